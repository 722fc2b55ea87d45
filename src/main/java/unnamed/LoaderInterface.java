package unnamed;

import android.os.IInterface;

/** Remote loader an ad slot may be handed with code 14; only its type is checked. */
public interface LoaderInterface extends IInterface {
}
