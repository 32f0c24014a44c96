/*
 * Immutable holder whose equality, hash and string form are all built from its three final fields.
 * The notification is compared and hashed through its own methods.
 */
package core;

import android.app.Notification;

/**
 * Notification id, notification and foreground service type used to run work in a foreground service.
 */
public final class ForegroundInfo {

    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId,
                          Notification notification,
                          int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match. Because the class is final, this accepts the same objects
        // an instanceof check would.
        if (o == null || getClass() != o.getClass()) return false;

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) return false;
        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        // The notification is dereferenced here and in hashCode, so it must be non-null for
        // equality or hashing to work.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // Folds the id, then the service type, then the notification hash with multiplier 31.
        // Equal objects get equal hashes because equals compares the same three fields.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }
}
