/*
 * Data-binding class for the money-send result layout that exposes the layout's arrow button,
 * image and two text views as fields. inflate builds an instance straight from the layout
 * resource.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class MoneySendResultBinding extends ViewDataBinding {

   public final ButtonWithRightArrowView arrowButton;

   public final AppCompatImageView imageView;

   public final GBTextView titleText;

   public final GBTextView descriptionText;


    protected MoneySendResultBinding(Object bindingComponent, View view, ButtonWithRightArrowView arrowButton, AppCompatImageView imageView, GBTextView titleText, GBTextView descriptionText) {
        // The final 0 is the count of observable local fields, and this layout has none.
        super(bindingComponent, view,0);
        this.arrowButton = arrowButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static MoneySendResultBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToParent false, so the caller must attach the root
        // view itself. The default binding component is used.
        return (MoneySendResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_moneysend_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
