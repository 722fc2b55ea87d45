/*
 * Relays ad events arriving through a binder stub to a delegate listener, and load failures to an
 * AdState. Each event method is synchronized on this object, reads the current delegate or state,
 * and does nothing when that is null, so events arriving before setDelegate or setCallbackHandler
 * are dropped. Failures reach the state at most once per state: the first failure that finds
 * state.flag false sets it and sends its error, and later ones are ignored. Where the state is
 * touched, this object's monitor is held first and the state's second.
 */
package unnamed;

public final class ForwardingAdListener extends BinderStub3 implements AdEventCallback {

   /**
    * Replaced by setDelegate or attachListeners; while null, forwarded events are dropped.
    */
   public AdEventListener delegate;
   /**
    * Set through setCallbackHandler; it receives failures and the completion in onEvent5.
    */
   public AdState adState;

   @Override
   public final synchronized void flushPending() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.flushPending();
      }

   }

   public final synchronized void setDelegate(AdEventListener listener) {
      this.delegate = listener;
   }

   /** The emitters of the ad this listener's adapter loaded; null until the loader sets them. */
   public AdapterEventForwarder eventForwarder;

   @Override
   public final synchronized void setEventForwarder(AdapterEventForwarder forwarder) {
      this.eventForwarder = forwarder;
   }

   /** The loader's name for setDelegate: the listener of the ad its adapter loaded (RequestHandler.fetch). */
   public final void attachListeners(AdEventListener listener) {
      setDelegate(listener);
   }

   @Override
   public final synchronized void onAdFailedToLoad(int code, String message) {
      // Unlike the relay methods, this goes to the state, not the delegate. With no message, the
      // label is built from the code and the info held by the state's lock object, and the error
      // is sent with a fixed domain string.
      AdState state = this.adState;
      if (state != null) {
         synchronized(state) {
            if (!state.flag) {
               state.flag = true;
               String label = message == null ? AdLoader4.formatLabel(code, ((AdInfoHolder)state.lock).info) : message;
               String domain = StringDecoder.decode(-643815597668405L);
               state.sendEvent(new ChainedErrorParcel(code, label, domain, null, null));
            }
         }
      }

   }

   @Override
   public final synchronized void onAdClicked() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onAdClicked();
      }

   }

   @Override
   public final synchronized void onEvent18() {
      RemoteController listener = this.delegate;
      if (listener != null) {
         listener.onEvent18();
      }

   }

   @Override
   public final synchronized void onAdClosed() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onAdClosed();
      }

   }

   @Override
   public final synchronized void onEvent17() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onEvent17();
      }

   }

   /**
    * A loaded ad's failure with its error (code 23), for the delegate the loader attaches once the
    * ad has loaded; before that it is dropped (a load's own failures reach the state through its
    * load callback, onAdFailedWithError).
    */
   @Override
   public final synchronized void sendRequest(ChainedErrorParcel error) {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.sendRequest(error);
      }

   }

   @Override
   public final synchronized void sendText(String text) {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.sendText(text);
      }

   }

   @Override
   public final synchronized void onStop() {
      RemoteController listener = this.delegate;
      if (listener != null) {
         listener.onStop();
      }

   }

   @Override
   public final synchronized void setCallbackHandler(AdState state) {
      this.adState = state;
   }

   @Override
   public final synchronized void onEvent2() {
      RemoteController listener = this.delegate;
      if (listener != null) {
         listener.onEvent2();
      }

   }

   @Override
   public final synchronized void onEventPayload(NamedCount payload) {
      RemoteController listener = this.delegate;
      if (listener != null) {
         listener.onEventPayload(payload);
      }

   }

   @Override
   public final synchronized void sendCode(int code) {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.sendCode(code);
      }

   }

   @Override
   public final synchronized void onAdFailedWithCode(int code) {
      AdState state = this.adState;
      if (state != null) {
         // Passed straight to the state; this method does not check state.flag itself.
         state.failWithCode(code);
      }

   }

   @Override
   public final synchronized void onEvent5() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         // Besides forwarding, the state's queue is completed with null under the state's monitor,
         // so anything waiting on that future is released even when no delegate is set.
         listener.onEvent5();
      }

      AdState state = this.adState;
      if (state != null) {
         synchronized(state) {
            ((SettableFuture)state.queue).set(null);
         }
      }

   }

   @Override
   public final synchronized void onItem(AdInfoHolder2 item) {
      RemoteController listener = this.delegate;
      if (listener != null) {
         listener.onItem(item);
      }

   }

   @Override
   public final synchronized void onEvent6() {
      RemoteController listener = this.delegate;
      if (listener != null) {
         listener.onEvent6();
      }

   }

   @Override
   public final synchronized void logEvent(String name, String value) {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.logEvent(name, value);
      }

   }

   @Override
   public final synchronized void onEvent3() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onEvent3();
      }

   }

   @Override
   public final synchronized void onEvent4() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onEvent4();
      }

   }

   @Override
   public final synchronized void onAdFailedWithError(ChainedErrorParcel error) {
      AdState state = this.adState;
      if (state != null) {
         synchronized(state) {
            // Same once-only guard as onAdFailedToLoad, but the error is sent exactly as received.
            if (!state.flag) {
               state.flag = true;
               state.sendEvent(error);
            }
         }
      }

   }

   @Override
   public final synchronized void onSignal(IPayloadService service, String name) {
   }

   /** The binder's failure with a code and a message: the same as onAdFailedToLoad. */
   @Override
   public final synchronized void onCode(int code, String message) {
      onAdFailedToLoad(code, message);
   }

   @Override
   public final synchronized void onEvent1() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onEvent1();
      }
   }

   @Override
   public final synchronized void onClick() {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onClick();
      }
   }

   @Override
   public final synchronized void onResponse(ChainedErrorParcel response) {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onResponse(response);
      }
   }

   @Override
   public final synchronized void onEventCode(int code) {
      AdEventListener listener = this.delegate;
      if (listener != null) {
         listener.onEventCode(code);
      }
   }
}
