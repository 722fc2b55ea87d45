package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Makes the alert dialogs an ad shows. */
public class DialogHelper {
    public static AlertDialog.Builder createBuilder(Context context) {
        return BrowserUtils.createAlertDialogBuilder(context);
    }
}
