package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_voice_typing. */
public final class VoiceTypingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnFinish;
    public final ConstraintLayout layoutTop;
    public final CardView contentView;
    public final AppCompatEditText edtText;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnClear;
    public final AppCompatImageView imgFlag;
    public final RecyclerView recyclerView;
    public final TextView tvStop;
    public final TextView tvLanguage;
    public final TextView tvStatus;
    public final TextView tvHint;

    public VoiceTypingBinding(ConstraintLayout rootView, TextView btnFinish, ConstraintLayout layoutTop, CardView cardText, AppCompatEditText edtText, AppCompatImageButton btnBack, AppCompatImageButton btnClear, AppCompatImageView imgFlag, RecyclerView recyclerView, TextView tvStop, TextView tvLanguage, TextView tvStatus, TextView tvHint) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.layoutTop = layoutTop;
        this.contentView = cardText;
        this.edtText = edtText;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.imgFlag = imgFlag;
        this.recyclerView = recyclerView;
        this.tvStop = tvStop;
        this.tvLanguage = tvLanguage;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VoiceTypingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoiceTypingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_voice_typing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VoiceTypingBinding bind(View rootView) {
        return new VoiceTypingBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnFinish),
                RequiredViews.find(rootView, R.id.layoutTop),
                RequiredViews.find(rootView, R.id.cardText),
                RequiredViews.find(rootView, R.id.edtText),
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.btnClear),
                RequiredViews.find(rootView, R.id.imgFlag),
                RequiredViews.find(rootView, R.id.rvResults),
                RequiredViews.find(rootView, R.id.tvStop),
                RequiredViews.find(rootView, R.id.tvLanguage),
                RequiredViews.find(rootView, R.id.tvStatus),
                RequiredViews.find(rootView, R.id.tvHint));
    }
}
