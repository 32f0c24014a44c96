package o

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * The app's binding adapter for HTML text: the bound string is parsed as HTML into the text view.
 */
fun setTextHtml(view: TextView, html: String?) {
    view.text = if (html == null) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
