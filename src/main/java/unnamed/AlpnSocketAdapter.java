/*
 * Applies ALPN protocol lists to a socket by writing them into its SSLParameters, and reads back
 * the negotiated protocol. configureProtocols first lets SslSocketsCompat prepare sockets that the
 * platform SSLSockets helper supports, then filters the list through Platform2 and stores it on
 * the socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** Sets and reads ALPN protocols through the socket's {@link SSLParameters}. */
public final class AlpnSocketAdapter extends ReflectivePlatform {
  public AlpnSocketAdapter(
      TaggedHolder listener1,
      TaggedHolder listener2,
      TaggedHolder listener3,
      TaggedHolder listener4) {
    super(listener1, listener2, listener3, listener4);
  }

  @Override
  public final void configureProtocols(SSLSocket socket, String hostname, List protocols)
      throws IOException {
    try {
      if (SSLSockets.isSupportedSocket(socket)) {
        SslSocketsCompat.configure(socket);
      }

      // The parameters are fetched, changed and set back, because changes to the fetched object do
      // not reach the socket until setSSLParameters is called.
      SSLParameters teller = socket.getSSLParameters();
      List<String> names = Platform2.filterProtocols(protocols);
      teller.setApplicationProtocols(names.toArray(new String[0]));
      socket.setSSLParameters(teller);
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException from any step above is rethrown as an IOException that keeps
      // it as the cause.
      throw new IOException(StringDecoder.decode(-4278977132754997L), e);
    }
  }

  @Override
  public final String getSelectedProtocol(SSLSocket socket) {
    String protocol = socket.getApplicationProtocol();
    // An empty string means no protocol was negotiated, so both it and null are reported as null.
    return protocol == null || protocol.isEmpty() ? null : protocol;
  }
}
