/*
 * JSON-mapped log record for one digitized card: its DC_ID, how many keys were loaded, and an
 * array of transaction log entries.
 */
package o;

import java.util.Arrays;

public final class DigitizeCardProfileLogs {
   @JsonField(value = "DC_ID")
   public String digitizedCardId;
   @JsonField(value = "numberOfKeysLoaded")
   public int numberOfKeysLoaded;
   @JsonField(value = "transactionData")
   public DcCpTransactionLog[] transactionData;

   @Override
   public final String toString() {
      return "DigitizeCardProfileLogs [digitizedCardId=" + this.digitizedCardId + ", numberOfKeysLoaded=" + this.numberOfKeysLoaded + ", transactionData=" + Arrays.toString(this.transactionData) + "]";
   }
}
