/*
 * Parses a JSON string with a default Gson instance into a getDefaultInstance object and returns
 * what the static setInstallBeginTimeInSeconds.read makes of that object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonJsonStringParser implements launchSdkClickResponseTasks {
    private final Gson ResultReceiver = new GsonBuilder().create();
    private final setInstallBeginTimeInSeconds write = new setInstallBeginTimeInSeconds();

    @Override // o.launchSdkClickResponseTasks
    public final Object ResultReceiver(String json) {
        return setInstallBeginTimeInSeconds.read(this.ResultReceiver.fromJson(json, getDefaultInstance.class));
    }
}
