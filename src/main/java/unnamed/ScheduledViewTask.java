package unnamed;

/** View work scheduled to run later on the main thread; perform runs it. */
public interface ScheduledViewTask {
    void perform();
}
