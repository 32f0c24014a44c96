/*
 * Captures the full generic map-of-notification-lists type so Gson can resolve it at runtime.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

final public class NotificationGroupMapTypeToken extends TypeToken<HashMap<String, ArrayList<NotificationOutput>>> {
}
