/*
 * Picks one platform implementation at class load, stores it in platform, and supplies default
 * TLS, socket and logging behavior that subclasses can override. On Android it uses
 * AlpnSocketAdapter on SDK 29 and later when a named class loads; otherwise it builds a reflective
 * platform, and class loading fails if that cannot be done. Elsewhere it tries
 * ConscryptSocketAdapter, then Jdk9Platform, then a reflective platform built from four named
 * classes, and finally this base class. In this base class, TLS and protocol configuration do
 * nothing, no protocol is reported as selected, cleartext is permitted, and logging goes through
 * one java.util.logging logger.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class Platform2 {
    /**
     * Set once during class initialization.
     */
    public static final Platform2 platform;
    /**
     * Named after Client's class name, not after this class.
     */
    public static final Logger logger;


    /**
     * Keeps the input order and drops Protocol.NONE; e.g. [NONE, P] gives [P.text].
     */
    public static ArrayList filterProtocols(List protocols) {
        ArrayList arrayList = new ArrayList(protocols.size());
        for (int i = 0; i < protocols.size(); i = i + 1) {
            Protocol protocol = (Protocol) protocols.get(i);
            if (protocol != Protocol.NONE) {
                arrayList.add(protocol.text);
            }
        }
        return arrayList;
    }

    public static boolean isAndroid() {
        // Compares a system property with a fixed value; a missing property gives null, which
        // never equals it.
        return StringDecoder.d(-4473380237473845L).equals(System.getProperty(StringDecoder.d(-4473410302244917L)));
    }

    static {
        Platform2 selected;
        ReflectivePlatform reflectivePlatform = null;
        boolean isSuccess = true;

        boolean isAndroidMethod = isAndroid();
        if (isAndroidMethod) {
            if (isAndroid()) {
                // sdkInt stays 0 when Build cannot be loaded, so the SDK 29 branch is skipped.
                int sdkInt = 0;
                try {
                    try {
                        sdkInt = Build.VERSION.SDK_INT;
                    } catch (NoClassDefFoundError e) {
                        // Treated as an unknown SDK level.
                    }
                    // Needs both SDK 29 or later and a named class; a missing class lands in the
                    // catch and leaves selected null.
                    if (sdkInt >= 29) {
                        Class.forName(StringDecoder.d(-4277426649561141L));
                        selected = new AlpnSocketAdapter(null, null, null, null);
                    } else {
                        selected = null;
                    }
                } catch (ClassNotFoundException unused) {
                    selected = null;
                }
            } else {
                selected = null;
            }
            if (selected == null) {
                // Fallback when no adapter was picked: one of two named classes must load for a
                // reflective platform to be built.
                Class byteArrayClass = byte[].class;
                if (isAndroid()) {
                    boolean found = true;
                    try {
                        Class.forName(StringDecoder.d(-4235829891299381L));
                    } catch (ClassNotFoundException e2) {
                        try {
                            Class.forName(StringDecoder.d(-4235469114046517L));
                        } catch (ClassNotFoundException e3) {
                            found = false;
                        }
                    }
                    if (found) {
                        // The boolean and string setters are always built; the byte-array getter
                        // and setter are built only when isSuccess stays true.
                        TaggedHolder booleanSetter = new TaggedHolder(null, StringDecoder.d(-4236259388028981L), new Class[]{Boolean.TYPE}, 2);
                        TaggedHolder stringSetter = new TaggedHolder(null, StringDecoder.d(-4236349582342197L), new Class[]{String.class}, 2);
                        // isSuccess becomes false only when no provider with the fixed name is
                        // installed and a named class also fails to load.
                        if (Security.getProvider(StringDecoder.d(-4237053956978741L)) == null) {
                            try {
                                Class.forName(StringDecoder.d(-4237122676455477L));
                            } catch (ClassNotFoundException e3) {
                                isSuccess = false;
                            }
                        }
                        TaggedHolder byteArraySetter = null;
                        TaggedHolder byteArrayGetter = null;
                        if (isSuccess) {
                            String name = StringDecoder.d(-4236401121949749L);
                            byteArrayGetter = new TaggedHolder(byteArrayClass, name, new Class[0], 2);
                            name = StringDecoder.d(-4235954445350965L);
                            Class[] parameterTypes = new Class[]{byteArrayClass};
                            byteArraySetter = new TaggedHolder(null, name, parameterTypes, 2);
                        }
                        // The getter and setter are null here when isSuccess is false.
                        reflectivePlatform = new ReflectivePlatform(booleanSetter, stringSetter, byteArrayGetter, byteArraySetter);
                    }
                }
                // If neither class loaded, this NullPointerException fails class initialization,
                // which the JVM reports as ExceptionInInitializerError.
                if (reflectivePlatform == null) {
                    throw new NullPointerException(StringDecoder.d(-4473466136819765L));
                }
                selected = reflectivePlatform;
            }
        }
        else {
            // isSuccess starts true and stays true when the property matches; otherwise it is true
            // only if the first installed security provider has a fixed name.
            if (!StringDecoder.d(-4473775374465077L).equals(System.getProperty(StringDecoder.d(-4473818324138037L)))) {
                isSuccess = StringDecoder.d(-4473887043614773L).equals(Security.getProviders()[0].getName());
            }
            ConscryptSocketAdapter conscrypt;
            // When create() returns null, selection falls through to the next option.
            if (isSuccess && (conscrypt = ConscryptSocketAdapter.create()) != null) {
                selected = conscrypt;
            } else {
                Jdk9Platform jdk9Platform = null;
                try {
                    String methodName = StringDecoder.d(-4282254192801845L);
                    // Jdk9Platform needs an SSLParameters method that takes String[] and a
                    // no-argument SSLSocket method; if either is missing, the next option is
                    // tried.
                    jdk9Platform = new Jdk9Platform(SSLParameters.class.getMethod(methodName, new Class[]{String[].class}),  SSLSocket.class.getMethod(StringDecoder.d(-4280708004575285L), null));
                } catch (NoSuchMethodException ignored) {
                    // Not available on this runtime.
                }
                if (jdk9Platform != null) {
                    selected = jdk9Platform;
                } else {
                    // All four classes, sharing one name prefix, must load and three methods
                    // taking SSLSocket must exist; otherwise the plain Platform2 is used.
                    String str = StringDecoder.d(-4244789193078837L);
                    String str2 = str + StringDecoder.d(-4244909452163125L);
                    String str3 = str + StringDecoder.d(-4243303134394421L);
                    String str4 = str + StringDecoder.d(-4243371853871157L);
                    try {
                        Class<?> classForName = Class.forName(str);
                        Class<?> classForName2 = Class.forName(str2);
                        Class<?> classForName3 = Class.forName(str3);
                        Class<?> classForName4 = Class.forName(str4);
                        Method method = classForName.getMethod(StringDecoder.d(-4243440573347893L), SSLSocket.class, classForName2);
                        Method method2 = classForName.getMethod(StringDecoder.d(-4243457753217077L), SSLSocket.class);
                        Method method3 = classForName.getMethod(StringDecoder.d(-4243474933086261L), SSLSocket.class);
                        reflectivePlatform = new ReflectivePlatform(method, method2, method3, classForName3, classForName4);
                    } catch (ClassNotFoundException | NoSuchMethodException ignored) {
                        // Falls back to the plain platform.
                    }
                    selected = reflectivePlatform == null ? new Platform2() : reflectivePlatform;
                }
            }
        }
        platform = selected;
        logger = Logger.getLogger(Client.class.getName());
    }

    public void configureTls(SSLSocket sslSocket) {
    }

    /**
     * Wraps the trust root index, so a subclass overriding buildTrustRootIndex changes this result
     * too.
     */
    public SharedHelpers buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new CertificatePathBuilder(buildTrustRootIndex(trustManager));
    }

    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        // Indexes the trust manager's accepted issuers.
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public void configureSslSocketFactory(SSLSocketFactory socketFactory) {
    }

    public void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
    }

    public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout) throws IOException {
        // Plain connect with the timeout in milliseconds.
        socket.connect(address, connectTimeout);
    }

    public SSLContext getSslContext() {
        // A first protocol name is tried only when the property equals a fixed value; if that
        // protocol is unavailable, the second name is used instead.
        String property = System.getProperty(StringDecoder.d(-4472018732841013L));
        if (StringDecoder.d(-4472134696958005L).equals(property)) {
            try {
                return SSLContext.getInstance(StringDecoder.d(-4472151876827189L));
            } catch (NoSuchAlgorithmException e) {
                // Falls back to the default protocol below.
            }
        }
        try {
            return SSLContext.getInstance(StringDecoder.d(-4472186236565557L));
        } catch (NoSuchAlgorithmException e) {
            // If the second protocol name is also unavailable, no context can be made and the
            // IllegalStateException carries the cause.
            throw new IllegalStateException(StringDecoder.d(-4472203416434741L), e);
        }
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public Object getStackTraceForCloseable(String closer) {
        // A Throwable records the caller's stack only when FINE logging is enabled; otherwise null
        // is returned, and logCloseableLeak then adds a fixed suffix to its message.
        if (logger.isLoggable(Level.FINE)) {
            return new Throwable(closer);
        }
        return null;
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    public void log(int level, String message, Throwable t) {
        // Level 5 maps to WARNING; every other value logs at INFO.
        Level logLevel = level == 5 ? Level.WARNING : Level.INFO;
        logger.log(logLevel, message, t);
    }

    public void logCloseableLeak(String message, Object stackTrace) {
        // A null stackTrace appends a fixed suffix to the message; a non-null one must be a
        // Throwable, such as one returned by getStackTraceForCloseable.
        log(5, stackTrace == null ? StringHelpers.appendAndBuild(-4474526993741877L, StringHelpers.newBuilderWith(message)) : message, (Throwable) stackTrace);
    }

    @Override
    public final String toString() {
        // Gives the simple class name, so the chosen subclass shows, e.g. Jdk9Platform.
        return getClass().getSimpleName();
    }
}
