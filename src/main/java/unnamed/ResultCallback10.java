/*
 * Remote callback that receives status updates, and result batches along with the listener to
 * answer.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public interface ResultCallback10 extends IInterface {
    void onStatusUpdate(ConfigService var1);

    void onBatchReceived(ArrayList var1,
            AdResultListener var2);
}
