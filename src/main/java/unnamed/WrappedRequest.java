/*
 * Passes a generated lite message to BaseConfig and adds nothing of its own.
 */
package unnamed;

public final class WrappedRequest extends BaseConfig {
    public WrappedRequest(GeneratedMessageLite2 message) {
        super(message);
    }
}
