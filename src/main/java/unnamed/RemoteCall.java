package unnamed;

/** One call on a remote service: client is the connected service client, listener gets the result. */
public interface RemoteCall {
    void transactCallback(Object client, Object listener);
}
