/*
 * Contract for creating an AppVersion from a name and a link resolution, and for signing a
 * referrer receiver with such a version.
 */
package o;

public interface AdjustSigner {
    AppVersion createVersion(String str, AdjustLinkResolution adjustLinkResolution);

    void sign(LifecycleActionRecord<ResponseDataType> adjustReferrerReceiver, AppVersion appVersion, SignerInstance signerInstance);
}
