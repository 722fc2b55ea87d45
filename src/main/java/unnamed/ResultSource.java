package unnamed;

/** Produces a result as a future; getSourceId tells the sources apart in reports. */
public interface ResultSource {
    int getSourceId();

    ListenableFuture fetch();

    default ListenableFuture produce() {
        return fetch();
    }

    default ListenableFuture get() {
        return fetch();
    }
}
