/*
 * Mutable builder that produces an ExperimentKey once its id, both mask bits and a nonzero value
 * are set.
 */
package unnamed;

public final class ConfigBuilder2 {
    public String id;
    public boolean flag;
    public int value;
    // Bit mask of the properties that have been set.
    public byte setMask;

    public final ExperimentKey build() {
        // Building needs mask 3 (both bits), a non-null id and a nonzero value; a value of 0
        // counts as unset even when its bit is set.
        if (this.setMask == 3 && this.id != null && this.value != 0) {
            return new ExperimentKey(this.id, this.flag, this.value);
        }
        // Otherwise each missing piece appends its own text, so with mask 1, a set id and value 5
        // only the bit-2 text reaches the exception message.
        StringBuilder log = new StringBuilder();
        if (this.id == null) {
            log.append(StringDecoder.decode(-1088950303193141L));
        }
        if ((this.setMask & 1) == 0) {
            log.append(StringDecoder.decode(-1088997547833397L));
        }
        if ((this.setMask & 2) == 0) {
            log.append(StringDecoder.decode(-1088542281300021L));
        }
        if (this.value == 0) {
            log.append(StringDecoder.decode(-1088593820907573L));
        }
        throw new IllegalStateException(StringDecoder.decode(-1088649655482421L).concat(log.toString()));
    }
}
