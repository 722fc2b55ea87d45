package unnamed;

import android.content.Context;

/** The application context the web measurement sessions read app details from, once set. */
public final class NetworkInfoHolder {
    public static final NetworkInfoHolder instance = new NetworkInfoHolder();

    public Context context;
}
