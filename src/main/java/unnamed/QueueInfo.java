package unnamed;

public final class QueueInfo {
}
