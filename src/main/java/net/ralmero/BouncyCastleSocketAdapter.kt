/*
 * Adapts Bouncy Castle JSSE sockets for ALPN: configuration sets the application protocol names
 * through the socket's BC parameters, and the negotiated protocol is read back, with an empty
 * value treated as none.
 */
package net.ralmero

import net.platform.Platform
import net.protocol.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun isSupportedSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a BCSSLSocket; any other socket throws ClassCastException here.
        val bcSslSocket = socket as BCSSLSocket

        return bcSslSocket.applicationProtocol?.takeIf { bcapl ->
            bcapl.isNotEmpty()
        }
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets of any other type are left unchanged.
        if (isSupportedSocket(socket)) {
            val bcSslSocket = socket as BCSSLSocket

            // Enable ALPN.
            val parameters = bcSslSocket.parameters

            val protocolNames = Platform.alpnProtocolNames(protocols)
            parameters.applicationProtocols = protocolNames.toTypedArray<String>()
            bcSslSocket.parameters = parameters
        }
    }

    companion object {
        /**
         * The factory accepts a socket only when the Bouncy Castle platform is supported and the
         * socket is a BCSSLSocket, and it creates a new adapter on each call.
         */
        @JvmField
        val FACTORY = object : SocketAdapterFactory {
            override fun isSupportedSocket(sslSocket: SSLSocket) =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
