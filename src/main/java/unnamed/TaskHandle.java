package unnamed;

/**
 * A running job: it can be cancelled and may have a parent job.
 */
public interface TaskHandle {
    TaskHandle getParent();

    void cancel();
}
