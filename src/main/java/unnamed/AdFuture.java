package unnamed;

/** The future a transform or other chained step hands back; Wrapper3 is one. */
public interface AdFuture extends Future2 {
}
