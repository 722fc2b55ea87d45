package unnamed;

/** A fixed view of a stream: data blocks past limit are not handed on. */
public final class Snapshot {
    public final long limit;

    public Snapshot(long limit) {
        this.limit = limit;
    }
}
