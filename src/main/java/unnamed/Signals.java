package unnamed;

/** The signals an ad loader was built with; the loader only keeps them. */
public final class Signals {
}
