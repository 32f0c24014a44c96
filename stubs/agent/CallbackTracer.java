package agent;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for the app-monitoring agent's OkHttp hooks (the agent is not served here): the app
 * queues its calls through enqueue, and each callback brackets its body with an enter and an exit
 * hook. Monitoring is off (Global.active), so enqueue hands the call to OkHttp as it is and the
 * enter and exit hooks record nothing.
 */
public final class CallbackTracer {
    private CallbackTracer() {
    }

    public static void enqueue(okhttp3.Call call, Callback callback) {
        call.enqueue(callback);
    }

    public static void onResponseEnter(okhttp3.Call call, Response response) {
    }

    public static void onResponseExit() {
    }

    public static void onFailureEnter(okhttp3.Call call, IOException e) {
    }

    public static void onFailureExit() {
    }
}
