/*
 * Closeable sink that writes typed values (bytes, long, double, string or empty) at integer
 * indexes.
 */
package o;

import java.io.Closeable;

public interface IndexedValueWriter extends Closeable {
    void writeBytes(int index, byte[] value);

    void writeLong(int index, long value);

    void writeEmpty(int index);

    void writeDouble(int index, double value);

    void writeString(int index, String value);
}
