/*
 * Converts an HTML string to a Spanned, passing flags on API 24 and later and ignoring them on
 * older versions.
 */
package o;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class remove {
    public static Spanned write(String source, int flags) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }

    /**
     * Keeps the two-argument call in its own class, reached only behind the SDK check.
     */
    static class Api24Impl {
        static Spanned fromHtml(String source, int flags) {
            return Html.fromHtml(source, flags);
        }
    }
}
