package unnamed;

/** Base of the task interfaces. */
public interface TaskBase {
}
