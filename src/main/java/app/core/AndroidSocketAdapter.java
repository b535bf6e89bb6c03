/*
 * Connects TLS sockets to Android's own ALPN support. isSupported gates use by SDK level, and
 * isSocketSupported asks SSLSockets whether a given socket qualifies. configureProtocols writes
 * the offered protocol list, and negotiatedProtocol reads back the one that was chosen.
 */
package app.core;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override
    public final String negotiatedProtocol(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // Both null and an empty string become null, so callers see either null or a non-empty
            // protocol name.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException e) {
            // Sockets that do not support this query throw here, and that case is treated as no
            // negotiated protocol.
            return null;
        }
    }

    @Override
    public final boolean isSocketSupported(SSLSocket socket) {
        return android.net.ssl.SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final boolean isSupported() {
        TlsPlatform platform = TlsPlatform.INSTANCE;
        // isSocketSupported calls android.net.ssl.SSLSockets, which exists only from API 29.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String host, List list) throws IOException {
        try {
            SocketUtils.prepareSocket(socket);
            SSLParameters sslParameters = socket.getSSLParameters();
            TlsPlatform platform = TlsPlatform.INSTANCE;
            // AlpnUtils.protocolNames turns the list into names, which are set on the parameters
            // object; that object is then written back with setSSLParameters so the socket uses
            // them.
            sslParameters.setApplicationProtocols((String[]) AlpnUtils.protocolNames(list).toArray(new String[0]));
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // Wrapped in an IOException so that callers handle a rejected protocol list like any
            // other socket failure.
            throw new IOException("Android internal error", e);
        }
    }
}
