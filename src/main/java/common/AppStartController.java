/*
 * Finishes the app start action exactly once. The controller holds the config, handlers and
 * application, and creates lifecycle callbacks bound to itself. The first call to complete fills
 * the shared attribution builder with status and detail, builds the action and hands it to the
 * action handler. It then removes the lifecycle callbacks from the application.
 */
package common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStartController {
    public static final String TAG = (LogConfig.TAG_PREFIX + "AppStartController");
    public final android.app.Application application;
    public final AtomicBoolean completed;
    private final AppStartActionHandler handler;
    public final AppStartConfig converter;
    public final AppStartLifecycleCallbacks lifecycleCallbacks;
    public final AppStartResponseHandler responseHandler;
    /**
     * The constructor leaves this null; it must be assigned before complete first runs, or setting
     * the status throws.
     */
    public AppStartAction.Builder attribution;

    public AppStartController(AppStartConfig config, AppStartResponseHandler responseHandler, AppStartActionHandler actionHandler, android.app.Application application) {
        this.converter = config;
        this.responseHandler = responseHandler;
        this.handler = actionHandler;
        this.application = application;
        this.lifecycleCallbacks = new AppStartLifecycleCallbacks(this, config);
        this.completed = new AtomicBoolean(false);
    }

    // Completes the start action only once; later calls are ignored.
    public final void complete(AppStartStatus status, String detail) {
        // compareAndSet flips the flag atomically, so among racing calls from several threads only
        // one gets past; the flag is never reset.
        if (this.completed.compareAndSet(false, true)) {
            this.attribution.status = status;
            this.attribution.detail = detail;
            AppStartAction action = new AppStartAction(this.attribution, (byte) 0);
            if (LogConfig.DEBUG) {
                DebugLog.log("AppStart action completed: " + action);
            }
            this.handler.handle(action);
            // This runs only after handle returns, so the callbacks stay registered if handling
            // throws.
            this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }
}
