/*
 * Stores campaign and notification lists under shared string keys and converts them to and from
 * one map of mixed lists. fromMap fills all three fields, so toMap can then find both lists for
 * every stored key.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class OfferTypesCache {
    HashMap<String, ArrayList<AppCampaignOutput>> campaignsByKey;
    ArrayList<String> keys;
    HashMap<String, ArrayList<NotificationOutput>> notificationsByKey;

    /**
     * Returns null rather than an empty map when no keys are set. Each non-null key in keys needs
     * an entry in both maps, since each lookup is iterated directly.
     */
    public final HashMap<String, ArrayList<Object>> toMap() {
        HashMap<String, ArrayList<Object>> map = new HashMap<>();


        if (this.keys == null) {
            return null;
        }

        Iterator iterator = this.keys.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();

            if(key == null)    {
                continue;
            }

            // Campaigns come first, then notifications, whatever their order was in the map given
            // to fromMap.
            ArrayList<Object> combinedOutputList = new ArrayList<>();

            Iterator iterator2 = this.campaignsByKey.get(key).iterator();

            while (iterator2.hasNext()) {
                AppCampaignOutput output = (AppCampaignOutput) iterator2.next();
                combinedOutputList.add(output);
            }

            Iterator iterator3 = this.notificationsByKey.get(key).iterator();

            while (iterator3.hasNext()) {
                NotificationOutput output2 = (NotificationOutput) iterator3.next();
                combinedOutputList.add(output2);
            }

            map.put(key, combinedOutputList);
        }

        return map;
    }

    /**
     * Replaces all earlier contents. Example: key "a" with [c1, n1, c2] splits into campaigns [c1,
     * c2] and notifications [n1], and toMap then returns [c1, c2, n1].
     */
    public final void fromMap(HashMap<String, ArrayList<Object>> output) {
        this.campaignsByKey = new HashMap<>();
        this.notificationsByKey = new HashMap<>();
        this.keys = new ArrayList<>();

        for (String s : output.keySet()) {

            if(s == null)    {
                continue;
            }

            // Keys follow the HashMap's iteration order, not insertion order.
            this.keys.add(s);

            ArrayList<Object> combinedOutputList = output.get(s);

            ArrayList<AppCampaignOutput> appCampaignOutputList = new ArrayList<>();
            ArrayList<NotificationOutput> notificationOutputList = new ArrayList<>();

            // Elements that are neither campaigns nor notifications are dropped. The list for each
            // key must not be null.
            for (Object obj : combinedOutputList) {
                if (obj instanceof AppCampaignOutput) {
                    appCampaignOutputList.add((AppCampaignOutput) obj);
                } else if (obj instanceof NotificationOutput) {
                    notificationOutputList.add((NotificationOutput) obj);
                }
            }

            this.campaignsByKey.put(s, appCampaignOutputList);
            this.notificationsByKey.put(s, notificationOutputList);
        }
    }
}
