/*
 * Checks that a TLS peer certificate was issued for the host being connected to, for use as a
 * HostnameVerifier. verify takes the first peer certificate and passes it to verifyCertificate,
 * which sends IP literals to verifyIpAddress and all other names to verifyHostname. Both read the
 * certificate's subject alternative names through getSubjectAltNames and return true on the first
 * matching entry. The subject's common name is never consulted, so a certificate without a
 * matching alternative name is refused.
 */
package o

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object CertificateHostnameVerifier : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Only host names made of single-byte characters are checked against the certificate.
        if (hostname.length != Utf8Counter.byteCount(hostname, 0, hostname.length).toInt()) {
            return false
        }
        // Index 0 of the peer chain is the server's own certificate; an SSLException while reading
        // the chain, such as an unverified peer, makes the check return false instead of throwing.
        return try {
            verifyCertificate(hostname, session.peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }

    fun verifyCertificate(hostname: String, certificate: X509Certificate): Boolean {
        // IP literals are matched only against IP address entries and other names only against DNS
        // entries, never across the two types.
        return if (IpAddressCheck.canParseAsIpAddress(hostname)) verifyIpAddress(hostname, certificate) else verifyHostname(hostname, certificate)
    }

    private fun verifyIpAddress(hostname: String, certificate: X509Certificate): Boolean {
        // The host and each entry both go through HostCanonicalizer.canonicalize, so equality is
        // tested on that form rather than on the raw text.
        val canonicalHost = HostCanonicalizer.canonicalize(hostname)
        val it = getSubjectAltNames(certificate, 7).iterator()
        while (it.hasNext()) {
            if (canonicalHost == HostCanonicalizer.canonicalize(it.next())) {
                return true
            }
        }
        return false
    }

    private fun verifyHostname(hostname: String, certificate: X509Certificate): Boolean {
        val canonicalHost = toCanonicalHost(hostname)
        val it = getSubjectAltNames(certificate, 2).iterator()
        while (it.hasNext()) {
            var pattern = it.next()
            // An entry is skipped, and a host that fails these tests matches nothing, when either
            // name is empty, starts with a dot or ends with two dots.
            if (canonicalHost.isNotEmpty() && !canonicalHost.startsWith(".") && !canonicalHost.endsWith("..") && pattern.isNotEmpty() && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // Both names are compared in their absolute form, ending with a dot.
                val absoluteHost = if (!canonicalHost.endsWith(".")) canonicalHost + "." else canonicalHost
                if (!pattern.endsWith(".")) {
                    pattern = pattern + "."
                }
                val pattern2 = toCanonicalHost(pattern)
                var matches = false
                if (!pattern2.contains("*")) {
                    matches = absoluteHost == pattern2
                } else if (pattern2.startsWith("*.") && pattern2.indexOf('*', 1) == -1 && absoluteHost.length >= pattern2.length && "*." != pattern2) {
                    val substring = pattern2.substring(1)
                    if (absoluteHost.endsWith(substring)) {
                        // The wildcard may only stand for a single label.
                        val length = absoluteHost.length - substring.length
                        matches = length <= 0 || absoluteHost.lastIndexOf('.', length - 1) == -1
                    }
                }
                if (matches) {
                    return true
                }
            }
        }
        return false
    }

    private fun toCanonicalHost(hostname: String): String {
        if (hostname.length != Utf8Counter.byteCount(hostname, 0, hostname.length).toInt()) {
            return hostname
        }
        return hostname.lowercase(Locale.US)
    }

    // type is the GeneralName tag of the subject alternative name: 2 for DNS names, 7 for IP addresses.
    @JvmStatic
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
            val subjectAlternativeNames = certificate.subjectAlternativeNames ?: return emptyList()
            val arrayList = ArrayList<String>()
            for (list in subjectAlternativeNames) {
                // Each entry is a list with the tag first and the value second; shorter entries
                // and null values are dropped, and a null collection or parse failure yields an
                // empty list.
                if (list != null && list.size >= 2 && list[0] == type) {
                    val value = list[1]
                    if (value != null) {
                        arrayList.add(value as String)
                    }
                }
            }
            arrayList
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }
}
