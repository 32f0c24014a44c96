/*
 * Interface with three no-argument methods, each returning a plain Object.
 */
package o;

public interface ObjectProvider<T> {
    Object provideFirst();

    Object provideSecond();

    Object provideThird();
}
