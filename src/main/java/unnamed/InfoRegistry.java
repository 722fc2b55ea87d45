package unnamed;

/**
 * The shared factory of message infos that parsers consult: it hands out the info of any
 * GeneratedMessageLite2 type through SecurityHelper.
 */
public final class InfoRegistry {
    public static final InfoRegistry INSTANCE = new InfoRegistry();

    private InfoRegistry() {
    }

    public RawMessageInfo2 infoFor(Class messageType) {
        return SecurityHelper.KIND_1.newMessageInstance(messageType);
    }
}
