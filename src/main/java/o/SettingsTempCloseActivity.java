package o;

import android.content.Context;

/**
 * Extends ActivityResultRegistry$1 so that read(state) runs the parent's handling first and then
 * forwards the same flag to the inherited ensureViewModelStore, cast to
 * removeOnMultiWindowModeChangedListener.
 */
public final class SettingsTempCloseActivity extends ActivityResultRegistry$1 {
    public SettingsTempCloseActivity(Context context, onTempCloseToggleClicked toggleListener, reportFullyDrawn drawReporter) {
        super(context, toggleListener, drawReporter);
    }

    @Override
    public final void read(boolean state) {
        super.read(state);
        ((removeOnMultiWindowModeChangedListener) this.ensureViewModelStore).read(state);
    }
}
