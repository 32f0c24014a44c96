/*
 * Gson-mapped holder for one string read from the JSON key cardholderValidators, with a toString
 * that prints it, printing null as "null".
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CardholderValidators {
    @SerializedName(value = "cardholderValidators")
    public String cardholderValidators;

    public String toString() {
        return "CardholderValidators [cardholderValidators=" + this.cardholderValidators + "]";
    }
}
