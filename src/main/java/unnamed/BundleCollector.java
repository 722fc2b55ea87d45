/*
 * Merges every bundle it receives into one Bundle under the instance lock. After each merge it
 * notifies the listeners held by ByteAccessor with an AdEvent of code 21.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleCollector extends ByteAccessor implements AppEventListener {
    public final Bundle collected;

    public BundleCollector(final Set set) {
        super(set);
        this.collected = new Bundle();
    }

    @Override
    public final synchronized void onBundle(final Bundle bundle, final String s) {
        // putAll overwrites keys, so a key repeated in a later bundle replaces the earlier value.
        // The string argument is ignored.
        this.collected.putAll(bundle);
        this.notifyListeners(new AdEvent(21));
    }
}
