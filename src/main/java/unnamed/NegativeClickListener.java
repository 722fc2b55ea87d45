package unnamed;

import android.content.DialogInterface;

/**
 * The decline button of the offline dialogs (type 0 the notification permission, any other the
 * opt-in); declining is handled as cancelling the dialog.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final OfflineAdNotifier owner;
    public final OverlayActivity callback;
    public final int type;

    public NegativeClickListener(OfflineAdNotifier owner, OverlayActivity callback, int type) {
        this.owner = owner;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogCancelListener(owner, callback, type).onCancel(dialog);
    }
}
