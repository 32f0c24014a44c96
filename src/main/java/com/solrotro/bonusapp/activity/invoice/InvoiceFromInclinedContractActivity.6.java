package com.solrotro.bonusapp.activity.invoice;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import o.SupplementaryCardLimitIncreaseResultActivity;
import common.SingleLengthFocusListener;
import common.MultiLengthFocusListener;
import androidx.core.content.ContextCompat;

/**
 * Screen that builds the invoice input from the control part list. Part 0 drives the text or combo
 * input, and part 4 drives the option combobox.
 */
public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {

    /**
     * Only its size is read here, to decide whether a single option is taken automatically.
     */
    private List<TypeListItem> typeList;

    private List<CollectionToolListItem> collectionTools;

    private boolean erroneous;

    // Placeholders replaced in the control part error messages
    private String param1Placeholder = "#PARAM1";
    private String param2Placeholder = "#PARAM2";
    private String param3Placeholder = "#PARAM3";

    private SupplementaryCardLimitIncreaseResultActivity binding;

    boolean flagSelected;
    InvoiceControlPartsListOutput controlPartsOutput;
    /**
     * Part 4 supplies the option values. Without options, the single value is taken and the
     * combobox stays hidden only when typeList has exactly one entry.
     */
    private void setupOptionCombobox() {
        List<String> stringList;
        String[] strArr;
        int counter = stateCounterCopy + 95;
        stateCounter = counter % 128;
        boolean hasOptions = counter % 2 == 0
                ? controlPartsOutput.getControlPartsList().get(3).getDataValueList().size() > 0
                : controlPartsOutput.getControlPartsList().get(4).getDataValueList().size() > 1;
        if (!hasOptions) {
            if (typeList.size() == 1) {
                int singleCounter = stateCounterCopy + 69;
                stateCounter = singleCounter % 128;
                // Only one option available: take it without showing the combobox
                pendingValue = controlPartsOutput.getControlPartsList().get(4).getDataValueList().get(0).getDataValueText();
                views.optionContainer.setVisibility(8);
            }
            return;
        }
        stringList = getDataValueTexts(4);
        strArr = new String[stringList.size()];
        stringList.toArray(strArr);
        views.optionCombobox.setHeader(controlPartsOutput.getControlPartsList().get(4).getControlPartNameText());
        views.optionCombobox.setComboboxDialogContent(strArr);
        // onFieldChanged fires only when the selection differs from the stored value. A null
        // stored value always counts as different.
        views.optionCombobox.setmOnItemSelected(value -> {
            int selectCounter = stateCounterCopy + 85;
            stateCounter = selectCounter % 128;
            if (selectCounter % 2 == 0) {
                int unreachable = ((Object[]) null).length;
            }
            if (pendingValue == null) {
                onFieldChanged();
                pendingValue = value;
                clearErrorState(pendingValue, views.optionErrorText, views.optionCombobox);
            } else {
                try {
                    if (!pendingValue.equals(value)) {
                        onFieldChanged();
                        pendingValue = value;
                        clearErrorState(pendingValue, views.optionErrorText, views.optionCombobox);
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            }
            int endCounter = stateCounter + 1;
            stateCounterCopy = endCounter % 128;
            if (endCounter % 2 != 0) {
                int crash = 8 / 0;
            }
        });
        // Shown only after the header, content and listener are set, so the user never sees an
        // empty combobox.
        views.optionContainer.setVisibility(0);
    }

    /**
     * Keeps the data value order, so a combobox position maps to the same index in the data value
     * list. An empty list gives an empty array.
     */
    private List<String> getDataValueTexts(int i) {
        List<String> arrayList = new ArrayList<>();
        Iterator<ComboBoxListItem> it = controlPartsOutput.getControlPartsList().get(i).getDataValueList().iterator();
        while (it.hasNext()) {
            int counter = stateCounterCopy + 7;
            stateCounter = counter % 128;
            arrayList.add(it.next().getDataValueText());
            int nextCounter = stateCounter + 123;
            stateCounterCopy = nextCounter % 128;
        }
        return arrayList;
    }

    /**
     * A null value leaves the error text and the combobox error state untouched.
     */
    private static void clearErrorState(String str, GBTextView gBTextView, DialogSelectCombobox dialogSelectCombobox) {
        int i = stateCounter + 39;
        stateCounterCopy = i % 128;
        if (str != null) {
            int i2 = stateCounterCopy + 101;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                gBTextView.setVisibility(8);
                dialogSelectCombobox.setErroneous(false);
            } else {
                gBTextView.setVisibility(50);
                dialogSelectCombobox.setErroneous(false);
            }
        }
        int i3 = stateCounterCopy + 109;
        stateCounter = i3 % 128;
    }

    /**
     * Does nothing for an empty list. The container stays hidden while it is reconfigured and is
     * shown again only at the end.
     */
    private void setupFirstControlPart() {
        if (controlPartsOutput.getControlPartsList().size() <= 0) {
            return;
        }
        views.controlPartTitle.setText(controlPartsOutput.getControlPartsList().get(0).getControlPartNameText());
        views.controlPartContainer.setVisibility(8);
        views.controlPartErrorText.setVisibility(8);
        views.controlPartInfo.setVisibility(8);
        ControlPartsListItem controlPartsListItem = controlPartsOutput.getControlPartsList().get(0);
        if (controlPartsListItem != null) {
            if (isComboPart(0)) {
                int i = stateCounterCopy + 109;
                stateCounter = i % 128;
                views.controlPartInputContainer.setVisibility(8);
                setupControlPartSelection();
            } else {
                views.controlPartInputContainer.setVisibility(0);
                views.controlPartSelectButton.setVisibility(8);
                setupPartButton(views.controlPartButton);
                // The constant comes first, so a null data type falls through to the text input
                // instead of throwing. Only "N" selects number input (type 2 is TYPE_CLASS_NUMBER,
                // type 1 is TYPE_CLASS_TEXT).
                if (!"N".equals(controlPartsOutput.getControlPartsList().get(0).getDataType())) {
                    views.controlPartInput.setInputType(1);
                    showPartError(R.string.cntr_part_error_chr);
                } else {
                    int i = stateCounterCopy + 81;
                    stateCounter = i % 128;
                    if (i % 2 != 0) {
                        views.controlPartInput.setInputType(2);
                        showPartError(R.string.cntr_part_error_num);
                    } else {
                        views.controlPartInput.setInputType(5);
                        showPartError(R.string.cntr_part_error_num);
                    }
                }
            }
        }
        views.controlPartContainer.setVisibility(0);
        int i6 = stateCounter + 99;
        stateCounterCopy = i6 % 128;
    }

    /**
     * True shows the error drawable and error text. False restores the normal selector and hides
     * the text.
     */
    private void setButtonBackground(boolean z, LinearLayout linearLayout, GBTextView gBTextView) {
        if (z) {
            int i = stateCounter + 89;
            stateCounterCopy = i % 128;
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
            gBTextView.setVisibility(0);
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            gBTextView.setVisibility(8);
            int i = stateCounterCopy + 77;
            stateCounter = i % 128;
        }
    }

    /**
     * Returns false when z is true, when there is no output or list, when the list is empty, or
     * when the item at i is null. An index past the end still throws.
     */
    private boolean checkControlPart(boolean z, int i) {
        int counter = stateCounterCopy + 69;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = ((Object[]) null).length;
            if (z) {
                return false;
            }
        } else if (z) {
            return false;
        }
        int counter2 = stateCounterCopy + 97;
        stateCounter = counter2 % 128;
        InvoiceControlPartsListOutput controlPartsListOutput = controlPartsOutput;
        if (controlPartsListOutput == null || controlPartsListOutput.getControlPartsList() == null) {
            return false;
        }
        int counter3 = stateCounterCopy + 21;
        stateCounter = counter3 % 128;
        if (!(controlPartsOutput.getControlPartsList().size() > 0)) {
            return false;
        }
        int counter4 = stateCounterCopy + 107;
        stateCounter = counter4 % 128;
        if (controlPartsOutput.getControlPartsList().get(i) != null) {
            int counter5 = stateCounter + 37;
            stateCounterCopy = counter5 % 128;
            return true;
        }
        return false;
    }

    /**
     * A null previous text always counts as a change; otherwise onFieldChanged fires only when the
     * text differs.
     */
    private void onTextChanged(String str, EditText editText) {
        if (str != null) {
            int i = stateCounter + 39;
            stateCounterCopy = i % 128;
            if (!str.equals(editText.getText().toString())) {
                onFieldChanged();
            }
        } else {
            onFieldChanged();
        }
        int i2 = stateCounterCopy + 9;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int unreachable = ((Object[]) null).length;
        }
    }

    /**
     * Fixed type "S" gives the single-length message and listener. Any other value, including
     * null, gives the multi-length message with the minimum length. toPlainString keeps BigDecimal
     * lengths free of exponent notation, so 1E+1 prints as "10".
     */
    private void showPartError(int i) {
        int counter = stateCounterCopy + 37;
        stateCounter = counter % 128;
        boolean equals = counter % 2 == 0 ? "S".equals(controlPartsOutput.getControlPartsList().get(0).getFixedVarType()) : "S".equals(controlPartsOutput.getControlPartsList().get(0).getFixedVarType());
        if (equals) {
            String replace = getResources().getString(R.string.cntr_part_error_sngl).replace(param1Placeholder, controlPartsOutput.getControlPartsList().get(0).getControlPartNameText()).replace(param2Placeholder, controlPartsOutput.getControlPartsList().get(0).getPartLength().toPlainString()).replace(param3Placeholder, getResources().getString(i));
            views.controlPartErrorText.setText(replace);
            // Caps typed and pasted input at the part length. intValue drops any fraction, so 11.9
            // allows 11 characters.
            InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue())};
            views.controlPartInput.setFilters(inputFilterArr);
            views.controlPartInput.setOnFocusChangeListener(new SingleLengthFocusListener(this));
            return;
        }
        String replace2 = getResources().getString(R.string.cntr_part_error_mltp).replace(param1Placeholder, controlPartsOutput.getControlPartsList().get(0).getControlPartNameText()).replace(param2Placeholder, controlPartsOutput.getControlPartsList().get(0).getMinimumLength().toPlainString()).replace(param3Placeholder, controlPartsOutput.getControlPartsList().get(0).getPartLength().toPlainString()).replace(param3Placeholder, getResources().getString(i));
        views.controlPartErrorText.setText(replace2);
        InputFilter[] inputFilterArr2 = {new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue())};
        views.controlPartInput.setFilters(inputFilterArr2);
        views.controlPartInput.setOnFocusChangeListener(new MultiLengthFocusListener(this));
        int endCounter = stateCounter + 43;
        stateCounterCopy = endCounter % 128;
        if (endCounter % 2 == 0) {
            ((InvoiceFromInclinedContractActivity) null).superHashCode();
        }
    }

    /**
     * Validation is skipped when z is true. Otherwise the input length must equal the part length
     * exactly, so with a part length of 11 a 10-character entry turns the input layout into its
     * error look.
     */
    public final void validateInput(boolean z) {
        boolean lengthError = false;
        if (checkControlPart(z, 0)) {
            int counter = stateCounterCopy + 77;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                if (views.controlPartInput.getText().length() != controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue()) {
                    lengthError = true;
                }
                if (lengthError) {
                    int errorCounter = stateCounterCopy + 101;
                    stateCounter = errorCounter % 128;
                }
                lengthError = true;
            } else if (views.controlPartInput.getText().length() != controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
                int errorCounter = stateCounterCopy + 101;
                stateCounter = errorCounter % 128;
                lengthError = true;
            }
            setButtonBackground(lengthError, views.controlPartInputLayout, views.controlPartErrorText);
            String str = lastText;
            if (str == null || !str.equals(views.controlPartInput.getText().toString())) {
                onFieldChanged();
            }
            onTextChanged(lastText, views.controlPartInput);
            // Stored only after the comparisons above, so the next call measures a change against
            // this text rather than against itself.
            lastText = views.controlPartInput.getText().toString();
        }
        int endCounter = stateCounter + 57;
        stateCounterCopy = endCounter % 128;
        if (endCounter % 2 != 0) {
            int unreachable = ((Object[]) null).length;
        }
    }

    InvoiceFromInclinedContractActivity.ViewHolder views;
    /** Value of the currently selected combobox item. */
    String pendingValue = "";
    /**
     * Starts empty rather than null, so an untouched empty input does not count as a change on the
     * first validation.
     */
    String lastText = "";
    // Branch counters; the first stays odd and the second even, so the branches taken on the other parity never run
    static int stateCounter = 1;
    static int stateCounterCopy;
    public static long serialVersionUID = -3697000431792680182L;
    public static char[] separators = {'\u8f8d'};
}
