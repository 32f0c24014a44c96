/*
 * Single-method interface that takes an observer of T or any supertype of T.
 */
package o;

public interface DataSource<T>
{
    void write(final DataObserver<? super T> observer);
}
