/*
 * Wraps the platform X509 trust manager built from a given key store. A server that presents a
 * single certificate is accepted when that certificate is within its validity dates and equals one
 * of the trust manager's accepted issuers. Every other server chain, and every client chain, goes
 * to the wrapped trust manager unchanged.
 */
package o;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class DelegatingTrustManager implements X509TrustManager {
    private X509TrustManager delegate = null;
    private X509Certificate[] acceptedIssuers = null;

    public DelegatingTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        // Builds the trust manager with the platform's default trust algorithm over the given key
        // store.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        X509TrustManager x509TrustManager = null;
        // Takes the first X509TrustManager the factory returns; if there is none, the constructor
        // throws NoSuchAlgorithmException.
        for (int i = 0; i < trustManagers.length; i++) {
            if (trustManagers[i] instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManagers[i];
                break;
            }
        }
        this.delegate = x509TrustManager;
        if (x509TrustManager != null) {
            // The issuer list is captured once here and reused for every check.
            this.acceptedIssuers = x509TrustManager.getAcceptedIssuers();
            return;
        }
        throw new NoSuchAlgorithmException("no trust manager found");
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        this.delegate.checkClientTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Null, empty or multi-certificate chains, and a chain whose only entry is null, skip the
        // shortcut and go straight to the delegate.
        if (x509CertificateArr == null || x509CertificateArr.length != 1 || x509CertificateArr[0] == null) {
            this.delegate.checkServerTrusted(x509CertificateArr, str);
        } else {
            // Throws a CertificateException subclass when the certificate is expired or not yet
            // valid, so an out-of-date lone certificate is rejected before any comparison.
            x509CertificateArr[0].checkValidity();
            // A single, still valid certificate that is itself in the key store is accepted directly
            X509Certificate[] issuers = getAcceptedIssuers();
            if (issuers != null) {
                int i = 0;
                while (true) {
                    if (i >= issuers.length) {
                        break;
                    } else if (x509CertificateArr[0].equals(issuers[i])) {
                        return;
                    } else {
                        i++;
                    }
                }
            }
            // With no matching issuer, the delegate decides.
            this.delegate.checkServerTrusted(x509CertificateArr, str);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return this.acceptedIssuers;
    }
}
