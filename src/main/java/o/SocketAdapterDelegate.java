/*
 * Builds a SocketAdapter lazily, once a socket the factory accepts appears, and routes configure
 * and selectedProtocol to it. The first matching socket creates the delegate, which is then kept
 * and reused for every later socket, matching or not. Before that, configure does nothing and
 * selectedProtocol returns null.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class SocketAdapterDelegate implements SocketAdapter {
    private SocketAdapter delegate;
    private final Factory factory;

    public SocketAdapterDelegate(Factory factory) {
        // Kotlin's check throws on a null argument and reports an empty parameter name.
        Intrinsics.checkNotNullParameter(factory, "");
        this.factory = factory;
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "");
        return this.factory.matches(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        // Always reports support. Whether a socket applies is decided by matches.
        return true;
    }

    @Override
    public final void configure(SSLSocket sslSocket, String host, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "");
        Intrinsics.checkNotNullParameter(protocols, "");
        SocketAdapter delegateFor = delegateFor(sslSocket);
        if (delegateFor != null) {
            delegateFor.configure(sslSocket, host, protocols);
        }
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "");
        SocketAdapter delegateFor = delegateFor(sslSocket);
        if (delegateFor == null) {
            return null;
        }
        return delegateFor.selectedProtocol(sslSocket);
    }

    private final SocketAdapter delegateFor(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        // Synchronized so that concurrent handshakes create at most one delegate.
        synchronized (this) {
            if (this.delegate == null && this.factory.matches(sslSocket)) {
                this.delegate = this.factory.create(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        return socketAdapter;
    }

    public interface Factory {
        SocketAdapter create(SSLSocket sslSocket);

        boolean matches(SSLSocket sslSocket);
    }
}
