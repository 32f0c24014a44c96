/*
 * Singleton RegDataService listener that discards the received bean and only calls
 * ResponseHooks.onRegDataReceived.
 */
package misc;

public final class RegDataResponseListener implements RegDataService.Listener {
    public static final RegDataResponseListener INSTANCE = new RegDataResponseListener();

    private RegDataResponseListener() {
    }

    @Override
    public final void onResult(RegDataResponseBean regDataResponseBean) {
        ResponseHooks.onRegDataReceived();
    }
}
