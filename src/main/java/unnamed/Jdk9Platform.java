package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** The platform of runtimes whose SSL classes offer ALPN: set through setApplicationProtocols. */
public final class Jdk9Platform extends Platform2 {
    public final Method setProtocolMethod;
    public final Method getProtocolMethod;

    public Jdk9Platform(Method setProtocolMethod, Method getProtocolMethod) {
        this.setProtocolMethod = setProtocolMethod;
        this.getProtocolMethod = getProtocolMethod;
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        try {
            SSLParameters parameters = sslSocket.getSSLParameters();
            List<String> names = Platform2.filterProtocols(protocols);
            this.setProtocolMethod.invoke(parameters, new Object[]{names.toArray(new String[0])});
            sslSocket.setSSLParameters(parameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw SocketUtil.wrapFailure("unable to set ssl parameters", e);
        }
    }

    /** The negotiated protocol, or null when there is none or it cannot be read. */
    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol = (String) this.getProtocolMethod.invoke(socket);
            return protocol == null || protocol.isEmpty() ? null : protocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
