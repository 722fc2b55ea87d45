/*
 * A BaseConfig subclass that adds nothing; it only passes its message to the superclass
 * constructor.
 */
package unnamed;

public final class LazyFieldCoder extends BaseConfig {
    public LazyFieldCoder(final GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
