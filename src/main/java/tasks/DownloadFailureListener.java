package tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed ink-model download; the screen stays without handwriting recognition.
 */
public final class DownloadFailureListener implements OnFailureListener {
    public final int type;

    public DownloadFailureListener(int type) {
        this.type = type;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("d", "Model download failed: " + e);
    }
}
