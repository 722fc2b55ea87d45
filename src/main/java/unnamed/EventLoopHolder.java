package unnamed;

/**
 * Gives each thread its own EventLoop.
 */
public final class EventLoopHolder {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    public static EventLoop getEventLoop() {
        EventLoop loop = LOOP.get();
        if (loop == null) {
            loop = new EventLoop();
            LOOP.set(loop);
        }
        return loop;
    }

    static void clear(EventLoop loop) {
        if (LOOP.get() == loop) {
            LOOP.remove();
        }
    }
}
