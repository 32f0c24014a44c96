/*
 * Keeps a weak reference to the activity a WebView is used from. The constructor registers an
 * ActivityLifecycleListener with the application and gives it a callback that replaces the
 * reference held by activityHolder with one to the activity it is passed.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivityTracker {
    private final Application application;
    final ActivityReference activityHolder;
    private final ActivityLifecycleListener callbacks;
    private final WebView webView;
    private final RevenueTracker revenueTracker;
    private final StartProvider startProvider;

    public WebViewActivityTracker(Application application, WebView webView) {
        // Starts with no activity and the default revenue tracker and start provider.
        this(application, webView, null, new DefaultRevenueTracker(), new DefaultStartProvider());
    }

    private WebViewActivityTracker(Application application, WebView webView, Activity activity, RevenueTracker revenueTracker, StartProvider startProvider) {
        // Each check throws when its argument is null, so a null application, WebView, tracker or
        // provider fails here.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(revenueTracker, "");
        Intrinsics.checkNotNullParameter(startProvider, "");
        this.application = application;
        this.webView = webView;
        this.revenueTracker = revenueTracker;
        this.startProvider = startProvider;
        this.callbacks = new ActivityLifecycleListener();
        this.activityHolder = new ActivityReference(activity);

        // Inner class, so invoke reaches this tracker's activityHolder.
        final class ActivityResetCallback extends BaseLambda implements Callback {
            @Override // o.Callback
            public final Object invoke(Object obj) {
                Activity activity2 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity2, "");
                ActivityReference holder = WebViewActivityTracker.this.activityHolder;
                Intrinsics.checkNotNullParameter(activity2, "");
                // The old reference is cleared before being replaced; being weak, neither keeps an
                // activity alive.
                holder.activityRef.clear();
                holder.activityRef = new WeakReference<>(activity2);
                return Unit.INSTANCE;
            }

            ActivityResetCallback() {
                super(1);
            }
        }

        Callback<Activity, Unit> activityResetCallback = new ActivityResetCallback();
        Intrinsics.checkNotNullParameter(activityResetCallback, "");
        this.callbacks.activityCallback = activityResetCallback;
        // The callback is assigned before registration, so the listener has it by the first
        // lifecycle event.
        this.application.registerActivityLifecycleCallbacks(this.callbacks);
    }
}
