package com.solrotro.bonusapp.activity.invoice;
import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.util.Comparator;
import java.util.List;

import o.CampaignFavouriteOperationWithHeaderInput;
import agent.Callback;
import shared.InvoiceListEntry;
import shared.InvoiceSelectionState;
import o.SupplementaryCardLimitIncreaseResultActivity;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    public static long decodeKey = -3697000431792680182L;
    // Counters that drive the opaque branch conditions in this class.
    static int flowState = 1;
    static int flowCounter;
    public static char[] encodedChars = {'\u8f8d'};
    private SupplementaryCardLimitIncreaseResultActivity cardLimitResult;
    CollectionToolListItem selectedCollectionTool;
    String selectionLabel;
    InvoiceControlPartsListOutput controlPartsOutput;
    ControlListItem selectedControl;
    private boolean confirmed;
    private List<ControlListItem> controlList;
    private InvoiceSelectionState savedSelections;
    FirmListItem selectedFirm;
    private List<InvoiceListEntry> listEntries;
    TypeListItem selectedType;
    InvoiceFromInclinedContractActivity.Views views;
    /**
     * The selection texts start as "" rather than null, so the getters return "" until a selection
     * is restored or set.
     */
    String firstSelectionText = "";
    String secondSelectionText = "";
    String thirdSelectionText = "";
    String fourthSelectionText = "";
    String fifthSelectionText = "";
    /**
     * Stays null until setCustomerAccounts runs, and getCustomerAccounts returns null before that.
     */
    private List<CustomerAccountItem> customerAccounts = null;
    boolean ready = true;

    // Orders customer accounts by last transaction date, newest first.
    final class LastTransactionDateComparator implements Comparator {
        private LastTransactionDateComparator() {}

        @Override
        public final int compare(Object o1, Object o2) {
            // Passing o2 as the receiver and o1 as the argument is what gives newest-first order.
            // The cast throws ClassCastException for anything that is not a CustomerAccountItem,
            // and a null date on o2 throws NullPointerException from compareTo.
            CustomerAccountItem item = (CustomerAccountItem) o1;
            return ((CustomerAccountItem) o2).getLastTransactionDate().compareTo(item.getLastTransactionDate());
        }

        /**
         * The byte argument is ignored; this only forwards to the private constructor.
         */
        LastTransactionDateComparator(byte b) {
            this();
        }
    }

    // Restores the saved selections into the comboboxes and their value texts.
    private void fillAddressViews() {
        try {
            // Both parity branches restore the same values. The arithmetic only changes flowState,
            // which the % 128 keeps in 0..127. For example, flowCounter 61 gives 128, so flowState
            // becomes 0 and the first branch runs.
            int i = InvoiceFromInclinedContractActivity.flowCounter + 67;
            flowState = i % 128;
            if (i % 2 == 0) {
                ready = true;
                // savedSelections must be non-null when this runs. A null throws
                // NullPointerException on this read, before any view is touched.
                controlPartsOutput = this.savedSelections.controlPartsOutput;
                refreshControlParts();
                // A null saved selection leaves the field at its current text ("" on a fresh
                // instance) and leaves its combobox and value text untouched.
                if ((this.savedSelections.firstSelection != null ? 76 : 84) == 76) {
                    // Each restored value goes to both the combobox and its value text, so the two
                    // views show the same selection.
                    firstSelectionText = this.savedSelections.firstSelection;
                    views.firstCombobox.setSelectedText(firstSelectionText);
                    views.firstValueText.setText(firstSelectionText);
                }
            } else {
                ready = true;
                controlPartsOutput = this.savedSelections.controlPartsOutput;
                refreshControlParts();
                if (this.savedSelections.firstSelection != null) {
                    firstSelectionText = this.savedSelections.firstSelection;
                    views.firstCombobox.setSelectedText(firstSelectionText);
                    views.firstValueText.setText(firstSelectionText);
                }
            }
            InvoiceSelectionState state;
            Exception e;
            try {
                state = this.savedSelections;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String s;
            Exception e1;
            try {
                s = state.secondSelection;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            if (s != null) {
                int i1 = InvoiceFromInclinedContractActivity.flowCounter + 5;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                secondSelectionText = this.savedSelections.secondSelection;
                views.secondCombobox.setSelectedText(secondSelectionText);
                views.secondValueText.setText(secondSelectionText);
            }
            if (this.savedSelections.thirdSelection != null) {
                thirdSelectionText = this.savedSelections.thirdSelection;
                views.thirdCombobox.setSelectedText(thirdSelectionText);
                views.thirdValueText.setText(thirdSelectionText);
            }
            String fourthSelection = this.savedSelections.fourthSelection;
            int i1 = 0;
            if ((fourthSelection != null ? 0 : 1) == 0) {
                int i2 = InvoiceFromInclinedContractActivity.flowCounter + 73;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                try {
                    fourthSelectionText = this.savedSelections.fourthSelection;
                    views.fourthCombobox.setSelectedText(fourthSelectionText);
                    views.fourthValueText.setText(fourthSelectionText);
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int counter;
                try {
                    counter = InvoiceFromInclinedContractActivity.flowCounter;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i4 = counter + 75;
                int i5 = i4 % 128;
                try {
                    flowState = i5;
                    int i6 = i4 % 2;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            // i1 is always 0 here, so this branch runs exactly when fifthSelection is non-null,
            // the same rule as the four selections above.
            if ((this.savedSelections.fifthSelection == null ? 1 : i1) != 1) {
                fifthSelectionText = this.savedSelections.fifthSelection;
                views.fifthCombobox.setSelectedText(fifthSelectionText);
                views.fifthValueText.setText(fifthSelectionText);
                int i2 = flowState + 77;
                InvoiceFromInclinedContractActivity.flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes length chars of encodedChars starting at offset and stores the string in output[0].
    private static void decodeChars(int offset, char charKey, int length, Object[] output) {
        String s;
        // The lock is held for the whole loop because the loop index lives in the shared static
        // field CampaignFavouriteOperationWithHeaderInput.index. Two callers running at once would
        // otherwise move each other's index and skip or repeat characters.
        synchronized (CampaignFavouriteOperationWithHeaderInput.lock) {
            char[] res = new char[length];
            CampaignFavouriteOperationWithHeaderInput.index = 0;
            while (CampaignFavouriteOperationWithHeaderInput.index < length) {
                // Each output char is encodedChars[offset + index] XORed with index * decodeKey
                // and with charKey, and the cast keeps only the low 16 bits of the long result.
                // offset + length must not exceed encodedChars.length, or the read throws
                // ArrayIndexOutOfBoundsException.
                res[CampaignFavouriteOperationWithHeaderInput.index] = (char) (int) (encodedChars[CampaignFavouriteOperationWithHeaderInput.index
                        + offset] ^ CampaignFavouriteOperationWithHeaderInput.index * decodeKey ^ charKey);
                CampaignFavouriteOperationWithHeaderInput.index++;
            }
            s = new String(res);
        }
        // The result comes back through output[0], so the caller must pass an array with at least
        // one slot.
        output[0] = s;
    }

    /**
     * Like the other static accessors below, this reads or writes one field of the given activity
     * and advances flowState and flowCounter. activity must be non-null.
     */
    static String getFifthSelectionText(InvoiceFromInclinedContractActivity activity) {
        try {
            int i = flowState + 13;
            InvoiceFromInclinedContractActivity.flowCounter = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            String fifthSelectionText;
            Exception e;
            if ((i1 != 0 ? 0 : 1) != 0) {
                try {
                    fifthSelectionText = activity.fifthSelectionText;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                fifthSelectionText = activity.fifthSelectionText;
                try {
                    ((InvoiceFromInclinedContractActivity) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int counter;
            try {
                counter = InvoiceFromInclinedContractActivity.flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = counter + 95;
            int i4 = i3 % 128;
            try {
                flowState = i4;
            } catch (Exception e1) {
                throw e1;
            }
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                try {
                    ((InvoiceFromInclinedContractActivity) null).superHashCode();
                    return fifthSelectionText;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return fifthSelectionText;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static String getFirstSelectionText(InvoiceFromInclinedContractActivity activity) {
        int i = flowCounter + 21;
        flowState = i % 128;
        String firstSelectionText;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            firstSelectionText = activity.firstSelectionText;
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                firstSelectionText = activity.firstSelectionText;
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = flowState + 53;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 54 / 0;
                return firstSelectionText;
            } catch (Throwable e) {
                throw e;
            }
        }
        return firstSelectionText;
    }

    static void setSelectedControl(InvoiceFromInclinedContractActivity activity, ControlListItem selectedControl) {
        int i;
        try {
            int i1 = flowState + 97;
            flowCounter = i1 % 128;
            i = i1 % 2 != 0 ? 44 : 2;
        } catch (Exception e) {
            throw e;
        }
        activity.selectedControl = selectedControl;
        if (i != 2) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void setSelectionLabel(InvoiceFromInclinedContractActivity activity, String selectionLabel) {
        int i = flowState + 99;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 27 : 32;
        activity.selectionLabel = selectionLabel;
        if (i1 != 32) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowCounter + 75;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 11 : 50) != 50) {
            try {
                int i3 = 16 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the caller's list reference itself, unchecked as a raw List, so later changes to that
     * list show through customerAccounts.
     */
    static void setCustomerAccounts(InvoiceFromInclinedContractActivity activity, List list) {
        try {
            int i = flowCounter + 87;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        activity.customerAccounts = list;
        int i;
        try {
            int i1 = flowState + 13;
            flowCounter = i1 % 128;
            i = i1 % 2 != 0 ? 91 : 94;
        } catch (Exception e) {
            throw e;
        }
        if (i != 94) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static CollectionToolListItem getSelectedCollectionTool(InvoiceFromInclinedContractActivity activity) {
        int i = flowCounter + 113;
        flowState = i % 128;
        int i1 = i % 2;
        CollectionToolListItem selectedCollectionTool;
        try {
            selectedCollectionTool = activity.selectedCollectionTool;
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 15 / 0;
                return selectedCollectionTool;
            } catch (Throwable e) {
                throw e;
            }
        }
        return selectedCollectionTool;
    }

    static void setControlPartsOutput(InvoiceFromInclinedContractActivity activity, InvoiceControlPartsListOutput output) {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        activity.controlPartsOutput = output;
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowState + 29;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    static String getSelectionLabel(InvoiceFromInclinedContractActivity activity) {
        try {
            int counter;
            try {
                counter = InvoiceFromInclinedContractActivity.flowCounter;
            } catch (Exception e) {
                throw e;
            }
            int i = counter + 35;
            int i1 = i % 128;
            int i2;
            int i3;
            Exception e;
            try {
                flowState = i1;
                int i4 = i % 2;
                i2 = 0;
                i3 = i4 == 0 ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String selectionLabel = activity.selectionLabel;
            if (i3 != 1) {
                try {
                    int i4 = 68 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            try {
                int i4 = InvoiceFromInclinedContractActivity.flowCounter + 91;
                flowState = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : i2) != 1) {
                    return selectionLabel;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
                return selectionLabel;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs setUiOptions between ClickTracker.enter and ClickTracker.exit. exit is called on both
     * the normal and the failing path, so every enter is matched.
     */
    private static void handleClick(InvoiceFromInclinedContractActivity activity, View view) {
        try {
            int i = flowState + 7;
            flowCounter = i % 128;
            Throwable e;
            if ((i % 2 != 0 ? 67 : 94) != 67) {
                Callback.onClick(view);
                try {
                    activity.setUiOptions();
                    Callback.onClick();
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            } else {
                try {
                    Callback.onClick(view);
                } catch (Exception e1) {
                    throw e1;
                }
                try {
                    activity.setUiOptions();
                    Callback.onClick();
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Reached only after a throwable inside one of the try blocks. exit still runs here,
            // and then the saved throwable e is rethrown as it was caught.
            Callback.onClick();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void setSelectedFirm(InvoiceFromInclinedContractActivity activity, FirmListItem selectedFirm) {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            activity.selectedFirm = selectedFirm;
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounter + 47;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    static void setSelectedType(InvoiceFromInclinedContractActivity activity,
            TypeListItem selectedType) {
        int i = flowCounter + 43;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        activity.selectedType = selectedType;
        if (i1 != 0) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the given raw List reference as is. Its elements are not checked to be
     * ControlListItem here.
     */
    static void setControlList(InvoiceFromInclinedContractActivity activity, List controlList) {
        try {
            int counter;
            Exception e;
            try {
                counter = InvoiceFromInclinedContractActivity.flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 107;
            int i1 = i % 128;
            int i2;
            try {
                flowState = i1;
                i2 = i % 2 == 0 ? 1 : 0;
            } catch (Exception e1) {
                throw e1;
            }
            if (i2 != 0) {
                try {
                    activity.controlList = controlList;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i3 = 48 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                activity.controlList = controlList;
            }
            int i3 = flowState + 101;
            InvoiceFromInclinedContractActivity.flowCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static String getFourthSelectionText(InvoiceFromInclinedContractActivity activity) {
        try {
            int counter;
            Exception e;
            try {
                counter = InvoiceFromInclinedContractActivity.flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 5;
            int i1 = i % 128;
            try {
                flowState = i1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i % 2;
            String fourthSelectionText = activity.fourthSelectionText;
            int i3 = InvoiceFromInclinedContractActivity.flowCounter + 87;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return fourthSelectionText;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static String getSecondSelectionText(InvoiceFromInclinedContractActivity activity) {
        int i = flowCounter + 27;
        flowState = i % 128;
        String secondSelectionText;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            secondSelectionText = activity.secondSelectionText;
        } else {
            try {
                secondSelectionText = activity.secondSelectionText;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return secondSelectionText;
    }

    static ControlListItem getSelectedControl(InvoiceFromInclinedContractActivity activity) {
        int i;
        try {
            int i1 = flowState + 31;
            flowCounter = i1 % 128;
            i = i1 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        ControlListItem selectedControl = activity.selectedControl;
        if (i == 1) {
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowState + 9;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return selectedControl;
    }

    static FirmListItem getSelectedFirm(InvoiceFromInclinedContractActivity activity) {
        int i = flowState + 39;
        flowCounter = i % 128;
        int i1 = i % 2;
        FirmListItem selectedFirm = activity.selectedFirm;
        int i2 = flowState + 85;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return selectedFirm;
    }

    static boolean isConfirmed(InvoiceFromInclinedContractActivity activity) {
        int i = flowCounter + 35;
        flowState = i % 128;
        int i1 = i % 2;
        boolean confirmed = activity.confirmed;
        int i2 = flowState + 47;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return confirmed;
    }

    static List getCustomerAccounts(InvoiceFromInclinedContractActivity activity) {
        int i = flowCounter + 39;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 == 0 ? 1 : 0;
        List<CustomerAccountItem> list = activity.customerAccounts;
        if (i3 != 0) {
            try {
                ((InvoiceFromInclinedContractActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = flowCounter + 5;
        flowState = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i5 = 52 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }
}
