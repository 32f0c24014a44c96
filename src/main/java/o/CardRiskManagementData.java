/*
 * Carries two hex fields bound from JSON for card risk management: an additional check table and a
 * country code.
 */
package o;

public class CardRiskManagementData {

    @JsonField(value = "additionalCheckTable")
    public HexBuffer additionalCheckTable;
    @JsonField(value = "crmCountryCode")
    public HexBuffer crmCountryCode;

    @Override
    public String toString() {
        // String concatenation prints an unset field as null rather than failing.
        return "CardRiskManagementData [additionalCheckTable=" +
                this.additionalCheckTable + ", " + "crmCountryCode="
                + this.crmCountryCode + "]";
    }
}
