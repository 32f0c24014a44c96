/*
 * Contract for turning an object into text, either written to a Writer or returned as a String.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface ObjectFormatter {
    void format(Object obj, Writer writer) throws IOException;

    String format(Object obj);
}
