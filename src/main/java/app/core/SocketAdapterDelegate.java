/*
 * Socket adapter that creates its real adapter lazily. The factory decides which sockets match,
 * and the first matching socket passed in triggers creation of the adapter. That adapter then
 * serves every later protocol call. Until one exists, reads return null and writes do nothing.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterDelegate implements TlsSocketAdapter {
  public TlsSocketAdapter delegate;

  public final SocketAdapterFactory factory;

  public SocketAdapterDelegate(SocketAdapterFactory factory) {
    this.factory = factory;
  }

  @Override
  public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
    TlsSocketAdapter adapter = this.getDelegate(socket);
    return adapter != null ? adapter.getSelectedProtocol(socket) : null;
  }

  @Override
  public final boolean isSupported() {
    // Reports support unconditionally; actual matching is left to supportsSocket.
    return true;
  }

  @Override
  public final boolean supportsSocket(SSLSocket sslSocket) {
    return this.factory.matchesSocket(sslSocket);
  }

  @Override
  public final void writeProtocols(SSLSocket socket, String name, List protocols) throws IOException, NoSuchMethodException {
    TlsSocketAdapter adapter = this.getDelegate(socket);
    if (adapter != null) {
      adapter.writeProtocols(socket, name, protocols);
    }
  }

  // creates the real adapter lazily, once a matching socket is seen
  public final synchronized TlsSocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
    // Once set, the delegate is returned for every later socket without rechecking the match;
    // synchronized keeps two threads from both creating one.
    if (this.delegate == null && this.factory.matchesSocket(socket)) {
      this.delegate = this.factory.createAdapter(socket);
    }

    return this.delegate;
  }
}
