/*
 * Flag, fixed when the interface loads, that is true on API 27 or newer.
 */
package o;

import android.os.Build;

public interface SdkVersionFlags {
   @Deprecated
   boolean SDK_27_OR_NEWER = Build.VERSION.SDK_INT >= 27;
}
