/*
 * Concrete CodeHolder that only passes the result code to its parent constructor.
 */
package o;

public final class SimpleCodeHolder extends CodeHolder {

    public SimpleCodeHolder(int resultCode) {
        super(resultCode);
    }
}
