package internal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import o.AssetUrlKt;

/**
 * Stand-in for the Cells web runtime's sender of messages to the page (the runtime is not served
 * here): a payload goes to the page as JSON with its message name under "action", through
 * window.postMessage in the web view.
 */
public class ChannelBroadcaster<T> {
    public final Sender sender;

    public ChannelBroadcaster(Subscription<T> subscription) {
        this.sender = new Sender(subscription);
    }

    public static void validate(String name, Object payload) {
        if (name == null || payload == null) {
            throw new NullPointerException("message " + name + " without payload");
        }
    }

    public static final class Sender {
        private final Subscription<?> subscription;
        private final Gson gson = new Gson();

        Sender(Subscription<?> subscription) {
            this.subscription = subscription;
        }

        public void send(String name, Object payload) {
            JsonObject message = gson.toJsonTree(payload).getAsJsonObject();
            message.addProperty("action", name);
            String origin = subscription.filter == null ? "" : subscription.filter;
            subscription.bridge.evaluate(String.format(AssetUrlKt.postMessageScript(origin), message));
        }
    }
}
