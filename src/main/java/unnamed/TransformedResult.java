package unnamed;

/** The future a timed or transformed step of a load hands back; Wrapper3 is one. */
public interface TransformedResult extends Future2 {
}
