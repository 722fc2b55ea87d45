package unnamed;

/** An observer of database tables, registered with the table ids it watches. */
public final class ObserverWrapper {
    public final Object observer;
    public final int[] tableIds;

    public ObserverWrapper(Object observer, int[] tableIds) {
        this.observer = observer;
        this.tableIds = tableIds;
    }
}
