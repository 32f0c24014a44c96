/*
 * Hands out one shared manager instance and defines a holder type that counts as equal to another
 * holder when the wrapped ATCallback objects are equal, falling back to the inherited comparison
 * otherwise.
 */
package o;

import com.huawei.location.base.activity.callback.ATCallback;

/**
 * Lazily created singleton; double-checked locking on a private lock object.
 */
public final class ATCallBackManager<ATCallBackInfo> extends BaseCallbackManager {
    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile ATCallBackManager instance;
    private static final byte[] LOCK = new byte[0];

    private ATCallBackManager() {
    }

    public static ATCallBackManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new ATCallBackManager<>();
                }
            }
        }
        return instance;
    }

    // Name of this manager.
    @Override
    public final String write() {
        return "ATCallBackManager";
    }

    public static class CallbackHolder extends CallbackInfo {
        public ATCallback callback;

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            // Holders wrapping equal callbacks are equal regardless of any inherited state.
            if (obj instanceof CallbackHolder && callback.equals(((CallbackHolder) obj).callback)) {
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
