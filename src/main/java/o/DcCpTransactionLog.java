/*
 * Serializable record of one digitized-card transaction. Each field maps to the JSON key given in
 * its annotation. toString prints every field, labels dcID as digitizedCardId and widens
 * cryptogramFormat to int, so a byte of -1 prints as -1.
 */
package o;

import java.io.Serializable;

public final class DcCpTransactionLog implements Serializable {
    @JsonField(name = "amount")
    public String amount;
    @JsonField(name = "applicationCryptogram")
    public String applicationCryptogram;
    @JsonField(name = "atc")
    public String atc;
    @JsonField(name = "currencyCode")
    public String currencyCode;
    @JsonField(name = "cryptogramFormat")
    public byte cryptogramFormat;
    @JsonField(name = "date")
    public String date;
    @JsonField(name = "dcID")
    public String dcID;
    @JsonField(name = "hostingMEJailbroken")
    public boolean hostingMEJailbroken;
    @JsonField(name = "recentAttack")
    public boolean recentAttack;
    @JsonField(name = "unpredictableNumber")
    public String unpredictableNumber;

    @Override
    public final String toString() {
        return "DcCpTransactionLog [digitizedCardId=" + this.dcID + ", unpredictableNumber=" + this.unpredictableNumber + ", atc=" + this.atc + ", cryptogramFormat=" + ((int) this.cryptogramFormat) + ", applicationCryptogram=" + this.applicationCryptogram + ", hostingMEJailbroken=" + this.hostingMEJailbroken + ", recentAttack=" + this.recentAttack + ", date=" + this.date + ", amount=" + this.amount + ", currencyCode=" + this.currencyCode + "]";
    }
}
