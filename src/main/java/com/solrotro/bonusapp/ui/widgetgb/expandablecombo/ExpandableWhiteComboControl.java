/*
 * A LinearLayout combo box that shows a title and the chosen item's text, and opens or closes an
 * upper list of items with a height animation. Items come from an adapter given to
 * setComboBaseAdapter, which keeps a copy in originalItems. Picking a row rebuilds the adapter's
 * items from that copy, flags the picked item, drops it from view when omitSelected is set,
 * toggles the list and tells the item listener. toggle first closes any other open control in the
 * list shared through setComboControlList, then sums the row heights, flips collapsed and calls
 * the combo click listener when the animation ends. toggle reads the adapter, so
 * setComboBaseAdapter must be called before the list is opened.
 */
package com.solrotro.bonusapp.ui.widgetgb.expandablecombo;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.util.ArrayList;
import java.util.List;

import agent.Callback;
import common.ComboItem;
import o.ExpandCollapseAnimation;
import o.OpportunityListAdapter;
import o.FontUtils;

/**
 * ComboControl<br/>
 * <br/>
 */
public class ExpandableWhiteComboControl extends LinearLayout {

	private static final int[] TEXT_ATTRS = { android.R.attr.textSize, android.R.attr.textColor };
	private final   String    accountKey     = "account";
	private OpportunityListAdapter     comboAdapter;
	private List<ComboItem> originalItems;
	private ListView          upList;
	private ListView          downList;
	/**
	 * True while the upper list is hidden. Other controls in controlList read this field to decide
	 * whether to close this one.
	 */
	public boolean collapsed = true;
	private int listHeight;
	private LinearLayout   noDataLayout;
	
	private String comboTitle = "combo.title";

	public ComboItem selectedItem;
	public  TextView            titleText;
	public  TextView            subTitleText;
	private OnComboBoxClickListener comboClickListener;
	/**
	 * Defaults to true, so after a pick the picked item is left out of the visible list.
	 */
	private boolean omitSelected = true;
	private OnComboItemListener     itemListener;
	private ImageView selectorImage;
	private ImageView dropDownArrow;
	/**
	 * Holds the sibling combos that must not be open at the same time as this one. The default
	 * empty list means no siblings are closed.
	 */
	private List<ExpandableWhiteComboControl> controlList = new ArrayList<>();
	LinearLayout expandCollapseButton;

	private boolean address;

	public ExpandableWhiteComboControl(Context context) {
		super(context);
		// In the layout editor init is skipped, so the view fields stay null there.
		if (!isInEditMode()) {
			init(context, null);
		}
	}

