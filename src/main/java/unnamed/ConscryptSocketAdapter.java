/*
 * Platform adapter that uses the Conscrypt library for TLS. create returns null unless the
 * library's class loads and Conscrypt reports itself available. SSL contexts come from a new
 * Conscrypt provider that supplies its own trust manager. Socket and factory settings are applied
 * only when the object is a Conscrypt one; other objects are left unchanged.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter extends Platform2 {
    public static ConscryptSocketAdapter create() {
        try {
            // The class is loaded by name first, so a missing library shows up as
            // ClassNotFoundException and yields null.
            Class.forName(StringDecoder.decode(-4476352354842677L));
            if (!Conscrypt.isAvailable()) {
                return null;
            }
            return new ConscryptSocketAdapter();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Provider newProvider() {
        return Conscrypt.newProviderBuilder().provideTrustManager().build();
    }

    @Override
    public final void configureSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        if (Conscrypt.isConscrypt(sslSocketFactory)) {
            Conscrypt.setUseEngineSocket(sslSocketFactory, true);
        }
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Session tickets and the hostname are set only when a hostname is given. The
            // application protocols are always set.
            if (hostname != null) {
                Conscrypt.setUseSessionTickets(sslSocket, true);
                Conscrypt.setHostname(sslSocket, hostname);
            }
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) Platform2.filterProtocols(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final SSLContext getSslContext() {
        try {
            // Tries the first protocol name and then the second. If both fail, it throws
            // IllegalStateException with the first failure as the cause.
            return SSLContext.getInstance(StringDecoder.decode(-4476232095758389L), newProvider());
        } catch (NoSuchAlgorithmException e) {
            try {
                return SSLContext.getInstance(StringDecoder.decode(-4476266455496757L), newProvider());
            } catch (NoSuchAlgorithmException e2) {
                throw new IllegalStateException(StringDecoder.decode(-4476283635365941L), e);
            }
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        // Returns null for sockets that are not Conscrypt sockets.
        return null;
    }
}
