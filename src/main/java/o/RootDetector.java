package o;

import android.os.Build;

import agent.Global;
import agent.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Detects if the device is rooted.
 */
public final class RootDetector {

    private static final String TAG = Global.logTagPrefix + "RootDetector";

    private static final File SUPERUSER_APK = new File("/system/app/Superuser.apk");

    private static final String[] SU_COMMANDS = {"/system/xbin/which", "su"};

    /**
     * Does the parsing of Build.TAG
     *
     * @return true if device has test-keys, false otherwise
     */
    private static boolean hasTestKeys() {
        // test-keys in the build tags means the build was signed with test keys instead of release
        // keys.
        final String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * Checks if the superuser.apk is existing.
     *
     * @return True if superuser.apk exists on the device, false otherwise
     */
    private static boolean hasSuperuserApk() {
        try {
            // exists() can throw, for example a SecurityException; any exception counts as not
            // found.
            return SUPERUSER_APK.exists();
        } catch (Exception e) {
            if (Global.debugEnabled) {
                Utility.logDebug();
            }
        }
        return false;
    }

    /**
     * Tries to execute the 'su' binary using 'which su'
     *
     * @return true if su binary is found, false otherwise
     */
    private static boolean hasSuBinary() {
        Process process = null;
        try {
            // Runs which by absolute path; if which is missing or cannot be started, the check
            // reports false.
            process = Runtime.getRuntime().exec(SU_COMMANDS);
        } catch (final Exception ignored) {
            return false;
        }
        List<String> response = null;
        BufferedReader reader = null;
        try {
            response = new ArrayList<String>();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                 final String line = reader.readLine();
                 if (line != null) {
                     response.add(line);
                 } else {
                     break;
                 }
            }
            // Any output line counts as a hit, because which prints a path only when su is found.
            return response.size() > 0;
        } catch (Exception e) {
            if (Global.debugEnabled) {
                Utility.logDebug();
            }
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                if (Global.debugEnabled) {
                    Utility.logDebug();
                }
            }
            process.destroy();
        }
        // Reached only when reading failed, so the result here is always false.
        return false;
    }

    /**
     * Checks if the test keys exist, the superuser.apk exists or the su binary
     * might exist on the device.
     *
     * @return True if any of these was found, false otherwise
     */
    public static boolean isRooted() {
        // Cheapest checks first; || stops at the first hit, so the su process starts only when
        // both other checks are false.
        return hasTestKeys() || hasSuperuserApk() || hasSuBinary();
    }
}
