package com.solrotro.bonusapp.activity.invoice;
import android.text.InputFilter;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import app.CardsList;
import app.Part1NumericFixedFocusListener;
import app.Part1NumericRangeFocusListener;
import app.Part1TextFixedFocusListener;
import app.Part1TextRangeFocusListener;
import app.Part2NumericFixedFocusListener;
import app.Part2NumericRangeFocusListener;
import app.Part2TextFixedFocusListener;
import app.Part2TextRangeFocusListener;
import app.Part3NumericFixedFocusListener;
import app.Part3NumericRangeFocusListener;
import app.Part3TextFixedFocusListener;
import app.Part3TextRangeFocusListener;
import app.Part4NumericFixedFocusListener;
import app.Part4NumericRangeFocusListener;
import app.Part4TextFixedFocusListener;
import app.Part4TextRangeFocusListener;
import app.Part5NumericFixedFocusListener;
import app.Part5NumericRangeFocusListener;
import app.Part5TextFixedFocusListener;
import app.Part5TextRangeFocusListener;

/**
 * Builds the invoice payment screen. Each of up to five control parts is shown either as a
 * combobox of fixed values or as a text field with length rules.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {
    public static int flowSeed = 74;
    // Counters that steer the alternating branches below.
    private static int flowCounter = 1;
    /**
     * Static, so it is shared by every instance of this activity. Every write reduces it modulo
     * 128, which keeps it in 0..127 once set.
     */
    private static int flowState;
    private InvoiceControlPartsListOutput partsOutput;
    private ControlListItem controlItem;
    private FirmListItem firmItem;
    private boolean partsReady;
    private InvoiceListItem invoiceItem;
    private InvoiceListOutput invoiceListOutput;
    private TypeListItem typeItem;
    private Views views;
    private List<TypeListItem> typeList;
    private String selectionText;
    /**
     * One flag covers all five part buttons. Once any part binds its button and sets this, later
     * parts in this and every later pass leave their buttons unbound and unchanged.
     */
    private boolean partButtonsBound = false;
    /**
     * The part values start as "" rather than null. The combo handlers therefore always run their
     * equality check, and a first selection of "" counts as no change.
     */
    private String part1Value = "";
    private String part2Value = "";
    private String part3Value = "";
    private String part4Value = "";
    private String part5Value = "";
    private boolean extraFlag = false;
    /**
     * Stays null until something assigns it. Nothing in this method reads it.
     */
    private HashMap<BigDecimal, String> mapAmountlabels = null;
    private CardsList cardsList = null;
    /**
     * Starts at zero rather than null, so arithmetic on it needs no null guard.
     */
    private BigDecimal amount = BigDecimal.ZERO;

    // Orders invoices by their original due date.
    final class DueDateComparator implements Comparator {
        /**
         * The private constructor leaves the byte overload below as the only way to create one
         * from outside the class.
         */
        private DueDateComparator() {}

        @Override
        public final int compare(Object o1, Object o2) {
            InvoiceListItem item = (InvoiceListItem) o1;
            InvoiceListItem item1 = (InvoiceListItem) o2;
            // Sorts in ascending order of the original due date. A null due date on the first item
            // throws NullPointerException. A list that mixes in other types fails with
            // ClassCastException, because the raw Comparator casts both arguments.
            return item.getOrgDueDate().compareTo(item1.getOrgDueDate());
        }

        /**
         * The byte argument is ignored. This constructor only delegates to the private one.
         */
        DueDateComparator(byte b) {
            this();
        }
    }

    // Shows up to five control parts, each as a combobox or as a text input with length rules.
    private void setupControlParts() {
        // Nothing is touched when the output, its list or the list's entries are missing. A null
        // or empty list leaves every part row exactly as the previous pass left it.
        InvoiceControlPartsListOutput output = this.partsOutput;
        if (output != null && output.getControlPartsList() != null
                && !this.partsOutput.getControlPartsList().isEmpty()) {
            // Each part n reads index n-1 only when the list is long enough. For example, a list
            // of 3 fills parts 1 to 3 and never touches the rows for parts 4 and 5.
            if (this.partsOutput.getControlPartsList().size() > 0) {
                views.part1Title.setText(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                        .get(0)).getControlPartNameText());
                // 8 is View.GONE and 0 is View.VISIBLE. The row and both of its error texts are
                // hidden while the row is rebuilt, so stale errors from an earlier pass are never
                // shown.
                views.part1Layout.setVisibility(8);
                views.part1ErrorText.setVisibility(8);
                views.part1ComboErrorText.setVisibility(8);
                l1: {
                    if (this.partsOutput.getControlPartsList().get(0) != null) {
                        // Keeps the counter in 0..127. For example, flowState 100 gives 221, which
                        // is stored as 93.
                        int i = flowState + 121;
                        flowCounter = i % 128;
                        // A part becomes a combo only when its value list is non-null and
                        // non-empty and the first value's text is non-empty. Every other case
                        // falls through to the text input set up below.
                        if (((i % 2 == 0 ? 1 : 0) != 1
                                ? ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                .getDataValueList() != null
                                : (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                .getDataValueList() != null ? 9 : 0) == 9)
                                && !((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                .getDataValueList().isEmpty()) {
                            int i1 = flowState + 113;
                            flowCounter = i1 % 128;
                            if ((i1 % 2 == 0
                                    ? ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(0)).getDataValueList().get(1)).getDataValueText() != null
                                    : ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(0)).getDataValueList().get(0)).getDataValueText() != null)
                                    && !((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(0)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                                // On the combo path the free-text field stays hidden, including
                                // when there is only one value and no combo is shown.
                                views.part1TextContainer.setVisibility(8);
                                // More than one value gives a selectable combo. Exactly one value
                                // is handled after this block.
                                if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getDataValueList().size() > 1) {
                                    List<String> strings = new ArrayList<>();
                                    Iterator<ComboBoxListItem> iterator = ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(0)).getDataValueList().iterator();
                                    // (hasNext ? 0 : 1) != 1 is just hasNext(). Texts are
                                    // collected in list order, so the dialog shows values in the
                                    // same order as the data list.
                                    while ((iterator.hasNext() ? 0 : 1) != 1) {
                                        strings.add(iterator.next().getDataValueText());
                                    }
                                    // The array is sized exactly to the list, so toArray fills it
                                    // in place with no trailing nulls.
                                    String[] textItems = new String[strings.size()];
                                    strings.toArray(textItems);
                                    views.part1Combo.setHeader(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(0)).getControlPartNameText());
                                    views.part1Combo.setComboboxDialogContent(textItems);
                                    views.part1Combo.setmOnComboCliked(() -> {
                                        int i4 = flowCounter + 105;
                                        flowState = i4 % 128;
                                        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
                                            return;
                                        }
                                        try {
                                            int length = ((Object[]) null).length;
                                            return;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    });
                                    // The stored value is replaced only when it differs from the
                                    // new one, or when nothing is stored yet. Picking the current
                                    // value again therefore leaves the form data alone.
                                    views.part1Combo.setmOnItemSelected(value -> {
                                        int i4;
                                        try {
                                            int i5 = flowState + 13;
                                            flowCounter = i5 % 128;
                                            i4 = i5 % 2;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        l5: {
                                            String current;
                                            if (i4 == 0) {
                                                try {
                                                    current = this.part1Value;
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                                int i5;
                                                try {
                                                    int i6 = 21 / 0;
                                                    i5 = current != null ? 11 : 79;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (i5 != 11) {
                                                    break l5;
                                                }
                                            } else {
                                                current = this.part1Value;
                                                if ((current != null ? 27 : 53) != 27) {
                                                    break l5;
                                                }
                                            }
                                            int i5 = flowCounter + 103;
                                            flowState = i5 % 128;
                                            int i6 = i5 % 2 != 0 ? 74 : 6;
                                            int i7 = 1;
                                            if (i6 != 6) {
                                                boolean equals = value.equals(current);
                                                int i8;
                                                try {
                                                    ((InvoicePaymentActivity) null).identityHash();
                                                    i8 = !equals ? 0 : 1;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (i8 == 1) {
                                                    return;
                                                }
                                            } else if ((!value.equals(current)
                                                    ? 0 : i7) != 0) {
                                                return;
                                            }
                                        }
                                        // Clears the form data before the new value is stored. The
                                        // change has been confirmed by this point.
                                        clearFormDataOnEdit();
                                        this.part1Value = value;
                                        // A null selection is still stored, but it leaves the
                                        // error text and the erroneous state as they were.
                                        if (value != null) {
                                            views.part1ComboErrorText.setVisibility(8);
                                            views.part1Combo.setErroneous(false);
                                        }
                                    });
                                    views.part1ComboContainer.setVisibility(0);
                                    // The combo path ends here, so no input type, length filter or
                                    // focus listener is set on the hidden text field.
                                    break l1;
                                }
                                // With a single value the combo stays hidden and that value is
                                // preselected, but only when typeList has exactly one entry.
                                // Otherwise part1Value keeps whatever it held before.
                                if (typeList.size() == 1) {
                                    int i2 = flowState + 15;
                                    flowCounter = i2 % 128;
                                    int i3 = i2 % 2;
                                    part1Value = ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(0)).getDataValueList().get(0)).getDataValueText();
                                    views.part1ComboContainer.setVisibility(8);
                                }
                                // The single-value case also skips the text-field setup. The part
                                // then has neither a visible combo nor a visible text input.
                                break l1;
                            }
                        }
                        // Text path. This covers a null or empty value list, and a first value
                        // whose text is null or empty.
                        views.part1TextContainer.setVisibility(0);
                        views.part1ComboContainer.setVisibility(8);
                        if (!partButtonsBound) {
                            views.part1Button.setVisibility(0);
                            InvoicePaymentActivity activity = this;
                            // The listener captures this activity and passes it and the clicked
                            // view to onPart1ButtonClicked. Any Throwable is handed to
                            // rethrowUnchecked and its result is thrown, because onClick declares
                            // no checked exceptions.
                            views.part1Button.setOnClickListener(view -> {
                                try {
                                    int state;
                                    Exception e;
                                    try {
                                        state = InvoicePaymentActivity.flowState;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    int i4 = state + 43;
                                    int i5 = i4 % 128;
                                    try {
                                        flowCounter = i5;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    int i6 = i4 % 2 == 0 ? 1 : 0;
                                    onPart1ButtonClicked(activity, view);
                                    if (i6 == 1) {
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    }
                                    int i7 = flowCounter + 3;
                                    InvoicePaymentActivity.flowState = i7 % 128;
                                    int i8 = i7 % 2;
                                } catch (Throwable undeclared) {
                                    throw rethrowUnchecked(undeclared);
                                }
                            });
                            // Setting the flag here stops parts 2 to 5 from binding their buttons
                            // in this pass and in later ones.
                            partButtonsBound = true;
                        }
                        // Only the exact string "N" selects numeric input. A null or any other
                        // data type falls to the text branch, because "N".equals(null) is false.
                        if ("N".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                .getDataType())) {
                            // 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits.
                            views.part1EditText.setInputType(2);
                            // Only "S" selects the single, fixed-length message and listener. Any
                            // other value, null included, uses the minimum-to-maximum range
                            // variant.
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                    .getFixedVarType())) {
                                // The template's #PARAM1 receives the part name, #PARAM2 the exact
                                // length and #PARAM3 the numeric kind text. toPlainString keeps
                                // the length free of exponent form, so a length of 1E+1 prints as
                                // "10".
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                views.part1ErrorText.setText(s);
                                // setFilters replaces every filter already on the field, so a
                                // filter from an earlier pass does not stack with this one.
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps typing at partLength characters. intValue drops any
                                // fraction, so 10.5 allows 10 characters. getPartLength must not
                                // be null here.
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                views.part1EditText.setFilters(filters);
                                // The listener class is picked by part position, numeric or text
                                // type, and fixed or range length. It receives this activity.
                                views.part1EditText.setOnFocusChangeListener(new Part1NumericFixedFocusListener(this));
                            } else {
                                // The range template's #PARAM1 receives the name, #PARAM2 the
                                // minimum length, #PARAM3 the maximum (partLength) and #PARAM4 the
                                // kind text. Both getMinimumLength and getPartLength must be
                                // non-null.
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                views.part1ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // The filter enforces only the maximum. The minimum appears only
                                // in the message text and in whatever the focus listener checks.
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                views.part1EditText.setFilters(filters);
                                views.part1EditText.setOnFocusChangeListener(new Part1NumericRangeFocusListener(this));
                            }
                        } else {
                            // 1 is InputType.TYPE_CLASS_TEXT, a plain text keyboard.
                            views.part1EditText.setInputType(1);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                    .getFixedVarType())) {
                                // Same as the numeric fixed-length message, except that #PARAM3
                                // takes the character kind text.
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                views.part1ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                views.part1EditText.setFilters(filters);
                                views.part1EditText.setOnFocusChangeListener(new Part1TextFixedFocusListener(this));
                            } else {
                                // Same as the numeric range message, except that #PARAM4 takes the
                                // character kind text.
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                views.part1ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(0)).getPartLength().intValue());
                                views.part1EditText.setFilters(filters);
                                views.part1EditText.setOnFocusChangeListener(new Part1TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                // The row is shown again after setup. This happens on every path through the
                // block, including when the list entry is null.
                views.part1Layout.setVisibility(0);
            }
            // (size >= 2 ? 0 : 1) == 0 is just size >= 2. The second part reads index 1 only when
            // that index exists.
            if ((this.partsOutput.getControlPartsList().size() >= 2 ? 0 : 1) == 0) {
                int i = flowCounter + 77;
                flowState = i % 128;
                int i1 = i % 2;
                views.part2Title.setText(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                        .get(1)).getControlPartNameText());
                views.part2Layout.setVisibility(8);
                views.part2ErrorText.setVisibility(8);
                views.part2ComboErrorText.setVisibility(8);
                l2: {
                    // Everything that follows mirrors part 1 for index 1 and the part2 views.
                    if (this.partsOutput.getControlPartsList().get(1) != null) {
                        if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1)).getDataValueList()
                                != null) {
                            int i2 = flowState + 3;
                            flowCounter = i2 % 128;
                            if ((i2 % 2 == 0
                                    ? !((ControlPartsListItem) this.partsOutput.getControlPartsList().get(0))
                                    .getDataValueList().isEmpty()
                                    : (!((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                    .getDataValueList().isEmpty() ? 57 : 98) != 98)
                                    && ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(1)).getDataValueList().get(0)).getDataValueText() != null
                                    && !((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(1)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                                int i3 = flowCounter + 93;
                                flowState = i3 % 128;
                                l3: {
                                    if (i3 % 2 != 0) {
                                        views.part2TextContainer.setVisibility(30);
                                        if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                                .getDataValueList().size() <= 0) {
                                            break l3;
                                        }
                                    } else {
                                        views.part2TextContainer.setVisibility(8);
                                        if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                                .getDataValueList().size() <= 1) {
                                            break l3;
                                        }
                                    }
                                    List<String> strings = new ArrayList<>();
                                    for (ComboBoxListItem item : ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(1)).getDataValueList()) {
                                        strings.add(item.getDataValueText());
                                    }
                                    String[] textItems = new String[strings.size()];
                                    strings.toArray(textItems);
                                    views.part2Combo.setHeader(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(1)).getControlPartNameText());
                                    views.part2Combo.setComboboxDialogContent(textItems);
                                    views.part2Combo.setmOnComboCliked(InvoicePaymentActivity::onPart2ComboClicked);
                                    views.part2Combo.setmOnItemSelected(value -> {
                                        // Skips the update when the same value is picked again.
                                        // With nothing stored, any pick, null included, goes
                                        // through.
                                        String current = this.part2Value;
                                        if ((current != null ? 87 : 54) == 87) {
                                            int i4 = flowCounter + 19;
                                            flowState = i4 % 128;
                                            int i5 = i4 % 2;
                                            if (value.equals(current)) {
                                                return;
                                            }
                                        }
                                        // Form data is cleared before part2Value is overwritten.
                                        // This matches the order used for the other parts.
                                        clearFormDataOnEdit();
                                        this.part2Value = value;
                                        // Error handling is touched only for a non-null selection.
                                        // A null pick is stored without changing the error
                                        // marking.
                                        if (value != null) {
                                            int i4 = flowCounter + 71;
                                            flowState = i4 % 128;
                                            if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                                                Views partViews;
                                                try {
                                                    partViews = this.views;
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                                try {
                                                    partViews.part2ComboErrorText.setVisibility(33);
                                                    this.views.part2Combo.setErroneous(true);
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                            } else {
                                                this.views.part2ComboErrorText.setVisibility(8);
                                                this.views.part2Combo.setErroneous(false);
                                            }
                                        }
                                    });
                                    // Once the combo is shown, the text-field setup below is
                                    // skipped for this part.
                                    views.part2ComboContainer.setVisibility(0);
                                    break l2;
                                }
                                // (size == 1 ? 1 : 0) != 0 is just typeList.size() == 1. Only then
                                // is the single value preselected and the combo hidden.
                                if ((typeList.size() == 1 ? 1 : 0) != 0) {
                                    part2Value = ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(1)).getDataValueList().get(0)).getDataValueText();
                                    views.part2ComboContainer.setVisibility(8);
                                }
                                break l2;
                            }
                        }
                        views.part2TextContainer.setVisibility(0);
                        views.part2ComboContainer.setVisibility(8);
                        if (!partButtonsBound) {
                            views.part2Button.setVisibility(0);
                            InvoicePaymentActivity activity = this;
                            views.part2Button.setOnClickListener(view -> {
                                int i4 = flowCounter + 33;
                                flowState = i4 % 128;
                                if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                                    onPart2ButtonClicked(activity, view);
                                    try {
                                        ((InvoicePaymentActivity) null).identityHash();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    try {
                                        onPart2ButtonClicked(activity, view);
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                }
                                int i5 = flowCounter + 83;
                                flowState = i5 % 128;
                                if ((i5 % 2 != 0 ? 77 : 54) != 77) {
                                    return;
                                }
                                try {
                                    ((InvoicePaymentActivity) null).identityHash();
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            });
                            partButtonsBound = true;
                        }
                        // (equals ? 46 : 5) != 5 is just the "N" test. A null data type gives text
                        // input.
                        if (("N".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                .getDataType()) ? 46 : 5) != 5) {
                            views.part2EditText.setInputType(2);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                views.part2ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps the second part's field at its own partLength, independent
                                // of the other parts.
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                views.part2EditText.setFilters(filters);
                                views.part2EditText.setOnFocusChangeListener(new Part2NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                views.part2ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                views.part2EditText.setFilters(filters);
                                views.part2EditText.setOnFocusChangeListener(new Part2NumericRangeFocusListener(this));
                            }
                        } else {
                            views.part2EditText.setInputType(1);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                views.part2ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                views.part2EditText.setFilters(filters);
                                views.part2EditText.setOnFocusChangeListener(new Part2TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(1))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                views.part2ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(1)).getPartLength().intValue());
                                views.part2EditText.setFilters(filters);
                                views.part2EditText.setOnFocusChangeListener(new Part2TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                views.part2Layout.setVisibility(0);
            }
            // The third part is read only when the list has at least three entries.
            if (this.partsOutput.getControlPartsList().size() >= 3) {
                int i = flowState + 71;
                flowCounter = i % 128;
                int i1 = i % 2;
                views.part3Title.setText(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                        .get(2)).getControlPartNameText());
                views.part3Layout.setVisibility(8);
                views.part3ErrorText.setVisibility(8);
                views.part3ComboErrorText.setVisibility(8);
                if (this.partsOutput.getControlPartsList().get(2) != null) {
                    // The same combo rule applies to index 2: a non-empty value list whose first
                    // text is non-null and non-empty.
                    if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2)).getDataValueList()
                            != null && !((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                            .getDataValueList().isEmpty()
                            && ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                            .get(2)).getDataValueList().get(0)).getDataValueText() != null
                            && !((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                            .get(2)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                        views.part3TextContainer.setVisibility(8);
                        // More than one value shows the combo. A single value is preselected only
                        // when typeList has exactly one entry.
                        if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2)).getDataValueList()
                                .size() > 1) {
                            List<String> strings = new ArrayList<>();
                            for (ComboBoxListItem item : ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(2)).getDataValueList()) {
                                strings.add(item.getDataValueText());
                            }
                            String[] textItems = new String[strings.size()];
                            strings.toArray(textItems);
                            views.part3Combo.setHeader(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(2)).getControlPartNameText());
                            views.part3Combo.setComboboxDialogContent(textItems);
                            views.part3Combo.setmOnComboCliked(InvoicePaymentActivity::onPart3ComboClicked);
                            views.part3Combo.setmOnItemSelected(value -> {
                                try {
                                    int i4 = flowCounter + 41;
                                    flowState = i4 % 128;
                                    int i5 = i4 % 2;
                                } catch (Exception e) {
                                    throw e;
                                }
                                // The condition lets the update through when nothing is stored yet
                                // or when the new value differs. An equal pick does nothing.
                                String current = this.part3Value;
                                if ((current != null ? 57 : 0) != 57
                                        || (!value.equals(current)
                                        ? 38 : 98) == 38) {
                                    // Clearing runs before part3Value is replaced, so the stored
                                    // value is always the latest confirmed change.
                                    clearFormDataOnEdit();
                                    this.part3Value = value;
                                    // A null pick is stored but leaves the error text and the
                                    // erroneous state as they were.
                                    if (value != null) {
                                        views.part3ComboErrorText.setVisibility(8);
                                        views.part3Combo.setErroneous(false);
                                        int i4 = flowState + 7;
                                        flowCounter = i4 % 128;
                                        int i5 = i4 % 2;
                                    }
                                }
                            });
                            views.part3ComboContainer.setVisibility(0);
                        } else if (typeList.size() == 1) {
                            int i2 = flowCounter + 91;
                            flowState = i2 % 128;
                            if (i2 % 2 != 0) {
                                part3Value = ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                        .get(5)).getDataValueList().get(4)).getDataValueText();
                                views.part3ComboContainer.setVisibility(85);
                            } else {
                                part3Value = ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                        .get(2)).getDataValueList().get(0)).getDataValueText();
                                views.part3ComboContainer.setVisibility(8);
                            }
                        }
                    } else {
                        // Text input is used for the third part when the value list is missing or
                        // empty, or when its first text is null or empty.
                        views.part3TextContainer.setVisibility(0);
                        views.part3ComboContainer.setVisibility(8);
                        if (!partButtonsBound) {
                            views.part3Button.setVisibility(0);
                            InvoicePaymentActivity activity = this;
                            views.part3Button.setOnClickListener(view -> {
                                int i4;
                                try {
                                    int i5 = flowCounter + 53;
                                    flowState = i5 % 128;
                                    i4 = i5 % 2 != 0 ? 63 : 93;
                                } catch (Exception e) {
                                    throw e;
                                }
                                onPart3ButtonClicked(activity, view);
                                if (i4 == 63) {
                                    try {
                                        ((InvoicePaymentActivity) null).identityHash();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                int i5 = flowState + 5;
                                flowCounter = i5 % 128;
                                int i6 = i5 % 2;
                            });
                            partButtonsBound = true;
                        }
                        // Numeric only for an exact "N". Anything else gives text input for the
                        // third part.
                        if ("N".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                .getDataType())) {
                            views.part3EditText.setInputType(2);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                views.part3ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Field length for the third part comes from index 2's partLength,
                                // with any fraction truncated.
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                views.part3EditText.setFilters(filters);
                                views.part3EditText.setOnFocusChangeListener(new Part3NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                views.part3ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                views.part3EditText.setFilters(filters);
                                views.part3EditText.setOnFocusChangeListener(new Part3NumericRangeFocusListener(this));
                            }
                        } else {
                            views.part3EditText.setInputType(1);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                views.part3ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                views.part3EditText.setFilters(filters);
                                views.part3EditText.setOnFocusChangeListener(new Part3TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(2))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                views.part3ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(2)).getPartLength().intValue());
                                views.part3EditText.setFilters(filters);
                                views.part3EditText.setOnFocusChangeListener(new Part3TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                views.part3Layout.setVisibility(0);
            }
            // The fourth part is read only when the list has at least four entries.
            if (this.partsOutput.getControlPartsList().size() >= 4) {
                views.part4Title.setText(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                        .get(3)).getControlPartNameText());
                views.part4Layout.setVisibility(8);
                views.part4ErrorText.setVisibility(8);
                views.part4ComboErrorText.setVisibility(8);
                if (this.partsOutput.getControlPartsList().get(3) != null) {
                    // A combo is used only for a non-empty value list whose first entry has
                    // non-empty text.
                    if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3)).getDataValueList()
                            != null && !((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                            .getDataValueList().isEmpty()
                            && ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                            .get(3)).getDataValueList().get(0)).getDataValueText() != null
                            && !((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                            .get(3)).getDataValueList().get(0)).getDataValueText().isEmpty()) {
                        views.part4TextContainer.setVisibility(8);
                        // With one value and a single type, that value is preselected and no combo
                        // is shown.
                        if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3)).getDataValueList()
                                .size() > 1) {
                            List<String> strings = new ArrayList<>();
                            for (ComboBoxListItem item : ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(3)).getDataValueList()) {
                                strings.add(item.getDataValueText());
                            }
                            String[] textItems = new String[strings.size()];
                            strings.toArray(textItems);
                            views.part4Combo.setHeader(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(3)).getControlPartNameText());
                            views.part4Combo.setComboboxDialogContent(textItems);
                            views.part4Combo.setmOnComboCliked(InvoicePaymentActivity::onPart4ComboClicked);
                            views.part4Combo.setmOnItemSelected(value -> {
                                int i4 = flowState + 103;
                                flowCounter = i4 % 128;
                                int i5 = i4 % 2;
                                // Unchanged picks return early. A first pick, or one that differs,
                                // clears the form data and is stored.
                                String current = this.part4Value;
                                if ((current != null ? 68 : 12) != 68
                                        || (!value.equals(current) ? 87 : 59) == 87) {
                                    clearFormDataOnEdit();
                                    this.part4Value = value;
                                    // (value != null ? 0 : 1) != 1 is just value != null. Error
                                    // marking is updated only for non-null picks.
                                    if ((value != null ? 0 : 1) != 1) {
                                        int i6 = flowState + 125;
                                        flowCounter = i6 % 128;
                                        if (i6 % 2 == 0) {
                                            try {
                                                views.part4ComboErrorText.setVisibility(61);
                                                views.part4Combo.setErroneous(false);
                                            } catch (Exception e) {
                                                throw e;
                                            }
                                        } else {
                                            views.part4ComboErrorText.setVisibility(8);
                                            views.part4Combo.setErroneous(false);
                                        }
                                        int i7 = flowState + 63;
                                        flowCounter = i7 % 128;
                                        int i8 = i7 % 2;
                                    }
                                }
                            });
                            views.part4ComboContainer.setVisibility(0);
                        } else if (typeList.size() == 1) {
                            // A value is preselected only when typeList holds exactly one entry.
                            // Otherwise part4Value keeps its earlier content.
                            part4Value = ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(3)).getDataValueList().get(0)).getDataValueText();
                            views.part4ComboContainer.setVisibility(8);
                        }
                    } else {
                        // Text path for the fourth part. Its button is bound only when no earlier
                        // part has set the shared flag.
                        views.part4TextContainer.setVisibility(0);
                        views.part4ComboContainer.setVisibility(8);
                        if (!partButtonsBound) {
                            views.part4Button.setVisibility(0);
                            InvoicePaymentActivity activity = this;
                            views.part4Button.setOnClickListener(view -> {
                                int i4 = flowCounter + 111;
                                flowState = i4 % 128;
                                int i5 = i4 % 2 != 0 ? 21 : 1;
                                onPart4ButtonClicked(activity, view);
                                if (i5 == 21) {
                                    try {
                                        int i6 = 43 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            });
                            partButtonsBound = true;
                        }
                        // Numeric only for an exact "N". A null or other data type gives text
                        // input.
                        if ("N".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                .getDataType())) {
                            views.part4EditText.setInputType(2);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                views.part4ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps the fourth part's field at its partLength.
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                views.part4EditText.setFilters(filters);
                                views.part4EditText.setOnFocusChangeListener(new Part4NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                views.part4ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                views.part4EditText.setFilters(filters);
                                views.part4EditText.setOnFocusChangeListener(new Part4NumericRangeFocusListener(this));
                            }
                        } else {
                            views.part4EditText.setInputType(1);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                views.part4ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                views.part4EditText.setFilters(filters);
                                views.part4EditText.setOnFocusChangeListener(new Part4TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(3))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                views.part4ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(3)).getPartLength().intValue());
                                views.part4EditText.setFilters(filters);
                                views.part4EditText.setOnFocusChangeListener(new Part4TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                views.part4Layout.setVisibility(0);
            }
            // The fifth and last part is read only when the list has at least five entries.
            // Entries beyond the fifth are ignored.
            if (this.partsOutput.getControlPartsList().size() >= 5) {
                views.part5Title.setText(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                        .get(4)).getControlPartNameText());
                views.part5Layout.setVisibility(8);
                views.part5ErrorText.setVisibility(8);
                views.part5ComboErrorText.setVisibility(8);
                l4: {
                    if (this.partsOutput.getControlPartsList().get(4) != null) {
                        // (x != null ? 88 : 47) != 47 is just a null test on the value list.
                        if ((((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4)).getDataValueList()
                                != null ? 88 : 47) != 47
                                && !((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                .getDataValueList().isEmpty()) {
                            int i = flowCounter + 101;
                            flowState = i % 128;
                            int i1 = i % 2;
                            // The combo is also used only when the first value's text is non-null
                            // and non-empty.
                            if (((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(4)).getDataValueList().get(0)).getDataValueText() != null
                                    && (!((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                    .get(4)).getDataValueList().get(0)).getDataValueText().isEmpty() ? 1 : 0) != 0) {
                                int i2 = flowCounter + 125;
                                flowState = i2 % 128;
                                int i3 = i2 % 2;
                                views.part5TextContainer.setVisibility(8);
                                // More than one value fills a combo. A single value is handled
                                // after this block.
                                if (((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getDataValueList().size() > 1) {
                                    List<String> strings = new ArrayList<>();
                                    Iterator<ComboBoxListItem> iterator = ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(4)).getDataValueList().iterator();
                                    // (hasNext ? 4 : 11) != 11 is just hasNext(). Texts are added
                                    // in data-list order.
                                    while ((iterator.hasNext() ? 4 : 11) != 11) {
                                        strings.add(iterator.next().getDataValueText());
                                    }
                                    String[] textItems = new String[strings.size()];
                                    strings.toArray(textItems);
                                    views.part5Combo.setHeader(((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(4)).getControlPartNameText());
                                    views.part5Combo.setComboboxDialogContent(textItems);
                                    views.part5Combo.setmOnComboCliked(InvoicePaymentActivity::onPart5ComboClicked);
                                    views.part5Combo.setmOnItemSelected(value -> {
                                        try {
                                            int i4 = InvoicePaymentActivity.flowCounter + 29;
                                            flowState = i4 % 128;
                                            int i5 = i4 % 2;
                                            // An equal re-pick returns without clearing anything.
                                            // With nothing stored, any pick goes through.
                                            String current = this.part5Value;
                                            if ((current != null ? 98 : 65) == 98) {
                                                int counter;
                                                Exception e;
                                                try {
                                                    counter = InvoicePaymentActivity.flowCounter;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    throw e;
                                                }
                                                int i6 = counter + 77;
                                                int i7 = i6 % 128;
                                                try {
                                                    flowState = i7;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    throw e;
                                                }
                                                if (i6 % 2 != 0) {
                                                    boolean equals = value.equals(current);
                                                    int i8;
                                                    try {
                                                        int i9 = 57 / 0;
                                                        i8 = !equals ? 71 : 76;
                                                    } catch (Throwable e1) {
                                                        throw e1;
                                                    }
                                                    if (i8 != 71) {
                                                        return;
                                                    }
                                                } else if (value.equals(current)) {
                                                    return;
                                                }
                                            }
                                            // Form data is cleared before part5Value is
                                            // overwritten. This is the same order as for the other
                                            // parts.
                                            clearFormDataOnEdit();
                                            this.part5Value = value;
                                            // Error marking is reset only for a non-null pick.
                                            if (value != null) {
                                                int i6 = InvoicePaymentActivity.flowCounter + 17;
                                                flowState = i6 % 128;
                                                int i7 = i6 % 2;
                                                views.part5ComboErrorText.setVisibility(8);
                                                views.part5Combo.setErroneous(false);
                                            }
                                        } catch (Throwable undeclared) {
                                            throw rethrowUnchecked(undeclared);
                                        }
                                    });
                                    views.part4ComboContainer.setVisibility(0);
                                    break l4;
                                }
                                // A single value is preselected into part5Value only when typeList
                                // has exactly one entry.
                                if (typeList.size() == 1) {
                                    part5Value = ((ComboBoxListItem) ((ControlPartsListItem) this.partsOutput.getControlPartsList()
                                            .get(4)).getDataValueList().get(0)).getDataValueText();
                                    views.part4ComboContainer.setVisibility(8);
                                }
                                break l4;
                            }
                        }
                        // Text path for the fifth part, taken when there is no usable value list
                        // or first text.
                        views.part5TextContainer.setVisibility(0);
                        views.part4ComboContainer.setVisibility(8);
                        if (!partButtonsBound) {
                            views.part5Button.setVisibility(0);
                            InvoicePaymentActivity activity = this;
                            views.part5Button.setOnClickListener(view -> {
                                int i4 = flowState + 61;
                                flowCounter = i4 % 128;
                                if ((i4 % 2 == 0 ? 97 : 76) != 76) {
                                    try {
                                        onPart5ButtonClicked(activity, view);
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    try {
                                        int i5 = 9 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    onPart5ButtonClicked(activity, view);
                                }
                            });
                            partButtonsBound = true;
                        }
                        // Numeric only for an exact "N". Anything else gives text input.
                        if ("N".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                .getDataType())) {
                            views.part5EditText.setInputType(2);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_num));
                                views.part5ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                // Caps the fifth part's field at index 4's partLength, with any
                                // fraction truncated.
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                views.part5EditText.setFilters(filters);
                                views.part5EditText.setOnFocusChangeListener(new Part5NumericFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_num));
                                views.part5ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                views.part5EditText.setFilters(filters);
                                views.part5EditText.setOnFocusChangeListener(new Part5NumericRangeFocusListener(this));
                            }
                        } else {
                            views.part5EditText.setInputType(1);
                            if ("S".equals(((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                    .getFixedVarType())) {
                                String s = getResources().getString(R.string.cntr_part_error_sngl)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM3", getResources().getString(R.string.cntr_part_error_chr));
                                views.part5ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                views.part5EditText.setFilters(filters);
                                views.part5EditText.setOnFocusChangeListener(new Part5TextFixedFocusListener(this));
                            } else {
                                String s = getResources().getString(R.string.cntr_part_error_mltp)
                                        .replace("#PARAM1",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getControlPartNameText())
                                        .replace("#PARAM2",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getMinimumLength().toPlainString())
                                        .replace("#PARAM3",
                                        ((ControlPartsListItem) this.partsOutput.getControlPartsList().get(4))
                                        .getPartLength().toPlainString())
                                        .replace("#PARAM4", getResources().getString(R.string.cntr_part_error_chr));
                                views.part5ErrorText.setText(s);
                                InputFilter[] filters = new InputFilter[1];
                                InvoiceControlPartsListOutput output1 = this.partsOutput;
                                filters[0] = new InputFilter.LengthFilter(((ControlPartsListItem) output1.getControlPartsList()
                                        .get(4)).getPartLength().intValue());
                                views.part5EditText.setFilters(filters);
                                views.part5EditText.setOnFocusChangeListener(new Part5TextRangeFocusListener(this));
                            }
                        }
                    }
                }
                // The fifth row is shown again after setup on every path, including when the entry
                // at index 4 is null.
                views.part5Layout.setVisibility(0);
            }
        }
    }
}
