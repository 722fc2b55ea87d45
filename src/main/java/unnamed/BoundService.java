package unnamed;

import android.content.ServiceConnection;

/** A connection to a bound service. */
public interface BoundService extends ServiceConnection {
}
