/*
 * An X509 trust manager that accepts a certificate chain if either of two delegate trust managers
 * accepts it. The constructor always builds one delegate from a null key store and, if a custom
 * key store is supplied, a second one from that store. Both client and server checks go through
 * checkTrusted, which asks the first delegate and consults the second only when the first rejects.
 * The accepted-issuer list is fixed at construction as the first delegate's issuers followed by
 * the custom ones.
 */
package o;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class CombinedTrustManager implements X509TrustManager {
    private boolean skipChecks = false;
    /**
     * Built once in the constructor and returned as is by getAcceptedIssuers, so it does not pick
     * up later changes to either key store.
     */
    private X509Certificate acceptedIssuers[];
    /**
     * Stays null when no custom key store was given, which makes checkTrusted rethrow the first
     * rejection.
     */
    private X509TrustManager customTrustManager = null;
    private X509TrustManager defaultTrustManager = null;

    public CombinedTrustManager(KeyStore customKeyStore, boolean skipChecks) throws NoSuchAlgorithmException, KeyStoreException {
        this.skipChecks = skipChecks;
        List combinedIssuers = new ArrayList();
        this.defaultTrustManager = new DelegatingTrustManager((KeyStore) null);
        for (X509Certificate certificate : this.defaultTrustManager.getAcceptedIssuers()) {
            combinedIssuers.add(certificate);
        }
        if (customKeyStore != null) {
            this.customTrustManager = new DelegatingTrustManager(customKeyStore);
            for (X509Certificate customCertificate : this.customTrustManager.getAcceptedIssuers()) {
                combinedIssuers.add(customCertificate);
            }
        }
        // Duplicates are kept: a certificate present in both stores appears twice, once from each
        // delegate.
        this.acceptedIssuers = (X509Certificate[]) combinedIssuers.toArray(new X509Certificate[combinedIssuers.size()]);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client and server checks share one fallback path and differ only in the flag that picks
        // which delegate method runs.
        checkTrusted(chain, authType, false);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkTrusted(chain, authType, true);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.acceptedIssuers;
    }

    // Tries the default trust store first and falls back to the custom one.
    private void checkTrusted(X509Certificate[] chain, String type, boolean isServer) throws CertificateException {
        try {
            if (isServer) {
                // Example: if a server chain is rejected here but the custom delegate accepts it,
                // the check passes. If both reject, the caller sees the custom delegate's
                // exception, not this one.
                this.defaultTrustManager.checkServerTrusted(chain, type);
            } else {
                this.defaultTrustManager.checkClientTrusted(chain, type);
            }
        } catch (CertificateException ce) {
            if (this.customTrustManager == null) {
                throw ce;
            } else if (isServer) {
                this.customTrustManager.checkServerTrusted(chain, type);
            } else {
                this.customTrustManager.checkClientTrusted(chain, type);
            }
        }
    }
}
