/*
 * A Runnable that reports timing events in one of two modes, chosen by which constructor built it.
 * Mode 0 fills a map with a fixed pair, the target string, the request string and the decimal
 * start time, then passes it to AdRequester.sendEvent. Mode 1 measures elapsed realtime since
 * startMillis for an AdRequestData. Depending on flags it logs that time, stores it in the Bundle,
 * and sends an event on the client's executor. Fields are typed Object so both modes can share
 * them, and each constructor fixes which casts in run() hold.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;

public final class EventTask implements Runnable {
    /**
     * 0 from the AdRequester constructor and 1 from the AdTarget one; run() treats any value other
     * than 0 as mode 1.
     */
    public final int mode;
    public final Object target;
    public final Object request;
    public final long startMillis;
    public final Object sink;

    public EventTask(AdRequester sink, String target, String request, long startMillis) {
        this.mode = 0;
        this.target = target;
        this.request = request;
        this.startMillis = startMillis;
        this.sink = sink;
    }

    public EventTask(AdTarget adTarget, long startMillis, AdRequestData request, Bundle sink) {
        this.mode = 1;
        this.target = adTarget;
        this.startMillis = startMillis;
        this.request = request;
        this.sink = sink;
    }

    @Override
    public final void run() {
        String valueDecode2;
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(-717869423786037L), StringDecoder.decode(-717895193589813L));
                hashMap.put(StringDecoder.decode(-717968208033845L), (String) this.target);
                hashMap.put(StringDecoder.decode(-717435632089141L), (String) this.request);
                hashMap.put(StringDecoder.decode(-717478581762101L), Long.toString(this.startMillis));
                StringDecoder.decode(-717538711304245L);
                AdRequester.sendEvent((AdRequester) this.sink, hashMap);
                break;
            default:
                Bundle bundle = (Bundle) this.sink;
                long start = this.startMillis;
                AdRequestData adRequestData = (AdRequestData) this.request;
                AdTarget adTarget = (AdTarget) this.target;
                adTarget.getClass();
                AppGlobals appContext = AppGlobals.INSTANCE;
                appContext.clock.getClass();
                // startMillis must come from the same elapsedRealtime clock. Example: a start of
                // 10000 and a current reading of 10250 give 250.
                long elapsedRealtime = SystemClock.elapsedRealtime() - start;
                if (((Boolean) DebugFlags.VERBOSE.get()).booleanValue()) {
                    String decodeText = StringDecoder.decodeText(adRequestData.getClass().getCanonicalName());
                    StringBuilder sb = new StringBuilder();
                    StringHelpers.appendString(-1008046004238389L, sb, decodeText);
                    sb.append(StringDecoder.decode(-1008144788486197L));
                    sb.append(elapsedRealtime);
                    Logger2.logVerbose(sb.toString());
                }
                ConfigFlag configFlag = AppConfig.TIMING_ENABLED;
                SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
                if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
                    ConfigFlag perSlotFlag = AppConfig.TIMING_PER_SLOT;
                    if (((Boolean) sharedDefaults.options.get(perSlotFlag)).booleanValue()) {
                        // Locks on adTarget, so bundle writes are serialized with other code that
                        // locks the same target. The key is a decoded prefix followed by the type
                        // id; for id 42 the prefix is followed by "42".
                        synchronized (adTarget) {
                            int typeId = adRequestData.getTypeId();
                            valueDecode2 = StringDecoder.decode(-1008161968355381L);
                            bundle.putLong(valueDecode2 + typeId, elapsedRealtime);
                        }
                    }
                }
                ConfigFlag reportingFlag = AppConfig.EVENT_REPORTING;
                if (((Boolean) sharedDefaults.options.get(reportingFlag)).booleanValue()) {
                    RequestBuilder4 event = adTarget.builderProvider.get();
                    valueDecode2 = StringDecoder.decode(-1008179148224565L);
                    event.put(valueDecode2, StringDecoder.decode(-1008209212995637L));
                    String eventKey = StringDecoder.decode(-1008239277766709L);
                    String eventValue = StringDecoder.decode(-1007723881691189L);
                    event.put(eventKey, eventValue);
                    valueDecode2 = String.valueOf(adRequestData.getTypeId());
                    event.put(StringDecoder.decode(-1007775421298741L), valueDecode2);
                    valueDecode2 = String.valueOf(elapsedRealtime);
                    event.put(StringDecoder.decode(-1007805486069813L), valueDecode2);
                    ConfigFlag chainFlag = AppConfig.TIMING_CHAIN;
                    if (((Boolean) sharedDefaults.options.get(chainFlag)).booleanValue()) {
                        synchronized (adTarget) {
                            // Counts the events reported for this target while TIMING_CHAIN is on.
                            adTarget.pending = adTarget.pending + 1;
                        }
                        MultiDispatcher dispatcher = appContext.logging.logger.dispatcher;
                        String secondaryValue;
                        synchronized (dispatcher) {
                            secondaryValue = (String) dispatcher.secondaryRef;
                        }
                        event.put(StringDecoder.decode(-1007839845808181L), secondaryValue);
                        synchronized (adTarget) {
                            // Once the count equals the number of pending items and lastMillis has
                            // been set, the count resets to 0 and the time since lastMillis is
                            // added. Type ids 40 to 51 use the first key and every other id uses
                            // the second. Example: id 40 takes the first key, id 52 the second.
                            if (adTarget.pending == adTarget.pendingItems.size() && adTarget.lastMillis != 0) {
                                adTarget.pending = 0;
                                appContext.clock.getClass();
                                long sinceLast = SystemClock.elapsedRealtime() - adTarget.lastMillis;
                                if (adRequestData.getTypeId() > 39 && adRequestData.getTypeId() < 52) {
                                    String sinceLastText = String.valueOf(sinceLast);
                                    event.put(StringDecoder.decode(-1007874205546549L), sinceLastText);
                                } else {
                                    String sinceLastText = String.valueOf(sinceLast);
                                    event.put(StringDecoder.decode(-1007917155219509L), sinceLastText);
                                }
                            }
                        }
                    }
                    ((ClientSource) event.client).executor.execute(new SendTask(event, 1));
                    break;
                }
                break;
        }
    }
}
