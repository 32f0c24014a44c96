/*
 * Data-binding holder for a tabbed screen that pairs a PagerSlidingTabStrip with a GBViewPager,
 * plus a static helper that inflates the activity_gpay_detail_tab layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;
import androidx.databinding.DataBindingUtil;

public abstract class GpayDetailTabBinding extends ViewDataBinding {
    public final PagerSlidingTabStrip tabStrip;
    public final GBViewPager viewPager;

    protected GpayDetailTabBinding(Object obj, View view, PagerSlidingTabStrip pagerSlidingTabStrip, GBViewPager gBViewPager) {
        super(obj, view, 0);
        this.tabStrip = pagerSlidingTabStrip;
        this.viewPager = gBViewPager;
    }

    /**
     * Inflates with no parent and attachToParent false, using the default binding component, so
     * the caller must place the returned root view itself; the cast succeeds only if that layout
     * is bound to this class.
     */
    public static GpayDetailTabBinding inflate(LayoutInflater layoutInflater) {
        return (GpayDetailTabBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_gpay_detail_tab, null, false, DataBindingUtil.getDefaultComponent());
    }
}
