/*
 * Exercises the phrase book through Robolectric: the category list, a category's situation tabs,
 * the buttons on a phrase row, the language flags and the phrase search. The helpers build on each
 * other. openGreetings starts the book and follows its first category into the detail screen, and
 * page moves that screen's pager and returns the list of the page's fragment. rows turns an
 * adapter's current list into strings, and row and tap find a row by its phrase, bring it on
 * screen and settle. Each step that starts work the app finishes later is followed by Phone.settle
 * before anything is asserted.
 */
package com.lanvatro.translator;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.list.PhraseAdapter;
import app.list.PhraseViewHolder;
import app.ui.situation.SituationFragment;
import com.lanvatro.translator.model.database.CategoryOfLanguage;
import com.lanvatro.translator.model.database.Header;
import com.lanvatro.translator.model.database.Phrase;
import com.lanvatro.translator.ui.activity.DetailCategoryActivity;
import com.lanvatro.translator.ui.activity.PhraseBookActivity;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;
import com.lanvatro.translator.ui.activity.ShowSentencesActivity;
import databinding.ActivitySearchPhraseBinding;
import databinding.ActivityShowSentencesBinding;
import app.databinding.ActivityDetailCategoryBinding;
import databinding.DialogCategoryBinding;
import dialog.CategoryDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhraseBookTest extends AppTest {

    /** What a phrase list shows, one entry per row: "# header" or the phrase. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads the adapter's differ list rather than the RecyclerView's children, so rows that
        // are scrolled off screen still count. A Header becomes "# " plus its text, for example "#
        // Paying", and every other item is cast to Phrase, so an item of any other type throws
        // ClassCastException.
        for (Object item : ((PhraseAdapter) list.getAdapter()).differ.getCurrentList()) {
            rows.add(item instanceof Header ? "# " + ((Header) item).getHeader() : ((Phrase) item).getPhraseOfSituation().getPhraseLang());
        }
        return rows;
    }

    private static PhraseViewHolder row(RecyclerView list, String phrase) {
        // The phrase must equal a row string exactly, and indexOf takes the first match, so a
        // phrase that appears twice always resolves to its first row.
        int position = rows(list).indexOf(phrase);
        // findViewHolderForAdapterPosition only knows holders that are laid out, so the row is
        // scrolled into view first, and the settle lets layout run before the lookup; a row still
        // not laid out would give null.
        list.scrollToPosition(position);
        Phone.settle();
        return (PhraseViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Returns the detail screen already settled, because Phone.open goes through Phone.start.
     */
    private static DetailCategoryActivity openGreetings() throws Exception {
        PhraseBookActivity book = Phone.start(PhraseBookActivity.class);
        RecyclerView categories = book.getBinding().recyclerView;
        // The assertions pin the data the book shows: three categories, with Greetings first.
        assertEquals(3, categories.getAdapter().getItemCount());
        // The holder at position 0 exists only because Phone.start settled, which lets the list
        // bind its first rows.
        TextView first = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("Greetings", first.getText().toString());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Phone.started pops the next started intent, so each intent can be read once; a second
        // call with no new click gives null.
        Intent opened = Phone.started(book);
        assertEquals(DetailCategoryActivity.class.getName(), opened.getComponent().getClassName());
        // The category travels as the Parcelable extra "category_key", and Greetings carries
        // category code 1.
        assertEquals(1, ((CategoryOfLanguage) opened.getParcelableExtra("category_key")).getCategoryCode());
        return (DetailCategoryActivity) Phone.open(opened);
    }

    /**
     * Jumps straight to the page without animation, so the settle only has to let the fragment be
     * created and bound.
     */
    private static RecyclerView page(DetailCategoryActivity detail, int position) {
        ((ActivityDetailCategoryBinding) detail.getBinding()).viewPager.setCurrentItem(position, false);
        Phone.settle();
        // "f" + position is the tag that ViewPager2's FragmentStateAdapter gives its fragments, so
        // the lookup finds only a page that has already been created; the cast assumes every page
        // is a SituationFragment.
        Fragment page = detail.getSupportFragmentManager().findFragmentByTag("f" + position);
        return ((SituationFragment) page).getBinding().c;
    }

    /** Taps the phrase in the list; its row opens and shows the phrase in the foreigner language. */
    private static PhraseViewHolder tap(RecyclerView list, String phrase) {
        PhraseViewHolder row = row(list, phrase);
        // Clicks the row's view i and then settles, so whatever the click starts has run before
        // the caller asserts.
        row.binding.i.performClick();
        Phone.settle();
        return row;
    }

    /**
     * Three tabs: "All" first, then one tab per situation. The All page lists every situation in
     * order, each under its own header row.
     */
    @Test
    public void categoryOpensItsSituationTabsWithPhrasesThatShowTheirTranslation() throws Exception {
        DetailCategoryActivity detail = openGreetings();
        ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) detail.getBinding();

        assertNotNull(binding.imgSource.getDrawable());
        assertNotNull(binding.imgEnd.getDrawable());
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals("All", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Meeting people", binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(0, binding.tabLayout.getSelectedTabPosition());

        // Selecting a tab must move the pager, which checks the tab-to-pager link; page() later
        // moves the pager, and the tab has to follow.
        binding.tabLayout.getTabAt(2).select();
        Phone.settle();
        assertEquals(2, binding.viewPager.getCurrentItem());
        RecyclerView goodbye = page(detail, 2);
        assertEquals(List.of("# Saying goodbye", "Goodbye", "See you tomorrow"), rows(goodbye));

        RecyclerView all = page(detail, 0);
        // page(detail, 0) set the pager directly, so the selected tab going back to 0 shows that
        // the link also works from the pager to the tabs.
        assertEquals(0, binding.tabLayout.getSelectedTabPosition());
        assertEquals(List.of("# Meeting people", "Hello", "How are you?", "Nice to meet you",
                "# Saying goodbye", "Goodbye", "See you tomorrow"), rows(all));

        PhraseViewHolder hello = tap(all, "Hello");
        assertTrue(hello.binding.c.isShown());
        assertEquals("Bonjour", hello.binding.h.getText().toString());
        // Only the open row is highlighted; opening another one clears the first.
        assertEquals(app().getColor(R.color.card_phrase_selected), background(hello));
        // The other row is fetched with row() so that it is laid out before its background is
        // read.
        assertEquals(app().getColor(R.color.white), background(row(all, "How are you?")));
        PhraseViewHolder bye = tap(all, "Goodbye");
        assertFalse(hello.binding.c.isShown());
        assertEquals(app().getColor(R.color.white), background(hello));
        // A second tap closes the row again.
        tap(all, "Goodbye");
        assertFalse(bye.binding.c.isShown());
        assertEquals(app().getColor(R.color.white), background(bye));
        // The last phrase of the list opens the same way.
        PhraseViewHolder last = tap(all, "See you tomorrow");
        assertEquals("À demain", last.binding.h.getText().toString());
        assertTrue(last.binding.c.isShown());
        // Bound again (as after scrolling away and back), the open last row's buttons still act on it.
        all.getAdapter().notifyItemChanged(rows(all).indexOf("See you tomorrow"));
        Phone.settle();
        // The holder is looked up again after notifyItemChanged, because the rebind may hand the
        // position to a different holder than the one kept in last.
        row(all, "See you tomorrow").binding.d.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing was copied, so this line would throw rather than
        // fail the assertion.
        assertEquals("À demain", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Works only while the row's background is a ColorDrawable; any other drawable throws
     * ClassCastException.
     */
    private static int background(PhraseViewHolder row) {
        return ((android.graphics.drawable.ColorDrawable) row.binding.b.getBackground()).getColor();
    }

    @Test
    public void phraseButtonsSpeakCopyAndShowTheTranslationFullScreen() throws Exception {
        DetailCategoryActivity detail = openGreetings();
        RecyclerView meeting = page(detail, 1);
        PhraseViewHolder hello = tap(meeting, "Hello");

        // The speech engine is ready and knows French: it speaks the translation.
        TextToSpeech engine = ((SituationFragment) detail.getSupportFragmentManager().findFragmentByTag("f1")).getTtsHelper().textToSpeech;
        // The test calls the engine's stored init listener itself with SUCCESS, and then makes
        // French report as available, so both hold before the button is clicked.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        hello.binding.f.performClick();
        Phone.settle();
        // getLastSpokenText shows that the click went to the engine with the translation and not
        // the source phrase.
        assertEquals("Bonjour", shadowOf(engine).getLastSpokenText());

        hello.binding.d.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        hello.binding.e.performClick();
        Intent full = Phone.started(detail);
        // The full-screen view is a separate activity, opened through its intent so that it
        // receives the extras the row put there.
        assertEquals(ShowSentencesActivity.class.getName(), full.getComponent().getClassName());
        ShowSentencesActivity sentence = (ShowSentencesActivity) Phone.open(full);
        assertEquals("Bonjour", ((ActivityShowSentencesBinding) sentence.getViewBinding()).tvSentence.getText().toString());
        // The screen asks for landscape orientation; Back only marks it finishing, which is what
        // isFinishing reports.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, sentence.getRequestedOrientation());
        ((ActivityShowSentencesBinding) sentence.getViewBinding()).btnBack.performClick();
        assertTrue(sentence.isFinishing());
    }

    /**
     * No init listener is called and no language is added, so the engine never reports French and
     * the speech has to come another way.
     */
    @Test
    public void withoutTheLanguageInTheSpeechEngineTheSpeechComesFromTheWeb() throws Exception {
        DetailCategoryActivity detail = openGreetings();
        PhraseViewHolder goodbye = tap(page(detail, 2), "Goodbye");
        File speech = new File(app().getCacheDir(), "speech.wav");
        // Deleting the file first means a file left by an earlier test cannot satisfy the check.
        speech.delete();

        goodbye.binding.f.performClick();
        Phone.settle();
        // A canonical WAV header is 44 bytes, so a longer file must hold audio data beyond the
        // header.
        assertTrue(speech.length() > 44);
    }

    @Test
    public void changingALanguageFromTheFlagsReloadsTheCategoriesAndTheSituations() throws Exception {
        PhraseBookActivity book = Phone.start(PhraseBookActivity.class);
        // The source flag opens a CategoryDialog, which pick then searches for.
        book.getBinding().imgSource.performClick();
        Phone.settle();
        pick(book, "French");
        // The choice is checked where it is saved, in AppPreferences, and not only on screen.
        assertEquals("fr", AppPreferences.getInstance(app()).getUserLanguageCode());
        RecyclerView categories = book.getBinding().recyclerView;
        // The category list reloads in place in the chosen language: the first category is now
        // titled in French.
        assertEquals("Salutations", ((TextView) categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());

        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailCategoryActivity detail = (DetailCategoryActivity) Phone.open(Phone.started(book));
        ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) detail.getBinding();
        assertEquals("Rencontres", binding.tabLayout.getTabAt(1).getText().toString());
        // The situation pages are built in the user language too: page 1 starts with its header in
        // French.
        assertEquals("# Rencontres", rows(page(detail, 1)).get(0));

        binding.imgEnd.performClick();
        Phone.settle();
        pick(detail, "Spanish");
        assertEquals("es", AppPreferences.getInstance(app()).getForeignerLanguageCode());
        // The rows now hold French phrases, so the tap looks up "Bonjour", and the translation
        // comes in the newly chosen Spanish.
        assertEquals("Hola", tap(page(detail, 1), "Bonjour").binding.h.getText().toString());

        binding.imgSource.performClick();
        Phone.settle();
        pick(detail, "English");
        // The same detail screen re-titles its tabs when the source language goes back to English,
        // while the foreign language stays Spanish.
        assertEquals("Meeting people", binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Hola", tap(page(detail, 1), "Hello").binding.h.getText().toString());
    }

    /**
     * Uses the last CategoryDialog among the screen's fragments, because the loop overwrites
     * dialog on each match; assertNotNull fails the test when none is attached.
     */
    private static void pick(FragmentActivity screen, String language) {
        CategoryDialog dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryDialog) dialog = (CategoryDialog) f;
        }
        assertNotNull(dialog);
        RecyclerView languages = DialogCategoryBinding.bind(dialog.requireView()).recyclerView;
        for (int i = 0; i < languages.getAdapter().getItemCount(); i++) {
            // Only rows that are laid out have holders, so this scan relies on the wanted language
            // being among the rows on screen.
            TextView name = languages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCountry);
            // If no name matches, nothing is clicked and pick returns quietly; the caller's next
            // assertion is what catches it.
            if (name.getText().toString().equals(language)) {
                name.performClick();
                break;
            }
        }
        Phone.settle();
    }

    /**
     * The search scope travels as a string extra: "ALL" from the book, and the category code as
     * text ("1" for Greetings) from a category.
     */
    @Test
    public void searchButtonsOpenTheSearchForAllOrForTheCategory() throws Exception {
        PhraseBookActivity book = Phone.start(PhraseBookActivity.class);
        book.getBinding().btnSearch.performClick();
        Intent all = Phone.started(book);
        assertEquals(SearchPhraseActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("ALL", all.getStringExtra("SEARCH_SCOPE_KEY"));

        DetailCategoryActivity detail = openGreetings();
        ((ActivityDetailCategoryBinding) detail.getBinding()).btnHistory.performClick();
        Intent one = Phone.started(detail);
        assertEquals("1", one.getStringExtra("SEARCH_SCOPE_KEY"));
        SearchPhraseActivity search = (SearchPhraseActivity) Phone.open(one);
        // A search scoped to Greetings lists the same headers and phrases, in the same order, as
        // that category's All page.
        assertEquals(List.of("# Meeting people", "Hello", "How are you?", "Nice to meet you",
                "# Saying goodbye", "Goodbye", "See you tomorrow"), rows(((ActivitySearchPhraseBinding) search.getViewBinding()).recyclerView));
    }

    @Test
    public void typingFiltersAllPhrasesHighlightsTheHitAndClearingShowsAllAgain() throws Exception {
        Intent intent = new Intent(app(), SearchPhraseActivity.class).putExtra("SEARCH_SCOPE_KEY", "ALL");
        SearchPhraseActivity search = Phone.start(SearchPhraseActivity.class, intent);
        ActivitySearchPhraseBinding binding = (ActivitySearchPhraseBinding) search.getViewBinding();
        List<String> everything = rows(binding.recyclerView);
        // 21 rows in all, counting the section headers together with the phrases.
        assertEquals(21, everything.size());

        // Typed in capitals on purpose: "BILL" still finds "The bill, please", so the match
        // ignores case, and only the header of the matching phrase's section stays.
        binding.edtSearch.setText("BILL");
        Phone.settle();
        assertEquals(List.of("# Paying", "The bill, please"), rows(binding.recyclerView));
        Spanned shown = (Spanned) row(binding.recyclerView, "The bill, please").binding.i.getText();
        ForegroundColorSpan[] marks = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // The highlight covers the hit only: "The " is 4 characters, so "bill" starts at index 4,
        // and the span end is exclusive at 4 + 4 = 8.
        assertEquals(4, shown.getSpanStart(marks[0]));
        assertEquals(8, shown.getSpanEnd(marks[0]));

        binding.edtSearch.setText("zebra");
        Phone.settle();
        // With no match, the headers go too and the list is empty.
        assertEquals(List.of(), rows(binding.recyclerView));

        binding.btnClear.performClick();
        Phone.settle();
        assertEquals(everything, rows(binding.recyclerView));
        // Clearing restores the full list and hides the clear button.
        assertFalse(binding.btnClear.isShown());
    }

    @Test
    public void aPhraseTheBookHoldsNoTranslationForOpensEmpty() throws Exception {
        // German is set before any screen starts, so every screen opened afterwards reads it.
        AppPreferences.getInstance(app()).setForeignerLanguageCode("de");
        PhraseViewHolder hello = tap(page(openGreetings(), 1), "Hello");
        assertTrue(hello.binding.c.isShown());
        // The row still opens, with empty translation text instead of failing.
        assertEquals("", hello.binding.h.getText().toString());
    }

    @Test
    public void aSearchScopeThatIsNoCategoryListsNothing() throws Exception {
        // "recent" is neither "ALL" nor a category code, so the search has nothing to list.
        Intent intent = new Intent(app(), SearchPhraseActivity.class).putExtra("SEARCH_SCOPE_KEY", "recent");
        SearchPhraseActivity search = Phone.start(SearchPhraseActivity.class, intent);
        assertEquals(List.of(), rows(((ActivitySearchPhraseBinding) search.getViewBinding()).recyclerView));
    }
}
