package unnamed;

import android.content.DialogInterface;

/**
 * Closes the overlay activity when a dialog shown over it is cancelled. Kind 3 is the offline
 * dialog's; a null activity leaves nothing to close.
 */
public final class OverlayCloser implements DialogInterface.OnCancelListener {
    public final OverlayActivity activity;
    public final int kind;

    public OverlayCloser(OverlayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.kind != 3) {
            throw new IllegalStateException("OverlayCloser kind " + this.kind);
        }
        if (this.activity != null) {
            this.activity.closeActivity();
        }
    }
}
