package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Whether another app is installed and signed by the expected certificate: the SHA-1 of its first
 * signing certificate, in lower-case hex, must equal the given signature.
 */
public final class PackageVerifier {

    public static boolean isInstalled(Context context, String packageName, String signature) {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 64);
            if (info.signatures == null || info.signatures.length == 0) {
                return false;
            }
            return Hex.encodeHexString(DigestUtils.sha1(info.signatures[0].toByteArray())).equalsIgnoreCase(signature);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
