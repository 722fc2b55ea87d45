package unnamed;

/** Builds the signal part of ad URLs; AdUrlUtils keeps the shared one. */
public final class SignalBuilder {
}
