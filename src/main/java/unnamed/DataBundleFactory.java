/*
 * Builds a new AdSignalReporter on each get call from twenty injected sources. Three values are
 * read straight from fields of holder objects and passed through ParcelUtils.checkNotNullDefault.
 * The clock, cache and state providers return typed values, and every other supplier is read with
 * get and cast to the type the reporter's constructor expects. The sources are read in the
 * reporter's argument order, ending with the touch event supplier inline.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DataBundleFactory implements Provider2 {
	public final AdResponseDataProvider clockProvider;
	public final LazyProvider2 viewTrackerSupplier;
	public final LazyProvider2 contextSupplier;
	public final ConfigProvider sessionFactory;
	public final ContextSource stateFactory;
	public final LazyProvider2 adContextSupplier;
	public final LazyProvider2 eventSetSupplier;
	public final ValueSupplier2 configHolder;
	public final JsonSupplier2 requestHolder;
	public final LazyProvider2 responseDataSupplier;
	public final LazyProvider2 clickHandlerSupplier;
	public final LazyProvider2 coordinatorViewSupplier;
	public final JsonSupplier2 jsonHolder;
	public final AdRequestProvider cacheFactory;
	public final LazyProvider2 eventDispatcherSupplier;
	public final LazyProvider2 deepLinkResolverSupplier;
	public final LazyProvider2 notifierSupplier;
	public final LazyProvider2 requestBatchSupplier;
	public final LazyProvider2 offlineNotifierSupplier;
	public final LazyProvider2 touchEventSupplier;

	/**
	 * Parameters come in the order the reporter needs them, not the field order. Callers must pass
	 * them in this order: swapping two LazyProvider2 arguments compiles, and the mistake appears
	 * only as a ClassCastException or a wrong value in get.
	 */
	public DataBundleFactory(
		LazyProvider2 contextSupplier,
		ValueSupplier2 configHolder,
		JsonSupplier2 jsonHolder,
		JsonSupplier2 requestHolder,
		AdResponseDataProvider clockProvider,
		LazyProvider2 deepLinkResolverSupplier,
		LazyProvider2 notifierSupplier,
		LazyProvider2 clickHandlerSupplier,
		LazyProvider2 eventSetSupplier,
		ConfigProvider sessionFactory,
		AdRequestProvider cacheFactory,
		ContextSource stateFactory,
		LazyProvider2 coordinatorViewSupplier,
		LazyProvider2 responseDataSupplier,
		LazyProvider2 adContextSupplier,
		LazyProvider2 viewTrackerSupplier,
		LazyProvider2 eventDispatcherSupplier,
		LazyProvider2 requestBatchSupplier,
		LazyProvider2 offlineNotifierSupplier,
		LazyProvider2 touchEventSupplier) {
		this.contextSupplier = contextSupplier;
		this.configHolder = configHolder;
		this.jsonHolder = jsonHolder;
		this.requestHolder = requestHolder;
		this.clockProvider = clockProvider;
		this.deepLinkResolverSupplier = deepLinkResolverSupplier;
		this.notifierSupplier = notifierSupplier;
		this.clickHandlerSupplier = clickHandlerSupplier;
		this.eventSetSupplier = eventSetSupplier;
		this.sessionFactory = sessionFactory;
		this.cacheFactory = cacheFactory;
		this.stateFactory = stateFactory;
		this.coordinatorViewSupplier = coordinatorViewSupplier;
		this.responseDataSupplier = responseDataSupplier;
		this.adContextSupplier = adContextSupplier;
		this.viewTrackerSupplier = viewTrackerSupplier;
		this.eventDispatcherSupplier = eventDispatcherSupplier;
		this.requestBatchSupplier = requestBatchSupplier;
		this.offlineNotifierSupplier = offlineNotifierSupplier;
		this.touchEventSupplier = touchEventSupplier;
	}

	@Override
	public final Object get() {
		Context ctx = (Context) contextSupplier.get();
		// The config is read from the holder's owner field, not through a supplier, so it reflects
		// whatever serviceCallbacks holds at the moment of this call.
		ServiceCallbacks appConfig = (ServiceCallbacks) configHolder.owner.serviceCallbacks;
		// Each directly read value is checked right after it is read, before any supplier is asked
		// for the later arguments.
		ParcelUtils.checkNotNullDefault(appConfig);
		JSONObject json = (JSONObject) jsonHolder.source.value;
		ParcelUtils.checkNotNullDefault(json);
		EventSender eventSender = (EventSender) requestHolder.source.sender;
		ParcelUtils.checkNotNullDefault(eventSender);
		// clockProvider.get is typed, so no cast is needed; the same holds for cacheFactory and
		// stateFactory.
		AdResponseData adResponse = clockProvider.get();
		DeepLinkResolver signals = (DeepLinkResolver) deepLinkResolverSupplier.get();
		SingleShotNotifier infoProvider = (SingleShotNotifier) notifierSupplier.get();
		AdClickHandler eventSink = (AdClickHandler) clickHandlerSupplier.get();
		EventSet eventStream = (EventSet) eventSetSupplier.get();
		AdConfig2 adResponseContext = (AdConfig2) sessionFactory.get();
		AdRequest2 adTemplate = cacheFactory.get();
		RequestConfig3 templateCoordinator = stateFactory.get();
		CoordinatorView coordinatorView = (CoordinatorView) coordinatorViewSupplier.get();
		ResponseDataHolder responseData = (ResponseDataHolder) responseDataSupplier.get();
		AdContext3 adInfoProvider = (AdContext3) adContextSupplier.get();
		ViewTracker rewardSignal = (ViewTracker) viewTrackerSupplier.get();
		EventDispatcher gestureProvider = (EventDispatcher) eventDispatcherSupplier.get();
		RequestBatch taskManager = (RequestBatch) requestBatchSupplier.get();
		OfflineAdNotifier adRequestBuilder = (OfflineAdNotifier) offlineNotifierSupplier.get();
		// No reporter is cached here; each call builds a fresh instance.
		return new AdSignalReporter(
			ctx,
			appConfig,
			json,
			eventSender,
			adResponse,
			signals,
			infoProvider,
			eventSink,
			eventStream,
			adResponseContext,
			adTemplate,
			templateCoordinator,
			coordinatorView,
			responseData,
			adInfoProvider,
			rewardSignal,
			gestureProvider,
			taskManager,
			adRequestBuilder,
			((TouchEventHolder) touchEventSupplier.get()));
	}
}
