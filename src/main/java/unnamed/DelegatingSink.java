/*
 * Passes each metadata event's key and JSON unchanged to the app event method of the hub's
 * service.
 */
package unnamed;

public final class DelegatingSink implements AdMetadataListener {
  public final AdServiceHub delegate;

  public DelegatingSink(AdServiceHub delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onMetadata(String key, String json) {
    delegate.service.onAppEvent(key, json);
  }
}
