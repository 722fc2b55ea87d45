package unnamed;

public final class ForwardingTask {
}
