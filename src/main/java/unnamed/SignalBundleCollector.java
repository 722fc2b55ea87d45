/*
 * Builds a diagnostic Bundle from an AdTracker's state and puts signals back when a result does
 * not succeed. buildBundle drains the tracker's signals under the tracker's lock. It snapshots the
 * stats, the dispatcher's secondary value and a theme check, then adds one bundle per drained
 * request along with its waiters. The drained set is remembered in pendingSignals. onResult2
 * copies those signals back into the tracker for any code other than 3, so they reach a later
 * bundle. state must be an AdTracker, or both methods fail on the cast.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class SignalBundleCollector implements ResultCallback7 {

    /**
     * Signals that went into the last built bundle.
     */
    public final HashSet<PendingRequest2> pendingSignals = new HashSet();

    public final Context context;
    public final Listener state;

    public SignalBundleCollector(Context context, Listener state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final synchronized void onResult2(ChainedErrorParcel result) {
        // Unless the code is 3, the signals of the last bundle are handed back to the listener
        if (result.code != 3) {
            AdTracker listener = (AdTracker) this.state;
            HashSet<PendingRequest2> hashSet = this.pendingSignals;

            synchronized (listener.lock) {
                // Uses the tracker's lock, the same lock buildBundle drains under, so the copy
                // back cannot interleave with a drain. pendingSignals is not cleared here.
                listener.signals.addAll(hashSet);
            }

        }
    }

    public final Bundle buildBundle() {
        AdTracker listener = (AdTracker) this.state;
        Context context = this.context;
        listener.getClass();
        // Copying and clearing under one lock means a signal added later stays in the tracker for
        // the next bundle.
        HashSet<PendingRequest2> hashSet = new HashSet();
        synchronized (listener.lock) {

            hashSet.addAll(listener.signals);
            listener.signals.clear();
        }

        Bundle bundle = new Bundle();
        StatsSnapshot stats = listener.stats;
        MultiDispatcher throughputTracker = listener.dispatcher;
        String primariesAvailability;
        synchronized (throughputTracker) {
            // secondaryRef is read under the dispatcher's monitor, and the same value goes into
            // the stats bundle.
            primariesAvailability = (String) throughputTracker.secondaryRef;
        }

        Bundle cacheStatsBundle;
        synchronized (stats.lock) {
            cacheStatsBundle = new Bundle();
            // The session id is written only when the settings are not restricted.
            if (!stats.settings.isRestricted()) {
                cacheStatsBundle.putString(StringDecoder.decode(-402060478511157L), stats.sessionId);
            }
            cacheStatsBundle.putLong(StringDecoder.decode(-402107723151413L), stats.lastSeen);
            cacheStatsBundle.putLong(StringDecoder.decode(-402137787922485L), stats.firstSeen);
            cacheStatsBundle.putString(StringDecoder.decode(-400518585251893L), primariesAvailability);
            cacheStatsBundle.putInt(StringDecoder.decode(-400552944990261L), stats.hitCount);
            cacheStatsBundle.putInt(StringDecoder.decode(-400578714794037L), stats.missCount);
            cacheStatsBundle.putLong(StringDecoder.decode(-400651729238069L), stats.totalBytes);
            cacheStatsBundle.putInt(StringDecoder.decode(-400720448714805L), stats.width);
            cacheStatsBundle.putInt(StringDecoder.decode(-400750513485877L), stats.height);

            // Checks whether the named activity uses the looked-up theme resource
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                // The application context is used when available, and the passed context
                // otherwise.
                context = applicationContext;
            }
            int identifier = context.getResources()
                    .getIdentifier(StringDecoder.decode(-400355376494645L), StringDecoder.decode(-400432685905973L), StringDecoder.decode(-400458455709749L));
            boolean themeMatches;
            // getIdentifier returns 0 when the resource does not exist, so the check reports false
            // without asking the package manager.
            if (identifier == 0) {
                Logger2.logInfo(StringDecoder.decode(-400492815448117L));
                themeMatches = false;
            } else {
                ComponentName name = new ComponentName(context.getPackageName(), StringDecoder.decode(-399479203166261L));
                try {
                    // getActivityInfo throws NameNotFoundException when the named activity is not
                    // declared in this package, which also gives false.
                    if (identifier == context.getPackageManager().getActivityInfo(name, 0).theme) {
                        themeMatches = true;
                    } else {
                        Logger2.logInfo(StringDecoder.decode(-399642411923509L));
                        themeMatches = false;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger2.logWarn(StringDecoder.decode(-400144923097141L));
                    Logger2.logInfo(StringDecoder.decode(-399728311269429L));
                    themeMatches = false;
                }
            }
            cacheStatsBundle.putBoolean(StringDecoder.decode(-400771988322357L), themeMatches);
            // All stats fields are read inside stats.lock, so the stats bundle is a consistent
            // snapshot.
            cacheStatsBundle.putInt(StringDecoder.decode(-400995326621749L), stats.status);

        }
        bundle.putBundle(StringDecoder.decode(-398053274023989L), cacheStatsBundle);
        Bundle queueBundle = new Bundle();
        Iterator it = listener.queue.iterator();
        if (it.hasNext()) {
            throw StringHelpers.castFailure(it);
        } else {
            bundle.putBundle(StringDecoder.decode(-398070453893173L), queueBundle);
            ArrayList arrayList = new ArrayList();
            for (PendingRequest2 request : hashSet) {
                Bundle requestBundle;
                // Each request is read under its own lock, so its timestamps and waiter list come
                // from one moment.
                synchronized (request.lock) {
                    requestBundle = new Bundle();
                    requestBundle.putString(StringDecoder.decode(-403563717064757L), request.url);
                    requestBundle.putString(StringDecoder.decode(-403598076803125L), request.tag);
                    // This boolean is always false and the next long always -1, whatever the
                    // request holds.
                    requestBundle.putBoolean(StringDecoder.decode(-403628141574197L), false);
                    requestBundle.putLong(StringDecoder.decode(-403679681181749L), request.lastStart);
                    requestBundle.putLong(StringDecoder.decode(-403701156018229L), request.lastEnd);
                    requestBundle.putLong(StringDecoder.decode(-403744105691189L), request.lastAttempt);
                    requestBundle.putLong(StringDecoder.decode(-403765580527669L), request.lastSuccess);
                    requestBundle.putLong(StringDecoder.decode(-403791350331445L), request.retryCount);
                    requestBundle.putLong(StringDecoder.decode(-404358286014517L), -1L);
                    ArrayList waiterBundles = new ArrayList();
                    // request.waiters is cast to LinkedList, and each waiter becomes a bundle
                    // holding its start and finish times.
                    for (WaiterEntry waiter : (LinkedList<WaiterEntry>) request.waiters) {
                        Bundle waiterBundle = new Bundle();
                        waiterBundle.putLong(StringDecoder.decode(-404057638303797L), waiter.startedAt);
                        waiterBundle.putLong(StringDecoder.decode(-403533652293685L), waiter.finishedAt);
                        waiterBundles.add(waiterBundle);
                    }
                    requestBundle.putParcelableArrayList(StringDecoder.decode(-404388350785589L), waiterBundles);
                }
                arrayList.add(requestBundle);

            }
            bundle.putParcelableArrayList(StringDecoder.decode(-398096223696949L), arrayList);
            synchronized (this) {
                // The old set is replaced, not merged, so a later non-3 result gives back only the
                // signals of this bundle.
                this.pendingSignals.clear();
                this.pendingSignals.addAll(hashSet);
            }
            return bundle;
        }
    }
}
