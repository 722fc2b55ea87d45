/*
 * Holds one AdContext3 reference, fixed when constructed.
 */
package unnamed;

public final class ConfigHolder2 {
    public final AdContext3 config;

    public ConfigHolder2(AdContext3 config) {
        this.config = config;
    }
}
