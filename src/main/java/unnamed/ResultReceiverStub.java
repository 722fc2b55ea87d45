/*
 * Callback base class in which subclasses must implement onMessage. The other hooks do nothing by
 * default, and onRequestExtras returns null unless it is overridden.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class ResultReceiverStub {
    static {
        StringDecoder.decode(-1876230693451829L);
    }

    public abstract void onMessage(int code, Bundle bundle);

    public void onChanged(int n, int n2, Bundle bundle) {
    }

    public void onExtraChange(Bundle bundle, String string) {
    }

    public Bundle onRequestExtras(Bundle bundle, String string) {
        return null;
    }

    public void onResult(Bundle bundle) {
    }

    public void onSessionSave(Bundle bundle, String string) {
    }

    public void onUriChanged(int n, Uri uri, boolean bl, Bundle bundle) {
    }
}
