/*
 * Holds notification lists grouped under string keys, as one plain mutable field.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationGroupData {

	public HashMap<String, ArrayList<NotificationOutput>> notificationsByKey;
}
