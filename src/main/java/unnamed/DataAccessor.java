package unnamed;

import android.os.IBinder;

/** The binder through which a request's data is reached, or null for none. */
public class DataAccessor {
    public IBinder binder;
}
