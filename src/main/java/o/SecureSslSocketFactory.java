/*
 * Builds TLS sockets from an SSLContext whose trust manager comes either from TrustManagerProvider
 * for an Android context or from a caller-supplied X509TrustManager. getInstance keeps one shared
 * factory, built lazily and rebuilt while its SSLContext is missing. Every createSocket overload
 * funnels into the context's own socket factory. configureSocket then applies cipher lists through
 * DefinitionInputItem, and the newest socket and a copy of its enabled suites are kept for
 * getSupportedCipherSuites.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SecureSslSocketFactory extends SSLSocketFactory {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed factory
     * to other threads.
     */
    private static volatile SecureSslSocketFactory instance = null;
    protected String[] cipherSuites;
    protected String[] defaultCiphers;
    protected String[] enabledCiphers;
    protected SSLSocket lastSocket = null;
    protected SSLContext sslContext = null;
    protected String[] supportedCiphers;
    protected X509TrustManager trustManager;
    protected Context context;

    @Deprecated
    public static SecureSslSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException, IllegalArgumentException {
        // The application context is stored globally only while none is stored yet; a later call
        // never replaces it.
        if (!(context == null || AppContextHolder.appContext != null)) {
            AppContextHolder.appContext = context.getApplicationContext();
        }
        // The shared factory is rebuilt not only when absent but also when its sslContext is null,
        // which happens when the private constructor got a null context; the second check under
        // the class lock keeps two threads from both building one.
        if (instance == null || instance.sslContext == null) {
            synchronized (SecureSslSocketFactory.class) {
                if (instance == null || instance.sslContext == null) {
                    instance = new SecureSslSocketFactory(context, null);
                }
            }
        }
        // A factory built without a context picks one up from a later call that passes one.
        if (instance.context == null && context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * With a null context nothing is initialised, so sslContext and trustManager stay null.
     */
    private SecureSslSocketFactory(Context context, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, CertificateException, IOException {
        if (context != null) {
            this.context = context.getApplicationContext();
            this.sslContext = DefinitionInputItem.createSslContext();
            // The provider's result must be a ContextTrustManager, or the cast throws
            // ClassCastException before the context is initialised.
            ContextTrustManager contextTrustManager = (ContextTrustManager) (this.trustManager = TrustManagerProvider.getTrustManager(context));
            this.sslContext.init(null, new X509TrustManager[]{contextTrustManager}, secureRandom);
        }
    }

    /**
     * Builds a separate, non-shared factory around the given trust manager with default
     * randomness; context stays null.
     */
    @Deprecated
    public SecureSslSocketFactory(X509TrustManager x509TrustManager) throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        this.sslContext = DefinitionInputItem.createSslContext();
        this.trustManager = x509TrustManager;
        this.sslContext.init(null, new X509TrustManager[]{x509TrustManager}, null);
    }

    @Override
    public String[] getSupportedCipherSuites() {
        // Holds the enabled suites copied from the most recently created SSL socket; before any
        // socket is made, an empty array is returned.
        String[] suites = this.cipherSuites;
        if (suites != null) {
            return suites;
        }
        return new String[0];
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The underlying factory layers TLS over the given socket; a result that is not an
        // SSLSocket is returned unconfigured and not recorded.
        Socket createSocket = this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (createSocket instanceof SSLSocket) {
            configureSocket(createSocket);
            this.lastSocket = (SSLSocket) createSocket;
            // A copy is stored, so the kept array is detached from the socket's own.
            this.cipherSuites = (String[]) this.lastSocket.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket createSocket = this.sslContext.getSocketFactory().createSocket(host, port);
        if (createSocket instanceof SSLSocket) {
            configureSocket(createSocket);
            this.lastSocket = (SSLSocket) createSocket;
            this.cipherSuites = (String[]) this.lastSocket.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        // Local address and port are ignored; the call goes to the two-argument overload.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        // The address is passed on as its literal IP string.
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    // Applies the configured cipher lists to the socket, falling back to defaults for unset ones.
    private void configureSocket(Socket socket) {
        boolean supportedSet = true;
        boolean ciphersSet = false;
        String[] supported = this.supportedCiphers;
        if (supported == null || supported.length == 0) {
            supportedSet = false;
        } else {
            DefinitionInputItem.setSupportedCiphers((SSLSocket) socket, this.supportedCiphers);
        }
        String[] ciphers = this.enabledCiphers;
        // enabledCiphers wins over defaultCiphers; this block is skipped only if both are null or
        // empty. For example, enabledCiphers empty and defaultCiphers {X} calls prepareSocket,
        // then setDefaultCiphers with {X}.
        if (!((ciphers == null || ciphers.length == 0) && ((ciphers = this.defaultCiphers) == null || ciphers.length == 0))) {
            SSLSocket sslSocket = (SSLSocket) socket;
            DefinitionInputItem.prepareSocket(sslSocket);
            ciphers = this.enabledCiphers;
            if (ciphers == null || ciphers.length == 0) {
                DefinitionInputItem.setDefaultCiphers(sslSocket, this.defaultCiphers);
            } else {
                DefinitionInputItem.setEnabledCiphers(sslSocket, this.enabledCiphers);
            }
            ciphersSet = true;
        }
        // Runs whenever supportedCiphers was null or empty, even if prepareSocket already ran in
        // the block above.
        if (!supportedSet) {
            DefinitionInputItem.prepareSocket((SSLSocket) socket);
        }
        // Reached only when neither cipher list had entries.
        if (!ciphersSet) {
            DefinitionInputItem.applyDefaultCiphers((SSLSocket) socket);
        }
    }
}
