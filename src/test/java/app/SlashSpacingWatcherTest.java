/*
 * Calls SlashSpacingWatcher.afterTextChanged directly on a SpannableStringBuilder, then inspects
 * the text and its SlashSpan marks. Longer input is cut to four digits, and one span over the
 * third character marks the slash before the year. Each call recomputes the spans, so stale spans
 * go away after an edit.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlashSpacingWatcherTest {

    private static SlashSpacingWatcher.SlashSpan[] spans(Spanned text) {
        return text.getSpans(0, text.length(), SlashSpacingWatcher.SlashSpan.class);
    }

    @Test
    public void expiryDateIsCutToFourDigitsWithOneSlashBeforeTheYear() {
        SpannableStringBuilder text = new SpannableStringBuilder("122534");
        new SlashSpacingWatcher().afterTextChanged(text);

        assertEquals("1225", text.toString());
        SlashSpacingWatcher.SlashSpan[] spans = spans(text);
        assertEquals(1, spans.length);
        // Span 2..3 covers the third digit: in "1225" that is the first year digit after month 12.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }

    @Test
    public void shortInputGetsNoSlashAndEditsRecomputeIt() {
        SlashSpacingWatcher watcher = new SlashSpacingWatcher();
        SpannableStringBuilder text = new SpannableStringBuilder("123");
        watcher.afterTextChanged(text);
        // Three digits are already enough for the slash span.
        assertEquals(1, spans(text).length);

        // Deleting indexes 1 and 2 leaves "1". Rerunning the watcher must remove the old span, not
        // keep it.
        text.delete(1, 3);
        watcher.afterTextChanged(text);
        assertEquals("1", text.toString());
        assertEquals(0, spans(text).length);
    }
}
