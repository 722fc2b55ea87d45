/*
 * Adds no behavior to BaseConfig; it only forwards the message to the superclass constructor.
 */
package unnamed;

public final class ListenableWrapper extends BaseConfig {
    public ListenableWrapper(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
