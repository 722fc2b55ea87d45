/*
 * Dialog click handler that launches a stored resolution intent for result from either a
 * GoogleApiActivity or a Fragment host, then closes the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionClickListener implements DialogInterface.OnClickListener {
    public final int hostType;
    /**
     * Cast only at launch time, so a host not matching hostType throws a ClassCastException, which
     * onClick does not catch.
     */
    public final Object host;
    public final Intent resolutionIntent;

    /**
     * Arguments arrive as intent, host, then host type, unlike the field order.
     */
    public ResolutionClickListener(Intent intent, Object obj, int i) {
        this.hostType = i;
        this.resolutionIntent = intent;
        this.host = obj;
    }

    /**
     * hostType 0 requires a GoogleApiActivity host; any other value casts the host to
     * a Fragment. Both use request code 2, and a null intent launches nothing.
     */
    public final void startResolution() {
        switch (this.hostType) {
            case 0: {
                Intent intent = this.resolutionIntent;
                if (intent != null) {
                    ((GoogleApiActivity) this.host).startActivityForResult(intent, 2);
                }
                break;
            }
            default: {
                Intent intent = this.resolutionIntent;
                if (intent != null) {
                    ((android.app.Fragment) this.host).startActivityForResult(intent, 2);
                }
                break;
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A missing activity for the intent is swallowed, and finally dismisses the dialog whether
        // the launch succeeds, is skipped for a null intent or throws.
        try {
            startResolution();
        } catch (ActivityNotFoundException e) {
            StringDecoder.decode(-2381387566938165L);
            StringDecoder.decode(-2381537890793525L);
            Build.FINGERPRINT.contains(StringDecoder.decode(-2379480601458741L));
            StringDecoder.decode(-2379514961197109L);
            return;
        } finally {
            dialogInterface.dismiss();
        }
    }
}
