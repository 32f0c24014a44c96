package common;

import java.math.BigDecimal;

/**
 * What a combo row shows and stands for: its id, its text, a title that is shown bold in front of
 * the text when displayText is set, the value it carries and whether it is the selected row.
 */
public class ComboItemData {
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
}
