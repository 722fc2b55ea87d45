package unnamed;

import android.os.IInterface;

/** Remote native ad mapper of a mediation adapter. */
public interface ViewHolderCompat extends IInterface {
}
