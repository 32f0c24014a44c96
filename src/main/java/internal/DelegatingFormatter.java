/*
 * Adapts one AppendablePrinter to both TextPrinter and AppendablePrinter by forwarding length
 * estimates and every printTo overload to it. Instants are printed with calendar, offset, zone and
 * locale; partial dates with locale only. The StringBuffer overloads swallow IOException, so they
 * declare no checked exception, while the Writer and Appendable overloads let it propagate.
 * Equality and hash codes come from the delegate, so wrappers around equal delegates compare
 * equal.
 */
package internal;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

final class DelegatingFormatter implements TextPrinter, AppendablePrinter {
    private AppendablePrinter delegate;

    DelegatingFormatter(AppendablePrinter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int estimateLength() {
        return this.delegate.estimateLength();
    }

    @Override
    public final void printTo(StringBuffer stringBuffer, long instant, CalendarSystem calendar, int offset, TimeZoneInfo zone, Locale locale) {
        try {
            // On IOException nothing is reported; whatever the delegate already appended stays in
            // the buffer.
            this.delegate.printTo(stringBuffer, instant, calendar, offset, zone, locale);
        } catch (IOException e) {
        }
    }

    @Override
    public final void printTo(Writer writer, long instant, CalendarSystem calendar, int offset, TimeZoneInfo zone, Locale locale) throws IOException {
        this.delegate.printTo(writer, instant, calendar, offset, zone, locale);
    }

    @Override
    public final void printTo(Appendable appendable, long instant, CalendarSystem calendar, int offset, TimeZoneInfo zone, Locale locale) throws IOException {
        this.delegate.printTo(appendable, instant, calendar, offset, zone, locale);
    }

    @Override
    public final void printTo(StringBuffer stringBuffer, PartialDate partialDate, Locale locale) {
        try {
            // Same swallowing as the instant overload: failures leave the buffer as the delegate
            // left it.
            this.delegate.printTo(stringBuffer, partialDate, locale);
        } catch (IOException e) {
        }
    }

    @Override
    public final void printTo(Writer writer, PartialDate partialDate, Locale locale) throws IOException {
        this.delegate.printTo(writer, partialDate, locale);
    }

    @Override
    public final void printTo(Appendable appendable, PartialDate partialDate, Locale locale) throws IOException {
        this.delegate.printTo(appendable, partialDate, locale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DelegatingFormatter) {
            // Only another DelegatingFormatter can be equal; its delegate decides via equals.
            return this.delegate.equals(((DelegatingFormatter) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
