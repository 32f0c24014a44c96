/*
 * Model holding one boolean that Gson maps to the JSON key willAppear.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class AdjustAttribution extends BaseModel {
    @SerializedName("willAppear")
    boolean willAppear;

    /**
     * The byte argument is ignored; this constructor only sets willAppear to true, while the
     * no-argument one leaves it false.
     */
    public AdjustAttribution(byte b) {
        this.willAppear = true;
    }

    public AdjustAttribution() {
    }
}
