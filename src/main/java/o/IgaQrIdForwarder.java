/*
 * Stateless singleton cache loader that passes the key and callback to
 * ParameterCache.loadIgaParameters and does not use the service listener.
 */
package o;

import core.ServiceClient;

public final class IgaQrIdForwarder implements ParameterCache.CacheLoader {
    public static final IgaQrIdForwarder INSTANCE = new IgaQrIdForwarder();

    private IgaQrIdForwarder() {
    }

    @Override
    public final void load(String key, ParameterCache.BeanCallback callback, ServiceClient.Listener listener) {
        ParameterCache.loadIgaParameters(key, callback);
    }
}
