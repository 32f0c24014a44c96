/*
 * Shows a dropdown-like field whose tap opens an AlertDialog listing string items, and records the
 * chosen index as its value. init inflates the header, header detail and input views and reads
 * header, input text and hint from styled attributes. Only when attrs are present does it attach a
 * ComboboxClickListener to both the combo layout and the input text. A pick in the dialog clears
 * any error, shows the item in large text, stores its position, dismisses the dialog and notifies
 * the ItemSelectedListener. comboboxType switches to a narrower small-combo look that changes
 * backgrounds, header color and the dialog's item layout.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.FontUtils;
import common.PhonePickerAdapter;
import o.ResourcesWrapper;

public class GeneralCombobox extends ViewWithErrorView {
	public TextView header;
	private TextView headerDetail;
	public TextView inputText;
	public RelativeLayout comboLayout;
	private ImageView arrowImage;
	private boolean erroneous = false;
	private boolean disabled = false;
	private OnComboClickListener comboClickListener;
	private ItemSelectedListener itemSelectedListener;
	/**
	 * Holds the most recently created dialog; the item click handler dismisses through this field.
	 */
	AlertDialog dialog = null;
	/**
	 * Null or empty items make a tap do nothing.
	 */
	private String[] items = null;
	private TextView dialogHeaderView;
	/**
	 * When null or empty, the dialog title falls back to the header text captured in init.
	 */
	private String dialogHeader = "";
	/**
	 * Index into items; -1 means nothing selected, which getValue reports as "-1".
	 */
	private int selectedPosition;
	/**
	 * 1 is the default look; 2 is set by setInterfaceTypeForSmallCombo and read when recoloring
	 * and when building the dialog.
	 */
	private int comboboxType = 1;
	/**
	 * Stored in init for use by setInterfaceTypeForSmallCombo.
	 */
	private Context context;
	/**
	 * consturcting general combobox view
	 */
	public GeneralCombobox(Context context) {
		super(context);
	}	
	
	public GeneralCombobox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}	
	
	public void setSelectedPositionIndex(int index){
		// Changes only the stored index; the shown text is not updated.
		this.selectedPosition = index;
	}

	public void setmOnComboClickListener(OnComboClickListener comboClickListener) {
		this.comboClickListener = comboClickListener;
	}

	public void setRelativeLayoutContent(RelativeLayout relativeLayout) {
		this.comboLayout = relativeLayout;
	}
	
	public void setTextViewHeader(TextView header){
		this.header = header;
	}
	
	public void setComboboxItems(String[] items){
		// Unlike setComboboxDialogContent, this keeps the current selection and text, and the
		// stored index is not checked against the new array.
		this.items = items;
	}
	
	/**
	 * initializing with layout
	 */
	@Override
	protected final void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);
		this.context = context;
		LinearLayout linearLayout = new LinearLayout(context);	
		// Starts unselected, so getValue returns "-1" until an item is picked.
		selectedPosition = -1;
		inflate(context, R.layout.general_combobox, linearLayout);

		// header part
		header = (TextView) linearLayout.findViewById(R.id.general_combobox_text_view_header);
		headerDetail = (TextView) linearLayout.findViewById(R.id.general_combobox_text_view_header_detail);

		// input part
		comboLayout = (RelativeLayout) linearLayout.findViewById(R.id.general_combobox_relative_layout);
		inputText = (TextView) linearLayout.findViewById(R.id.general_combobox_text_view_input);

		header.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
		headerDetail.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
		inputText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralCombobox);
			// The arrow view is looked up only when attrs are present.
			arrowImage = (ImageView) linearLayout.findViewById(R.id.general_combobox_image_view_arrow);

			String headerTxt = "";
			int textViewHeader = a.getResourceId(R.styleable.GeneralCombobox_textComboboxHeader, 0);
			if (textViewHeader != 0) {
				// The header is resolved through ResourcesWrapper when the resources are one,
				// falling back to getString when that yields null. Html.fromHtml renders any
				// markup in the string.
				if(context.getResources() instanceof ResourcesWrapper) {
					String str = ((ResourcesWrapper) context.getResources()).getLocalizedString(textViewHeader);
					if(str != null) {
						header.setText(Html.fromHtml(str));
					} else {
						header.setText(Html.fromHtml(context.getString(textViewHeader)));
					}
				} else {
					header.setText(Html.fromHtml(context.getString(textViewHeader)));
				}
				// Captured once here for the dialog title; later setHeader calls do not change it.
				headerTxt = header.getText().toString();
				
			} else {
				// INVISIBLE keeps the header's space in the layout, unlike GONE.
				header.setVisibility(View.INVISIBLE);
			}

			//header detail string
			headerDetail.setVisibility(View.INVISIBLE);

			//input string 
			String input = a.getString(R.styleable.GeneralCombobox_textComboboxInput);
			// Blank values count as absent: an input of only spaces leaves the layout's default
			// text in place.
			boolean isInputNull = (input == null || input.trim().length() <= 0);
			if (!isInputNull) { 
				inputText.setText(input);
			}

			// input hint
			String hint = a.getString(R.styleable.GeneralCombobox_textComboboxHint);
			boolean isHintNull = (hint == null || hint.trim().length() <= 0);
			if (!isHintNull) { 
				inputText.setHint(hint);
			}
			a.recycle();

			// Each view gets its own listener so a tap on either opens the dialog; without attrs
			// no listener is attached and taps do nothing.
			comboLayout.setOnClickListener(new ComboboxClickListener(context, headerTxt));
			inputText.setOnClickListener(new ComboboxClickListener(context, headerTxt));
		}
		addView(linearLayout);
	}

	public void setEditorActionListener(TextView editText) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					validate();
					clearFocus();
				}
				// Returning false leaves the Done action unconsumed for default handling.
				return false;
			}
		});
	}

	@Override
	public final void showError(String errorMessage) {
		erroneous = true;
		super.showError(errorMessage);
		setErroneous(erroneous);
	}

	@Override
	public final void hideError() {
		erroneous = false;
		super.hideError();
		setErroneous(erroneous);
	}

	@Override
	public final String getValue() {
		// Returns the index as text, not the item, e.g. picking the third item gives "2".
		return selectedPosition+"";
	}

	@Override
	public final void onFieldFocusChanged(boolean gainFocus) {
		if (gainFocus) {
			if (erroneous) {
				comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_combobox_rounded_error));
			}
			else {
				comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_combobox_rounded));
			}
		}
		else {
			// Losing focus always restores the normal combobox background, even while erroneous.
			comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_combobox_rounded));
		}
	}

	@Override
	public void setFocusChangedListener() {
		// The base class's focus listener is attached to the header view.
		header.setOnFocusChangeListener(focusChangeListener);
	}

	/** 
	 * set header text to passing parameter string
	 * 
	 * @param header string
	 */
	public void setHeader(String header) {
		// Null or whitespace-only input clears the text and hides the header while keeping its
		// space.
		boolean isHeaderNull = header == null || header.trim().length() <= 0;
		if (isHeaderNull) {
			this.header.setText(null);
			this.header.setVisibility(View.INVISIBLE);
		}
		else {
			this.header.setText(header);
			this.header.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * set header detail to passing parameter string
	 * 
	 * @param headerDetailStr
	 */
	public void setHeaderDetail(String headerDetailStr) {
		// Same rule as setHeader: blank input hides the detail view but keeps its space.
		boolean isHeaderDetailNull = headerDetailStr == null || headerDetailStr.trim().length() <= 0;
		if (isHeaderDetailNull) {
			this.headerDetail.setText(null);
			this.headerDetail.setVisibility(View.INVISIBLE);
		}
		else {
			this.headerDetail.setText(headerDetailStr);
			this.headerDetail.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * set selected item of dialog to combobox text view 
	 * 
	 * @param selectedItem to show in the text view
	 */
	public void setSelectedText(String selectedItem){
		// 24dip matches the size used after a dialog pick; selectedPosition is not changed here.
		inputText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		inputText.setText(selectedItem);
	}

	/**
	 * reset combo to initial state
	 */
	public void setUnselected(){
		// 13dip is the placeholder size, the same as in setComboboxDialogContent.
		inputText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		inputText.setText(getResources().getString(R.string.please_select));
		selectedPosition = -1;
		erroneous = false;
		// Calls the base hideError directly; setErroneous then restores the normal colors, so the
		// result matches this class's hideError.
		super.hideError();
		setErroneous(erroneous);
	}

	public void setErroneous(boolean erroneous) {
		this.erroneous = erroneous;
		if (!erroneous) {
			inputText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			// Only the normal background depends on comboboxType; the error background is the same
			// for both types.
			if (comboboxType == 1) {
				comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
			} else {
				comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_input_text_rounded_white));
			}
		}
		else {
			inputText.setTextColor(getResources().getColor(R.color.red_FC4F34));
			comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
		}
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
		comboLayout.setEnabled(!disabled);
		inputText.setEnabled(!disabled);
		// Runs first so that its text color is then overwritten by the disabled or enabled color
		// below.
		setErroneous(false);
		if (this.disabled) {
			header.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			inputText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
		}
		else {
			if(comboboxType == 2) {
				header.setTextColor(getResources().getColor(R.color.black_524F56));	
			} else {
				header.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			}
			inputText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
		}
	}

	/**
	 * to set title of combo dialog
	 * 
	 * @ param dialog title string
	 */
	public void setComboboxDialogHeader(String dialogHeader){
		this.dialogHeader = dialogHeader;
	}

	/**
	 * to set items to combo dialog 
	 * @param array of string items
	 */
	public void setComboboxDialogContent(String[] items){
		// The text is reset to the placeholder and the selection cleared; the error state is
		// left as it is, unlike setUnselected.
		this.items = items;
		selectedPosition = -1;
		inputText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		inputText.setText(getResources().getString(R.string.please_select));
	}

	public void setmOnItemSelected(ItemSelectedListener iSelectedListener){
		this.itemSelectedListener = iSelectedListener;
	}

	public void setInterfaceTypeForSmallCombo(){
		comboboxType = 2;
		// Needs init to have run, since it reads context and comboLayout. 110dp becomes the combo
		// width in pixels, e.g. 220 px at density 2.0. The header's layout params must be
		// LinearLayout.LayoutParams for the cast below, and its margin is set in raw pixels.
		float deviceHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, context.getResources().getDisplayMetrics());
		comboLayout.getLayoutParams().width = (int) deviceHeight;
		comboLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_input_text_rounded_white));
		((LinearLayout.LayoutParams) (header.getLayoutParams())).bottomMargin = 20;
		header.setTextColor(getResources().getColor(R.color.black_524F56));
		float deviceWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
		// Input text width becomes 50dp, e.g. 100 px at density 2.0.
		inputText.setWidth((int) deviceWidth);
	}
	
	public final class ComboboxClickListener implements OnClickListener{
		Context c;
		String headerText;

		public ComboboxClickListener(Context c, String headerText) {
			this.c = c;
			this.headerText = headerText;
		}

		public void onClick(View v) {
			// Paired with Callback.onClick() in finally, which runs even on the early return for
			// empty items.
			Callback.onClick(v);
			try {
				if(items == null || items.length == 0) {
					return;
				}
				

				// A fresh dialog view and adapter are built on every tap, so item changes show up
				// the next time it opens.
				View dialogView = LayoutInflater.from(GeneralCombobox.this.getContext())
						.inflate(R.layout.general_combobox_picker, null);
				ListView comboList;

				dialogHeaderView = (TextView) dialogView
						.findViewById(R.id.general_combobox_text__dialog_view_header);
				dialogHeaderView.setTypeface(FontUtils.loadTypeface(c.getApplicationContext(), "Roboto-Light.ttf"));
				dialogHeaderView.setText(dialogHeader != null && dialogHeader.length() > 0 ? dialogHeader : headerText);// combobox header metni cekiliyor
				AlertDialog.Builder alert = new AlertDialog.Builder(GeneralCombobox.this.getContext());
				alert.setCustomTitle(dialogView);
				
				alert.setCancelable(true);
				
				comboList = (ListView) dialogView.findViewById(R.id.general_phone_text_list_view_phone_codes);
				PhonePickerAdapter listAdapter;
				// The small-combo type gets a white list, a gray title bar and the default-theme
				// item layout.
				if(comboboxType == 2) {
					comboList.setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogHeaderView.setBackgroundColor(Color.parseColor("#A6A6A6"));
					listAdapter = new PhonePickerAdapter(c.getApplicationContext(), R.layout.item_listview_default_theme_picker, items);
				} else {
					listAdapter = new PhonePickerAdapter(c.getApplicationContext(), R.layout.item_listview_dialog_picker, items);
				}
				comboList.setAdapter(listAdapter);
				comboList.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
					
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
						Callback.onItemClick(view);
						try {
							// Clears any error before showing the pick, so a selection removes the
							// red state at once.
							hideError();
							inputText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
							inputText.setText(items[position]);
							selectedPosition = position;
							
							// Dismisses through the field, which the outer handler set to this
							// dialog before showing it.
							dialog.dismiss(); 
							if(itemSelectedListener != null){
								itemSelectedListener.onItemSelected(items[position]);
							}
						} finally {
							Callback.onItemClick();
						}
					} 
				}); 
				dialog = alert.create();
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				// Notified after the dialog is shown, not after a selection.
				if (comboClickListener != null) {
					comboClickListener.onComboClick();
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	public interface OnComboClickListener {
		public void onComboClick();
	}

	public interface ItemSelectedListener{
		public void onItemSelected(String selectedItem);
	}
}
