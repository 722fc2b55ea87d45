/*
 * A mutable set of three flags that build copies into a BuiltConfig.
 */
package unnamed;

public final class ConfigBuilder {
    public boolean hasPayload;
    public boolean trusted;
    public boolean hasExpiry;

    public ConfigBuilder(ConfigBuilder source) {
        this.trusted = source.trusted;
        this.hasPayload = source.hasPayload;
        this.hasExpiry = source.hasExpiry;
    }

    public ConfigBuilder() {}

    public BuiltConfig build() {
        // hasPayload or hasExpiry requires trusted; for example, hasExpiry alone makes build throw
        // IllegalStateException.
        if (!this.trusted) {
            if (this.hasPayload || this.hasExpiry) {
                throw new IllegalStateException(CoreUtil.decode(-973608956459061L));
            }
        }

        return new BuiltConfig(this);
    }

}
