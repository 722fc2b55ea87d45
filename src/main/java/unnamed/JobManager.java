package unnamed;

/** The job manager a ScheduledRequestTask is handed, as its binding provides it. */
public interface JobManager {
}
