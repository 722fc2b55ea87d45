/*
 * Carries a BuilderSource's settings across a Parcel. The one-argument constructor copies seven
 * values from the source and wraps its config in a ConfigHolder when present. It also fixes type
 * at 4 and sets code, verified and status to 0, false and 0. writeToParcel emits each field under
 * a numbered header, ids 1 to 11 in declaration order, all inside one enclosing block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of a {@link BuilderSource}.
 */
public final class ConfigParcel extends AbstractParcelable implements SignalsConfig {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(10);

    public final int type;
    public final boolean enabled;
    public final int count;
    public final boolean flagged;
    public final int level;
    public final ConfigHolder config;
    public final boolean active;
    public final int priority;
    public final int code;
    public final boolean verified;
    public final int status;

    public ConfigParcel(BuilderSource source) {
        this(4,
                source.enabled,
                source.count,
                source.flagged,
                source.level,
                source.config != null ? new ConfigHolder(source.config) : null,
                source.active,
                source.priority,
                0, false, 0);
    }

    public ConfigParcel(int type, boolean enabled, int count, boolean flagged, int level, ConfigHolder config, boolean active, int priority, int code, boolean verified, int status) {
        this.type = type;
        this.enabled = enabled;
        this.count = count;
        this.flagged = flagged;
        this.level = level;
        this.config = config;
        this.active = active;
        this.priority = priority;
        this.verified = verified;
        this.code = code;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // start marks the block opened here and goes back to endHeader after the last field, so
        // every field written in between belongs to that block.
        int start = StringDecoder.beginHeader(out, 20293);
        // Each primitive field gets a header with its id and 4 before its writeInt, and booleans
        // go out as 1 or 0; e.g. enabled true writes 1 under id 2.
        StringDecoder.writeHeader(out, 1, 4);
        out.writeInt(type);
        StringDecoder.writeHeader(out, 2, 4);
        out.writeInt(enabled ? 1 : 0);
        StringDecoder.writeHeader(out, 3, 4);
        out.writeInt(count);
        StringDecoder.writeHeader(out, 4, 4);
        out.writeInt(flagged ? 1 : 0);
        StringDecoder.writeHeader(out, 5, 4);
        out.writeInt(level);
        // config is null when the source had none; it is written through writeParcelable under id
        // 6 with the caller's flags rather than by a separate header call.
        StringDecoder.writeParcelable(out, 6, config, flags);
        StringDecoder.writeHeader(out, 7, 4);
        out.writeInt(active ? 1 : 0);
        StringDecoder.writeHeader(out, 8, 4);
        out.writeInt(priority);
        StringDecoder.writeHeader(out, 9, 4);
        out.writeInt(code);
        StringDecoder.writeHeader(out, 10, 4);
        out.writeInt(verified ? 1 : 0);
        StringDecoder.writeHeader(out, 11, 4);
        out.writeInt(status);
        StringDecoder.endHeader(out, start);
    }
}
