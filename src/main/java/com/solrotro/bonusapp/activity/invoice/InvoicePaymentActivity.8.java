package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class InvoicePaymentActivity extends BaseBonusActivity {

    /**
     * Both static counters are only ever set to (the other + a constant) % 128, so each stays in
     * 0..127. For example, branchSeed 60 + 83 = 143 leaves branchCounter at 15. Every instance of
     * this activity shares them.
     */
    private static int branchCounter = 1;
    private static int branchSeed;
    private InvoiceControlPartsListOutput partsOutput;
    private InvoicePaymentActivity.ViewHolder views;
    private boolean loaded = false;
    private String firstPartText = "";
    private String secondPartText = "";
    private HashMap<BigDecimal, String> partValues = null;

    /**
     * Checks the first-part input against list entry 1, and only when z is false. The input is
     * valid when its length lies between that entry's minimum length and part length, inclusive.
     */
    public final void updateFirstPart(boolean z) {
        int i = 0;
        // This condition holds only when z is false; with z true the method changes nothing.
        if ((!z ? 0 : 1) == 0) {
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null && (partsOutput.getControlPartsList() != null ? 14 : 50) != 50
                    && !this.partsOutput.getControlPartsList().isEmpty()) {
                int i1 = branchSeed + 83;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                // Entry 1 describes the first input, so the list must hold at least two entries
                // here. The isEmpty check alone does not stop get(1) from throwing
                // IndexOutOfBoundsException on a one-entry list.
                if ((this.partsOutput.getControlPartsList().get(1) != null ? 0 : 1) == 0) {
                    int i3 = branchCounter + 73;
                    branchSeed = i3 % 128;
                    if ((i3 % 2 != 0
                            ? this.views.firstPartInput.getText().length()
                            >= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                            .getMinimumLength().intValue()
                            : (this.views.firstPartInput.getText().length()
                            >= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                            .getMinimumLength().intValue() ? 19 : 2) != 2) && this.views.firstPartInput.getText()
                            .length() <= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                            .getPartLength().intValue()) {
                        // The inclusive range means that with minimum 4 and part length 10,
                        // lengths 4 through 10 pass and 3 or 11 fail.
                        this.views.firstPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        // 8 is View.GONE and 0 is View.VISIBLE, so a valid length hides the error
                        // text and an invalid one shows it.
                        this.views.firstPartError.setVisibility(8);
                    } else {
                        this.views.firstPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        this.views.firstPartError.setVisibility(0);
                    }
                    String firstPartText = this.firstPartText;
                    // A null stored text counts as a change, so onPartChanged runs on the first
                    // check even before any text was recorded.
                    if ((firstPartText != null ? 1 : 0) != 0) {
                        int i4 = branchSeed + 119;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                        if ((!firstPartText.equals(this.views.firstPartInput.getText().toString()) ? 1 : i)
                                == 1) {
                            onPartChanged();
                        }
                    } else {
                        onPartChanged();
                    }
                    // The text is stored only after the comparison. A later call with unchanged
                    // input therefore does not run onPartChanged again.
                    this.firstPartText = this.views.firstPartInput.getText().toString();
                }
            }
        }
    }

    /**
     * This also checks the first-part input against list entry 1, but it demands an exact length.
     * Only a length equal to the part length is accepted, so with part length 10, length 9 fails
     * even if it meets the minimum.
     */
    public final void updateSecondPart(boolean z) {
        int i = branchSeed + 17;
        branchCounter = i % 128;
        int i1 = i % 2;
        if (!z) {
            int i2 = branchSeed + 117;
            branchCounter = i2 % 128;
            InvoiceControlPartsListOutput partsOutput;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                partsOutput = this.partsOutput;
                if (partsOutput == null) {
                    return;
                }
            } else {
                partsOutput = this.partsOutput;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (partsOutput == null) {
                    return;
                }
            }
            // Both a null list and an empty list end the method without touching the views or the
            // stored text.
            if ((partsOutput.getControlPartsList() != null ? 83 : 67) != 67
                    && !this.partsOutput.getControlPartsList().isEmpty()) {
                int i3 = branchSeed + 111;
                branchCounter = i3 % 128;
                if (i3 % 2 == 0 ? (this.partsOutput.getControlPartsList().get(1) != null ? 3 : 26) != 26
                        : (this.partsOutput.getControlPartsList().get(1) != null ? 80 : 88) == 80) {
                    if ((this.views.firstPartInput.getText().length()
                            != ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1)).getPartLength()
                            .intValue() ? 0 : 1) != 1) {
                        this.views.firstPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        this.views.firstPartError.setVisibility(0);
                    } else {
                        this.views.firstPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        this.views.firstPartError.setVisibility(8);
                    }
                    String firstPartText = this.firstPartText;
                    // onPartChanged runs when no text was stored yet or when the input differs
                    // from the stored text.
                    if ((firstPartText != null ? 56 : 24) == 24
                            || !firstPartText.equals(this.views.firstPartInput.getText().toString())) {
                        onPartChanged();
                    }
                    // Storing the current text keeps onPartChanged from firing twice for the same
                    // input.
                    this.firstPartText = this.views.firstPartInput.getText().toString();
                }
            }
        }
    }

    /**
     * Same inclusive range check as updateFirstPart, applied to the first-part input against list
     * entry 1, and only when z is false.
     */
    public final void updateThirdPart(boolean z) {
        if ((!z ? 32 : 15) != 15) {
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null) {
                int i = branchSeed + 65;
                branchCounter = i % 128;
                int i1 = i % 2;
                if (partsOutput.getControlPartsList() != null
                        && (!this.partsOutput.getControlPartsList().isEmpty() ? 0 : 1) != 1) {
                    int i2 = branchSeed + 81;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    if (this.partsOutput.getControlPartsList().get(1) != null) {
                        int i4 = branchSeed + 67;
                        branchCounter = i4 % 128;
                        if ((i4 % 2 == 0
                                ? (this.views.firstPartInput.getText().length()
                                >= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                .getMinimumLength().intValue() ? 99 : 38) != 38
                                : this.views.firstPartInput.getText().length()
                                >= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                .getMinimumLength().intValue()) && this.views.firstPartInput.getText().length()
                                <= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                .getPartLength().intValue()) {
                            this.views.firstPartButton.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            this.views.firstPartError.setVisibility(8);
                        } else {
                            this.views.firstPartButton.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            this.views.firstPartError.setVisibility(0);
                        }
                        String firstPartText = this.firstPartText;
                        // As in the other part checks, a null stored text is treated as changed.
                        if ((firstPartText != null ? 68 : 63) == 63
                                || !firstPartText.equals(this.views.firstPartInput.getText().toString())) {
                            onPartChanged();
                        }
                        this.firstPartText = this.views.firstPartInput.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Shows the explanation text of partsOutput in a cancelable info dialog with a single OK
     * button. partsOutput must already be set; a null value fails at getExplanationText.
     */
    private void showExplanationDialog() {
        int i = branchSeed + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        GTDialog dialog = GTDialog.newInstance("", this.partsOutput.getExplanationText(), 0,
                GTDialog.DialogType.INFO, getString(R.string.ok), false);
        dialog.setCancelable(true);
        // The tag names this dialog fragment in the fragment manager, so it can be looked up there
        // by that name.
        dialog.show(((Activity) this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        int i2 = branchCounter + 77;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 9 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Checks the second-part input against list entry 2 when z is false. It accepts only a length
     * exactly equal to that entry's part length.
     */
    public final void updateFourthPart(boolean z) {
        int i = branchCounter + 85;
        branchSeed = i % 128;
        l1: {
            if (i % 2 != 0) {
                int i1;
                try {
                    int length = ((Object[]) null).length;
                    i1 = !z ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 != 1) {
                    break l1;
                }
            } else if ((!z ? 42 : 37) == 37) {
                break l1;
            }
            // A null partsOutput, a null list or an empty list all skip the view update and fall
            // through to the final counter step.
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if ((partsOutput != null ? 40 : 17) == 40) {
                int i1 = branchSeed + 75;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                List<ControlPartsListItem> controlPartsList = partsOutput.getControlPartsList();
                if (i2 == 0) {
                    int i3;
                    try {
                        ((InvoicePaymentActivity) null).superHashCode();
                        i3 = controlPartsList != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i3 == 1) {
                        break l1;
                    }
                } else if (controlPartsList == null) {
                    break l1;
                }
                int i3 = branchSeed + 59;
                branchCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean empty = this.partsOutput.getControlPartsList().isEmpty();
                    int i4;
                    try {
                        ((InvoicePaymentActivity) null).superHashCode();
                        i4 = !empty ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i4 != 0) {
                        break l1;
                    }
                } else if (this.partsOutput.getControlPartsList().isEmpty()) {
                    break l1;
                }
                int i4 = branchSeed + 61;
                branchCounter = i4 % 128;
                if (i4 % 2 == 0 ? this.partsOutput.getControlPartsList().get(3) != null
                        : this.partsOutput.getControlPartsList().get(2) != null) {
                    // An exact match is required, so with part length 16 only 16 characters clear
                    // the error.
                    if ((this.views.secondPartInput.getText().length()
                            != ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2)).getPartLength()
                            .intValue() ? 0 : 1) != 1) {
                        int i5 = branchCounter + 13;
                        branchSeed = i5 % 128;
                        int i6 = i5 % 2;
                        this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        this.views.secondPartError.setVisibility(0);
                    } else {
                        this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        this.views.secondPartError.setVisibility(8);
                    }
                    String secondPartText = this.secondPartText;
                    // A null stored second-part text counts as a change and always triggers
                    // onPartChanged.
                    if (secondPartText != null) {
                        int i5 = branchCounter + 95;
                        branchSeed = i5 % 128;
                        int i6 = i5 % 2;
                        if (!secondPartText.equals(this.views.secondPartInput.getText().toString())) {
                            onPartChanged();
                        }
                    } else {
                        onPartChanged();
                    }
                    // The second-part text is recorded after the comparison so that an identical
                    // next input is not reported again.
                    this.secondPartText = this.views.secondPartInput.getText().toString();
                }
            }
        }
        // This counter step runs on every call, including when z is true or the list is missing.
        int i1 = branchSeed + 13;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Checks the second-part input against list entry 2 when z is false. The input is valid when
     * its length lies between that entry's minimum length and part length, inclusive.
     */
    public final void updateFifthPart(boolean z) {
        if ((!z ? 1 : 0) != 0) {
            int i = branchCounter + 35;
            branchSeed = i % 128;
            int i1 = i % 2;
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null) {
                int i2 = branchSeed + 117;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                if (partsOutput.getControlPartsList() != null) {
                    int i4 = branchSeed + 47;
                    branchCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        boolean empty = this.partsOutput.getControlPartsList().isEmpty();
                        try {
                            ((InvoicePaymentActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (empty) {
                            return;
                        }
                    } else if ((!this.partsOutput.getControlPartsList().isEmpty() ? 0 : 1) == 1) {
                        return;
                    }
                    // Entry 2 describes the second input, so the list must hold at least three
                    // entries before get(2) is reached.
                    if (this.partsOutput.getControlPartsList().get(2) != null) {
                        if (this.views.secondPartInput.getText().length()
                                >= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                .getMinimumLength().intValue() && this.views.secondPartInput.getText().length()
                                <= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                .getPartLength().intValue()) {
                            this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            this.views.secondPartError.setVisibility(8);
                        } else {
                            this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            this.views.secondPartError.setVisibility(0);
                        }
                        String secondPartText = this.secondPartText;
                        // onPartChanged runs when nothing was stored yet or when the input text
                        // differs from the stored one.
                        if (secondPartText == null
                                || !secondPartText.equals(this.views.secondPartInput.getText().toString())) {
                            onPartChanged();
                        }
                        this.secondPartText = this.views.secondPartInput.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Exact-length variant for the second-part input, checked against list entry 2 when z is
     * false. Any length other than the part length shows the error.
     */
    public final void updateSixthPart(boolean z) {
        if (!z) {
            int i = branchCounter + 93;
            branchSeed = i % 128;
            int i1 = i % 2;
            InvoiceControlPartsListOutput partsOutput = this.partsOutput;
            if (partsOutput != null) {
                int i2 = branchSeed + 43;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                // All three conditions are checked left to right. A null or empty list stops the
                // method before get(2) is called.
                if ((partsOutput.getControlPartsList() != null ? 48 : 57) == 48
                        && (!this.partsOutput.getControlPartsList().isEmpty() ? 34 : 14) != 14
                        && (this.partsOutput.getControlPartsList().get(2) != null ? 1 : 0) != 0) {
                    if (this.views.secondPartInput.getText().length()
                            != ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2)).getPartLength()
                            .intValue()) {
                        int i4 = branchCounter + 23;
                        branchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        this.views.secondPartError.setVisibility(0);
                    } else {
                        this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                        this.views.secondPartError.setVisibility(8);
                    }
                    String secondPartText = this.secondPartText;
                    // The stored text is compared before it is overwritten, so a change is
                    // reported once.
                    if (secondPartText == null
                            || !secondPartText.equals(this.views.secondPartInput.getText().toString())) {
                        onPartChanged();
                    }
                    this.secondPartText = this.views.secondPartInput.getText().toString();
                }
            }
        }
    }

    /**
     * Inclusive range check of the second-part input against list entry 2, run only when z is
     * false.
     */
    public final void updateSeventhPart(boolean z) {
        int i = branchCounter + 13;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            try {
                ((InvoicePaymentActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (z) {
                return;
            }
        } else if (z) {
            return;
        }
        InvoiceControlPartsListOutput partsOutput = this.partsOutput;
        if ((partsOutput != null ? 32 : 10) != 10) {
            int i1 = branchCounter + 3;
            branchSeed = i1 % 128;
            if (i1 % 2 != 0) {
                List<ControlPartsListItem> controlPartsList = partsOutput.getControlPartsList();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (controlPartsList == null) {
                    return;
                }
            } else if (partsOutput.getControlPartsList() == null) {
                return;
            }
            // An empty list ends the method before get(2), so the views and the stored text stay
            // as they were.
            if (!this.partsOutput.getControlPartsList().isEmpty()
                    && this.partsOutput.getControlPartsList().get(2) != null) {
                int length = this.views.secondPartInput.getText().length();
                int intValue = ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                        .getMinimumLength().intValue();
                int i2 = 1;
                int i3 = 0;
                // With minimum 4 and part length 10, lengths 4 to 10 show the normal background
                // and hide the error.
                if ((length >= intValue ? 1 : 0) != 0 && this.views.secondPartInput.getText().length()
                        <= ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2)).getPartLength()
                        .intValue()) {
                    this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    this.views.secondPartError.setVisibility(8);
                    int i4 = branchCounter + 79;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    this.views.secondPartButton.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    this.views.secondPartError.setVisibility(0);
                    int i4 = branchSeed + 67;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
                String secondPartText = this.secondPartText;
                // A null stored text always counts as changed.
                if (secondPartText != null) {
                    int i4 = branchCounter + 87;
                    branchSeed = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                        boolean equals = secondPartText.equals(this.views.secondPartInput.getText().toString());
                        int i5;
                        try {
                            int i6 = 86 / 0;
                            i5 = equals ? 0 : i2;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i5 != 0) {
                            onPartChanged();
                        }
                    } else if ((!secondPartText.equals(this.views.secondPartInput.getText().toString())
                            ? 1 : i3) == 1) {
                        onPartChanged();
                    }
                } else {
                    onPartChanged();
                }
                // Recording the text last keeps the next call from reporting the same input as a
                // change.
                this.secondPartText = this.views.secondPartInput.getText().toString();
            }
        }
    }

}
