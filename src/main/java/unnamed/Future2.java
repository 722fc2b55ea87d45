package unnamed;

/** The ListenableFuture type that loaders and task sources hand back. */
public interface Future2 extends ListenableFuture {
}
