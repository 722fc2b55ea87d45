package unnamed;

/**
 * Asks its factories in order: a type is supported when any of them supports it, and its info
 * comes from the first one that does.
 */
public final class FactoryChain implements Factory {
    public final Factory[] factories;

    public FactoryChain(Factory... factories) {
        this.factories = factories;
    }

    @Override
    public boolean isProtoMessage(Class clazz) {
        for (Factory factory : this.factories) {
            if (factory.isProtoMessage(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RawMessageInfo2 newMessageInstance(Class messageType) {
        for (Factory factory : this.factories) {
            if (factory.isProtoMessage(messageType)) {
                return factory.newMessageInstance(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
