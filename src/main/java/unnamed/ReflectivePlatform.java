/*
 * A Platform2 with two modes, chosen by which constructor is used. Mode 0 works through
 * TaggedHolder method handles: it sets session tickets and the hostname on the socket, writes and
 * reads ALPN protocol bytes, and uses classes found by name for cleartext policy, chain cleaning,
 * trust roots, closeable stack traces and chunked Android logging. Mode 1 calls static Methods,
 * passing a Proxy backed by ProxyHandler to negotiate protocols, and defers most other calls to
 * Platform2. Each override switches on mode, so a new mode has to be handled in every switch.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public class ReflectivePlatform extends Platform2 {
    /**
     * Set to 0 by the TaggedHolder constructor and to 1 by the Method constructor; it never
     * changes afterwards.
     */
    public final int mode;
    /**
     * In mode 0 this is a TaggedHolder of three looked-up methods, used by the closeable
     * stack-trace pair. In mode 1 it is a Class that becomes the second proxy interface in
     * configureProtocols.
     */
    public final Object reflectiveHandle;
    /**
     * The type of these four fields depends on mode: TaggedHolder in mode 0, Method or Class in
     * mode 1. Each use casts to the type for its mode.
     */
    public final Object setUseSessionTicketsMethod;
    public final Object setHostnameMethod;
    public final Object getAlpnProtocolMethod;
    public final Object alpnProtocolClass;

    public ReflectivePlatform(
            final TaggedHolder setUseSessionTicketsMethod,
            final TaggedHolder setHostnameMethod,
            final TaggedHolder getAlpnProtocolMethod,
            final TaggedHolder alpnProtocolClass
    ) {
        this.mode = 0;
        Method m1 = null;
        Method m2 = null;
        Method m3 = null;
        try {
            final Class<?> paramsClass = Class.forName(StringDecoder.decode(-4274158179448885L));
            final Method getter = paramsClass.getMethod(StringDecoder.decode(-4274265553631285L), (Class[]) null);
            final Method opener = paramsClass.getMethod(StringDecoder.decode(-4274282733500469L), String.class);
            m3 = paramsClass.getMethod(StringDecoder.decode(-4274304208336949L), (Class[]) null);
            m1 = getter;
            m2 = opener;
        } catch (Exception e) {
            // any failed lookup leaves all three methods unset
        }
        // The holder is built even when the lookups fail, so getStackTraceForCloseable checks
        // primary for null before using it.
        this.reflectiveHandle = new TaggedHolder(m1, m2, m3, 1);
        this.setUseSessionTicketsMethod = setUseSessionTicketsMethod;
        this.setHostnameMethod = setHostnameMethod;
        this.getAlpnProtocolMethod = getAlpnProtocolMethod;
        this.alpnProtocolClass = alpnProtocolClass;
    }

    public ReflectivePlatform(
            final Method setUseSessionTicketsMethod,
            final Method setHostnameMethod,
            final Method getAlpnProtocolMethod,
            final Class alpnProtocolClass,
            final Class reflectiveHandle
    ) {
        this.mode = 1;
        this.setUseSessionTicketsMethod = setUseSessionTicketsMethod;
        this.setHostnameMethod = setHostnameMethod;
        this.getAlpnProtocolMethod = getAlpnProtocolMethod;
        this.alpnProtocolClass = alpnProtocolClass;
        this.reflectiveHandle = reflectiveHandle;
    }

    /**
     * Tries a method that takes the hostname String and, if that does not exist, a no-argument
     * method. When neither exists it returns true, allowing cleartext. Exceptions thrown by the
     * invoked method reach the caller.
     */
    public static boolean invokeBooleanOptional(final String string, final Class<?> clazz, final Object object) throws IllegalAccessException, InvocationTargetException {
        try {
            return (boolean) clazz.getMethod(StringDecoder.decode(-4237363194624053L), String.class).invoke(object, string);
        } catch (final NoSuchMethodException e) {
            try {
                return (boolean) clazz.getMethod(StringDecoder.decode(-4237483453708341L), (Class[]) null).invoke(object, (Object[]) null);
            } catch (final NoSuchMethodException e2) {
                return true;
            }
        }
    }

    @Override
    public void configureTls(final SSLSocket sslSocket) {
        switch (this.mode) {
            case 1: {
                try {
                    ((Method) this.getAlpnProtocolMethod).invoke(null, sslSocket);
                    return;
                }
                catch (IllegalAccessException | InvocationTargetException cause) {
                    throw SocketUtil.wrapFailure(StringDecoder.decode(-4244213667461173L), cause);
                }
            }
            default: {
                return;
            }
        }
    }

    @Override
    public SharedHelpers buildCertificateChainCleaner(final X509TrustManager x509TrustManager) {
        switch (this.mode) {
            default: {
                return super.buildCertificateChainCleaner(x509TrustManager);
            }
            case 0: {
                SharedHelpers custom;
                try {
                    // Mode 0 builds the cleaner from a class found by name, using a constructor
                    // that takes the trust manager and a method that takes a certificate array and
                    // two Strings. Any failure falls back to Platform2's cleaner.
                    final Class<?> clazz = Class.forName(StringDecoder.decode(-4237208575801397L));
                    final Object value = clazz.getConstructor(X509TrustManager.class).newInstance(x509TrustManager);
                    custom = new ReflectiveChainCleaner(value, clazz.getMethod(StringDecoder.decode(-4235748286920757L), X509Certificate[].class, String.class, String.class));
                }
                catch (Exception ex) {
                    custom = super.buildCertificateChainCleaner(x509TrustManager);
                }
                return custom;
            }
        }
    }

    @Override
    public void logCloseableLeak(final String message, final Object stackTrace) {
        switch (this.mode) {
            default: {
                super.logCloseableLeak(message, stackTrace);
                return;
            }
            // If stackTrace is given, extra is called on it with no arguments. The message is logged at
            // level 5 only when stackTrace is null or that call throws.
            case 0: {
                final TaggedHolder taggedHolder = (TaggedHolder) this.reflectiveHandle;
                if (stackTrace != null) {
                    try {
                        ((Method) taggedHolder.extra).invoke(stackTrace, (Object[]) null);
                        return;
                    } catch (final Exception ex) {
                        // falls back to logging the message below
                    }
                }
                this.log(5, message, null);
                return;
            }
        }
    }

    @Override
    public boolean isCleartextTrafficPermitted(final String hostname) {
        switch (this.mode) {
            default: {
                return super.isCleartextTrafficPermitted(hostname);
            }
            case 0: {
                boolean invokeBooleanOptional = true;
                try {
                    final Class<?> clazz = Class.forName(StringDecoder.decode(-4236431186720821L));
                    // A static no-argument method supplies the policy object, which
                    // invokeBooleanOptional then asks about the hostname. Access and invocation
                    // errors are wrapped and thrown, unlike lookup errors.
                    invokeBooleanOptional = invokeBooleanOptional(hostname, clazz, clazz.getMethod(StringDecoder.decode(-4236598690445365L), (Class[]) null).invoke(null, (Object[]) null));
                }
                catch (ClassNotFoundException | NoSuchMethodException ex) {
                    // policy not available: cleartext stays permitted
                }
                catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException cause) {
                    throw SocketUtil.wrapFailure(StringDecoder.decode(-4236650230052917L), cause);
                }
                return invokeBooleanOptional;
            }
        }
    }

    @Override
    public String getSelectedProtocol(final SSLSocket sslSocket) {
        switch (this.mode) {
            default: {
                try {
                    // Mode 1: the static method's result must be a proxy whose handler is a
                    // ProxyHandler, or the cast throws. A closed handler gives null. An open
                    // handler with no selected name also gives null and logs at level 4.
                    final ProxyHandler proxyHandler = (ProxyHandler) Proxy.getInvocationHandler(((Method) this.setHostnameMethod).invoke(null, sslSocket));
                    final boolean closed = proxyHandler.closed;
                    if (!closed && proxyHandler.selectedName == null) {
                        Platform2.platform.log(4, StringDecoder.decode(-4244308156741685L), null);
                        return null;
                    }
                    if (closed) {
                        return null;
                    }
                    return proxyHandler.selectedName;
                }
                catch (InvocationTargetException | IllegalAccessException ex) {
                    throw SocketUtil.wrapFailure(StringDecoder.decode(-4245201509939253L), ex);
                }
            }
            case 0: {
                String protocol = null;
                // Mode 0 reads the bytes only when the holder finds the method on this socket's
                // class. The bytes are decoded as UTF-8, and null bytes give a null result.
                if (this.getAlpnProtocolMethod != null && ((TaggedHolder) this.getAlpnProtocolMethod).findMethod(sslSocket.getClass()) != null) {
                    final byte[] array = (byte[]) ((TaggedHolder) this.getAlpnProtocolMethod).invokeMethodOrFail(sslSocket, new Object[0]);
                    if (array != null) {
                        protocol = new String(array, SocketUtil.UTF_8);
                    }
                }
                return protocol;
            }
        }
    }

    @Override
    public Object getStackTraceForCloseable(final String closer) {
        switch (this.mode) {
            default: {
                return super.getStackTraceForCloseable(closer);
            }
            case 0: {
                final TaggedHolder taggedHolder = (TaggedHolder) this.reflectiveHandle;
                Object stackTrace = null;
                // Returns null when the lookups failed or either call throws. Otherwise it returns
                // the object from primary, after secondary has been called on it with closer.
                if (taggedHolder.primary != null) {
                    try {
                        final Object invoke = ((Method) taggedHolder.primary).invoke(null, (Object[]) null);
                        ((Method) taggedHolder.secondary).invoke(invoke, closer);
                        stackTrace = invoke;
                    }
                    catch (Exception ex) {
                        // no stack trace holder available
                    }
                }
                return stackTrace;
            }
        }
    }

    @Override
    public void configureProtocols(final SSLSocket sslSocket, final String hostname, final List protocols) throws IOException {
        switch (this.mode) {
            default: {
                try {
                    ((Method) this.setUseSessionTicketsMethod).invoke(null, sslSocket, Proxy.newProxyInstance(Platform2.class.getClassLoader(), new Class[]{(Class) this.alpnProtocolClass, (Class) this.reflectiveHandle}, new ProxyHandler(Platform2.filterProtocols(protocols))));
                    return;
                }
                catch (InvocationTargetException | IllegalAccessException ex) {
                    throw SocketUtil.wrapFailure(StringDecoder.decode(-4244132063082549L), ex);
                }
            }
            case 0: {
                // Session tickets and hostname are set only when a hostname is given.
                if (hostname != null) {
                    ((TaggedHolder) this.setUseSessionTicketsMethod).invokeMethodQuietly(sslSocket, Boolean.TRUE);
                    ((TaggedHolder) this.setHostnameMethod).invokeMethodQuietly(sslSocket, hostname);
                }
                // Each protocol name is written as one length byte followed by its UTF-8 text, and
                // SKIPPED entries are left out. Example: names h2 and http/1.1 give 2, "h2", 8,
                // "http/1.1". writeByte takes the length as an int, so a name longer than 255
                // characters would not fit in the prefix.
                if (this.alpnProtocolClass != null && ((TaggedHolder) this.alpnProtocolClass).findMethod(sslSocket.getClass()) != null) {
                    final SegmentBuffer buffer = new SegmentBuffer();
                    for (int size = protocols.size(), i = 0; i < size; ++i) {
                        final Protocol protocol = (Protocol) protocols.get(i);
                        if (protocol != Protocol.SKIPPED) {
                            buffer.writeByte(protocol.protocolName.length());
                            buffer.writeUtf8(protocol.protocolName);
                        }
                    }
                    ((TaggedHolder) this.alpnProtocolClass).invokeMethodOrFail(sslSocket, buffer.readAllBytes());
                }
                return;
            }
        }
    }

    @Override
    public void connectSocket(final Socket socket, final InetSocketAddress inetSocketAddress, final int connectTimeout) {
        try {
            switch (this.mode) {
                default: {
                    super.connectSocket(socket, inetSocketAddress, connectTimeout);
                    return;
                }
                case 0: {
                    // Mode 0: an AssertionError that SocketUtil.isAssertionFailure accepts becomes
                    // an IOException, and any other AssertionError is rethrown. A
                    // SecurityException is wrapped in an IOException with its cause kept.
                    try {
                        socket.connect(inetSocketAddress, connectTimeout);
                        return;
                    }
                    catch (AssertionError assertionError) {
                        if (SocketUtil.isAssertionFailure(assertionError)) {
                            throw new IOException(assertionError);
                        }
                        throw assertionError;
                    }
                    catch (SecurityException ex) {
                        final IOException ex2 = new IOException(StringDecoder.decode(-4238484181088309L));
                        ex2.initCause(ex);
                        throw ex2;
                    }
                    catch (ClassCastException ex3) {
                        throw ex3;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Everything caught here is rethrown unchanged, so an IOException reaches callers even
            // though connectSocket declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public SSLContext getSslContext() {
        switch (this.mode) {
            case 0:
                try {
                    // Mode 0 asks for an SSLContext by a fixed protocol name, and a missing
                    // algorithm becomes an IllegalStateException.
                    return SSLContext.getInstance(StringDecoder.decode(-4234567170914357L));
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(StringDecoder.decode(-4234584350783541L), e);
                }
            default:
                return super.getSslContext();
        }
    }

    @Override
    public void log(final int level, final String message, final Throwable t) {
        switch (this.mode) {
            default: {
                super.log(level, message, t);
                return;
            }
            case 0: {
                int priority;
                // Only level 5 keeps priority 5; every other level logs at priority 3.
                if (level != 5) {
                    priority = 3;
                }
                else {
                    priority = 5;
                }
                String string = message;
                if (t != null) {
                    // The stack trace is appended after a newline, so it is split and chunked just
                    // like the message.
                    string = message + '\n' + Log.getStackTraceString(t);
                }
                // each line is written in pieces of at most 4000 characters
                final int length = string.length();
                int i = 0;
                while (i < length) {
                    // 10 is '\n'. Each line is printed up to its newline, which is itself not
                    // printed; for example "ab\ncd" prints "ab" and then "cd".
                    int lineEnd = string.indexOf(10, i);
                    if (lineEnd == -1) {
                        lineEnd = length;
                    }
                    while (true) {
                        // Example: a 9000-char line prints [0,4000), [4000,8000) and [8000,9000).
                        // i then jumps past the newline at lineEnd.
                        final int min = Math.min(lineEnd, 4000 + i);
                        Log.println(priority, StringDecoder.decode(-4236950877763637L), string.substring(i, min));
                        if (min >= lineEnd) {
                            i = min + 1;
                            break;
                        }
                        i = min;
                    }
                }
                return;
            }
        }
    }

    @Override
    public TrustRootIndex buildTrustRootIndex(final X509TrustManager x509TrustManager) {
        switch (this.mode) {
            default: {
                return super.buildTrustRootIndex(x509TrustManager);
            }
            case 0: {
                TrustRootIndex custom;
                try {
                    // Mode 0 finds a declared method on the trust manager's own class that takes
                    // an X509Certificate, makes it accessible, and wraps it in TrustAnchorFinder.
                    // Only NoSuchMethodException falls back to Platform2's index.
                    final Method declaredMethod = x509TrustManager.getClass().getDeclaredMethod(StringDecoder.decode(-4236027459794997L), X509Certificate.class);
                    declaredMethod.setAccessible(true);
                    custom = new TrustAnchorFinder(x509TrustManager, declaredMethod);
                }
                catch (NoSuchMethodException ex) {
                    custom = super.buildTrustRootIndex(x509TrustManager);
                }
                return custom;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
