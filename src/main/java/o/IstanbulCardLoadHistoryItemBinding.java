package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardLoadHistoryItem;

public abstract class IstanbulCardLoadHistoryItemBinding extends ViewDataBinding {
   public final View divider;
   protected IstanbulCardLoadHistoryItem item;
   public final TextView titleText;
   public final TextView dateText;

   protected IstanbulCardLoadHistoryItemBinding(Object bindingComponent, View root, TextView titleText, View divider, TextView dateText) {
      // The third argument is the count of observable locals this binding tracks; zero means none.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.divider = divider;
      this.dateText = dateText;
   }

   public abstract void setItem(IstanbulCardLoadHistoryItem item);
}
