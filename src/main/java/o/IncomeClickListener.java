/*
 * Forwards a click on a ButtonWithRightArrowView to the handler's onSelected, passing the item
 * fixed at construction.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class IncomeClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final SelectionHandler handler;
    public final SelectableItem item;

    public IncomeClickListener(SelectionHandler handler, SelectableItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onSelected(this.item);
    }
}
