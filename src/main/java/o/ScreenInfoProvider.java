/*
 * Measures the screen for an activity and returns ScreenMetrics with width, height, density and
 * densityDpi, choosing its data source by Android version.
 */
package o;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenInfoProvider implements ScreenMetricsSource {
    @Override
    public final ScreenMetrics computeMetrics(Activity activity) {
        ScreenMetrics.Builder builder = new ScreenMetrics.Builder();
        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
        // Up to API 29 the values come from the default display through DisplayMeasurements; later
        // versions use the maximum window bounds and the configuration's densityDpi.
        if (Build.VERSION.SDK_INT <= 29) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = DisplayMeasurements.getMetrics(defaultDisplay);
            builder.density = metrics.density;
            builder.densityDpi = metrics.densityDpi;
            Point size = DisplayMeasurements.getSize(defaultDisplay);
            builder.width = size.x;
            builder.height = size.y;
        } else {
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            builder.width = bounds.width();
            builder.height = bounds.height();
            int densityDpi = activity.getResources().getConfiguration().densityDpi;
            // Derives the scale from dpi, so 480 dpi gives 480 / 160 = 3.0.
            builder.density = ((float) densityDpi) / 160.0f;
            builder.densityDpi = densityDpi;
        }
        return new ScreenMetrics(builder, (byte) 0);
    }
}
