/*
 * Handles a dialog click by kind. Kind 0 stores the clicked button or item index in an
 * AtomicInteger. Kind 1 cancels a task, and kind 2 opens a store page for a fixed URI in the
 * confirming runnable's context. Kind 3 answers a permission request with a fixed value, and any
 * other kind cancels a JavaScript prompt.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClickAction implements DialogInterface.OnClickListener {
    /**
     * Picks how onClick casts target; a target of the wrong type for its kind fails with
     * ClassCastException only when the click arrives.
     */
    public final int kind;
    public final Object target;

    public ClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                AtomicInteger atom = (AtomicInteger) target;
                // which is the list index, or a negative DialogInterface button constant for a
                // button press.
                atom.set(which);
                break;
            case 1:
                ((CancelableTask) target).cancel();
                break;
            case 2:
                ConfirmDialogRunnable confirm = (ConfirmDialogRunnable) target;

                BrowserUtils browser = AppGlobals.INSTANCE.browserUtils;
                String enc = StringDecoder.decode(-151577985808437L);
                Uri uri = Uri.parse(enc);
                BrowserUtils.openMarketPage(confirm.context, uri);
                break;
            case 3:
                PermissionRequest permission = (PermissionRequest) target;
                String method = StringDecoder.decode(-362374980696117L);
                permission.respond(method);
                break;
            default:
                ((JsPromptResult) target).cancel();
                break;
        }
    }
}
