package com.solrotro.bonusapp.activity.invoice;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import java.math.BigDecimal;
import java.util.Comparator;
import compat.DrawableLoader;

public class InvoicePaymentActivity extends BaseBonusActivity {
    private static final String MUST_AND_CAN_UPDATE_DIALOG = "MUST_AND_CAN_UPDATE_DIALOG";
    // Counters that select between the alternating branches below
    private static int flowCounter = 1;
    private static int flowState = 0;
    private String lastInputText = "";
    private String lastSecondaryText = "";
    private String cachedText;
    private InvoicePaymentActivity.ViewHolder views;
    private BigDecimal amount = BigDecimal.ZERO;
    public static int defaultLimit = 74;
    private InvoiceControlPartsListOutput controlPartsOutput;

    /**
     * Orders invoices by getOrgDueDate ascending. Both arguments must be InvoiceListItem
     * instances, or the casts throw ClassCastException, and the first item's due date must be
     * non-null.
     */
    final class InvoiceDueDateComparator implements Comparator {
        private InvoiceDueDateComparator() {}

        @Override
        public final int compare(Object x0, Object x1) {
            InvoiceListItem firstInvoiceListItem = (InvoiceListItem) x0;
            InvoiceListItem secondInvoiceListItem = (InvoiceListItem) x1;

            return firstInvoiceListItem.getOrgDueDate().compareTo(secondInvoiceListItem.getOrgDueDate());
        }
    }

    /**
     * When flag is false, the input is valid only if its length equals the part length of the
     * first control part. For example, a part length of 10 rejects 9 or 11 characters. When flag
     * is true, only the arrows are hidden.
     */
    public final void validateExactLength(boolean flag) {
        flowCounter = (flowState + 83) % 128;
        checks: {
            if (flowCounter % 2 == 0) {
                int length = ((Object[]) null).length;
                if (flag) {
                    break checks;
                }
            } else if (flag) {
                break checks;
            }
            // A null output, a null or empty list, or a null first element skips validation and
            // falls through to the flag block, which does nothing when flag is false.
            if (controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null) {
                flowState = (flowCounter + 13) % 128;
                if (flowState % 2 != 0) {
                    boolean empty = controlPartsOutput.getControlPartsList().isEmpty();
                    int length = ((Object[]) null).length;
                    if (empty) {
                        break checks;
                    }
                } else if (controlPartsOutput.getControlPartsList().isEmpty()) {
                    break checks;
                }
                flowCounter = (flowState + 87) % 128;
                if (controlPartsOutput.getControlPartsList().get(0) != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so the error text shows exactly when
                    // the button takes the error background.
                    if (views.inputView.getText().length() == ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(0)).getPartLength().intValue()) {
                        views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        views.errorView.setVisibility(8);
                    } else {
                        views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                        views.errorView.setVisibility(0);
                    }
                    // Fires onInputTextChanged only on an actual edit. A null previous text counts
                    // as changed.
                    if (lastInputText == null || !(lastInputText.equals(views.inputView.getText().toString()))) {
                        onInputTextChanged();
                    }
                    // Stored after the callback so the next validation compares against this text
                    // and does not fire twice for the same input.
                    lastInputText = views.inputView.getText().toString();
                    return;
                }
            }
        }

