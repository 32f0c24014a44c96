/*
 * Callback whose two notifications both do nothing.
 */
package o;

public final class setRemainder$4 implements setQuantFreqDay {

    @Override
    public void ResultReceiver() {

    }

    @Override
    public void write() {

    }
}
