/*
 * Adapts Conscrypt sockets through Conscrypt's static helpers. Configuration turns on session
 * tickets and sets the ALPN protocol names, and the negotiated protocol is read back the same way.
 * Configuration leaves sockets that Conscrypt does not own unchanged, and reading the protocol
 * from them gives null.
 */
package net.ralmero

import net.platform.Platform
import net.protocol.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun isSupportedSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isSupportedSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (isSupportedSocket(socket)) {
            // Enable session tickets
            Conscrypt.setUseSessionTickets(socket, true)

            // Enable ALPN.
            val protocolNames = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(socket, protocolNames.toTypedArray<String>())
        }
    }

    companion object {
        /**
         * The factory matches only when Conscrypt is supported and owns the socket; create ignores
         * its argument and returns a new adapter.
         */
        @JvmField
        val FACTORY = object : SocketAdapterFactory {
            override fun isSupportedSocket(sslSocket: SSLSocket) =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
        }
    }

}
