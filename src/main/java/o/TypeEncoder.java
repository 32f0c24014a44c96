/*
 * An Encoder that writes its value into a ValueWriter.
 */
package o;

public interface TypeEncoder<T> extends Encoder<T, ValueWriter> {
}
