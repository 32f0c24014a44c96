package o;

/**
 * Subclasses must implement process, and overriding onDone is optional because it does nothing by
 * default.
 */
public abstract class CardDeliverPopUpActivity<S> {
    public void onDone() {
    }

    public abstract void process(S product);
}
