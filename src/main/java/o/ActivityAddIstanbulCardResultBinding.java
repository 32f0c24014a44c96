/*
 * Abstract data-binding class that exposes the views of the Istanbul card result layout as final
 * fields: an arrow button, an image, the root linear layout and two text views. The static inflate
 * builds an instance from that layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAddIstanbulCardResultBinding extends ViewDataBinding {
    public final ButtonWithRightArrowView button;
    public final ImageView imageView;
    public final LinearLayout rootLayout;
    public final GBTextView textView1;
    public final GBTextView textView2;

    protected ActivityAddIstanbulCardResultBinding(Object obj, View view, ButtonWithRightArrowView buttonWithRightArrowView, LinearLayout linearLayout, ImageView imageView, GBTextView gBTextView, GBTextView gBTextView2) {
        // Zero is the count of observable local fields, so this binding tracks no observables.
        super(obj, view, 0);
        this.button = buttonWithRightArrowView;
        this.rootLayout = linearLayout;
        this.imageView = imageView;
        this.textView1 = gBTextView;
        this.textView2 = gBTextView2;
    }

    public static ActivityAddIstanbulCardResultBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the root
        // view itself.
        return (ActivityAddIstanbulCardResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_istanbul_card_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
