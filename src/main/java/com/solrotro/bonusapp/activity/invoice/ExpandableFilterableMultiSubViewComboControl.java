/*
 * Collapsible combo box for invoice screens whose header tap does not open its own list. Instead
 * it swaps the arrow image and asks the hosting activity to toggle a panel chosen by the title
 * text. toggleList, collapse and setCOLLAPSE_DOWN are public entry points that change the shown
 * state; nothing in this class calls toggleList. The collapsed flag is shared by those methods and
 * the header handler. setComboBaseAdapter supplies the filterable adapter, and its filteredItems
 * set both the list rows and the open height.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;

import java.util.ArrayList;
import java.util.List;

import o.FontUtils;
import o.FilterableInvoiceComboAdapter;
import o.VMMoreMenu;
import common.ComboItem;
import agent.Callback;
import o.ExpandCollapseAnimation;
import androidx.core.content.ContextCompat;

public class ExpandableFilterableMultiSubViewComboControl extends LinearLayout {
    /**
     * True while the upper list counts as closed. The header click reads it to pick the arrow
     * image. toggleList flips it and passes the value from before the flip to the animation.
     * collapse and setCOLLAPSE_DOWN overwrite it directly.
     */
    boolean collapsed = true;
    private ListView collapsibleAreaDown;
    private ListView collapsibleAreaUp;
    private LinearLayout noDataViewLayout;
    private ComboItem selectedItem;
    private FilterableInvoiceComboAdapter baseAdapter;
    /**
     * Copy of the adapter's filteredItems taken in setComboBaseAdapter, so later changes to the
     * adapter's list leave it as it was; clearItems sets it to null.
     */
    private List<ComboItem> items;
    LinearLayout subTitleLayout;
    TextView titleTextView;
    TextView subTitle1TextView;
    TextView subTitle2TextView;
    TextView subTitle3TextView;
    TextView subTitle4TextView;
    TextView expandComboError;
    ImageView dropDownArrow;
    LinearLayout expandCollapseButton;
    private boolean pendingSelection = false;

    private boolean clickFlag = false;

    private OnComboItemListener comboItemListener;

    private OnBoxClickListener boxClickListener;


    public ExpandableFilterableMultiSubViewComboControl(Context context) {
        super(context);

        // In the layout editor nothing is inflated, so every view field stays null.
        if (!isInEditMode()) {
            init(context, null);
        }
    }

    public ExpandableFilterableMultiSubViewComboControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    /**
     * Inflates the combo layout into this view. Only when attributes are given does it bind the
     * child views, attach the footer, hide the empty-state layout and wire the header click. Built
     * without attributes, the view fields stay null, and methods that touch dropDownArrow, the
     * lists or the button throw NullPointerException.
     */
    private void init(Context context, AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.expandable_multi_sub_view_combo_control, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    com.solrotro.bonusapp.ui.R.styleable.ExpandableComboBoxProp);
            typedArray.recycle();

            titleTextView = ((TextView) this.findViewById(R.id.expandableComboTitleTxt));
            subTitle1TextView = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt1));
            subTitle2TextView = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt2));
            subTitleLayout = ((LinearLayout) this.findViewById(R.id.expandableComboSubTitleLayout));
            subTitle3TextView = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt3));
            subTitle4TextView = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt4));
            dropDownArrow = ((ImageView) this.findViewById(R.id.dropDownArrowImage));

            expandComboError = ((TextView) this.findViewById(R.id.expandComboError));
            expandComboError.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));

            collapsibleAreaUp = (ListView) this.findViewById(R.id.collapsibleAreaUp);
            collapsibleAreaDown = (ListView) this.findViewById(R.id.collapsibleAreaDown);

            View footer = inflater.inflate(R.layout.expandable_combo_footer_view, null);
            // The footer goes on the lower list only; the upper list that toggleList animates gets
            // none.
            collapsibleAreaDown.addFooterView(footer);

            noDataViewLayout = (LinearLayout) this.findViewById(R.id.noDataViewLayout);
            // Starts hidden; toggleList checks this visibility to decide how to redraw the lower
            // list.
            noDataViewLayout.setVisibility(View.GONE);


            expandCollapseButton = ((LinearLayout) this.findViewById(R.id.expandCollapseButton));
            expandCollapseButton.setClickable(true);
            expandCollapseButton.setOnClickListener(view -> {
                // The handler body sits between Callback.onClick(view) and the no-argument
                // Callback.onClick() in finally, so the second call runs even if the body throws.
                Callback.onClick(view);
                try {
                    clickFlag = false;
                    // Panel index handed to the activity. It is 2 when the title equals
                    // inv_payment_method_2 or inv_payment_method_2_opt, 3 when it equals
                    // inv_payment_method_3, and otherwise 1. A title matching none of them toggles
                    // panel 1.
                    int i = 1;
                    if (getResources().getString(R.string.inv_payment_method_2).equals(titleTextView.getText())
                            || getResources().getString(R.string.inv_payment_method_2_opt).equals(titleTextView.getText())){
                        i = 2;
                    }
                    else if (getResources().getString(R.string.inv_payment_method_3).equals(titleTextView.getText())){
                        i = 3;
                    }

                    // Shows the arrow image that toggleList uses for the opposite state, but
                    // collapsed itself is not changed here.
                    if (collapsed) {
                        dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
                    } else {
                        dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
                    }
                    // Only these three activity types receive the toggle; in any other context the
                    // tap changes only the arrow. clickFlag is set to false just above, so it
                    // never blocks the call here.
                    if ((context instanceof InvoiceContractActivity) && !clickFlag) {
                        ((InvoiceContractActivity) context).togglePanel(i);
                    }
                    else if ((context instanceof InvoiceContractEditActivity) && !clickFlag){
                        ((InvoiceContractEditActivity) context).togglePanel(i);
                    }
                    else if (context instanceof InvoiceFromInclinedContractActivity && !clickFlag) {
                        ((InvoiceFromInclinedContractActivity) context).togglePanel(i);
                    }
                } finally {
                    Callback.onClick();
                }
            });
        }
        invalidate();
    }

    /**
     * Closes the upper list at once without animation and marks the control collapsed, whatever
     * the previous state; unlike toggleList it does not read the adapter.
     */
    public final void collapse() {
        dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
        collapsibleAreaUp.setVisibility(View.GONE);
        collapsed = true;
    }


    public final void toggleList() {
        ExpandCollapseAnimation expandAnimation;

        // Open height is 120 dp per filtered row. For example, 3 rows give 360 dp, and the 30 dp
        // added below makes 390 dp, converted to pixels by dpToPx.
        int targetHeight = 0;
        if (baseAdapter != null && baseAdapter.getCount() != 0) {
            for (int i = 0; i < baseAdapter.filteredItems.size(); i++) {
                targetHeight += VMMoreMenu.dpToPx(getContext(), 120);
            }
        }

        // With no rows nothing happens. The method returns early when an item listener is set and
        // otherwise skips the else branch, so collapsed and the arrow stay as they are.
        if (targetHeight == 0) {
            if (comboItemListener != null) {
                return;
            }
        } else {

            targetHeight += VMMoreMenu.dpToPx(getContext(), 30);

            // The animation receives the flag from before the flip below, so it gets true when the
            // list goes from collapsed to open.
            expandAnimation = new ExpandCollapseAnimation(collapsibleAreaUp,
                    targetHeight, collapsed, false);
            if (collapsed)
                collapsed = false;
            else
                collapsed = true;

            if (collapsed) {
                dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
            } else {
                dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
            }
            // The expand or collapse runs for 500 ms.
            expandAnimation.setDuration(500);
            expandAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (boxClickListener != null) {
                    }
                }
            });
            expandAnimation.start();
            collapsibleAreaUp.startAnimation(expandAnimation);
            // VISIBLE is set on both opening and closing; the animation receives the direction and
            // height.
            collapsibleAreaUp.setVisibility(View.VISIBLE);

            // When the empty-state layout shows, the lower list is briefly made visible to be
            // invalidated and then hidden again, so it stays GONE afterwards.
            if (noDataViewLayout.getVisibility() == View.VISIBLE) {
                collapsibleAreaDown.setVisibility(View.VISIBLE);
                collapsibleAreaDown.invalidate();
                collapsibleAreaDown.setVisibility(View.GONE);
            } else {
                collapsibleAreaDown.invalidate();
            }

        }
    }

    /**
     * Does nothing until an adapter is set. Otherwise it empties the adapter's filteredItems in
     * place, so the attached list shows no rows and a later toggleList computes zero height.
     */
    public final void clearItems() {
        if (baseAdapter != null) {
            selectedItem = null;
            items = null;
            baseAdapter.filteredItems.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is stored even when null or empty. The first row becomes the selection, the rows
     * are copied and the upper list is bound only when filteredItems has entries. An empty adapter
     * keeps the earlier selection and leaves the list bound to its previous adapter.
     */
    public void setComboBaseAdapter(FilterableInvoiceComboAdapter baseAdapter) {
        this.baseAdapter = baseAdapter;
        if (baseAdapter != null && baseAdapter.filteredItems != null &&
                !baseAdapter.filteredItems.isEmpty()) {
            this.selectedItem = baseAdapter.filteredItems.get(0);

            items = new ArrayList<ComboItem>();
            items.addAll(baseAdapter.filteredItems);

            if (null != collapsibleAreaUp) {
                collapsibleAreaUp.setAdapter(this.baseAdapter);
            }
        }
    }

    public void setComboTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public void setComboSubTitle1TextView(TextView subTitle1TextView) {
        this.subTitle1TextView = subTitle1TextView;
    }

    public void setComboSubTitle2TextView(TextView subTitle2TextView) {
        this.subTitle2TextView = subTitle2TextView;
    }

    public void setComboSubTitle3TextView(TextView subTitle3TextView) {
        this.subTitle3TextView = subTitle3TextView;
    }

    public void setComboSubTitle4TextView(TextView subTitle4TextView) {
        this.subTitle4TextView = subTitle4TextView;
    }


    public void setComboBoxClickListener(OnBoxClickListener boxClickListener) {
        this.boxClickListener = boxClickListener;
    }


    public void setComboItemListener(OnComboItemListener comboItemListener) {
        this.comboItemListener = comboItemListener;
    }

    /**
     * Only the first subtitle line changes. A null item shows the please_select prompt; otherwise
     * the item's data.text is shown.
     */
    public void setSelectedTypeItem(ComboItem selectedTypeItem) {
        selectedItem = selectedTypeItem;
        if (selectedItem != null) {
            subTitle1TextView.setText(selectedTypeItem.data.text);
        } else {
            subTitle1TextView.setText(getResources().getString(R.string.please_select));
        }

    }

    /**
     * true swaps the button to the error background and shows the error line; false restores the
     * normal background and hides the line.
     */
    public void setError(boolean b) {
        if (b) {
            expandCollapseButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.general_button_with_right_arrow_error));
            expandComboError.setVisibility(View.VISIBLE);
        } else {
            expandCollapseButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            expandComboError.setVisibility(View.GONE);
        }

    }

    public void setExpandableComboSubTitleLayout(LinearLayout subTitleLayout) {
        this.subTitleLayout = subTitleLayout;
    }

    public void setExpandComboError(TextView expandComboError) {
        this.expandComboError = expandComboError;
    }

    /**
     * Sets the flag directly, without changing the arrow or the list's visibility, so the next
     * toggleList animates in the direction this value implies.
     */
    public void setCOLLAPSE_DOWN(boolean collapsed) {
        this.collapsed = collapsed;
    }

    /**
     * Has no methods; in this class a listener is only tested against null.
     */
    public interface OnBoxClickListener {

    }


    public interface OnComboItemListener {

    }

}
