/*
 * Declares an abstract step that turns a peer certificate chain for a hostname into a certificate
 * list, with a shared static Companion instance.
 */
package o;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertChainCleaner {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Implementations may reject the chain by throwing SSLPeerUnverifiedException.
     */
    public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only delegates to the private constructor.
         */
        public Companion(byte defaultConstructorMarker) {
            this();
        }
    }
}
