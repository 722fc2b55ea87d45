package unnamed;

/**
 * A SettableFuture for a result that arrives later: a stored signal, a fetched file or an error.
 */
public class PendingResult extends SettableFuture {
}
