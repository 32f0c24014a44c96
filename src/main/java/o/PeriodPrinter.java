/*
 * Adapter that lets a BufferPrinter print into any Appendable. Each printTo checks the target's
 * type: a StringBuffer or a Writer goes straight to the matching BufferPrinter overload. Any other
 * Appendable gets a temporary StringBuffer that is filled first and then appended in one call.
 * read() passes through the printer's own read value, which also sets that temporary buffer's
 * initial capacity.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

final class PeriodPrinter implements CardDetailOutput {
    private final BufferPrinter formatter;

    PeriodPrinter(BufferPrinter bufferPrinter) {
        this.formatter = bufferPrinter;
    }

    @Override
    public final int read() {
        return this.formatter.read();
    }

    @Override
    public final void printTo(Appendable appendable, long j, CalendarSystem calendarSystem, int i, ZoneInfo zoneInfo, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            this.formatter.read((StringBuffer) appendable, j, calendarSystem, i, zoneInfo, locale);
        } else if (appendable instanceof Writer) {
            this.formatter.read((Writer) appendable, j, calendarSystem, i, zoneInfo, locale);
        } else {
            // formatter.read() sets the initial capacity. Text reaches the target only after
            // printing finishes, so if the printer throws midway, nothing is appended.
            StringBuffer stringBuffer = new StringBuffer(this.formatter.read());
            this.formatter.read(stringBuffer, j, calendarSystem, i, zoneInfo, locale);
            appendable.append(stringBuffer);
        }
    }

    @Override
    public final void printTo(Appendable appendable, PartialDate partialDate, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            this.formatter.read((StringBuffer) appendable, partialDate, locale);
        } else if (appendable instanceof Writer) {
            this.formatter.read((Writer) appendable, partialDate, locale);
        } else {
            // Same fallback as the instant overload: fill a temporary buffer, then append it
            // whole.
            StringBuffer stringBuffer = new StringBuffer(this.formatter.read());
            this.formatter.read(stringBuffer, partialDate, locale);
            appendable.append(stringBuffer);
        }
    }
}
