package unnamed;

import android.os.IInterface;

/** Remote client an ad slot reports its size to. */
public interface ClientCallback extends IInterface {
}
