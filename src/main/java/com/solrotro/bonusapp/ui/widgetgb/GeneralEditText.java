/*
 * A composite text-input widget that inflates a header, an edit field, an info button and a
 * remember-me toggle, and styles them from XML attributes. The superclass drives setup through
 * init and focus changes through onFieldFocusChanged, while showError, hideError, clear,
 * setDisabled and setErroneous keep the hasError flag, the field background and the text colour in
 * step. Pressing Done on the keyboard validates, hides the keyboard and drops focus. Clicks on the
 * info button and the toggle are forwarded to optional delegate listeners.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.FontUtils;
import o.VMMoreMenu;

public class GeneralEditText extends ViewWithErrorView {
    public ImageButton infoButton;
    public ToggleButton rememberMeToggle;
    public GBTextView headerView;
    /**
     * Mirrors whether error styling is active, and decides the background and text colour in
     * onFieldFocusChanged and setErroneous.
     */
    protected boolean hasError = false;
    protected EditText editText;
    private boolean disabled = false;
    private GetPasswordButtonListener getPasswordButtonListener;
    private RememberButtonListener rememberButtonListener;
    private ErroneousListener erroneousListener;
    private InfoButtonListener infoButtonListener;
    /**
     * Kept from init so the Done handler can reach the input method service. It stays null if init
     * has not run.
     */
    private Context context;

    public GeneralEditText(Context context) {
        super(context);
    }

    public GeneralEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the listener set through setDelegateFocusChangeListener, or null if none was set.
     */
    public final ErroneousListener getErroneousListener() {
        return this.erroneousListener;
    }

    public void setDelegateInfoButtonListener(InfoButtonListener listener) {
        this.infoButtonListener = listener;
    }


    public void setDelegateGetPasswordButtonListener(GetPasswordButtonListener listener) {
        this.getPasswordButtonListener = listener;
    }

    public void setDelegateRememberButtonListener(RememberButtonListener listener) {
        this.rememberButtonListener = listener;
    }

    /**
     * In the layout editor this returns before anything is inflated or added. Child views and
     * attributes are read only when attrs is non-null, so without attributes every view field
     * stays null.
     */
    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        this.context = context;
        if (isInEditMode())
            return;
        LinearLayout view = new LinearLayout(context);
        inflate(context, R.layout.general_edit_text, view);
        if (attrs != null) {
            this.headerView = view.findViewById(R.id.general_edit_text_text_view_header);
            this.editText = view.findViewById(R.id.general_edit_text_edit_text_input);
            this.infoButton = view.findViewById(R.id.password_info_button);
            this.rememberMeToggle = view.findViewById(R.id.activity_login_toggle_remember_me);
            TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.GeneralEditText);
            String fontFamily = attr.getString(R.styleable.GeneralEditText_fontFamilyGeneralEditText);
            // The font attribute is compared by exact string, and any other value, including null,
            // keeps the layout's default typeface.
            if (("bonusflas_font_medium").equals(fontFamily)) {
                this.editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
                this.rememberMeToggle.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
            } else if (("bonusflas_font_bold").equals(fontFamily)) {
                this.editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
                this.rememberMeToggle.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
            } else if (("bonusflas_font_light").equals(fontFamily)) {
                this.editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                this.rememberMeToggle.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
            } else if (("bonusflas_font_ultra_light").equals(fontFamily)) {
                this.editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
                this.rememberMeToggle.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
            }

            // A value of 0 means no header resource was given, and INVISIBLE still keeps its
            // space. The later showHeader=false check sets GONE, which wins because it runs after
            // this one.
            int headerId = attr.getResourceId(R.styleable.GeneralEditText_textHeader, 0);
            if (headerId == 0) {
                this.headerView.setVisibility(View.INVISIBLE);
            } else
                this.headerView.setText(headerId);

            int contentId = attr.getResourceId(R.styleable.GeneralEditText_textContent, 0);
            if (contentId != 0)
                this.editText.setText(contentId);

            int hintId = attr.getResourceId(R.styleable.GeneralEditText_textHint, 0);
            if (hintId != 0)
                this.editText.setHint(hintId);

            if (attr.getBoolean(R.styleable.GeneralEditText_showInfo, false))
                this.infoButton.setVisibility(View.VISIBLE);

            if (attr.getBoolean(R.styleable.GeneralEditText_showToggle, false))
                this.rememberMeToggle.setVisibility(View.VISIBLE);

            if (!attr.getBoolean(R.styleable.GeneralEditText_showHeader, true))
                this.headerView.setVisibility(View.GONE);

            Drawable infoImageSrc = attr.getDrawable(R.styleable.GeneralEditText_infoImageSrc);
            if (infoImageSrc != null)
                this.infoButton.setImageDrawable(infoImageSrc);

            // -1 serves as the "not given" sentinel, so the layout's own input type stays unless
            // the attribute is present.
            int inputType = attr.getInteger(R.styleable.GeneralEditText_android_inputType, -1);
            if (inputType != -1)
                this.editText.setInputType(inputType);

            // The TypedArray must not be read after recycle, so every attribute lookup comes
            // before this line.
            attr.recycle();

            setEditorActionListener(this.editText);

            this.infoButton.setOnClickListener(new InfoClickListener());
            rememberMeToggle.setOnClickListener(new RememberMeClickListener());
        }

        // The inflated LinearLayout is added as a single child, which wraps the layout in one
        // extra container.
        addView(view);
    }

    /**
     * On IME_ACTION_DONE this runs the superclass validate(), hides the soft keyboard and clears
     * focus. Returning false in every case lets the framework go on with its default handling of
     * the action.
     */
    public void setEditorActionListener(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validate();

                    if (context != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                    clearFocus();
                    return false;
                }
                return false;
            }
        });

    }

    /**
     * A TextView holds only one editor action listener, so this replaces the Done handler
     * installed in init.
     */
    public void setEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    /**
     * setErroneous(true) must run after hasError is set so the error background is applied.
     */
    @Override
    public void showError(String error) {
        this.hasError = true;
        super.showError(error);
        setErroneous(this.hasError);
    }

    /**
     * setErroneous(false) also calls super.hideError before it restores the colour and background
     * for the current focus state.
     */
    @Override
    public final void hideError() {
        this.hasError = false;
        super.hideError();
        setErroneous(this.hasError);
    }

    @Override
    public final String getValue() {
        return this.editText.getText().toString();
    }

    /**
     * The delegate receives the focus flag, not the error flag. For example, focused with an error
     * gives the error background and red text. Unfocused with an error gives the plain background,
     * but the text is still red because the red check runs last.
     */
    @Override
    public void onFieldFocusChanged(boolean gainFocus) {
        if (this.erroneousListener != null)
            this.erroneousListener.onErroneousChanged(gainFocus);
        if (gainFocus) {
            if (this.hasError) {

                this.editText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
            } else

                this.editText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.general_edit_text_rounded));
        } else

            this.editText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.general_edit_text_rounded));

        if (gainFocus)
            this.editText.setTextColor(getResources().getColor(android.R.color.black));
        else
            this.editText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));

        if (this.hasError)
            this.editText.setTextColor(getResources().getColor(R.color.red_FC4F34));
    }

    /**
     * Wires the superclass's focusChangeListener to the inner EditText, because that view takes
     * focus rather than this container.
     */
    @Override
    public void setFocusChangedListener() {
        editText.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Replaces the listener installed by the no-argument overload, since a View keeps only one
     * focus listener.
     */
    public void setFocusChangedListener(View.OnFocusChangeListener listener) {
        this.editText.setOnFocusChangeListener(listener);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Forces the header visible, undoing INVISIBLE or GONE set from the attributes in init.
     */
    public void setHeaderText(String text) {
        headerView.setText(text);
        headerView.setVisibility(View.VISIBLE);
    }


    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Returns the same EditText instance as getEditText and getInputEditText.
     */
    public final EditText getInputField() {
        return this.editText;
    }

    public final Editable getEditableText() {
        return this.editText.getText();
    }

    /**
     * This resets the error the same way hideError does and also empties the text.
     */
    public final void clear() {

        this.editText.setText("");
        this.hasError = false;
        super.hideError();
        setErroneous(this.hasError);
    }

    public final boolean isErroneous() {
        return this.hasError;
    }

    /**
     * The text colour is touched only when clearing: black if the field is focused, light gray
     * otherwise. Setting true changes only the background and keeps whatever text colour is
     * current.
     */
    public void setErroneous(boolean erroneous) {
        hasError = erroneous;
        if (hasError) {
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
        } else {
            super.hideError();
            if (editText.isFocused()) {
                editText.setTextColor(getResources().getColor(android.R.color.black));
            } else {
                editText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            }
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
        }
    }

    /**
     * Error state and message are always cleared and focus is dropped. Disabling forces gray text.
     * Enabling sets black only if the field is still focused; otherwise setErroneous(false) has
     * already set gray.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        editText.setEnabled(!this.disabled);
        hasError = false;
        super.hideError();
        setErroneous(hasError);
        clearFocus();
        if (this.disabled) {

            this.editText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
        } else if (this.editText.isFocused())

            this.editText.setTextColor(getResources().getColor(android.R.color.black));
    }

    public final EditText getEditText() {
        return this.editText;
    }

    /**
     * The padding is asymmetric and flips with the state. With VMMoreMenu.dpToPx applied to 2 and
     * 20, checked gives small left and big right padding, and unchecked gives the reverse.
     * RememberMeClickListener applies the same rule after a tap.
     */
    public void setRememberMeChecked(boolean checked) {
        this.rememberMeToggle.setChecked(checked);
        final int smallMargin = VMMoreMenu.dpToPx(getContext(), 2);
        final int bigMargin = VMMoreMenu.dpToPx(getContext(), 20);
        if (this.rememberMeToggle.isChecked()) {
            this.rememberMeToggle.setPadding(smallMargin, 0, bigMargin, 0);
        } else
            this.rememberMeToggle.setPadding(bigMargin, 0, smallMargin, 0);
    }

    /**
     * setFilters replaces the whole filter array, so any filters set earlier are dropped and only
     * this length limit remains.
     */
    public void setMaxLength(int length) {
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * The listener set here is the one onFieldFocusChanged notifies.
     */
    public void setDelegateFocusChangeListener(ErroneousListener listener) {
        this.erroneousListener = listener;
    }

    public final EditText getInputEditText() {
        return this.editText;
    }

    /**
     * Delegate called from InfoClickListener when the info button is tapped.
     */
    public interface InfoButtonListener {
        void onInfoClick();
    }

    public interface RememberButtonListener {
        void onRememberClicked();
    }

    public interface GetPasswordButtonListener {
    }

    /**
     * Receives the value passed by onFieldFocusChanged, which is the focus flag.
     */
    public interface ErroneousListener {
        void onErroneousChanged(boolean errorState);
    }

    final class InfoClickListener implements View.OnClickListener {
        InfoClickListener() {
            super();
        }

        /**
         * The finally block makes the closing Callback.onClick() run even if the delegate throws.
         * Without a delegate the click does nothing beyond the two Callback calls.
         */
        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (GeneralEditText.this.infoButtonListener != null) {
                    GeneralEditText.this.infoButtonListener.onInfoClick();
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class RememberMeClickListener implements View.OnClickListener {
        private RememberMeClickListener() {
            super();
        }

        /**
         * A ToggleButton flips its checked state before the click listener runs, so isChecked here
         * already reflects the new state. The padding is updated before the delegate is notified.
         */
        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                final int smallMargin = VMMoreMenu.dpToPx(GeneralEditText.this.getContext(), 2);
                final int bigMargin = VMMoreMenu.dpToPx(GeneralEditText.this.getContext(), 20);
                if (GeneralEditText.this.rememberMeToggle.isChecked()) {
                    GeneralEditText.this.rememberMeToggle.setPadding(smallMargin, 0, bigMargin, 0);
                } else {
                    GeneralEditText.this.rememberMeToggle.setPadding(bigMargin, 0, smallMargin, 0);
                }
                if (GeneralEditText.this.rememberButtonListener != null) {
                    GeneralEditText.this.rememberButtonListener.onRememberClicked();
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
