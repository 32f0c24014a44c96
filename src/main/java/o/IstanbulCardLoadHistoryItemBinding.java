/*
 * Data-binding base for one load-history row. It holds the amount and payment-date text views, a
 * divider and the bound item, and concrete subclasses implement setItem.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardLoadHistoryItem;

public abstract class IstanbulCardLoadHistoryItemBinding extends ViewDataBinding {
   public final View divider;
   protected IstanbulCardLoadHistoryItem item;
   public final TextView amountText;
   public final TextView paymentDateText;

   protected IstanbulCardLoadHistoryItemBinding(Object bindingComponent, View root, TextView titleText, View divider, TextView dateText) {
      super(bindingComponent, root, 0);
      // The titleText argument becomes amountText and dateText becomes paymentDateText, so
      // argument order must match these pairings.
      this.amountText = titleText;
      this.divider = divider;
      this.paymentDateText = dateText;
   }

   public abstract void setItem(IstanbulCardLoadHistoryItem item);
}
