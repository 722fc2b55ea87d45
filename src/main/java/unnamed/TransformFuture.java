package unnamed;

/** The future a transform or other chained step hands back; Wrapper3 is one. */
public interface TransformFuture extends Future2, FutureHolder {
}
