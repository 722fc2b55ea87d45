package unnamed;

/** Payload types of a web message. */
public final class WebMessageTypes {
    public static final int STRING = 0;
    public static final int ARRAY_BUFFER = 1;
    /** A message is taken as a string unless it says otherwise. */
    public static final int DEFAULT = STRING;

    private WebMessageTypes() {
    }
}
