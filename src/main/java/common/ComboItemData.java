package common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What a combo row shows and stands for: its id, its text, a title that is shown bold in front of
 * the text when displayText is set, the value it carries and whether it is the selected row.
 */
public class ComboItemData implements Serializable {
    /**
     * The row's sequence number on the customer's record, for rows that are e-mail addresses.
     */
    public BigDecimal sequenceNumber;
    public String id;
    public String text;
    public String title;
    public String displayText;
    public String value;
    public boolean selected;
    /**
     * The invoice screens' multi-line rows: the row's kind ("I" invoice, "C" card, an account
     * type), a heading above the row, a second line, the card holder, two label/value pairs and
     * whether the row is marked (an overdue invoice).
     */
    public String type;
    /**
     * Whether a card row starts opened; the transit card load screen's card rows start closed.
     */
    public boolean isExpanded;
    public String header;
    public String subtitle;
    public String ownerName;
    public String firstLabel;
    public String firstValue;
    public String secondLabel;
    public String secondValue;
    /**
     * A third line under the first two (o.OpportunityItemBinder shows it).
     */
    public String thirdValue;
    public boolean highlighted;
    /**
     * Whether the row is the customer's default choice (the money-send card rows set it).
     */
    public boolean isDefault;
    /**
     * The card payment screens' rows, handed to their confirmations as extras: a payment type
     * (its currency code as id and name as text, its minimum and total debt, how many cards share
     * it, whether it is ticked) or a paying account (its number, also its id, its currency, branch,
     * branch name and balances).
     */
    public String currencyCode;
    public boolean checked;
    public BigDecimal minimumAmount;
    public BigDecimal totalAmount;
    public int cardCount;
    public String accountNumber;
    public String branchCode;
    public String unitName;
    public BigDecimal availableBalance;
    public BigDecimal totalBalance;
    /**
     * The card application's rows: an e-mail address's or a reference card's description, and a
     * reference card's limit and available limit (formatted), and its label (product - number).
     */
    public String description;
    public String limitText;
    public String availableLimitText;
    public String label;
}
