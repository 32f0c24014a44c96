/*
 * Sets a TextView to a string resource looked up by name, with an optional prefix and suffix
 * around it.
 */
package o;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

public final class TextResourceHelper
{
    /**
     * The name is lowercased and trimmed before lookup. A null prefix or suffix becomes empty and
     * a non-empty one gets a separating space. Literal backslash-n pairs become line breaks before
     * HTML parsing, and toString drops any styling. For example, name " Promo_Title " with prefix
     * "Hi" gives "Hi " followed by resource promo_title.
     */
    public static void setResourceText(final TextView textView, final String s, String s2, String s3) {
        if (s2 == null) {
            s2 = "";
        }
        else if (!TextUtils.isEmpty((CharSequence)s2)) {
            s2 = s2 + " ";
        }
        if (s3 == null) {
            s3 = "";
        }
        else if (!TextUtils.isEmpty((CharSequence)s3)) {
            s3 = " " + s3;
        }
        final Resources resources = com.solrotro.bonusapp.base.application.GBApplication.getInstance().getResources();
        textView.setText((CharSequence)(s2 + Html.fromHtml(resources.getString(resources.getIdentifier(s.toLowerCase(Locale.ROOT).trim(), "string", com.solrotro.bonusapp.base.application.GBApplication.getInstance().getPackageName())).replaceAll("\\\\n", "\\\n")).toString() + s3));
    }
}
