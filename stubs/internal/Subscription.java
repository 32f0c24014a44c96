package internal;

import core.ResultHandler;

/**
 * Stand-in for the Cells web runtime's link with the page (the runtime is not served here): the
 * texts the page posts through the web view's JavaScript bridge are read by the converter and
 * handed to the listener; filter is the page origin that the messages sent back are meant for.
 */
public class Subscription<T> {
    public final ResultHandler.WebViewJsBridge bridge;
    private final MessageConverter<T> converter;
    public String filter;

    public Subscription(ResultHandler.WebViewJsBridge bridge, MessageConverter<T> converter) {
        this.bridge = bridge;
        this.converter = converter;
    }

    public void subscribe(MessageListener<T> listener) {
        bridge.setOnMessage(text -> {
            listener.onMessage(converter.convert(text));
            return kotlin.Unit.INSTANCE;
        });
    }
}
