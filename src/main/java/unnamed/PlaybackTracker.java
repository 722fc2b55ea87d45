/*
 * Keeps per-period trackers in a map keyed by random string ids, matches incoming period ids to
 * them, and starts a metrics session on the listener the first time the current tracker is
 * updated. getOrCreateTracker is the shared lookup. It first gives a waiting tracker a window
 * sequence once one qualifies, then picks the matching tracker with the lowest sequence, and
 * creates a new tracker if none match. onTimelineUpdate and updateState move currentPeriodId
 * forward. finishTracker stores the ended tracker's sequence in lastSeenTime, and later events
 * below that floor are ignored. The three public entry points are synchronized on the instance;
 * getOrCreateTracker and finishTracker are not synchronized themselves.
 */
package unnamed;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class PlaybackTracker {
    /**
     * Shared by all instances; here it only supplies the random bytes for new tracker ids.
     */
    public static final Random random = new Random();

    /**
     * Scratch PositionInfo passed to every getPeriodByUid call here, so lookups reuse one object
     * instead of allocating a new one each time.
     */
    public final PositionInfo period;
    public final PlayerState window;
    public MetricsSessionListener listener;
    /**
     * Key into trackers for the tracker now playing, or null between a finish and the next update.
     */
    public String currentPeriodId;
    public Timeline timeline;
    /**
     * Maps tracker id to AlarmTracker; getOrCreateTracker adds entries, and nothing in this class
     * removes them.
     */
    public final HashMap trackers;
    /**
     * Window sequence of the last finished tracker, -1 until one finishes; lastSeenTime + 1 is the
     * lowest sequence accepted while the current tracker has none.
     */
    public long lastSeenTime;

    public PlaybackTracker() {
        this.window = new PlayerState();
        this.period = new PositionInfo();
        this.trackers = new HashMap();
        this.timeline = Timeline.EMPTY;
        this.lastSeenTime = -1L;
    }

    public final synchronized String resolvePeriodId(Timeline timeline, PeriodId periodId) {
        // The period's window index, taken from the timeline, together with the period id selects
        // or creates a tracker, and that tracker's string id is returned.
        return getOrCreateTracker(timeline.getPeriodByUid(periodId.periodUid, this.period).windowIndex, periodId).periodId;
    }

    public final synchronized void updateState(SessionParams params) {
        MetricsSessionListener playbackSession = this.listener;
        // A listener must be set before any update; without one this throws NullPointerException.
        if (playbackSession == null) throw null;
        // An empty timeline has no period to track, so nothing changes.
        if (params.startPoint.isEmpty()) return;
        PeriodId periodId = params.startRange;
        if (periodId != null) {
            AlarmTracker currentTracker = (AlarmTracker) this.trackers.get(this.currentPeriodId);
            long fallback = this.lastSeenTime + 1;
            long timestamp;
            // The floor is the current tracker's sequence if it has one, otherwise one past the
            // last finished sequence; with lastSeenTime still -1 the floor is 0.
            if (currentTracker == null || currentTracker.lastPositionUs == -1L) {
                timestamp = fallback;
            } else {
                timestamp = currentTracker.lastPositionUs;
            }
            // Events with a window sequence older than the floor are dropped; for example, a floor
            // of 5 and a sequence of 4 return here.
            if (periodId.windowSequence < timestamp) return;

            AlarmTracker matchingTracker = (AlarmTracker) this.trackers.get(this.currentPeriodId);
            // A current tracker that still has no sequence accepts events only for its own window
            // index.
            if (matchingTracker != null && matchingTracker.lastPositionUs == -1L) {
                if (matchingTracker.windowIndex != params.startCount) {
                    return;
                }
            }
        }

        AlarmTracker tracker = this.getOrCreateTracker(params.startCount, params.startRange);
        // The first tracker seen after a finish becomes the current one.
        if (this.currentPeriodId == null) {
            this.currentPeriodId = tracker.periodId;
        }

        periodId = params.startRange;
        // For an ad, a second tracker is keyed by the ad's uid, window sequence and ad group
        // index, and it is marked dirty only once.
        if (periodId != null && periodId.isAd()) {
            PeriodId adPeriodId = params.startRange;
            PeriodId copy = new PeriodId(adPeriodId.periodUid, adPeriodId.windowSequence, adPeriodId.adGroupIndex);
            AlarmTracker contentTracker = this.getOrCreateTracker(params.startCount, copy);
            if (!contentTracker.isDirty) {
                contentTracker.isDirty = true;
                Timeline timeline = params.startPoint;
                PeriodId periodId2 = params.startRange;
                PositionInfo result = this.period;
                timeline.getPeriodByUid(periodId2.periodUid, result);

                PositionInfo result2 = this.period;
                int adIndex = params.startRange.adGroupIndex;
                result2.adState.getGroup(adIndex);
                Math.max(0L, ArraySearch.usToMs(0L) + ArraySearch.usToMs(0L));
            }
        }

        if (!tracker.isDirty) {
            tracker.isDirty = true;
        }

        // Only the current tracker can start a session, and only once, because isStale records
        // that it already has.
        if (!tracker.periodId.equals(this.currentPeriodId)) {
            return;
        }
        if (tracker.isStale) {
            return;
        }

        // The flag is set before the ad check, so an ad tracker is marked as well but never starts
        // a session.
        tracker.isStale = true;
        MetricsSessionListener session = this.listener;
        String sessionId = tracker.periodId;

        periodId = params.startRange;
        if (periodId != null && periodId.isAd()) {
            return;
        }
        // The listener is reset and given this tracker's id and a fresh metrics builder before the
        // timeline is handed to it.
        session.reset();
        session.sessionId = sessionId;
        session.metricsBuilder = MediaMetricsBuilders.newPlaybackMetricsBuilder()
                .setPlayerName(StringDecoder.decode(-975369893050421L))
                .setPlayerVersion(StringDecoder.decode(-975434317559861L));
        session.updateTimeline(params.startPoint, params.startRange);
    }

    public final AlarmTracker getOrCreateTracker(int windowIndex, PeriodId periodId) {
        HashMap trackers = this.trackers;
        // Smallest lastPositionUs among the matches so far; it starts at Long.MAX_VALUE so that
        // the first match with a sequence always wins.
        long closestEndUs = Long.MAX_VALUE;
        AlarmTracker bestMatch = null;

        for (AlarmTracker tracker : (Collection<AlarmTracker>) trackers.values()) {
            // A tracker without a sequence takes this period's sequence once it reaches the
            // owner's floor, computed as in updateState; for example, lastSeenTime 7 and no
            // current sequence give a floor of 8, so sequence 8 is taken and 7 is not.
            if (tracker.lastPositionUs == -1L) {
                if (windowIndex == tracker.windowIndex && periodId != null) {
                    PlaybackTracker owner = tracker.window;
                    AlarmTracker currentTracker = (AlarmTracker) owner.trackers.get(owner.currentPeriodId);
                    long expectedEndUs = owner.lastSeenTime + 1;
                    long startUs = expectedEndUs;

                    if (currentTracker != null && currentTracker.lastPositionUs != -1L) {
                        startUs = currentTracker.lastPositionUs;
                    }

                    if (periodId.windowSequence >= startUs) {
                        tracker.lastPositionUs = periodId.windowSequence;
                    }
                }
            }

            PeriodId lastPeriodInfo = tracker.lastPeriodInfo;
            boolean isMatching;
            // Without a period id only the window index matters; a tracker with no stored ad info
            // matches a non-ad id with its own sequence; an ad tracker needs sequence, ad group
            // and ad index all equal.
            if (periodId == null) {
                isMatching = windowIndex == tracker.windowIndex;
            } else if (lastPeriodInfo == null) {
                isMatching = !periodId.isAd() && periodId.windowSequence == tracker.lastPositionUs;
            } else {
                isMatching = periodId.windowSequence == lastPeriodInfo.windowSequence
                        && periodId.adGroupIndex == lastPeriodInfo.adGroupIndex
                        && periodId.adIndexInGroup == lastPeriodInfo.adIndexInGroup;
            }

            if (!isMatching) {
                continue;
            }
            long endTime = tracker.lastPositionUs;
            // An unset -1 always wins, so the last unsequenced match in HashMap iteration order is
            // kept; otherwise the lowest sequence wins, so matches at 5 and 3 pick 3.
            if (endTime == -1L || endTime < closestEndUs) {
                closestEndUs = endTime;
                bestMatch = tracker;
            } else if (endTime == closestEndUs) {
                int loweringStatus = ArraySearch.SDK_INT;
                // On a tie, an ad tracker replaces an earlier ad tracker.
                if (bestMatch.lastPeriodInfo != null && lastPeriodInfo != null) {
                    bestMatch = tracker;
                }
            }
        }

        if (bestMatch == null) {
            // When nothing matches, a new tracker is stored under a random id; 12 bytes encode to
            // exactly 16 Base64 characters with no padding, and flags 10 are URL_SAFE and NO_WRAP.
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            String id = Base64.encodeToString(bytes, 10);
            bestMatch = new AlarmTracker(this, id, windowIndex, periodId);
            trackers.put(id, bestMatch);
        }
        return bestMatch;
    }

    public final void finishTracker(AlarmTracker tracker) {
        // An unset sequence leaves lastSeenTime unchanged, and the current id is cleared either
        // way.
        long endTime = tracker.lastPositionUs;
        if (endTime != -1L) {
            this.lastSeenTime = endTime;
        }
        this.currentPeriodId = null;
    }

    public final synchronized void onTimelineUpdate(SessionParams params) {
        boolean isEmpty = params.startPoint.isEmpty();
        HashMap trackers = this.trackers;
        // An empty timeline ends the current tracker, if there is one; its id must still be in the
        // map, or this throws.
        if (isEmpty) {
            String currentPeriodId = this.currentPeriodId;
            if (currentPeriodId != null) {
                AlarmTracker currentTracker = (AlarmTracker) trackers.get(currentPeriodId);
                if (currentTracker == null) throw null;
                this.finishTracker(currentTracker);
                return;
            }
        } else {
            // Read before currentPeriodId moves to the new tracker, for the ad comparison below.
            AlarmTracker currentTracker = (AlarmTracker) trackers.get(this.currentPeriodId);
            int startCount = params.startCount;
            PeriodId startRange = params.startRange;
            AlarmTracker tracker = this.getOrCreateTracker(startCount, startRange);
            this.currentPeriodId = tracker.periodId;
            // updateState runs against the tracker that was just made current.
            this.updateState(params);
            if (startRange != null && startRange.isAd()) {
                long timestamp = startRange.windowSequence;
                // If the previous tracker already covers this exact ad group and ad index at this
                // sequence, nothing more is created.
                if (currentTracker != null && currentTracker.lastPositionUs == timestamp) {
                    PeriodId lastInfo = currentTracker.lastPeriodInfo;
                    if (lastInfo != null && lastInfo.adGroupIndex == startRange.adGroupIndex
                            && lastInfo.adIndexInGroup == startRange.adIndexInGroup) {
                        return;
                    }
                }
                // Otherwise a tracker for a PeriodId built from the sequence and period uid is
                // found or created, and its result is discarded.
                PeriodId newId = new PeriodId(timestamp, startRange.periodUid);
                this.getOrCreateTracker(startCount, newId);
            }
        }
    }
}
