package unnamed;

/** The future a native ad load hands back; Wrapper3 is one. */
public interface AsyncFuture extends TransformFuture {
}
