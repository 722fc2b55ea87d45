/*
 * Collects a label, two booleans and two timestamps, and builds a TimingInfo. It succeeds only
 * when flags has all six low bits set and the label is non-null.
 */
package unnamed;

public final class TimingInfoBuilder {
    public byte flags;
    public long lastModified;
    public long expiresAt;
    public String label;
    public boolean enabled;
    public boolean active;

    public final TimingInfo build() {
        // 63 means bits 1 through 32 are all set; for example, flags 31 fails because bit 32 is
        // clear.
        if (this.flags == 63 && this.label != null) {
            String localLabel = this.label;
            boolean localEnabled = this.enabled;
            boolean localActive = this.active;
            long localLastModified = this.lastModified;
            long localExpiresAt = this.expiresAt;
            return new TimingInfo(localLabel, localEnabled, localActive, localLastModified, localExpiresAt);
        } else {
            // Otherwise adds one decoded piece for a null label and one for each clear bit, then
            // throws IllegalStateException with a decoded prefix before them.
            StringBuilder sb = new StringBuilder();
            if (this.label == null) {
                sb.append(StringDecoder.decode(-1079909397035061L));
            }
            if ((this.flags & 1) == 0) {
                sb.append(StringDecoder.decode(-1079973821544501L));
            }
            if ((this.flags & 2) == 0) {
                sb.append(StringDecoder.decode(-1080626656573493L));
            }
            if ((this.flags & 4) == 0) {
                sb.append(StringDecoder.decode(-1080759800559669L));
            }
            if ((this.flags & 8) == 0) {
                sb.append(StringDecoder.decode(-1080326008862773L));
            }
            if ((this.flags & 16) == 0) {
                sb.append(StringDecoder.decode(-1080424793110581L));
            }
            if ((this.flags & 32) == 0) {
                sb.append(StringDecoder.decode(-1080532167292981L));
            }
            String s = sb.toString();
            s = StringDecoder.decode(-1079007453902901L).concat(s);
            throw new IllegalStateException(s);
        }
    }
}
