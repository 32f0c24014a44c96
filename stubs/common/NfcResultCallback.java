package common;

/**
 * Stand-in for the contactless payment SDK's pending default-app request: the listener that the
 * system's answer goes to (the SDK is not served here and not rebuilt).
 */
public final class NfcResultCallback {
    public final NfcListener listener;

    public NfcResultCallback(NfcListener listener) {
        this.listener = listener;
    }
}
