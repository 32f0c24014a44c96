/*
 * Forwards each interface callback to a static setSendInBackground method, mapping
 * IconCompatParcelizer to RemoteActionCompatParcelizer.
 */
package o;

public final class SdkClickResponseAdapter implements checkSdkClickResponseI {
    @Override
    public final void IconCompatParcelizer() {
        setSendInBackground.RemoteActionCompatParcelizer();
    }

    @Override
    public final void read() {
        setSendInBackground.read();
    }
}
