/*
 * Holds one media period, linked to the following holder through next. The constructor enables the
 * child source holder in the MediaSourceRegistry, creates the period there, and clips it when an
 * end position is known. setPlaybackSpeed marks the period prepared and reads its track groups. It
 * then runs selectTracks, which maps groups to two renderers and asks trackSelector for choices,
 * and applyTrackSelection, which pushes those choices into the period and fills sampleStreams.
 * Start and buffered positions come from info, rendererPositionOffset and the period's position.
 * release returns the period to the registry.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PeriodHolder {
    /**
     * One slot per renderer, filled by applySelections; a non-null slot marks an enabled renderer.
     */
    public final SampleReader[] sampleStreams;
    /**
     * Set by setPlaybackSpeed; until then getBufferedPositionUs returns the start position.
     */
    public boolean prepared;
    public PeriodHolder next;
    /**
     * The period uid from info; the constructor reads it as a Pair of child uid and inner period
     * uid.
     */
    public final Object uid;
    public UniqueItemList trackGroups;
    public MediaPeriodInfo info;
    public CodebookState trackSelectorResult;
    /**
     * Per renderer, true when recreation is not forced and the new selection is equivalent to the
     * current one, so the stream may be kept.
     */
    public final boolean[] streamResetFlags;
    public final Object mediaPeriod;
    /**
     * Added to the period start to give renderer time; setPlaybackSpeed shifts it when track
     * selection moves the start.
     */
    public long rendererPositionOffset;
    public final RendererConfig[] renderers;
    public final TrackChooser trackSelector;
    public final MediaSourceRegistry mediaSourceList;
    /**
     * True when applyTrackSelection left at least one sample stream; without any, a prepared
     * period counts as fully buffered.
     */
    public boolean hasEnabledTracks;
    public boolean ready;

    public PeriodHolder(RendererConfig[] rendererArray, long rendererOffset, TrackChooser defaultTrackSelector, BufferAllocator allocatorLoadControl, MediaSourceRegistry mediaSourceRegistry, MediaPeriodInfo periodInfo, CodebookState defaultTrackSelectorResult) {
        this.renderers = rendererArray;
        this.rendererPositionOffset = rendererOffset;
        this.trackSelector = defaultTrackSelector;
        this.mediaSourceList = mediaSourceRegistry;
        PeriodId periodId = periodInfo.id;
        this.uid = periodId.periodUid;
        this.info = periodInfo;
        this.trackGroups = UniqueItemList.EMPTY;
        this.trackSelectorResult = defaultTrackSelectorResult;
        this.sampleStreams = new SampleReader[2];
        this.streamResetFlags = new boolean[this.sampleStreams.length];
        int defaultIndex = TimelineHelper.defaultIndex;
        // The period uid's first element names the child source holder; the second is the uid
        // inside that child, used to build childId.
        Pair uidPair = (Pair) periodId.periodUid;
        Object childUid = uidPair.first;
        PeriodId childId = periodId.withPeriodUid(uidPair.second);
        SourceHolder holder = (SourceHolder) mediaSourceRegistry.holdersByUid.get(childUid);
        // getClass() throws NullPointerException when no holder is registered for the child uid.
        holder.getClass();
        // The holder is marked enabled, and its registered child source, if any, is enabled for
        // its caller.
        mediaSourceRegistry.enabledHolders.add(holder);
        final SourceEntry entry = (SourceEntry) mediaSourceRegistry.childSources.get(holder);
        if (entry != null) {
            entry.source.enable(entry.caller);
        }
        holder.listeners.add(childId);
        SelectablePeriod period = holder.core.createPeriod(childId, allocatorLoadControl, periodInfo.startPositionUs);
        // Maps the new period to its holder, so the registry can find the holder from the
        // unclipped period.
        mediaSourceRegistry.holdersByPeriod.put(period, holder);
        mediaSourceRegistry.updateSources();
        long endPositionUs = periodInfo.endPositionUs;
        // -9223372036854775807L is Long.MIN_VALUE + 1 and is treated as no end position. Any other
        // value wraps the period in a ClippedPeriod ending at endPositionUs.
        this.mediaPeriod = endPositionUs != -9223372036854775807L ? new ClippedPeriod(period, endPositionUs) : period;
    }

    public final void enableStreams() {
        if (next == null) {
            for (int index = 0; index < trackSelectorResult.length; index++) {
                trackSelectorResult.isRendererEnabled(index);
                TrackChoice selection = ((TrackChoice[]) trackSelectorResult.selections)[index];
            }
        }
    }

    /**
     * Never true before preparation. With enabled tracks it is true only when getPosition returns
     * Long.MIN_VALUE; without them it is true once prepared.
     */
    public final boolean isFullyBuffered() {
        boolean fullyBuffered = false;
        if (prepared) {
            if (hasEnabledTracks) {
                if (((PlaybackControl) mediaPeriod).getPosition() == Long.MIN_VALUE) {
                    return true;
                }
            } else {
                fullyBuffered = true;
            }
        }

        return fullyBuffered;
    }

    /**
     * Start position in renderer time; for example, a start of 2,000,000 us with an offset of
     * 60,000,000 gives 62,000,000.
     */
    public final long getStartPositionUs() {
        return info.startPositionUs + rendererPositionOffset;
    }

    public final CodebookState getTrackSelectorResult() {
        return trackSelectorResult;
    }

    /**
     * Maps every track group to renderer 0, renderer 1 or the unmapped slot 2, and asks
     * trackSelector for one choice per renderer. It then builds a TrackReport with per-track
     * support and selected flags for every group. Finally it checks that enabled renderers have a
     * selection and disabled ones have none.
     */
    public final CodebookState selectTracks(SelectionParameters trackSelectionParameters) {
        UniqueItemList groups = trackGroups;
        TrackChooser chooser = trackSelector;
        // Three slots: renderers 0 and 1, plus slot 2 for groups no renderer supports. Each slot
        // is sized for every group and trimmed later.
        int[] groupCounts = new int[3];
        TrackGroup[][] groupsByRenderer = new TrackGroup[3][];
        int[][][] formatSupport = new int[3][][];
        for (int rendererIndex = 0; rendererIndex < 3; rendererIndex++) {
            int size = groups.size;
            groupsByRenderer[rendererIndex] = new TrackGroup[size];
            formatSupport[rendererIndex] = new int[size][];
        }
        // Each renderer's mixed-MIME adaptation support starts at 8 and later caps groups with
        // mixed MIME types.
        int[] mixedSupport = new int[2];
        RendererConfig[] rendererArray = renderers;
        for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
            mixedSupport[rendererIndex] = 8;
        }

        // Each group goes to the renderer that supports it best; index 2 collects the unmapped groups.
        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            Config2[] formats = group.formats;
            int length = group.length;
            int bestRenderer = 2;
            boolean bestRendererEmpty = true;
            int bestSupport = 0;
            for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
                RendererConfig renderer = rendererArray[rendererIndex];
                int support = 0;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    // A renderer's support for a group is the highest low-three-bit support level
                    // over the group's formats.
                    support = Math.max(support, renderer.getFormatSupport(formats[trackIndex]) & 7);
                }
                boolean rendererEmpty = groupCounts[rendererIndex] == 0;
                // Only strictly higher support replaces the best renderer, so ties keep the
                // earlier one and a group nobody supports above 0 stays in slot 2. For type 5
                // groups, a tie moves the group to a renderer with no groups yet, away from a best
                // renderer that already has one.
                if (support > bestSupport) {
                    bestRendererEmpty = rendererEmpty;
                    bestSupport = support;
                    bestRenderer = rendererIndex;
                } else if (support == bestSupport && group.type == 5 && !bestRendererEmpty && rendererEmpty) {
                    bestSupport = support;
                    bestRenderer = rendererIndex;
                    bestRendererEmpty = true;
                }
            }

            int[] groupSupport;
            // Unmapped groups get all-zero support arrays.
            if (bestRenderer == 2) {
                groupSupport = new int[length];
            } else {
                RendererConfig renderer = rendererArray[bestRenderer];
                groupSupport = new int[length];
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    groupSupport[trackIndex] = renderer.getFormatSupport(formats[trackIndex]);
                }
            }
            // Appends the group at the next free position of its slot and advances that slot's
            // count.
            int count = groupCounts[bestRenderer];
            groupsByRenderer[bestRenderer][count] = group;
            formatSupport[bestRenderer][count] = groupSupport;
            groupCounts[bestRenderer] = count + 1;
        }

        UniqueItemList[] rendererGroups = new UniqueItemList[2];
        String[] rendererNames = new String[2];
        int[] rendererTypes = new int[2];
        for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
            int count = groupCounts[rendererIndex];
            // Trims each renderer's group and support arrays to the number of groups it actually
            // received.
            rendererGroups[rendererIndex] = new UniqueItemList(ArraySearch.copyOf(count, groupsByRenderer[rendererIndex]));
            formatSupport[rendererIndex] = ArraySearch.copyOf(count, formatSupport[rendererIndex]);
            rendererNames[rendererIndex] = rendererArray[rendererIndex].getName();
            rendererTypes[rendererIndex] = rendererArray[rendererIndex].trackType;
        }
        int unmappedCount = groupCounts[2];
        UniqueItemList unmappedGroups = new UniqueItemList(ArraySearch.copyOf(unmappedCount, groupsByRenderer[2]));
        ListenerHolder mappedInfo = new ListenerHolder(rendererTypes, rendererGroups, mixedSupport, formatSupport, unmappedGroups, 17, false);
        // selection.first holds the per-renderer RendererSetup entries, and selection.second the
        // per-renderer TrackChoice, which may be null.
        Pair selection = chooser.select(mappedInfo, formatSupport, mixedSupport);
        TrackChoice[] choices = (TrackChoice[]) selection.second;
        List[] choiceLists = new List[choices.length];
        for (int i = 0; i < choices.length; i++) {
            TrackChoice choice = choices[i];
            // Each non-null choice becomes a one-element list and each null a shared empty list,
            // so the loop below can scan them the same way.
            choiceLists[i] = choice != null ? EmptyHolder.of(choice) : EmptyList.EMPTY;
        }

        ArrayBuilder arrayBuilder = new ArrayBuilder(4);
        for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
            UniqueItemList[] mappedGroups = mappedInfo.groupsByRenderer;
            UniqueItemList rendererGroupList = mappedGroups[rendererIndex];
            List list = choiceLists[rendererIndex];
            for (int groupIndex = 0; groupIndex < rendererGroupList.size; groupIndex++) {
                TrackGroup trackGroup = rendererGroupList.get(groupIndex);
                int length = mappedGroups[rendererIndex].get(groupIndex).length;
                int[] adaptiveTracks = new int[length];
                int adaptiveCount = 0;
                int[][][] mappedSupport = mappedInfo.formatSupport;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    // Only tracks whose support level is exactly 4 are adaptive candidates.
                    if ((mappedSupport[rendererIndex][groupIndex][trackIndex] & 7) == 4) {
                        adaptiveTracks[adaptiveCount] = trackIndex;
                        adaptiveCount++;
                    }
                }
                int[] copyOf = Arrays.copyOf(adaptiveTracks, adaptiveCount);
                String firstMimeType = null;
                // Starts at 16 and drops to the lowest adaptive bits (mask 24) among the
                // candidates. For example, bits 16 and 8 give 8, and any candidate with 0 makes
                // the group non-adaptive. With no candidates the value stays 16.
                int adaptiveSupport = 16;
                boolean mixedMimeTypes = false;
                int seen = 0;
                for (int i = 0; i < copyOf.length; i++) {
                    String mimeType = mappedGroups[rendererIndex].get(groupIndex).formats[copyOf[i]].mimeType;
                    int nextSeen = seen + 1;
                    if (seen == 0) {
                        firstMimeType = mimeType;
                    } else {
                        mixedMimeTypes |= !Objects.equals(firstMimeType, mimeType);
                    }
                    adaptiveSupport = Math.min(adaptiveSupport, mappedSupport[rendererIndex][groupIndex][copyOf[i]] & 24);
                    seen = nextSeen;
                }
                // Candidates with different MIME types are also capped by the renderer's mixed
                // support, which is 8 as set above.
                if (mixedMimeTypes) {
                    adaptiveSupport = Math.min(adaptiveSupport, mappedInfo.mixedSupport[rendererIndex]);
                }
                boolean adaptive = adaptiveSupport != 0;
                int groupLength = trackGroup.length;
                int[] trackSupport = new int[groupLength];
                boolean[] selected = new boolean[groupLength];
                for (int trackIndex = 0; trackIndex < groupLength; trackIndex++) {
                    trackSupport[trackIndex] = mappedSupport[rendererIndex][groupIndex][trackIndex] & 7;
                    boolean isSelected = false;
                    // A track is selected when this renderer's choice is for the same group and
                    // contains the track index.
                    for (int i = 0; i < list.size(); i++) {
                        TrackChoice choice = (TrackChoice) list.get(i);
                        if (choice.getGroup().equals(trackGroup) && choice.indexOf(trackIndex) != -1) {
                            isSelected = true;
                            break;
                        }
                    }
                    selected[trackIndex] = isSelected;
                }
                arrayBuilder.add(new TrackGroup2(trackGroup, adaptive, trackSupport, selected));
            }
        }

        // Unmapped groups are reported as non-adaptive, with zero support and no track selected.
        UniqueItemList unmapped = mappedInfo.unmappedGroups;
        for (int groupIndex = 0; groupIndex < unmapped.size; groupIndex++) {
            TrackGroup trackGroup = unmapped.get(groupIndex);
            int length = trackGroup.length;
            int[] trackSupport = new int[length];
            Arrays.fill(trackSupport, 0);
            boolean[] selected = new boolean[length];
            arrayBuilder.add(new TrackGroup2(trackGroup, false, trackSupport, selected));
        }

        TrackReport trackReport = new TrackReport(arrayBuilder.build());
        CodebookState result = new CodebookState((RendererSetup[]) selection.first, (TrackChoice[]) selection.second, trackReport, mappedInfo);
        TrackChoice[] selections = (TrackChoice[]) result.selections;
        // checkStateTrue enforces that every enabled renderer has a selection and every disabled
        // one has none.
        for (int i = 0; i < result.length; i++) {
            if (result.isRendererEnabled(i)) {
                ParcelUtils.checkStateTrue(selections[i] != null);
            } else {
                ParcelUtils.checkStateTrue(selections[i] == null);
            }
        }

        return result;
    }

    /**
     * Before preparation, returns the start position. When no tracks are enabled, or getPosition
     * returns Long.MIN_VALUE, returns info.durationUs; otherwise returns the period's position.
     */
    public final long getBufferedPositionUs() {
        if (!prepared) {
            return info.startPositionUs;
        }
        long position = hasEnabledTracks ? ((PlaybackControl) mediaPeriod).getPosition() : Long.MIN_VALUE;
        if (position == Long.MIN_VALUE) {
            return info.durationUs;
        }
        return position;
    }

    public final void release() {
        enableStreams();

        // A ClippedPeriod is unwrapped first, matching the unclipped period the constructor
        // registered. A RuntimeException during release is logged, not rethrown.
        try {
            boolean clipped = mediaPeriod instanceof ClippedPeriod;
            MediaSourceRegistry registry = mediaSourceList;
            if (clipped) {
                registry.releasePeriod(((ClippedPeriod) mediaPeriod).mediaPeriod);
            } else {
                registry.releasePeriod((SelectablePeriod) mediaPeriod);
            }
        } catch (RuntimeException e) {
            StringDecoder.decode(-925664236533813L);
            CoroutineUtils.logError(StringDecoder.decode(-925741545945141L), e);
        }
    }

    public final void setPlaybackSpeed(float playbackSpeed, SelectionParameters trackSelectionParameters) {
        // Marks the period prepared, reads its track groups and applies a fresh selection,
        // starting from info's start position.
        prepared = true;
        trackGroups = ((SelectablePeriod) mediaPeriod).getTrackGroups();
        CodebookState selectorResult = selectTracks(trackSelectionParameters);
        long startPositionUs = info.startPositionUs;
        // A start at or past a known duration is pulled back to one microsecond before it, never
        // below 0; for example, start 5,000,000 with duration 5,000,000 becomes 4,999,999.
        if (info.durationUs != -9223372036854775807L && startPositionUs >= info.durationUs) {
            startPositionUs = Math.max(0L, info.durationUs + -1);
        }

        long trackSelectionUs = applyTrackSelection(selectorResult, startPositionUs, false, new boolean[2]);
        // Shifts the offset so renderer time stays fixed when the selection moves the start; for
        // example, start 1,000 returned as 800 adds 200.
        rendererPositionOffset += info.startPositionUs - trackSelectionUs;
        // When the start moved, a copy of info with the returned start replaces it; all other
        // fields carry over.
        if (trackSelectionUs != info.startPositionUs) {
            info = new MediaPeriodInfo(info.id, trackSelectionUs, info.contentPositionUs, info.endPositionUs, info.durationUs, info.isLastInPeriod, info.isLastInWindow, info.isFinal);
        }
    }

    /**
     * Records per renderer whether the stream may be kept, then swaps in the new result. It then
     * lets the period apply the choices, which fills sampleStreams and returns the actual start
     * position.
     */
    public final long applyTrackSelection(CodebookState newResult, long startPositionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        for (int index = 0; index < newResult.length; index++) {
            boolean mayRetain = (forceRecreateStreams || !newResult.isEquivalent(trackSelectorResult, index)) ? false : true;
            this.streamResetFlags[index] = mayRetain;
        }

        enableStreams();
        trackSelectorResult = newResult;
        enableStreams();

        // The field flags say which streams may be kept; the caller's own streamResetFlags array
        // is passed separately as the fourth argument.
        long positionUs = ((SelectablePeriod) mediaPeriod).applySelections((TrackChoice[]) newResult.selections, this.streamResetFlags, this.sampleStreams, streamResetFlags,
                startPositionUs);

        hasEnabledTracks = false;
        // Rebuilds hasEnabledTracks. Each non-null stream must belong to an enabled renderer, and
        // each empty slot must have no selection.
        for (int index = 0; index < 2; index++) {
            if (sampleStreams[index] != null) {
                ParcelUtils.checkStateTrue(newResult.isRendererEnabled(index));
                hasEnabledTracks = true;
            } else {
                ParcelUtils.checkStateTrue(((TrackChoice[]) newResult.selections)[index] == null);
            }
        }

        return positionUs;
    }
}
