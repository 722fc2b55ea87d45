package unnamed;

import android.os.IInterface;

/** Remote listener handed the payload service of a loaded native ad (code 1). */
public interface PayloadServiceListener extends IInterface {
    void attachListener(IPayloadService service);
}
