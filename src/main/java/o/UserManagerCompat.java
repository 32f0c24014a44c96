/*
 * Reports whether the calling user is running unlocked; on API 24 and above it asks the
 * UserManager system service.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserManagerCompat {
    // Before API 24 the user is always treated as unlocked.
    public static boolean isUserUnlocked(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? Api24Impl.isUserUnlocked(context) : true;
    }

    static class Api24Impl {
        static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
