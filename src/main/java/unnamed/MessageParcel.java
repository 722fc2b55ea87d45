package unnamed;

/** A message handed to an ad callback; the no-op callback ignores it. */
public final class MessageParcel {
}
