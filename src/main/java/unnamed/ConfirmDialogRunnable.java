package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds and shows an alert dialog with the given message when run. Showing a dialog needs the
 * main thread, so post this there.
 */
public final class ConfirmDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean shouldShowBlocker;
    public final boolean showSingleButton;

    public ConfirmDialogRunnable(Context context, String message, boolean shouldShowBlocker, boolean showSingleButton) {
        this.context = context;
        this.message = message;
        this.shouldShowBlocker = shouldShowBlocker;
        this.showSingleButton = showSingleButton;
    }

    @Override
    public final void run() {
        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
        AlertDialog.Builder builder = BrowserUtils.createAlertDialogBuilder(this.context);
        builder.setMessage(this.message);
        // The title depends on shouldShowBlocker.
        if (this.shouldShowBlocker) {
            builder.setTitle(StringDecoder.decode(-151281633065013L));
        } else {
            builder.setTitle(StringDecoder.decode(-151423366985781L));
        }
        // Single-button mode has one neutral button that only dismisses. Otherwise the positive
        // button runs ClickAction with this runnable, and the negative button only dismisses.
        if (this.showSingleButton) {
            builder.setNeutralButton(StringDecoder.decode(-151307402868789L), null);
        } else {
            ClickAction clickAction = new ClickAction(this, 2);
            builder.setPositiveButton(StringDecoder.decode(-151341762607157L), clickAction);
            builder.setNegativeButton(StringDecoder.decode(-151389007247413L), null);
        }
        builder.create().show();
    }
}
