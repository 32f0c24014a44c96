package o;

public interface AdjustSigner {
    AppVersion createVersion(String str, AdjustLinkResolution adjustLinkResolution);

    /**
     * Receivers passed here must be keyed by ResponseDataType.
     */
    void sign(AdjustReferrerReceiver<ResponseDataType> adjustReferrerReceiver, AppVersion appVersion, SignerInstance signerInstance);
}
