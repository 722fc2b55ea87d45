package unnamed;

/** Fills the component slots of an ad web view that a renderer leaves unused. */
public final class Placeholder {
}
