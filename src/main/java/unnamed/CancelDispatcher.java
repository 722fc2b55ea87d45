/*
 * Routes a dialog cancel to the target chosen by kind: 0 cancels a CancelableTask, 1 a JsResult, 2
 * a JsPromptResult, and any other value closes an OverlayActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        if (i == 0) {
            ((CancelableTask) this.target).cancel();
        } else if (i == 1) {
            ((JsResult) this.target).cancel();
        } else if (i != 2) {
            OverlayActivity overlayActivity = (OverlayActivity) this.target;
            // A null OverlayActivity makes the cancel a no-op.
            if (overlayActivity != null) {
                overlayActivity.closeActivity();
            }
        } else {
            ((JsPromptResult) this.target).cancel();
        }
    }
}
