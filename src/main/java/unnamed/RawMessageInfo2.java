package unnamed;

/**
 * What a message type answers for BUILD_MESSAGE_INFO: its default instance, the encoded field
 * layout and the objects (field names, verifiers, classes) that the layout refers to in order.
 */
public class RawMessageInfo2 {
    private final GeneratedMessageLite2 defaultInstance;
    private final String info;
    private final Object[] objects;

    public RawMessageInfo2(GeneratedMessageLite2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    public GeneratedMessageLite2 getDefaultInstance() {
        return defaultInstance;
    }

    public String getStringInfo() {
        return info;
    }

    public Object[] getObjects() {
        return objects;
    }
}
