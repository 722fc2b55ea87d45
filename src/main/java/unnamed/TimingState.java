package unnamed;

import java.util.ArrayList;

/**
 * The timing of one polled request: when polling started, each poll's duration since then, and
 * the owner, request and listener the next poll is made for.
 */
public final class TimingState {
    public final long startTime;
    public final ArrayList durations;
    public final Object owner;
    public final Object request;
    public final Object listener;

    public TimingState(Object owner, Object request, Object listener, ArrayList durations, long startTime) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.durations = durations;
        this.startTime = startTime;
    }
}
