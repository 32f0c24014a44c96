/*
 * Collapsible combo box that opens and shuts its own list of invoice rows when the header is
 * tapped. The tap hides the keyboard, sets the arrow and calls toggleList. toggleList animates the
 * upper list to 112 dp per adapter row and flips the shared collapsed flag. collapse and reset
 * drive the same toggle from outside. setComboBaseAdapter must supply the adapter before the first
 * tap, because both the handler and toggleList read baseAdapter.items directly.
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
import com.solrotro.bonusapp.application.BonusApplication;

import java.util.ArrayList;
import java.util.List;

import common.InvoiceListAdapter;
import o.FontUtils;
import o.VMMoreMenu;
import common.ComboItem;
import agent.Callback;
import o.ExpandCollapseAnimation;
import androidx.core.content.ContextCompat;

public class ExpandableMultiSubViewComboControl extends LinearLayout {
    public TextView titleText;
    public TextView valueText;
    public TextView subValueText;
    public TextView detailLabelText;
    public TextView detailValueText;
    public TextView expandComboError;
    public LinearLayout expandCollapseButton;
    public LinearLayout detailLayout;
    /**
     * True while the upper list counts as closed. The header click and collapse read it, and
     * toggleList flips it after handing the old value to the animation.
     */
    boolean collapsed = true;
    ListView collapsibleAreaUp;
    private ComboItem selectedItem;
    private InvoiceListAdapter baseAdapter;
    private ImageView dropDownArrow;
    private ListView collapsibleAreaDown;
    /**
     * Copy of the adapter's rows from setComboBaseAdapter, so later changes to the adapter's list
     * leave it as it was; clearItems sets it to null.
     */
    private List<ComboItem> items;
    public LinearLayout noDataViewLayout;
    private boolean selectionPending = false;
    private OnComboItemListener comboItemListener;

    private OnBoxClickListener boxClickListener;

    public ExpandableMultiSubViewComboControl(Context context) {
        super(context);

        if (!isInEditMode()) {
            init(context, null);
        }
    }

    public ExpandableMultiSubViewComboControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    /**
     * Child views are bound and the header click is wired only when attributes are given. Without
     * them the public view fields stay null unless the setters fill them, and dropDownArrow and
     * the lists stay null.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.expandable_multi_sub_view_combo_control, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    com.solrotro.bonusapp.ui.R.styleable.ExpandableComboBoxProp);
            typedArray.recycle();

            titleText = ((TextView) this.findViewById(R.id.expandableComboTitleTxt));
            valueText = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt1));
            subValueText = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt2));
            detailLayout = ((LinearLayout) this.findViewById(R.id.expandableComboSubTitleLayout));
            detailLabelText = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt3));
            detailValueText = ((TextView) this.findViewById(R.id.expandableComboSubTitleTxt4));
            dropDownArrow = ((ImageView) this.findViewById(R.id.dropDownArrowImage));

            expandComboError = ((TextView) this.findViewById(R.id.expandComboError));
            expandComboError.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));

            collapsibleAreaUp = (ListView) this.findViewById(R.id.collapsibleAreaUp);
            collapsibleAreaDown = (ListView) this.findViewById(R.id.collapsibleAreaDown);

            View footer = inflater.inflate(R.layout.expandable_combo_footer_view, null);
            collapsibleAreaDown.addFooterView(footer);

            noDataViewLayout = (LinearLayout) this.findViewById(R.id.noDataViewLayout);
            noDataViewLayout.setVisibility(View.GONE);


            expandCollapseButton = ((LinearLayout) this.findViewById(R.id.expandCollapseButton));
            expandCollapseButton.setClickable(true);
            expandCollapseButton.setOnClickListener(view -> {
                // The body sits between Callback.onClick(view) and the no-argument
                // Callback.onClick() in finally, so the second call runs even if the body throws.
                Callback.onClick(view);
                try {
                    // The keyboard is hidden before the list moves.
                    BonusApplication.hideKeyboard();

                    // The arrow is set for the state the list is about to take, or kept for the
                    // current state when the adapter is empty. toggleList sets it again when the
                    // adapter has entries.
                    if (collapsed != baseAdapter.items.isEmpty()) {
                        dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
                    } else {
                        dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
                    }

                    toggleList();
                } finally {
                    Callback.onClick();
                }
            });
        }
        invalidate();
    }

    /**
     * Reads baseAdapter.items without a null check, so an adapter must be set first. With zero
     * rows nothing changes, whether or not an item listener is set.
     */
    public final void toggleList() {
        ExpandCollapseAnimation expandAnimation;
        if (baseAdapter.items.size() == 0) {
            if (comboItemListener != null) {
                return;
            }
        } else {
            // Open height in pixels: 112 dp per row, with no extra for header or footer. For
            // example, 3 rows give 336 dp.
            int i = VMMoreMenu.dpToPx(getContext(), 112) * baseAdapter.items.size();
            expandAnimation = new ExpandCollapseAnimation(collapsibleAreaUp,
                    i, collapsed, false);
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
            // invalidated and then hidden again, so it stays GONE.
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
     * Closes the list when it is open.
     */
    public final void collapse() {
        // Because this goes through toggleList, closing animates. When the adapter has no rows,
        // toggleList does nothing and collapsed stays false.
        if (!collapsed) {
            toggleList();
        }
    }

    /**
     * Back to the unpicked state after a row is tapped: the list closes, the prompt line shows and
     * the picked row's line and its detail lines are cleared until the screen fills them again.
     */
    public final void reset() {
        collapse();
        valueText.setVisibility(View.VISIBLE);
        subValueText.setText("");
        detailLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing until an adapter is set. Otherwise it empties the adapter's items in place and
     * notifies the list. After that, taps and collapse leave the list as it is, because toggleList
     * sees zero rows.
     */
    public final void clearItems() {
        if (baseAdapter != null) {
            selectedItem = null;
            items = null;
            baseAdapter.items.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is stored even when null or empty. The first row becomes the selection, the rows
     * are copied and the upper list is bound only when items has entries.
     */
    public void setComboBaseAdapter(InvoiceListAdapter baseAdapter) {
        this.baseAdapter = baseAdapter;
        if (baseAdapter != null && baseAdapter.items != null &&
                !baseAdapter.items.isEmpty()) {
            this.selectedItem = baseAdapter.items.get(0);

            items = new ArrayList<ComboItem>();
            items.addAll(baseAdapter.items);

            if (null != collapsibleAreaUp) {
                collapsibleAreaUp.setAdapter(this.baseAdapter);
            }
        }
    }

    public void setComboTitleTextView(TextView titleText) {
        this.titleText = titleText;
    }

    public void setComboSubTitle1TextView(TextView valueText) {
        this.valueText = valueText;

    }

    public void setComboSubTitle2TextView(TextView subValueText) {
        this.subValueText = subValueText;

    }

    public void setComboSubTitle3TextView(TextView detailLabelText) {
        this.detailLabelText = detailLabelText;

    }

    public void setComboSubTitle4TextView(TextView detailValueText) {
        this.detailValueText = detailValueText;

    }


    public void setComboBoxClickListener(ExpandableMultiSubViewComboControl.OnBoxClickListener boxClickListener) {
        this.boxClickListener = boxClickListener;
    }


    public void setComboItemListener(OnComboItemListener comboItemListener) {
        this.comboItemListener = comboItemListener;
    }

    /**
     * Only valueText changes. A null item shows the please_select prompt; otherwise the item's
     * data.text is shown.
     */
    public void setSelectedTypeItem(ComboItem selectedTypeItem) {
        selectedItem = selectedTypeItem;
        if (selectedItem != null) {
            valueText.setText(selectedTypeItem.data.text);
        } else {
            valueText.setText(getResources().getString(R.string.please_select));
        }

    }

    /**
     * true swaps the button to the error background and shows the error line; false restores the
     * normal background and hides it.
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

    public void setExpandableComboSubTitleLayout(LinearLayout detailLayout) {
        this.detailLayout = detailLayout;
    }

    public void setExpandComboError(TextView expandComboError) {
        this.expandComboError = expandComboError;
    }

    /**
     * Has no methods; in this class a listener is only tested against null.
     */
    public interface OnBoxClickListener {


    }


    public interface OnComboItemListener {

    }

}
