/*
 * A form control that shows a header and a chosen value inside a button. Tapping the button opens
 * an AlertDialog listing the supplied strings. Picking a row writes its text into the input view,
 * stores its position as the selected index, clears any error and notifies the item listener.
 * Items must be set with setComboboxDialogContent or its WithoutSetText variant before a tap shows
 * anything. getValue reports the index as text, and the error state set through showError and
 * hideError is mirrored into the button background by setErroneous.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.FontUtils;
import androidx.core.content.ContextCompat;
import common.PhonePickerAdapter;

public class DialogSelectCombobox extends ViewWithErrorView {
    /**
     * A new dialog is created on each open. The row click handler dismisses it through this field,
     * so it must hold the current dialog before any row can be tapped.
     */
    AlertDialog dialog = null;
    private ImageView arrowImage;
    private LinearLayout selectButton;
    public TextView headerView;
    private TextView headerDetailView;
    public TextView inputView;
    private TextView dialogHeaderView;
    /**
     * -1 means nothing is chosen. It is set here by init and setUnselected, and it is replaced by
     * the row position when a row is picked.
     */
    private int selectedIndex;
    private String[] items = null;
    private Context context;
    private boolean erroneous = false;
    /**
     * When this is non-blank it wins over the header captured by DialogOpener as the dialog title.
     */
    private String dialogHeader = "";
    private ItemSelectedListener itemSelectedListener;
    private ComboClickListener comboClickListener;
    private boolean disabled = false;

    public DialogSelectCombobox(Context context) {
        super(context);
    }

    public DialogSelectCombobox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // The selection starts empty, so getValue returns "-1" until a row is picked.
        selectedIndex = -1;
        // The control layout is inflated into a plain LinearLayout, and that layout is added to
        // this view as the last step of init.
        LinearLayout rootView = new LinearLayout(context);
        inflate(context, R.layout.dialog_select_combo_control, rootView);

        // Child views are bound with or without attrs. The XML texts and the dialog opener come
        // only from attrs; without them setHeader sets the opener.
        headerView = (TextView) rootView.findViewById(R.id.dialogSelectComboTitleTxt);
        headerDetailView = (TextView) rootView.findViewById(R.id.dialogSelectComboTitleDetailTxt);
        selectButton = (LinearLayout) rootView.findViewById(R.id.dialogSelectButton);
        inputView = (TextView) rootView.findViewById(R.id.dialogSelectComboSubTitleTxt);
        arrowImage = (ImageView) rootView.findViewById(R.id.dropDownArrowImage);
        // Both texts get fixed fonts, a 15 dip size and the title colour. setDisabled later
        // switches these colours to grey and back.
        headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
        inputView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        headerView.setTextColor(getResources().getColor(R.color.text_title));
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        inputView.setTextColor(getResources().getColor(R.color.text_title));
        this.context = context;

        if (attrs != null) {
            boolean header_is_empty = false;
            boolean input_is_empty = false;
            boolean hint_is_empty = false;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralCombobox);
            arrowImage = (ImageView) rootView.findViewById(R.id.dropDownArrowImage);


            String header = a.getString(R.styleable.GeneralCombobox_textComboboxHeader);
            // A null or whitespace-only header counts as empty. The header view is then made
            // INVISIBLE, so it still takes up its space in the layout.
            if (header == null || header.trim().length() <= 0) {
                header_is_empty = true;
            }
            if (!header_is_empty) {
                headerView.setText(header);
            } else {
                headerView.setVisibility(TextView.INVISIBLE);
            }


            String valueFromXML = a.getString(R.styleable.GeneralCombobox_textComboboxInput);
            if (valueFromXML == null || valueFromXML.trim().length() <= 0) {
                input_is_empty = true;
            }
            // A blank XML input value leaves the text from the layout file in place.
            if (!input_is_empty) {
                inputView.setText(valueFromXML);
            }

            String hint = a.getString(R.styleable.GeneralCombobox_textComboboxHint);
            if (hint == null || hint.trim().length() <= 0) {
                hint_is_empty = true;
            }
            if (!hint_is_empty) {
                inputView.setHint(hint);
            }
            // All three strings are read before recycling. The header String is still used after
            // this call for the opener.
            a.recycle();
            // The opener captures the raw header, which may be null. The dialog title falls back
            // to it only when dialogHeader is blank.
            selectButton.setOnClickListener(new DialogOpener(context, header));
        }
        addView(rootView);
    }

    /**
     * Hooks the given TextView so that the IME Done action runs the base class validate and then
     * clears focus. Returning false leaves the action unconsumed.
     */
    public void setEditorActionListener(TextView view) {
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validate();
                    clearFocus();
                }
                return false;
            }
        });

    }

    @Override
    public final void showError(String message) {
        // The flag is set before the base call, then the button background is switched to the
        // error drawable.
        erroneous = true;
        super.showError(message);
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
        // For example, picking the second row gives "1", and no pick gives "-1".
        return "" + selectedIndex;
    }

    @Override
    public final void setEditable(boolean isEditable) {
    }

    @Override
    public void setFocusChangedListener() {
        headerView.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * A blank text hides the header and keeps whatever opener is already set. A non-blank text
     * shows the header and installs a new opener, so it also becomes the fallback dialog title.
     * Without XML attrs this is the only place the button gets a click listener.
     */
    public void setHeader(String text) {
        if (text == null || text.trim().length() <= 0) {
            headerView.setText(null);
            headerView.setVisibility(TextView.INVISIBLE);
        } else {
            headerView.setText(text);
            headerView.setVisibility(TextView.VISIBLE);
            selectButton.setOnClickListener(new DialogOpener(context, text));
        }
    }

    public void setHeaderDetail(String text) {
        if (text == null || text.trim().length() <= 0) {
            headerDetailView.setText(null);
            headerDetailView.setVisibility(TextView.INVISIBLE);
        } else {
            headerDetailView.setText(text);
            headerDetailView.setVisibility(TextView.VISIBLE);
        }
    }

    /**
     * Only the reference changes. Later header calls act on the given view, while the inflated one
     * stays in the layout with its current text.
     */
    public void setTextViewHeader(TextView textViewHeader) {
        this.headerView = textViewHeader;
    }

    public void setTextViewInput(TextView textViewInput) {
        this.inputView = textViewInput;
    }

    /**
     * Changes only the shown text. selectedIndex is untouched, so getValue still reports the
     * previous pick.
     */
    public void setSelectedText(String string) {
        inputView.setText(string);
    }

    /**
     * Shows the "please select" text, drops the selection to -1 and clears the error through the
     * base class. This gives the same flag and background that hideError would.
     */
    public void setUnselected() {
        inputView.setText(getResources().getString(R.string.please_select));
        selectedIndex = -1;
        erroneous = false;
        super.hideError();
        setErroneous(erroneous);
    }

    /**
     * The flag decides between the normal and the error button drawable. It is called after each
     * error state change.
     */
    public void setErroneous(boolean error) {
        this.erroneous = error;
        if (!error) {
            selectButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        } else {
            selectButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.general_button_with_right_arrow_error));
        }
    }

    /**
     * Disabling the button stops taps, so no dialog can open. Any error background is cleared, and
     * the texts turn grey and the arrow is hidden. Enabling again restores the title colour and
     * the arrow.
     */
    public void setDisabled(boolean disable) {
        this.disabled = disable;
        selectButton.setEnabled(!disabled);
        setErroneous(false);
        if (this.disabled) {
            headerView.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            inputView.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            arrowImage.setVisibility(GONE);
        } else {
            headerView.setTextColor(getResources().getColor(R.color.text_title));
            inputView.setTextColor(getResources().getColor(R.color.text_title));
            arrowImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Enables or disables taps, clears the error background and hides or shows the arrow, but
     * leaves the text colours as they are.
     */
    public void setDisabledWithoutColorChange(boolean disable) {
        this.disabled = disable;
        selectButton.setEnabled(!disabled);
        setErroneous(false);
        if (this.disabled) {
            arrowImage.setVisibility(GONE);
        } else {
            arrowImage.setVisibility(VISIBLE);
        }
    }

    public void setComboboxDialogHeader(String header) {
        this.dialogHeader = header;
    }

    /**
     * Replaces the list and shows the "please select" text. selectedIndex keeps its old value, so
     * call setUnselected to reset it as well.
     */
    public void setComboboxDialogContent(String[] items) {
        this.items = items;
        inputView.setText(getResources().getString(R.string.please_select));
    }

    public void setComboboxDialogContentWithoutSetText(String[] items) {
        this.items = items;
    }

    /**
     * The listener gets the chosen item's text, not its index.
     */
    public void setmOnItemSelected(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setmOnComboCliked(ComboClickListener comboClickListener) {
        this.comboClickListener = comboClickListener;
    }

    public interface ItemSelectedListener {
        public void onItemSelected(String selectedItemText);
    }

    public interface ComboClickListener {
        public void onComboClicked();
    }

    /**
     * An inner class, so it reads the outer items, listeners and dialogHeader at click time rather
     * than when it is created.
     */
    public final class DialogOpener implements View.OnClickListener {

        Context context;
        String header;

        public DialogOpener(Context context, String header) {
            this.context = context;
            this.header = header;
        }

        @Override
        public final void onClick(View v) {
            // The paired Callback calls surround the handler body in try/finally, so the closing
            // call runs even when the body returns early or throws.
            Callback.onClick(v);
            try {
                InputMethodManager inputManager = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden first, even when there is nothing to show.
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // With a null or empty list the tap ends here, and comboClickListener is not
                // called.
                if (items == null || items.length == 0) {
                    return;
                }

                if (comboClickListener != null) {
                    comboClickListener.onComboClicked();
                }
                LayoutInflater factory = LayoutInflater.from(getContext());
                // The inflated view is used whole as the dialog's custom title. It holds both the
                // header text and the list.
                final View view = factory.inflate(R.layout.general_combobox_picker, null);
                dialogHeaderView = (TextView) view.findViewById(R.id.general_combobox_text__dialog_view_header);
                dialogHeaderView.setTypeface(FontUtils.loadTypeface(context.getApplicationContext(), "Roboto-Bold.ttf"));
                // For example, with dialogHeader "" and header "City" the title is "City". With
                // dialogHeader "Pick" the title is "Pick".
                dialogHeaderView.setText(dialogHeader != null && dialogHeader.trim().length() > 0 ? dialogHeader : header);

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCustomTitle(view);
                builder.setCancelable(true);

                ListView list = (ListView) view.findViewById(R.id.general_phone_text_list_view_phone_codes);
                list.setBackgroundColor(Color.parseColor("#FFFFFF"));

                PhonePickerAdapter adapter = new PhonePickerAdapter(context.getApplicationContext(), R.layout.item_listview_dialog_picker, items);

                list.setAdapter(adapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                        Callback.onItemClick(view);
                        try {
                            // A picked row clears the error and stores its text and index. The
                            // dialog is dismissed before the listener hears of the pick.
                            hideError();
                            inputView.setText(items[position]);
                            selectedIndex = position;
                            dialog.dismiss();
                            if (itemSelectedListener != null) {
                                itemSelectedListener.onItemSelected(items[position]);
                            }
                        } finally {
                            Callback.onItemClick();
                        }
                    }
                });
                // The dialog is stored before it is shown so that row clicks can dismiss it. It
                // closes on back or on a touch outside.
                dialog = builder.create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            } finally {
                Callback.onClick();
            }
        }
    }
}
