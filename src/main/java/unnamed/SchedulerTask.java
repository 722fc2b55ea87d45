package unnamed;

public class SchedulerTask {
}
