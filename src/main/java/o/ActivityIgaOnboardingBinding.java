/*
 * Data-binding class for the onboarding screen: inflate builds it from activity_iga_onboarding
 * through ViewDataBinding.inflateInternal with the default binding component. The constructor
 * keeps the layout's back image, menu button, tab strip, root layout and pager as public final
 * references. A concrete subclass must implement setBitmap, which feeds the protected bitmap field
 * used by the layout.
 */
package o;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrotro.bonusapp.R;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityIgaOnboardingBinding extends ViewDataBinding {

    protected Bitmap bitmap;
    public final AppCompatImageView mImageView;
    public final AppCompatImageButton menuButton;
    public final TabLayout tabLayout;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 viewPager;

    protected ActivityIgaOnboardingBinding(Object o2, View view, AppCompatImageView backImage, AppCompatImageButton menuButton, TabLayout tabLayout, ConstraintLayout rootLayout, ViewPager2 viewPager) {
        // The 0 is the count of local observable fields this binding tracks, so no field changes
        // here trigger rebinding.
        super(o2, view, 0);
        this.mImageView = backImage;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    public static ActivityIgaOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attach flag mean the returned root is detached and the caller
        // must place it on screen.
        return (ActivityIgaOnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_iga_onboarding, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBitmap(Bitmap bitmap);

}
