package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Binds to a remote service and reads an id and a flag through binder transactions. `this` guards
 * the connection state, and `lock` guards the auto-disconnect timer.
 */
public final class AdvertisingIdClient {
    public final Object lock;
    public final Context context;
    public BlockingConnection connection;
    public boolean connected;
    public AutoDisconnectThread timer;
    public final long finishTimeoutMs;
    public RemoteInterface service;

    /**
     * context must be non-null. With useApplicationContext, the application context replaces it
     * when one exists.
     */
    public AdvertisingIdClient(Context context, long finishTimeoutMs, boolean useApplicationContext) {
        this.lock = new Object();
        SharedHelpers.checkNotNull(context);
        if (useApplicationContext) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        }
        this.context = context;
        this.connected = false;
        this.finishTimeoutMs = finishTimeoutMs;
    }

    @Override
    public final void finalize() throws Throwable {
        // Releases the binding if the client is collected without being disconnected.
        disconnect();
        super.finalize();
    }

    /**
     * One-shot lookup. A timeout of -1 means restartTimer never creates a timer. The client is
     * disconnected on both success and failure.
     */
    public static AdIdInfo getAdvertisingIdInfo(Context context) throws IOException, PlayServicesMissingException, ServicesRepairableException {
        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context, -1L, true);
        AdIdInfo info;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            advertisingIdClient.bind(false);
            info = advertisingIdClient.getInfo();
            long elapsedMs = SystemClock.elapsedRealtime() - elapsedRealtime;
            StringDecoder.decode(-2285803069765685L);
            reportResult(info, elapsedMs, null);
        } catch (Throwable th) {
            try {
                StringDecoder.decode(-2285807364732981L);
                // Failure is reported with elapsed -1. The finally block disconnects before the
                // exception leaves.
                reportResult(null, -1L, th);
                throw th;
            } finally {
                advertisingIdClient.disconnect();
            }
        }
        advertisingIdClient.disconnect();
        return info;
    }

    public static boolean isAdTrackingLimited(Context context) throws IOException, PlayServicesMissingException {
        boolean limited = false;
        // Unlike getAdvertisingIdInfo, this uses the given context as is.
        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context, -1L, false);
        try {
            advertisingIdClient.bind(false);
            SharedHelpers.ensureNotMainThread(StringDecoder.decode(-2285811659700277L));
            synchronized (advertisingIdClient) {
                if (!advertisingIdClient.connected) {
                    synchronized (advertisingIdClient.lock) {
                        AutoDisconnectThread timer = advertisingIdClient.timer;
                        // Reconnecting is allowed only after a timer exists and has finished.
                        // Otherwise this throws IOException.
                        if (timer == null || !timer.finished) {
                            throw new IOException(StringDecoder.decode(-2285502422054965L));
                        }
                    }
                    try {
                        advertisingIdClient.bind(false);
                    } catch (Exception e) {
                        throw new IOException(StringDecoder.decode(-2284016363370549L), e);
                    }
                    if (!advertisingIdClient.connected) {
                        throw new IOException(StringDecoder.decode(-2284179572127797L));
                    }
                }
                SharedHelpers.checkNotNull(advertisingIdClient.connection);
                SharedHelpers.checkNotNull(advertisingIdClient.service);
                try {
                    BinderProxy3 binderProxy3 = (BinderProxy3) advertisingIdClient.service;
                    binderProxy3.getClass();
                    Parcel request = Parcel.obtain();
                    request.writeInterfaceToken(binderProxy3.descriptor);
                    // Transaction 6. Any non-zero reply int means tracking is limited.
                    Parcel reply = binderProxy3.transactParcel(request, 6);
                    int i = ConstantHolder.ZERO;
                    limited = reply.readInt() != 0;
                    reply.recycle();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2283793025071157L);
                    StringDecoder.decode(-2283878924417077L);
                    throw new IOException(StringDecoder.decode(-2284523169511477L));
                }
            }
            // With finishTimeoutMs at -1, this only stops an existing timer.
            advertisingIdClient.restartTimer();
        } finally {
            advertisingIdClient.disconnect();
        }
        return limited;
    }

    public static void reportResult(AdIdInfo info, long elapsedMs, Throwable th) {
        // Reports only when Math.random() returns exactly 0.0. Only the id length is recorded,
        // never the id itself.
        if (!(Math.random() > 0.0d)) {
            HashMap map = new HashMap();
            map.put(StringDecoder.decode(-2282113692858421L), StringDecoder.decode(-2282165232465973L));
            if (info != null) {
                map.put(StringDecoder.decode(-2282182412335157L), true != info.limitAdTracking ? StringDecoder.decode(-2282173822400565L) : StringDecoder.decode(-2280833792604213L));
                String id = info.id;
                if (id != null) {
                    map.put(StringDecoder.decode(-2282259721746485L), Integer.toString(id.length()));
                }
            }
            if (th != null) {
                map.put(StringDecoder.decode(-2282306966386741L), th.getClass().getName());
            }
            map.put(StringDecoder.decode(-2280683468748853L), StringDecoder.decode(-2280700648618037L));
            map.put(StringDecoder.decode(-2280786547963957L), Long.toString(elapsedMs));
            new ReportThread(0, map).start();
        }
    }

    /**
     * Does nothing without a connection. Unbind runs only while connected, and its errors are
     * swallowed. The state is always cleared afterwards.
     */
    public final void disconnect() {
        SharedHelpers.ensureNotMainThread(StringDecoder.decode(-2282830952396853L));
        synchronized (this) {
            if (this.context != null && this.connection != null) {
                try {
                    if (this.connected) {
                        SwitchHolder.getLazyInstance().unbindSafely(this.context, this.connection);
                    }
                } catch (Throwable th) {
                    StringDecoder.decode(-2283621226379317L);
                    StringDecoder.decode(-2283157369911349L);
                }
                // Cleared even when unbind threw, so a later bind starts fresh.
                this.connected = false;
                this.service = null;
                this.connection = null;
            }
        }
    }

    /**
     * Drops any existing connection first. A missing package gives PlayServicesMissingException,
     * and other failures become IOException.
     */
    public final void bind(boolean scheduleTimer) throws IOException, PlayServicesMissingException {
        SharedHelpers.ensureNotMainThread(StringDecoder.decode(-2283337758537781L));
        synchronized (this) {
            if (this.connected) {
                disconnect();
            }
            Context context = this.context;
            try {
                context.getPackageManager().getPackageInfo(StringDecoder.decode(-2281929009264693L), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new PlayServicesMissingException();
            }
            int availability = PlayServicesUtil.INSTANCE.isGooglePlayServicesAvailable(12451000, context);
            // Only availability results 0 and 2 let binding go ahead.
            if (availability != 0 && availability != 2) {
                throw new IOException(StringDecoder.decode(-2282337031157813L));
            }
            BlockingConnection newConnection = new BlockingConnection();
            Intent intent = new Intent(StringDecoder.decode(-2282014908610613L));
            intent.setPackage(StringDecoder.decode(-2281688491096117L));
            boolean bound;
            try {
                bound = SwitchHolder.getLazyInstance().bindServiceSafely(context, context.getClass().getName(), intent, newConnection, 1, null);
            } catch (Throwable th) {
                throw new IOException(th);
            }
            if (!bound) {
                throw new IOException(StringDecoder.decode(-2282487355013173L));
            }
            this.connection = newConnection;
            RemoteInterface boundService;
            try {
                IBinder binder = newConnection.awaitBinder(TimeUnit.MILLISECONDS);
                int i = RemoteStub.transactionBase;
                IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-2280211022346293L));
                // A same-process binder supplies its local object. Otherwise calls go through a
                // proxy.
                boundService = localInterface instanceof RemoteInterface ? (RemoteInterface) localInterface : new BinderProxy3(binder);
            } catch (InterruptedException e) {
                throw new IOException(StringDecoder.decode(-2282568959391797L));
            } catch (Throwable th) {
                throw new IOException(th);
            }
            this.service = boundService;
            // connected is set only after service is assigned, so connected implies a non-null
            // service.
            this.connected = true;
            if (scheduleTimer) {
                restartTimer();
            }
        }
    }

    /**
     * Two transactions: code 1 returns the id string, and code 2 with argument 1 returns the flag
     * as an int.
     */
    public final AdIdInfo getInfo() throws IOException {
        AdIdInfo result;
        SharedHelpers.ensureNotMainThread(StringDecoder.decode(-2284596183955509L));
        synchronized (this) {
            if (!this.connected) {
                synchronized (this.lock) {
                    AutoDisconnectThread timer = this.timer;
                    // Same reconnect rule as isAdTrackingLimited: a finished timer must exist.
                    if (timer == null || !timer.finished) {
                        throw new IOException(StringDecoder.decode(-2284286946310197L));
                    }
                }
                try {
                    bind(false);
                } catch (Exception e) {
                    throw new IOException(StringDecoder.decode(-2284450155067445L), e);
                }
                if (!this.connected) {
                    throw new IOException(StringDecoder.decode(-2282964096383029L));
                }
            }
            SharedHelpers.checkNotNull(this.connection);
            SharedHelpers.checkNotNull(this.service);
            try {
                BinderProxy3 idProxy = (BinderProxy3) this.service;
                idProxy.getClass();
                Parcel idRequest = Parcel.obtain();
                idRequest.writeInterfaceToken(idProxy.descriptor);
                Parcel idReply = idProxy.transactParcel(idRequest, 1);
                String id = idReply.readString();
                idReply.recycle();
                BinderProxy3 binderProxy3 = (BinderProxy3) this.service;
                binderProxy3.getClass();
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(binderProxy3.descriptor);
                int i = ConstantHolder.ZERO;
                request.writeInt(1);
                Parcel reply = binderProxy3.transactParcel(request, 2);
                boolean limitAdTracking = reply.readInt() != 0;
                reply.recycle();
                result = new AdIdInfo(id, limitAdTracking);
            } catch (RemoteException e) {
                StringDecoder.decode(-2283127305140277L);
                StringDecoder.decode(-2282663448672309L);
                throw new IOException(StringDecoder.decode(-2282757937952821L));
            }
        }
        // Runs outside the monitor on `this`, under the timer lock only.
        restartTimer();
        return result;
    }

    /**
     * Signals the current timer through its latch and waits for it to end before replacing it.
     * Interruption during join is ignored. A new timer is made only for a positive timeout.
     */
    public final void restartTimer() {
        synchronized (this.lock) {
            AutoDisconnectThread timer = this.timer;
            if (timer != null) {
                timer.latch.countDown();
                try {
                    this.timer.join();
                } catch (InterruptedException e) {
                }
            }
            long timeoutMs = this.finishTimeoutMs;
            if (timeoutMs > 0) {
                this.timer = new AutoDisconnectThread(this, timeoutMs);
            }
        }
    }
}
