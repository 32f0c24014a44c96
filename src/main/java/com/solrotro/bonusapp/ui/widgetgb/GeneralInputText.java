/*
 * A composite input widget that inflates a header, a details line, an edit field and a suffix
 * image, and fills them from XML attributes. Header and details text can come from
 * ResourcesWrapper localized strings. showError, hideError, setErroneous and onFieldFocusChanged
 * pick rounded backgrounds from the hasError and whiteBackground flags, and setDisabled recolours
 * all three text views. Pressing Done on the keyboard validates, hides the keyboard and clears
 * focus.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.solrotro.bonusapp.ui.R;
import o.FontUtils;

import o.ResourcesWrapper;

public class GeneralInputText extends ViewWithErrorView {

    private OnEditTextClickListener onEditTextClickListener;
    public interface OnEditTextClickListener {

    }

    // region Layout Variables
    public TextView headerView;
    private TextView detailsView;

    private Context context;
    public EditText contentEditText;
    public ImageView suffixImage;
    /**
     * Public, so a direct write changes no background; setErroneous updates the flag and the
     * styling together.
     */
    public boolean hasError = false;
    private boolean disabled = false;
    /**
     * Chooses the white variants of the error and normal backgrounds. It is read only by
     * setErroneous and onFieldFocusChanged.
     */
    private boolean whiteBackground = false;
    // endregion
    public GeneralInputText(Context context) {
        super(context);
    }

    public GeneralInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike GeneralEditText there is no early return in the layout editor, so the layout is
     * always inflated and added. Child views are looked up only when attrs is non-null, and
     * otherwise the view fields stay null.
     */
    @Override
    protected final void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        this.context = context;

        LinearLayout view = new LinearLayout(context);
        inflate(context, R.layout.general_input_text, view);
        if (attrs != null) {
            //region Init. and Customize Views from Attrs
            this.headerView = (TextView) view.findViewById(R.id.general_input_text_text_view_header);
            this.detailsView = (TextView) view.findViewById(R.id.general_input_text_text_view_details);
            this.contentEditText = (EditText) view.findViewById(R.id.general_input_text_edit_text_content);
            this.suffixImage = (ImageView) view.findViewById(R.id.general_input_text_img_suffix);
            TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.GeneralInputText);
            String fontFamily = attr.getString(R.styleable.GeneralInputText_fontFamilyGeneralInputText);
            if (("bonusflas_font_medium").equals(fontFamily)) {
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
                this.detailsView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
                this.contentEditText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
            } else if (("bonusflas_font_bold").equals(fontFamily)) {
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
                this.detailsView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
                this.contentEditText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
            } else if (("bonusflas_font_light").equals(fontFamily)) {
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                this.detailsView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                this.contentEditText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
            } else if (("bonusflas_font_ultra_light").equals(fontFamily)) {
                this.headerView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
                this.detailsView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
                this.contentEditText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
            }

            //region Text fields
            String text;
            // The ResourcesWrapper lookup is tried only outside the editor and only when the
            // context's resources are of that type. A null result falls back to the plain resource
            // string.
            int headerId = attr.getResourceId(R.styleable.GeneralInputText_textInputHeader, 0);
            // Header and details use the same rule: a missing resource id (0) hides the view but
            // keeps its space.
            if (headerId == 0) {
                this.headerView.setVisibility(View.INVISIBLE);
            } else {
                if (isInEditMode() || !(context.getResources() instanceof ResourcesWrapper))
                    this.headerView.setText(headerId);
                else {
                    text = ((ResourcesWrapper) context.getResources())
                            .getLocalizedString(headerId);
                    if (text != null)
                        this.headerView.setText(text);
                    else
                        this.headerView.setText(headerId);
                }
            }

            int detailsId = attr.getResourceId(R.styleable.GeneralInputText_textInputDetails, 0);
            if (detailsId == 0) {
                this.detailsView.setVisibility(View.INVISIBLE);
            } else {
                if (isInEditMode() || !(context.getResources() instanceof ResourcesWrapper))
                    this.detailsView.setText(detailsId);
                else {
                        text = ((ResourcesWrapper) context.getResources())
                                .getLocalizedString(detailsId);
                    if (text != null)
                        this.detailsView.setText(text);
                    else
                        this.detailsView.setText(detailsId);
                }
            }

            // Content and hint are read as plain strings, so literals are accepted. Blank values
            // are ignored, so a hint of "   " leaves the layout's hint as it is.
            text = attr.getString(R.styleable.GeneralInputText_textInputContent);
            if ((text != null) && (text.trim().length() > 0))
                this.contentEditText.setText(text);

            String hint = attr.getString(R.styleable.GeneralInputText_textInputHint);
            if ((hint != null) && (hint.trim().length() > 0))
                this.contentEditText.setHint(hint);
            //endregion

            attr.recycle();
            //endregion

            setEditorActionListener(this.contentEditText);
        }

        addView(view);
    }

    /**
     * The same Done handling as GeneralEditText: validate, hide the keyboard via the stored
     * context, then clear focus. Returning false lets the framework continue with its default
     * handling.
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
     * hasError is set first so setErroneous applies the error background.
     */
    @Override
    public final void showError(String error) {
        this.hasError = true;
        super.showError(error);
        setErroneous(hasError);
    }

    @Override
    public final void hideError() {
        this.hasError = false;
        super.hideError();
        setErroneous(this.hasError);
    }

    @Override
    public final String getValue() {
        return this.contentEditText.getText().toString();
    }

    /**
     * Only the background changes; text colours are left alone. The error background shows only
     * while focused. Losing focus always gives general_edit_text_rounded, even with an error and
     * whiteBackground set, which differs from the general_input_text_rounded that
     * setErroneous(false) applies.
     */
    @Override
    public final void onFieldFocusChanged(boolean gainFocus) {
        if (gainFocus) {
            if (this.hasError) {
                if (whiteBackground)
                    contentEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.general_input_text_rounded_error_white));
                else
                    contentEditText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.general_input_text_rounded_error));
            } else
                contentEditText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.general_edit_text_rounded));
        } else
            contentEditText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.general_edit_text_rounded));
    }

    //region Setters
    @Override
    public void setFocusChangedListener() {
        // Attaches the superclass focusChangeListener to the inner EditText, which is the view
        // that actually receives focus.
        contentEditText.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Text only; views hidden in init for missing attributes stay INVISIBLE.
     */
    public void setHeaderAndDetails(String header, String details) {
        headerView.setText(header);
        detailsView.setText(details);
    }

    public void setDetails(String details) {
        detailsView.setText(details);
    }

    public void setInput(String text) {
        contentEditText.setText(text);
    }

    public void setInputHint(String hint) {
        contentEditText.setHint(hint);
    }

    /**
     * Four backgrounds from two flags. For example, an error with whiteBackground true gives
     * general_input_text_rounded_error_white, and no error with it false gives
     * general_input_text_rounded.
     */
    public void setErroneous(boolean erroneous) {
        hasError = erroneous;
        if (hasError) {
            if (whiteBackground)
                contentEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.general_input_text_rounded_error_white));
            else
                contentEditText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_input_text_rounded_error));
        } else {
            if (whiteBackground)
                contentEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.general_input_text_rounded_white));
            else
                contentEditText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_input_text_rounded));
        }
    }

    /**
     * This clears error styling but not the superclass message. When re-enabled, the content text
     * colour is restored.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        this.contentEditText.setEnabled(!disabled);
        setErroneous(false);

        // Each enabled view gets its own dark colour rather than one shared colour.
        if (disabled) {
            headerView.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            detailsView.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            contentEditText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
        } else {
            headerView.setTextColor(getResources().getColor(R.color.black_524F56));
            detailsView.setTextColor(getResources().getColor(R.color.black_CC524F56));
            this.contentEditText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
        }
    }

    /**
     * Only the reference is swapped; the given view is not added to the layout, and the inflated
     * one stays on screen but no longer receives updates.
     */
    public void setTextViewHeader(TextView textViewHeader) {
        this.headerView = textViewHeader;
    }

    public void setTextViewDetails(TextView textViewDetails) {
        this.detailsView = textViewDetails;
    }

    /**
     * Later getValue, setInput and styling calls act on the given EditText, not the inflated one.
     * Listeners installed in init stay on the old field.
     */
    public void setEditTextInputContent(EditText editTextInputContent) {
        this.contentEditText = editTextInputContent;
    }

    public void setmOnEditTextClicked(OnEditTextClickListener onEditTextClicked) {
        this.onEditTextClickListener = onEditTextClicked;
    }


    /**
     * This takes effect on the next setErroneous or onFieldFocusChanged call. The current background is not
     * redrawn.
     */
    public void setBackgroundWhite(boolean whiteBackground) {
        this.whiteBackground = whiteBackground;
    }
    //endregion
}
