package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import o.setOnQueryTextListener;

/**
 * Activity with up to two input fields whose lengths are checked against the control parts list
 * when a field loses focus. Each check restyles that field's button and error label, then reports
 * a changed value through onFieldValueChanged.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {

    // Flow counters shared across the class's methods.
    private static int oddFlowCounter = 1;
    private static int evenFlowCounter;

    private InvoiceControlPartsListOutput controlPartsOutput;

    private boolean statusFlag;

    /**
     * Every field check dereferences this without a null check, so it must be set before any focus
     * callback can fire.
     */
    private InvoicePaymentActivity.ViewHolder viewHolder;

    private String lastOtherInput = "";

    private String lastExtraInput = "";

    // Last values seen in the input fields, used to detect changes.
    private String lastInput = "";

    /**
     * Tracked apart from lastInput so an edit to one field is not hidden by the other field's
     * stored value.
     */
    private String lastSecondInput = "";

    private boolean pendingFlag = false;

    /**
     * Needs controlPartsOutput to be non-null, since the explanation text is read from it
     * directly. The user can dismiss the dialog.
     */
    private void showExplanationDialog() {
        GTDialog dialog = GTDialog.newInstance("",
                controlPartsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");

    }

    /**
     * Runs only on focus loss, and does nothing until a control parts list with entries has
     * arrived. The first field is valid only at exactly the part length, e.g. 12 characters when
     * the part length is 12.
     */
    public final void updateFirstFieldState(boolean hasFocus) {
        if (!hasFocus) {
            if (controlPartsOutput != null) {
                if (controlPartsOutput.getControlPartsList() != null &&
                        !controlPartsOutput.getControlPartsList().isEmpty()) {
                    // Entry 3 of the control parts list holds the first field's limits.
                    if (controlPartsOutput.getControlPartsList().get(3) != null) {
                        if (viewHolder.inputField.getText().length() !=
                                controlPartsOutput.getControlPartsList().get(3).getPartLength()) {
                            viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.errorLabel.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.errorLabel.setVisibility(View.GONE);
                        }
                        // A null stored value counts as a change, so the first check after a reset
                        // always reports.
                        if (lastInput != null) {
                            if (!lastInput.equals(viewHolder.inputField.getText().toString()))
                                onFieldValueChanged();
                        } else
                            onFieldValueChanged();
                        // Stored only after the comparison; storing it first would make every
                        // comparison equal and no change would ever be reported.
                        lastInput = viewHolder.inputField.getText().toString();

                    }
                }
            }
        }
    }

    /**
     * Accepts any length from the minimum to the part length, inclusive. With a minimum of 10 and
     * a part length of 12, lengths 10 to 12 pass, while 9 and 13 show the error.
     */
    public final void validateFirstField(boolean hasFocus) {
        if (!hasFocus) {
            if (controlPartsOutput != null) {
                if (controlPartsOutput.getControlPartsList() != null && !controlPartsOutput.getControlPartsList().isEmpty()) {
                    if (controlPartsOutput.getControlPartsList().get(3) != null) {
                        // Both bounds are inclusive.
                        if (viewHolder.inputField.getText().length() >= controlPartsOutput.getControlPartsList().get(3).getMinimumLength() && viewHolder.inputField.getText().length() <= controlPartsOutput.getControlPartsList().get(3).getPartLength()) {
                            viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            viewHolder.errorLabel.setVisibility(View.GONE);
                        } else {
                            viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                            viewHolder.errorLabel.setVisibility(View.VISIBLE);
                        }
                        if (lastInput != null) {

                            if (!lastInput.equals(viewHolder.inputField.getText().toString()))
                                onFieldValueChanged();
                        } else
                            onFieldValueChanged();
                        lastInput = viewHolder.inputField.getText().toString();
                    }

                }
            }
        }

    }

    /**
     * Same rule as updateFirstFieldState (exact length), with the guards folded into one
     * condition.
     */
    public final void validateConditionalFields(boolean hasFocus) {
        if (!hasFocus && controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null &&
                !controlPartsOutput.getControlPartsList().isEmpty()) {
            if (controlPartsOutput.getControlPartsList().get(3) != null) {
                if (viewHolder.inputField.getText().length() == controlPartsOutput.getControlPartsList().get(3).getPartLength()) {
                    viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.errorLabel.setVisibility(View.GONE);
                } else {
                    viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    viewHolder.errorLabel.setVisibility(View.VISIBLE);
                }
                // Short-circuit keeps equals from being called on a null stored value.
                if (lastInput == null || !lastInput.equals(viewHolder.inputField.getText().toString()))
                    onFieldValueChanged();
                lastInput = viewHolder.inputField.getText().toString();

            }
        }
    }

    /**
     * Same range rule as validateFirstField. The two failing cases (too short, too long) are split
     * but style the field the same way.
     */
    public final void checkFirstFieldOnly(boolean hasFocus) {
        if (!hasFocus) {
            if (controlPartsOutput != null) {
                if (controlPartsOutput.getControlPartsList() != null && !controlPartsOutput.getControlPartsList().isEmpty()) {
                    if (controlPartsOutput.getControlPartsList().get(3) != null) {
                        if (viewHolder.inputField.getText().length() >= controlPartsOutput.getControlPartsList().get(3).getMinimumLength()) {
                            if (viewHolder.inputField.getText().length() <= controlPartsOutput.getControlPartsList().get(3).getPartLength()) {
                                viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                        R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                                viewHolder.errorLabel.setVisibility(View.GONE);
                            } else {
                                viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                        R.drawable.general_button_with_right_arrow_error));
                                viewHolder.errorLabel.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.actionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            viewHolder.errorLabel.setVisibility(View.VISIBLE);
                        }
                        if (lastInput == null || !lastInput.equals(viewHolder.inputField.getText().toString()))
                            onFieldValueChanged();
                        lastInput = viewHolder.inputField.getText().toString();

                    }

                }
            }
        }

    }

    /**
     * Uses the same tag as showExplanationDialog, so both show up under one fragment tag.
     */
    private void showExplanationDialogAgain() {
        GTDialog dialog = GTDialog.newInstance("",
                controlPartsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");

    }

    /**
     * Exact-length check for the second field, read from entry 4 of the control parts list. It
     * reports changes against lastSecondInput rather than lastInput.
     */
    public final void checkSecondField(boolean hasFocus) {
        if (!hasFocus && controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null &&
                !controlPartsOutput.getControlPartsList().isEmpty()) {
            if (controlPartsOutput.getControlPartsList().get(4) != null) {
                if (viewHolder.secondInputField.getText().length() !=
                        controlPartsOutput.getControlPartsList().get(4).getPartLength()) {
                    viewHolder.secondActionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    viewHolder.secondErrorLabel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.secondActionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    viewHolder.secondErrorLabel.setVisibility(View.GONE);
                }
                // The null case reports a change, matching the first-field checks.
                if (lastSecondInput != null) {

                    if (!lastSecondInput.equals(viewHolder.secondInputField.getText().toString()))
                        onFieldValueChanged();
                } else
                    onFieldValueChanged();
                lastSecondInput = viewHolder.secondInputField.getText().toString();

            }
        }
    }

    /**
     * Range check for the second field: from its minimum to its part length, inclusive, both taken
     * from entry 4.
     */
    public final void checkSecondFieldOnly(boolean hasFocus) {
        if (!hasFocus) {
            if (controlPartsOutput != null) {
                if (controlPartsOutput.getControlPartsList() != null) {
                    if (!controlPartsOutput.getControlPartsList().isEmpty()) {
                        if (controlPartsOutput.getControlPartsList().get(4) != null) {
                            if (viewHolder.secondInputField.getText().length() >= controlPartsOutput.getControlPartsList().get(4).getMinimumLength()) {
                                if (viewHolder.secondInputField.getText().length() <= controlPartsOutput.getControlPartsList().get(4).getPartLength()) {
                                    viewHolder.secondActionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                                    viewHolder.secondErrorLabel.setVisibility(View.GONE);
                                } else {
                                    viewHolder.secondActionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                            R.drawable.general_button_with_right_arrow_error));
                                    viewHolder.secondErrorLabel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewHolder.secondActionButton.setBackground(setOnQueryTextListener.getDrawable(this,
                                        R.drawable.general_button_with_right_arrow_error));
                                viewHolder.secondErrorLabel.setVisibility(View.VISIBLE);
                            }
                            // Compared before lastSecondInput is overwritten below, so a changed
                            // value is reported once per focus loss.
                            if (lastSecondInput == null || !lastSecondInput.equals(viewHolder.secondInputField.getText().toString()))
                                onFieldValueChanged();
                            lastSecondInput = viewHolder.secondInputField.getText().toString();

                        }

                    }
                }
            }
        }
    }

}
