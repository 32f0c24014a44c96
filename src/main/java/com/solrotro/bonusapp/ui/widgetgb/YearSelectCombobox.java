/*
 * Shows a header, a detail line and a value label, and lets the user pick one string from a list
 * shown in a dialog. init inflates the child views and, when XML attributes are given, applies the
 * header, input and hint texts and wires the button's click listener. setComboboxDialogContent
 * supplies the items and resets the selection. A tap on the button opens an AlertDialog listing
 * them. Picking one clears the error, shows the text, stores its position, dismisses the dialog
 * and notifies the listener. The error flag drives the value text colour through setErroneous, and
 * getValue reports the stored position as text.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import common.PhonePickerAdapter;
import o.FontUtils;

public class YearSelectCombobox extends ViewWithErrorView {

	public TextView valueText;
	private TextView headerText;
	private TextView headerDetailText;
	private LinearLayout selectButton;
	private ImageView dropDownArrow;
	private boolean erroneous = false;
	private boolean disabled = false;
	/**
	 * Holds the latest picker dialog; the item click handler dismisses it through this field.
	 */
	AlertDialog dialog = null;
	/**
	 * Position in items of the last picked entry, or -1 when nothing is chosen.
	 */
	private int selectedIndex;

	/**
	 * While this is null or empty, taps on the button open nothing and do not notify
	 * onComboClickListener.
	 */
	private String[] items = null;
	private TextView dialogHeaderText;
	/**
	 * A non-blank value here overrides the XML header attribute as the dialog title.
	 */
	private String dialogHeader = "";
	private YearSelectCombobox.OnValueSelectedListener onValueSelectedListener;
	private OnComboClickListener onComboClickListener;
	
	public YearSelectCombobox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YearSelectCombobox(Context context) {
		super(context);
	}

	@Override
	protected final void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);

		selectedIndex = -1;
		LinearLayout commonLayout = new LinearLayout(context);
		View.inflate(context, R.layout.year_select_combo_control, commonLayout);
		// Child views are bound with or without an attribute set; the XML texts and the click
		// listener are wired only when one is given.
		headerText = (TextView) commonLayout.findViewById(R.id.yearSelectComboTitleTxt);
		headerDetailText = (TextView) commonLayout.findViewById(R.id.yearSelectComboTitleDetailTxt);
		selectButton = (LinearLayout) commonLayout.findViewById(R.id.yearSelectButton);
		valueText = (TextView) commonLayout.findViewById(R.id.yearSelectComboSubTitleTxt);
		dropDownArrow = (ImageView) commonLayout.findViewById(R.id.dropDownArrowImage);

		// Fonts and sizes are applied whether or not attributes were given; 13dip is the
		// placeholder size that setUnselected and setComboboxDialogContent restore.
		headerText.setTypeface(FontUtils.loadTypeface(context, "Roboto-Bold.ttf"));
		headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		valueText.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
		valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralCombobox);
			
			String str = a.getString(R.styleable.GeneralCombobox_textComboboxHeader);
			// Whitespace-only text counts as blank, so a header of "  " hides the title; INVISIBLE
			// still keeps its space in the layout.
			boolean isTitleNull = (str == null || str.trim().length() <= 0);

			if (!isTitleNull) {
				headerText.setText(str);
			} else {
				headerText.setVisibility(INVISIBLE);
			}

			String input = a.getString(R.styleable.GeneralCombobox_textComboboxInput);
			boolean isInputNull = (input == null || input.trim().length() <= 0);

			if (!isInputNull) {
				valueText.setText(input);
			}

			String hint = a.getString(R.styleable.GeneralCombobox_textComboboxHint);
			boolean isHintNull = (hint == null || hint.trim().length() <= 0);

			if (!isHintNull) {
				valueText.setHint(hint);
			}

			a.recycle();

			// The dialog title is the header attribute read here, unless dialogHeader is set.
			selectButton.setOnClickListener(new ComboboxClickListener(context, str));
		}

		// The wrapper LinearLayout is added only after every child has been configured.
		addView(commonLayout);

	}

	/**
	 * Attaches to a TextView passed in, not to a child of this control. On the Done action it
	 * validates and clears this control's focus. Returning false lets the default IME handling
	 * still run.
	 */
	public void setEditorActionListener(TextView thisView) {
		thisView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				if (actionId == EditorInfo.IME_ACTION_DONE) {
					validate();
					clearFocus();
				}
				return false;
			}
		});
	}

	@Override
	public final void showError(String error) {
		// The flag is set before the superclass shows the message, then setErroneous turns the
		// value text red.
		erroneous = true;
		super.showError(error);
		setErroneous(erroneous);
	}

	@Override
	public final void hideError() {
		erroneous = false;// her ne olursa olsun de'act'ive ediliyor.
		super.hideError();
		setErroneous(erroneous);
	}

	@Override
	public final void setRequired(boolean required) {
		// Intentionally does nothing.
	}

	@Override
	public final String getValue() {
		// For example, a selection at position 2 gives "2", and no selection gives "-1".
		return selectedIndex + "";
	}

	@Override
	public void setFocusChangedListener() {
		// The shared focus listener goes on the header text, not on the select button.
		headerText.setOnFocusChangeListener(this.focusChangeListener);
	}

	public void setHeader(final String header) {
		// Null, empty and whitespace-only headers are all cleared and hidden; any other text is
		// shown and made visible again.
		boolean isHeaderNull = (header == null || header.trim().length() <= 0);
		if (isHeaderNull) {
			headerText.setText(null);
			headerText.setVisibility(INVISIBLE);
		} else {
			headerText.setText(header);
			headerText.setVisibility(VISIBLE);
		}
	}

	public void setHeaderDetail(final String headerDetail) {
		boolean isHeaderDetailNull = (headerDetail == null || headerDetail.trim().length() <= 0);
		if (isHeaderDetailNull) {
			headerDetailText.setText(null);
			headerDetailText.setVisibility(INVISIBLE);
		} else {
			headerDetailText.setText(headerDetail);
			headerDetailText.setVisibility(VISIBLE);
		}
	}

	public void setSelectedText(String selectedText) {
		// Uses 24dip for a chosen value, against the 13dip used for the placeholder; selectedIndex
		// is left unchanged.
		valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		valueText.setText(selectedText);
	}

	/**
	 * Restores the placeholder text and size, forgets the selection and clears the error state.
	 */
	public void setUnselected() {
		valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		valueText.setText(getResources().getString(R.string.please_select));
		selectedIndex = -1;
		erroneous = false;// her ne olursa olsun de'act'ive ediliyor.
		super.hideError();
		setErroneous(erroneous);
	}

	/**
	 * Black when not in error, red when in error; this only recolours the value text.
	 */
	public void setErroneous(boolean isErroneous) {
		erroneous = isErroneous;
		if (!erroneous) {
			valueText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
		} else {
			valueText.setTextColor(getResources().getColor(R.color.red_FC4F34));
		}
	}

	public void setDisabled(boolean isDisabled) {

		// Disabling the button keeps the dialog from opening. The error colour is cleared first,
		// so the gray set below wins when disabled.
		disabled = isDisabled;
		selectButton.setEnabled(!isDisabled);
		setErroneous(false);
		if (disabled) {
			headerText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			valueText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
		} else {
			headerText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			valueText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
		}
	}

	public void setComboboxDialogHeader(String header) {
		dialogHeader = header;
	}

	public void setComboboxDialogContent(String[] items) {
		// The placeholder text is restored and selectedIndex is reset to -1.
		this.items = items;
		selectedIndex = -1;
		valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		valueText.setText(getResources().getString(R.string.please_select));
	}

	/**
	 * header is the XML header attribute captured in init, used as the dialog title when
	 * dialogHeader is blank; it may be null.
	 */
	public final class ComboboxClickListener implements OnClickListener {

		Context context;
		String header;

		public ComboboxClickListener(Context context, String header) {
			this.context = context;
			this.header = header;
		}

		@Override
		public final void onClick(View v) {
			// The opening and closing Callback calls bracket the handler, and the finally block
			// makes the closing call run even on the early return.
			Callback.onClick(v);
			try {
				if (items == null || items.length == 0) {
					return;
				}

				if (onComboClickListener != null) {
					onComboClickListener.onComboClick();
				}

				LayoutInflater li = LayoutInflater.from(getContext());
				View promptsView = li.inflate(R.layout.general_combobox_picker, null);
				dialogHeaderText = (TextView) promptsView.findViewById(R.id.general_combobox_text__dialog_view_header);
				dialogHeaderText.setTypeface(FontUtils.loadTypeface(context.getApplicationContext(), "Roboto-Bold.ttf"));
				// With dialogHeader "Year" the title is "Year". With dialogHeader "  " or null,
				// the constructor's header is used instead.
				dialogHeaderText.setText(dialogHeader != null && dialogHeader.trim().length() > 0 ? dialogHeader : header);

				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
				alertBuilder.setCustomTitle(promptsView);

				alertBuilder.setCancelable(true);

				// The list view is looked up inside the inflated title view, so the list is part
				// of the custom title.
				ListView lstCombo = (ListView) promptsView.findViewById(R.id.general_phone_text_list_view_phone_codes);
				lstCombo.setBackgroundColor(Color.parseColor("#FFFFFF")); // set listView Color

				// The adapter is built from the items array held at the time of the tap.
				PhonePickerAdapter adapter = new PhonePickerAdapter(context.getApplicationContext(), R.layout.item_listview_dialog_picker,items);
				lstCombo.setAdapter(adapter);
				lstCombo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
						Callback.onItemClick(view);
						try {
							// Any earlier error is cleared before the new value is shown.
							hideError();
							valueText.setText(items[position]);
							selectedIndex = position;
							// The dialog is dismissed before the listener runs, so the listener
							// already sees the updated text and selectedIndex.
							dialog.dismiss();

							if (onValueSelectedListener != null) {
								onValueSelectedListener.onValueSelected(items[position]);
							}
						} finally {
							Callback.onItemClick();
						}
					}
				});

				// The dialog is created only after the item listener is set, and the field is
				// assigned before show, so the dismiss call in the item handler refers to this
				// dialog. Back and outside touches cancel it without changing the selection.
				dialog = alertBuilder.create();
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * The listener receives the picked string, not its position; use getValue for the position.
	 */
	public void setmOnItemSelected(YearSelectCombobox.OnValueSelectedListener listener) {
		this.onValueSelectedListener = listener;
	}

	/**
	 * Called on each tap that has items, before the dialog is built.
	 */
	public void setmOnComboCliked(OnComboClickListener listener) {
		this.onComboClickListener = listener;
	}

	public interface OnValueSelectedListener {
		public void onValueSelected(String selectedItem);
	}

	public interface OnComboClickListener {
		public void onComboClick();
	}
}
