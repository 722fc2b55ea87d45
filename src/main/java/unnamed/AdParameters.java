package unnamed;

import android.os.IInterface;

/** Remote object of a native ad, sent to the ad's listener as a binder. */
public interface AdParameters extends IInterface {
}
