/*
 * Checks whether the Play Store or a second app market can handle this device's intents, and opens
 * a store page or a download URL. It returns false rather than throwing on most failures. Each
 * open method runs its matching market check first, so a missing market gives false before any
 * activity starts. The packageName, downloadUrl, apkFileName and launchActivityName fields of a
 * CompanionAppInfo steer the intents. The launcher check and the version lookup ask the
 * PackageManager about a companion package that is already installed.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.solrotro.bonusapp.base.R;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.List;

public abstract class CampaignMessengerLoginChecker {
    /**
     * Resolves a Play Store details intent pinned to com.android.vending and returns true only
     * when one of the resolved activities belongs to that package; a null or empty result, or any
     * exception, gives false.
     */
    public static boolean isGooglePlayInstalled(Context context) {
        try {
            Uri parse = Uri.parse("market://details?id=" + "foo");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.setPackage("com.android.vending");
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    if (resolveInfo != null && "com.android.vending".equals(resolveInfo.activityInfo.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Opens the store page for errorDisplayActivity.packageName; returns false when the store
     * check fails or starting the activity throws, which includes a null errorDisplayActivity.
     */
    public static boolean openInGooglePlay(Context context, CompanionAppInfo errorDisplayActivity) {
        try {
            if (!isGooglePlayInstalled(context)) {
                return false;
            }
            Uri parse = Uri.parse("market://details?id=" + errorDisplayActivity.packageName);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.addFlags(337641472);
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Works like isGooglePlayInstalled but for the second market package, querying a details URI
     * built from this app's own package name; failures are swallowed and yield false.
     */
    public static boolean isHuaweiAppMarketInstalled(Context context) {
        try {
            Uri parse = Uri.parse("appmarket://details?id=" + context.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.setPackage("com.huawei.appmarket");
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    if (resolveInfo != null && "com.huawei.appmarket".equals(resolveInfo.activityInfo.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            GBApplication.isLogEnabled();
        }
        return false;
    }

    public static boolean openInHuaweiAppMarket(Context context) {
        try {
            if (!isHuaweiAppMarketInstalled(context)) {
                return false;
            }
            // The URI comes from a string resource, not from a package argument, so this opens the
            // same configured page whichever caller asks.
            Uri parse = Uri.parse(context.getResources().getString(R.string.huawei_download_link));
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.addFlags(337641472);
            intent.setPackage("com.huawei.appmarket");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.getMessage();
            GBApplication.isLogEnabled();
            return false;
        }
    }

    /**
     * Requires non-null apkFileName and downloadUrl; a missing field, a null errorDisplayActivity
     * or a failed activity start all return false instead of propagating.
     */
    public static boolean openInstallUrl(Context context, CompanionAppInfo errorDisplayActivity) {
        try {
            if (errorDisplayActivity == null || errorDisplayActivity.apkFileName == null) {
                throw new Exception("Apk name is mandatory for installation!");
            }
            if (errorDisplayActivity.downloadUrl == null) {
                throw new Exception("Installation Url is mandatory for installation!");
            }
            // Only downloadUrl is trimmed before packageName is appended, so " base?id= " plus
            // "a.b" becomes "base?id=a.b".
            Uri parse = Uri.parse(errorDisplayActivity.downloadUrl.trim() + errorDisplayActivity.packageName);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(parse);
            // setFlags replaces any earlier flags; FLAG_ACTIVITY_NEW_TASK lets a non-Activity
            // context start the viewer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when exactly one activity answers a MAIN/LAUNCHER intent aimed at the explicit
     * packageName and launchActivityName component. Null inputs and query failures are rethrown as
     * a new Exception whose message is the fixed prefix followed by the original message.
     */
    public static boolean isSingleLauncherActivity(Context context, CompanionAppInfo errorDisplayActivity) throws Exception {
        try {
            if (errorDisplayActivity != null && errorDisplayActivity.launchActivityName != null && errorDisplayActivity.packageName != null) {
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setComponent(new ComponentName(errorDisplayActivity.packageName, errorDisplayActivity.launchActivityName));
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
                return queryIntentActivities != null && queryIntentActivities.size() == 1;
            }
            throw new Exception("launcherName, launcherPackageName  or context can not be null!");
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("Error on querying apk. Error detail: ");
            sb.append(e.getMessage());
            throw new Exception(sb.toString());
        }
    }

    /**
     * Returns the installed versionCode of package str, or 0 when it is not installed or the
     * lookup fails, so a real 0 cannot be told apart from absence.
     */
    public static int getVersionCode(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(str, 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }
}
