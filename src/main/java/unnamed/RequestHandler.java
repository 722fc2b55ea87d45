/*
 * Loads real-time-bidding ads through an adapter for one of three formats, chosen by mode: 0 is
 * app open, 1 is interstitial, and any other value is rewarded. execute asks the adapter in the
 * AdInfoHolder to load an ad from the config's bid response and server parameters. It passes the
 * wrapped context, a format-specific callback stub and the holder's callback. fetch builds the
 * format's subcomponent around the request and config, attaches its listeners to the holder's
 * callback, and returns the ad the subcomponent creates. target must be the component type that
 * matches mode.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import org.json.JSONObject;

public final class RequestHandler implements TaskRunner2 {
   /**
    * Picks the branch in both execute and fetch; it must agree with the runtime type of target, or
    * the casts in fetch throw ClassCastException.
    */
   public final int mode;
   public final Context context;
   /**
    * Used only by fetch: an AppOpenAdComponent for mode 0, an InterstitialAdComponent for mode 1,
    * and a RewardedAdComponent otherwise.
    */
   public final Object target;

   public RequestHandler(Context context, Object target, int mode) {
      this.mode = mode;
      this.context = context;
      this.target = target;
   }

   @Override
   public final void execute(AdRequest request, AdConfig2 config, AdInfoHolder holder) throws WrappedException {
      switch (this.mode) {
         case 0: {
            Object adapter = holder.adapter;

            // prepare runs before each load so the adapter first receives the config's adapter
            // data. Any RemoteException in the block is logged and rethrown as a WrappedException,
            // so callers deal with a single exception type.
            try {
               ((RtbAdapterService)adapter).prepare(config.adapterData);
               // The JSONObject serverParams is sent in its string form.
               RtbAdapterService service = (RtbAdapterService)adapter;
               String bidResponse = config.bidResponse;
               String serverParams = config.serverParams.toString();
               // request.info.requestContext must be a RequestConfig3; the adapter receives its
               // request parcel.
               AdRequestParcel requestParcel = ((RequestConfig3)request.info.requestContext).request;
               Context context = this.context;
               ObjectWrapper contextHolder = new ObjectWrapper(context);
               // Each branch hands the adapter a different callback type built around the same
               // holder: ServiceStub2 here, SecondaryRtbCallback for interstitials and
               // ServiceStub9 for rewarded ads.
               ServiceStub2 stub = new ServiceStub2(holder);
               service.loadRtbAppOpenAd(bidResponse, serverParams, requestParcel, contextHolder, stub, (RemoteController)holder.callback);
            } catch (RemoteException e) {
               StringDecoder.decode(-649828551882805L);
               Logger2.logVerboseMarker();
               throw new WrappedException(e);
            }
            break;
         }
         case 1: {
            Object adapter = holder.adapter;

            try {
               ((RtbAdapterService)adapter).prepare(config.adapterData);
               RtbAdapterService service = (RtbAdapterService)adapter;
               String bidResponse = config.bidResponse;
               String serverParams = config.serverParams.toString();
               AdRequestParcel requestParcel = ((RequestConfig3)request.info.requestContext).request;
               Context context = this.context;
               ObjectWrapper contextHolder = new ObjectWrapper(context);
               SecondaryRtbCallback stub = new SecondaryRtbCallback(holder);
               service.loadRtbInterstitialAd(bidResponse, serverParams, requestParcel, contextHolder, stub, (RemoteController)holder.callback);
            } catch (RemoteException e) {
               StringDecoder.decode(-649351810512949L);
               Logger2.logVerboseMarker();
               throw new WrappedException(e);
            }
            break;
         }
         default: {
            Object adapter = holder.adapter;

            try {
               ((RtbAdapterService)adapter).prepare(config.adapterData);
               // In the rewarded branch, versionQuery.type decides which adapter call is made;
               // both calls take the same arguments.
               int formatType = ((RequestConfig3)request.info.requestContext).versionQuery.type;
               Object callback = holder.callback;
               Context context = this.context;
               JSONObject serverParams = config.serverParams;
               AdRequestParcel requestParcel = ((RequestConfig3)request.info.requestContext).request;
               // For example, type 3 calls loadRtbRewardedInterstitialAd, while type 0 or 2 calls
               // loadRtbRewardedAd.
               if(formatType == 3) {
                  ((RtbAdapterService)adapter).loadRtbRewardedInterstitialAd(config.bidResponse, serverParams.toString(), requestParcel, new ObjectWrapper(context), new ServiceStub9(holder), (RemoteController)callback);
               } else {
                  ((RtbAdapterService)adapter).loadRtbRewardedAd(config.bidResponse, serverParams.toString(), requestParcel, new ObjectWrapper(context), new ServiceStub9(holder), (RemoteController)callback);
               }
            } catch (RemoteException e) {
               // The three catch blocks differ only in the decoded log text; each one rethrows.
               StringDecoder.decode(-643755468126261L);
               Logger2.logVerboseMarker();
               throw new WrappedException(e);
            }
         }
      }

   }

   /**
    * In every branch, the adapter and config are wrapped in an EventHandler tagged with the
    * format's FeatureFlags value. The request, config and holder.tag are paired in a TaggedHolder.
    * A new subcomponent is built from these parts, and its createAd result is returned.
    */
   @Override
   public final Object fetch(AdRequest request, AdConfig2 config, AdInfoHolder holder) {
      switch (this.mode) {
         case 0: {
            RtbAdapterService adapter = (RtbAdapterService)holder.adapter;
            EventHandler handler = new EventHandler(config, adapter, FeatureFlags.APP_OPEN);
            String tag = holder.tag;
            TaggedHolder tagged = new TaggedHolder(request, config, tag);
            // Both app open and interstitial use a MultiDispatcher with the arguments 19 and
            // false; the rewarded branch uses a SimpleDispatcher instead.
            MultiDispatcher dispatcher = new MultiDispatcher(handler, null, 19, false);
            int versionCode = config.versionCode;
            // The config's versionCode is paired with 2; only the app-open subcomponent takes a
            // VersionQuery.
            VersionQuery query = new VersionQuery(versionCode, 2);
            AppOpenAdComponent component = (AppOpenAdComponent)this.target;
            // The app-open subcomponent is constructed directly from the component's
            // parentComponent and appComponents, whereas the interstitial branch calls its
            // component's create method.
            AppOpenAdComponent parent = component.parentComponent;
            AppComponents appComponents = component.appComponents;
            AppOpenAdSubcomponent subcomponent = new AppOpenAdSubcomponent(appComponents, parent, tagged, dispatcher, query);
            LazyProvider2 notifierProvider = subcomponent.notifierProvider;
            // The handler receives the notifier before any listener is attached, so it is set by
            // the time createAd runs.
            handler.fourth = notifierProvider.get();
            // fetch casts holder.callback to ForwardingAdListener while execute casts it to
            // RemoteController, so the object must be both.
            ForwardingAdListener listener = (ForwardingAdListener)holder.callback;
            AdClickHandler clickHandler = (AdClickHandler)subcomponent.clickHandlerProvider.get();
            EventSet eventSet = (EventSet)subcomponent.eventSetProvider.get();
            SingleShotNotifier notifier = (SingleShotNotifier)notifierProvider.get();
            DeferredActionSet deferredActions = (DeferredActionSet)subcomponent.deferredActionsProvider.get();
            PrimaryActionSet primaryActions = (PrimaryActionSet)subcomponent.primaryActionsProvider.get();
            // listenerForwarder comes from the parent component's provider, not the
            // subcomponent's.
            ListenerForwarder listenerForwarder = (ListenerForwarder)parent.listenerForwarderProvider.get();
            EventForwarder eventForwarder = (EventForwarder)subcomponent.eventForwarderProvider.get();
            HandlerSet handlerSet = (HandlerSet)subcomponent.handlerSetProvider.get();
            SetWrapper setWrapper = (SetWrapper)subcomponent.setWrapperProvider.get();
            DelayedSignalScheduler delayedScheduler = (DelayedSignalScheduler)subcomponent.delayedSchedulerProvider.get();
            // The order of ListenerBundle's ten arguments is significant and differs from the
            // rewarded bundle.
            listener.attachListeners(new ListenerBundle(clickHandler, eventSet, notifier, deferredActions, primaryActions, listenerForwarder, eventForwarder, handlerSet, setWrapper, delayedScheduler));
            // createAd runs after attachListeners, so the holder's callback already forwards to
            // these handlers when the ad exists.
            return subcomponent.createAd();
         }
         case 1: {
            RtbAdapterService adapter = (RtbAdapterService)holder.adapter;
            EventHandler handler = new EventHandler(config, adapter, FeatureFlags.INTERSTITIAL);
            String tag = holder.tag;
            TaggedHolder tagged = new TaggedHolder(request, config, tag);
            MultiDispatcher dispatcher = new MultiDispatcher(handler, null, 19, false);
            // Here the component's create method builds the subcomponent, and no VersionQuery is
            // passed.
            InterstitialAdSubcomponent subcomponent = ((InterstitialAdComponent)this.target).create(tagged, dispatcher);
            LazyProvider2 notifierProvider = subcomponent.notifierProvider;
            handler.fourth = notifierProvider.get();
            ForwardingAdListener listener = (ForwardingAdListener)holder.callback;
            AdClickHandler clickHandler = (AdClickHandler)subcomponent.clickHandlerProvider.get();
            EventSet eventSet = (EventSet)subcomponent.eventSetProvider.get();
            SingleShotNotifier notifier = (SingleShotNotifier)notifierProvider.get();
            DeferredActionSet deferredActions = (DeferredActionSet)subcomponent.deferredActionsProvider.get();
            PrimaryActionSet primaryActions = (PrimaryActionSet)subcomponent.primaryActionsProvider.get();
            // The parent's forwarder is reached through subcomponent.parent.
            ListenerForwarder listenerForwarder = (ListenerForwarder)subcomponent.parent.listenerForwarderProvider.get();
            EventForwarder eventForwarder = (EventForwarder)subcomponent.eventForwarderProvider.get();
            HandlerSet handlerSet = (HandlerSet)subcomponent.handlerSetProvider.get();
            SetWrapper setWrapper = (SetWrapper)subcomponent.setWrapperProvider.get();
            DelayedSignalScheduler delayedScheduler = (DelayedSignalScheduler)subcomponent.delayedSchedulerProvider.get();
            listener.attachListeners(new ListenerBundle(clickHandler, eventSet, notifier, deferredActions, primaryActions, listenerForwarder, eventForwarder, handlerSet, setWrapper, delayedScheduler));
            return subcomponent.createAd();
         }
         default: {
            RtbAdapterService adapter = (RtbAdapterService)holder.adapter;
            EventHandler handler = new EventHandler(config, adapter, FeatureFlags.REWARDED);
            String tag = holder.tag;
            TaggedHolder tagged = new TaggedHolder(request, config, tag);
            // A SimpleDispatcher built with null and 0 takes the place of the MultiDispatcher used
            // by the other two formats.
            SimpleDispatcher dispatcher = new SimpleDispatcher(handler, null, 0);
            RewardedAdComponent component = (RewardedAdComponent)this.target;
            RewardedAdComponent parent = component.parentComponent;
            AppComponents appComponents = component.appComponents;
            RewardedAdSubcomponent subcomponent = new RewardedAdSubcomponent(appComponents, parent, tagged, dispatcher);
            LazyProvider2 notifierProvider = subcomponent.notifierProvider;
            handler.fourth = notifierProvider.get();
            ForwardingAdListener listener = (ForwardingAdListener)holder.callback;
            AdClickHandler clickHandler = (AdClickHandler)subcomponent.clickHandlerProvider.get();
            EventSet eventSet = (EventSet)subcomponent.eventSetProvider.get();
            SingleShotNotifier notifier = (SingleShotNotifier)notifierProvider.get();
            DeferredActionSet deferredActions = (DeferredActionSet)subcomponent.deferredActionsProvider.get();
            PrimaryActionSet primaryActions = (PrimaryActionSet)subcomponent.primaryActionsProvider.get();
            DelayedSignalScheduler delayedScheduler = (DelayedSignalScheduler)subcomponent.delayedSchedulerProvider.get();
            ListenerForwarder listenerForwarder = (ListenerForwarder)parent.listenerForwarderProvider.get();
            HandlerSet handlerSet = (HandlerSet)subcomponent.handlerSetProvider.get();
            EventForwarder eventForwarder = (EventForwarder)subcomponent.eventForwarderProvider.get();
            // listenerSetProvider yields a second ListenerForwarder, separate from the parent's.
            ListenerForwarder listenerSet = (ListenerForwarder)subcomponent.listenerSetProvider.get();
            SetWrapper setWrapper = (SetWrapper)subcomponent.setWrapperProvider.get();
            // ExtendedListenerBundle takes eleven listeners in a different order from
            // ListenerBundle: the delayed scheduler comes sixth, and listenerSet goes just before
            // setWrapper.
            listener.attachListeners(new ExtendedListenerBundle(clickHandler, eventSet, notifier, deferredActions, primaryActions, delayedScheduler, listenerForwarder, handlerSet, eventForwarder, listenerSet, setWrapper));
            return subcomponent.createAd();
         }
      }
   }
}
