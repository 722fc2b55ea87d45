package unnamed;

import android.os.Bundle;

/**
 * Replays one named call of a custom tab on the callback: mode 0 an extra callback, mode 1 a posted
 * message.
 */
public final class StringBundleTask implements Runnable {
    public final BundleCallbackStub owner;
    public final String name;
    public final Bundle extras;
    public final int mode;

    public StringBundleTask(BundleCallbackStub owner, String name, Bundle extras, int mode) {
        this.owner = owner;
        this.name = name;
        this.extras = extras;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            this.owner.callback.onExtraChange(this.extras, this.name);
        } else {
            this.owner.callback.onSessionSave(this.extras, this.name);
        }
    }
}
