/*
 * Holds the views of layout/activity_translate in public fields: the mode buttons and cards, the
 * voice and handwriting panels, the DrawView, the input and result views, the language flags and
 * titles, and the action buttons. inflate creates the view tree and attaches it only when asked.
 * bind looks up each view by id and passes all forty-three arguments to the constructor in one
 * fixed order, with the root appearing twice. Several field names differ from the ids they are
 * bound to, so the id list in bind shows which view each field holds.
 */
package databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.translator.R;
import com.lanvatro.translator.drawview.DrawView;

/** View binding of layout/activity_translate. */
public final class ActivityTranslateBinding implements ViewBinding {
    /**
     * The same object as mainLayout, since bind passes the root for both.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageButton voiceModeButton;
    public final AppCompatImageButton keyboardModeButton;
    public final AppCompatImageButton handwritingModeButton;
    public final AppCompatButton translateButton;
    /**
     * Bound to the view with id btnFinish.
     */
    public final AppCompatButton themeButton;
    /**
     * voicePanel, handwritingPanel and speakBar are the layouts with ids layoutVoice,
     * layoutHandwriting and layoutSpeakBar.
     */
    public final ConstraintLayout voicePanel;
    public final ConstraintLayout handwritingPanel;
    public final ConstraintLayout speakBar;
    /**
     * Bound to the view with id cardTop.
     */
    public final CardView loadingCard;
    public final CardView sourceLanguageCard;
    public final CardView voiceModeCard;
    public final CardView keyboardModeCard;
    public final CardView handwritingModeCard;
    public final CardView targetLanguageCard;
    public final DrawView drawView;
    /**
     * Bound to the view with id edtText.
     */
    public final AppCompatEditText inputEditText;
    /**
     * Bound to the view with id frameContainer.
     */
    public final FrameLayout panelContainer;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearInputButton;
    public final AppCompatImageButton copyInputButton;
    /**
     * Bound to the view with id btnClear. clearInputButton is the one with id btnClearInput, so
     * the two are separate views.
     */
    public final AppCompatImageButton swapLanguagesButton;
    public final AppCompatImageButton copyResultButton;
    public final AppCompatImageButton speakInputButton;
    public final AppCompatImageButton shareInputButton;
    public final AppCompatImageButton shareResultButton;
    public final AppCompatImageButton speakResultButton;
    public final AppCompatImageButton micButton;
    public final AppCompatImageButton favoriteResultButton;
    public final AppCompatImageButton fullscreenResultButton;
    public final AppCompatImageButton pasteButton;
    /**
     * userFlagImage is the view with id imgFlag, and foreignerFlagImage the one with id
     * imgTargetFlag.
     */
    public final AppCompatImageView userFlagImage;
    public final AppCompatImageView foreignerFlagImage;
    /**
     * The Lottie view with id lottieRecording.
     */
    public final LottieAnimationView listeningIndicator;
    /**
     * Not looked up by id. bind passes the root cast a second time, so this field and rootView
     * refer to the same object.
     */
    public final ConstraintLayout mainLayout;
    /**
     * Bound to the view with id progressBar.
     */
    public final ProgressBar downloadProgress;
    /**
     * Bound to the view with id rvRecommend.
     */
    public final RecyclerView resultRecyclerView;
    /**
     * Bound to the view with id tvDrawHint.
     */
    public final TextView hintView;
    /**
     * userLanguageText is the view with id tvLanguage, and foreignerLanguageText the one with id
     * tvTargetLanguage.
     */
    public final TextView userLanguageText;
    public final TextView foreignerLanguageText;
    /**
     * Bound to the view with id tvResult.
     */
    public final TextView outputView;
    /**
     * foreignerLanguageTitle is the view with id tvTargetTitle, and userLanguageTitle the one with
     * id tvSourceTitle. In both the constructor and bind, the foreigner title comes before the
     * user title.
     */
    public final TextView foreignerLanguageTitle;
    public final TextView userLanguageTitle;

