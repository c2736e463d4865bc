package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The result contracts of the screens, chosen by type: 1 picks an image (the input is ignored, the
 * output is the picked Uri or null), 3 requests one permission (String to Boolean), 4 starts an
 * Intent (output ActivityResult), and any other type opens the settings page of the package named
 * by the input (output true on return, the caller checks the permission again).
 */
public final class ContractFactory extends ActivityResultContract<Object, Object> {
    public final int type;

    public ContractFactory(int type) {
        this.type = type;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (this.type) {
            case 1:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            case 3:
                return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
            case 4:
                return (Intent) input;
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", (String) input, null));
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (this.type == 3) {
            return (SynchronousResult) new ActivityResultContracts.RequestPermission().getSynchronousResult(context, (String) input);
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (this.type) {
            case 1:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 3:
                return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
            case 4:
                return new ActivityResult(resultCode, intent);
            default:
                return Boolean.TRUE;
        }
    }
}
