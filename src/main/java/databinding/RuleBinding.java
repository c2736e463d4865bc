package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvatro.translator.R;

/** View binding of layout/activity_rule. */
public final class RuleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatCheckBox checkPrivacyPolicy;
    public final AppCompatCheckBox checkTermsOfUse;
    public final AppCompatCheckBox checkAgree;
    public final AppCompatButton acceptButton;

    public RuleBinding(ConstraintLayout rootView, AppCompatCheckBox checkPrivacyPolicy, AppCompatCheckBox checkTermsOfUse, AppCompatCheckBox checkAgree, AppCompatButton acceptButton) {
        this.rootView = rootView;
        this.checkPrivacyPolicy = checkPrivacyPolicy;
        this.checkTermsOfUse = checkTermsOfUse;
        this.checkAgree = checkAgree;
        this.acceptButton = acceptButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RuleBinding bind(View rootView) {
        return new RuleBinding((ConstraintLayout) rootView,
                RequiredViews.find(rootView, R.id.checkPrivacyPolicy),
                RequiredViews.find(rootView, R.id.checkTermsOfUse),
                RequiredViews.find(rootView, R.id.checkAgree),
                RequiredViews.find(rootView, R.id.btnAccept));
    }
}
