package unnamed;

import android.os.IInterface;

/** Remote holder of the response info of a loaded ad. */
public interface ResponseInfoHolder extends IInterface {
}
