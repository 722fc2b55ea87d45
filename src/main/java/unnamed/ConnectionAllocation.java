/*
 * Ties one call to a pooled RealConnection: findConnection reuses the current connection, asks the
 * pool, or walks proxy routes from routeSelector to build and connect a new one, and
 * findHealthyConnection repeats that search until a candidate passes a liveness check. While
 * attached, this allocation sits in the connection's allocations list through a CallReference, and
 * releaseAndGetSocket removes it once no stream is active and the allocation is canceled or the
 * connection takes no new exchanges. Fields shared with the pool change only under the pool's
 * monitor, and sockets are closed and listeners told after that lock is dropped.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ConnectionAllocation {
    public final ConnectionPool pool;
    public final Address address;
    public final SecurityHelper call;
    public final EventListener3 eventListener;
    /**
     * Supplies proxies, the next proxy index, resolved addresses for the current proxy and
     * postponed failedRoutes; findConnection advances it to build each batch of routes.
     */
    public final AdProvider routeSelector;
    /**
     * Current batch of routes; count is the index of the next route to try in data, so a count
     * equal to the list size means the batch is spent.
     */
    public CodecListWrapper routeSelection;
    /**
     * Route of the last attempt; cleared after failures that should send the next search
     * elsewhere, and otherwise reused by findConnection.
     */
    public Route route;
    /**
     * Non-null only while this allocation is listed in that connection's allocations; set and
     * cleared under the pool lock.
     */
    public RealConnection connection;
    /**
     * When set, findConnection throws IOException in either of its locked phases.
     */
    public boolean released;
    public boolean canceled;
    public HttpStream stream;
    /**
     * False from the moment findConnection assigns a new connection until its connect returns;
     * streamFailed and findConnection treat a dropped connection as reportable only when this is
     * true.
     */
    public boolean connected;
    /**
     * Passed to each CallReference this allocation adds to a connection.
     */
    public final Object callTag;
    /**
     * REFUSED_STREAM errors seen on the current route; reset to 0 whenever a new connection is
     * built.
     */
    public int refusedStreams;

    public ConnectionAllocation(ConnectionPool connectionPool, Address address, EventListener3 listener, SecurityHelper call, Object tag) {
        this.pool = connectionPool;
        this.address = address;
        this.eventListener = listener;
        this.call = call;
        // Throws NullPointerException if ConnectionCoordinator.instance is not set, before the
        // route selector is built.
        Objects.requireNonNull(ConnectionCoordinator.instance);
        BoundaryListenerAdapter routeDatabase = connectionPool.routeDatabase;
        // The route selector reads the pool's routeDatabase, so every allocation on the same pool
        // sees the same set of flagged routes.
        this.routeSelector = new AdProvider(address, routeDatabase, listener, call);
        this.callTag = tag;
    }

    /**
     * Caller must hold the pool's monitor, since notifyAll below throws otherwise. stopExchanges
     * stops new exchanges on the connection, markCanceled cancels this allocation, clearStream
     * forgets the active stream. Returns a socket for the caller to close outside the lock, or null.
     */
    public final Socket releaseAndGetSocket(boolean stopExchanges, boolean markCanceled, boolean clearStream) {
        Socket socket = null;
        // Flags are applied before the detach test below, so for example clearStream together with
        // markCanceled detaches in a single call.
        if (clearStream) {
            this.stream = null;
        }
        if (markCanceled) {
            this.canceled = true;
        }
        RealConnection realConnection = this.connection;
        if (realConnection != null) {
            if (stopExchanges) {
                realConnection.noNewExchanges = true;
            }
            // Detaches only when no stream is active and the allocation is canceled or the
            // connection takes no new exchanges; otherwise the connection stays attached and null
            // is returned.
            if (this.stream == null && (this.canceled || realConnection.noNewExchanges)) {
                ArrayList arrayList = this.connection.allocations;
                int size = arrayList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (((Reference) arrayList.get(i)).get() == this) {
                        arrayList.remove(i);
                        // Last allocation gone: the connection counts as idle from this moment.
                        if (this.connection.allocations.isEmpty()) {
                            this.connection.idleAtNanos = System.nanoTime();
                            ConnectionCoordinator connectionCoordinator = ConnectionCoordinator.instance;
                            RealConnection realConnection2 = this.connection;
                            Objects.requireNonNull(connectionCoordinator);
                            ConnectionPool connectionPool = this.pool;
                            Objects.requireNonNull(connectionPool);
                            // A connection that takes no new exchanges, or any idle one when the
                            // pool keeps none (maxIdleConnections 0), leaves the pool and its
                            // socket is handed back for closing; otherwise threads waiting on the
                            // pool monitor are woken.
                            if (realConnection2.noNewExchanges || connectionPool.maxIdleConnections == 0) {
                                connectionPool.connections.remove(realConnection2);
                                socket = this.connection.socket;
                            } else {
                                connectionPool.notifyAll();
                            }
                        }
                        this.connection = null;
                        return socket;
                    } else {
                        i++;
                    }
                }
                // Reached only if this allocation is missing from its connection's list, breaking
                // the rule that this.connection and that list agree.
                throw new IllegalStateException();
            }
        }
        return socket;
    }

    /**
     * Used by toString to describe the attached connection.
     */
    public final synchronized RealConnection getConnection() {
        return this.connection;
    }

    /**
     * Returns a connection in three phases: under the pool lock it keeps the current connection or
     * takes a pooled one, outside the lock it builds a new route batch if needed, and under the
     * lock again it retries the pool per route or claims the next route for a new RealConnection,
     * which is then connected without the lock. Throws IllegalStateException if canceled or a
     * stream is open, IOException if released, and NoSuchElementException once every route is
     * spent.
     */
    public final RealConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean retryEnabled) throws IOException {
        RealConnection releasedConnection;
        RealConnection result;
        boolean foundPooled;
        Route selectedRoute;
        Socket socket;
        synchronized (this.pool) {
            if (this.canceled) {
                throw new IllegalStateException(StringDecoder.decode(-4479904292796469L));
            } else if (this.stream != null) {
                throw new IllegalStateException(StringDecoder.decode(-4479942947502133L));
            } else if (!this.released) {
                releasedConnection = this.connection;
                // A current connection that takes no new exchanges is released now, clearing the
                // stream, and its socket is closed after the lock.
                socket = releasedConnection != null && releasedConnection.noNewExchanges ? releaseAndGetSocket(false, false, true) : null;
                result = this.connection;
                // releasedConnection stays set only when the old connection was dropped and had
                // finished connecting.
                if (result != null) {
                    releasedConnection = null;
                }
                if (!this.connected) {
                    releasedConnection = null;
                }
                if (result == null) {
                    ConnectionCoordinator connectionCoordinator = ConnectionCoordinator.instance;
                    ConnectionPool connectionPool = this.pool;
                    Address address2 = this.address;
                    Objects.requireNonNull(connectionCoordinator);
                    // acquire may attach a pooled connection, which shows up here as a non-null
                    // this.connection.
                    ConnectionCoordinator.acquire(connectionPool, address2, this, null);
                    RealConnection pooled = this.connection;
                    if (pooled != null) {
                        foundPooled = true;
                        result = pooled;
                        selectedRoute = null;
                    } else {
                        // No pooled match: a route kept from a previous attempt is retried before
                        // any new route selection.
                        selectedRoute = this.route;
                        foundPooled = false;
                    }
                } else {
                    foundPooled = false;
                    selectedRoute = null;
                }
            } else {
                throw new IOException(StringDecoder.decode(-4479453321230389L));
            }
        }
        SocketUtil.closeQuietly(socket);
        if (releasedConnection != null) {
            this.call.getClass();
        }
        if (foundPooled) {
            this.call.getClass();
        }
        // An attached or pooled connection is returned at once, with route taken from it.
        if (result != null) {
            this.route = this.connection.route;
            return result;
        }
        boolean newRouteSelection = false;
        if (selectedRoute == null) {
            CodecListWrapper routeSelection2 = this.routeSelection;
            // A new batch is built only when there is none yet or its count has reached the end of
            // its list.
            if (routeSelection2 == null || routeSelection2.count >= ((ArrayList) routeSelection2.data).size()) {
                AdProvider adProvider = this.routeSelector;
                // Needs an unused proxy or a postponed failed route; with neither, route selection
                // is over and NoSuchElementException is thrown.
                if (adProvider.nextProxyIndex < ((List) adProvider.proxies).size() || !((ArrayList) adProvider.failedRoutes).isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    while (true) {
                        if (adProvider.nextProxyIndex < ((List) adProvider.proxies).size()) {
                            boolean hasNextProxy = adProvider.nextProxyIndex < ((List) adProvider.proxies).size();
                            Address address3 = (Address) adProvider.address;
                            if (hasNextProxy) {
                                List list = (List) adProvider.proxies;
                                int proxyIndex = adProvider.nextProxyIndex;
                                adProvider.nextProxyIndex = proxyIndex + 1;
                                Proxy proxy = (Proxy) list.get(proxyIndex);
                                adProvider.inetSocketAddresses = new ArrayList();
                                String host;
                                int port;
                                // Proxy types other than DIRECT and SOCKS are dialed at the
                                // proxy's own host and port, using the literal address when it is
                                // already resolved; DIRECT and SOCKS use the URL's host and port.
                                if (proxy.type() != Proxy.Type.DIRECT && proxy.type() != Proxy.Type.SOCKS) {
                                    SocketAddress address4 = proxy.address();
                                    if (address4 instanceof InetSocketAddress) {
                                        InetSocketAddress inetSocketAddress = (InetSocketAddress) address4;
                                        InetAddress address5 = inetSocketAddress.getAddress();
                                        String hostName = address5 == null ? inetSocketAddress.getHostName() : address5.getHostAddress();
                                        port = inetSocketAddress.getPort();
                                        host = hostName;
                                    } else {
                                        throw new IllegalArgumentException(StringDecoder.decode(-4474338015180853L) + address4.getClass());
                                    }
                                } else {
                                    host = address3.url.host;
                                    port = address3.url.port;
                                }
                                // Ports outside 1 to 65535 fail with SocketException, for example
                                // 0 or 70000.
                                if (port < 1 || port > 65535) {
                                    StringBuilder sb = new StringBuilder();
                                    StringHelpers.appendString(-4473985827862581L, sb, host);
                                    StringHelpers.appendInt(-4474041662437429L, sb, port);
                                    throw new SocketException(StringHelpers.appendAndBuild(-4474050252372021L, sb));
                                }
                                // SOCKS gets one unresolved address, leaving resolution to the
                                // proxy; other types resolve the host through
                                // InetAddress.getAllByName and pair each address with the port.
                                if (proxy.type() == Proxy.Type.SOCKS) {
                                    ((List) adProvider.inetSocketAddresses).add(InetSocketAddress.createUnresolved(host, port));
                                } else {
                                    adProvider.dns.getClass();
                                    address3.dns.getClass();
                                    if (host == null) {
                                        throw new UnknownHostException(StringDecoder.decode(-4262926839969845L));
                                    }
                                    List asList;
                                    try {
                                        asList = Arrays.asList(InetAddress.getAllByName(host));
                                    } catch (NullPointerException e) {
                                        UnknownHostException unknownHostException = new UnknownHostException(StringDecoder.decode(-4262999854413877L).concat(host));
                                        unknownHostException.initCause(e);
                                        throw unknownHostException;
                                    }
                                    // An empty answer also fails, so each non-SOCKS proxy yields
                                    // at least one address or throws.
                                    if (asList.isEmpty()) {
                                        throw new UnknownHostException(address3.dns + StringDecoder.decode(-4474149036619829L) + host);
                                    }
                                    int size2 = asList.size();
                                    for (int i6 = 0; i6 < size2; i6++) {
                                        ((List) adProvider.inetSocketAddresses).add(new InetSocketAddress((InetAddress) asList.get(i6), port));
                                    }
                                }
                                int size3 = ((List) adProvider.inetSocketAddresses).size();
                                for (int i7 = 0; i7 < size3; i7++) {
                                    Route route3 = new Route(address3, proxy, (InetSocketAddress) ((List) adProvider.inetSocketAddresses).get(i7));
                                    BoundaryListenerAdapter boundaryListenerAdapter = (BoundaryListenerAdapter) adProvider.routeDatabase;
                                    boolean contains;
                                    // The routeDatabase set is read under its own lock; routes
                                    // found there are postponed to failedRoutes instead of being
                                    // tried now.
                                    synchronized (boundaryListenerAdapter) {
                                        contains = ((LinkedHashSet) boundaryListenerAdapter.adapterOrProvider).contains(route3);
                                    }
                                    if (contains) {
                                        ((ArrayList) adProvider.failedRoutes).add(route3);
                                    } else {
                                        arrayList.add(route3);
                                    }
                                }
                                // Stops at the first proxy with a fresh route; for example with
                                // proxies P1 and P2, if both P1 routes are in the set they are
                                // postponed and P2 is tried in the same call.
                                if (!arrayList.isEmpty()) {
                                    break;
                                }
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(StringDecoder.decode(-4475781124192309L));
                                StringHelpers.appendTextThenText(sb2, address3.url.host, -4475836958767157L);
                                sb2.append((List) adProvider.proxies);
                                throw new SocketException(sb2.toString());
                            }
                        } else {
                            break;
                        }
                    }
                    // When no proxy gave a fresh route, the postponed routes form the batch and
                    // are cleared, so they are tried last rather than never.
                    if (arrayList.isEmpty()) {
                        arrayList.addAll((ArrayList) adProvider.failedRoutes);
                        ((ArrayList) adProvider.failedRoutes).clear();
                    }
                    // A new batch starts at index 0 and is marked new so the second phase checks
                    // the pool against each of its routes.
                    CodecListWrapper routeSelection3 = new CodecListWrapper();
                    routeSelection3.count = 0;
                    routeSelection3.data = arrayList;
                    this.routeSelection = routeSelection3;
                    newRouteSelection = true;
                } else {
                    throw new NoSuchElementException();
                }
            }
        }
        synchronized (this.pool) {
            if (!this.released) {
                if (newRouteSelection) {
                    CodecListWrapper routeSelection4 = this.routeSelection;
                    routeSelection4.getClass();
                    ArrayList arrayList2 = (ArrayList) routeSelection4.data;
                    // Iterates over a copy of the route list, calling acquire once per route and
                    // stopping at the first that attaches a pooled connection.
                    Iterator it = new ArrayList(arrayList2).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Route route4 = (Route) it.next();
                            ConnectionCoordinator connectionCoordinator2 = ConnectionCoordinator.instance;
                            ConnectionPool connectionPool2 = this.pool;
                            Address address6 = this.address;
                            Objects.requireNonNull(connectionCoordinator2);
                            ConnectionCoordinator.acquire(connectionPool2, address6, this, route4);
                            RealConnection pooled = this.connection;
                            if (pooled != null) {
                                this.route = route4;
                                result = pooled;
                                foundPooled = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (!foundPooled) {
                    if (selectedRoute == null) {
                        CodecListWrapper routeSelection5 = this.routeSelection;
                        // Takes the next route and advances count; an exhausted batch throws
                        // NoSuchElementException.
                        if (routeSelection5.count < ((ArrayList) routeSelection5.data).size()) {
                            int routeIndex = routeSelection5.count;
                            routeSelection5.count = routeIndex + 1;
                            selectedRoute = (Route) ((ArrayList) routeSelection5.data).get(routeIndex);
                        } else {
                            throw new NoSuchElementException();
                        }
                    }
                    this.route = selectedRoute;
                    this.refusedStreams = 0;
                    result = new RealConnection(this.pool, selectedRoute);
                    // A new connection may only be set while none is attached.
                    if (this.connection != null) {
                        throw new IllegalStateException();
                    }
                    this.connection = result;
                    this.connected = false;
                    // Registered in the connection's allocations before connect runs, keeping
                    // this.connection and that list in agreement.
                    this.connection.allocations.add(new CallReference(this, this.callTag));
                }
            } else {
                throw new IOException(StringDecoder.decode(-4479491975936053L));
            }
        }
        // A pooled match skips connect and the pool bookkeeping below.
        if (foundPooled) {
            this.call.getClass();
            return result;
        }
        // Connect runs outside the pool lock; if it throws, nothing below runs, connected stays
        // false and the connection is not added to the pool.
        result.connect(connectTimeout, readTimeout, writeTimeout, retryEnabled, this.call);
        ConnectionCoordinator connectionCoordinator3 = ConnectionCoordinator.instance;
        Objects.requireNonNull(connectionCoordinator3);
        this.pool.routeDatabase.removeListener(result.route);
        synchronized (this.pool) {
            this.connected = true;
            ConnectionCoordinator connectionCoordinator4 = ConnectionCoordinator.instance;
            ConnectionPool connectionPool3 = this.pool;
            Objects.requireNonNull(connectionCoordinator4);
            // The cleanup task is submitted only while the cleanupRunning flag is clear, so adding
            // connections does not resubmit it while the flag stays set.
            if (!connectionPool3.cleanupRunning) {
                connectionPool3.cleanupRunning = true;
                ConnectionPool.executor.execute(connectionPool3.cleanupTask);
            }
            connectionPool3.connections.add(result);
            // For a connection with an http2Connection, releaseSocket may hand back a socket to
            // close and leave a different connection attached, so result is re-read from
            // this.connection.
            if (result.http2Connection != null) {
                ConnectionCoordinator connectionCoordinator5 = ConnectionCoordinator.instance;
                ConnectionPool connectionPool4 = this.pool;
                Address address7 = this.address;
                Objects.requireNonNull(connectionCoordinator5);
                socket = ConnectionCoordinator.releaseSocket(connectionPool4, address7, this);
                result = this.connection;
            } else {
                socket = null;
            }
        }
        SocketUtil.closeQuietly(socket);
        this.call.getClass();
        return result;
    }

    /**
     * Loops until a connection passes the health check; each failing one gets noNewStreams and a
     * fresh search runs. readProbe enables the read probe for non-HTTP/2 connections.
     */
    public final RealConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean retryEnabled, boolean readProbe) throws IOException {
        while (true) {
            RealConnection findConnection = findConnection(connectTimeout, readTimeout, writeTimeout, retryEnabled);
            synchronized (this.pool) {
                // A connection with no completed stream and no http2Connection skips the health
                // check.
                if (findConnection.successCount == 0 && !(findConnection.http2Connection != null)) {
                    return findConnection;
                }
            }
            boolean healthy = true;
            // A closed socket, or one shut down for input or output, fails the check.
            if (!findConnection.socket.isClosed() && !findConnection.socket.isInputShutdown() && !findConnection.socket.isOutputShutdown()) {
                Http2Connection http2Connection = findConnection.http2Connection;
                if (http2Connection != null) {
                    long nanoTime = System.nanoTime();
                    synchronized (http2Connection) {
                        if (http2Connection.shutdown) {
                            healthy = false;
                        } else if (http2Connection.degradedPongsReceived < http2Connection.degradedPingsSent && nanoTime >= http2Connection.degradedPongDeadlineNs) {
                            healthy = false;
                        }
                    }
                    if (healthy) {
                        return findConnection;
                    }
                } else if (readProbe) {
                    try {
                        int soTimeout = findConnection.socket.getSoTimeout();
                        boolean exhausted;
                        try {
                            // Probes with a 1 ms read timeout, restoring the old timeout on every
                            // exit: a source that is not exhausted or a timeout means healthy,
                            // while an exhausted source or another IOException means unhealthy.
                            findConnection.socket.setSoTimeout(1);
                            exhausted = findConnection.source.exhausted();
                        } catch (Throwable th) {
                            findConnection.socket.setSoTimeout(soTimeout);
                            throw th;
                        }
                        if (!exhausted) {
                            findConnection.socket.setSoTimeout(soTimeout);
                            return findConnection;
                        }
                        findConnection.socket.setSoTimeout(soTimeout);
                    } catch (SocketTimeoutException unused) {
                        return findConnection;
                    } catch (IOException unused2) {
                    }
                } else {
                    return findConnection;
                }
            }
            // Each failing candidate is closed to new streams before the next search, so
            // findConnection will not hand it back.
            noNewStreams();
        }
    }

    /**
     * Closes the connection to new exchanges without clearing the stream, so this allocation
     * detaches now only if no stream is active.
     */
    public final void noNewStreams() {
        Socket socket;
        RealConnection realConnection;
        synchronized (this.pool) {
            RealConnection realConnection2 = this.connection;
            socket = releaseAndGetSocket(true, false, false);
            // realConnection is kept only when the release call detached the connection.
            realConnection = this.connection != null ? null : realConnection2;
        }
        SocketUtil.closeQuietly(socket);
        if (realConnection != null) {
            this.call.getClass();
        }
    }

    /**
     * Marks the allocation canceled and, if that detaches the connection, reports callFailed with
     * a null exception after the lock is dropped.
     */
    public final void cancel() {
        Socket socket;
        RealConnection realConnection;
        synchronized (this.pool) {
            RealConnection realConnection2 = this.connection;
            socket = releaseAndGetSocket(false, true, false);
            realConnection = this.connection != null ? null : realConnection2;
        }
        SocketUtil.closeQuietly(socket);
        if (realConnection != null) {
            ConnectionCoordinator connectionCoordinator = ConnectionCoordinator.instance;
            EventListener3 eventListener3 = this.eventListener;
            Objects.requireNonNull(connectionCoordinator);
            eventListener3.callFailed(null);
            this.call.getClass();
            this.call.getClass();
        }
    }

    /**
     * Decides from the failure whether the connection should stop taking exchanges and whether the
     * route should be dropped, then clears the stream and releases.
     */
    public final void streamFailed(IOException iOException) {
        boolean stopExchanges;
        Socket socket;
        RealConnection realConnection;
        synchronized (this.pool) {
            realConnection = null;
            if (iOException instanceof ResponseException) {
                ErrorCode errorCode = ((ResponseException) iOException).response;
                if (errorCode == ErrorCode.REFUSED_STREAM) {
                    // The first refused stream keeps the connection; the second, at count 2,
                    // clears the route and stops new exchanges.
                    int i = this.refusedStreams + 1;
                    this.refusedStreams = i;
                    if (i <= 1) {
                        stopExchanges = false;
                    } else {
                        this.route = null;
                        stopExchanges = true;
                    }
                } else if (errorCode == ErrorCode.CANCEL) {
                    // A canceled stream leaves both the connection and the route usable.
                    stopExchanges = false;
                } else {
                    this.route = null;
                    stopExchanges = true;
                }
            } else {
                RealConnection current = this.connection;
                // Without a connection, or with an http2Connection unless the error is a
                // ReadException, the connection is kept.
                if (current == null || (current.http2Connection != null) && !(iOException instanceof ReadException)) {
                    stopExchanges = false;
                } else {
                    // A connection that never completed a stream points to a failing route: it is
                    // recorded with routeSelector and cleared so the next search picks another.
                    if (current.successCount == 0) {
                        Route failedRoute = this.route;
                        if (failedRoute != null && iOException != null) {
                            this.routeSelector.recordFailure(failedRoute, iOException);
                        }
                        this.route = null;
                    }
                    stopExchanges = true;
                }
            }
            RealConnection realConnection2 = this.connection;
            socket = releaseAndGetSocket(stopExchanges, false, true);
            // The dropped connection is reported only if it had finished connecting.
            if (this.connection == null && this.connected) {
                realConnection = realConnection2;
            }
        }
        SocketUtil.closeQuietly(socket);
        if (realConnection != null) {
            this.call.getClass();
        }
    }

    /**
     * httpStream must be the active stream; null or a mismatch throws. stopExchanges stops new
     * exchanges, and only otherwise is the success counted. An exception goes to callFailed; with none, a
     * canceled call reports a null exception.
     */
    public final void streamFinished(boolean stopExchanges, HttpStream httpStream, IOException iOException) {
        boolean wasCanceled;
        Socket socket;
        RealConnection realConnection;
        this.call.getClass();
        synchronized (this.pool) {
            // Identity check against the active stream; the message names both streams.
            if (httpStream == null || httpStream != this.stream) {
                throw new IllegalStateException(StringDecoder.decode(-4479530630641717L) + this.stream + StringDecoder.decode(-4479573580314677L) + httpStream);
            }
            if (!stopExchanges) {
                // successCount rises only for streams that leave the connection open to new
                // exchanges, and findHealthyConnection uses it to decide whether to probe.
                this.connection.successCount++;
            }
            RealConnection realConnection2 = this.connection;
            socket = releaseAndGetSocket(stopExchanges, false, true);
            if (this.connection != null) {
                realConnection2 = null;
            }
            // canceled is read under the lock so the report below matches the state at release.
            wasCanceled = this.canceled;
            realConnection = realConnection2;
        }
        SocketUtil.closeQuietly(socket);
        if (realConnection != null) {
            this.call.getClass();
        }
        // An exception takes precedence over cancellation, so callFailed runs at most once.
        if (iOException != null) {
            ConnectionCoordinator connectionCoordinator = ConnectionCoordinator.instance;
            EventListener3 eventListener3 = this.eventListener;
            Objects.requireNonNull(connectionCoordinator);
            eventListener3.callFailed(iOException);
            this.call.getClass();
        } else if (wasCanceled) {
            ConnectionCoordinator connectionCoordinator2 = ConnectionCoordinator.instance;
            EventListener3 eventListener32 = this.eventListener;
            Objects.requireNonNull(connectionCoordinator2);
            eventListener32.callFailed(null);
            this.call.getClass();
        }
    }

    @Override
    public final String toString() {
        RealConnection connection2 = getConnection();
        // Describes the attached connection if any, otherwise the target address.
        return connection2 != null ? connection2.toString() : this.address.toString();
    }
}
