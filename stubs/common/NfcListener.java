package common;

/**
 * Stand-in for the contactless payment SDK's answer to "make this app the default tap-to-pay app"
 * (the SDK is a device and payment service, not served here and not rebuilt).
 */
public interface NfcListener {
    void onSuccess();

    void onFailure();
}
