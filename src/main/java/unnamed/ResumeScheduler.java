package unnamed;

/**
 * A dispatcher that can resume a continuation after a delay.
 */
public interface ResumeScheduler {
    void scheduleResume(long timeMillis, ResumableContinuation continuation);
}
