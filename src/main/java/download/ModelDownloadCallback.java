package download;

import com.google.android.gms.tasks.OnSuccessListener;

import app.di.AppModules;

/**
 * Hands the finished ink-model download to the AppModules branch of the same index, which tells
 * the waiting screen.
 */
public final class ModelDownloadCallback implements OnSuccessListener<Void> {
    public final int index;

    public ModelDownloadCallback(int index) {
        this.index = index;
    }

    @Override
    public void onSuccess(Void result) {
        new AppModules(this.index).invoke(result);
    }
}
