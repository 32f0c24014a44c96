/*
 * Flexjson transformer that writes a Calendar as its epoch milliseconds, an unquoted number
 * string; non-Calendar values throw ClassCastException.
 */
package o;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;
import java.util.Calendar;

public final class CalendarMillisTransformer extends AbstractTransformer {
    @Override
    public final void transform(Object obj) {
        JSONContext.get().write(String.valueOf(((Calendar) obj).getTimeInMillis()));
    }
}
