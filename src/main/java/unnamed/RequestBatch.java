/*
 * Batches SignalHolder requests and stamps them with the latest settings before passing them to
 * the owner. Each enqueue restarts a one-shot timer on the shared scheduled executor, so a flush
 * runs once no request has arrived for BATCH_DELAY_MS milliseconds. Flush applies the stored
 * connection type, urls, listener or error handler and load state to each pending signal, then
 * builds it and hands it to owner.enqueue. Every setter, enqueue and flush returns at once while
 * BATCHING_ENABLED is false. All of them synchronize on the instance, so they do not interleave
 * with each other.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RequestBatch implements Runnable {

    public final StateSource owner;

    public final ArrayList<SignalHolder> pendingRequests = new ArrayList<>();
    /**
     * 2 marks the type as unset: flush leaves the signal's network type alone while it is 2.
     */
    public int connectionType = 2;
    public String contentUrl;
    public String baseUrl;
    public ContentType loadState = ContentType.DEFAULT;
    public AdController listener;
    public ChainedErrorParcel errorHandler;
    public ScheduledFuture pendingFlush;

    public RequestBatch(StateSource stateSource) {
        owner = stateSource;
    }

    public final synchronized void setConnectionType(int type) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        connectionType = type;
    }

    public final synchronized void setConnectionTypeFromList(ArrayList arrayList) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        // Checks run in a fixed order and the first match wins, so a list matching both the first
        // and last checks yields 3. With no match, the current type is kept.
        if (!(!arrayList.contains(StringDecoder.decode(-1051249080268853L)) && !arrayList.contains(AdFormat.g.name()))) {
            connectionType = 3;
        } else if (!(!arrayList.contains(StringDecoder.decode(-1051279145039925L)) && !arrayList.contains(AdFormat.h.name()))) {
            connectionType = 4;
        } else if (!(!arrayList.contains(StringDecoder.decode(-1051334979614773L)) && !arrayList.contains(AdFormat.k.name()))) {
            connectionType = 8;
        } else if (!(!arrayList.contains(StringDecoder.decode(-1051365044385845L)) && !arrayList.contains(AdFormat.i.name()))) {
            connectionType = 5;
        } else if (arrayList.contains(StringDecoder.decode(-1051403699091509L))) {
            connectionType = 7;
        } else if (arrayList.contains(StringDecoder.decode(-1052004994512949L)) || arrayList.contains(AdFormat.j.name())) {
            connectionType = 6;
        }
    }

    public final synchronized void setContentUrl(String url) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }

        // Pattern.matches needs the whole url to match the configured pattern; an empty or
        // non-matching url leaves the previous value in place.
        if ((TextUtils.isEmpty(url)) ? false
                : Pattern.matches((String)FlagRegistry.INSTANCE.store.get(FlagKeys.CONTENT_URL_PATTERN), url)) {
            contentUrl = url;
        }
    }

    public final synchronized void setBaseUrl(String url) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        baseUrl = url;
    }

    public final synchronized void setLoadStateFromBundle(Bundle bundle) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        loadState = MiscUtils.parseContentType(bundle);
    }

    public final synchronized void setListener(AdController listener) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        this.listener = listener;
    }

    public final synchronized void setErrorHandler(ChainedErrorParcel handler) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        errorHandler = handler;
    }

    public final synchronized void enqueue(SignalHolder signal) {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        ArrayList<SignalHolder> requests = pendingRequests;
        signal.markEndTime();
        requests.add(signal);
        Future future = pendingFlush;
        // Cancelling without interruption and then rescheduling makes this a debounce. With a 100
        // ms delay, enqueues at 0 and 60 ms give one flush near 160 ms.
        if (future != null) {
            future.cancel(false);
        }
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = ExecutorHolder.scheduledExecutor;
        pendingFlush = scheduledThreadPoolExecutor.schedule((Runnable)this, ((Integer) FlagRegistry.INSTANCE.store.get(FlagKeys.BATCH_DELAY_MS)).intValue(), TimeUnit.MILLISECONDS);
    }

    @Override public final synchronized void run() {
        flush();
    }

    public final synchronized void flush() {
        if (!(Boolean) Flags.BATCHING_ENABLED.getValue()) {
            return;
        }
        Future future = pendingFlush;
        // A direct flush cancels any scheduled one, so no timer is left to run over the emptied
        // list.
        if (future != null) {
            future.cancel(false);
        }
        for (SignalHolder signal : pendingRequests) {
            int connectionType = this.connectionType;
            if (connectionType != 2) {
                signal.setNetworkType(connectionType);
            }
            if (!TextUtils.isEmpty(contentUrl)) {
                signal.setContentUrl(contentUrl);
            }
            // The base url fills the client id only for signals that have none yet.
            if (!TextUtils.isEmpty(baseUrl) && !signal.hasClientId()) {
                signal.setClientId(baseUrl);
            }
            AdController listener = this.listener;
            // The listener wins; the error handler is used only when no listener is set.
            if (listener != null) {
                signal.updateFromResponse(listener);
            } else {
                ChainedErrorParcel errorHandler = this.errorHandler;
                if (errorHandler != null) {
                    signal.applyServiceInfo(errorHandler);
                }
            }
            signal.setAdType(loadState);
            owner.enqueue(signal.build());
        }
        pendingRequests.clear();
    }
}
