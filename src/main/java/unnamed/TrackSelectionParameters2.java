/*
 * Track-selection parameters that extend SelectionParametersBase with seven renderer-level
 * booleans, per-renderer selection override maps and a set of disabled renderer indices, all taken
 * from a ParametersBuilder. equals compares the base part, the booleans, the disabled-renderer
 * keys and each renderer's override map entry by entry. hashCode mixes the base hash with the same
 * booleans and leaves out both sparse arrays.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TrackSelectionParameters2 extends SelectionParametersBase {
    /**
     * Set to 0 at the end of the static initializer, after an instance has been built.
     */
    public static final int EMPTY_INDEX;
    public final boolean forceHighestSupportedBitrate;
    public final boolean tunnelingEnabled;
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabledFlags;
    public final boolean forceLowestBitrate;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean preferredAudioRoleFlagsEnabled;
    /**
     * What a QueueState copies from these parameters: no builder sets them, so they hold the
     * defaults of a new QueueState.
     */
    public final int minSize = Integer.MAX_VALUE;
    public final int maxSize = Integer.MAX_VALUE;
    public final EmptyList lowPriority = EmptyList.EMPTY;
    public final EmptyList mediumPriority = EmptyList.EMPTY;
    public final EmptyList highPriority = EmptyList.EMPTY;
    public final BackoffPolicy backoff = BackoffPolicy.DEFAULT;
    public final EmptyList currentPriority = EmptyList.EMPTY;
    public final int count = 0;
    public final java.util.HashMap cache = new java.util.HashMap();
    public final java.util.HashSet seen = new java.util.HashSet();


    public TrackSelectionParameters2(ParametersBuilder builder) {
        super(builder);
        // Builder fields are stored under different names: allowVideoNonSeamlessAdaptiveness goes
        // to forceLowestBitrate, allowVideoMixedMimeTypeAdaptiveness to
        // forceHighestSupportedBitrate, allowAudioMixedMimeTypeAdaptiveness to
        // allowVideoMixedMimeTypeAdaptiveness, allowAudioMixedSampleRateAdaptiveness to
        // allowVideoNonSeamlessAdaptiveness, and exceedRendererCapabilitiesIfNecessary to
        // preferredAudioRoleFlagsEnabled.
        this.forceLowestBitrate = builder.allowVideoNonSeamlessAdaptiveness;
        this.forceHighestSupportedBitrate = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = builder.allowAudioMixedSampleRateAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
        this.preferredAudioRoleFlagsEnabled = builder.exceedRendererCapabilitiesIfNecessary;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        // Both arrays are stored by reference rather than copied, so the builder and this object
        // share them.
        this.selectionOverrides = builder.selectionOverrides;
        this.rendererDisabledFlags = builder.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        } else if (target == null || TrackSelectionParameters2.class != target.getClass()) {
            return false;
        } else {
            TrackSelectionParameters2 trackSelectionParameters = (TrackSelectionParameters2) target;
            if (super.equals(target) && this.forceLowestBitrate == trackSelectionParameters.forceLowestBitrate && this.forceHighestSupportedBitrate == trackSelectionParameters.forceHighestSupportedBitrate && this.allowVideoMixedMimeTypeAdaptiveness == trackSelectionParameters.allowVideoMixedMimeTypeAdaptiveness && this.allowVideoNonSeamlessAdaptiveness == trackSelectionParameters.allowVideoNonSeamlessAdaptiveness && this.allowAudioMixedChannelCountAdaptiveness == trackSelectionParameters.allowAudioMixedChannelCountAdaptiveness && this.preferredAudioRoleFlagsEnabled == trackSelectionParameters.preferredAudioRoleFlagsEnabled && this.tunnelingEnabled == trackSelectionParameters.tunnelingEnabled) {
                // Equal sizes, plus every key of this array being present in the other, mean the
                // two key sets match; for example, keys {1,3} against {1,3} pass, while {1,3}
                // against {1,4} fail at 3.
                SparseBooleanArray disabledFlags1 = this.rendererDisabledFlags;
                int size = disabledFlags1.size();
                SparseBooleanArray overrides2 = trackSelectionParameters.rendererDisabledFlags;
                if (overrides2.size() == size) {
                    for (int x = 0; x < size; ++x) {
                        if (overrides2.indexOfKey(disabledFlags1.keyAt(x)) < 0) {
                            return false;
                        }
                    }

                    // Override maps are compared per renderer key: the other side must have the
                    // key, a map of the same size, and each entry's key mapped to an
                    // Objects.equals value, so a null value matches only null.
                    SparseArray overrides1 = this.selectionOverrides;
                    int size1 = overrides1.size();
                    SparseArray selectionOverrides2 = trackSelectionParameters.selectionOverrides;
                    if (selectionOverrides2.size() == size1) {
                        for (int ind = 0; ind < size1; ++ind) {
                            int index2 = selectionOverrides2.indexOfKey(overrides1.keyAt(ind));
                            if (index2 < 0) {
                                return false;
                            }

                            Map remove2 = (Map) overrides1.valueAt(ind);
                            Map curr = (Map) selectionOverrides2.valueAt(index2);
                            int size2 = remove2.size();
                            if (curr.size() != size2) {
                                return false;
                            }

                            Iterator iterator = remove2.entrySet().iterator();
                            Map.Entry entry;
                            // The loop leaves through break once the iterator is exhausted, and
                            // comparison moves on to the next renderer.
                            do {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                entry = (Map.Entry) iterator.next();
                                UniqueItemList key = (UniqueItemList) entry.getKey();
                                if (!curr.containsKey(key) || !Objects.equals(entry.getValue(), curr.get(key))) {
                                    return false;
                                }
                            } while (true);
                        }

                        // Every renderer matched, and the sizes were checked first, so the other
                        // side cannot hold extra keys.
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public final boolean isRendererDisabled(int rendererIndex) {
        // SparseBooleanArray.get returns false for an index with no entry, so a renderer that is
        // not listed is reported as not disabled.
        return this.rendererDisabledFlags.get(rendererIndex);
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1 or 0 between multiplications, and int arithmetic wraps on overflow.
        // Leaving out the sparse arrays keeps equal objects at equal hashes, while objects that
        // differ only in those arrays share a hash.
        return ((((((((super.hashCode() + 31) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 961 + (this.forceHighestSupportedBitrate ? 1 : 0)) * 961 + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 28629151 + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 31 + (this.preferredAudioRoleFlagsEnabled ? 1 : 0)) * 961 + (this.tunnelingEnabled ? 1 : 0)) * 31;
    }

    static {
        // Building an instance from a fresh ParametersBuilder runs the base constructor and this
        // one when the class loads; the result is not kept.
        new TrackSelectionParameters2(new ParametersBuilder());
        String ignored = Integer.toString(1000, 36);
        ignored = Integer.toString(1001, 36);
        ignored = Integer.toString(1002, 36);
        ignored = Integer.toString(1003, 36);
        ignored = Integer.toString(1004, 36);
        ignored = Integer.toString(1005, 36);
        ignored = Integer.toString(1006, 36);
        ignored = Integer.toString(1007, 36);
        ignored = Integer.toString(1008, 36);
        ignored = Integer.toString(1009, 36);
        ignored = Integer.toString(1010, 36);
        ignored = Integer.toString(1011, 36);
        ignored = Integer.toString(1012, 36);
        ignored = Integer.toString(1013, 36);
        ignored = Integer.toString(1014, 36);
        ignored = Integer.toString(1015, 36);
        ignored = Integer.toString(1016, 36);
        ignored = Integer.toString(1017, 36);
        ignored = Integer.toString(1018, 36);
        EMPTY_INDEX = 0;
    }
}
