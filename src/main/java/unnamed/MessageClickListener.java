package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/** Button listener for a dialog showing a message; kind 0 shares the message as plain text. */
public final class MessageClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CancelableTask task;
    public final String message;

    public MessageClickListener(int kind, CancelableTask task, String message) {
        this.kind = kind;
        this.task = task;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.message);
            this.task.context.startActivity(Intent.createChooser(intent, null));
        }
        dialog.dismiss();
    }
}
