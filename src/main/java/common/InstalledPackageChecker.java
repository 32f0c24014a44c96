/*
 * Decides whether a content provider authority belongs to exactly one installed package by
 * scanning every installed package's providers and comparing that package's signature with this
 * app's.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;

public final class InstalledPackageChecker {
    // True only if providerName is published by packageName alone and packageName is signed like this app.
    public static boolean isProviderOwnedBy(Context context, String packageName, String providerName) {
        boolean z = false;
        // Flag 8 is PackageManager.GET_PROVIDERS, so each PackageInfo carries its providers array.
        // The loop continues past a match, so a later package that claims the same authority can
        // still make the result false.
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(8)) {
            // checkSignatures returns 0 (SIGNATURE_MATCH) only when both packages share signing,
            // so any other result for the named package rejects at once.
            if (packageInfo.packageName.equals(packageName) && context.getPackageManager().checkSignatures(packageInfo.packageName, context.getPackageName()) != 0) {
                return false;
            }
            ProviderInfo[] providerInfoArr = packageInfo.providers;
            if (providerInfoArr != null) {
                for (ProviderInfo providerInfo : providerInfoArr) {
                    if (!(providerInfo.authority == null || null == packageInfo.packageName)) {
                        // Any other package that exposes the same authority returns false,
                        // whatever order the packages come in. A package that is not installed
                        // leaves the result false.
                        if (!providerInfo.authority.equals(providerName) || packageInfo.packageName.equals(packageName)) {
                            if (providerInfo.authority.equals(providerName) && packageInfo.packageName.equals(packageName)) {
                                z = true;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return z;
    }
}
