/*
 * Describes one companion app that can be installed and launched: its display name, APK file name,
 * package, launch activity and download address. forPackage builds one for either of two known
 * packages.
 */
package o;

public final class CompanionAppInfo {
    public String apkFileName;
    public String launchActivityName;
    public String appName;
    public String downloadUrl;
    public String packageName;

    // install details of a supported companion app, or null for any other package
    public static CompanionAppInfo forPackage(String packageName, String otherPackageName) {
        CompanionAppInfo errorDisplayActivity = null;
        // The given package is trimmed and compared ignoring case. This branch is tested first, so
        // it wins if otherPackageName names the same package, and a null packageName throws.
        if ("com.solrotro.bonusapp".equalsIgnoreCase(packageName.trim())) {
            errorDisplayActivity = new CompanionAppInfo();
            errorDisplayActivity.appName = "Bonus";
            errorDisplayActivity.apkFileName = "bonusapplication_phone_test_app.apk";
            errorDisplayActivity.packageName = "com.solrotro.bonusapp";
            errorDisplayActivity.launchActivityName = "com.solrotro.bonusapp.activity.TestActivity";
            errorDisplayActivity.downloadUrl = "https://play.google.com/store/apps/details?id=";
        } else if (otherPackageName.equalsIgnoreCase(packageName.trim())) {
            errorDisplayActivity = new CompanionAppInfo();
            errorDisplayActivity.appName = "Cep Sifrematik";
            errorDisplayActivity.apkFileName = "Cep Sifrematik.apk";
            // Stores otherPackageName as it was passed, not the trimmed input.
            errorDisplayActivity.packageName = otherPackageName;
            errorDisplayActivity.launchActivityName = "biz.mobinex.android.apps.cep_sifrematik.A";
            errorDisplayActivity.downloadUrl = "http://apps.example/SWP/?ID=49465";
        }
        return errorDisplayActivity;
    }
}
