package unnamed;

import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends playback events to its listeners, each with the session params it happened at.
 * eventWrappers holds the params of the last event of each kind; flush delivers queued events in
 * order.
 */
public final class EventCollector implements PlayerEventCollector {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final SparseArray eventWrappers = new SparseArray();
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    public SessionParams current;
    /** The period being played: node is its PeriodId, null until one plays. */
    public final Head head = new Head();
    /** head, under the name the video events read it by. */
    public final Head periodTracker = head;

    public static final class Head {
        public Object node;
        /** The period being read ahead of the one played, null until one is. */
        public Object readingPeriod;
    }

    /** The params for an event now. */
    public final SessionParams currentParams() {
        return this.current;
    }

    /** The params for the next event sent: those of now. */
    public final SessionParams nextId() {
        return currentParams();
    }

    /** Queues event for every listener under eventFlag, then delivers everything queued. */
    public final void dispatch(SessionParams params, int eventFlag, ValueCallback3 event) {
        this.eventWrappers.put(eventFlag, params);
        for (Object listener : this.listeners) {
            this.queued.add(() -> event.accept(listener));
        }
        flush();
    }

    /**
     * The params for an event in periodId's period. Params are not kept per period, so every
     * period, and none, gets the current params.
     */
    public final SessionParams resolve(PeriodId periodId) {
        return currentParams();
    }

    /** As resolve, for a media period. */
    public final SessionParams paramsFor(MediaPeriodId periodId) {
        return currentParams();
    }

    public final void post(SessionParams params, int eventFlag, ValueCallback2 event) {
        dispatch(params, eventFlag, event::accept);
    }

    @Override
    public final SessionParams currentEventTime() {
        return currentParams();
    }

    @Override
    public final SessionParams secondaryEventTime() {
        return currentParams();
    }

    @Override
    public final SessionParams eventTimeFor(MediaPeriodId mediaPeriodId) {
        return paramsFor(mediaPeriodId);
    }

    @Override
    public final void sendEvent(SessionParams eventTime, int eventFlag, ValueCallback2 event) {
        post(eventTime, eventFlag, event);
    }

    public final void flush() {
        Runnable next;
        while ((next = this.queued.poll()) != null) {
            next.run();
        }
    }
}
