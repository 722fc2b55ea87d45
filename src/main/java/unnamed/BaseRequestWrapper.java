/*
 * A concrete BaseConfig that only passes the generated message to its superclass.
 */
package unnamed;

public final class BaseRequestWrapper extends BaseConfig {
    public BaseRequestWrapper(GeneratedMessageLite2 generatedMessage) {
        super(generatedMessage);
    }
}
