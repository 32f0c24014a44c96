/*
 * Data-binding holder for a result screen with text labels, two linear layouts, an icon and two
 * arrow buttons. It also has a static helper that inflates activity_other_bank_card_result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class OtherBankCardResultBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final ButtonWithRightArrowView primaryButton;
    public final ButtonWithRightArrowView secondaryButton;
    public final GBTextView subtitleText;
    public final GBTextView titleText;
    public final GBTextView detailText;
    public final GBTextView noteText;

    /**
     * The parameter order differs from the field declaration order. Callers must pass views as
     * title, subtitle, content, footer, primary button, icon, secondary button, detail and note;
     * swapping two views of the same type would compile and bind the wrong ones.
     */
    protected OtherBankCardResultBinding(Object obj, View view, GBTextView gBTextView, GBTextView gBTextView2, LinearLayout linearLayout, LinearLayout linearLayout2, ButtonWithRightArrowView buttonWithRightArrowView, ImageView imageView, ButtonWithRightArrowView buttonWithRightArrowView2, GBTextView gBTextView3, GBTextView gBTextView4) {
        super(obj, view, 0);
        this.titleText = gBTextView;
        this.subtitleText = gBTextView2;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.primaryButton = buttonWithRightArrowView;
        this.iconImage = imageView;
        this.secondaryButton = buttonWithRightArrowView2;
        this.detailText = gBTextView3;
        this.noteText = gBTextView4;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component; the cast
     * succeeds only if that layout is bound to this class.
     */
    public static OtherBankCardResultBinding inflate(LayoutInflater layoutInflater) {
        return (OtherBankCardResultBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_other_bank_card_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
