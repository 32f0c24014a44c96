package app;

import android.app.Activity;
import android.view.View;

/**
 * The check-up list that app.CheckupCheckedListener serves. No file holds it; this carries only
 * what the listener uses: the host activity and a row's holder (the view carrying the row's
 * app.CheckupTag, and the container whose background shows the checked state).
 */
public class CheckupFragment {
    public Activity activity;

    public static class CheckupHolder {
        public View tagView;
        public View container;
    }
}
