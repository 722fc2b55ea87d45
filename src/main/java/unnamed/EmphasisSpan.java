package unnamed;

/** Marks text laid out horizontally inside vertical text. */
public final class EmphasisSpan {
}
