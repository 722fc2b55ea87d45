package unnamed;

/**
 * Forwards ad events to four listeners. Opened, left-app, metadata and preloaded events are
 * dropped.
 */
public final class AdEventForwarder extends ServiceStub4 {
  public final DeferredActionSet appListener;
  public final ListenerForwarder rewardListener;
  public final EventForwarder listener;
  public final AdClickHandler adListener;

  public AdEventForwarder(
      EventForwarder adEventForwarder,
      AdClickHandler adListener,
      DeferredActionSet adIntegrationListener,
      ListenerForwarder rewardedEvents) {
    this.listener = adEventForwarder;
    this.adListener = adListener;
    this.appListener = adIntegrationListener;
    this.rewardListener = rewardedEvents;
  }

  @Override
  public final void onAdOpened() {
  }

  @Override
  public final void onAdFailed(WrappedObject wrapper) {
    this.listener.onOverlayClosed(4);
  }

  @Override
  public final void onAdImpressionEvent(WrappedObject wrapper) {
    this.listener.onOverlayStarted();
  }

  @Override
  public final void onAdLeftApp(WrappedObject wrapper) {
  }

  @Override
  public final void onAdImpression(WrappedObject wrapper) {
    // An impression is queued through addDeferred, not delivered here; onAdStarted calls
    // flushDeferred.
    AdEvent adEvent = new AdEvent(19);
    this.appListener.addDeferred(adEvent);
  }

  @Override
  public final void onRewarded(WrappedObject wrapper, NamedCount reward) {
    this.rewardListener.deliver(reward);
  }

  @Override
  public final void onAdMetadata(WrappedObject wrapper, int i) {
  }

  @Override
  public final void onAdClosed(WrappedObject wrapper) {
    // Closing the ad calls onStart on the reward listener.
    this.rewardListener.onStart();
  }

  @Override
  public final void onAdStarted() {
    this.appListener.flushDeferred();
  }

  @Override
  public final void onAdPreloaded(WrappedObject wrapper) {
  }

  @Override
  public final void onAdClicked(WrappedObject wrapper) {
    this.adListener.onAdClicked();
  }
}
