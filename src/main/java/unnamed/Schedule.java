package unnamed;

/** The schedule a ScheduledRequestTask runs on, as a ScheduleProvider builds it. */
public interface Schedule {
}
