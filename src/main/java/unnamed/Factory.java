package unnamed;

/**
 * Hands out the message info of the message classes it supports.
 */
public interface Factory {
    boolean isProtoMessage(Class clazz);

    RawMessageInfo2 newMessageInstance(Class messageType);
}
