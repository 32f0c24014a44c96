/*
 * Holds the header's outer frame, its left and right layouts, the title image and the title text
 * as final fields, set once by a subclass constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_header layout: the views and variables that ActivityHeaderBinding binds.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    /**
     * Outer container of the header; the left and right layouts are separate slots on either side
     * of the title.
     */
    public final FrameLayout headerLayout;
    public final LinearLayout activityHeaderLeftLayout;
    public final LinearLayout activityHeaderRightLayout;
    public final ImageView activityHeaderTitleImageView;
    public final GBTextView activityHeaderTitleTextView;

    protected HeaderBindingBase(Object bindingComponent, View root, FrameLayout headerLayout, LinearLayout activityHeaderLeftLayout, LinearLayout activityHeaderRightLayout, ImageView activityHeaderTitleImageView, GBTextView activityHeaderTitleTextView) {
        // The 0 tells ViewDataBinding that this binding watches no observable local fields, so no
        // field change triggers a rebind.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.activityHeaderLeftLayout = activityHeaderLeftLayout;
        this.activityHeaderRightLayout = activityHeaderRightLayout;
        this.activityHeaderTitleImageView = activityHeaderTitleImageView;
        this.activityHeaderTitleTextView = activityHeaderTitleTextView;
    }
}
