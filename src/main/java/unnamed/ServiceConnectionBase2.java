/*
 * Abstract base joining Callback3 with Android's ServiceConnection, adding nothing beyond a
 * no-argument constructor.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase2 implements Callback3, ServiceConnection {
    public ServiceConnectionBase2() {
    }
}
