/*
 * An OkHttp Platform for Android 10 and later on the Dalvik VM. It collects the TLS socket
 * adapters that report themselves supported. For each socket, it hands ALPN configuration and
 * protocol lookup to the first adapter that matches. Cleartext permission comes from the system
 * NetworkSecurityPolicy. Certificate chain cleaning uses Android's cleaner when one can be built,
 * and the base Platform's otherwise.
 */
package o;

import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidQPlatform extends Platform {
    /**
     * DEFAULT holds no state; the byte-argument constructor only forwards to the private one.
     */
    public static final Defaults DEFAULT = new Defaults((byte) (0));
    /**
     * Computed once at class load: true only when the VM name is Dalvik and the API level is 29 or
     * higher.
     */
    private static final boolean available = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    /**
     * The supported adapters in priority order, fixed after construction; both socket methods
     * search it front to back.
     */
    private final List<SocketAdapter> adapters;

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte unused) {
            this();
        }
    }

    public static final boolean isAvailable() {
        return available;
    }

    public AndroidQPlatform() {
        SocketAdapter[] candidates = new SocketAdapter[4];
        Android10SocketAdapter.Companion conscryptFactory = Android10SocketAdapter.Companion;
        // The Android 10 adapter is created only under the same VM and API-level check as
        // isAvailable; otherwise the slot is null and listOfNotNull drops it.
        candidates[0] = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null;
        AndroidSocketAdapter.Companion close = AndroidSocketAdapter.Companion;
        DeferredSocketAdapter.Factory cardsA = AndroidSocketAdapter.Companion.getPlayProviderFactory();
        // The Play provider, Conscrypt and BouncyCastle adapters are each wrapped in a
        // DeferredSocketAdapter built from their factory, so the delegate is chosen from the
        // socket it meets.
        candidates[1] = new DeferredSocketAdapter(cardsA);
        ConscryptSocketAdapter.Companion read = ConscryptSocketAdapter.Companion;
        DeferredSocketAdapter.Factory cardsB = ConscryptSocketAdapter.Companion.getFactory();
        candidates[2] = new DeferredSocketAdapter(cardsB);
        BouncyCastleSocketAdapter.Companion writeEnum = BouncyCastleSocketAdapter.Companion;
        DeferredSocketAdapter.Factory enumB = BouncyCastleSocketAdapter.Companion.getFactory();
        candidates[3] = new DeferredSocketAdapter(enumB);
        // Keep only the non-null adapters that report themselves as supported
        Collection<SocketAdapter> supported = new ArrayList<>();
        for (Object candidate : (Iterable<?>) CollectionsKt.listOfNotNull(candidates)) {
            if (((SocketAdapter) candidate).isSupported()) {
                supported.add((SocketAdapter) candidate);
            }
        }
        this.adapters = (List<SocketAdapter>) supported;
    }

    @Override // okhttp3.internal.platform.Platform
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> commonCiphers) {
        Intrinsics.checkNotNullParameter(socket, "");
        Intrinsics.checkNotNullParameter(commonCiphers, "");
        // The first matching adapter wins, so the array order above sets the priority; with no
        // match, no TLS extensions are set.
        SocketAdapter matchingAdapter = null;
        Iterator<SocketAdapter> it = this.adapters.iterator();
        while (it.hasNext()) {
            SocketAdapter adapter = it.next();
            if (adapter.matchesSocket(socket)) {
                matchingAdapter = adapter;
                break;
            }
        }
        if (matchingAdapter != null) {
            matchingAdapter.configureTlsExtensions(socket, hostname, commonCiphers);
        }
    }

    @Override // okhttp3.internal.platform.Platform
    public final String getSelectedProtocol(SSLSocket socket) {
        Intrinsics.checkNotNullParameter(socket, "");
        SocketAdapter matchingAdapter = null;
        Iterator<SocketAdapter> it = this.adapters.iterator();
        while (it.hasNext()) {
            SocketAdapter adapter = it.next();
            if (adapter.matchesSocket(socket)) {
                matchingAdapter = adapter;
                break;
            }
        }
        // With no matching adapter the result is null, meaning no negotiated protocol is known.
        if (matchingAdapter != null) {
            return matchingAdapter.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override // okhttp3.internal.platform.Platform
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "");
        // Decided per hostname by the app's network security configuration.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override // okhttp3.internal.platform.Platform
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "");
        AndroidCertificateChainCleaner.Companion companion = AndroidCertificateChainCleaner.Companion;
        AndroidCertificateChainCleaner read = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
        // buildIfSupported returns null when Android's cleaner cannot be built, so the base
        // Platform's cleaner is used then.
        return read != null ? read : super.buildCertificateChainCleaner(trustManager);
    }
}
