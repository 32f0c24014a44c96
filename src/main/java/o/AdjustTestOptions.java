/*
 * Builds a referrer receiver by filling a PartnerSharingSetting builder with the name, resolution
 * and version, then constructing the setting from that builder.
 */
package o;

public final class AdjustTestOptions implements ReferrerReceiverFactory {
    @Override
    public final LifecycleActionRecord<ResponseDataType> createReferrerReceiver(String str, AppVersion appVersion, AdjustLinkResolution adjustLinkResolution) {
        PartnerSharingSetting.Builder builder = new PartnerSharingSetting.Builder();
        builder.name = str;
        builder.resolution = adjustLinkResolution;
        builder.version = appVersion;
        // ApiLevel is built from the same name and version that were passed in.
        builder.apiLevel = new ApiLevel(str, appVersion);
        return new PartnerSharingSetting<>(builder);
    }
}
