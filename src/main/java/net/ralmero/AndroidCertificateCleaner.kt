/*
 * Cleans a server certificate chain with the platform X509TrustManagerExtensions, which checks the
 * chain for the given hostname and returns the chain it verified. A CertificateException is
 * rethrown as an SSLPeerUnverifiedException that keeps the original as its cause. Two cleaners are
 * equal only when they wrap the same trust manager instance.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import net.cleaner.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return trustManagerExtensions.checkServerTrusted(certificates,
                "RSA",
                hostname)
        } catch (ce: CertificateException) {
            val sslPeerUnverifiedException =
                SSLPeerUnverifiedException(ce.message)

            sslPeerUnverifiedException.initCause(ce)

            throw sslPeerUnverifiedException
        }
    }

    override fun equals(other: Any?) = other is AndroidCertificateCleaner &&
        other.trustManager === trustManager

    /**
     * The identity hash agrees with equals, which compares the trust manager by reference.
     */
    override fun hashCode(): Int = System.identityHashCode(trustManager)

}
