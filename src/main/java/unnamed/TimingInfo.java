/*
 * Immutable record of a named timing with two flags, a timestamp and a duration. Equality and the
 * hash cover all five fields.
 */
package unnamed;

public final class TimingInfo {
    public final String name;
    public final boolean enabled;
    public final boolean hidden;
    public final long timestamp;
    public final long duration;

    public TimingInfo(String name, boolean enabled, boolean hidden, long timestamp, long duration) {
        this.name = name;
        this.enabled = enabled;
        this.hidden = hidden;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return result;
        }
        boolean isTimingInfo = other instanceof TimingInfo;
        if (!isTimingInfo) {
            return false;
        }
        TimingInfo info = (TimingInfo) other;
        String name = info.name;
        // All five fields must match, and the name compares with String.equals.
        boolean equals = this.name.equals(name);
        if (!(equals && this.enabled == info.enabled && this.hidden == info.hidden && this.timestamp == info.timestamp && this.duration == info.duration)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int n2 = 1237;
        int hashCode = this.name.hashCode() ^ 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int n = true != this.enabled ? n2 : 1231;
        hashCode = hashCode * 1000003 ^ n;

        n = true != this.hidden ? n2 : 1231;
        // Mixes in 0x4d5 (1237) twice, and keeps only the low 32 bits of timestamp and duration,
        // so longs that differ only in their high bits hash alike.
        return (int) this.duration ^ ((((hashCode * 1000003 ^ n) * 1000003 ^ 0x4d5) * 1000003 ^ (int) this.timestamp) * 1000003 ^ 0x4d5) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the fields in declaration order, separated by decoded labels.
        sb.append(StringDecoder.decode(-1079132007954485L));
        BuilderUtils.appendWithSuffix(sb, name, -1078719691094069L);
        sb.append(enabled);
        sb.append(StringDecoder.decode(-1078831360243765L));
        sb.append(hidden);
        sb.append(StringDecoder.decode(-1079522849978421L));
        BuilderUtils.appendLongWithSuffix(sb, timestamp, -1079222202267701L);
        return sb.append(duration).append(StringDecoder.decode(-1077839222798389L)).toString();
    }
}
