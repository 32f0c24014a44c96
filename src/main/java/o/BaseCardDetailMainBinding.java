/*
 * Abstract data-binding base for a card-detail screen that holds final references to the views of
 * one inflated layout, plus a view-model slot that a concrete subclass fills through setViewModel.
 * The super call passes 0 as the local field count, so the base observes no fields itself. The
 * parameter order of the constructor differs from the order in which the fields are declared.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.CardDetailTabComponent;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class BaseCardDetailMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout fragmentContainer;
    public final LinearLayout bottomContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageView;
    public final NestedScrollView nestedScrollView;
    public final TextView textView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CardDetailTabComponent cardDetailTabTwo;
    public final CardDetailTabComponent cardDetailTabOne;
    public final CarouselComponent cardCarousel;
    public final LinearLayout contentLayout;

    /**
     * Only written by subclass code through setViewModel; nothing in this base reads it.
     */
    protected VMCardDetailsMain mVm;

    /**
     * Views are matched by position, not by name: frameLayout lands in fragmentContainer, and the
     * two CardDetailTabComponent parameters share a type, so swapping them compiles without error
     * but binds the wrong tabs.
     */
    protected BaseCardDetailMainBinding(Object bindingComponent, View root,
        AppBarLayout appBarLayout, LinearLayout contentLayout,
        CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
        FrameLayout frameLayout, CarouselComponent carousel, ImageView imageView,
        NestedScrollView nestedScrollView, CardDetailTabComponent cardDetailTabOne,
        LinearLayout bottomContainer, CardDetailTabComponent cardDetailTabTwo,
        TextView textView) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = frameLayout;
        this.cardCarousel = carousel;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.cardDetailTabOne = cardDetailTabOne;
        this.bottomContainer = bottomContainer;
        this.cardDetailTabTwo = cardDetailTabTwo;
        this.textView = textView;
    }

    /**
     * Each concrete binding decides how a new view model is stored in mVm and when a rebind is
     * requested.
     */
    public abstract void setViewModel(VMCardDetailsMain viewModel);
}
