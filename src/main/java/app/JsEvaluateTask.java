/*
 * Runnable that evaluates the stored JavaScript string in the holder's WebView when run. No
 * callback is passed, so the script's result is discarded.
 */
package app;

public final class JsEvaluateTask implements Runnable {
    public final JsBridge.WebHolder holder;
    public final String script;

    @Override
    public final void run() {
        JsBridge.WebHolder webHolder = holder;
        String str = script;
        webHolder.webView.evaluateJavascript(str, null);
    }

    public JsEvaluateTask(JsBridge.WebHolder webHolder, String str) {
        holder = webHolder;
        script = str;
    }
}
