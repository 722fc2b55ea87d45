package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * Collects the values a TrackSelectionParameters2 is built from. A new builder sets no size bound,
 * no preferred keyword and no override; it allows non-seamless video adaptation and exceeding
 * renderer capabilities, and nothing else.
 */
public final class ParametersBuilder {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public EmptyValues preferredKeywords = EmptyValues.EMPTY;
    public int preferredRoleFlags;
    public boolean allowVideoNonSeamlessAdaptiveness = true;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
    public boolean tunnelingEnabled;
    /** Per renderer index, a map from track group to its override. */
    public final SparseArray selectionOverrides = new SparseArray();
    public final SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
}
