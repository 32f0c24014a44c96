/*
 * Declares three accessors, each returning a different type.
 */
package o;

public interface setCallbackId {
    resumeSending IconCompatParcelizer();
    setOnDeeplinkResponseListener RemoteActionCompatParcelizer();
    getFireAdvertisingIdBypassConditions ResultReceiver();
}
