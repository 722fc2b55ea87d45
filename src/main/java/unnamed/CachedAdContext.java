package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * What the component graph was set up with: the application context, a weak reference to the
 * caller's context, the version info and the set-up time.
 */
public final class CachedAdContext {
    public AdRequest2 versionInfo;
    public Context applicationContext;
    public WeakReference contextRef;
    public long createdAtMillis;
}
