package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_setting. */
public final class SettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final TextView tvAppLanguage;
    public final SwitchCompat autoReadSwitch;
    public final SwitchCompat autoSaveHistorySwitch;
    public final TextView tvSound;
    public final TextView tvMoreApps;
    public final TextView tvShareApp;
    public final TextView tvPrivacyPolicy;
    public final TextView tvFeedback;
    public final TextView tvRateApp;

    public SettingBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, TextView tvAppLanguage, SwitchCompat autoReadSwitch, SwitchCompat autoSaveHistorySwitch, TextView tvSound, TextView tvMoreApps, TextView tvShareApp, TextView tvPrivacyPolicy, TextView tvFeedback, TextView tvRateApp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvAppLanguage = tvAppLanguage;
        this.autoReadSwitch = autoReadSwitch;
        this.autoSaveHistorySwitch = autoSaveHistorySwitch;
        this.tvSound = tvSound;
        this.tvMoreApps = tvMoreApps;
        this.tvShareApp = tvShareApp;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvFeedback = tvFeedback;
        this.tvRateApp = tvRateApp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingBinding bind(View rootView) {
        return new SettingBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.btnBack),
                RequiredViews.find(rootView, R.id.tvAppLanguage),
                RequiredViews.find(rootView, R.id.autoReadSwitch),
                RequiredViews.find(rootView, R.id.autoSaveHistorySwitch),
                RequiredViews.find(rootView, R.id.tvSound),
                RequiredViews.find(rootView, R.id.tvMoreApps),
                RequiredViews.find(rootView, R.id.tvShareApp),
                RequiredViews.find(rootView, R.id.tvPrivacyPolicy),
                RequiredViews.find(rootView, R.id.tvFeedback),
                RequiredViews.find(rootView, R.id.tvRateApp));
    }
}
