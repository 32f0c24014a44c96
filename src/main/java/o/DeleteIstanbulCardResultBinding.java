/*
 * Data-binding base for the activity_delete_istanbul_card_result layout, holding its action
 * button, title and body texts, image and root container. The constructor assigns each view once,
 * and the static inflate builds an instance from that layout.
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

public abstract class DeleteIstanbulCardResultBinding extends ViewDataBinding {
    public final ButtonWithRightArrowView actionButton;
    public final GBTextView titleText;
    public final ImageView imageView;
    public final LinearLayout rootContainer;
    public final GBTextView textView;

    protected DeleteIstanbulCardResultBinding(Object obj, View view, ButtonWithRightArrowView buttonWithRightArrowView, LinearLayout linearLayout, ImageView imageView, GBTextView gBTextView, GBTextView gBTextView2) {
        super(obj, view, 0);
        this.actionButton = buttonWithRightArrowView;
        this.rootContainer = linearLayout;
        this.imageView = imageView;
        this.titleText = gBTextView;
        this.textView = gBTextView2;
    }

    public static DeleteIstanbulCardResultBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attach flag return a detached root, and the default component
        // comes from DataBindingUtil; the cast relies on the layout's generated binding extending
        // this class.
        return (DeleteIstanbulCardResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_delete_istanbul_card_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
