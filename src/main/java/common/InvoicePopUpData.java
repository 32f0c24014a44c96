package common;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the card-interest popup shows, stored under INVOICE_PAYMENT_POPUP by the confirm screens:
 * the explanation and title over the first commission table and, for a second payment source,
 * a second title and table.
 */
public class InvoicePopUpData implements Serializable {
    public String detailText;
    public String firmDetailText;
    public ArrayList<CommissionRow> items;
    public String detail2Text;
    public String firmDetail2Text;
    public ArrayList<CommissionRow> items2;

    public void setExplanation(String explanation) {
        this.detailText = explanation;
    }

    public void setTitle(String title) {
        this.firmDetailText = title;
    }

    public void setItems(ArrayList<CommissionRow> items) {
        this.items = items;
    }

    public void updateExplanation(String explanation) {
        this.detail2Text = explanation;
    }

    public void updateTitle(String title) {
        this.firmDetail2Text = title;
    }

    public void updateItems(ArrayList<CommissionRow> items) {
        this.items2 = items;
    }
}
