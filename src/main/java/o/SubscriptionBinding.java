/*
 * Declares the subscription screen's bound views and the empty-state variable, which an
 * implementation turns into the list's visibility.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the activity_subscription layout: the views and variables its screen uses.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final TextView infoText;
    public final RecyclerView subscriptionList;
    /**
     * setEmptyState in the generated subclass stores the value here before it schedules a rebind.
     */
    protected Boolean mEmptyState;

    protected SubscriptionBinding(Object bindingComponent, View root, NestedScrollView scrollView, TextView infoText, RecyclerView subscriptionList) {
        // The 0 tells the base binding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.infoText = infoText;
        this.subscriptionList = subscriptionList;
    }

    public abstract void setEmptyState(Boolean emptyState);
}
