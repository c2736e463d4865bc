/*
 * Combines several unrelated callbacks into one Function1, picked by type, with target and extra
 * holding the objects each branch needs. Type 0 decides after the splash screen whether to show an
 * app-open ad or go straight to MainActivity. Type 1 shows a picture and lays out recognized text
 * blocks, and types 2 and 3 start translation work on the IO dispatcher and hand the Job to
 * TranslateActivity. Type 4 passes ink recognition candidates on, and any other type saves a
 * finished translation to history and posts it. Every branch returns Unit and casts its inputs to
 * fixed classes.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import app.actions.ActivityAction;
import app.ads.AppOpenAdCallback;
import app.ads.AppOpenAdManager;
import app.database.SentenceHistoryDaoImpl;
import app.databinding.PictureTranslateBinding;
import databinding.ActivityTranslateBinding;
import prefs.AppPreferences;
import com.lanvatro.translator.repository.TranslatorRepository;
import viewmodel.LanguageViewModel;
import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.model.database.TableSentenceHistory;
import com.lanvatro.translator.ui.activity.CustomSplashActivity;
import com.lanvatro.translator.ui.activity.MainActivity;
import com.lanvatro.translator.ui.activity.PictureTranslateActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.mlkit.vision.digitalink.RecognitionResult;
import com.google.mlkit.vision.text.Text;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MultiActionCallback implements Function1 {

    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    public final int type;
    /**
     * Main object the branch acts on: the ad manager, an activity, the result holder or the view
     * model.
     */
    public final Object target;
    /**
     * Second input of the branch: the splash activity, a bitmap, a binding, source text or a
     * result handler.
     */
    public final Object extra;

    public MultiActionCallback(Object obj, int i, Object obj2) {
        type = i;
        this.extra = obj2;
        this.target = obj;
    }

    @Override // u6.l_2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                boolean shouldShowAd = ((Boolean) obj).booleanValue();
                CustomSplashActivity customSplashActivity = (CustomSplashActivity) extra;
                // A false argument skips ads entirely. MainActivity is started and the splash
                // screen is finished.
                if (!shouldShowAd) {
                    customSplashActivity.startActivity(new Intent(customSplashActivity, (Class<?>) MainActivity.class));
                    customSplashActivity.finish();
                } else {
                    ActivityAction onAdClosed = new ActivityAction(5, customSplashActivity);
                    AppOpenAdManager adManager = (AppOpenAdManager) target;
                    // While another ad is already showing, this call returns without showing an ad
                    // or navigating.
                    if (adManager.isShowingAd) {
                        Log.d("duckaa", "Show Ads return");
                    } else if (adManager.appOpenAd != null && new Date().getTime() - adManager.loadTime < 14400000L) {
                        AppOpenAd appOpenAd = adManager.appOpenAd;
                        // The callback is attached before show so it is in place for the ad's
                        // full-screen events. isShowingAd is raised before show, so a second call
                        // in the meantime takes the early return.
                        if (appOpenAd != null) appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(adManager, onAdClosed));
                        adManager.isShowingAd = true;
                        if (appOpenAd != null) appOpenAd.show(customSplashActivity);
                    } else {
                        Log.d("duckaa", "Show Ads !isAdAvailable");
                        customSplashActivity.startActivity(new Intent(customSplashActivity, (Class<?>) MainActivity.class));
                        customSplashActivity.finish();
                    }
                }
                return unit;
            case 1:
                Text text = (Text) obj;
                List<Text.TextBlock> list = text.getTextBlocks();
                PictureTranslateActivity pictureTranslateActivity = (PictureTranslateActivity) target;
                ((PictureTranslateBinding) pictureTranslateActivity.getBinding()).ivPicture.setImageBitmap((Bitmap) extra);
                ((PictureTranslateBinding) pictureTranslateActivity.getBinding()).textBlocksContainer.removeAllViews();
                // Old blocks are removed first so blocks from an earlier picture are not left
                // beside the new ones. ShowTextBlocksCoroutine then adds the new blocks in the
                // activity's lifecycle scope, which is cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pictureTranslateActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowTextBlocksCoroutine(list, pictureTranslateActivity));
                return unit;
            case 2:
                CoroutineScope dispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                TranslateActivity translateActivity = (TranslateActivity) target;
                // A new IO scope is made on each call, not tied to the activity's lifecycle. The
                // launched Job is stored through setTranslationJob so the activity keeps a handle
                // on the running work.
                translateActivity.setTranslationJob(BuildersKt.launch(
                        dispatcher,
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new FetchForeignerLanguageCoroutine(translateActivity, (ActivityTranslateBinding) extra)));
                return unit;
            case 3:
                CoroutineScope dispatcher2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                String str = (String) extra;
                TranslateActivity translateActivity2 = (TranslateActivity) target;
                // Works like type 2, but translates the given text with TranslateTextCoroutine.
                translateActivity2.setTranslationJob(BuildersKt.launch(
                        dispatcher2,
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new TranslateTextCoroutine(translateActivity2, str)));
                return unit;
            case 4:
                Collection candidates = (Collection) ((RecognitionResult) obj).getCandidates();
                // The candidates are copied into a new ArrayList. That one list is both stored in
                // the shared ObjectRef element and handed to the handler, so both see the same
                // object.
                ArrayList arrayList = new ArrayList<>(candidates);
                ((Ref.ObjectRef) target).element = arrayList;
                ((TranslateResultHandler) extra).invoke(arrayList);
                return unit;
            default:
                // Only the first sentence's trans is used. A null response, a null or empty
                // sentence list, or a null first sentence all leave trans null.
                TranslationResponse translationResponse = (TranslationResponse) obj;
                List<TranslationResponse.Sentence> sentences;
                TranslationResponse.Sentence sentence;
                String trans;
                if (translationResponse != null && (sentences = translationResponse.getSentences()) != null
                        && !sentences.isEmpty()
                        && (sentence = sentences.get(0)) != null) {
                    trans = sentence.getTrans();
                } else {
                    trans = null;
                }
                String translatedText = String.valueOf(trans);
                // No translation is kept as empty text, not as "null".
                if (trans == null) {
                    translatedText = "";
                }
                LanguageViewModel languageViewModel = (LanguageViewModel) target;
                // The timestamp uses the short date and time style in the device's default locale.
                String createdAt = DateFormat.getDateTimeInstance(3, 3, Locale.getDefault())
                        .format(Calendar.getInstance().getTime());
                String sourceText = (String) extra;
                TableSentenceHistory tableSentenceHistory = new TableSentenceHistory(0, sourceText, createdAt, translatedText);
                TranslatorRepository repository = languageViewModel.repository;
                // History is written unless the AUTO_SAVE_HIS preference is false; a missing
                // preference counts as true.
                if (AppPreferences.getInstance(repository.context).prefs.getBoolean("AUTO_SAVE_HIS", true)) {
                    SentenceHistoryDaoImpl historyDao = repository.historyDao;
                    RoomDatabase database = historyDao.database;
                    // assertNotMainThread throws on the main thread, so this branch must run on a
                    // worker thread. The insert is marked successful only after it returns, and
                    // endTransaction in finally always closes the transaction, so a failing insert
                    // is rolled back instead of committed.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        historyDao.insertAdapter.insert(tableSentenceHistory);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // The response is posted whether or not history was saved, and also when it is
                // null.
                LanguageViewModel.postTranslation(languageViewModel, translationResponse, null, 5);
                return unit;
        }
    }
}
