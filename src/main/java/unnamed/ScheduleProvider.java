package unnamed;

/** Builds the Schedule of a scheduled request task. */
public interface ScheduleProvider {
    Schedule build();
}