        // Hides each arrow only when its row is visible, and sets arrowHidden alongside so the
        // flag matches what is shown.
        if (flag) {
            flowState = (flowCounter + 123) % 128;
            if (views.rowContainerOne.getVisibility() == 0) {
                views.controlOne.arrowView.setVisibility(8);
                views.controlOne.arrowHidden = true;
            }
            if (views.rowContainerThree.getVisibility() == 0) {
                flowState = (flowCounter + 43) % 128;
                if (flowState % 2 != 0) {
                    views.controlTwo.arrowView.setVisibility(44);
                } else {
                    views.controlTwo.arrowView.setVisibility(8);
                }
                views.controlTwo.arrowHidden = true;
            }
        }
    }

    /**
     * Range check in which the length must lie between a minimum and the first part's part length,
     * both inclusive. For example, with a minimum of 5 and a part length of 10, 5 through 10
     * characters pass and 4 or 11 fail.
     */
    public final void validateInput(boolean flag) {
        checks: {
            if (!flag) {
                if (controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null) {
                    flowCounter = (flowState + 113) % 128;
                    if (flowCounter % 2 == 0) {
                        boolean empty = controlPartsOutput.getControlPartsList().isEmpty();
                        int quotient = 6 / 0;
                        if (empty) {
                            break checks;
                        }
                    } else if (controlPartsOutput.getControlPartsList().isEmpty()) {
                        break checks;
                    }
                    if (controlPartsOutput.getControlPartsList().get(0) != null) {
                        flowState = (flowCounter + 93) % 128;

                        // The upper bound always comes from the first control part's
                        // getPartLength.
                        if ((flowState % 2 != 0 ? views.inputView.getText().length() >= ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(1)).getMinimumLength().intValue() : views.inputView.getText().length() >= ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(0)).getMinimumLength().intValue())
                                && views.inputView.getText().length() <= ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(0)).getPartLength().intValue()) {
                            views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            views.errorView.setVisibility(8);
                            flowState = (flowCounter + 41) % 128;
                        } else {
                            views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                            views.errorView.setVisibility(0);
                        }
                        // Same change detection as in validateExactLength. The callback runs for a
                        // null previous text or a different current text.
                        if (lastInputText != null) {
                            flowState = (flowCounter + 13) % 128;
                            if (!(lastInputText.equals(views.inputView.getText().toString()))) {
                                onInputTextChanged();
                            }
                        } else {
                            onInputTextChanged();
                        }
                        lastInputText = views.inputView.getText().toString();
                        flowState = (flowCounter + 39) % 128;

                        if (flowState % 2 != 0) {
                            ((InvoicePaymentActivity) null).superHashCode();
                        }
                        return;
                    }
                }
            }
        }
        // Hides the row arrows when flag is true. The null-list and empty-list cases with flag
        // false end here without changing any view.
        if (flag) {
            if (views.rowContainerOne.getVisibility() == 0) {
                views.controlOne.arrowView.setVisibility(8);
                views.controlOne.arrowHidden = true;
            }
            if (views.rowContainerThree.getVisibility() == 0) {
                flowCounter = (flowState + 27) % 128;
                if (flowCounter % 2 == 0) {
                    views.controlTwo.arrowView.setVisibility(111);
                    views.controlTwo.arrowHidden = false;
                } else {
                    views.controlTwo.arrowView.setVisibility(8);
                    views.controlTwo.arrowHidden = true;
                }
            }
        }
    }

    /**
     * Exact-length check on the first input against the first control part. Any mismatch, shorter
     * or longer, shows the error state.
     */
    public final void validateFullLength(boolean flag) {
        if (!flag) {
            // All four guards must hold, in this order, because each one dereferences what the
            // previous one checked.
            if (controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null && !controlPartsOutput.getControlPartsList().isEmpty() && controlPartsOutput.getControlPartsList().get(0) != null) {
                if (views.inputView.getText().length() != ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(0)).getPartLength().intValue()) {
                    views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                    views.errorView.setVisibility(0);
                } else {
                    views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    views.errorView.setVisibility(8);
                }
                if (lastInputText == null || !lastInputText.equals(views.inputView.getText().toString())) {
                    onInputTextChanged();
                }
                lastInputText = views.inputView.getText().toString();
                return;
            }
        }
        if (flag) {
            flowState = (flowCounter + 19) % 128;
            if (views.rowContainerOne.getVisibility() == 0) {
                views.controlOne.arrowView.setVisibility(8);
                views.controlOne.arrowHidden = true;
            }
            if (views.rowContainerThree.getVisibility() == 0) {
                flowCounter = (flowState + 83) % 128;
                if (flowCounter % 2 == 0) {
                    views.controlTwo.arrowView.setVisibility(71);
                    views.controlTwo.arrowHidden = false;
                } else {
                    views.controlTwo.arrowView.setVisibility(8);
                    views.controlTwo.arrowHidden = true;
                }
            }
        }
    }

    /**
     * Same inclusive range rule as validateInput: minimum length up to the first part's part
     * length.
     */
    public final void validateLengthRange(boolean flag) {
        flowState = (flowCounter + 41) % 128;
        if (!flag) {
            if (controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null
                    && !controlPartsOutput.getControlPartsList().isEmpty()
                    && controlPartsOutput.getControlPartsList().get(0) != null) {
                flowCounter = (flowState + 13) % 128;
                if ((flowCounter % 2 == 0 ? views.inputView.getText().length() >= ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(1)).getMinimumLength().intValue() : views.inputView.getText().length() >= ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(0)).getMinimumLength().intValue())
                        && views.inputView.getText().length() <= ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(0)).getPartLength().intValue()) {
                    views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    views.errorView.setVisibility(8);
                } else {
                    views.buttonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                    views.errorView.setVisibility(0);
                }
                // The callback runs only when the text differs from the last validated text, or
                // when no previous text exists.
                if (lastInputText != null) {
                    flowCounter = (flowState + 97) % 128;
                    if (!lastInputText.equals(views.inputView.getText().toString())) {
                        onInputTextChanged();
                    }
                } else {
                    onInputTextChanged();
                }
                lastInputText = views.inputView.getText().toString();
                return;
            }
        }
        if (flag) {
            flowState = (flowCounter + 119) % 128;
            if (views.rowContainerOne.getVisibility() == 0) {
                flowCounter = (flowState + 3) % 128;
                if (flowCounter % 2 != 0) {
                    views.controlOne.arrowView.setVisibility(8);
                    views.controlOne.arrowHidden = true;
                } else {
                    views.controlOne.arrowView.setVisibility(39);
                    views.controlOne.arrowHidden = false;
                }
            }
            if (views.rowContainerThree.getVisibility() == 0) {
                flowCounter = (flowState + 1) % 128;
                views.controlTwo.arrowView.setVisibility(8);
                views.controlTwo.arrowHidden = true;
            }
        }
    }

    /**
     * Shows the explanation text from controlPartsOutput in a cancelable info dialog with an empty
     * title and a single OK button. controlPartsOutput must be non-null here.
     */
    private void showSplitExplanationDialog() {
        flowCounter = (flowState + 35) % 128;
        GTDialog dialog = GTDialog.newInstance("", controlPartsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        // Both explanation dialogs share this tag, so the fragment manager sees them under one
        // name.
        dialog.show(getFragmentManager(), MUST_AND_CAN_UPDATE_DIALOG);
        flowState = (flowCounter + 19) % 128;
    }

    private void showPrimaryExplanationDialog() {
        flowState = (flowCounter + 3) % 128;
        // Same dialog as showSplitExplanationDialog, with the same text, tag and cancelable
        // setting.
        GTDialog dialog = GTDialog.newInstance("", controlPartsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), MUST_AND_CAN_UPDATE_DIALOG);
        flowCounter = (flowState + 67) % 128;
    }

    /**
     * Validates the second input against the second control part, which must match its part length
     * exactly. The list needs at least two entries, because get(1) on a one-element list throws
     * IndexOutOfBoundsException. When flag is true, this method changes no view.
     */
    public final void validateSecondPart(boolean flag) {
        flowCounter = (flowState + 11) % 128;
        checks: {
            if (!flag) {
                flowState = (flowCounter + 21) % 128;
                if (controlPartsOutput != null && controlPartsOutput.getControlPartsList() != null) {
                    flowState = (flowCounter + 77) % 128;
                    if (flowState % 2 != 0) {
                        boolean empty = controlPartsOutput.getControlPartsList().isEmpty();
                        int length = ((Object[]) null).length;
                        if (empty) {
                            break checks;
                        }
                    } else if (controlPartsOutput.getControlPartsList().isEmpty()) {
                        break checks;
                    }
                    if (controlPartsOutput.getControlPartsList().get(1) != null) {
                        // For example, a second part length of 6 accepts exactly 6 characters in
                        // secondInputView and shows secondErrorView otherwise.
                        if (views.secondInputView.getText().length() != ((ControlPartsListItem) controlPartsOutput.getControlPartsList().get(1)).getPartLength().intValue()) {
                            views.secondButtonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.general_button_with_right_arrow_error));
                            views.secondErrorView.setVisibility(0);
                        } else {
                            views.secondButtonView.setBackground(DrawableLoader.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            views.secondErrorView.setVisibility(8);
                        }
                        // Tracked separately from lastInputText, so an edit in one field is
                        // detected without being masked by the other field's history. Both fields
                        // share the same onInputTextChanged callback.
                        if (lastSecondaryText == null || !lastSecondaryText.equals(views.secondInputView.getText().toString())) {
                            onInputTextChanged();
                            flowState = (flowCounter + 103) % 128;
                        }
                        lastSecondaryText = views.secondInputView.getText().toString();
                    }
                }
            }
        }
        flowCounter = (flowState + 117) % 128;
        if (flowCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

}
