package unnamed;

/**
 * Builder of the signal manager's {@link TimingInfo}. flags keeps one bit per property that has
 * been given (0x3F when all are); build refuses a config with a property or the label missing.
 */
public final class ManagerConfigBuilder {
    public String label;
    public boolean enabled;
    public boolean active;
    public long lastModified;
    public long expiresAt;
    public byte flags;

    public final TimingInfo build() {
        if (this.flags != 0x3F || this.label == null) {
            throw new IllegalStateException("Missing required properties of the signal manager config, set bits: " + this.flags);
        }
        return new TimingInfo(this.label, this.enabled, this.active, this.lastModified, this.expiresAt);
    }
}
