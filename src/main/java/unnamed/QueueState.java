/*
 * Mutable holder of queue settings: size limits, three priority lists, a backoff policy, the
 * current priority, a counter, a cache map and a set of seen entries. It is either built with
 * defaults or copied from a TrackSelectionParameters2.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class QueueState {
    public int minSize;
    public int maxSize;
    public final EmptyList lowPriority;
    public final EmptyList mediumPriority;
    public final EmptyList highPriority;
    public final BackoffPolicy backoff;
    public EmptyList currentPriority;
    public int count;
    public final HashMap cache;
    public final HashSet seen;

    public QueueState() {
        // Both size limits start at Integer.MAX_VALUE, and all three priority lists and the
        // current priority point to the same EmptyList.EMPTY instance.
        this.minSize = Integer.MAX_VALUE;
        this.maxSize = Integer.MAX_VALUE;
        ListFactory listFactory = EmptyHolder.FACTORY;
        this.lowPriority = EmptyList.EMPTY;
        this.mediumPriority = this.lowPriority;
        this.highPriority = this.mediumPriority;
        this.backoff = BackoffPolicy.DEFAULT;
        this.currentPriority = this.highPriority;
        this.count = 0;
        this.cache = new HashMap();
        this.seen = new HashSet();
    }

    public QueueState(TrackSelectionParameters2 trackSelectionParameters2) {
        this.minSize = trackSelectionParameters2.minSize;
        this.maxSize = trackSelectionParameters2.maxSize;
        this.lowPriority = trackSelectionParameters2.lowPriority;
        this.mediumPriority = trackSelectionParameters2.mediumPriority;
        this.highPriority = trackSelectionParameters2.highPriority;
        this.backoff = trackSelectionParameters2.backoff;
        this.currentPriority = trackSelectionParameters2.currentPriority;
        this.count = trackSelectionParameters2.count;
        // seen and cache are copied into new collections, so later changes here do not reach the
        // source; the priority lists and backoff policy stay shared by reference.
        this.seen = new HashSet(trackSelectionParameters2.seen);
        this.cache = new HashMap(trackSelectionParameters2.cache);
    }
}
