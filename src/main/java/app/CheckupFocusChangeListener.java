/*
 * A single shared listener with no state that ignores which view changed and passes each hasFocus
 * flag to CheckUpAdapter.trackBarcodeEntry, so INSTANCE can be reused.
 */
package app;

import android.view.View;
import o.CheckUpAdapter;

public final class CheckupFocusChangeListener implements View.OnFocusChangeListener {

    public static final CheckupFocusChangeListener INSTANCE = new CheckupFocusChangeListener();

    private CheckupFocusChangeListener() {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CheckUpAdapter.trackBarcodeEntry(hasFocus);
    }
}
