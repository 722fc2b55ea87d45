package unnamed;

/** Marks text that stays horizontal inside vertical text; it carries no data. */
public final class MarkerSpan {
}
