/*
 * Configures TLS sockets through Android's SSLSockets and SSLParameters APIs, which the platform
 * check limits to Android at API level 29 or higher. Configuration turns on session tickets and
 * sets the ALPN protocol names. After the handshake, the negotiated protocol is read back.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import net.platform.Platform
import net.protocol.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * The android-only Session Extensions adapter.
 */
@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = PlatformCheck.check()

    override fun isSupportedSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    /**
     * An empty protocol string means none was negotiated, so it is reported as null.
     */
    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        socket.applicationProtocol?.takeIf { it.isNotEmpty() }

    @SuppressLint("NewApi")
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            // Enable session tickets
            SSLSockets.setUseSessionTickets(socket, true)

            val parameters = socket.sslParameters

            val protocolNames = Platform.alpnProtocolNames(protocols)
            parameters.applicationProtocols = protocolNames.toTypedArray<String>()
            socket.sslParameters = parameters
        } catch (e: IllegalArgumentException) {
            // Argument errors from the SSL APIs reach callers as an IOException.
            throw IOException("Android internal error", e)
        }
    }

    object PlatformCheck {
        @JvmStatic
        fun check(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
