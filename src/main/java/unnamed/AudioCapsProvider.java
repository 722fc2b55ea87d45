package unnamed;

import android.media.AudioAttributes;

/** How audio is to be played (content type, flags, usage), with the platform attributes built from it. */
public final class AudioCapsProvider {
    /** Unknown content, no flags, media usage. */
    public static final AudioCapsProvider DEFAULT = new AudioCapsProvider(0, 0, 1);

    public final int contentType;
    public final int flags;
    public final int usage;
    public final AudioAttributes platformObject;

    public AudioCapsProvider(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.platformObject = new AudioAttributes.Builder().setContentType(contentType).setFlags(flags)
                .setUsage(usage).build();
    }

    /** The holder of the platform attributes. */
    public final AudioCapsProvider getAttributes() {
        return this;
    }
}
