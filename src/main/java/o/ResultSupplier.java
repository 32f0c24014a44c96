/*
 * ValueSource that also exposes a direct getResult accessor.
 */
package o;

public interface ResultSupplier<T> extends ValueSource<T>
{
    T getResult();
}