    /**
     * Assigns each of the 43 parameters to its field unchanged. Many parameters share a type, so
     * swapping two arguments in bind would still compile but would put a view into the wrong
     * field.
     */
    public ActivityTranslateBinding(ConstraintLayout rootView, AppCompatImageButton voiceModeButton, AppCompatImageButton keyboardModeButton, AppCompatImageButton handwritingModeButton, AppCompatButton translateButton, AppCompatButton themeButton, ConstraintLayout voicePanel, ConstraintLayout handwritingPanel, ConstraintLayout speakBar, CardView loadingCard, CardView sourceLanguageCard, CardView voiceModeCard, CardView keyboardModeCard, CardView handwritingModeCard, CardView targetLanguageCard, DrawView drawView, AppCompatEditText inputEditText, FrameLayout panelContainer, AppCompatImageButton backButton, AppCompatImageButton clearInputButton, AppCompatImageButton copyInputButton, AppCompatImageButton swapLanguagesButton, AppCompatImageButton copyResultButton, AppCompatImageButton speakInputButton, AppCompatImageButton shareInputButton, AppCompatImageButton shareResultButton, AppCompatImageButton speakResultButton, AppCompatImageButton micButton, AppCompatImageButton favoriteResultButton, AppCompatImageButton fullscreenResultButton, AppCompatImageButton pasteButton, AppCompatImageView userFlagImage, AppCompatImageView foreignerFlagImage, LottieAnimationView listeningIndicator, ConstraintLayout mainLayout, ProgressBar downloadProgress, RecyclerView resultRecyclerView, TextView hintView, TextView userLanguageText, TextView foreignerLanguageText, TextView outputView, TextView foreignerLanguageTitle, TextView userLanguageTitle) {
        this.rootView = rootView;
        this.voiceModeButton = voiceModeButton;
        this.keyboardModeButton = keyboardModeButton;
        this.handwritingModeButton = handwritingModeButton;
        this.translateButton = translateButton;
        this.themeButton = themeButton;
        this.voicePanel = voicePanel;
        this.handwritingPanel = handwritingPanel;
        this.speakBar = speakBar;
        this.loadingCard = loadingCard;
        this.sourceLanguageCard = sourceLanguageCard;
        this.voiceModeCard = voiceModeCard;
        this.keyboardModeCard = keyboardModeCard;
        this.handwritingModeCard = handwritingModeCard;
        this.targetLanguageCard = targetLanguageCard;
        this.drawView = drawView;
        this.inputEditText = inputEditText;
        this.panelContainer = panelContainer;
        this.backButton = backButton;
        this.clearInputButton = clearInputButton;
        this.copyInputButton = copyInputButton;
        this.swapLanguagesButton = swapLanguagesButton;
        this.copyResultButton = copyResultButton;
        this.speakInputButton = speakInputButton;
        this.shareInputButton = shareInputButton;
        this.shareResultButton = shareResultButton;
        this.speakResultButton = speakResultButton;
        this.micButton = micButton;
        this.favoriteResultButton = favoriteResultButton;
        this.fullscreenResultButton = fullscreenResultButton;
        this.pasteButton = pasteButton;
        this.userFlagImage = userFlagImage;
        this.foreignerFlagImage = foreignerFlagImage;
        this.listeningIndicator = listeningIndicator;
        this.mainLayout = mainLayout;
        this.downloadProgress = downloadProgress;
        this.resultRecyclerView = resultRecyclerView;
        this.hintView = hintView;
        this.userLanguageText = userLanguageText;
        this.foreignerLanguageText = foreignerLanguageText;
        this.outputView = outputView;
        this.foreignerLanguageTitle = foreignerLanguageTitle;
        this.userLanguageTitle = userLanguageTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that mainLayout holds.
        return rootView;
    }

    public static ActivityTranslateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attach lets a given parent supply layout params without adding the
        // view. addView below adds it once when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTranslateBinding bind(View rootView) {
        // The arguments follow the constructor's parameter order exactly. The root is cast to
        // ConstraintLayout once for rootView and again for mainLayout, so the layout's top view
        // must be a ConstraintLayout. Each of the other 41 views comes from RequiredViews.find
        // with its R.id.
        return new ActivityTranslateBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnVoiceMode),
                RequiredViews.find(rootView, R.id.btnKeyboardMode),
                RequiredViews.find(rootView, R.id.btnHandwritingMode),
                RequiredViews.find(rootView, R.id.btnTranslate),
                RequiredViews.find(rootView, R.id.btnFinish),
                RequiredViews.find(rootView, R.id.layoutVoice),
                RequiredViews.find(rootView, R.id.layoutHandwriting),
                RequiredViews.find(rootView, R.id.layoutSpeakBar),
                RequiredViews.find(rootView, R.id.cardTop),
                RequiredViews.find(rootView, R.id.cardSourceLanguage),
                RequiredViews.find(rootView, R.id.cardVoiceMode),
                RequiredViews.find(rootView, R.id.cardKeyboardMode),
                RequiredViews.find(rootView, R.id.cardHandwritingMode),
                RequiredViews.find(rootView, R.id.cardTargetLanguage),
                RequiredViews.find(rootView, R.id.drawView),
                RequiredViews.find(rootView, R.id.edtText),
                RequiredViews.find(rootView, R.id.frameContainer),
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.btnClearInput),
                RequiredViews.find(rootView, R.id.btnCopyInput),
                RequiredViews.find(rootView, R.id.btnClear),
                RequiredViews.find(rootView, R.id.btnCopyResult),
                RequiredViews.find(rootView, R.id.btnSpeakInput),
                RequiredViews.find(rootView, R.id.btnShareInput),
                RequiredViews.find(rootView, R.id.btnShareResult),
                RequiredViews.find(rootView, R.id.btnSpeakResult),
                RequiredViews.find(rootView, R.id.btnMic),
                RequiredViews.find(rootView, R.id.btnFavorite),
                RequiredViews.find(rootView, R.id.btnFullscreen),
                RequiredViews.find(rootView, R.id.btnPaste),
                RequiredViews.find(rootView, R.id.imgFlag),
                RequiredViews.find(rootView, R.id.imgTargetFlag),
                RequiredViews.find(rootView, R.id.lottieRecording),
                (ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.progressBar),
                RequiredViews.find(rootView, R.id.rvRecommend),
                RequiredViews.find(rootView, R.id.tvDrawHint),
                RequiredViews.find(rootView, R.id.tvLanguage),
                RequiredViews.find(rootView, R.id.tvTargetLanguage),
                RequiredViews.find(rootView, R.id.tvResult),
                RequiredViews.find(rootView, R.id.tvTargetTitle),
                RequiredViews.find(rootView, R.id.tvSourceTitle));
    }
}
