/*
 * Adds no behaviour to BaseConfig; the constructor forwards its message unchanged.
 */
package unnamed;

public final class LazyFieldParser extends BaseConfig {
    public LazyFieldParser(final GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
