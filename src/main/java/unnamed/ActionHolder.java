package unnamed;

import android.os.IInterface;

/** Remote holder of an ad manager's callback. */
public interface ActionHolder extends IInterface {
}
