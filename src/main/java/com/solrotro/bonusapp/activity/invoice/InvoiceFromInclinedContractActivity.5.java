package com.solrotro.bonusapp.activity.invoice;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.util.List;
import common.CampaignListener;
import common.FirstPartFixedLengthFocusListener;
import common.FirstPartRangeFocusListener;
import common.SecondPartFixedLengthFocusListener;
import common.SecondPartRangeFocusListener;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    InvoiceControlPartsListOutput listOutput;
    ViewHolder viewHolder;
    InvoiceControlPartsCheckOutput checkOutput;

    // --- CONTROL PART UPDATES ---

    private void setupFirstPart() {
        // Index 3 of the control parts list is the first part, so it needs at least four entries.
        // A shorter list leaves the first row untouched.
        if (listOutput.getControlPartsList().size() >= 4) {
            viewHolder.firstPartName.setText(listOutput.getControlPartsList().get(3).getControlPartNameText());
            // The row and its hint and label are hidden while they are set up. Line 55 shows the
            // row again, even when entry 3 is null.
            viewHolder.firstRow.setVisibility(View.GONE);
            viewHolder.firstPartHint.setVisibility(View.GONE);
            viewHolder.firstPartLabel.setVisibility(View.GONE);

            if (listOutput.getControlPartsList().get(3) != null) {
                // When part 3 is enabled it is filled from a value list instead of typed, so the
                // text input row is hidden.
                if (isPartEnabled(3)) {
                    viewHolder.firstPartInputRow.setVisibility(View.GONE);
                    setupFirstPartCombobox();
                } else {
                    viewHolder.firstPartInputRow.setVisibility(View.VISIBLE);
                    viewHolder.dialogRow.setVisibility(View.GONE);
                    bindButton(viewHolder.firstPartButton);

                    // Only the exact code "N" gives a numeric keyboard. Any other data type,
                    // including null, gives text input.
                    if ("N".equals(listOutput.getControlPartsList().get(3).getDataType())) {
                        viewHolder.firstPartInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                        applyFirstPartError(R.string.cntr_part_error_num);
                    } else {
                        viewHolder.firstPartInput.setInputType(InputType.TYPE_CLASS_TEXT);

                        applyFirstPartError(R.string.cntr_part_error_chr);
                    }
                }
            }

            viewHolder.firstRow.setVisibility(View.VISIBLE);
        }
    }

    private void setupFirstPartCombobox() {
        // The dialog is only offered when there is more than one value to choose from.
        if (listOutput.getControlPartsList().get(3).getDataValueList().size() > 1) {
            List<String> stringList = getValueList(3);
            String[] array = new String[stringList.size()];

            stringList.toArray(array);

            viewHolder.firstPartDialog.setHeader(listOutput.getControlPartsList().get(3).getControlPartNameText());
            viewHolder.firstPartDialog.setComboboxDialogContent(array);
            viewHolder.firstPartDialog.setmOnItemSelected(value -> {
                // Picking the value that is already selected does nothing. A null current value
                // counts as a change. Earlier selection state is cleared before the new value is
                // stored.
                if (selectedValue != null ? !selectedValue.equals(value) : true) {
                    clearSelection();

                    this.selectedValue = value;

                    bindComboboxValue(value, viewHolder.firstPartLabel, viewHolder.firstPartDialog);
                }
            });

            viewHolder.dialogRow.setVisibility(View.VISIBLE);
        } else if (typeItems.size() == 1) {
            selectedValue = listOutput.getControlPartsList().get(3).getDataValueList().get(0).getDataValueText();

            viewHolder.dialogRow.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed type "S" gets a one-length hint and a fixed-length focus check. Every other type gets
     * a min–max hint and a range check. In both cases the LengthFilter stops typing past the part
     * length.
     */
    private void applyFirstPartError(int type) {
        if ("S".equals(listOutput.getControlPartsList().get(3).getFixedVarType())) {
            // toPlainString keeps the length free of exponent form, so a length of 10 shows as
            // "10" and not "1E+1".
            String message = getResources().getString(R.string.cntr_part_error_sngl)
                .replace(namePlaceholder, listOutput.getControlPartsList().get(3).getControlPartNameText())
                .replace(lengthPlaceholder, listOutput.getControlPartsList().get(3).getPartLength().toPlainString())
                .replace(thirdPlaceholder, getResources().getString(type));

            viewHolder.firstPartHint.setText(message);

            InputFilter[] lengthFilters = new InputFilter[]{
                new InputFilter.LengthFilter(listOutput.getControlPartsList().get(3).getPartLength().intValue())
            };

            viewHolder.firstPartInput.setFilters(lengthFilters);
            viewHolder.firstPartInput.setOnFocusChangeListener(new FirstPartFixedLengthFocusListener(this));
        } else {
            String message = getResources().getString(R.string.cntr_part_error_mltp)
                .replace(namePlaceholder, listOutput.getControlPartsList().get(3).getControlPartNameText())
                .replace(lengthPlaceholder, listOutput.getControlPartsList().get(3).getMinimumLength().toPlainString())
                .replace(thirdPlaceholder, listOutput.getControlPartsList().get(3).getPartLength().toPlainString())
                .replace(fourthPlaceholder, getResources().getString(type));

            viewHolder.firstPartHint.setText(message);

            InputFilter[] lengthFilters = new InputFilter[]{
                new InputFilter.LengthFilter(listOutput.getControlPartsList().get(3).getPartLength().intValue())
            };

            viewHolder.firstPartInput.setFilters(lengthFilters);
            viewHolder.firstPartInput.setOnFocusChangeListener(new FirstPartRangeFocusListener(this));
        }
    }

    public final void onFirstPartChanged(boolean enabled) {
        if (isPartValid(enabled, 3)) {
            // Fixed-length rule: with a part length of 6, "12345" is flagged and "123456" is not.
            // trackInput gets the old selectedValue, so it must run before the new text is stored.
            setPartState(viewHolder.firstPartInput.getText().length() != listOutput.getControlPartsList().get(3).getPartLength().intValue(), viewHolder.firstPartLayout, viewHolder.firstPartHint);
            trackInput(selectedValue, viewHolder.firstPartInput);

            selectedValue = viewHolder.firstPartInput.getText().toString();
        }
    }

    public final void onFirstPartSubmitted(boolean enabled) {
        if (isPartValid(enabled, 3)) {
            // Range rule: with a minimum of 4 and a part length of 8, lengths 3 and 9 are flagged
            // and 4 to 8 pass. Because of the filter, over-length text cannot normally be typed.
            setPartState((viewHolder.firstPartInput.getText().length() < listOutput.getControlPartsList().get(3).getMinimumLength().intValue() || viewHolder.firstPartInput.getText().length() > listOutput.getControlPartsList().get(3).getPartLength().intValue()), viewHolder.firstPartLayout, viewHolder.firstPartHint);
            trackInput(selectedValue, viewHolder.firstPartInput);

            selectedValue = viewHolder.firstPartInput.getText().toString();
        }
    }

    private void setupSecondPart() {
        // Index 4 is the second part, so it needs at least five entries.
        if (listOutput.getControlPartsList().size() >= 5) {
            viewHolder.secondPartName.setText(listOutput.getControlPartsList().get(4).getControlPartNameText());
            viewHolder.secondPartRow.setVisibility(View.GONE);
            viewHolder.secondPartHint.setVisibility(View.GONE);
            viewHolder.secondPartDivider.setVisibility(View.GONE);

            if (listOutput.getControlPartsList().get(4) != null) {
                // For this part, the not-enabled case shows the header and a typed input. The
                // enabled case hides the header and clears stored part values.
                if (!isPartEnabled(4)) {
                    viewHolder.secondPartHeader.setVisibility(View.VISIBLE);
                    viewHolder.secondPartButtonRow.setVisibility(View.GONE);
                    bindButton(viewHolder.secondPartButton);

                    if ("N".equals(listOutput.getControlPartsList().get(4).getDataType())) {
                        viewHolder.secondPartInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                        applySecondPartError(R.string.cntr_part_error_num);
                    } else {
                        viewHolder.secondPartInput.setInputType(InputType.TYPE_CLASS_TEXT);

                        applySecondPartError(R.string.cntr_part_error_chr);
                    }
                } else {
                    viewHolder.secondPartHeader.setVisibility(View.GONE);
                    clearPartValues();
                }
            }

            viewHolder.secondPartRow.setVisibility(View.VISIBLE);
        }
    }

    private void applySecondPartError(int type) {
        if ("S".equals(listOutput.getControlPartsList().get(4).getFixedVarType())) {
            String message = (getResources().getString(R.string.cntr_part_error_sngl)).replace(namePlaceholder, listOutput.getControlPartsList().get(4).getControlPartNameText())
                .replace(lengthPlaceholder, listOutput.getControlPartsList().get(4).getPartLength().toPlainString())
                .replace(thirdPlaceholder, getResources().getString(type));

            viewHolder.secondPartHint.setText(message);

            InputFilter[] lengthFilters = new InputFilter[] {
                new InputFilter.LengthFilter(listOutput.getControlPartsList().get(4).getPartLength().intValue())
            };

            viewHolder.secondPartInput.setFilters(lengthFilters);
            viewHolder.secondPartInput.setOnFocusChangeListener(new SecondPartFixedLengthFocusListener(this));
        } else {
            String message = getResources().getString(R.string.cntr_part_error_mltp)
                .replace(namePlaceholder,
                    listOutput.getControlPartsList().get(4).getControlPartNameText()).replace(lengthPlaceholder,
                    listOutput.getControlPartsList().get(4).getMinimumLength().toPlainString()).replace(thirdPlaceholder, listOutput.getControlPartsList()
                .get(4).getPartLength().toPlainString())
                .replace(fourthPlaceholder, getResources().getString(type));

            viewHolder.secondPartHint.setText(message);
            InputFilter[] lengthFilters = new InputFilter[] {
                new InputFilter.LengthFilter(listOutput.getControlPartsList().get(4).getPartLength().intValue())
            };
            viewHolder.secondPartInput.setFilters(lengthFilters);
            viewHolder.secondPartInput.setOnFocusChangeListener(new SecondPartRangeFocusListener(this));
        }
    }

    public final void onSecondPartChanged(boolean valid) {
        if (isPartValid(valid, 4)) {
            // Same fixed-length rule as the first part, applied to entry 4. The old
            // secondSelectedValue goes to trackInput before it is replaced.
            setPartState(viewHolder.secondPartInput.getText().length() != listOutput.getControlPartsList().get(4).getPartLength().intValue(), viewHolder.secondPartLayout, viewHolder.secondPartHint);
            trackInput(secondSelectedValue, viewHolder.secondPartInput);

            secondSelectedValue = viewHolder.secondPartInput.getText().toString();
        }
    }

    public final void onSecondPartSubmitted(boolean valid) {
        if (isPartValid(valid, 4)) {
            // Same min–max rule as the first part, applied to entry 4.
            setPartState((viewHolder.secondPartInput.getText().length() < listOutput.getControlPartsList().get(4).getMinimumLength().intValue()) || (viewHolder.secondPartInput.getText().length() > listOutput.getControlPartsList().get(4).getPartLength().intValue()), viewHolder.secondPartLayout, viewHolder.secondPartHint);
            trackInput(secondSelectedValue, viewHolder.secondPartInput);

            secondSelectedValue = viewHolder.secondPartInput.getText().toString();
        }
    }

    /**
     * These tokens are matched literally inside the cntr_part_error strings, so they must match
     * the resource text exactly.
     */
    private String namePlaceholder = "#PARAM1";
    private String lengthPlaceholder = "#PARAM2";
    private String thirdPlaceholder = "#PARAM3";
    private String fourthPlaceholder = "#PARAM4";

    /**
     * Starts empty, not null, so the first comparison in the selection callback sees a real value.
     */
    String selectedValue = "";
    String secondSelectedValue = "";

    boolean enabled = true;

    private List<CampaignListener> campaignListeners;
    private List<TypeListItem> typeItems;

    public static long seed = -3697000431792680182L;

    static int branchCounter = 1;

    static int branchState;
    public static char[] charKey = {'\u8f8d'};

}
