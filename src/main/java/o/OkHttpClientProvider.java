/*
 * Builds and keeps the HTTP client this provider hands out, and fills the inherited components
 * list. buildClient configures a builder with a shared connection pool, a fixed protocol list and
 * the parent's timeouts, proxy, hostname verifier and TLS settings, then stores the built client.
 * createCaller wraps whatever client holds at that moment, so buildClient has to run first or the
 * caller receives null. addComponents appends to the same list that getComponents returns.
 */
package o;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.net.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientProvider extends getMailAddress {
    /**
     * Static, so every instance's client is built with this one pool object, created once in the
     * static block from the parent's connectionPoolSize and 30000 milliseconds.
     */
    private static final getButtonCancelInd DEFAULT_TIMEOUT;
    /**
     * Null until buildClient assigns it; each later buildClient call replaces it.
     */
    private setWoMenuEnrollmentFeeInd client;

    static {
        DEFAULT_TIMEOUT = new getButtonCancelInd(getMailAddress.connectionPoolSize, 30000L, TimeUnit.MILLISECONDS);
    }

    public OkHttpClientProvider(ReferenceCardListInput referenceCardListInput, Context context) {
        super(referenceCardListInput, context);
    }

    @Override
    public final List<getProductFamily> getComponents() {
        return components;
    }

    @Override
    public final void addComponents() {
        // getStatementPeriod is always added; the other two follow only when the parent's flags
        // are set.
        components.add(new getStatementPeriod());
        if (optionalComponentEnabled) {
            components.add(new getStatementCardMaskedNumber());
        }
        if (extraComponentEnabled) {
            components.add(new LocationTokenInterceptor());
        }
    }

    @Override
    public final setMailAddress createCaller() {
        return new ProductRelationWithHeaderInput(this.client);
    }

    @Override
    public final void buildClient() {
        isWithToken.init();
        setWoMenuEnrollmentFeeInd.Builder builder = new setWoMenuEnrollmentFeeInd.Builder();
        getButtonCancelInd connectionPool = DEFAULT_TIMEOUT;
        Intrinsics.checkNotNullParameter(connectionPool, "");
        setWoMenuEnrollmentFeeInd.Builder poolBuilder = builder;
        Intrinsics.checkNotNullParameter(connectionPool, "");
        poolBuilder.connectionPool = connectionPool;
        poolBuilder.retryOnConnectionFailure = false;
        // The protocol list is fixed as HTTP_2 then HTTP_1_1 and copied into a mutable list, which
        // the checks and the SPDY_3 removal below work on.
        List<setWoMenuEnrollmentFeeAmount> defaultProtocols = Collections.unmodifiableList(Arrays.asList(setWoMenuEnrollmentFeeAmount.HTTP_2, setWoMenuEnrollmentFeeAmount.HTTP_1_1));
        Intrinsics.checkNotNullParameter(defaultProtocols, "");
        List protocols = CollectionsKt.toMutableList(defaultProtocols);
        // Rules on the list: it must hold H2_PRIOR_KNOWLEDGE or HTTP_1_1, H2_PRIOR_KNOWLEDGE must
        // be its only entry, and HTTP_1_0 and null are refused. Each breach throws
        // IllegalArgumentException naming the list. Tracing [HTTP_2, HTTP_1_1]: HTTP_1_1 is
        // present and the other three tests find nothing, so control reaches the else branch.
        if (!(protocols.contains(setWoMenuEnrollmentFeeAmount.H2_PRIOR_KNOWLEDGE) || protocols.contains(setWoMenuEnrollmentFeeAmount.HTTP_1_1))) {
            throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocols).toString());
        }
        if (!(!protocols.contains(setWoMenuEnrollmentFeeAmount.H2_PRIOR_KNOWLEDGE) || protocols.size() <= 1)) {
            throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols).toString());
        } else if (!(!protocols.contains(setWoMenuEnrollmentFeeAmount.HTTP_1_0))) {
            throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocols).toString());
        } else if (!(true ^ protocols.contains(null))) {
            throw new IllegalArgumentException("protocols must not contain null".toString());
        } else {
            protocols.remove(setWoMenuEnrollmentFeeAmount.SPDY_3);
            setWoMenuEnrollmentFeeInd.Builder protocolBuilder = poolBuilder;
            // A changed protocol list invalidates the cached routes.
            if (!Intrinsics.areEqual(protocols, protocolBuilder.protocols)) {
                protocolBuilder.routeCache = null;
            }
            List immutableProtocols = Collections.unmodifiableList(protocols);
            Intrinsics.checkNotNullExpressionValue(immutableProtocols, "");
            Intrinsics.checkNotNullParameter(immutableProtocols, "");
            protocolBuilder.protocols = immutableProtocols;
            // Each duration is set only when the parent's value is above zero; zero or a negative
            // value leaves the builder's own setting. The interval goes to checkDuration under the
            // name "interval", the three timeouts under "timeout".
            if (this.intervalMillis > 0) {
                protocolBuilder.interval = getAvmGeoCodeLat.checkDuration("interval", this.intervalMillis, TimeUnit.MILLISECONDS);
            }
            if (this.connectTimeoutMillis > 0) {
                protocolBuilder.connectTimeout = getAvmGeoCodeLat.checkDuration("timeout", this.connectTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            if (this.readTimeoutMillis > 0) {
                protocolBuilder.readTimeout = getAvmGeoCodeLat.checkDuration("timeout", this.readTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            if (this.writeTimeoutMillis > 0) {
                protocolBuilder.writeTimeout = getAvmGeoCodeLat.checkDuration("timeout", this.writeTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            // A null proxy leaves the builder's proxy alone. A proxy that differs from the
            // builder's also clears the route cache, and the hostname verifier below follows the
            // same pattern.
            Proxy proxy = this.proxy;
            if (proxy != null) {
                setWoMenuEnrollmentFeeInd.Builder proxyBuilder = builder;
                if (!Intrinsics.areEqual(proxy, proxyBuilder.proxy)) {
                    proxyBuilder.routeCache = null;
                }
                proxyBuilder.proxy = proxy;
            }
            HostnameVerifier verifier = hostnameVerifier;
            if (verifier != null) {
                Intrinsics.checkNotNullParameter(verifier, "");
                setWoMenuEnrollmentFeeInd.Builder verifierBuilder = builder;
                if (!Intrinsics.areEqual(verifier, verifierBuilder.hostnameVerifier)) {
                    verifierBuilder.routeCache = null;
                }
                Intrinsics.checkNotNullParameter(verifier, "");
                verifierBuilder.hostnameVerifier = verifier;
            }
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            // The socket factory is applied only when both it and the trust manager are set;
            // either one alone is ignored.
            if (!(socketFactory == null || this.trustManager == null)) {
                builder.sslSocketFactory(socketFactory, this.trustManager);
            }
            // Built only after every setting is in place, and it replaces any earlier client.
            this.client = new setWoMenuEnrollmentFeeInd(builder);
        }
    }
}
