/*
 * Data-binding base for a row that shows a VMRewardRecyclerItem. It holds references to the row's
 * label, value, description and divider views, and the generated subclass implements setItem to
 * push an item into them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMRewardRecyclerItem;

public abstract class NotificationStatusBinding extends ViewDataBinding {
    public final AppCompatTextView descriptionTextView;
    public final ImageView valueImageView;
    public final View dividerView;
    public final ImageView labelImageView;
    protected VMRewardRecyclerItem item;
    public final ConstraintLayout labelLayout;
    public final TextView labelTextView;
    public final TextView valueTextView;

    /**
     * Views arrive in a different order from the field declarations, so callers must follow this
     * parameter order. The item field is not set here and stays null until a subclass stores one.
     */
    protected NotificationStatusBinding(Object obj, View view, TextView textView, View view2, TextView textView2, ImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ImageView imageView2) {
        // ViewDataBinding takes the number of observable local fields the generated binding
        // tracks, here 8.
        super(obj, view, 8);
        this.valueTextView = textView;
        this.dividerView = view2;
        this.labelTextView = textView2;
        this.labelImageView = imageView;
        this.labelLayout = constraintLayout;
        this.descriptionTextView = appCompatTextView;
        this.valueImageView = imageView2;
    }

    public abstract void setItem(VMRewardRecyclerItem vMRewardRecyclerItem);
}
