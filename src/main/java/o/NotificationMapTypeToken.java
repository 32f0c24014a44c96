/*
 * Gson type token that keeps the generic type of a string-keyed map of notification lists for
 * deserialization.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class NotificationMapTypeToken extends TypeToken<HashMap<String, ArrayList<NotificationOutput>>> {
}
