/*
 * Pairs an event with the wall-clock milliseconds at which it was wrapped.
 */
package unnamed;

public final class TimedEvent {
  public final long timestampMs;
  public final Event event;
  public TimedEvent(Event event) {
    timestampMs = System.currentTimeMillis();
    this.event = event;
  }
}
