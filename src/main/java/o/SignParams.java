/*
 * Builds the app signing string by joining the app id and auth code.
 */
package o;

import android.text.TextUtils;

public final class SignParams {
    public String appId;
    public String authCode;
    public String nonce;

    public final String buildSignStr() throws AuthException {
        // A null or empty app id or auth code throws with code 2001; the nonce is not used, and
        // for example "a" and "b" give "a.b".
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(authCode)) {
            throw new AuthException(2001L, "Get AppAuthtication signStr error");
        }
        return appId + "." + authCode;
    }

}
