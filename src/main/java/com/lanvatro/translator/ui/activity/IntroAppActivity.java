/*
 * Pages through the intro screens. initialize fills the adapter with one page per index, attaches
 * it, and switches the button label to the start text on the last page. The button's listener
 * reads the adapter's count, so it depends on initialize having run first.
 */
package com.lanvatro.translator.ui.activity;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import app.list.IntroPagerAdapter;
import app.ui.intro.IntroFragment;

import base.BaseActivity;

import com.lanvatro.translator.R;
import databinding.ActivityIntroBinding;

/**
 * A few pages about the app, shown once after the privacy rules. The button turns the page, and on
 * the last page opens the main menu.
 */
public final class IntroAppActivity extends BaseActivity<ActivityIntroBinding> {
    /**
     * Created in initialize; the button listener reads its item count on each click.
     */
    public IntroPagerAdapter pagerAdapter;

    @Override
    public ActivityIntroBinding createBinding() {
        return ActivityIntroBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupListeners() {
        getBinding().btnNext.setOnClickListener(view -> {
            ViewPager2 viewPager = getBinding().viewPager;
            // Moving past the last page, where next equals the item count, opens the main menu
            // instead.
            int next = viewPager.getCurrentItem() + 1;
            if (next < pagerAdapter.getItemCount()) {
                viewPager.setCurrentItem(next);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the intro from the back stack, so Back from the main menu does
                // not return here.
                finish();
            }
        });
    }

    @Override
    public void initialize() {
        pagerAdapter = new IntroPagerAdapter(this);
        // Pages are added before the adapter is attached, so the pager shows all of them from the
        // start.
        for (int page = 0; page < IntroFragment.PAGE_COUNT; page++) {
            pagerAdapter.pages.add(IntroFragment.newInstance(page));
        }
        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the last position shows the start label; every other page shows next.
                getBinding().btnNext.setText(position == pagerAdapter.getItemCount() - 1 ? R.string.start : R.string.next);
            }
        });
    }
}
