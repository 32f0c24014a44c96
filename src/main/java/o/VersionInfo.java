package o;

/**
 * The app's version as AppVersionTracker reads it from the package manager.
 */
public final class VersionInfo {
    public final long versionCode;
    public final String versionName;

    public VersionInfo(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
