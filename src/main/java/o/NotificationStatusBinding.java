package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMRewardRecyclerItem;

public abstract class NotificationStatusBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final ImageView arrowImage;
    public final View dividerView;
    public final ImageView iconImage;
    protected VMRewardRecyclerItem mViewModel;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order. Callers must pass the views in this
     * constructor order, not in field order.
     */
    protected NotificationStatusBinding(Object obj, View view, TextView textView, View view2, TextView textView2, ImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ImageView imageView2) {
        // The 8 is ViewDataBinding's local field count, the number of observable fields this
        // binding tracks.
        super(obj, view, 8);
        this.titleText = textView;
        this.dividerView = view2;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
        this.actionText = appCompatTextView;
        this.arrowImage = imageView2;
    }

    /**
     * Supplies the row's view model. Subclasses decide how it reaches the views.
     */
    public abstract void bind(VMRewardRecyclerItem vMRewardRecyclerItem);
}
