package unnamed;

import android.os.IInterface;

/** Remote reporter an ad slot may be handed with code 15; only its type is checked. */
public interface ReporterInterface extends IInterface {
}
