/*
 * A compound phone-number field made of a header label, a tappable country-code box and a number
 * edit box, inflated into an inner LinearLayout that becomes this view's child. When attributes
 * are present, init reads them to set the font, header, initial code, number and hint, and makes
 * the code box open a dialog listing the codes given through setPhoneCodes; picking a row writes
 * that code into the code label. The hasError flag is shared by showError, hideError,
 * setErroneous, reset, setDisabled and the focus handler, which pick plain or error backgrounds
 * from it. getValue and getFullValue join the code and number with no separator.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import common.PhonePickerAdapter;
import o.ResourcesWrapper;
import o.FontUtils;

public class GeneralPhoneText extends ViewWithErrorView {

    public TextView headerText;
    public TextView phoneCodeText;
    public EditText phoneNumberEdit;
    /**
     * Whether error styling is active; the focus handler reads it to decide which background to
     * restore when the number box regains focus.
     */
    public boolean hasError = false;
    private boolean disabled = false;
    private OnEditTextClickListener editTextClickListener;
    private RelativeLayout codeContainer;
    /**
     * Holds the most recently built picker dialog so the row click handler can dismiss it.
     */
    AlertDialog pickerDialog = null;
    /**
     * Stays null until setPhoneCodes is called; while it is null or empty, tapping the code box
     * opens nothing.
     */
    private String[] phoneCodes = null;

    public GeneralPhoneText(Context context) {
        super(context);
    }

    public GeneralPhoneText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs){
        super.init(context, attrs);

        // Both branches below end by adding this inner layout, so it is added even when no
        // attributes are given.
        LinearLayout ll = new LinearLayout(context);
        inflate(context, R.layout.general_phone_text, ll);

        // The child view fields and the code box listener are assigned only inside this block, so
        // with a null attrs they stay null.
        if(attrs != null) {
            headerText = (TextView) ll.findViewById(R.id.general_phone_text_text_view_header);
            codeContainer = (RelativeLayout) ll.findViewById(R.id.general_phone_text_relative_layout_phone_code);
            phoneCodeText = (TextView) ll.findViewById(R.id.general_phone_text_text_view_phone_code);
            phoneNumberEdit = (EditText) ll.findViewById(R.id.general_phone_text_edit_text_phone_number);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralPhoneText);

            String fontFamily = a.getString(R.styleable.GeneralPhoneText_fontFamilyGeneralPhoneText);
            // Each of the four recognised values applies one Roboto file to all three text views;
            // a missing attribute gives null, which matches no branch and keeps the layout's
            // fonts.
            if ("bonusflas_font_medium".equals(fontFamily)) {
                phoneNumberEdit.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
                headerText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
                phoneCodeText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));

            } else if ("bonusflas_font_bold".equals(fontFamily)) {
                phoneNumberEdit.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
                headerText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
                phoneCodeText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));

            } else if ("bonusflas_font_light".equals(fontFamily)) {
                phoneNumberEdit.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                headerText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                phoneCodeText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));

            } else if ("bonusflas_font_ultra_light".equals(fontFamily)) {
                phoneNumberEdit.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
                headerText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
                phoneCodeText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
            }

            int resId = a.getResourceId(R.styleable.GeneralPhoneText_textPhoneHeader, 0);
            // Braceless nesting: the first else belongs to the wrapper check and the second to
            // resId != 0, so a missing header resource hides the header while keeping its space.
            if (resId!=0)
                if(context.getResources() instanceof ResourcesWrapper){
                    // The wrapper's localized string is tried first and context.getString is the
                    // fallback when it returns null; either text is parsed as HTML.
                    String text = ((ResourcesWrapper) context.getResources()).getLocalizedString(resId);
                    if(text != null)
                        headerText.setText(Html.fromHtml(text));
                    else
                        headerText.setText(Html.fromHtml(context.getString(resId)));
                } else {
                    headerText.setText(Html.fromHtml(context.getString(resId)));
                }
            else
                headerText.setVisibility(INVISIBLE);

            // The initial code is set only when a resource is given; otherwise the layout's own
            // text stays.
            resId = a.getResourceId(R.styleable.GeneralPhoneText_textPhoneCode, 0);
            if (resId!=0)
                phoneCodeText.setText(resId);

            String tmp = a.getString(R.styleable.GeneralPhoneText_textPhoneNumber);
            // Blank or whitespace-only values are ignored, so a value of "  " leaves the number
            // empty rather than setting spaces.
            if(!(tmp==null || tmp.trim().length()<=0))
                phoneNumberEdit.setText(tmp);

            tmp = a.getString(R.styleable.GeneralPhoneText_textPhoneNumberHint);
            if(!(tmp==null || tmp.trim().length()<=0))
                phoneNumberEdit.setHint(tmp);

            // Recycled only after the last attribute read, since a TypedArray must not be used
            // once recycled.
            a.recycle();

            codeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click tracing brackets the whole handler, including the early exit
                    Callback.onClick(v);
                    try {
                        // Returning here still runs the finally block, so the trace call at the
                        // end is made on this path too.
                        if (phoneCodes == null || phoneCodes.length == 0) {
                            return;
                        }
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        // Inflated with no parent and used as the dialog's custom title, so the
                        // code list lives inside the title area.
                        View picker = inflater.inflate(R.layout.general_phone_text_picker, null);

                        TextView headerText = (TextView) picker.findViewById(R.id.general_phone_text_text_view_header);
                        headerText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));

                        headerText.setText(getResources().getString(R.string.phonecode_dialog_header));

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                        alertDialog.setCustomTitle(picker);
                        alertDialog.setCancelable(true);

                        ListView listView = (ListView) picker.findViewById(R.id.general_phone_text_list_view_phone_codes);
                        listView.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        // The adapter is built over the same array that the row handler indexes,
                        // so a row position maps directly into phoneCodes.
                        listView.setAdapter(new PhonePickerAdapter(context.getApplicationContext(), R.layout.item_listview_dialog_picker, phoneCodes));
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                Callback.onItemClick(view);
                                try {
                                    // For example, tapping the third row writes phoneCodes[2] into
                                    // the code label.
                                    phoneCodeText.setText(phoneCodes[position]);
                                    // pickerDialog is assigned before show, so it already refers
                                    // to this dialog by the time a row can be tapped.
                                    pickerDialog.dismiss();
                                } finally {
                                    Callback.onItemClick();
                                }
                            }
                        });

                        // Each tap on the code box builds a new dialog and overwrites the field.
                        pickerDialog = alertDialog.create();
                        pickerDialog.setCancelable(true);
                        pickerDialog.setCanceledOnTouchOutside(true);

                        pickerDialog.show();
                    } finally {
                        Callback.onClick();
                    }
                }
            });
        }
        addView(ll);
    }

    @Override
    public final void showError(String msg) {
        // The flag is set before the base error view is shown, and setErroneous(true) then
        // switches both boxes to error backgrounds.
        hasError = true;
        super.showError(msg);
        setErroneous(hasError);
    }

    @Override
    public final void hideError(){
        hasError = false;
        super.hideError();
        // setErroneous(false) also calls super.hideError(), so the base clear runs twice here.
        setErroneous(hasError);
    }

    @Override
    public final String getValue(){
        // For example, a code "+7" and a number "9001234567" give "+79001234567".
        return phoneCodeText.getText() + phoneNumberEdit.getText().toString();
    }

    @Override
    public final void onFieldFocusChanged(boolean focused){
        // On gaining focus the listener runs first and the backgrounds follow hasError; losing
        // focus always restores plain backgrounds but leaves hasError set, so the error look
        // returns on the next focus.
        if(focused){

            if (editTextClickListener != null) editTextClickListener.onClicked();

            if(hasError){
                codeContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded_error));
                phoneNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded_error));
            } else {
                codeContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
                phoneNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
            }
        } else {
            codeContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
            phoneNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
        }
    }

    @Override
    public void setFocusChangedListener(){
        // Only the number box is watched, so focus on the code box never reaches
        // onFieldFocusChanged.
        phoneNumberEdit.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * True only swaps in error backgrounds; false also resets the number color and clears the base
     * error view.
     */
    public void setErroneous(boolean erroneous) {
        hasError = erroneous;
        if(!erroneous){
            phoneNumberEdit.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            codeContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
            phoneNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
            super.hideError();
        } else {
            codeContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded_error));
            phoneNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded_error));
        }
    }

    public void setPhoneCodes (String[] phoneCodes) {
        this.phoneCodes = phoneCodes;
    }

    public final void reset(){
        // Clears both texts and the error state but keeps the list of phone codes.
        phoneNumberEdit.setText("");
        phoneCodeText.setText("");
        hasError = false;
        super.hideError();
        setErroneous(hasError);
    }

    public void setDisabled(boolean disable){
        disabled = disable;
        phoneNumberEdit.setEnabled(!disable);
        codeContainer.setEnabled(!disabled);
        // The error state is cleared whether disabling or enabling.
        hasError = false;
        super.hideError();
        setErroneous(hasError);
        clearFocus();
        // These colors are set after setErroneous, so they override the number color it sets.
        if(disabled) {
            phoneCodeText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            phoneNumberEdit.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
        } else {
            phoneCodeText.setTextColor(getResources().getColor(R.color.black_CC524F56));
            phoneNumberEdit.setTextColor(getResources().getColor(R.color.black_524F56));
        }
    }

    public final String getFullValue() {
        return phoneCodeText.getText().toString() + phoneNumberEdit.getText().toString();
    }

    public void setHeaderTextColor(int colorId) {
        // The value is passed straight to setTextColor, so it must be a resolved color int, not a
        // resource id.
        headerText.setTextColor(colorId);
    }

    public void setHeaderFontSize(int fontSizeSP) {
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSP);
    }

    /**
     * The listener fires when the number box gains focus, not on a click as such.
     */
    public void setmOnEditTextCliked(OnEditTextClickListener mOnEditTextClickListener) {
        this.editTextClickListener = mOnEditTextClickListener;
    }

    public interface OnEditTextClickListener {
        void onClicked();
    }
}
