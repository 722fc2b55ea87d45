package unnamed;

/** Something that hands out what it wraps, or builds the response it stands for. */
public interface FieldSink {
    Object unwrapTarget();

    AdResponse get();
}
