/*
 * Abstract data-binding holder for the subscription onboarding screen. It keeps final references
 * to the screen's close button, three images, two layouts, web view and title text, and the
 * constructor fills each one once. Callers get a concrete instance from inflate, which inflates
 * the layout with the default binding component and casts the result.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySubscriptionOnboardingBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageButton closeButton;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView footerImage;
    public final android.widget.ImageView bitmapImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.RelativeLayout headerLayout;
    public final android.webkit.WebView webView;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView titleText;

    /**
     * The parameter order differs from the field order, and logoImage is stored in
     * bitmapImageView, so a subclass must pass views in this constructor order rather than in the
     * field declaration order.
     */
    protected ActivitySubscriptionOnboardingBinding(Object obj, android.view.View view,
     android.widget.ImageButton closeButton, android.widget.ImageView logoImage,
     android.widget.ImageView backImage,
     androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
     android.widget.RelativeLayout relativeLayout, android.widget.ImageView footerImage,
     android.webkit.WebView webView, com.solrotro.bonusapp.ui.widgetgb.GBTextView gBTextView) {
        // The 0 is the local field count, so the base class tracks no observable fields for this
        // binding.
        super(obj, view, 0);
        this.closeButton = closeButton;
        this.bitmapImageView = logoImage;
        this.backImage = backImage;
        this.contentLayout = constraintLayout;
        this.headerLayout = relativeLayout;
        this.footerImage = footerImage;
        this.webView = webView;
        this.titleText = gBTextView;
    }

    public static ActivitySubscriptionOnboardingBinding inflate(android.view.LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere and gets no
        // layout params from a parent, so the caller must add the returned root view itself.
        return (ActivitySubscriptionOnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_subscription_onboarding, null, false, DataBindingUtil.getDefaultComponent());
    }
}
