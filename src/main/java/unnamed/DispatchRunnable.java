/*
 * A Runnable whose work depends on mode. Mode 3 delivers one LifecycleEvent to a lifecycle
 * registry; every other mode only touches owner.callback. The first two constructors ignore their
 * Bundle and int arguments and keep just the owner, and the second one always picks mode 2.
 */
package unnamed;

import android.os.Bundle;

public final class DispatchRunnable implements Runnable
{
    public final BundleCallbackStub owner;
    public final int mode;
    /** Mode 3: the lifecycle registry the event goes to once. */
    public androidx.lifecycle.a registry;
    public LifecycleEvent event;
    private boolean executed;

    public DispatchRunnable(final BundleCallbackStub owner, final Bundle bundle, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public DispatchRunnable(final BundleCallbackStub owner, final int n, final int n2, final int n3, final int n4, final int n5, final Bundle bundle) {
        this.mode = 2;
        this.owner = owner;
    }

    /** Mode 3: hands the event to the registry on the first run only. */
    public DispatchRunnable(final androidx.lifecycle.a registry, final LifecycleEvent event) {
        this.mode = 3;
        this.owner = null;
        this.registry = registry;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 3: {
                if (!this.executed) {
                    this.registry.e(this.event);
                    // The flag is set only after e returns, so if e throws, a later run tries the
                    // delivery again.
                    this.executed = true;
                }
                return;
            }
            default: {
                // The only effect is a NullPointerException when callback is null.
                this.owner.callback.getClass();
                return;
            }
            case 0: {
                this.owner.callback.getClass();
                return;
            }
            case 1: {
                this.owner.callback.getClass();
                return;
            }
            case 2: {
                this.owner.callback.getClass();
                return;
            }
        }
    }
}
