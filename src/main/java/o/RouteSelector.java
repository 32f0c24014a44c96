/*
 * Resolves the ordered list of proxies that connection attempts for a route address may try, and
 * keeps a list of routes that have failed. The constructor does all proxy selection at once. A
 * proxy set on the address wins. A URI with no host, or a selector result that is null or empty,
 * yields a single direct connection. Otherwise the selector's list is used. The start and end of
 * proxy selection are reported to the call events around this work, and FailedRouteIterator walks
 * a fixed route list in order.
 */
package o;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSelector {
    public static final ConstructorMarker MARKER = new ConstructorMarker((byte) 0);
    final RouteAddress output;
    final RouteStore geoCode;
    final NetworkCall oneTimeCode;
    final CallEvents feeType;
    /**
     * Starts empty and is replaced by the constructor's selection, so it is never null afterwards.
     */
    List<? extends Proxy> proxies;
    List<? extends InetSocketAddress> socketAddresses;
    final List<Route> failedRoutes;
    /**
     * Index of the next proxy not yet taken from proxies; it is reset to 0 once selection
     * finishes.
     */
    int nextProxyIndex;
    
    public RouteSelector(final RouteAddress output, final RouteStore geoCode, final NetworkCall oneTimeCode, final CallEvents feeType) {
        super();
        Intrinsics.checkNotNullParameter(output, "");
        Intrinsics.checkNotNullParameter(geoCode, "");
        Intrinsics.checkNotNullParameter(oneTimeCode, "");
        Intrinsics.checkNotNullParameter(feeType, "");
        this.output = output;
        this.geoCode = geoCode;
        this.oneTimeCode = oneTimeCode;
        this.feeType = feeType;
        this.proxies = Lists.emptyList();
        this.socketAddresses = Lists.emptyList();
        this.failedRoutes = (List<Route>)new ArrayList();
        final RequestUrl url = output.url;
        final Proxy proxy = output.proxy;
        // The start event is raised before any selection, and the matching end event below
        // receives the final list.
        CallEvents.proxySelectStart(oneTimeCode, url);
        List<? extends Proxy> proxyList;
        if (proxy != null) {
            proxyList = Lists.listOf(proxy);
        }
        else {
            final URI uri = url.toUri();
            // When the URL's URI has no host, the proxy selector is not consulted and a direct
            // connection is the only choice.
            if (uri.getHost() == null) {
                proxyList = ImmutableLists.of(new Proxy[] { Proxy.NO_PROXY });
            }
            else {
                final List<Proxy> select = output.proxySelector.select(uri);
                // Fall back to a direct connection when the selector offers nothing.
                final int n;
                // For example, a selector returning null or an empty list sets n to 1, so the list
                // becomes just NO_PROXY.
                if (select == null || ((Collection<Proxy>) select).isEmpty()) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                if (n != 0) {
                    proxyList = ImmutableLists.of(new Proxy[] { Proxy.NO_PROXY });
                }
                else {
                    Intrinsics.checkNotNullExpressionValue(select, "");
                    proxyList = ImmutableLists.copyOf(select);
                }
            }
        }
        this.proxies = proxyList;
        this.nextProxyIndex = 0;
        CallEvents.proxySelectEnd(oneTimeCode, url, proxyList);
    }
    
    public final boolean hasNext() {
        // True while untried proxies remain or at least one failed route is recorded; with 2
        // proxies, nextProxyIndex 2 and no failures, it returns false.
        return this.nextProxyIndex < this.proxies.size() || this.failedRoutes.isEmpty() ^ true;
    }
    
    public static final class ConstructorMarker
    {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
    
    public static final class FailedRouteIterator
    {
        public int nextIndex;
        public final List<Route> items;
        
        public FailedRouteIterator(final List<Route> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "");
            this.items = items;
        }
        
        public final Route next() {
            // Returns the items in order, advancing nextIndex after the read; once nextIndex
            // reaches the size, every later call throws.
            if (this.nextIndex < this.items.size()) {
                return this.items.get(this.nextIndex++);
            }
            throw new NoSuchElementException();
        }
    }
}
