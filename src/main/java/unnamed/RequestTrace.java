package unnamed;

/** The trace of one ad request, started when the request begins. */
public interface RequestTrace {
}
