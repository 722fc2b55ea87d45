/*
 * Reacts to a dialog being cancelled. It records the owner's ad unit id through dbHelper, logs an
 * event for that id with a one-entry map, and closes the callback activity when one was given.
 * Type 0 and every other type run the same steps and differ only in the strings logged.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int type;
    public final OfflineAdNotifier owner;
    public final OverlayActivity callback;

    public DialogCancelListener(OfflineAdNotifier owner, OverlayActivity callback, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.type) {
            case 0:
                this.owner.dbHelper.addUrl(this.owner
                        .adUnitId);

                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(-659827235747893L), StringDecoder.decode(-659887365290037L));

                this.owner.logEvent(this.owner.adUnitId,
                        StringDecoder.decode(-659921725028405L), hashMap);

                OverlayActivity activity = this.callback;
                // A null callback only skips the closing step.
                if (activity != null) {
                    activity.closeActivity();
                    return;
                }
                return;
            // Any type other than 0 lands here.
            default:
                this.owner.dbHelper.addUrl(this.owner
                        .adUnitId);

                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(-660797898356789L), StringDecoder.decode(-660308272085045L));

                this.owner.logEvent(this.owner.adUnitId,
                        StringDecoder.decode(-660342631823413L), hashMap2);

                OverlayActivity activity2 = this.callback;
                if (activity2 != null) {
                    activity2.closeActivity();
                    return;
                }
                return;
        }
    }
}
