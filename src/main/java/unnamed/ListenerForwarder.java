package unnamed;

import java.util.Set;

/**
 * Forwards result callbacks to its listener set.
 */
public final class ListenerForwarder extends ByteAccessor implements ResultCallback2, MetadataDelegate {
  public ListenerForwarder(Set listeners) {
    super(listeners);
  }

  /**
   * The loader hands a loaded ad's app events here (RequestHandler.fetch gives this forwarder as
   * the ad's MetadataDelegate); no listener call for an app event is shown, so it goes no further.
   */
  @Override
  public final void onAppEvent(String name, String info) {
  }

  @Override
  public final void deliver(NamedCount eventPayload) {
    ValueHolder3 notifier = new ValueHolder3(eventPayload, 20);
    notifyListeners(notifier);
  }

  @Override
  public final void onStart() {
    CallbackDispatcher notifier = new CallbackDispatcher(16);
    notifyListeners(notifier);
  }

  /**
   * Only onStop is synchronized; deliver and onStart can run concurrently with it.
   */
  @Override
  public final synchronized void onStop() {
    CallbackDispatcher notifier = new CallbackDispatcher(15);
    notifyListeners(notifier);
  }
}
