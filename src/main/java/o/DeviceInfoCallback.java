/*
 * Callback interface that receives one ReadDeviceInfoOnceEnabled value.
 */
package o;

public interface DeviceInfoCallback
{
    void onDeviceInfo(ReadDeviceInfoOnceEnabled p0);
}
