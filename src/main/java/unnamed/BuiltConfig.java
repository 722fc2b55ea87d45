package unnamed;

/**
 * What the platform can offload for one audio format: the format itself (trusted), gapless
 * playback (hasPayload) and speed changes (hasExpiry). Made by ConfigBuilder.
 */
public final class BuiltConfig {
    public final boolean trusted;
    public final boolean hasPayload;
    public final boolean hasExpiry;

    public BuiltConfig(ConfigBuilder builder) {
        this.trusted = builder.trusted;
        this.hasPayload = builder.hasPayload;
        this.hasExpiry = builder.hasExpiry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuiltConfig)) {
            return false;
        }
        BuiltConfig that = (BuiltConfig) other;
        return this.trusted == that.trusted && this.hasPayload == that.hasPayload && this.hasExpiry == that.hasExpiry;
    }

    @Override
    public int hashCode() {
        return ((this.trusted ? 1 : 0) << 2) + ((this.hasPayload ? 1 : 0) << 1) + (this.hasExpiry ? 1 : 0);
    }
}
