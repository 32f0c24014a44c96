/*
 * Single-method source of platform Notification.Builder instances for the code that builds
 * notifications.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder createBuilder();

}
