/*
 * Contract turning an Activity into a getAndroidId value through one method.
 */
package o;

import android.app.Activity;

public interface AndroidIdUtil {
    getAndroidId load(Activity activity);
}
