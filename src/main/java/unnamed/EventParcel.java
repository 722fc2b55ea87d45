package unnamed;

/** An event handed to an ad callback; the no-op callback ignores it. */
public final class EventParcel {
}
