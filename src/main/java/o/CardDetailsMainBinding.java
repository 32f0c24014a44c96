/*
 * Data-binding base for the card details layout. The constructor assigns its image, text and
 * layout views to final fields exactly once. Subclasses hold a VMCardDetailsMain in viewModel and
 * attach it through bind.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class CardDetailsMainBinding extends ViewDataBinding {
    public final ImageView cardImage;
    public final RelativeLayout leftActionLayout;
    protected VMCardDetailsMain viewModel;
    public final RelativeLayout rightActionLayout;
    public final GBTextView titleText;
    public final GBTextView subtitleText;
    public final LinearLayout bottomLayout;
    public final GBTextView infoText;
    public final LinearLayout contentLayout;
    public final LinearLayout detailsLayout;
    public final RelativeLayout topLayout;

    /**
     * The arguments are positional and do not follow the field order. The LinearLayouts go to
     * content, details and bottom; the RelativeLayouts to top, left action and right action; the
     * text views to title, subtitle and info. Swapping same-typed arguments compiles but binds the
     * wrong view.
     */
    protected CardDetailsMainBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, GBTextView gBTextView, GBTextView gBTextView2, GBTextView gBTextView3) {
        // 0 is the local field count passed to ViewDataBinding, so no observable fields are
        // tracked.
        super(obj, view, 0);
        this.cardImage = imageView;
        this.contentLayout = linearLayout;
        this.detailsLayout = linearLayout2;
        this.topLayout = relativeLayout;
        this.bottomLayout = linearLayout3;
        this.leftActionLayout = relativeLayout2;
        this.rightActionLayout = relativeLayout3;
        this.titleText = gBTextView;
        this.subtitleText = gBTextView2;
        this.infoText = gBTextView3;
    }

    /**
     * Each subclass supplies bind, which receives the view model to display.
     */
    public abstract void bind(VMCardDetailsMain vMCardDetailsMain);
}
