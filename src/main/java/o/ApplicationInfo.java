/*
 * Immutable value object for app, device and session SDK details. The constructor rejects null for
 * each of its six arguments, and equals, hashCode and toString all use those six fields.
 */
package o;

import com.google.firebase.sessions.LogEnvironment;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo {
    public final String appId;
    final String deviceModel;
    public final String sessionSdkVersion;
    final String osVersion;
    final LogEnvironment logEnvironment;
    public final AndroidAppInfo androidAppInfo;

    public ApplicationInfo(String appId, String deviceModel, String sessionSdkVersion, String osVersion, LogEnvironment logEnvironment, AndroidAppInfo androidAppInfo) {
        Intrinsics.checkNotNullParameter(appId, "");
        Intrinsics.checkNotNullParameter(deviceModel, "");
        Intrinsics.checkNotNullParameter(sessionSdkVersion, "");
        Intrinsics.checkNotNullParameter(osVersion, "");
        Intrinsics.checkNotNullParameter(logEnvironment, "");
        Intrinsics.checkNotNullParameter(androidAppInfo, "");
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.sessionSdkVersion = sessionSdkVersion;
        this.osVersion = osVersion;
        this.logEnvironment = logEnvironment;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final String toString() {
        // Produces "ApplicationInfo(appId=..., deviceModel=..., ...)" with the fields in
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ApplicationInfo(appId=");
        stringBuilder.append(this.appId);
        stringBuilder.append(", deviceModel=");
        stringBuilder.append(this.deviceModel);
        stringBuilder.append(", sessionSdkVersion=");
        stringBuilder.append(this.sessionSdkVersion);
        stringBuilder.append(", osVersion=");
        stringBuilder.append(this.osVersion);
        stringBuilder.append(", logEnvironment=");
        stringBuilder.append(this.logEnvironment);
        stringBuilder.append(", androidAppInfo=");
        stringBuilder.append(this.androidAppInfo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ApplicationInfo)) {
            return false;
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) obj;
        if (!Intrinsics.areEqual(this.appId, applicationInfo.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, applicationInfo.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionSdkVersion, applicationInfo.sessionSdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, applicationInfo.osVersion)) {
            return false;
        }
        // Identity comparison works here because LogEnvironment is an enum and each of its
        // constants is a single instance.
        if (this.logEnvironment != applicationInfo.logEnvironment) {
            return false;
        }
        return Intrinsics.areEqual(this.androidAppInfo, applicationInfo.androidAppInfo);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. No null checks are needed because the
        // constructor guarantees every field is non-null, and it stays consistent with equals
        // since both use all six fields.
        return (((((((((this.appId.hashCode() * 31) + this.deviceModel.hashCode()) * 31) + this.sessionSdkVersion.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + this.logEnvironment.hashCode()) * 31) + this.androidAppInfo.hashCode();
    }
}
