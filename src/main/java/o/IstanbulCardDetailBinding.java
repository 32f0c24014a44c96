/*
 * Declares the view fields of the card detail screen's binding, leaving setViewModel to
 * subclasses. The constructor stores each passed view in a public final field. inflate builds the
 * activity_istanbul_card_detail layout with the default binding component and returns it as this
 * type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.istanbulcard.detail.VMIstanbulCardDetail;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class IstanbulCardDetailBinding extends ViewDataBinding {
    public final GBButton button;
    public final GBTextView cardNameText;
    public final GBTextView cardNumberText;
    public final ConstraintLayout container;
    public final ImageView cardImage;
    public final GBTextView cardTypeText;
    /**
     * Only subclasses store the view model here, through their setViewModel.
     */
    protected VMIstanbulCardDetail mViewModel;
    public final CarouselComponent carousel;
    public final GBTextView statusText;
    public final NestedScrollView rootScrollView;
    public final ImageView loadHistoryArrow;
    public final GBTextView infoText;
    public final ConstraintLayout reservedLayout;
    public final ImageView closeImage;
    public final GBTextView balanceText;
    public final GBTextView amountText;
    public final GBTextView reservedText;
    public final View divider;
    public final ConstraintLayout footer;
    public final ConstraintLayout header;
    public final GBTextView titleText;
    public final RecyclerView loadHistoryList;
    public final GBTextView hintText;

    protected IstanbulCardDetailBinding(Object bindingComponent, View root, GBButton button, ImageView cardImage, GBTextView titleText, GBTextView infoText, ConstraintLayout container, GBTextView cardNumberText, GBTextView cardNameText, GBTextView cardTypeText, GBTextView statusText, CarouselComponent carousel, GBTextView balanceText, View divider, ImageView iconImage, GBTextView amountText, ConstraintLayout header, RecyclerView recyclerView, NestedScrollView scrollView, ConstraintLayout footer, ImageView closeImage, GBTextView hintText, ConstraintLayout content, GBTextView messageText) {
        // The 5 reserves five observable field slots in ViewDataBinding for subclasses to register
        // and watch.
        super(bindingComponent, root, 5);
        this.button = button;
        this.cardImage = cardImage;
        this.titleText = titleText;
        this.infoText = infoText;
        this.container = container;
        this.cardNumberText = cardNumberText;
        this.cardNameText = cardNameText;
        this.cardTypeText = cardTypeText;
        this.statusText = statusText;
        this.carousel = carousel;
        this.balanceText = balanceText;
        this.divider = divider;
        // Several parameters land in differently named fields: iconImage becomes loadHistoryArrow,
        // recyclerView becomes loadHistoryList, scrollView becomes rootScrollView, content becomes
        // reservedLayout and messageText becomes reservedText. Callers must therefore pass views
        // strictly by position.
        this.loadHistoryArrow = iconImage;
        this.amountText = amountText;
        this.header = header;
        this.loadHistoryList = recyclerView;
        this.rootScrollView = scrollView;
        this.footer = footer;
        this.closeImage = closeImage;
        this.hintText = hintText;
        this.reservedLayout = content;
        this.reservedText = messageText;
    }

    public abstract void setViewModel(VMIstanbulCardDetail viewModel);

    public static IstanbulCardDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must attach the root view
        // itself.
        return (IstanbulCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_istanbul_card_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
