/*
 * Immutable value holding an app's package name, version name, build version and device
 * manufacturer; equality, hashing and the text form are all built from these four strings.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidAppInfo {
    public final String appBuildVersion;
    final String deviceManufacturer;
    final String packageName;
    public final String versionName;

    /**
     * All four arguments must be non-null: a null one fails the null check before any field is
     * set, which lets hashCode call hashCode on every field without guarding.
     */
    public AndroidAppInfo(String packageName, String versionName, String appBuildVersion, String deviceManufacturer) {
        Intrinsics.checkNotNullParameter(packageName, "");
        Intrinsics.checkNotNullParameter(versionName, "");
        Intrinsics.checkNotNullParameter(appBuildVersion, "");
        Intrinsics.checkNotNullParameter(deviceManufacturer, "");
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidAppInfo)) {
            return false;
        }
        AndroidAppInfo androidAppInfo = (AndroidAppInfo) obj;
        // Two instances are equal only when all four strings match, the same fields hashCode
        // mixes, so equal objects always share a hash.
        if (!Intrinsics.areEqual(this.packageName, androidAppInfo.packageName) || !Intrinsics.areEqual(this.versionName, androidAppInfo.versionName) || !Intrinsics.areEqual((Object) this.appBuildVersion, (Object) androidAppInfo.appBuildVersion) || !Intrinsics.areEqual((Object) this.deviceManufacturer, (Object) androidAppInfo.deviceManufacturer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31 in the order packageName, versionName,
        // appBuildVersion, deviceManufacturer; int overflow simply wraps.
        return (((((this.packageName.hashCode() * 31) + this.versionName.hashCode()) * 31) + this.appBuildVersion.hashCode()) * 31) + this.deviceManufacturer.hashCode();
    }

    @Override
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + this.deviceManufacturer + ')';
    }
}
