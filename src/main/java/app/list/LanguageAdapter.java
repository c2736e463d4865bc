package app.list;

import A4.G4_2;

import U0.J_2;
import U0.h0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.translator.R;
import com.lanvatro.translator.model.language.ItemLanguage;

import java.util.List;

import m2.B_2;

import t.p0;

public final class LanguageAdapter extends J_2 {
    public List languages;
    public B_2 listener;
    public ItemLanguage selectedLanguage;

    @Override
    public final int a() {
        return this.languages.size();
    }

    @Override
    public final void f(h0_2 holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // With no selection yet, the first language becomes selected; binding only happens when
        // the list has items.
        if (this.selectedLanguage == null) {
            this.selectedLanguage = (ItemLanguage) this.languages.get(0);
        }
        ItemLanguage itemLanguage = (ItemLanguage) this.languages.get(position);
        p0 binding = languageViewHolder.binding;
        AppCompatImageView flagView = (AppCompatImageView) binding.e;
        Integer flag = itemLanguage.getFlag();
        B1.j_2 imageLoader = B1.a_2.a(flagView.getContext());
        K1.h request = new K1.h(flagView.getContext());
        request.e = flag;
        request.d(flagView);
        request.g = G4_2.a(j6.h.n(new N1.a_2[]{new N1.a_2()}));
        imageLoader.b(request.a());
        ((TextView) binding.g).setText(itemLanguage.getLocale());
        ((ConstraintLayout) binding.c).setOnClickListener(new ActionClickListener(this, 1, itemLanguage));
        // Both branches set the card colour and the icon, so a recycled row never keeps the look
        // of a different selection.
        if (v6.h.a(this.selectedLanguage, itemLanguage)) {
            ((CardView) binding.d).setCardBackgroundColor(((ConstraintLayout) binding.b).getContext().getColor(R.color.colorChooseSelected));
            ((AppCompatImageView) binding.f).setImageResource(R.drawable.ic_check);
        } else {
            ((CardView) binding.d).setCardBackgroundColor(((ConstraintLayout) binding.b).getContext().getColor(R.color.white));
            ((AppCompatImageView) binding.f).setImageResource(R.drawable.bg_circle_gray);
        }
    }

    @Override
    public final h0_2 g(ViewGroup parent, int viewType) {
        v6.h.e(parent, "parent");
        return new LanguageViewHolder(p0.l(LayoutInflater.from(parent.getContext()), parent));
    }
}
