/*
 * Checks for a timeout on a pending request. Mode 0 and every other mode follow the same steps
 * with small differences. Under the provider's lock, it returns early when the request's state
 * counter is -1 or 1. Otherwise it records a timeout, either as a logged TimeoutException or as a
 * stack trace depending on a config flag, queues a DelayedTask for the callback on the shared
 * executor, and logs the flag, state, provider id, first response and elapsed milliseconds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeoutTask2 implements Runnable {
	
	/**
	 * 0 uses the first timeout flag and DelayedTask mode 0; any other value uses the second flag
	 * and mode 1.
	 */
	public final int mode;

	public final AdProvider owner;
	public final AeadWrapper request;
	public final WebViewBridge2 callback;
	public final ArrayList responses;
	public final long startTime;
	
	public TimeoutTask2(AdProvider manager, AeadWrapper listener, WebViewBridge2 callbackHolder, ArrayList responses, long timestamp, int mode) {
		this.mode = mode;
		this.owner = manager;
		this.request = listener;
		this.callback = callbackHolder;
		this.responses = responses;
		this.startTime = timestamp;
	}

	@Override
	public final void run() {
		switch (this.mode) {
		case 0: {
			AdProvider manager = this.owner;
			AeadWrapper listener = this.request;
			WebViewBridge2 callbackHolder = this.callback;
			ArrayList responses = this.responses;
			long timestamp = this.startTime;
			Logger2.logVerbose(StringDecoder.decode(-380800390395957L));
			synchronized (manager.lock) {
				Logger2.logVerbose(StringDecoder.decode(-380628591704117L));
				// The state values -1 and 1 end the check with no report; any other value, such as
				// 0, is reported as a timeout.
				if (((AtomicInteger) listener.instance).get() == -1 || ((AtomicInteger) listener.instance).get() == 1) {
					Logger2.logVerbose(StringDecoder.decode(-381517649934389L));
					return;
				}
				SharedDefaults defaults = SharedDefaults.INSTANCE;
				if ((Boolean) defaults.options.get(AppConfig.timeoutErrorEnabled)) {
					TimeoutException exception = new TimeoutException(StringDecoder.decode(-379795368048693L));
					listener.logError(StringDecoder.decode(-379391641122869L), exception);
				} else {
					listener.logStackTrace();
				}

				// The callback work is queued while the lock is still held.
				ExecutorHolder.executor.execute(new DelayedTask(callbackHolder, 0));
				ConfigFlag timeoutFlag = AppConfig.timeoutFlag;
				String debug = String.valueOf(defaults.options.get(timeoutFlag));
				int status = ((AtomicInteger) listener.instance).get();
				int providerId = manager.id;
				// This branch expects at least one response; an empty list throws
				// IndexOutOfBoundsException here.
				String responseDebugInfo = String.valueOf(responses.get(0));
				AppGlobals.instance.clock.getClass();
				// Elapsed time is wall-clock milliseconds since startTime, so a start of 1000 read
				// at 6000 logs 5000.
				long elapsedTime = System.currentTimeMillis() - timestamp;
				Logger2.logVerbose(StringDecoder.decode(-380199094974517L) + debug +

				StringDecoder.decode(-380336533927989L) + status +

				StringDecoder.decode(-380061656021045L) + providerId +

				StringDecoder.decode(-378584187271221L) + responseDebugInfo +

				StringDecoder.decode(-378283539560501L) + elapsedTime +

				StringDecoder.decode(-378468223154229L));
			}
			// This closing log runs only when the check did not return early.
			Logger2.logVerbose(StringDecoder.decode(-379086698444853L));

			break;
		}
		default: {
			Logger2.logVerbose(StringDecoder.decode(-375582005131317L));
			synchronized (this.owner.lock) {
				Logger2.logVerbose(StringDecoder.decode(-374259155204149L));
				if (((AtomicInteger) this.request.instance).get() == -1 || ((AtomicInteger) this.request.instance).get() == 1) {
					Logger2.logVerbose(StringDecoder.decode(-373997162199093L));
					return;
				}
				SharedDefaults defaults = SharedDefaults.INSTANCE;
				if ((Boolean) defaults.options.get(AppConfig.timeoutErrorEnabled)) {
					final AeadWrapper listener2 = this.request;
					TimeoutException exception = new TimeoutException(StringDecoder.decode(-374422363961397L));
					listener2.logError(StringDecoder.decode(-374559802914869L), exception);
				} else {
					this.request.logStackTrace();
				}

				ExecutorHolder.executor.execute(new DelayedTask(this.callback, 1));
				ConfigFlag secondTimeoutFlag = AppConfig.secondTimeoutFlag;
				String debug = String.valueOf(defaults.options.get(secondTimeoutFlag));
				int status = ((AtomicInteger) this.request.instance).get();
				int providerId = this.owner.id;

				final String responseDebugInfo;
				// Unlike mode 0, this branch accepts an empty list and logs a fixed text in place
				// of the first response.
				if (this.responses.isEmpty()) {
					responseDebugInfo = StringDecoder.decode(-373129578805301L);
				} else {
					String firstResponse = String.valueOf(this.responses.get(0));
					responseDebugInfo = StringDecoder.decode(-371772369139765L).concat(firstResponse);
				}
				AppGlobals.instance.clock.getClass();
				long elapsedTime = System.currentTimeMillis() - this.startTime;
				Logger2.logVerbose(StringDecoder.decode(-372768801552437L) + debug +

				StringDecoder.decode(-372974959982645L) + status +

				StringDecoder.decode(-373786708801589L) + providerId +

						responseDebugInfo + StringDecoder.decode(-373395866777653L) + elapsedTime +

				StringDecoder.decode(-371918398027829L));
			}
			Logger2.logVerbose(StringDecoder.decode(-372034362144821L));

			break;
		}
		}
	}

}
