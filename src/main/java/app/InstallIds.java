/*
 * Immutable value that pairs a required Crashlytics install ID with an optional Firebase
 * installation ID. It compares and hashes by both fields, and equality works against any
 * InstallIdProvider.InstallIds implementation.
 */
package app;

import com.google.firebase.crashlytics.internal.common.InstallIdProvider;

import java.util.Objects;

final class InstallIds extends InstallIdProvider.InstallIds {
    private final String crashlyticsInstallId;
    private final String firebaseInstallationId;

    /**
     * Only the first ID is null-checked, so the installation ID may be null, and equals and
     * hashCode both allow for that.
     */
    InstallIds(String str, String str2) {
        Objects.requireNonNull(str, "Null crashlyticsInstallId");
        this.crashlyticsInstallId = str;
        this.firebaseInstallationId = str2;
    }

    @Override // app.InstallIdProvider.InstallIds
    public String getCrashlyticsInstallId() {
        return this.crashlyticsInstallId;
    }

    @Override // app.InstallIdProvider.InstallIds
    public String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    @Override
    public String toString() {
        return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallIdProvider.InstallIds)) {
            return false;
        }
        InstallIdProvider.InstallIds other = (InstallIdProvider.InstallIds) obj;
        String str = this.firebaseInstallationId;
        // Any implementation with equal IDs matches, and two null installation IDs count as equal.
        return this.crashlyticsInstallId.equals(other.getCrashlyticsInstallId()) && (str != null ? str.equals(other.getFirebaseInstallationId()) : other.getFirebaseInstallationId() == null);
    }

    @Override
    public int hashCode() {
        // With ID hashes a and b, the result is ((a ^ 1000003) * 1000003) ^ b, and a null
        // installation ID contributes 0.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }
}
