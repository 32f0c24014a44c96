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

/**
 * Collects the socket adapters this device supports and hands each socket to the first adapter
 * that accepts it.
 */
public final class CompositeSocketAdapter extends getAvaibleCloseAmnt {
    public static final Defaults DEFAULT = new Defaults((byte) (0));
    /**
     * True only on the Dalvik VM at SDK level 29 or higher. The first candidate below is guarded
     * by the same test.
     */
    private static final boolean available = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    private final List<TimelyCloseAndOpenListItem> adapters;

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

    public CompositeSocketAdapter() {
        TimelyCloseAndOpenListItem[] candidates = new TimelyCloseAndOpenListItem[4];
        getMainSuppVrtCode.write conscryptFactory = getMainSuppVrtCode.IconCompatParcelizer;
        // On other runtimes this slot stays null, and listOfNotNull drops it.
        candidates[0] = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new getMainSuppVrtCode() : null;
        setRemainingTimeForClose.RemoteActionCompatParcelizer close = setRemainingTimeForClose.RemoteActionCompatParcelizer;
        CardListForCloseOutput.write cardsA = setRemainingTimeForClose.RemoteActionCompatParcelizer();
        candidates[1] = new CardListForCloseOutput(cardsA);
        setMainSuppVrtCode.read read = setMainSuppVrtCode.RemoteActionCompatParcelizer;
        CardListForCloseOutput.write cardsB = setMainSuppVrtCode.write();
        candidates[2] = new CardListForCloseOutput(cardsB);
        getTotalCloseAmnt.write writeEnum = getTotalCloseAmnt.IconCompatParcelizer;
        CardListForCloseOutput.write enumB = getTotalCloseAmnt.write();
        candidates[3] = new CardListForCloseOutput(enumB);
        // Keep only the non-null adapters that report themselves as supported
        Collection<TimelyCloseAndOpenListItem> supported = new ArrayList<>();
        // Candidate order is kept, so an earlier adapter takes precedence over a later one for the
        // same socket.
        for (Object candidate : (Iterable<?>) CollectionsKt.listOfNotNull(candidates)) {
            if (((TimelyCloseAndOpenListItem) candidate).IconCompatParcelizer()) {
                supported.add((TimelyCloseAndOpenListItem) candidate);
            }
        }
        // The list is fixed here. If no candidate reports support, it is empty and every socket
        // falls through to the no-match paths.
        this.adapters = (List<TimelyCloseAndOpenListItem>) supported;
    }

    @Override // o.getAvaibleCloseAmnt
    public final void read(SSLSocket socket, String hostname, List<? extends setWoMenuEnrollmentFeeAmount> commonCiphers) {
        Intrinsics.checkNotNullParameter(socket, "");
        Intrinsics.checkNotNullParameter(commonCiphers, "");
        TimelyCloseAndOpenListItem matchingAdapter = null;
        Iterator<TimelyCloseAndOpenListItem> it = this.adapters.iterator();
        while (it.hasNext()) {
            TimelyCloseAndOpenListItem adapter = it.next();
            // Only the first adapter whose read(socket) is true configures the socket. If none
            // matches, the socket is left untouched.
            if (adapter.read(socket)) {
                matchingAdapter = adapter;
                break;
            }
        }
        if (matchingAdapter != null) {
            matchingAdapter.read(socket, hostname, commonCiphers);
        }
    }

    @Override // o.getAvaibleCloseAmnt
    public final String ResultReceiver(SSLSocket socket) {
        Intrinsics.checkNotNullParameter(socket, "");
        TimelyCloseAndOpenListItem matchingAdapter = null;
        Iterator<TimelyCloseAndOpenListItem> it = this.adapters.iterator();
        while (it.hasNext()) {
            TimelyCloseAndOpenListItem adapter = it.next();
            if (adapter.read(socket)) {
                matchingAdapter = adapter;
                break;
            }
        }
        if (matchingAdapter != null) {
            return matchingAdapter.write(socket);
        }
        // Null when no adapter accepts this socket.
        return null;
    }

    @Override // o.getAvaibleCloseAmnt
    public final boolean ResultReceiver(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "");
        // Cleartext permission comes from the platform's per-host network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override // o.getAvaibleCloseAmnt
    public final TimelyCloseAndOpenOutput RemoteActionCompatParcelizer(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "");
        getRenewalFlag.ResultReceiver companion = getRenewalFlag.ResultReceiver;
        getRenewalFlag read = getRenewalFlag.ResultReceiver.read(trustManager);
        // If the companion lookup yields nothing, the superclass result is used.
        return read != null ? read : super.RemoteActionCompatParcelizer(trustManager);
    }
}
