package o;

import android.webkit.JavascriptInterface;

// JavaScript bridge — receives JS messages, converts them and passes them to a target ValueEmitter.
public final class JsBridge<T> {

    private final MessageConverter<T> converter;
    public final ValueEmitter<T> target;

    public JsBridge(MessageConverter<T> converter, boolean useAlternateEmitter) {
        // The emitter is chosen once at construction; every converted message goes to that same
        // target.
        this.target = useAlternateEmitter ? AlternateEmitterFactory.newEmitter() : DefaultEmitterFactory.newEmitter();
        this.converter = converter;
    }

    /**
     * WebView calls this on its own background thread, so convert and emit run off the UI thread.
     */
    @JavascriptInterface
    public final void postMessage(String str) {
        T converted = converter.convert(str);
        target.emit(converted);
    }
}
