/*
 * Hands out one shared AccessNetworkChecker through getInstance, where callers register listeners
 * that receive onNetWorkReady.
 */
package core;

import o.AccessNetworkChecker;

public abstract class NetworkReadyHelper {
    private static final NetworkReadyHelper INSTANCE = new AccessNetworkChecker();

    public interface NetworkReadyListener {
        void onNetWorkReady();
    }

    public static NetworkReadyHelper getInstance() {
        return INSTANCE;
    }

    public abstract void register(NetworkReadyListener listener);

}
