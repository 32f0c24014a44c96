/*
 * Callback that receives a device id as a string result.
 */
package o;

public interface DeviceIdListener {
    void onDeviceIdReceived(String result);
}
