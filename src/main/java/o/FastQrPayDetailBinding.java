/*
 * Data-binding class for activity_fast_qr_pay_detail. It keeps the tab container, the tab strip
 * and the view pager, and inflate builds it from that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

/**
 * Binding of the activity_fast_qr_pay_detail layout: the views and variables that FastQrPaymentsBinding binds.
 */
public abstract class FastQrPayDetailBinding extends ViewDataBinding {
    /**
     * The three view references are set once in the constructor and never reassigned.
     */
    public final LinearLayout fastQrPaymentsTabLayout;
    public final PagerSlidingTabStrip fastQrPaymentsTabs;
    public final GBViewPager fastQrPaymentsViewpager;

    protected FastQrPayDetailBinding(Object bindingComponent, View root, LinearLayout fastQrPaymentsTabLayout, PagerSlidingTabStrip fastQrPaymentsTabs, GBViewPager fastQrPaymentsViewpager) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding observes
        // none.
        super(bindingComponent, root, 0);
        this.fastQrPaymentsTabLayout = fastQrPaymentsTabLayout;
        this.fastQrPaymentsTabs = fastQrPaymentsTabs;
        this.fastQrPaymentsViewpager = fastQrPaymentsViewpager;
    }

    public static FastQrPayDetailBinding inflate(LayoutInflater inflater) {
        // Inflation uses no parent and attachToParent false, so the root comes back detached.
        // DataBindingUtil's default component is passed through.
        return inflateInternal(inflater, R.layout.activity_fast_qr_pay_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
