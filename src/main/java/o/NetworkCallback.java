/*
 * A final NetworkKit.Callback subclass that adds nothing and overrides nothing.
 */
package o;

import com.huawei.hms.network.NetworkKit;

public final class NetworkCallback extends NetworkKit.Callback {
}