	public ExpandableWhiteComboControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	public ExpandableWhiteComboControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	private void init(final Context context, AttributeSet attrs) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.expandable_white_combo_control, this, true);
		// Views are looked up and listeners attached only inside this branch. With the
		// single-argument constructor every view field stays null.
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableComboBoxProp);

			// An id of 0 means the attribute was not set, so the title becomes an empty string.
			int comboTitleResourceId = ta.getResourceId(R.styleable.ExpandableComboBoxProp_comboTitle, 0);
			if(comboTitleResourceId==0){
				comboTitle = "";
			}else {
				comboTitle = getResources().getString(comboTitleResourceId);
			}

			ta.recycle();

			titleText = (TextView) findViewById(R.id.expandableComboTitleTxt);
			subTitleText = (TextView) findViewById(R.id.expandableComboSubTitleTxt);
			selectorImage = (ImageView)findViewById(R.id.expandableComboSelectorImageView);
			dropDownArrow = (ImageView) findViewById(R.id.dropDownArrowImage);

			upList = (ListView) findViewById(R.id.collapsibleAreaUp);
			downList = (ListView) findViewById(R.id.collapsibleAreaDown);

			// The footer is inflated with no parent and then attached to the lower list.
			View footerView = layoutInflater.inflate(R.layout.expandable_combo_footer_view, null);
			downList.addFooterView(footerView);

			noDataLayout = (LinearLayout) findViewById(R.id.noDataViewLayout);
			noDataLayout.setVisibility(GONE);

			expandCollapseButton = (LinearLayout) findViewById(R.id.expandCollapseButton);



			titleText.setTypeface(FontUtils.loadTypeface(getContext(),"Roboto-Bold.ttf"));
			
			subTitleText.setTypeface(FontUtils.loadTypeface(getContext(),"Roboto-Light.ttf"));

			expandCollapseButton.setClickable(true);
			expandCollapseButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(final View v) {
					// The matching Callback.onClick() sits in the finally block, so it runs even
					// if the handler throws.
					Callback.onClick(v);
					try {

						// The arrow is set from the state before toggle. toggle sets it again
						// after it flips collapsed.
						if(!collapsed){
							dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
						}
						else{
							dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
						}

						toggle(false);

					} finally {
						Callback.onClick();
					}
				}
			});

			upList.setOnItemClickListener(new ListView.OnItemClickListener() {

				@Override
				public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
					Callback.onItemClick(v);
					try {


						// The position indexes the current adapter items. When omitSelected is
						// set, the previously picked item is not among them.
						selectedItem = comboAdapter.items.get(position);

						// A non-empty displayText is shown with its first title.length()
						// characters in bold. For example, title "Gold" makes characters 0 to 3
						// bold. setSpan throws if the title is longer than displayText.
						if(selectedItem.data.displayText != null && !"".equalsIgnoreCase(selectedItem.data.displayText) ){
							SpannableStringBuilder itemValue = new SpannableStringBuilder(selectedItem.data.displayText);
							itemValue.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, selectedItem.data.title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

							subTitleText.setTypeface(FontUtils.loadTypeface(context,"Roboto-Light.ttf"));
							subTitleText.setText(itemValue);
						}
						else{
							subTitleText.setText(selectedItem.data.text);
						}

						// Captures the same item as selectedItem before the item list is replaced.
						ComboItem i =comboAdapter.items.get(position);


						// Rebuilds from originalItems, so an item removed on an earlier pick comes
						// back. addAll copies references, so the selected flags also change the
						// objects held in originalItems.
						comboAdapter.items = new ArrayList<>();

						comboAdapter.items.addAll(originalItems);
						for(int k = 0;k<comboAdapter.items.size();k++){

								// Items match by data.id. Every item sharing the picked id is
								// flagged, and each one is removed when omitSelected is set.
								if(comboAdapter.items.get(k).data.id.equals(i.data.id)){
									//secimleri tutmak icin flag atalim
									comboAdapter.items.get(k).data.selected=true;

									//secilen hesap secime bagli olarak secilemez durma getirilir.
									if(omitSelected){
										comboAdapter.items.remove(k);
										// Steps back so the element that shifted into index k is
										// still checked.
										k--;
									}


								}
								else{
									comboAdapter.items.get(k).data.selected=false;
								}
						}
						upList.setAdapter(comboAdapter);
						upList.invalidate();
						// Closes the other open controls, then flips this one, normally closing it
						// after a pick.
						toggle(false);

						if(collapsed){
							dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
						}
						else{
							dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
						}

						// The listener gets the picked item only after the list has been rebuilt
						// and toggled.
						if (itemListener != null) {
							itemListener.onItemSelected(selectedItem);
						}
					} finally {
						Callback.onItemClick();
					}
				}
			});
		}
		invalidate();
	}

	/**
	 * Closes the list at once, with no animation and no listener call.
	 */
	public final void collapse() {
		dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
		upList.setVisibility(GONE);
		collapsed = true;
	}

	public final void toggle(boolean collapseParamether)
	{

		// Calls from another control pass true. This keeps the closed control from closing the
		// others in turn.
		if(!collapseParamether){
			for(int i = 0;i<controlList.size();i++){
				// Skips this control by reference, and skips controls that are already closed.
				if(!controlList.get(i).collapsed&&!(controlList.get(i) ==this)){
					controlList.get(i).toggle(true);
				}
			}
		}

		int totalHeight = 0;
		final int heightMode = MeasureSpec.UNSPECIFIED;
		for (int i = 0; i < comboAdapter.getCount(); i++) {
		    // A null convertView makes the adapter build a fresh row, which is then measured at
		    // its natural size.
		    View listItem = comboAdapter.getView(i, null, upList);

		    listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, heightMode));
		    totalHeight += listItem.getMeasuredHeight();

		}
		// Adds one divider between each pair of rows. For example, 3 rows of 40 px with a 1 px
		// divider give 120 + 2 = 122.
		totalHeight += upList.getDividerHeight() * Math.max(0, comboAdapter.getCount() - 1);

		// An empty adapter gives a height of 0. The listener then gets null, and collapsed and the
		// arrow stay as they were.
		if (totalHeight == 0) {
			if (itemListener != null) {
				itemListener.onItemSelected(null);
			}
			return;
		}
		listHeight = totalHeight;
		// The animation is built with the state before the flip, so it knows which direction to
		// run.
		Animation expandAnimation = new ExpandCollapseAnimation(upList, listHeight, collapsed, false);
		collapsed = !collapsed;
		if(collapsed){
			dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon));
		}
		else{
			dropDownArrow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.drop_down_ikon_ters));
		}
		expandAnimation.setDuration(500);
		expandAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(final Animation animation) {
			}

			@Override
			public void onAnimationRepeat(final Animation animation) {
			}

			@Override
			public void onAnimationEnd(final Animation animation) {
				// The combo click listener fires only after the 500 ms animation has ended.
				if (comboClickListener != null) {
					comboClickListener.onComboClick();
				}
			}
		});

		expandAnimation.start();
		upList.startAnimation(expandAnimation);
		// When the no-data view is shown, the lower list is briefly made visible so it can be
		// invalidated, then hidden again in the same call.
		if(noDataLayout.getVisibility()== View.VISIBLE){
			downList.setVisibility(View.VISIBLE);
			downList.invalidate();
			downList.setVisibility(View.GONE);
		}
		else{
			downList.invalidate();
		}

	}

	/**
	 * The adapter is stored even when it is null or empty. selectedItem, originalItems and the
	 * mode are set only when there are items, and the first item becomes the default selection.
	 * The subtitle text is not updated here.
	 */
	public void setComboBaseAdapter(OpportunityListAdapter comboBaseAdapter) {
		
		this.comboAdapter = comboBaseAdapter;
		if (comboBaseAdapter != null &&
			comboBaseAdapter.items != null && !comboBaseAdapter.items.isEmpty()) {
			selectedItem = comboBaseAdapter.items.get(0);
			originalItems = new ArrayList<>();
			originalItems.addAll(comboBaseAdapter.items);

			comboAdapter.mode = OpportunityListAdapter.ComboType.NORMAL_COMBO;

			if (upList != null) {
				upList.setAdapter(comboAdapter);
			}
			
		}
	}

	/**
	 * Replaces the view that later title updates go to. The inflated view stays in the layout.
	 */
	public void setComboTitleTextView(TextView titleTextView){
		this.titleText = titleTextView;
	}

	public void setComboSubTitleTextView(TextView titleTextView){
		this.subTitleText = titleTextView;
	}

	
	/**
	 * 
	 * Listedeki secim yapilmis degerin gosterilip
	 * gosterilmemesi gerektigini belirler
	 * 
	 */
	public void setOmitSelected(boolean omitSelected) {
		this.omitSelected = omitSelected;
	}
	
	public void setComboBoxClickListener(final OnComboBoxClickListener listener) {
		this.comboClickListener = listener;
	}
	
	public void setComboItemListener(OnComboItemListener listener) {
		this.itemListener = listener;
	}

	/**
	 * Uses the same text rules as a row pick, but leaves the list and the flags unchanged. A null
	 * item shows the settings_extre_select string instead.
	 */
	public void setSelectedTypeItem(ComboItem selectedItem){
		this.selectedItem = selectedItem;

		if(selectedItem!=null){
			if(selectedItem.data.displayText != null && !"".equalsIgnoreCase(selectedItem.data.displayText) ){
				SpannableStringBuilder itemValue = new SpannableStringBuilder(selectedItem.data.displayText);
				itemValue.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, selectedItem.data.title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

				subTitleText.setTypeface(FontUtils.loadTypeface(getContext(),"Roboto-Light.ttf"));
				subTitleText.setText(itemValue);
			}
			else{
				subTitleText.setText(selectedItem.data.text);
			}
		}
		else{
			subTitleText.setText(getResources().getString(R.string.settings_extre_select));
		}

	}
	
	public static interface OnComboBoxClickListener {
		
		public void onComboClick();
	}
	
	public static interface OnComboItemListener {
		
		/**
		 * 
		 * @param item
		 *            secilen oge, liste bos ise null gelir
		 */
		public void onItemSelected(ComboItem item);
	}
	
	/**
	 * backgroundColor and textColor are passed to getColor, so they must be color resource ids,
	 * not color values. The error state uses a fixed red and an error drawable.
	 */
	public void setError(boolean isError,int backgroundColor,int textColor)
	{
		if(isError)
		{
			this.subTitleText.setTextColor(getResources().getColor(R.color.red_FC4F34));
			this.expandCollapseButton.setBackground(getResources().getDrawable(R.drawable.expandable_combo_control_error));
		}
		else
		{
			this.subTitleText.setTextColor(getResources().getColor(textColor));
			this.expandCollapseButton.setBackgroundColor(getResources().getColor(backgroundColor));
		}
	}

	/**
	 * Changes only the subtitle color, choosing between two fixed colors.
	 */
	public void setError(boolean isError)
	{
		if(isError)
		{
			this.subTitleText.setTextColor(getResources().getColor(R.color.red_FC4F34));
		}
		else
		{
			this.subTitleText.setTextColor(getResources().getColor(R.color.common_text_565A5C));
		}
	}

	public void setAddress(boolean doIt){
		address = doIt;
	}


	/**
	 * Keeps the caller's list by reference, so controls given the same list see each other's
	 * changes.
	 */
	public void setComboControlList(List<ExpandableWhiteComboControl> controlList){
		this.controlList = controlList;
	}



}
