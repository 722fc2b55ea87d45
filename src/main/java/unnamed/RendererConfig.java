package unnamed;

/**
 * A renderer of one track type. It rates how well it supports a format (the low three bits give
 * the level, 4 meaning fully supported) and handles messages sent to it.
 */
public abstract class RendererConfig {
    public final int trackType;
    /** Same as trackType. */
    public final int type;

    public RendererConfig(int trackType) {
        this.trackType = trackType;
        this.type = trackType;
    }

    public abstract String getName();

    public abstract int getFormatSupport(Config2 format);

    /** Handles a message of the given type with its payload. */
    public abstract void handle(int messageType, Object payload);
}
