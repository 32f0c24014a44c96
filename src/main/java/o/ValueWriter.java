/*
 * Writer whose add methods return a ValueWriter, allowing chained calls.
 */
package o;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(String str) throws IOException;

    ValueWriter add(boolean value) throws IOException;
}
