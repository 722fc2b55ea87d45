package unnamed;

/**
 * Declares no members of its own. All behaviour comes from SettableFuture.
 */
public final class DefaultLoader extends SettableFuture {
}
