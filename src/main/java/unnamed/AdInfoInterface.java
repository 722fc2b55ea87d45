package unnamed;

import android.os.IInterface;

/** Remote native ad: its assets and state, each read through one transaction code. */
public interface AdInfoInterface extends IInterface {
}
