/*
 * Acts as one provider class whose kind, fixed at construction, selects what get builds from the
 * value of a LazyProvider2. Most kinds pair that value with a shared executor from ExecutorHolder,
 * as an ExecutorSupplier, a one-element set, or a listener set from CallbackDispatcher. A few
 * return the value itself after a null check or wrap it in a holder object. Each get call asks the
 * lazy provider again and, except for pass-through kinds, builds a new wrapper, so repeated calls
 * return distinct objects.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ProviderSwitch implements Provider2 {
	public final LazyProvider2 provider;
	public final int kind;

	/**
	 * The dispatcher argument is not stored; this constructor always selects kind 26, the
	 * CallbackDispatcher listener-set case.
	 */
	public ProviderSwitch(CallbackDispatcher dispatcher, LazyProvider2 provider) {
		this.kind = 26;
		this.provider = provider;
	}

	public ProviderSwitch(LazyProvider2 provider, int kind) {
		this.kind = kind;
		this.provider = provider;
	}

	/**
	 * The cast in each case must match what the provider returns for that kind; a mismatch fails
	 * with ClassCastException when get is called.
	 */
	@Override
	public final Object get() {
		switch (kind) {
			case 0: {
				// Kinds 0, 6, 7 and 10 through 20 pair the value with the default executor; kinds
				// 2 and 9 use the inline executor.
				WebViewBridge bridge = (WebViewBridge) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(bridge, ExecutorHolder.defaultExecutor);
			}
			case 1: {
				ViewHolder holder = (ViewHolder) provider.get();
				// Kind 1 returns the inline-executor pairing inside an immutable one-element set
				// made by Collections.singleton.
				Set set = Collections.singleton(new ExecutorSupplier(holder, ExecutorHolder.inlineExecutor));
				AtomicHelper.checkNotNull(set);
				return set;
			}
			case 2:
				return new ExecutorSupplier((Dependency) provider.get(), ExecutorHolder.inlineExecutor);
			case 3:
				// Kind 3 wraps the ViewSource in a new ViewHolder on each call.
				return new ViewHolder((ViewSource) provider.get());
			case 4: {
				// Kinds 4, 5 and 8 return the provided object unchanged after the null check, so
				// every call yields whatever the lazy provider holds.
				CachedProvider cached = (CachedProvider) provider.get();
				AtomicHelper.checkNotNull(cached);
				return cached;
			}
			case 5: {
				AdSignalReporter reporter = (AdSignalReporter) provider.get();
				AtomicHelper.checkNotNull(reporter);
				return reporter;
			}
			case 6:
				return new ExecutorSupplier((Tracker) provider.get(), ExecutorHolder.defaultExecutor);
			case 7: {
				ResultDispatcher2 dispatcher = (ResultDispatcher2) provider.get();
				// The executor is checked before it is captured in the wrapper.
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(dispatcher, ExecutorHolder.defaultExecutor);
			}
			case 8: {
				NativeAdHandler handler = (NativeAdHandler) provider.get();
				AtomicHelper.checkNotNull(handler);
				return handler;
			}
			case 9:
				return new ExecutorSupplier((Dependency) provider.get(), ExecutorHolder.inlineExecutor);
			case 10: {
				AdEventListener5 listener = (AdEventListener5) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(listener, ExecutorHolder.defaultExecutor);
			}
			case 11: {
				AdEventListener5 listener = (AdEventListener5) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(listener, ExecutorHolder.defaultExecutor);
			}
			case 12: {
				AdEventListener5 listener = (AdEventListener5) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(listener, ExecutorHolder.defaultExecutor);
			}
			case 13: {
				AdEventListener5 listener = (AdEventListener5) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(listener, ExecutorHolder.defaultExecutor);
			}
			case 14: {
				AdEventListener5 listener = (AdEventListener5) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(listener, ExecutorHolder.defaultExecutor);
			}
			case 15: {
				AdEventListener5 listener = (AdEventListener5) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(listener, ExecutorHolder.defaultExecutor);
			}
			case 16: {
				AdEventReporter reporter = (AdEventReporter) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(reporter, ExecutorHolder.defaultExecutor);
			}
			case 17: {
				AdEventReporter reporter = (AdEventReporter) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(reporter, ExecutorHolder.defaultExecutor);
			}
			case 18: {
				AdEventReporter reporter = (AdEventReporter) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(reporter, ExecutorHolder.defaultExecutor);
			}
			case 19: {
				AdEventReporter reporter = (AdEventReporter) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(reporter, ExecutorHolder.defaultExecutor);
			}
			case 20: {
				LatencyTracker tracker = (LatencyTracker) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				return new ExecutorSupplier(tracker, ExecutorHolder.defaultExecutor);
			}
			case 21: {
				DiagnosticsReporter reporter = (DiagnosticsReporter) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				// Only this kind wraps in a client (ClientLogger, the fullest ClientSource) rather than ExecutorSupplier.
				return new ClientLogger(reporter, ExecutorHolder.defaultExecutor);
			}
			case 22:
				// Kind 22 wraps an AdContext3 in a new ConfigHolder2 without a null check.
				return new ConfigHolder2((AdContext3) provider.get());
			case 23: {
				AdEventLogger logger = (AdEventLogger) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				// Kinds 23 to 28 and every unlisted value build a listener set through
				// CallbackDispatcher with the default executor.
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
			case 24: {
				AdEventLogger logger = (AdEventLogger) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
			case 25: {
				AdEventLogger logger = (AdEventLogger) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
			case 26: {
				AdEventLogger logger = (AdEventLogger) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
			case 27: {
				// Kind 27 is the only listener-set case whose value is a WebReportTask instead of
				// an AdEventLogger.
				WebReportTask logger = (WebReportTask) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
			case 28: {
				AdEventLogger logger = (AdEventLogger) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
			// Any kind not listed, including negative values, gets the same AdEventLogger listener
			// set as kinds 23 to 26 and 28.
			default: {
				AdEventLogger logger = (AdEventLogger) provider.get();
				AtomicHelper.checkNotNull(ExecutorHolder.defaultExecutor);
				Set set = CallbackDispatcher.listenerSet(logger, ExecutorHolder.defaultExecutor);
				AtomicHelper.checkNotNull(set);
				return set;
			}
		}
	}

}
