/*
 * Callback that releases a MutexState when invoked, ignoring its argument and returning UnitValue.
 * Any kind other than 0 first nulls the owner field through the atomic updater, then calls
 * unlock(null).
 */
package unnamed;

public final class CancelHandler extends LambdaBase implements Transform {
    public final int kind;
    public final MutexState owner;
    public final ContinuationWrapper job;
    public CancelHandler(MutexState cont, ContinuationWrapper job, int k) {
        super(1);
        this.kind = k;
        this.owner = cont;
        this.job = job;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                this.owner.unlock(null);
                return UnitValue.INSTANCE;

            default:
                // Clears the owner before unlocking.
                MutexState.OWNER_UPDATER.set(this.owner, null);

                this.owner.unlock(null);

                return UnitValue.INSTANCE;
        }
    }
}
