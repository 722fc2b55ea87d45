package unnamed;

/**
 * One of the objects the component factory hands out by type; its users only keep it.
 */
public final class ScheduleInfo {
}
