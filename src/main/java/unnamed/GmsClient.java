/*
 * Manages one client's binding to a remote service as an integer state machine guarded by
 * stateLock. connect moves to state 2, whose setState branch binds a fresh ServiceBindingListener
 * through ClientBroker; state 4 holds the service interface, and state 1 unbinds. lastRequestId is
 * bumped by disconnect and whenever setState replaces an existing binding, and its current value
 * is stamped on each listener, callback and handler message created here. getRemoteService builds
 * a SignInResultParcel from overridable hooks and sends it through serviceStub under clientLock,
 * turning each failure except SecurityException into a handler message.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class GmsClient {
    /**
     * Shared zero-length array, returned by the default getRequiredFeatures and always set as the
     * parcel's requiredFeatures.
     */
    public static final NamedSequence[] EMPTY_FEATURES;
    /**
     * Describes the current binding: lock holds the bind action, queue the package and flag the
     * version-sufficient result; replaced each time setState enters state 2 or 3 and reused for
     * unbinding.
     */
    public AdState connectionInfo;
    /**
     * Target of getRemoteService's requests; read there and cleared by disconnect, both under
     * clientLock.
     */
    public BrokerProxy serviceStub;
    public Dispatcher2 connectionListener;
    public IInterface service;
    public ServiceBindingListener serviceConnection;
    public volatile String serviceSignature;
    public volatile String connectionToken = null;
    /**
     * Guards state, service, serviceConnection and connectionInfo during transitions; every state
     * read in this class also takes it.
     */
    public final Object stateLock = new Object();
    public final Object clientLock = new Object();
    public final ArrayList listeners = new ArrayList();
    /**
     * Starts at 1, the unbound state that setState(1, null) returns to.
     */
    public int state = 1;
    public SourceRef connectionResult = null;
    public boolean connecting = false;
    public volatile ResponseParcelable resolvedInfo = null;
    /**
     * The current value goes into each new ServiceBindingListener and GmsCallbacks and is arg1 of
     * every handler message sent here.
     */
    public final AtomicInteger lastRequestId = new AtomicInteger(0);
    public final Context context;
    public final ClientBroker apiAvailability;
    public final PlayServicesUtil googleApiAvailability;
    public final ClientHandler handler;
    public final int clientVersion;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final String callingPackage;

    static {
        StringDecoder.decode(-2794417391925301L);
        StringDecoder.decode(-2794477521467445L);
        EMPTY_FEATURES = new NamedSequence[0];
        StringDecoder.decode(-2794563420813365L);
        StringDecoder.decode(-2794636435257397L);
    }

    /**
     * Uses ClientBroker.forContext, PlayServicesUtil.INSTANCE and no caller package.
     */
    public GmsClient(int version, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, Context context, Looper looper) {
        this(context, looper, ClientBroker.forContext(context), PlayServicesUtil.INSTANCE, version, connectionCallbacks, connectionFailedListener, null);
    }

    /**
     * Throws on a null context, looper, broker or availability helper; the looper is used only to
     * build the handler. A null callerPackage makes bind identify the caller by the context's
     * class name.
     */
    public GmsClient(Context context, Looper looper, ClientBroker clientBroker, PlayServicesUtil playServicesUtil, int version, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String callerPackage) {
        SharedHelpers.checkNotNullWithMessage(context, StringDecoder.decode(-2792991462783029L));
        this.context = context;
        SharedHelpers.checkNotNullWithMessage(looper, StringDecoder.decode(-2793648592779317L));
        SharedHelpers.checkNotNullWithMessage(clientBroker, StringDecoder.decode(-2793751671994421L));
        this.apiAvailability = clientBroker;
        SharedHelpers.checkNotNullWithMessage(playServicesUtil, StringDecoder.decode(-2793322175264821L));
        this.googleApiAvailability = playServicesUtil;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = version;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.callingPackage = callerPackage;
    }

    /**
     * Compare-and-set: changes state only if it still equals expected, all under stateLock;
     * returns false and leaves everything untouched otherwise.
     */
    public static boolean setStateIf(GmsClient gmsClient, int expected, int newState, IInterface iInterface) {
        boolean changed;
        synchronized (gmsClient.stateLock) {
            if (gmsClient.state != expected) {
                changed = false;
            } else {
                // setState takes stateLock again; Java monitors are reentrant, so this nests
                // without blocking.
                gmsClient.setState(newState, iInterface);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Records the new state and service, then performs that state's side effect, all inside
     * stateLock, so bind and unbind calls run while holding it.
     */
    public final void setState(int newState, IInterface iInterface) {
        // A service is required exactly for state 4: setState(4, null) and setState(2, svc) both
        // throw IllegalArgumentException before any field changes.
        if ((newState == 4) != (iInterface != null)) {
            throw new IllegalArgumentException();
        }
        synchronized (this.stateLock) {
            this.state = newState;
            this.service = iInterface;
            // State 1 goes to the unbind at the end; 2 and 3 rebind; 4 only checks the interface;
            // any other value, such as 5, just records state and service.
            if (newState != 1) {
                if (newState == 2 || newState == 3) {
                    ServiceBindingListener serviceBindingListener = this.serviceConnection;
                    // A binding left from an earlier connect is unbound first and the id bumped,
                    // so the replacement listener gets a new id.
                    if (serviceBindingListener != null && this.connectionInfo != null) {
                        StringDecoder.decode(-2790393007568949L);
                        StringDecoder.decode(-2790435957241909L);
                        StringDecoder.decode(-2790173964236853L);
                        ClientBroker clientBroker = this.apiAvailability;
                        String action = (String) this.connectionInfo.lock;
                        SharedHelpers.checkNotNull(action);
                        String packageName = (String) this.connectionInfo.queue;
                        if (this.callingPackage == null) {
                            this.context.getClass();
                        }
                        clientBroker.unbindService(action, packageName, serviceBindingListener, this.connectionInfo.flag);
                        this.lastRequestId.incrementAndGet();
                    }
                    ServiceBindingListener newConnection = new ServiceBindingListener(this, this.lastRequestId.get());
                    this.serviceConnection = newConnection;
                    String servicePackage = StringDecoder.decode(-2794868363491381L);
                    String startServiceAction = getStartServiceAction();
                    boolean isApkVersionSufficient = isApkVersionSufficient();
                    AdState adState = new AdState();
                    adState.queue = servicePackage;
                    adState.lock = startServiceAction;
                    adState.flag = isApkVersionSufficient;
                    this.connectionInfo = adState;
                    // With the default isApkVersionSufficient this cannot throw, because a true
                    // result already implies getMinApkVersion() >= 211700000; only overrides that
                    // disagree reach it.
                    if (isApkVersionSufficient && getMinApkVersion() < 17895000) {
                        String action = (String) this.connectionInfo.lock;
                        throw new IllegalStateException(StringDecoder.decode(-2788743740127285L).concat(String.valueOf(action)));
                    }
                    ClientBroker clientBroker = this.apiAvailability;
                    String action = (String) this.connectionInfo.lock;
                    SharedHelpers.checkNotNull(action);
                    String packageName = (String) this.connectionInfo.queue;
                    String caller = this.callingPackage;
                    String name = caller == null ? this.context.getClass().getName() : caller;
                    boolean useDynamicLookup = this.connectionInfo.flag;
                    // A failed bind does not throw: it posts message 7 with the current id and a
                    // DispatchingListener built with 16, leaving state at 2 or 3.
                    if (!clientBroker.bindService(new BindRequest(action, packageName, useDynamicLookup), newConnection, name, null)) {
                        StringDecoder.decode(-2790195439073333L);
                        Object obj = this.connectionInfo.lock;
                        String d2 = StringDecoder.decode(-2790238388746293L);
                        StringDecoder.decode(-2788722265290805L);
                        int requestId = this.lastRequestId.get();
                        DispatchingListener dispatchingListener = new DispatchingListener(this, 16);
                        Handler handler = this.handler;
                        handler.sendMessage(handler.obtainMessage(7, requestId, -1, dispatchingListener));
                        return;
                    }
                    return;
                }
                if (newState != 4) {
                    return;
                }
                // State and service were already stored above, and the argument check already
                // guarantees a non-null interface here.
                SharedHelpers.checkNotNull(iInterface);
                System.currentTimeMillis();
                return;
            }
            // Unbinding uses the stored connectionInfo, which stays in place; only the listener is
            // dropped, and with no listener nothing is unbound.
            if (this.serviceConnection != null) {
                ClientBroker clientBroker = this.apiAvailability;
                String action = (String) this.connectionInfo.lock;
                SharedHelpers.checkNotNull(action);
                String packageName = (String) this.connectionInfo.queue;
                if (this.callingPackage == null) {
                    this.context.getClass();
                }
                clientBroker.unbindService(action, packageName, this.serviceConnection, this.connectionInfo.flag);
                this.serviceConnection = null;
            }
        }
    }

    public final boolean isConnected() {
        boolean connected;
        synchronized (this.stateLock) {
            connected = this.state == 4;
        }
        return connected;
    }

    /**
     * Posts a TaskRunner3 to the handler of the ServiceHost found in the holder's payload, not to
     * this client's handler; any other payload type throws ClassCastException.
     */
    public final void postResult(ResponseHolder responseHolder) {
        ((ServiceHost) responseHolder.payload).host.handler.post(new TaskRunner3(responseHolder, 12));
    }

    /**
     * The token is stored before disconnect, and disconnect leaves it untouched, so it stays
     * readable afterward.
     */
    public final void setConnectionToken(String token) {
        this.connectionToken = token;
        disconnect();
    }

    /**
     * Subclasses may override this; it feeds the availability check, the bind version guard and
     * isApkVersionSufficient.
     */
    public int getMinApkVersion() {
        return PlayServicesUtil.gmsVersionCode;
    }

    public final boolean isConnecting() {
        boolean result;
        synchronized (this.stateLock) {
            int i = this.state;
            result = true;
            if (i != 2 && i != 3) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Null until resolvedInfo is set; otherwise returns its entries array directly.
     */
    public final NamedSequence[] getAvailableFeatures() {
        ResponseParcelable resolved = this.resolvedInfo;
        if (resolved == null) {
            return null;
        }
        return resolved.entries;
    }

    /**
     * Throws RuntimeException unless in state 4 with binding info; returns the package that
     * binding used.
     */
    public final String getEndpointPackageName() {
        if (!isConnected() || this.connectionInfo == null) {
            throw new RuntimeException(StringDecoder.decode(-2794696564799541L));
        }
        return (String) this.connectionInfo.queue;
    }

    /**
     * Moves to state 2 whatever the current state is; with a binding already in place, setState
     * unbinds it before binding again.
     */
    public final void connect(Dispatcher2 listener) {
        StringDecoder.decode(-2792123879389237L);
        this.connectionListener = listener;
        setState(2, null);
    }

    public final String getConnectionToken() {
        return this.connectionToken;
    }

    public final void disconnect() {
        // Bumping first means callbacks and messages stamped with the old id no longer match the
        // current one during teardown.
        this.lastRequestId.incrementAndGet();
        synchronized (this.listeners) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                ListenerRegistration listenerRegistration = (ListenerRegistration) this.listeners.get(i);
                synchronized (listenerRegistration) {
                    listenerRegistration.registered = null;
                }
            }
            this.listeners.clear();
        }
        synchronized (this.clientLock) {
            this.serviceStub = null;
        }
        // Unbinds last, after serviceStub is null, so getRemoteService can no longer send through
        // the old stub.
        setState(1, null);
    }

    /**
     * Returning true makes getRemoteService attach an account and the callbacks' binder.
     */
    public boolean requiresAccountPermission() {
        return false;
    }

    public final void getRemoteService(RemoteCallbacks remoteCallbacks, Set set) {
        Bundle bundle = getExtras();
        String signature = this.serviceSignature;
        int gmsVersion = PlayServicesUtil.gmsVersionCode;
        Scope[] scopeArr = SignInResultParcel.EMPTY_SCOPES;
        Bundle initialExtras = new Bundle();
        NamedSequence[] namedSequenceArr = SignInResultParcel.EMPTY_FEATURES;
        SignInResultParcel signInResultParcel = new SignInResultParcel(6, this.clientVersion, gmsVersion, null, null, scopeArr, initialExtras, null, namedSequenceArr, namedSequenceArr, true, 0, false, signature);
        signInResultParcel.accountName = this.context.getPackageName();
        signInResultParcel.extras = bundle;
        // A null set keeps the default empty scopes; otherwise every element must be a Scope, or
        // toArray throws ArrayStoreException.
        if (set != null) {
            signInResultParcel.scopes = (Scope[]) set.toArray(new Scope[0]);
        }
        if (requiresAccountPermission()) {
            Account account = getAccount();
            if (account == null) {
                // With no account from getAccount, a fixed placeholder Account built from two
                // constant strings is used.
                signInResultParcel.account = new Account(StringDecoder.decode(-2791634253117493L), StringDecoder.decode(-2791170396649525L));
            } else {
                signInResultParcel.account = account;
            }
            if (remoteCallbacks != null) {
                // Non-null callbacks must be a BinderProxy2; only its binder is sent.
                signInResultParcel.accountBinder = ((BinderProxy2) remoteCallbacks).binder;
            }
        }
        // requiredFeatures is always empty; the subclass's getRequiredFeatures result goes into
        // optionalFeatures instead.
        signInResultParcel.requiredFeatures = EMPTY_FEATURES;
        signInResultParcel.optionalFeatures = getRequiredFeatures();
        if (this instanceof ResolvingClient) {
            signInResultParcel.resolved = true;
        }
        try {
            synchronized (this.clientLock) {
                BrokerProxy serviceStub = this.serviceStub;
                // Without a stub nothing is sent and nothing is posted.
                if (serviceStub != null) {
                    serviceStub.requestService(new GmsCallbacks(this, this.lastRequestId.get()), signInResultParcel);
                } else {
                    StringDecoder.decode(-2791217641289781L);
                    StringDecoder.decode(-2791260590962741L);
                }
            }
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException, so it must be caught before the
            // multi-catch; it posts message 6 with the current id and 3.
            StringDecoder.decode(-2789800302082101L);
            StringDecoder.decode(-2789843251755061L);
            int requestId = this.lastRequestId.get();
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(6, requestId, 3));
        } catch (SecurityException e) {
            // SecurityException is a RuntimeException; rethrowing it here keeps it out of the
            // multi-catch below.
            throw e;
        } catch (RuntimeException | RemoteException e) {
            // Any other remote or runtime failure posts message 1 carrying a ConnectTask built
            // with 8.
            StringDecoder.decode(-2789997870577717L);
            StringDecoder.decode(-2789491064436789L);
            int requestId = this.lastRequestId.get();
            ConnectTask connectTask = new ConnectTask(this, 8, null, null);
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(1, requestId, -1, connectTask));
        }
    }

    /**
     * Checks availability against getMinApkVersion; a nonzero code resets to state 1, unbinding
     * any binding, installs a listener and posts message 3 with the code as arg2 instead of
     * connecting.
     */
    public final void checkAvailabilityAndConnect() {
        int minApkVersion = getMinApkVersion();
        PlayServicesUtil playServicesUtil = this.googleApiAvailability;
        Context context = this.context;
        int isGooglePlayServicesAvailable = playServicesUtil.isGooglePlayServicesAvailable(minApkVersion, context);
        if (isGooglePlayServicesAvailable != 0) {
            setState(1, null);
            ValueHolder3 listener = new ValueHolder3(this, 1);
            StringDecoder.decode(-2789645683259445L);
            this.connectionListener = listener;
            int requestId = this.lastRequestId.get();
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(3, requestId, isGooglePlayServicesAvailable, null));
            return;
        }
        connect(new ValueHolder3(this, 1));
    }

    public abstract IInterface createServiceInterface(IBinder iBinder);

    /**
     * Default hook: no account, so the placeholder applies whenever requiresAccountPermission
     * returns true.
     */
    public Account getAccount() {
        return null;
    }

    public NamedSequence[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * A new Bundle on each call, stored as the parcel's extras.
     */
    public Bundle getExtras() {
        return new Bundle();
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    /**
     * State 5 throws DeadObjectException first; any state other than 4 throws
     * IllegalStateException. isConnected re-enters stateLock reentrantly.
     */
    public final IInterface getServiceInterface() throws DeadObjectException {
        IInterface iInterface;
        synchronized (this.stateLock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }
            if (isConnected()) {
                iInterface = this.service;
                SharedHelpers.checkNotNullWithMessage(iInterface, StringDecoder.decode(-2793975010293813L));
            } else {
                throw new IllegalStateException(StringDecoder.decode(-2793468204152885L));
            }
        }
        return iInterface;
    }

    public abstract String getServiceDescriptor();

    /**
     * Supplies the action setState binds with; a null result fails checkNotNull during bind.
     */
    public abstract String getStartServiceAction();

    /**
     * True when the minimum version is at least 211700000; for example 211699999 gives false, so
     * binding runs with the flag off and skips the 17895000 guard.
     */
    public boolean isApkVersionSufficient() {
        return getMinApkVersion() >= 211700000;
    }
}
