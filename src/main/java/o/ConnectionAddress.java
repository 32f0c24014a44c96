/*
 * Bundles a server's host and port with the DNS, socket factories, TLS settings, proxy choice,
 * protocols and connection specs used to reach it, so two instances can be compared to tell
 * whether they describe the same way of connecting. The constructor rejects null for the required
 * inputs, builds an HttpUrl from host and port with a scheme chosen by the TLS factory, and wraps
 * both lists as immutable ones. equals, hashCode and equalsNonHost cover the same set of fields.
 * The socket factory is stored but takes part in none of them. toString prints only host, port and
 * the proxy choice.
 */
package o;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.internal.Util;

/**
 * One endpoint plus its connection settings; equality covers the built URL and every setting.
 */
public final class ConnectionAddress {

    /**
     * The URL built in the constructor. It carries the scheme, host and port, and equals compares
     * it whole.
     */
    public final HttpUrl addOnContextAvailableListener;

    /**
     * List equality is element by element and in order, so the same protocols in a different order
     * make a different address.
     */
    public final List<Protocol> protocols;
    public final List<ConnectionSpec> write;
    public final ProxySelector ComponentActivity;
    /**
     * The explicit proxy, or null. toString shows it in place of the selector when it is set.
     */
    public final Proxy initViewTreeOwners;
    /**
     * Null here also means the URL was built with the plain http scheme.
     */
    public final SSLSocketFactory access$001;
    public final HostnameVerifier hostnameVerifier;
    /**
     * The socket factory is not read by equals, hashCode or equalsNonHost, so two addresses
     * differing only in it compare equal.
     */
    public final SocketFactory addContentView;
    public final CertificatePinner read;
    public final Authenticator createFullyDrawnExecutor;
    public final Dns dns;

    /**
     * Example: host "example.com", port 443 and a non-null sslSocketFactory give an https URL for
     * example.com on port 443. HttpUrl.Builder throws IllegalArgumentException for a port outside
     * 1..65535 or a host it cannot parse.
     */
    public ConnectionAddress(String uriHost,
                                    int port,
                                    Dns dns,
                                    SocketFactory socketFactory,
                                    SSLSocketFactory sslSocketFactory,
                                    HostnameVerifier hostnameVerifier,
                                    CertificatePinner certificatePinner,
                                    Authenticator proxyAuthenticator,
                                    Proxy proxy,
                                    List<? extends Protocol> protocols,
                                    List<ConnectionSpec> connectionSpecs,
                                    ProxySelector proxySelector) {
        // These seven must be non-null; sslSocketFactory, hostnameVerifier, certificatePinner and
        // proxy may be null.
        Intrinsics.checkNotNullParameter(uriHost, "");
        Intrinsics.checkNotNullParameter(dns, "");
        Intrinsics.checkNotNullParameter(socketFactory, "");
        Intrinsics.checkNotNullParameter(proxyAuthenticator, "");
        Intrinsics.checkNotNullParameter(protocols, "");
        Intrinsics.checkNotNullParameter(connectionSpecs, "");
        Intrinsics.checkNotNullParameter(proxySelector, "");
        this.dns = dns;

        this.addContentView = socketFactory;
        this.access$001 = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.read = certificatePinner;
        this.createFullyDrawnExecutor = proxyAuthenticator;
        this.initViewTreeOwners = proxy;
        this.ComponentActivity = proxySelector;

        // The scheme follows sslSocketFactory alone: null gives "http", any factory gives "https".
        HttpUrl.Builder builder = (new HttpUrl.Builder())
                .scheme(sslSocketFactory != null ? "https" : "http").host(uriHost);

        // The port is kept only inside this URL, so equalsNonHost reads it back through port()
        // instead of from a separate field.
        this.addOnContextAvailableListener = builder.port(port).build();
        this.protocols = Util.toImmutableList(protocols);
        this.write = Util.toImmutableList(connectionSpecs);
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (other instanceof ConnectionAddress) {
            ConnectionAddress that = (ConnectionAddress) other;
            // The URL comparison covers scheme, host and port; equalsNonHost adds the remaining
            // settings, and its port check repeats one already made here.
            return Intrinsics.areEqual(this.addOnContextAvailableListener, that.addOnContextAvailableListener) && this.equalsNonHost(that);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual 17 seed already multiplied once.
        int result = 527 + this.addOnContextAvailableListener.hashCode();

        // These five fields were checked non-null in the constructor, so their hashCode is called
        // directly. Each multiplication by 31 makes the result depend on the order in which fields
        // are mixed.
        result = 31 * result + this.dns.hashCode();
        result = 31 * result + this.createFullyDrawnExecutor.hashCode();
        result = 31 * result + this.protocols.hashCode();
        result = 31 * result + this.write.hashCode();
        result = 31 * result + this.ComponentActivity.hashCode();
        // The four nullable fields use Objects.hashCode, which gives 0 for null, so hashing never
        // fails on them.
        result = 31 * result + Objects.hashCode(this.initViewTreeOwners);
        result = 31 * result + Objects.hashCode(this.access$001);
        result = 31 * result + Objects.hashCode(this.hostnameVerifier);
        result = 31 * result + Objects.hashCode(this.read);
        return result;
    }

    /**
     * Compares every setting and the port, but not the host. Two endpoints on different hosts can
     * match here; equals adds the URL check.
     */
    public final boolean equalsNonHost(ConnectionAddress that) {
        // A null argument throws here instead of failing partway through the comparisons.
        Intrinsics.checkNotNullParameter(that, "");

        // areEqual is null-safe, so two null proxies or two null TLS settings count as equal.
        // Example: identical settings with hosts a.com and b.com, both on port 443, give true here
        // while equals gives false.
        return Intrinsics.areEqual(this.dns, that.dns) && Intrinsics.areEqual(this.createFullyDrawnExecutor,
                that.createFullyDrawnExecutor) && Intrinsics.areEqual(this.protocols,
                that.protocols) && Intrinsics.areEqual(this.write,
                that.write) && Intrinsics.areEqual(this.ComponentActivity,
                that.ComponentActivity) && Intrinsics.areEqual(this.initViewTreeOwners,
                that.initViewTreeOwners) && Intrinsics.areEqual(this.access$001,
                that.access$001) && Intrinsics.areEqual(this.hostnameVerifier,
                that.hostnameVerifier) && Intrinsics.areEqual(this.read,
                that.read) && this.addOnContextAvailableListener.port() == that.addOnContextAvailableListener.port();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        // Gives a form like "Address{host:443, proxy=...}". The proxy is shown when set, otherwise
        // the proxySelector.
        builder.append("Address{").append(this.addOnContextAvailableListener.host()).append(':').append(this.addOnContextAvailableListener.port()).append(", ");
        // No TLS setting, DNS, protocol or connection spec ever appears in this text, so different
        // addresses can print alike.
        return builder.append(this.initViewTreeOwners != null ? Intrinsics.stringPlus("proxy=", this.initViewTreeOwners) : Intrinsics.stringPlus("proxySelector=", this.ComponentActivity)).append('}').toString();
    }
}
