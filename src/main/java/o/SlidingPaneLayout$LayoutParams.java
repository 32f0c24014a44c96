/*
 * Sets a WebView's force-dark mode. It uses the platform WebSettings when the FORCE_DARK feature's
 * minimum SDK is met, and otherwise a wrapped settings adapter if the feature is listed as
 * supported.
 */
package o;

import android.os.Build;
import android.webkit.WebSettings;

public class SlidingPaneLayout$LayoutParams {
    public static void setForceDark(WebSettings webSettings, int force) {
        Beta featureType = Beta.forName("FORCE_DARK");
        boolean bool;
        // A minSdkVersion of -1 means there is no platform support, so the framework call is
        // skipped whatever the SDK level.
        if (featureType.minSdkVersion != -1 && Build.VERSION.SDK_INT >= featureType.minSdkVersion) {
            bool = true;
        } else {
            bool = false;
        }
        if (bool) {
            webSettings.setForceDark(force);
            return;
        }
        // When neither path is available, the exception that Beta.unsupported() returns is thrown.
        if (!FeatureLookup.contains(Beta.LazyHolder.supportedFeatures, featureType.featureName)) {
            throw Beta.unsupported();
        }
        getWebSettingsAdapter(webSettings).delegate.setForceDark(force);
    }

    private static WebSettingsAdapter getWebSettingsAdapter(WebSettings webSettings) {
        return InstrumentationActivityInvoker$BootstrapActivity.INSTANCE.adapterFactory.wrap(webSettings);
    }
}
