/*
 * Packs many unrelated asynchronous steps into one JsonConverter3 whose convert method picks its
 * behaviour from kind, with first and second holding that step's fixed inputs. The argument to
 * convert is the value delivered by an upstream future. Each case casts first, second and the
 * argument to its own expected types, so a kind only works with the matching objects. Some cases
 * chain into new instances: kind 3 feeds its stored future into a kind 2 task, and kind 14 feeds a
 * sent event's result into a kind 13 task. Cases either return an already completed future or one
 * that settles later through executors, timeouts or registered callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingTask implements JsonConverter3 {
	/**
	 * First per-kind input. For example it is the callback executor for kind 0, the handler name
	 * for kind 1, the outer task for kind 2 and the loader for kinds 5, 13 and 14.
	 */
	public final Object first;
	public final Object second;
	/**
	 * Selects the branch in convert: kinds 0 to 15 have their own cases, and any other value takes
	 * the default branch.
	 */
	public final int kind;

	public DispatchingTask(int kind, Object o, Object o2) {
		this.kind = kind;
		this.first = o;
		this.second = o2;
	}

	/**
	 * Builds a kind 3 task. The decoded string stored in first becomes the message target name
	 * once convert wraps this instance in a kind 2 task.
	 */
	public DispatchingTask(ListenableFuture future) {
		kind = 3;
		this.second = future;
		this.first = StringDecoder.decode(-356142983149621L);
	}

	@Override
	public final ListenableFuture convert(Object obj) throws IOException, JSONException, ProcessingException, AdException, CodedError {
		// Casts that do not match the kind throw ClassCastException from inside convert.
		switch (kind) {
			case 0: {
				AdInfoParcel adInfo = (AdInfoParcel) obj;
				ListenerHolder holder = (ListenerHolder) second;
				String target = adInfo.adUnitId;
				BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
				ListenableFuture fut;
				// An adUnitId that isAllowedPackage accepts gets a completed failed future holding
				// ConnectionError(1), and no connection is attempted.
				if (BrowserUtils.isAllowedPackage(target)) {
					fut = StringDecoder.failedFuture(new ConnectionError(1));
				} else {
					// The connectOnExecutor option chooses between submitting a kind 7
					// CallableTask to the I/O executor and connecting directly through the
					// listener on the current thread.
					if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.connectOnExecutor)) {
						fut = ((TaskExecutor) holder.ioExecutor).submit(new CallableTask(7, holder, adInfo));
					} else {
						fut = ((ServiceConnector) holder.listener).connect(adInfo);
					}
				}
				// The caller uid is captured here, on the thread handling the binder call, because
				// Binder.getCallingUid only reports the caller while that call is in progress. The
				// error mapper uses it later on another executor.
				int callingUid = Binder.getCallingUid();
				Wrapper3 attachWrapper = Wrapper3.wrap(fut);
				long timeout = ((Integer) SharedDefaults.INSTANCE.options.get(AppConfig.connectTimeoutSeconds)).intValue();
				ScheduledExecutorService scheduler = (ScheduledExecutorService) holder.scheduler;
				// Pipeline: the attach future is cut off after connectTimeoutSeconds on the
				// scheduler, and any Throwable, including the timeout, is recovered by
				// ResultMapper4 on the result executor. The outcome is then converted by a kind 0
				// JsonConverter on the callback executor held in first.
				return StringDecoder.transform(StringDecoder.catching((Wrapper3) StringDecoder.withTimeout(attachWrapper, timeout, TimeUnit.SECONDS, scheduler), Throwable.class, new ResultMapper4(holder, adInfo, callingUid, 1), (TaskExecutor) holder.resultExecutor), new JsonConverter(adInfo, 0), (CallbackExecutor) first);
			}
			case 1: {
				JsBridge bridge = (JsBridge) obj;
				// Registers second under the name in first and returns the same bridge, already
				// completed, so later steps can keep using it.
				bridge.registerHandler((String) first, (Dispatchable) second);
				return StringDecoder.immediateFuture(bridge);
			}
			case 2: {
				JsMessageSender sender = (JsBridge) obj;
				DispatchingTask outer = (DispatchingTask) first;
				SettableResult result = new SettableResult();
				BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
				// A fresh UUID pairs this request with its reply. The callback is registered
				// before the message is sent, so an immediate reply still finds it, and result
				// stays pending until then.
				String callId = UUID.randomUUID().toString();
				CallbackRegistry.INSTANCE.register(callId, new ResolvingCallback(result, 1));
				JSONObject message = new JSONObject();
				message.put(StringDecoder.decode(-356108623411253L), callId);
				message.put(StringDecoder.decode(-356121508313141L), (JSONObject) second);
				// The message carries the call id and the JSON payload from second, and goes to
				// the target name stored in the outer task's first field.
				sender.sendMessage((String) outer.first, message);
				return result;
			}
			case 3:
				// Waits for the stored future, then runs a kind 2 task on the inline executor.
				// That task uses this instance as its outer task and the current argument as its
				// JSON payload.
				return StringDecoder.transform((ListenableFuture) second, new DispatchingTask(2, this, obj), ExecutorHolder.inlineExecutor);
			case 4: {
				Throwable th = (Throwable) obj;
				ClickUrlBuilder clickUrlBuilder = (ClickUrlBuilder) first;
				// getClass() only forces a NullPointerException here if the builder is null, and
				// the later getClass() calls do the same.
				clickUrlBuilder.getClass();
				// The error is logged asynchronously on the builder's executor, so the URI below
				// is returned without waiting for that log.
				clickUrlBuilder.executor.execute(new ErrorLogTask(clickUrlBuilder, th, 0));
				// Appends an error query parameter, named by the errorParamName option, to the
				// builder in second and returns the resulting URI string as a completed future.
				return StringDecoder.immediateFuture(((Uri.Builder) second).appendQueryParameter((String) SharedDefaults.INSTANCE.options.get(AppConfig.errorParamName), StringDecoder.decode(-782053415057461L)).toString());
			}
			case 5: {
				AdInfoParcel adInfo = (AdInfoParcel) obj;
				ConfigLoader loader = (ConfigLoader) this.first;
				// The response record is attached to adInfo before it is resolved, so the session
				// sees it during resolution.
				adInfo.adResponse = (ParcelableRecord2) this.second;
				AdSession session = loader.session;
				JsonConverter converter = new JsonConverter(adInfo, 3);
				// The session's nonceSize field holds the ConnectionRequest that is handed to the
				// response holder.
				ConnectionRequest request = (ConnectionRequest) session.nonceSize;
				return session.resolveAdAsync(adInfo, new ResponseHolder(request, 23), new ServiceHolder2(session, 23), converter);
			}
			case 6: {
				AdRequestFactory loader = (AdRequestFactory) first;
				WebViewFactory factory = AppGlobals.INSTANCE.webViewFactory;
				ScreenState viewConfig = new ScreenState(0, 0, 0);
				String name = StringDecoder.decode(-580804132468789L);
				AdRequest2 manager = loader.adSettings;
				AdHolder2 eventTracker = loader.adFormatter;
				UriRewriter adapterState = loader.consentState;
				// Creates a web view from an all-zero ScreenState and dependencies taken from the
				// loader. The cast assumes AdEvent.create returns an AdWebView for these
				// arguments.
				AdWebView webView = (AdWebView) AdEvent.create(viewConfig, null, manager, loader.context, name, loader.signalCollector, loader.networkClient, null, eventTracker, loader.bundleReader, null, null, adapterState, false, false);
				ModeFuture result = new ModeFuture(webView);
				// The load listener is installed before loadData runs, so a load that finishes
				// quickly still completes result.
				webView.getClient().loadListener = new MultiCallback(result, 20);
				boolean base64 = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.base64WebViewData);
				String data = (String) second;
				// When base64WebViewData is on, the HTML in second is encoded with flag 1, which
				// is Base64.NO_PADDING, using the platform default charset for getBytes.
				if (base64) {
					webView.loadData(Base64.encodeToString(data.getBytes(), 1), StringDecoder.decode(-581405427890229L),
							StringDecoder.decode(-581448377563189L));
				} else {
					webView.loadData(data, StringDecoder.decode(-581478442334261L), StringDecoder.decode(-581521392007221L));
				}
				return result;
			}
			case 7: {
				AdWebView webView = (AdWebView) obj;
				ServiceHolder renderer = (ServiceHolder) first;
				ServiceHolder.Options config = renderer.options;
				ModeFuture result = new ModeFuture(webView);
				// A renderer whose options carry a listener gets ScreenState kind 5, and any other
				// renderer gets kind 4.
				if (config.listener != null) {
					webView.setAdRenderer(new ScreenState(5, 0, 0));
				} else {
					webView.setAdRenderer(new ScreenState(4, 0, 0));
				}
				// The listener is set before the message is sent, so the load result cannot be
				// missed.
				webView.getClient().loadListener = new TaggedHolder(renderer, webView, result, 8);
				webView.sendMessage(StringDecoder.decode(-596064151271477L), (JSONObject) second);
				return result;
			}
			case 8: {
				String str = (String) obj;
				JSONObject root = new JSONObject();
				JSONObject body = new JSONObject();
				JSONObject header = new JSONObject();
				String first = (String) this.first;
				String second = (String) this.second;
				// Builds root as {body, header, empty object}. first is placed in the header next
				// to an empty object, and second is parsed as JSON inside the body.
				try {
					header.put(StringDecoder.decode(-599564549617717L), new JSONObject());
					header.put(StringDecoder.decode(-599598909356085L), first);
					body.put(StringDecoder.decode(-599620384192565L), StringDecoder.decode(-599659038898229L));
					body.put(StringDecoder.decode(-599663333865525L), new JSONObject(second));
					root.put(StringDecoder.decode(-599697693603893L), body);
					root.put(StringDecoder.decode(-599732053342261L), header);
					root.put(StringDecoder.decode(-599770708047925L), new JSONObject());
					return StringDecoder.immediateFuture(root);
				} catch (JSONException e) {
					// A malformed second string fails in the JSONObject constructor. It is
					// rethrown with a decoded prefix plus the cause, and a missing cause becomes
					// the text "null".
					String cause = String.valueOf(e.getCause());
					String prefix = StringDecoder.decode(-599246722037813L);
					throw new JSONException(prefix.concat(cause));
				}
			}
			case 9: {
				ErrorCodeException error = (ErrorCodeException) obj;
				// Recovers by getting a Reloader from the supplier in first and loading again with
				// the AdInfoParcel held in second.
				return ((Reloader) ((ObjectSupplier) first).get()).load((AdInfoParcel) second);
			}
			case 10: {
				InputStream stream = (InputStream) obj;
				AdResponseData config = ((ConfigHolder) first).config;
				MultiCallback callback = new MultiCallback(config, 27);
				// Parses the whole stream as a controller for the AdInfoParcel in second. The
				// result is paired with a kind 27 callback over the holder's config and returned
				// already completed.
				AdController controller = AdController.parseReader(new InputStreamReader(stream), (AdInfoParcel) second);
				return StringDecoder.immediateFuture(new AdRequest(callback, controller));
			}
			case 11: {
				Bundle bundle = (Bundle) obj;
				AdController controller = (AdController) first;
				AppGraph component = (AppGraph) controller.component;
				Context appContext = component.appModule.context;
				Checks.checkNotNull(appContext);
				Executor2 background = ExecutorHolder.backgroundExecutor;
				Checks.checkNotNull(background);
				RequestState state = (RequestState) controller.payload;
				AdInfoParcel stateInfo = (AdInfoParcel) state.adInfo;
				Checks.checkNotNull(stateInfo.adUnitId);
				// Assembles the signal sources for a load. Most of them get their own
				// ScheduledExecutorService from schedulerProvider, with one get() per source.
				SignalsProvider fixedSignal = new SignalsProvider(1);
				LazyProvider schedulerProvider = component.scheduledExecutors;
				ScheduledExecutorService service = (ScheduledExecutorService) schedulerProvider.get();
				// A timeout argument of 0L is given to the fixed, device and executor sources.
				// Only the scheduled source uses the signalTimeout option.
				TimeoutDecorator timedFixed = new TimeoutDecorator(fixedSignal, 0L, service);
				ScheduledExecutorService service1 = (ScheduledExecutorService) schedulerProvider.get();
				Context context = component.appModule.context;
				Checks.checkNotNull(context);
				IntTask scheduledSignal = new IntTask(service1, 7);
				ScheduledExecutorService service2 = (ScheduledExecutorService) schedulerProvider.get();
				// The option value must be a Long, or this cast throws.
				long timeout = (Long) SharedDefaults.INSTANCE.options.get(AppConfig.signalTimeout);
				TimeoutDecorator timedScheduled = new TimeoutDecorator(scheduledSignal, timeout, service2);
				RequestHelper option = new RequestHelper(25);
				Checks.checkNotNull(context);
				ScheduledExecutorService service3 = (ScheduledExecutorService) schedulerProvider.get();
				boolean testMode = stateInfo.testMode;
				int requestType = state.requestType;
				boolean debugMode = stateInfo.nonPersonalized;
				// The device source receives the request type, the testMode flag and the parcel's
				// nonPersonalized flag, which is passed in the debugMode position.
				FlagTaskSource deviceSignal = new FlagTaskSource(option, context, service3, background, requestType, testMode, debugMode);
				ScheduledExecutorService service4 = (ScheduledExecutorService) schedulerProvider.get();
				TimeoutDecorator timedDevice = new TimeoutDecorator(deviceSignal, 0L, service4);
				RequestFactory executorSignal = new RequestFactory(background, 4);
				ScheduledExecutorService service5 = (ScheduledExecutorService) schedulerProvider.get();
				TimeoutDecorator timedExecutor = new TimeoutDecorator(executorSignal, 0L, service5);
				SignalsProvider fixedSignal2 = new SignalsProvider(2);
				Checks.checkNotNull(context);
				RequestFactory executorSignal2 = new RequestFactory(background, 3);
				Checks.checkNotNull(background);
				ArrayList keywords = ((AdInfoParcel) state.adInfo).trackingUrls;
				Checks.checkNotNull(keywords);
				ValueSignal keywordSignal = new ValueSignal(7, background, keywords);
				TaskExecutor background2 = ExecutorHolder.backgroundExecutor;
				Checks.checkNotNull(background2);
				AdInfoParcel payloadInfo = (AdInfoParcel) ((RequestState) controller.payload).adInfo;
				// nullToEmpty means the extras signal never holds null when the key is missing
				// from extras.
				String value = StringDecoder.nullToEmpty(payloadInfo.extras.getString(StringDecoder.decode(-1019045415483445L)));
				PackageInfo packageInfo = payloadInfo.packageInfo;
				ValueSignal extraSignal = new ValueSignal(6, background2, value);
				SignalSource extraSource = (SignalSource) component.signalTaskProvider.get();
				Checks.checkNotNull(stateInfo.adUnitId);
				ClockSource tracker = (ClockSource) component.clockProvider.get();
				ScheduledExecutorService service6 = (ScheduledExecutorService) schedulerProvider.get();
				// ObjectSet.of takes six sources plus a varargs array; the set keeps the order
				// written here.
				ObjectSet sources = ObjectSet.of(timedFixed, timedScheduled, timedDevice, timedExecutor, fixedSignal2, executorSignal2, new SignalSource[]{keywordSignal, extraSignal, extraSource, new ClientTask(tracker, service6, background)});
				RequestBatch logger = (RequestBatch) ((LazyProvider) controller.loggerProvider).get();
				RequestQueue metrics = (RequestQueue) component.queueProvider.get();
				// Starts the load with the bundle converted to JSON and the request extras of the
				// AdInfoParcel held in second.
				return new LoadTask(appContext, background, sources, logger, metrics).load(AdsGlobals.INSTANCE.settings.toJson(bundle), ((AdInfoParcel) second).requestExtras);
			}
			case 12: {
				Bundle bundle = (Bundle) obj;
				LoadTask loadTask = (LoadTask) first;
				JSONObject json = AdsGlobals.INSTANCE.settings.toJson(bundle);
				Bundle requestExtras = ((AdInfoParcel) this.second).requestExtras;
				// Same load call as kind 11, but it reuses a LoadTask already stored in first
				// instead of building the sources again.
				return loadTask.load(json, requestExtras);
			}
			case 13: {
				JSONObject response = (JSONObject) obj;
				AdResponseLoader loader = (AdResponseLoader) first;
				loader.getClass();
				EventSender sender = (EventSender) second;
				CompletedFuture senderResult = StringDecoder.immediateFuture(sender);
				ObjectPool pool = loader.signalProvider;
				synchronized (pool) {
					// The sender is pushed onto the front of the pool under the pool's lock before
					// the response is checked. It therefore goes back to the pool even when the
					// check below throws.
					pool.pool.addFirst(senderResult);
				}
				// A response without a true flag under the decoded key fails with
				// ProcessingException. Missing nested keys make getJSONObject or getJSONArray
				// throw JSONException.
				if (!response.optBoolean(StringDecoder.decode(-647904406534197L))) {
					throw new ProcessingException(StringDecoder.decode(-647938766272565L));
				}
				return StringDecoder.immediateFuture(response.getJSONObject(StringDecoder.decode(-648024665618485L)).getJSONArray(StringDecoder.decode(-648046140454965L)));
			}
			case 14: {
				EventSender sender = (EventSender) obj;
				AdResponseLoader loader = (AdResponseLoader) first;
				loader.getClass();
				JSONObject options = new JSONObject();
				options.put(StringDecoder.decode(-648063320324149L), true);
				// The second option is added only when extraResponseFlag is on and
				// AtomicHelper.isSupported() returns true.
				if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.extraResponseFlag) && AtomicHelper.isSupported()) {
					options.put(StringDecoder.decode(-648106269997109L), true);
				}
				JSONObject request = new JSONObject();
				request.put(StringDecoder.decode(-647655298431029L), ((AdConfig2) second).nativeAdInfo.extras);
				request.put(StringDecoder.decode(-647693953136693L), options);
				// Sends the event, then hands the reply to a kind 13 task on the loader's
				// executor, which returns the sender to the pool and extracts the array.
				return StringDecoder.transform(sender.sendEvent(StringDecoder.decode(-647741197776949L), request), new DispatchingTask(13, loader, sender), loader.executor);
			}
			case 15: {
				AdRequest request = (AdRequest) obj;
				((SlotHolder) first).response = request;
				// Forwards only if there is at least one id and every id contains the decoded text.
				boolean matched = false;
				// Example: two configs whose ids all contain the text forward the request. If
				// every config has an empty id list, matched stays false and the result is
				// NULL_INSTANCE.
				Iterator configs = ((List) request.controller.payload).iterator();
				while (configs.hasNext()) {
					Iterator ids = ((AdConfig2) configs.next()).adapters.iterator();
					while (ids.hasNext()) {
						if (!((String) ids.next()).contains(StringDecoder.decode(-1014741858252853L))) {
							// Returns inside the loop, so configs after the first mismatch are
							// never examined.
							return CompletedFuture.NULL_INSTANCE;
						}
						matched = true;
					}
				}
				if (matched) {
					CompletedFuture wrapped = StringDecoder.immediateFuture(request);
					// The request is wrapped in a completed future so fetchWithTimeout can apply
					// its timeout to it.
					return ((ConfigLoader) second).fetchWithTimeout(wrapped);
				}
				return CompletedFuture.NULL_INSTANCE;
			}
			// Takes a pooled slot from the rate limiter registered for the request's params and
			// records hit and miss counts. When both a slot and ad info exist, it also starts a
			// cached fetch.
			default: {
				TaggedHolder holder = (TaggedHolder) first;
				Registry2 registry = (Registry2) second;
				ResultPair pair = (ResultPair) obj;
				AdRequestManager manager = (AdRequestManager) holder.primary;
				ParamsHolder slotKey = pair.second;
				AdInfoParcel adInfoParcel = pair.first;
				SlotHolder slot;
				// The manager's lock covers every read and write of the limiter, its counter and
				// the metrics, so concurrent calls for the same key cannot take the same slot.
				synchronized (manager) {
					SlidingWindowLimiter limiter = (SlidingWindowLimiter) ((ConcurrentHashMap) manager.context).get(slotKey);
					slot = null;
					// A key with no limiter is counted in offsetX, and a limiter that yields no
					// slot is counted in offsetY.
					if (limiter != null) {
						RateCounter counter = limiter.counter;
						counter.getClass();
						AppGlobals.INSTANCE.clock.getClass();
						counter.lastAccess = System.currentTimeMillis();
						counter.accessCount++;
						// Expired entries are evicted before the queue is read, so an entry
						// removed here can't be handed out.
						limiter.evictExpired();
						LinkedList queue = limiter.queue;
						if (!queue.isEmpty()) {
							slot = (SlotHolder) queue.remove();
							if (slot != null) {
								counter.hits++;
								counter.windowState.enabled = true;
							}
						}
						if (slot == null) {
							((ViewMetrics) manager.config).offsetY++;
						}
						CloneableState state = limiter.counter.windowState;
						// The snapshot is taken before enabled and count are reset. The report
						// therefore carries the values accumulated since the previous reset.
						CloneableState snapshot = state.clone();
						state.enabled = false;
						state.count = 0;
						// A report is built only when a slot was taken: a POOLED status whose
						// details hold the snapshot's enabled flag and count.
						if (slot != null) {
							BaseConfig recordBuilder = RecordList.newBuilder();
							BaseConfig statusBuilder = StatusMessage.newBuilder();
							OverflowType eventKind = OverflowType.POOLED;
							// ensureMutable is called before each setter on a builder's message,
							// so every field write goes to a mutable message.
							statusBuilder.ensureMutable();
							StatusMessage.setStatus((StatusMessage) statusBuilder.message, eventKind);
							BaseConfig settingsBuilder = SettingsProto2.newBuilder();
							boolean enabled = snapshot.enabled;
							settingsBuilder.ensureMutable();
							SettingsProto2.setEnabled((SettingsProto2) settingsBuilder.message, enabled);
							int count = snapshot.count;
							settingsBuilder.ensureMutable();
							SettingsProto2.setCount((SettingsProto2) settingsBuilder.message, count);
							statusBuilder.ensureMutable();
							StatusMessage.setDetails((StatusMessage) statusBuilder.message, (SettingsProto2) settingsBuilder.build());
							recordBuilder.ensureMutable();
							RecordList.addItem((RecordList) recordBuilder.message, (StatusMessage) statusBuilder.build());
							RecordList record = (RecordList) recordBuilder.build();
							slot.source.getClient().stats.report(record);
						}
						// dumpState runs in both branches while the lock is still held, so it sees
						// the updated counters.
						manager.dumpState();
					} else {
						((ViewMetrics) manager.config).offsetX++;
						manager.dumpState();
					}
				}
				// The fetch starts outside the lock, so slow resolution does not block other
				// callers of the manager.
				if (slot != null && adInfoParcel != null) {
					ConfigLoader loader = registry.get();
					loader.getClass();
					Request request = Request.CACHED;
					AdSession session = loader.session;
					ResultConverter converter = new ResultConverter(6);
					Wrapper3 wrapper = session.resolveAdAsync(adInfoParcel, new ValueHolder3(session, 22), new MultiCallback(session, 22), converter);
					LabeledFuture fetched = loader.taskFactory.createTask(wrapper, request).build();
					ResponseHolder responseHolder = new ResponseHolder(loader, 19);
					CallbackExecutor executor = loader.executor;
					// The same fetched future notifies two listeners: the ResponseHolder on the
					// loader's executor and the mediation adapter on the holder's secondary
					// executor.
					fetched.addListener(new DispatchTask(0, fetched, responseHolder), executor);
					MediationAdapterBridge mediationAdapter = (MediationAdapterBridge) holder.extra;
					CallbackExecutor secondaryExecutor = (CallbackExecutor) holder.secondary;
					fetched.addListener(new DispatchTask(0, fetched, mediationAdapter), secondaryExecutor);
				}
				// Always returns a completed ContextBundle. Its slot is null when nothing was
				// pooled, and its parcel may be null.
				return StringDecoder.immediateFuture(new ContextBundle(slotKey, adInfoParcel, slot));
			}
		}
	}
}
