/*
 * Each ad callback is passed to one of four collaborators fixed at construction, and no callback
 * reads its wrapper argument. Overlay open and close go to listener, clicks go to adListener,
 * rewards and video completion go to rewardListener, and video start and ready go to appListener.
 */
package unnamed;

/**
 * Forwards ad events to four listeners. Error, left-app, failed-load and loaded events are
 * dropped.
 */
public final class AdEventForwarder extends ServiceStub4 {
  public final DeferredActionSet appListener;
  public final ListenerForwarder rewardListener;
  public final EventForwarder listener;
  public final AdClickHandler adListener;

  /**
   * The parameter names differ from the fields they fill: adEventForwarder becomes listener,
   * adIntegrationListener becomes appListener and rewardedEvents becomes rewardListener.
   */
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
  public final void onAdError() {
  }

  @Override
  public final void onAdClosed(WrappedObject wrapper) {
    // A close is always reported with the fixed code 4, whichever ad was closed.
    this.listener.onOverlayClosed(4);
  }

  @Override
  public final void onAdOpened(WrappedObject wrapper) {
    this.listener.onOverlayStarted();
  }

  @Override
  public final void onAdLeftApplication(WrappedObject wrapper) {
  }

  @Override
  public final void onVideoStarted(WrappedObject wrapper) {
    // An impression is queued through addDeferred, not delivered here; onAdReady calls
    // flushDeferred.
    AdEvent adEvent = new AdEvent(19);
    this.appListener.addDeferred(adEvent);
  }

  @Override
  public final void onRewarded(WrappedObject wrapper, NamedCount reward) {
    // The reward object is passed on unchanged.
    this.rewardListener.deliver(reward);
  }

  @Override
  public final void onAdFailedToLoad(WrappedObject wrapper, int errorCode) {
  }

  @Override
  public final void onVideoCompleted(WrappedObject wrapper) {
    // The video's completion calls onStart on the reward listener.
    this.rewardListener.onStart();
  }

  @Override
  public final void onAdReady() {
    this.appListener.flushDeferred();
  }

  @Override
  public final void onAdLoaded(WrappedObject wrapper) {
  }

  @Override
  public final void onAdClicked(WrappedObject wrapper) {
    this.adListener.onAdClicked();
  }
}
