/*
 * Receives binder callbacks for a full-screen ad and fans each one out to the collaborators given
 * at construction. Some callbacks call a single collaborator directly; others also build a
 * numbered CallbackDispatcher and hand it to sessionQueue or eventQueue. onStop and flushPending
 * share the event queue's flushed flag under the queue's lock, so neither sends 19 once the flag
 * is set. Outgoing codes and text are wrapped in a ChainedErrorParcel, tagged and passed to
 * requestSink.
 */
package unnamed;

public class AdEventListener extends BinderStub3 {
  public final AdClickHandler adListener;

  public final EventSet clickTracker;

  public final SingleShotNotifier impressionHandler;

  public final DeferredActionSet errorHandler;

  public final PrimaryActionSet completionHandler;

  public final MetadataDelegate debugSink;

  public final EventForwarder eventForwarder;

  public final EventQueue eventQueue;

  public final SetWrapper sessionQueue;

  public final DelayedSignalScheduler requestSink;

  public AdEventListener(
      AdClickHandler adListener,
      EventSet clickTracker,
      SingleShotNotifier impressionHandler,
      DeferredActionSet errorHandler,
      PrimaryActionSet completionHandler,
      MetadataDelegate debugSink,
      EventForwarder eventForwarder,
      EventQueue eventQueue,
      SetWrapper sessionQueue,
      DelayedSignalScheduler requestSink) {
    this.adListener = adListener;
    this.clickTracker = clickTracker;
    this.impressionHandler = impressionHandler;
    this.errorHandler = errorHandler;
    this.completionHandler = completionHandler;
    this.debugSink = debugSink;
    this.eventForwarder = eventForwarder;
    this.eventQueue = eventQueue;
    this.sessionQueue = sessionQueue;
    this.requestSink = requestSink;
  }

  @Override
  public void onEvent6() {}

  @Override
  public final void onEvent1() {
    // Tells the full-screen listeners first, then queues session event 1.
    eventForwarder.onOverlayStarted();
    CallbackDispatcher notifier = new CallbackDispatcher(1);
    sessionQueue.notifyListeners(notifier);
  }

  @Override
  public void onEvent2() {
    // The impression goes out through the notifier before session event 2 is queued.
    impressionHandler.notifyOnce();
    CallbackDispatcher notifier = new CallbackDispatcher(2);
    sessionQueue.notifyListeners(notifier);
  }

  @Override
  public final void onEvent3() {
    // Only flushes the deferred actions; no queue event is sent for this callback.
    errorHandler.flushDeferred();
  }

  @Override
  public final void onEvent4() {
    // The number 4 is passed through to the forwarder's close event.
    eventForwarder.onOverlayClosed(4);
  }

  @Override
  public final void onEvent5() {
    completionHandler.onStop();
  }

  @Override
  public final void onClick() {
    // A click reaches the ad listener first and then the click tracker.
    adListener.onAdClicked();
    clickTracker.onPlay();
  }

  /**
   * Sends 19 if not yet sent and marks the queue flushed under its lock, so flushPending will not
   * send 19 again.
   */
  @Override
  public void onStop() {
    EventQueue notifier = eventQueue;
    synchronized (notifier) {
      if (!notifier.flushed) {
        notifier.dispatchEvent(new CallbackDispatcher(19));
        notifier.flushed = true;
      }
    }
  }

  @Override
  public final void onResponse(ChainedErrorParcel response) {}

  @Override
  public final void onCode(int code, String context) {}

  @Override
  public final void onEvent17() {
    // Unlike 19, events 17 and 18 are sent without taking the queue's lock or checking the flushed
    // flag.
    EventQueue notifier = eventQueue;
    CallbackDispatcher notifier2 = new CallbackDispatcher(17);
    notifier.dispatchEvent(notifier2);
  }

  @Override
  public void onItem(AdInfoHolder2 data) {}

  @Override
  public void onEvent18() {
    EventQueue notifier = eventQueue;
    CallbackDispatcher notifier2 = new CallbackDispatcher(18);
    notifier.dispatchEvent(notifier2);
  }

  /**
   * Makes sure 19 comes before 20. If onStop has not sent 19 yet, it is sent here first. The whole
   * check-and-send runs under the queue's lock, so a concurrent onStop cannot send a second 19.
   */
  @Override
  public final void flushPending() {
    EventQueue notifier = eventQueue;
    synchronized (notifier) {
      boolean flushed1 = notifier.flushed;

      if (!flushed1) {
        notifier.dispatchEvent(new CallbackDispatcher(19));
        notifier.flushed = true;
      }
      // 20 is sent on every call, even when 19 was already sent earlier.
      notifier.dispatchEvent(new CallbackDispatcher(20));
    }
  }

  @Override
  public void onEventPayload(NamedCount payload) {}

  @Override
  public final void onSignal(IPayloadService service, String tag) {}

  @Override
  public final void onEventCode(int code) {}

  @Override
  public final void sendCode(int code) {
    // Builds a parcel from the given code and two fixed strings, with no chained parts, and sends
    // it through sendRequest.
    sendRequest(
        new ChainedErrorParcel(
            code,
            StringDecoder.decode(-642595826956341L),
            StringDecoder.decode(-642600121923637L),
            null,
            null));
  }

  @Override
  public final void sendText(String keyPrefix) {
    // Uses code 0 and puts the caller's text in the parcel's second slot.
    sendRequest(
        new ChainedErrorParcel(
            0,
            keyPrefix,
            StringDecoder.decode(-642643071596597L),
            null,
            null));
  }

  @Override
  public final void sendRequest(ChainedErrorParcel request) {
    // Every outgoing parcel, including those from sendCode and sendText, is tagged with 8 before
    // it reaches requestSink.
    ChainedErrorParcel tagged = Logging.tagRequest(8, request);

    requestSink.onEvent(tagged);
  }

  @Override
  public final void logEvent(String key, String json) {
    // App events skip the queues and go straight to the metadata delegate.
    debugSink.onAppEvent(key, json);
  }
}
