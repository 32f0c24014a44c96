/*
 * Forwards both String,String operations to a cipher chosen by type. When no cipher is chosen, it
 * logs and returns the first argument unchanged.
 */
package o;

import android.os.Build;

import com.huawei.location.lite.common.security.OpensslSm4Security;

public final class LocationCipherProxy implements OpenProvisionWithHeaderInput {
    /**
     * Final and set to 3 by the only constructor, so only the type 3 branch of createCipher runs.
     */
    private final int type;

    public LocationCipherProxy() {
        this.type = 3;
    }

    @Override
    public final String IconCompatParcelizer(String str, String str2) {
        // A new cipher is built on every call; nothing is cached between calls.
        OpenProvisionWithHeaderInput cipher = createCipher();
        if (cipher == null) {
            isWithToken.read("LocationSecurityManager", "locationCipher is null");
            return str;
        }
        return cipher.IconCompatParcelizer(str, str2);
    }

    @Override
    public final String read(String str, String str2) {
        OpenProvisionWithHeaderInput cipher = createCipher();
        if (cipher == null) {
            isWithToken.read("LocationSecurityManager", "locationCipher is null");
            return str;
        }
        return cipher.read(str, str2);
    }

    private OpenProvisionWithHeaderInput createCipher() {
        int i = this.type;
        if (i == 1) {
            return new setListContinueReferenceId();
        }
        if (i == 2) {
            return new OpensslSm4Security();
        }
        if (i != 3) {
            if (i != 4) {
                return null;
            }
            return new CurrentAndFuturePeriodTrxWithHeaderInput();
        } else if (Build.VERSION.SDK_INT >= 23) {
            return new setContinueTst();
        } else {
            return new CurrentAndFuturePeriodTrxWithHeaderInput();
        }
    }
}
