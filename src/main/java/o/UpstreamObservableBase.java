/*
 * Base that holds a getQueryNum<T> source for a getStepCode<U> subclass.
 */
package o;

abstract class UpstreamObservableBase<T, U> extends getStepCode<U> {
    protected final getQueryNum<T> read;

    UpstreamObservableBase(getQueryNum<T> read) {
        this.read = read;
    }
}
