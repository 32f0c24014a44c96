/*
 * Adapts Bouncy Castle JSSE sockets for ALPN: it claims only BCSSLSocket instances, writes the
 * names from TlsPlatform.alpnProtocolNames into the socket parameters, and reads back the
 * negotiated protocol. The companion factory lets LazySocketAdapter build an instance, matching
 * only when BcTlsPlatform reports support.
 */
package o

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSupport : TlsSocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun isSupported(): Boolean {
        return BcTlsPlatform.isSupported()
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
        // An empty negotiated name is reported as null, the same as no negotiation.
        if (applicationProtocol == null || applicationProtocol == "") {
            return null
        }
        return applicationProtocol
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
        if (socket is BCSSLSocket) {
            val bcSocket = socket
            val bcParameters = bcSocket.parameters
            bcParameters.applicationProtocols = TlsPlatform.alpnProtocolNames(protocols).toTypedArray()
            bcSocket.parameters = bcParameters
        }
    }

    companion object {

        private val factory: LazySocketAdapter.Factory = object : LazySocketAdapter.Factory {
            // Requires platform support as well as the socket type, unlike the instance
            // matchesSocket, which checks only the type.
            override fun matchesSocket(socket: SSLSocket) = BcTlsPlatform.isSupported() && socket is BCSSLSocket

            override fun create(socket: SSLSocket): TlsSocketAdapter = BcAlpnSupport()
        }

        @JvmStatic
        fun provider() = factory
    }
}
