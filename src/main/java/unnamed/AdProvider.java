package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Serves two callers. Built from an address it selects routes: the proxies to try in order
 * (nextProxyIndex the next one), the socket addresses of the current proxy, and failedRoutes
 * postponed until the others are tried. Its other fields hold a web view ad loader's state under
 * lock: state 0 idle, 1 loaded, 2 started.
 */
public final class AdProvider {
    public final Object address;
    public final Object routeDatabase;
    public final Object eventListener;
    public final Object call;
    public final Object dns;
    public Object proxies;
    public int nextProxyIndex;
    public Object inetSocketAddresses;
    public final Object failedRoutes;

    public final Object lock = new Object();
    public final Object syncLock = new Object();
    public int state;
    public int id;
    public int retryCount;
    public Object context;
    public Object config;
    public Object source;
    public Object currentView;
    public Object stateSource;
    public AeadWrapper pendingLoader;

    public AdProvider(Address address, BoundaryListenerAdapter routeDatabase, Object eventListener, SecurityHelper call) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.eventListener = eventListener;
        this.call = call;
        this.dns = address.dns;
        this.failedRoutes = new ArrayList();
        this.inetSocketAddresses = Collections.emptyList();
        // The selector's proxies for the URL, or a direct connection when it gives none.
        List selected = null;
        if (address.proxySelector != null) {
            selected = address.proxySelector.select(URI.create(address.url.url));
        }
        this.proxies = selected == null || selected.isEmpty() ? Collections.singletonList(Proxy.NO_PROXY) : new ArrayList(selected);
        this.nextProxyIndex = 0;
    }

    /**
     * The script engine form: the context it runs in, the request, the script it loads and the
     * state source it reads. It selects no routes, and getAeadWrapper hands out its loader once
     * one is set.
     */
    public AdProvider(android.content.Context context, AdRequest2 config, String source, StateSource stateSource) {
        this.address = null;
        this.routeDatabase = null;
        this.eventListener = null;
        this.call = null;
        this.dns = null;
        this.failedRoutes = new ArrayList();
        this.context = context;
        this.config = config;
        this.source = source;
        this.stateSource = stateSource;
    }

    /** Records a route that failed to connect, so later selections postpone it. */
    public final void recordFailure(Object route, IOException failure) {
        BoundaryListenerAdapter database = (BoundaryListenerAdapter) this.routeDatabase;
        synchronized (database) {
            ((LinkedHashSet) database.adapterOrProvider).add(route);
        }
    }

    /** Starts the pending load; the result arrives through pendingLoader. */
    public final void start() {
        this.state = 2;
    }

    /** The loader of the current ad, set once its web view is ready. */
    public final AeadWrapper getAeadWrapper() {
        return this.pendingLoader;
    }

    /** The loader whose result the caller waits for. */
    public final AeadWrapper fetch() {
        return this.pendingLoader;
    }
}
