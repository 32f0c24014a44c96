/*
 * Adapts the click callback of ButtonWithRightArrowView to an ArrowButtonHandler by calling
 * handleClick on every click and ignoring the clicked view.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class ButtonClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final ArrowButtonHandler target;

    @Override // com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickListener
    public final void onClick(View view) {
        this.target.handleClick();
    }

    public ButtonClickListener(ArrowButtonHandler handler) {
        this.target = handler;
    }
}
