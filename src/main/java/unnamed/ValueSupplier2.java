/*
 * Provider whose mode picks what get returns from the owning AdHolder2. Mode 0 gives its callback
 * and mode 1 the holder itself. Any other value gives its serviceCallbacks after passing them
 * through ParcelUtils.checkNotNullDefault.
 */
package unnamed;

public final class ValueSupplier2 implements Provider2 {
    public final AdHolder2 owner;
    public final int mode;

    public ValueSupplier2(AdHolder2 ownerAd, int mode) {
        this.mode = mode;
        owner = ownerAd;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0 -> {
                return (IAdCallback) this.owner.callback;
            }

            case 1 -> {
                return this.owner;
            }
        }

        final ServiceCallbacks callback = (ServiceCallbacks) this.owner.serviceCallbacks;
        ParcelUtils.checkNotNullDefault(callback);
        return callback;
    }
}
