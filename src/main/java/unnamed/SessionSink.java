package unnamed;

/** Takes the parameters a session's output is set up with. */
public interface SessionSink {
    void apply(ParamsBundle params);
}
