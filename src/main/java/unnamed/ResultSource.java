package unnamed;

/** Produces a result as a future; getSourceId tells the sources apart in reports. */
public interface ResultSource {
    int getSourceId();

    Future2 fetch();

    default Future2 produce() {
        return fetch();
    }

    default Future2 get() {
        return fetch();
    }
}
