/*
 * Serializable JSON-mapped container for the card profile logs, MPA-specific data and mobile
 * device data; toString prints the profile array element by element.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;

public final class MpaData implements Serializable {
   @JsonField(value = "cardProfiles")
   public DigitizeCardProfileLogs[] cardProfiles;
   @JsonField(value = "MPA_SpecificData")
   public MpaSpecificData mpaSpecificData;
   @JsonField(value = "mobileDeviceData")
   public ActivationProofInputData mobileDeviceData;

   @Override
   public final String toString() {
      return "MpaData [mobileDeviceData=" + this.mobileDeviceData + ", mpaSpecificData=" + this.mpaSpecificData + ", cardProfiles=" + Arrays.toString(this.cardProfiles) + "]";
   }
}
