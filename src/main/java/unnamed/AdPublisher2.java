package unnamed;

/** Holds the publisher a session's errors are passed to. */
public final class AdPublisher2 {
    public final AdPublisher publisher;

    public AdPublisher2(AdPublisher publisher) {
        this.publisher = publisher;
    }
}
