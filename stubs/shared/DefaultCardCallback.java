package shared;

/**
 * Stand-in for the HCE wallet SDK's answer to a default-card change (the contactless payment SDK
 * is a device and payment service, not served here and not rebuilt).
 */
public interface DefaultCardCallback {
    void onSuccess();

    void onFailure();
}
