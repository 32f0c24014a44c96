/*
 * Builds a dropdown-style control: a header with a title, subtitle and arrow, plus an upper
 * ListView that opens and closes with a height animation and a lower ListView that callers feed
 * through their own listeners. Tapping the header runs collapseOrExpand, which sizes the animation
 * from the first row's measured height and flips collapseDown. Picking an upper row goes through
 * handleItemClick, which rebuilds the adapter's items from the realItems snapshot, marks the
 * picked item, closes the list and reports the pick to ComboItemListener. setComboBaseAdapter must
 * be called with a non-empty adapter before a row pick can work, since it fills realItems.
 */
package com.solrotro.bonusapp.ui.widgetgb.expandablecombo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.util.ArrayList;
import java.util.List;

import o.OpportunityListAdapter;
import internal.ExpandableComboItemClickListener;
import common.ComboItem;
import agent.Callback;
import o.ExpandCollapseAnimation;
import o.FontUtils;
import o.VMMoreMenu;

public class ExpandableComboControl extends LinearLayout {
    private static final int[] TEXT_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.textColor
    };

    private final String accountKey = "account";

    /**
     * Keeps this value when the view is built without attributes; with attributes it becomes the
     * comboTitle string resource or "" when none is given. handleItemClick writes it into the
     * title text.
     */
    private String comboTitle = "combo.title";

    public List<ComboItem> realItems;
    /**
     * When true, the picked item is removed from the upper list, so the list shows only the other
     * choices.
     */
    private boolean omitSelected = true;
    public boolean selected = false;
    private ImageView selectorImageView;
    public LinearLayout expandCollapseButton;
    public ImageView dropDownArrow;
    private ComboBoxClickListener comboBoxClickListener;


    /**
     * True in the starting state; each successful toggle flips it, and setItemClickListener treats
     * false as the upper list being open.
     */
    public boolean collapseDown = true;
    public ListView collapsibleAreaUp;
    public TextView comboTitleTxt;
    public TextView comboSubTitleTxt;
    public OpportunityListAdapter comboBaseAdapter;
    /**
     * Recomputed by every toggle that runs, so a value set through setTargetHeight is replaced on
     * the next one.
     */
    public int targetHeight;
    private ListView collapsibleAreaDown;
    public ComboItem selectedItem;
    private LinearLayout noDataViewLayout;
    public ComboItemListener comboItemListener;

    /**
     * In the layout editor preview init is skipped, so no layout is inflated and the view fields
     * stay null.
     */
    public ExpandableComboControl(Context context) {
        super(context);
        if (!isInEditMode())
            init(context, null);
    }

    public ExpandableComboControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context, attrs);
    }

    public ExpandableComboControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below can find them.
        inflater.inflate(R.layout.expandable_combo_control, this, true);
        // Styled attributes are read only when attrs is present.
        if (attrs != null) {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableComboBoxProp);
            int resId = a.getResourceId(R.styleable.ExpandableComboBoxProp_comboTitle, 0);
            if (resId == 0) {
                comboTitle = "";
            } else {
                comboTitle = getResources().getString(resId);
            }

            a.recycle();
        }
        comboTitleTxt = (TextView) findViewById(R.id.expandableComboTitleTxt);
        comboSubTitleTxt = (TextView) findViewById(R.id.expandableComboSubTitleTxt);
        selectorImageView = (ImageView) findViewById(R.id.expandableComboSelectorImageView);
        dropDownArrow = (ImageView) findViewById(R.id.dropDownArrowImage);
        collapsibleAreaUp = (ListView) findViewById(R.id.collapsibleAreaUp);
        collapsibleAreaDown = (ListView) findViewById(R.id.collapsibleAreaDown);
        View footer = inflater.inflate(R.layout.expandable_combo_footer_view, null);
        // The footer sits after the last row of the lower list.
        collapsibleAreaDown.addFooterView(footer);
        noDataViewLayout = (LinearLayout) findViewById(R.id.noDataViewLayout);
        // The empty-state layout starts hidden; collapseOrExpand checks its visibility to decide
        // how to refresh the lower list.
        noDataViewLayout.setVisibility(View.GONE);
        expandCollapseButton = (LinearLayout) findViewById(R.id.expandCollapseButton);
        comboTitleTxt.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
        comboSubTitleTxt.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
        expandCollapseButton.setClickable(true);
        setCollapseBtnClickListener();
        setCollapsibleAreaUpItemClickListener();
        invalidate();
    }

    public void setCollapsibleAreaUpItemClickListener() {
        collapsibleAreaUp.setOnItemClickListener(new ExpandableComboItemClickListener(this));
    }


    public void setCollapseBtnClickListener() {
        // The inner listener captures this reference to reach the arrow view of the control.
        final ExpandableComboControl expandableComboControl = this;
        expandCollapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Callback.onClick(view) and Callback.onClick() are paired with try/finally, so
                // the closing call runs even if the body throws.
                Callback.onClick(view);
                try {
                    // Picks the icon for the state the toggle moves to, the same one
                    // collapseOrExpand sets after flipping collapseDown.
                    if (!collapseDown) {
                        expandableComboControl.dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
                    } else {
                        expandableComboControl.dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
                    }
                    collapseOrExpand(false);
                } finally {
                    Callback.onClick();
                }
            }
        });

    }

    /**
     * Toggles the upper list. With no adapter or no rows the measured height is 0, so the listener
     * gets onItemSelected(null), collapseDown stays unchanged and nothing animates.
     */
    public final void collapseOrExpand(boolean isItem) {
        int height;
        height = getFirstItemHeight();
        if (height == 0) {
            if (comboItemListener != null) {
                comboItemListener.onItemSelected(null);
            }
            return;
        }
        // The height assumes every row is as tall as the first. Example: a 48 px row and 5 items
        // give 240, plus the pixel value VMMoreMenu.dpToPx returns for 30; if that is 60 the
        // target is 300.
        targetHeight = height * this.comboBaseAdapter.items.size();
        targetHeight += VMMoreMenu.dpToPx(getContext(), 30);

        // The animation gets collapseDown before it is flipped on the next line, so it sees the
        // state the list is leaving.
        Animation a = new ExpandCollapseAnimation(collapsibleAreaUp, targetHeight, this.collapseDown, isItem);
        this.setCollapseDown(!collapseDown);

        if (this.collapseDown) {
            this.dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
        } else {
            this.dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
        }

        // After 500 ms onAnimationEnd tells the ComboBoxClickListener, so that listener hears of a
        // toggle only after the list has finished moving.
        a.setDuration(500);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                if (comboBoxClickListener != null)
                    comboBoxClickListener.onComboBoxClick();
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });
        a.start();
        collapsibleAreaUp.startAnimation(a);
        // The upper list is made visible even when closing; the animation is left to set its final
        // height.
        collapsibleAreaUp.setVisibility(VISIBLE);
        /* briefly shows the lower list so it is re-laid out, then hides it again */
        if (noDataViewLayout.getVisibility() == VISIBLE) {
            collapsibleAreaDown.setVisibility(VISIBLE);
            collapsibleAreaDown.invalidate();
            collapsibleAreaDown.setVisibility(GONE);
        } else {
            collapsibleAreaDown.invalidate();
        }
    }

    /**
     * Builds a new row view for position 0, with no recycled view, and measures it with
     * UNSPECIFIED specs to get its natural height; returns 0 for a missing or empty adapter.
     */
    private int getFirstItemHeight() {
        int div = 0;
        if (comboBaseAdapter != null && comboBaseAdapter.getCount() != 0) {
            View item = comboBaseAdapter.getView(0, null, collapsibleAreaUp);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            div = item.getMeasuredHeight();
        }
        return div;
    }

    /**
     * The listener goes to the lower list; if the upper list is open at that moment it is closed
     * first.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        collapsibleAreaDown.setOnItemClickListener(onItemClickListener);
        if (!collapseDown) {
            collapseOrExpand(false);
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        collapsibleAreaDown.setOnScrollListener(onScrollListener);
    }

    /**
     * Empties the adapter's list in place and drops the snapshot, so realItems stays null until
     * setComboBaseAdapter or setRealItems is called again. Does nothing without an adapter.
     */
    public final void clearItems() {
        if (comboBaseAdapter != null) {
            selectedItem = null;
            realItems = null;
            comboBaseAdapter.items.clear();
            comboBaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a non-empty adapter takes effect: its first item becomes the selection, realItems gets
     * a separate copy of the items, and the upper list is bound to it. A null or empty adapter is
     * stored but the upper list, realItems and selectedItem keep their earlier values.
     */
    public void setComboBaseAdapter(OpportunityListAdapter comboBaseAdapter) {
        this.comboBaseAdapter = comboBaseAdapter;
        if (this.comboBaseAdapter != null && this.comboBaseAdapter.items != null && this.comboBaseAdapter.items.size() > 0) {
            this.selectedItem = this.comboBaseAdapter.items.get(0);
            this.realItems = new ArrayList<>();
            this.realItems.addAll(this.comboBaseAdapter.items);
            this.comboBaseAdapter.mode = OpportunityListAdapter.ComboType.NORMAL_COMBO;
            if (this.collapsibleAreaUp != null) {
                this.collapsibleAreaUp.setAdapter(this.comboBaseAdapter);
            }
        }
    }


    public void setComboTitleTextView(TextView comboTitleTxt) {
        this.comboTitleTxt = comboTitleTxt;
    }


    public void setComboSubTitleTextView(TextView comboSubTitleTxt) {
        this.comboSubTitleTxt = comboSubTitleTxt;
    }

    public void setOmitSelected(boolean omitSelected) {
        this.omitSelected = omitSelected;
    }

    public void setComboBoxClickListener(ComboBoxClickListener comboBoxClickListener) {
        this.comboBoxClickListener = comboBoxClickListener;
    }

    public interface ComboBoxClickListener {
        void onComboBoxClick();
    }

    public void setComboItemListener(ComboItemListener comboItemListener) {
        this.comboItemListener = comboItemListener;
    }

    public interface ComboItemListener {
        void onItemSelected(ComboItem item);
    }

    /**
     * Changes only the subtitle and the stored selection; the adapter rows and ComboItemListener
     * are left untouched. A null item shows the settings_extre_select string instead.
     */
    public void setSelectedTypeItem(ComboItem selectedItem) {
        this.selectedItem = selectedItem;
        if (selectedItem != null) {
            comboSubTitleTxt.setText(selectedItem.data.text);
        } else {
            comboSubTitleTxt.setText(getResources().getString(R.string.settings_extre_select));
        }
    }

    /**
     * The error state uses a drawable background, while the normal state uses the caller's plain
     * colour resource for the background and text.
     */
    public void setError(boolean isError, int bgIdOk, int textColorIdOk) {
        if (isError) {
            comboSubTitleTxt.setTextColor(getResources().getColor(R.color.red_FC4F34));
            expandCollapseButton.setBackground(getResources().getDrawable(R.drawable.expandable_combo_control_error));
        } else {
            comboSubTitleTxt.setTextColor(getResources().getColor(textColorIdOk));
            expandCollapseButton.setBackgroundColor(getResources().getColor(bgIdOk));
        }
    }


    /**
     * Only the subtitle colour changes here; the header background is left as it is.
     */
    public void setError(boolean isError) {
        if (isError) {
            comboSubTitleTxt.setTextColor(getResources().getColor(R.color.red_FC4F34));
        } else {
            comboSubTitleTxt.setTextColor(getResources().getColor(R.color.common_text_565A5C));
        }
    }


    public void setCollapseDown(boolean collapseDown) {
        this.collapseDown = collapseDown;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    /**
     * handleItemClick rebuilds the upper list from this list each time, so it must hold every
     * choice, including the selected one.
     */
    public void setRealItems(List<ComboItem> realItems) {
        this.realItems = realItems;
    }

    /**
     * position indexes the adapter's current items, which may omit the selected item, so the
     * picked item is read before the list is rebuilt.
     */
    public static void handleItemClick(final ExpandableComboControl expandableComboControl, final View view, final int position) {
        Callback.onItemClick(view);
        try {
            expandableComboControl.selectedItem = expandableComboControl.comboBaseAdapter.items.get(position);
            expandableComboControl.comboTitleTxt.setText(expandableComboControl.comboTitle);
            expandableComboControl.comboSubTitleTxt.setText(expandableComboControl.selectedItem.data.text);
            ComboItem clickedAccount = expandableComboControl.comboBaseAdapter.items.get(position);
            // A new list is used so removing the picked item below does not shrink realItems.
            expandableComboControl.comboBaseAdapter.items = new ArrayList<>();
            expandableComboControl.comboBaseAdapter.items.addAll(expandableComboControl.realItems);


            // Matching is by data.id, not by reference. The selected flag is written on the data
            // of the shared ComboItem objects, so realItems sees the same flags.
            for (int i = 0; i < expandableComboControl.comboBaseAdapter.items.size(); i++) {
                if (expandableComboControl.comboBaseAdapter.items.get(i).data.id.equals(clickedAccount.data.id)) {
                    expandableComboControl.comboBaseAdapter.items.get(i).data.selected = true;
                    if (expandableComboControl.omitSelected) {
                        // remove(i--) steps the index back so the item that slides into slot i is
                        // checked too. Example: realItems A, B, C with B picked gives rows A, C,
                        // with B flagged selected and A and C not.
                        expandableComboControl.comboBaseAdapter.items.remove(i--);
                    }
                } else {
                    expandableComboControl.comboBaseAdapter.items.get(i).data.selected = false;
                }
            }
            expandableComboControl.collapsibleAreaUp.setAdapter(expandableComboControl.comboBaseAdapter);
            expandableComboControl.collapsibleAreaUp.invalidate();

            // Closes the list; collapseOrExpand flips collapseDown, and the arrow is then set
            // again from the new value.
            expandableComboControl.collapseOrExpand(false);
            if (expandableComboControl.collapseDown) {
                expandableComboControl.dropDownArrow.setBackgroundDrawable(expandableComboControl.getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
            } else {
                expandableComboControl.dropDownArrow.setBackgroundDrawable(expandableComboControl.getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
            }
            if (expandableComboControl.comboItemListener != null) {
                // The listener is told after the list is rebuilt and the toggle has started, and
                // gets the item read from the adapter before the rebuild.
                expandableComboControl.comboItemListener.onItemSelected(expandableComboControl.selectedItem);
            }
        } finally {
            Callback.onItemClick();
        }
    }
}
