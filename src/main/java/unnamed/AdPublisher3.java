package unnamed;

/** Holds the publisher a session's errors are passed to. */
public final class AdPublisher3 {
    public final AdPublisher publisher;

    public AdPublisher3(AdPublisher publisher) {
        this.publisher = publisher;
    }
}
