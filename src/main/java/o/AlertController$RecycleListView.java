/*
 * Lets implementers register a callback that receives a Rect when system windows are fitted.
 */
package o;

import android.graphics.Rect;

public interface AlertController$RecycleListView {

    public interface FitSystemWindowsListener {
        void onFitSystemWindows(Rect rect);
    }

    void setOnFitSystemWindowsListener(FitSystemWindowsListener fitSystemWindowsListener);
}
