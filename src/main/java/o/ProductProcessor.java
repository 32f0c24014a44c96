/*
 * Receives products one at a time through process; onDone is an optional hook that does nothing by
 * default.
 */
package o;

public abstract class ProductProcessor<S> {
    public void onDone() {
    }

    public abstract void process(S product);
}
