/*
 * Data-binding base class that only holds final references to one LinearLayout, eleven
 * RelativeLayouts and twenty-two GBTextViews (textView0 to textView21). A subclass supplies them
 * through the protected constructor, and the class adds no behaviour beyond storing them.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class CountDownBinding extends ViewDataBinding {

    /**
     * Receives the constructor's first view argument, which is named layout there.
     */
    public final LinearLayout footerLayout;
    /**
     * Numbered 1 to 11 in both declaration and argument order, unlike the text views.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    /**
     * Declaration and constructor order is not numeric: 3 to 11, then 1, 0, 12, 13, 2, then 14 to
     * 21.
     */
    public final GBTextView textView3;
    public final GBTextView textView4;
    public final GBTextView textView5;
    public final GBTextView textView6;
    public final GBTextView textView7;
    public final GBTextView textView8;
    public final GBTextView textView9;
    public final GBTextView textView10;
    public final GBTextView textView11;
    public final GBTextView textView1;
    public final GBTextView textView0;
    public final GBTextView textView12;
    public final GBTextView textView13;
    public final GBTextView textView2;
    public final GBTextView textView14;
    public final GBTextView textView15;
    public final GBTextView textView16;
    public final GBTextView textView17;
    public final GBTextView textView18;
    public final GBTextView textView19;
    public final GBTextView textView20;
    public final GBTextView textView21;

    /**
     * Arguments are matched by position, so a caller must follow this exact order rather than the
     * number in each name; swapping two text views would still compile and bind the wrong views.
     */
    protected CountDownBinding(Object obj, View view, LinearLayout layout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11,
                                GBTextView textView3, GBTextView textView4, GBTextView textView5, GBTextView textView6, GBTextView textView7, GBTextView textView8, GBTextView textView9, GBTextView textView10, GBTextView textView11, GBTextView textView1, GBTextView textView0, GBTextView textView12,  GBTextView textView13, GBTextView textView2, GBTextView textView14, GBTextView textView15, GBTextView textView16, GBTextView textView17, GBTextView textView18, GBTextView textView19, GBTextView textView20, GBTextView textView21) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding tracks no
        // observable fields.
        super(obj, view, 0);

        // Each field is assigned from the argument of the same name, so only the parameter list
        // decides which view ends up where.
        this.footerLayout = layout;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView1 = textView1;
        this.textView0 = textView0;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
    }
}
