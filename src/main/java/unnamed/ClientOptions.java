package unnamed;

/** Options a client is built with; DEFAULT has none set. */
public final class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions();

    /** The client's name; null for none. */
    public String name;
}
