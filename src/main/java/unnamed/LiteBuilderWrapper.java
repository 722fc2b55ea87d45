/*
 * Passes the given default message instance to the BaseConfig constructor and adds nothing of its
 * own.
 */
package unnamed;

public final class LiteBuilderWrapper extends BaseConfig {
    public LiteBuilderWrapper(GeneratedMessageLite2 defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
