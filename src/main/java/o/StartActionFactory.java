/*
 * Receives a DeviceInfo on start and maps a name and AdjustLinkResolution to getAppVersion.
 */
package o;

public interface StartActionFactory {
    void onStart(DeviceInfo deviceInfo);

    getAppVersion startAction(String name, AdjustLinkResolution startPoint);
}
