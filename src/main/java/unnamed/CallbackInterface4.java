package unnamed;

import android.os.IInterface;

/** Binder interface through which a custom tab reports its events back to the app. */
public interface CallbackInterface4 extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
