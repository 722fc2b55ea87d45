package unnamed;

import java.util.Set;

/**
 * Forwards each full-screen callback to the listener set given at construction. Every method is
 * synchronized, so events reach listeners one at a time.
 */
public final class EventForwarder extends ByteAccessor implements FullScreenListener {
  public EventForwarder(Set listeners) {
    super(listeners);
  }

  @Override
  public final synchronized void notifyEvent23() {
    AdEvent event = new AdEvent(23);
    notifyListeners(event);
  }

  @Override
  public final synchronized void notifyEvent24() {
    AdEvent event = new AdEvent(24);
    notifyListeners(event);
  }

  @Override
  public final synchronized void notifyEvent25() {
    AdEvent event = new AdEvent(25);
    notifyListeners(event);
  }

  /**
   * The caller's int is passed through with 3 as the second value. For example, 4 gives (4, 3).
   */
  @Override
  public final synchronized void notifyEventArg(int arg) {
    VersionQuery response = new VersionQuery(arg, 3);
    notifyListeners(response);
  }

  @Override
  public final synchronized void notifyEvent26() {
    AdEvent event = new AdEvent(26);
    notifyListeners(event);
  }

  @Override
  public final synchronized void notifyEvent27() {
    AdEvent event = new AdEvent(27);
    notifyListeners(event);
  }
}
