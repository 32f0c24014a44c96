/*
 * Holds one text view and one layout on top of BaseHolder.
 */
package o;

import android.widget.LinearLayout;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class TextItemHolder extends BaseHolder {
    GBTextView textView;
    LinearLayout layout;
}
