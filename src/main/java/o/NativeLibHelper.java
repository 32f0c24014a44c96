/*
 * Adapts a view focus listener to the delegate, passing on only the new focus state and dropping
 * the view.
 */
package o;

import android.view.View;

public final class NativeLibHelper implements android.view.View.OnFocusChangeListener {

    public final FocusChangeDelegate delegate;

    public NativeLibHelper(FocusChangeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        delegate.onFocusChanged(focused);
    }
}
