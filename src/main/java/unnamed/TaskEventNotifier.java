package unnamed;

/** The future of a started check; it completes when the check is done. */
public final class TaskEventNotifier extends SettableFuture {
}
