/*
 * Holds a mutable map of SharingSetting values keyed by string, which starts empty.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class SharingSettings {
   public Map<String, SharingSetting> sharingByKey;

   public SharingSettings() {
      this.sharingByKey = new HashMap();
   }
}
