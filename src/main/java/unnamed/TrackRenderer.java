package unnamed;

import android.text.TextUtils;

/**
 * One audio track of a renderer, offered to the selector. Its type is 1 when the renderer
 * supports the format and 0 otherwise; it adapts with a track of the same MIME type, channel
 * count and sample rate.
 */
public final class TrackRenderer extends TrackDescriptor2 {
    public final TrackSelectionParameters2 parameters;
    public final int formatSupport;
    public final boolean hasMappedVideoTracks;
    public final RendererContext context;
    public final boolean isWithinRendererCapabilities;

    public TrackRenderer(int index, TrackGroup group, int trackIndex, TrackSelectionParameters2 parameters, int formatSupport, boolean hasMappedVideoTracks, RendererContext context) {
        super(index, group, trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.context = context;
        this.isWithinRendererCapabilities = OverflowMath.isSupported(formatSupport, false);
    }

    @Override
    public int getTrackType() {
        return isWithinRendererCapabilities ? 1 : 0;
    }

    @Override
    public boolean isCompatibleWith(TrackDescriptor2 previousSelection) {
        if (!(previousSelection instanceof TrackRenderer)) {
            return false;
        }
        Config2 other = previousSelection.format;
        return TextUtils.equals(format.mimeType, other.mimeType) && format.channels == other.channels
                && format.sampleRate == other.sampleRate;
    }
}
