/*
 * BaseConfig subclass that only hands its message to the superclass constructor.
 */
package unnamed;

public final class Builder extends BaseConfig {
    public Builder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
