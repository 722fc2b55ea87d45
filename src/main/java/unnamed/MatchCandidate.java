package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * Follows the player's queue of media periods for the analytics collector: the queue (adUnitId),
 * the playing period (pending), the reading period (attach) and the period the player is at
 * (destroy), with the timeline each of them belongs to.
 */
public final class MatchCandidate {
    public EmptyHolder adUnitId = EmptyHolder.copyOf(new Object[0]);
    public PeriodId pending;
    public PeriodId attach;
    public PeriodId destroy;
    /** Scratch period for timeline lookups. */
    public PositionInfo context = new PositionInfo();
    public HashMap timelines = new HashMap();

    /**
     * The queued period the player is at: the first in queue that matches the player's period and
     * ad, or the playing period when the queue is empty and it matches; null otherwise.
     */
    public static PeriodId findBestMatch(PlaybackHost player, EmptyHolder queue, PeriodId playing, PositionInfo period) {
        Timeline timeline = player.getTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        for (Object id : queue) {
            if (matches((PeriodId) id, uid, player)) {
                return (PeriodId) id;
            }
        }
        if (queue.isEmpty() && playing != null && matches(playing, uid, player)) {
            return playing;
        }
        return null;
    }

    static boolean matches(PeriodId id, Object uid, PlaybackHost player) {
        if (!id.periodUid.equals(uid)) {
            return false;
        }
        boolean playingAd = player.isPlayingAd();
        return playingAd
                ? id.adGroupIndex == player.getCurrentAdGroupIndex() && id.adIndexInGroup == player.getCurrentAdIndexInAdGroup()
                : id.adGroupIndex == -1;
    }

    /** Maps each followed period to the timeline that holds it, keeping the old one otherwise. */
    public void selectAdRule(Timeline timeline) {
        HashMap map = new HashMap();
        if (this.adUnitId.isEmpty()) {
            put(map, this.pending, timeline);
            if (!Objects.equals(this.attach, this.pending)) {
                put(map, this.attach, timeline);
            }
            if (!Objects.equals(this.destroy, this.pending) && !Objects.equals(this.destroy, this.attach)) {
                put(map, this.destroy, timeline);
            }
        } else {
            for (Object id : this.adUnitId) {
                put(map, (PeriodId) id, timeline);
            }
            if (!this.adUnitId.contains(this.destroy)) {
                put(map, this.destroy, timeline);
            }
        }
        this.timelines = map;
    }

    private void put(HashMap map, PeriodId id, Timeline timeline) {
        if (id == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
            map.put(id, timeline);
        } else if (this.timelines.get(id) != null) {
            map.put(id, this.timelines.get(id));
        }
    }
}
