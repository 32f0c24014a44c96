package common;

import java.io.Serializable;

/**
 * A row of the invoice commission (or interest) table that the confirm screens build and the
 * commission list adapter and the card-interest popup show: a payment range and its commission
 * (or rate) text; rowType "H" is the header row, "I" an item row.
 */
public class CommissionRow implements Serializable {
    public String rowType;
    public String rangeText;
    public String amountText;

    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

    public void setRangeText(String rangeText) {
        this.rangeText = rangeText;
    }

    public void setValueText(String valueText) {
        this.amountText = valueText;
    }

    /**
     * The commission text, whose length sizes the row.
     */
    public String getDisplayText() {
        return amountText;
    }
}
