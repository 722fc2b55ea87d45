package unnamed;

/**
 * What one built ad request holds: its request config, the loader that fetches it, the dispatcher its
 * listeners dispatch to and the response holder of its session. The other names read the same
 * parts.
 */
public interface Registry2 {
    RequestConfig3 config();

    ConfigLoader get();

    ListenerDispatcher build();

    ResponseHolder session();

    default RequestConfig3 getConfig() {
        return config();
    }

    default ConfigLoader getLoader() {
        return get();
    }

    default ConfigLoader loader() {
        return get();
    }
}
