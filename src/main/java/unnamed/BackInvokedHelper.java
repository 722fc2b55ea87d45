package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** The platform back callback calls (API 33 and up). */
public final class BackInvokedHelper {
    public static final BackInvokedHelper INSTANCE = new BackInvokedHelper();

    private BackInvokedHelper() {
    }

    /** A platform callback that invokes action on each back press. */
    public final OnBackInvokedCallback createCallback(Invocable action) {
        return action::invoke;
    }

    public final void unregisterCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
