package com.solrotro.bonusapp.activity.invoice;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.util.List;
import helpers.AddressLayoutController;
import helpers.FirstPartMultipleFocusListener;
import helpers.FirstPartSingleFocusListener;
import helpers.SecondPartMultipleFocusListener;
import helpers.SecondPartSingleFocusListener;

/**
 * Drives the entries at index 1 and index 2 of the control-parts list. Each part is shown either
 * as a value picker or as a length-limited text field with its own error text.
 */
public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    public static long readKey = -3697000431792680182L;
    // Counters updated along the control flow; their parity picks some branches.
    static int opaqueCounter = 1;
    static int opaqueState;
    public static char[] charTable = {'\u8f8d'};
    InvoiceFromInclinedContractActivity.Views views;
    /**
     * These tokens are filled into the cntr_part_error_* string templates. String.replace swaps
     * every literal occurrence, so a template may repeat a token.
     */
    private String namePlaceholder = "#PARAM1";
    private String minPlaceholder = "#PARAM2";
    private String lengthPlaceholder = "#PARAM3";
    private String errorPlaceholder = "#PARAM4";
    private AddressLayoutController addressLayoutVisible;
    InvoiceControlPartsListOutput controlPartsOutput;
    /**
     * These hold the last accepted value of each part. Change detection compares against them, so
     * they are updated only after the change handlers have seen the old value.
     */
    String firstValue = "";
    String secondValue = "";
    private List<TypeListItem> typeList;
    private void configureFirstPart() {
        // Index 1 is read here, so at least two entries are needed. With fewer entries the first
        // part's layout is never shown.
        if (controlPartsOutput.getControlPartsList().size() >= 2) {
            views.label1.setText(controlPartsOutput.getControlPartsList().get(1).getControlPartNameText());
            // The layout stays hidden while it is being set up and is shown again at the end,
            // whichever branch ran.
            views.layout1.setVisibility(View.GONE);
            views.message1.setVisibility(View.GONE);
            views.hint1.setVisibility(View.GONE);
            if (controlPartsOutput.getControlPartsList().get(1) != null) {
                int counter = opaqueState + 13;
                opaqueCounter = counter % 128;
                if (isSelectionPart(1)) {
                    views.errorLayout1.setVisibility(View.GONE);
                    configureFirstCombobox();
                } else {
                    views.errorLayout1.setVisibility(View.VISIBLE);
                    views.groupLayout1.setVisibility(View.GONE);
                    setupPartButton(views.button1);
                    // Min length ve max length'i atıyoruz.
                    if ("N".equals(controlPartsOutput.getControlPartsList().get(1).getDataType())) {
                        counter = opaqueCounter + 75;
                        opaqueState = counter % 128;
                        views.input1.setInputType(InputType.TYPE_CLASS_NUMBER);
                        showFirstError(R.string.cntr_part_error_num);
                        counter = opaqueCounter + 21;
                        opaqueState = counter % 128;
                    } else {
                        views.input1.setInputType(InputType.TYPE_CLASS_TEXT);
                        showFirstError(R.string.cntr_part_error_chr);
                    }
                }
            }
            views.layout1.setVisibility(View.VISIBLE);
        }
    }

    private void showFirstError(int errorMessage) {
        int counter = opaqueCounter + 53;
        opaqueState = counter % 128;
        List<ControlPartsListItem> controlPartList = controlPartsOutput.getControlPartsList();

        // A fixed ("S") part has one exact length, so the single template puts the part length in
        // the #PARAM2 slot and the error text in #PARAM3. Other parts use the multiple template:
        // min in #PARAM2, max in #PARAM3, error in #PARAM4.
        if ("S".equals(controlPartList.get(1).getFixedVarType())) {
            String errorText = getResources().getString(R.string.cntr_part_error_sngl)
                    .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(1).getControlPartNameText())
                    .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(1).getPartLength().toPlainString())
                    .replace(lengthPlaceholder, getResources().getString(errorMessage));
            views.message1.setText(errorText);


            InputFilter[] filterArray = new InputFilter[1];
            // The filter caps typing at the part length. intValue drops any fraction, so a length
            // of 10.5 allows 10 characters, and toPlainString above prints "10.5" with no
            // exponent.
            filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue());
            views.input1.setFilters(filterArray);

            // The Single listener goes with the exact-length template. The Multiple listener goes
            // with the min/max template, so keep the two paired if either changes.
            views.input1.setOnFocusChangeListener(new FirstPartSingleFocusListener(this)); // Focusda olduğu kontrol edilcek.

            counter = opaqueCounter + 63;
            opaqueState = counter % 128;
            if (counter % 2 != 0) {
                // Division by zero throws ArithmeticException on this branch.
                int trap = 65 / 0;
            }
        } else {
            String errorText = getResources().getString(R.string.cntr_part_error_mltp)
                    .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(1).getControlPartNameText())
                    .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(1).getMinimumLength().toPlainString())
                    .replace(lengthPlaceholder, controlPartsOutput.getControlPartsList().get(1).getPartLength().toPlainString())
                    .replace(errorPlaceholder, getResources().getString(errorMessage));
            views.message1.setText(errorText);

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue());
            views.input1.setFilters(filterArray);
            views.input1.setOnFocusChangeListener(new FirstPartMultipleFocusListener(this));
        }
    }

    /**
     * This is the exact-length rule for fixed parts. The error shows whenever the typed length
     * differs from the part length.
     */
    public final void validateFirstPart(boolean success) {
        int counter = opaqueCounter + 29;
        opaqueState = counter % 128;
        if (shouldValidatePart(success, 1)) {
            counter = opaqueState + 27;
            opaqueCounter = counter % 128;
            int partIndex = counter % 2 == 0 ? 0 : 1;
            setPartErrorVisible(views.input1.getText().length() != controlPartsOutput.getControlPartsList().get(partIndex).getPartLength().intValue(), views.container1, views.message1);
            // The previous value is passed before firstValue is overwritten on the next line;
            // swapping the two would hand over the new text.
            handlePartTextChange(firstValue, views.input1);
            firstValue = views.input1.getText().toString();
        }
    }

    /**
     * This is the range rule for variable parts. With min 3 and length 8, 2 characters is an
     * error, 3 to 8 is accepted, and 9 is an error.
     */
    public final void checkFirstPartInput(boolean success) {
        int counter = opaqueCounter + 65;
        opaqueState = counter % 128;
        if (shouldValidatePart(success, 1)) {
            boolean hasError = true;
            if (views.input1.getText().length() >= controlPartsOutput.getControlPartsList().get(1).getMinimumLength().intValue()) {
                if (views.input1.getText().length() > controlPartsOutput.getControlPartsList().get(1).getPartLength().intValue()) {
                    counter = opaqueCounter + 101;
                    opaqueState = counter % 128;
                } else {
                    hasError = false;
                }
            }
            setPartErrorVisible(hasError, views.container1, views.message1);
            handlePartTextChange(firstValue, views.input1);
            firstValue = views.input1.getText().toString();
            counter = opaqueState + 57;
            opaqueCounter = counter % 128;
        }
        counter = opaqueState + 31;
        opaqueCounter = counter % 128;
    }

    private void configureFirstCombobox() {
        // With more than one value the user picks from a dialog. The picked text becomes the
        // part's value.
        if (controlPartsOutput.getControlPartsList().get(1).getDataValueList().size() > 1) {
            // Eğer değer listesi boyutu birden büyük ise birinci kontrol parçasına ait group layout'u göster.
            List<String> controlPartValues = getPartValueTexts(1);
            String[] convertedValues = new String[controlPartValues.size()];
            controlPartValues.toArray(convertedValues);
            views.dialog1.setHeader(controlPartsOutput.getControlPartsList().get(1).getControlPartNameText());
            views.dialog1.setComboboxDialogContent(convertedValues);

            views.dialog1.setmOnItemSelected(value -> {
                int selectCounter = opaqueState + 35;
                opaqueCounter = selectCounter % 128;
                // Picking the same value again does nothing. A null firstValue always counts as a
                // change, and onPartValueChanged runs while the old value is still in place.
                if (firstValue == null || !firstValue.equals(value)) {
                    onPartValueChanged();
                    firstValue = value;

                    showSelectedValue(firstValue, views.hint1, views.dialog1);
                    selectCounter = opaqueState + 65;
                    opaqueCounter = selectCounter % 128;
                }
            });

            views.groupLayout1.setVisibility(View.VISIBLE);
            return;
        }
        // The lone value is preselected only when typeList holds exactly one entry; otherwise
        // firstValue keeps its current content. An empty value list here throws on get(0).
        if (typeList.size() == 1) {
            int counter = opaqueCounter + 23;
            opaqueState = counter % 128;
            firstValue = controlPartsOutput.getControlPartsList().get(1).getDataValueList().get(0).getDataValueText();
            views.groupLayout1.setVisibility(View.GONE);
            counter = opaqueCounter + 101;
            opaqueState = counter % 128;
        }
        int counter = opaqueState + 29;
        opaqueCounter = counter % 128;
    }

    /**
     * Same setup as the first part, applied to the entry at index 2.
     */
    private void configureSecondPart() {
        int counter = opaqueState + 83;
        opaqueCounter = counter % 128;
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (counter % 2 == 0
                ? controlPartsOutput.getControlPartsList().size() >= 2
                : controlPartsOutput.getControlPartsList().size() >= 3) {
            views.label2.setText(controlPartsOutput.getControlPartsList().get(2).getControlPartNameText());
            views.layout2.setVisibility(View.GONE);
            views.message2.setVisibility(View.GONE);
            views.hint2.setVisibility(View.GONE);
            if (controlPartsOutput.getControlPartsList().get(2) != null) {
                if (isSelectionPart(2)) {
                    counter = opaqueState + 43;
                    opaqueCounter = counter % 128;
                    views.errorLayout2.setVisibility(View.GONE);
                    configureSecondCombobox();
                } else {
                    views.errorLayout2.setVisibility(View.VISIBLE);
                    views.groupLayout2.setVisibility(View.GONE);
                    setupPartButton(views.button2);
                    // Min length ve max length'i atıyoruz.
                    boolean type = "N".equals(controlPartsOutput.getControlPartsList().get(2).getDataType());
                    if (type) {
                        counter = opaqueCounter + 33;
                        opaqueState = counter % 128;
                        if (counter % 2 != 0) {
                            inputType = 5;
                        }
                        views.input2.setInputType(inputType);
                        showSecondError(R.string.cntr_part_error_num);
                    } else {
                        views.input2.setInputType(InputType.TYPE_CLASS_TEXT);
                        showSecondError(R.string.cntr_part_error_chr);
                    }
                }
            }
            views.layout2.setVisibility(View.VISIBLE);
        }
    }

    private void configureSecondCombobox() {
        int counter = opaqueCounter + 33;
        opaqueState = counter % 128;
        if (controlPartsOutput.getControlPartsList().get(2).getDataValueList().size() > 1) {
            // Eğer değer listesi boyutu birden büyük ise ikinci kontrol parçasına ait group layout'u göster.
            List<String> controlPartValues = getPartValueTexts(2);
            String[] convertedValues = new String[controlPartValues.size()];
            controlPartValues.toArray(convertedValues);
            views.dialog2.setHeader(controlPartsOutput.getControlPartsList().get(2).getControlPartNameText());
            views.dialog2.setComboboxDialogContent(convertedValues);

            views.dialog2.setmOnItemSelected(value -> {
                // A null secondValue counts as a change. Only an equal, non-null value returns
                // early, before onPartValueChanged runs.
                if (secondValue != null) {
                    int selectCounter = opaqueState + 111;
                    opaqueCounter = selectCounter % 128;
                    if (secondValue.equals(value)) {
                        return;
                    }
                }
                onPartValueChanged();
                secondValue = value;
                showSelectedValue(secondValue, views.hint2, views.dialog2);
                int selectCounter = opaqueState + 107;
                opaqueCounter = selectCounter % 128;
            });
            views.groupLayout2.setVisibility(View.VISIBLE);
        } else if (!(typeList.size() != 1)) {
            counter = opaqueState + 99;
            opaqueCounter = counter % 128;
            secondValue = controlPartsOutput.getControlPartsList().get(2).getDataValueList().get(0).getDataValueText();
            views.groupLayout2.setVisibility(View.GONE);
        }
    }

    private void showSecondError(int errorMessage) {
        int counter = opaqueCounter + 87;
        opaqueState = counter % 128;
        // The template choice matches the first part. "S" shows the part length only; anything
        // else shows min and max.
        if ("S".equals(controlPartsOutput.getControlPartsList().get(2).getFixedVarType())) {
            String errorText = getResources().getString(R.string.cntr_part_error_sngl)
                    .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(2).getControlPartNameText())
                    .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(2).getPartLength().toPlainString())
                    .replace(lengthPlaceholder, getResources().getString(errorMessage));
            views.message2.setText(errorText);

            InputFilter[] filterArray = new InputFilter[1];
            // The input is capped at the part length after truncating any fraction, as for the
            // first part.
            filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue());
            views.input2.setFilters(filterArray);
            // This branch returns so that the multiple-template setup below is not also applied.
            views.input2.setOnFocusChangeListener(new SecondPartSingleFocusListener(this));
            return;
        }
        String errorText = getResources().getString(R.string.cntr_part_error_mltp)
                .replace(namePlaceholder, controlPartsOutput.getControlPartsList().get(2).getControlPartNameText())
                .replace(minPlaceholder, controlPartsOutput.getControlPartsList().get(2).getMinimumLength().toPlainString())
                .replace(lengthPlaceholder, controlPartsOutput.getControlPartsList().get(2).getPartLength().toPlainString())
                .replace(errorPlaceholder, getResources().getString(errorMessage));
        views.message2.setText(errorText);

        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue());
        views.input2.setFilters(filterArray);
        views.input2.setOnFocusChangeListener(new SecondPartMultipleFocusListener(this));
        counter = opaqueState + 27;
        opaqueCounter = counter % 128;
    }

    /**
     * This is the exact-length check for a fixed second part. With length 11, 10 or 12 characters
     * shows the error and 11 clears it.
     */
    public final void validateSecondPart(boolean success) {
        boolean shouldValidate = shouldValidatePart(success, 2);
        boolean hasError = true;
        if (shouldValidate) {
            if (views.input2.getText().length() != controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue()) {
                int counter = opaqueState + 65;
                opaqueCounter = counter % 128;
            } else {
                hasError = false;
            }
            setPartErrorVisible(hasError, views.container2, views.message2);
            // The old secondValue is handed over before it is replaced with the field text.
            handlePartTextChange(secondValue, views.input2);
            secondValue = views.input2.getText().toString();
        }
        int counter = opaqueCounter + 85;
        opaqueState = counter % 128;
    }

    /**
     * The error is off by default and turns on only when the length falls outside the min..length
     * range. Both bounds are inclusive.
     */
    public final void checkSecondPartInput(boolean success) {
        boolean shouldValidate = shouldValidatePart(success, 2);
        boolean hasError = false;
        if (shouldValidate) {
            if (views.input2.getText().length() >= controlPartsOutput.getControlPartsList().get(2).getMinimumLength().intValue()
                    && views.input2.getText().length() <= controlPartsOutput.getControlPartsList().get(2).getPartLength().intValue()) {
                int counter = opaqueState + 69;
                opaqueCounter = counter % 128;
            } else {
                int counter = opaqueState + 31;
                opaqueCounter = counter % 128;
                hasError = true;
            }
            // The visibility is set only when shouldValidatePart allows it; otherwise the error
            // view and secondValue are left untouched.
            setPartErrorVisible(hasError, views.container2, views.message2);
            handlePartTextChange(secondValue, views.input2);
            secondValue = views.input2.getText().toString();
            int counter = opaqueState + 9;
            opaqueCounter = counter % 128;
        }
    }
}
