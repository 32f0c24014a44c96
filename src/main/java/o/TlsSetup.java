/*
 * Wraps an OkHttpClient.Builder and installs an SSL socket factory with its trust manager on it,
 * returning itself for chaining.
 */
package o;

import okhttp3.OkHttpClient;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSetup
{
    public OkHttpClient.Builder installer;
    
    public TlsSetup() {
        this.installer = new OkHttpClient.Builder();
    }
    
    public final TlsSetup withSslSocketFactory(final SSLSocketFactory sslSocketFactory, final X509TrustManager x509TrustManager) {
        try {
            // On NoSuchMethodError the builder keeps its earlier settings, and the caller still
            // gets this instance.
            this.installer.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        catch (NoSuchMethodError noSuchMethodError) {
            // ignored when the method is not available
        }
        return this;
    }
}
