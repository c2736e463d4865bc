/*
 * Holds the views of the two-sided conversation screen: for the foreigner and for the user alike a
 * language area, flag, language name, text, progress bar, listening animation, divider line and
 * buttons, plus a swap button between the sides. inflate builds the view tree from layout
 * activity_conversation and passes it to bind, which finds each child by id and hands them to the
 * single constructor in its parameter order. Screens then reach the views through the public
 * fields and the root through getRoot.
 */
package bindings;

import databinding.RequiredViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.translator.R;

/** View binding of layout/activity_conversation. */
public final class ConversationBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; the root is read through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Field names do not all follow the ids: playForeignerButton comes from btnForeignerPlay,
     * btnForeignerMic from btnForeignerVoice, foreignerCopyView from btnForeignerCopy and the
     * listening views from foreignerWaves and userWaves, so search by id when tracing a layout
     * change.
     */
    public final AppCompatImageButton btnUserMic;
    public final AppCompatImageButton playForeignerButton;
    public final AppCompatImageButton btnForeignerMic;
    public final AppCompatImageButton foreignerCopyView;
    public final AppCompatImageButton foreignerClearButton;
    public final AppCompatImageButton playUserButton;
    /**
     * A different view from btnUserMic: the layout has both ids btnUserMic and btnUserVoice, and
     * each maps to its own button.
     */
    public final AppCompatImageButton userVoiceButton;
    public final AppCompatImageButton userCopyView;
    public final ConstraintLayout foreignerLanguageLayout;
    public final ConstraintLayout userLanguageLayout;
    public final AppCompatImageButton swapButton;
    public final AppCompatImageView foreignerFlagImage;
    public final AppCompatImageView userFlagImage;
    public final LottieAnimationView foreignerListeningView;
    public final LottieAnimationView userListeningView;
    public final ProgressBar foreignerProgress;
    public final ProgressBar userProgress;
    public final TextView foreignerLanguageText;
    public final TextView foreignerInputText;
    public final TextView userLanguageText;
    public final TextView userInputText;
    public final View foreignerLine;
    public final View userLine;

    /**
     * Assigns purely by position, so a new view must go in the same place in the parameter list
     * and in the argument list in bind; two same-typed views swapped in bind would compile and
     * bind the wrong buttons.
     */
    public ConversationBinding(ConstraintLayout rootView, AppCompatImageButton btnUserMic, AppCompatImageButton playForeignerButton, AppCompatImageButton btnForeignerMic, AppCompatImageButton foreignerCopyView, AppCompatImageButton foreignerClearButton, AppCompatImageButton playUserButton, AppCompatImageButton userVoiceButton, AppCompatImageButton userCopyView, ConstraintLayout foreignerLanguageLayout, ConstraintLayout userLanguageLayout, AppCompatImageButton swapButton, AppCompatImageView foreignerFlagImage, AppCompatImageView userFlagImage, LottieAnimationView foreignerListeningView, LottieAnimationView userListeningView, ProgressBar foreignerProgress, ProgressBar userProgress, TextView foreignerLanguageText, TextView foreignerInputText, TextView userLanguageText, TextView userInputText, View foreignerLine, View userLine) {
        this.rootView = rootView;
        this.btnUserMic = btnUserMic;
        this.playForeignerButton = playForeignerButton;
        this.btnForeignerMic = btnForeignerMic;
        this.foreignerCopyView = foreignerCopyView;
        this.foreignerClearButton = foreignerClearButton;
        this.playUserButton = playUserButton;
        this.userVoiceButton = userVoiceButton;
        this.userCopyView = userCopyView;
        this.foreignerLanguageLayout = foreignerLanguageLayout;
        this.userLanguageLayout = userLanguageLayout;
        this.swapButton = swapButton;
        this.foreignerFlagImage = foreignerFlagImage;
        this.userFlagImage = userFlagImage;
        this.foreignerListeningView = foreignerListeningView;
        this.userListeningView = userListeningView;
        this.foreignerProgress = foreignerProgress;
        this.userProgress = userProgress;
        this.foreignerLanguageText = foreignerLanguageText;
        this.foreignerInputText = foreignerInputText;
        this.userLanguageText = userLanguageText;
        this.userInputText = userInputText;
        this.foreignerLine = foreignerLine;
        this.userLine = userLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no (inflater, parent) overload here; this one passes a null parent, so the root
     * gets no layout params until something adds it to a parent.
     */
    public static ConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and adds the root by hand when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast needs a ConstraintLayout root; the ids below are listed in the exact order of the
     * constructor's parameters.
     */
    public static ConversationBinding bind(View rootView) {
        return new ConversationBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnUserMic),
                RequiredViews.find(rootView, R.id.btnForeignerPlay),
                RequiredViews.find(rootView, R.id.btnForeignerVoice),
                RequiredViews.find(rootView, R.id.btnForeignerCopy),
                RequiredViews.find(rootView, R.id.btnForeignerClear),
                RequiredViews.find(rootView, R.id.btnUserPlay),
                RequiredViews.find(rootView, R.id.btnUserVoice),
                RequiredViews.find(rootView, R.id.btnUserCopy),
                RequiredViews.find(rootView, R.id.layoutForeignerLanguage),
                RequiredViews.find(rootView, R.id.layoutUserLanguage),
                RequiredViews.find(rootView, R.id.btnSwap),
                RequiredViews.find(rootView, R.id.imgForeignerFlag),
                RequiredViews.find(rootView, R.id.imgUserFlag),
                RequiredViews.find(rootView, R.id.foreignerWaves),
                RequiredViews.find(rootView, R.id.userWaves),
                RequiredViews.find(rootView, R.id.foreignerProgress),
                RequiredViews.find(rootView, R.id.userProgress),
                RequiredViews.find(rootView, R.id.tvForeignerLanguage),
                RequiredViews.find(rootView, R.id.tvForeignerText),
                RequiredViews.find(rootView, R.id.tvUserLanguage),
                RequiredViews.find(rootView, R.id.tvUserText),
                RequiredViews.find(rootView, R.id.viewForeignerLine),
                RequiredViews.find(rootView, R.id.viewUserLine));
    }
}
