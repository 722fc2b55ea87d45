package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Forwards each full-screen callback to the listener set given at construction. Every method is
 * synchronized, so events reach listeners one at a time. The bridge's form (WebViewBridge2.unregister)
 * forwards the page's messages to its dispatcher instead, with the bridge as their sender.
 */
public final class EventForwarder extends ByteAccessor implements FullScreenListener, Dispatchable {
  public Dispatchable dispatcher;

  public EventForwarder(Set listeners) {
    super(listeners);
  }

  public EventForwarder(WebViewBridge2 bridge, Dispatchable dispatcher) {
    super((Object) bridge);
    this.dispatcher = dispatcher;
  }

  @Override
  public final void handle(Object sender, Map params) {
    this.dispatcher.handle(this.lock, params);
  }

  @Override
  public final synchronized void onOverlayStarted() {
    AdEvent event = new AdEvent(23);
    notifyListeners(event);
  }

  @Override
  public final synchronized void onOverlayResumed() {
    AdEvent event = new AdEvent(24);
    notifyListeners(event);
  }

  @Override
  public final synchronized void onOverlayCreated() {
    AdEvent event = new AdEvent(25);
    notifyListeners(event);
  }

  /**
   * The caller's int is passed through with 3 as the second value. For example, 4 gives (4, 3).
   */
  @Override
  public final synchronized void onOverlayClosed(int arg) {
    VersionQuery response = new VersionQuery(arg, 3);
    notifyListeners(response);
  }

  @Override
  public final synchronized void onOverlayPaused() {
    AdEvent event = new AdEvent(26);
    notifyListeners(event);
  }

  @Override
  public final synchronized void onOverlayClosing() {
    AdEvent event = new AdEvent(27);
    notifyListeners(event);
  }
}
