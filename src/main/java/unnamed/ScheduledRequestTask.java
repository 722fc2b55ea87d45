package unnamed;

public final class ScheduledRequestTask {
}
