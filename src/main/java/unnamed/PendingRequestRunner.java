package unnamed;

public final class PendingRequestRunner {
}
