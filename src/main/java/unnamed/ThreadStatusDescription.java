/*
 * Describes a weakly held future owner for status text: a fixed message once the owner is gone, or
 * the owner's label between two fixed strings.
 */
package unnamed;

public final class ThreadStatusDescription extends AbstractDescription {
    public final WeakFuture holder;

    public ThreadStatusDescription(WeakFuture weakFuture) {
        this.holder = weakFuture;
    }

    @Override
    public final String describe() {
        // The weak reference is read once into a local, so the null check and the label read see
        // the same object even if it is collected in between.
        FutureOwner future = (FutureOwner) this.holder.ownerRef.get();
        return future == null ? StringDecoder.decode(-3511148649379893L) : StringDecoder.decode(-3510886656374837L) + future.label + StringDecoder.decode(-3510912426178613L);
    }
}
