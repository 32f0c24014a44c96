/*
 * Obtains a credential by first trying a key-store-backed handler and, if that throws anything,
 * retrying with a handler that uses the wrapped-key helper built in the constructor. Both attempts
 * pass the device ID, the app ID and the two caller strings, and storageType records which path
 * was used last.
 */
package o;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

public class CredentialApplier {
    public String appId;
    public Context context;
    public DeviceIdProvider deviceId;
    public CredentialClient credentialClient;
    public NetworkCapability networkCapability;
    public String storageType;
    public WrappedKeyHandler wrappedKey;

    public CredentialApplier(CredentialClient credentialClient, Context context, NetworkCapability networkCapability, DeviceIdProvider deviceId, String appId) {
        this.credentialClient = credentialClient;
        this.context = context;
        this.networkCapability = networkCapability;
        this.appId = appId;
        this.deviceId = deviceId;
        this.wrappedKey = new WrappedKeyHandler(context, deviceId, networkCapability);
    }

    public final Credential applyCredential(String str, String str2) throws CredentialException {
        try {
            // Set before the attempt, so after a fallback it reads "Kid" even if the second
            // attempt also fails; any exception from the second handler propagates to the caller.
            this.storageType = "AndroidKS";
            return new KeyStoreCredentialHandler(this.credentialClient, this.context, this.networkCapability).applyCredential(this.deviceId.getDeviceId(), this.appId, str, str2);
        } catch (Throwable th) {
            // Fall back to the wrapped-key handler when the Android key store fails
            this.storageType = "Kid";
            CredentialLog.log("CredentialManager", "applyCredential use KeyStoreHandler get exception: " + th.getMessage(), new Object[0]);
            return new KidCredentialHandler(this.credentialClient, this.context, this.networkCapability, this.wrappedKey).applyCredential(this.deviceId.getDeviceId(), this.appId, str, str2);
        }
    }
}
