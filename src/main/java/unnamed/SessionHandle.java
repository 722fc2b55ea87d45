package unnamed;

/** A client session requests are submitted to, each with fresh parameters, a code and a callback. */
public interface SessionHandle {
    SessionParams newParams();

    void submit(SessionParams params, int code, Object callback);
}
