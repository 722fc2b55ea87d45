package unnamed;

/**
 * A task to complete, under the id it is tracked by.
 */
public final class TargetHolder {
    public final Object id;
    public final Object completable;

    public TargetHolder(Object id, Object completable) {
        this.id = id;
        this.completable = completable;
    }
}
