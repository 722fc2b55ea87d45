package unnamed;

import android.os.IInterface;

/** The remote measurement service a ClientCore talks to once its module is loaded. */
public interface Interface extends IInterface {
}
