package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for. The rating dialog's "not now" button (1) and close icon (2)
 * both use it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
