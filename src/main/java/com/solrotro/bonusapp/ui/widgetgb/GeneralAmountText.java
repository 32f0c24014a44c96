/*
 * Provides an amount entry view: a grouped whole-unit input, a fraction input, a header, details,
 * currency text and an info button, built from XML attributes in init. Typing in either input goes
 * through a watcher that calls getAmount, which joins both inputs into one BigDecimal, and passes
 * the result to the amount listener. showError, hideError, reset and setErroneous share the
 * erroneous flag that drives text colors and backgrounds, and the first three report the new state
 * to the error listener. Focus changes from the parent's focus listener reach onFieldFocusChanged,
 * which restyles both inputs and notifies the clear-error listener.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import o.FontUtils;

import o.ResourcesWrapper;

public class GeneralAmountText extends ViewWithErrorView {
    /**
     * onFieldFocusChanged calls this each time either input gains focus, before the backgrounds
     * are restyled.
     */
    public interface ClearErrorListener {
        void onErrorCleared();
    }

    /**
     * showError calls this with true, while hideError and reset call it with false.
     */
    public interface ErrorListener {
        void onErrorStateChanged(boolean hasError);
    }

    /**
     * The two watchers call this with getAmount().toString(), e.g. major "1,200" and minor "5"
     * give "1200.5".
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(String newAmount);
    }

    // Font family attribute value -> font asset file
    private static final Map<String, String> FONT_FAMILY_MAP = new HashMap<>();

    static {
        // The keys are values of the font family attributes. A value that is absent, including no
        // attribute at all, leaves the views' default typeface in place.
        FONT_FAMILY_MAP.put("bonusflas_font_medium", "Roboto-Regular.ttf");
        FONT_FAMILY_MAP.put("bonusflas_font_bold", "Roboto-Bold.ttf");
        FONT_FAMILY_MAP.put("bonusflas_font_light", "Roboto-Light.ttf");
        FONT_FAMILY_MAP.put("bonusflas_font_ultra_light", "Roboto-Thin.ttf");
    }

    /**
     * This holds the last state passed to setErroneous. It picks the background
     * onFieldFocusChanged applies and whether setDisabled goes through hideError.
     */
    protected boolean erroneous = false;
    public boolean disabled = false;
    public TextView headerText;
    public TextView detailsText;
    /**
     * The whole-unit digits, shown with grouping separators by DecimalFormatWatcher.
     */
    protected CustomEditText majorInput;
    /**
     * The fractional digits, placed after the decimal point by getAmount and never reformatted.
     */
    protected CustomEditText minorInput;
    public TextView currencyText;
    public ImageButton infoButton;
    /**
     * The default is a no-op so showError, hideError and reset can call it without a null check.
     */
    private ErrorListener errorListener = hasError -> noOp();
    protected ClearErrorListener clearErrorListener;

    /**
     * Package-private so both watchers read it directly. While it is null, text changes are not
     * reported.
     */
    OnAmountChangeListener amountChangeListener;

    public GeneralAmountText(Context context) {
        super(context);
    }

    public GeneralAmountText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // The layout is inflated into a separate LinearLayout, so lookups run against it. It is
        // attached to this view only at the end.
        LinearLayout linearLayout = new LinearLayout(context);
        inflate(context, R.layout.general_amount_text, linearLayout);
        // Without attrs, no child view field is assigned and no watcher or editor listener is
        // attached, though the empty layout is still added. Every other method relies on these
        // fields.
        if (attrs != null) {
            // Initialize views
            headerText = linearLayout.findViewById(R.id.general_amount_text_text_view_header);
            detailsText = linearLayout.findViewById(R.id.general_amount_text_text_view_details);
            majorInput = linearLayout.findViewById(R.id.general_amount_text_edit_text_major_input);
            minorInput = linearLayout.findViewById(R.id.general_amount_text_edit_text_minor_input);
            currencyText = linearLayout.findViewById(R.id.general_amount_text_text_view_currency);
            infoButton = linearLayout.findViewById(R.id.general_amount_info_button);

            // Get font family attribute for content
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralAmountText);
            // This attribute sets the typeface of all five text views. The title attribute read
            // later can then override the header alone.
            String fontType = a.getString(R.styleable.GeneralAmountText_fontFamilyGeneralAmountText);

            if (FONT_FAMILY_MAP.containsKey(fontType)) {
                String fontFile = FONT_FAMILY_MAP.get(fontType);
                // Set font family for all text views
                headerText.setTypeface(FontUtils.loadTypeface(getContext(), fontFile));
                detailsText.setTypeface(FontUtils.loadTypeface(getContext(), fontFile));
                majorInput.setTypeface(FontUtils.loadTypeface(getContext(), fontFile));
                minorInput.setTypeface(FontUtils.loadTypeface(getContext(), fontFile));
                currencyText.setTypeface(FontUtils.loadTypeface(getContext(), fontFile));
            }

            // Retrieve header
            int textAmountHeaderRestId = a.getResourceId(R.styleable.GeneralAmountText_textAmountHeader, 0);
            if (0 == textAmountHeaderRestId) {
                headerText.setVisibility(INVISIBLE);
            } else {
                // A ResourcesWrapper string wins when it exists; a null result falls back to the
                // regular resource string.
                if (context.getResources() instanceof ResourcesWrapper) {
                    String headerStr = ((ResourcesWrapper) context.getResources()).getLocalizedString(textAmountHeaderRestId);
                    if (headerStr != null) {
                        // The header text goes through Html.fromHtml, so it may carry markup. The
                        // details and content strings are set as plain text.
                        headerText.setText(Html.fromHtml(headerStr));
                    } else {
                        headerText.setText(Html.fromHtml(context.getString(textAmountHeaderRestId)));
                    }
                } else {
                    headerText.setText(Html.fromHtml(context.getString(textAmountHeaderRestId)));
                }
            }
            // Retrieve details
            String textAmountDetails = a.getString(R.styleable.GeneralAmountText_textAmountDetails);
            // A blank or whitespace-only value counts as absent, the same as a missing one.
            boolean textAmountDetailsEmpty = textAmountDetails == null || textAmountDetails.trim().length() <= 0;
            if (textAmountDetailsEmpty) {
                detailsText.setVisibility(INVISIBLE);
            } else {
                detailsText.setText(textAmountDetails);
            }
            // Retrieve content
            String textAmountContentMajor = a.getString(R.styleable.GeneralAmountText_textAmountContentMajor);
            boolean textAmountContentMajorEmpty = textAmountContentMajor == null || textAmountContentMajor.trim().length() <= 0;
            if (!textAmountContentMajorEmpty) {
                // Initial contents are set before the watchers are attached below, so they are
                // neither regrouped nor reported to a listener.
                majorInput.setText(textAmountContentMajor);
            }
            String textAmountContentMinor = a.getString(R.styleable.GeneralAmountText_textAmountContentMinor);
            boolean textAmountContentMinorEmpty = textAmountContentMinor == null || textAmountContentMinor.trim().length() <= 0;
            if (!textAmountContentMinorEmpty) {
                minorInput.setText(textAmountContentMinor);
            }
            // Retrieve hints
            String textAmountHintMajor = a.getString(R.styleable.GeneralAmountText_textAmountHintMajor);
            boolean textAmountHintMajorEmpty = textAmountHintMajor == null || textAmountHintMajor.trim().length() <= 0;
            if (!textAmountHintMajorEmpty) {
                majorInput.setHint(textAmountHintMajor);
            }
            String textAmountHintMinor = a.getString(R.styleable.GeneralAmountText_textAmountHintMinor);
            boolean textAmountHintMinorEmpty = textAmountHintMinor == null || textAmountHintMinor.trim().length() <= 0;
            if (!textAmountHintMinorEmpty) {
                minorInput.setHint(textAmountHintMinor);
            }

            String textAmountCurrency = a.getString(R.styleable.GeneralAmountText_textAmountCurrency);
            boolean textAmountCurrencyEmpty = textAmountCurrency == null || textAmountCurrency.trim().length() <= 0;
            if (!textAmountCurrencyEmpty) {
                currencyText.setText(textAmountCurrency);
            }

            // Text changed listeners
            minorInput.addTextChangedListener(new AmountChangeWatcher(this));
            // The minor input only reports changes, while the major input is also regrouped.
            majorInput.addTextChangedListener(new DecimalFormatWatcher(this));

            // Get font family attribute for title
            String fontType2 = a.getString(R.styleable.GeneralAmountText_fontFamilyGeneralAmountTitle);
            // Applied after the content font, so when both attributes are set the header ends up
            // with this one.
            if (FONT_FAMILY_MAP.containsKey(fontType2)) {
                String fontFile = FONT_FAMILY_MAP.get(fontType2);
                // Set font family for text view
                headerText.setTypeface(FontUtils.loadTypeface(getContext(), fontFile));
            }
            // Recycle the attributes
            a.recycle();

            // Both inputs share the same Done behaviour.
            setEditorActionListener(majorInput);
            setEditorActionListener(minorInput);
        }
        this.addView(linearLayout);

    }

    /**
     * On the IME Done action it runs the inherited validate and then clears focus from this view.
     * Returning false leaves the action unconsumed, so the framework's default handling still
     * runs. Other actions pass through untouched.
     */
    public void setEditorActionListener(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validate();
                    clearFocus();
                }
                return false;
            }
        });
    }

    @Override
    public final void showError(String str) {
        // The flag is set before the parent shows its error, and the inputs are repainted before
        // the listener hears true.
        this.erroneous = true;
        super.showError(str);
        setErroneous(erroneous);
        errorListener.onErrorStateChanged(true);
    }

    @Override
    public final void hideError() {
        this.erroneous = false;
        super.hideError();
        setErroneous(erroneous);
        errorListener.onErrorStateChanged(false);
    }

    @Override
    public String getValue() {
        // BigDecimal.equals compares scale too. Empty inputs parse to ZERO and give "", and major
        // "0" with an empty minor parses to "0." and also gives "". Minor "00" gives 0.00, which
        // returns "0.00".
        BigDecimal amount = getAmount();
        return amount != null && !amount.equals(BigDecimal.ZERO) ? amount.toString() : "";
    }

    @Override
    public void onFieldFocusChanged(boolean val) {
        if (val) {
            if (clearErrorListener != null) {
                clearErrorListener.onErrorCleared();
            }
            if (erroneous) {
                majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
                minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
            } else {
                majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
                minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
            }
        } else {
            majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
            minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
        }
    }

    @Override
    public void setFocusChangedListener() {
        // Both inputs use the inherited focusChangeListener, so moving between them fires a loss
        // and then a gain.
        majorInput.setOnFocusChangeListener(focusChangeListener);
        minorInput.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * The body of the default error listener.
     */
    public static void noOp() {
    }

    public void setDetails(String str) {
        // Blank text hides the details. Unlike init, non-blank text also makes them visible again.
        boolean textAmountDetailsEmpty = str == null || str.trim().length() <= 0;
        if (!textAmountDetailsEmpty) {
            detailsText.setText(str);
            detailsText.setVisibility(VISIBLE);
        } else {
            detailsText.setText("");
            detailsText.setVisibility(INVISIBLE);
        }
    }

    /**
     * The first argument is the header and the second the details, each hidden when blank. The
     * header is set as plain text here, without HTML parsing.
     */
    public void setHeaderAndDetails(String str, String str2) {
        boolean textAmountDetailsEmpty = str == null || str.trim().length() <= 0;
        if (!textAmountDetailsEmpty) {
            headerText.setText(str);
            headerText.setVisibility(VISIBLE);
        } else {
            headerText.setText("");
            headerText.setVisibility(INVISIBLE);
        }
        boolean textAmountDetailsEmpty2 = str2 == null || str2.trim().length() <= 0;
        if (!textAmountDetailsEmpty2) {
            detailsText.setText(str2);
            detailsText.setVisibility(VISIBLE);
        } else {
            detailsText.setText("");
            detailsText.setVisibility(INVISIBLE);
        }
    }

    public void setAmountText(String major, String minor, String currencyCode) {
        // Setting the major text runs DecimalFormatWatcher, so "1234" is shown as "1,234". Each
        // setText on an input also notifies the amount listener.
        majorInput.setText(major);
        minorInput.setText(minor);
        currencyText.setText(currencyCode);
    }

    public void setAmount(BigDecimal str) {
        // The value is rounded to two places and split at the point, e.g. 1234.567 becomes
        // "1234.57", then major "1234" and minor "57". The major part is set first, so the
        // listener first sees the new major with the old minor, then the final amount.
        String[] strArray = str.setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
        setAmountMajor(strArray[0]);
        setAmountMinor(strArray[1]);
    }

    public void setAmountMajor(String str) {
        majorInput.setText(str);
    }

    public void setAmountMinor(String str) {
        minorInput.setText(str);
    }

    public void setCurrencyText(String str) {
        currencyText.setText(str);
    }

    /**
     * Dollar signs, commas and dots are removed from the major text, then the minor text is
     * appended after a point. For example, "1,234" and "5" give 1234.5, "1,234" and "" give
     * "1234." or 1234, and "" and "" give "." which fails to parse and returns ZERO.
     */
    public BigDecimal getAmount() {
        try {
            String majorStr = majorInput.getText().toString().replaceAll("[$,.]", "");
            return new BigDecimal(majorStr + "." + minorInput.getText().toString());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Uses the same computation as getAmount, so the two always agree.
     */
    public final BigDecimal parseAmount() {
        try {
            String majorStr = majorInput.getText().toString().replaceAll("[$,.]", "");
            return new BigDecimal(majorStr + "." + minorInput.getText().toString());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public final void reset() {
        // Clearing the inputs fires both watchers. Empty major text skips regrouping, and the
        // listener receives "0" once both parts are empty.
        majorInput.setText("");
        minorInput.setText("");
        this.erroneous = false;
        // This repeats hideError's steps, so the error view, colors and listener end up the same
        // as after hideError.
        super.hideError();
        setErroneous(erroneous);
        errorListener.onErrorStateChanged(false);
    }

    public final boolean isErroneous() {
        return this.erroneous;
    }

    /**
     * This changes only colors, backgrounds and the flag. It neither shows the parent's error view
     * nor notifies errorListener.
     */
    public void setErroneous(boolean val) {
        this.erroneous = val;
        if (!val) {
            majorInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            minorInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
            minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
        } else {
            majorInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
            minorInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
            majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
            minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
        }
    }

    public void setDisabled(boolean val) {
        this.disabled = val;
        majorInput.setEnabled(!this.disabled);
        minorInput.setEnabled(!this.disabled);
        // Any error is cleared first, which also resets the input text color to the normal black,
        // so the disabled grey set below is not overwritten.
        if (erroneous) {
            hideError();
        } else {
            setErroneous(false);
        }
        if (this.disabled) {
            headerText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            detailsText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            majorInput.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
            minorInput.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
        } else {
            headerText.setTextColor(getResources().getColor(R.color.black_524F56));
            detailsText.setTextColor(getResources().getColor(R.color.black_CC524F56));
            // When re-enabling with no input focused, the inputs keep the black already applied by
            // the error reset above.
            if (majorInput.isFocused() || minorInput.isFocused()) {
                majorInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
                minorInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
            }
        }
    }

    public void setMajorInputLength(int length) {
        // This replaces every existing filter. On the major input the limit also counts the
        // grouping separators that the formatter inserts.
        majorInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setMinorInputLength(int length) {
        minorInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setmOnAmountChange(OnAmountChangeListener onAmountChangeListener) {
        // Later text changes reach this listener through both watchers. Passing null stops the
        // notifications.
        this.amountChangeListener = onAmountChangeListener;
    }

    public void setTextViewHeader(TextView textViewHeader) {
        // This swaps only the reference, so later header calls and setDisabled act on the given
        // view. It is not added to this layout.
        this.headerText = textViewHeader;
    }

    public final CustomEditText getMajorInput() {
        return majorInput;
    }

    public final CustomEditText getMinorInput() {
        return minorInput;
    }

    public void setErrorListener(ErrorListener listener) {
        // This replaces the no-op default. The listener is called on every showError, hideError
        // and reset.
        this.errorListener = listener;
    }

    /**
     * The focus listener in the form some screens give it: told true when an input gains focus.
     */
    public void setFocused(ErrorListener listener) {
        // The listener is wrapped as a ClearErrorListener, so each time an input gains focus it is
        // told true.
        setFocused(() -> listener.onErrorStateChanged(true));
    }

    public void setFocused(ClearErrorListener listener) {
        // Registers the listener that onFieldFocusChanged calls when an input gains focus.
        this.clearErrorListener = listener;
    }
}
