/*
 * View binding that inflates a scroll view layout and looks up its carousel and twelve row and
 * label pairs once, in the constructor, so callers reach the views through fields rather than
 * repeated lookups. Unlike the data bindings, it has no dirty flags, variables or rebinding, and
 * the fields stay fixed after inflate returns.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;

/**
 * View binding of the activity_payment_menu layout: the card carousel and the twelve menu slots,
 * each a clickable row with its label.
 */
public final class ActivityPaymentMenuBinding implements ViewBinding {
    /**
     * getRoot returns it typed as a ScrollView, so callers need no cast.
     */
    private final ScrollView rootView;
    public final CarouselComponent cardPicker;
    public final LinearLayout item1;
    public final TextView item1Text;
    public final LinearLayout item2;
    public final TextView item2Text;
    public final LinearLayout item3;
    public final TextView item3Text;
    public final LinearLayout item4;
    public final TextView item4Text;
    public final LinearLayout item5;
    public final TextView item5Text;
    public final LinearLayout item6;
    public final TextView item6Text;
    public final LinearLayout item7;
    public final TextView item7Text;
    public final LinearLayout item8;
    public final TextView item8Text;
    public final LinearLayout item9;
    public final TextView item9Text;
    public final LinearLayout item10;
    public final TextView item10Text;
    public final LinearLayout item11;
    public final TextView item11Text;
    public final LinearLayout item12;
    public final TextView item12Text;

    /**
     * Private, so code outside the class can only get an instance through inflate.
     */
    private ActivityPaymentMenuBinding(ScrollView root) {
        this.rootView = root;
        // findViewById returns null rather than throwing when an id is missing, so any field is
        // null if the layout lacks that id. Each numbered row and its label share a number, for
        // example item1 with item1_text.
        this.cardPicker = root.findViewById(R.id.card_picker);
        this.item1 = root.findViewById(R.id.item1);
        this.item1Text = root.findViewById(R.id.item1_text);
        this.item2 = root.findViewById(R.id.item2);
        this.item2Text = root.findViewById(R.id.item2_text);
        this.item3 = root.findViewById(R.id.item3);
        this.item3Text = root.findViewById(R.id.item3_text);
        this.item4 = root.findViewById(R.id.item4);
        this.item4Text = root.findViewById(R.id.item4_text);
        this.item5 = root.findViewById(R.id.item5);
        this.item5Text = root.findViewById(R.id.item5_text);
        this.item6 = root.findViewById(R.id.item6);
        this.item6Text = root.findViewById(R.id.item6_text);
        this.item7 = root.findViewById(R.id.item7);
        this.item7Text = root.findViewById(R.id.item7_text);
        this.item8 = root.findViewById(R.id.item8);
        this.item8Text = root.findViewById(R.id.item8_text);
        this.item9 = root.findViewById(R.id.item9);
        this.item9Text = root.findViewById(R.id.item9_text);
        this.item10 = root.findViewById(R.id.item10);
        this.item10Text = root.findViewById(R.id.item10_text);
        this.item11 = root.findViewById(R.id.item11);
        this.item11Text = root.findViewById(R.id.item11_text);
        this.item12 = root.findViewById(R.id.item12);
        this.item12Text = root.findViewById(R.id.item12_text);
    }

    public static ActivityPaymentMenuBinding inflate(LayoutInflater inflater) {
        // No parent is passed and the view is not attached, so the caller must set the root as
        // content or add it to a container. The cast throws ClassCastException if the layout's
        // root is not a ScrollView.
        return new ActivityPaymentMenuBinding((ScrollView) inflater.inflate(R.layout.activity_payment_menu, null, false));
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
