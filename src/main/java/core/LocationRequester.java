/*
 * Forwards a location request: it checks that request info is present, logs it, records its
 * callback in the registry, then submits it to the shared location engine.
 */
package core;

public final class LocationRequester {
    public LocationRequestRegistry helper = new LocationRequestRegistry();

    public final void requestLocation(LocationRequestEntry request) {
        if (request.requestInfo == null) {
            LocationLog.info("NLPProvider", "locationRequest is invalid");
            return;
        }
        LocationLog.info("NLPProvider", "requestLocation, LocationRequest is " + request.requestInfo.getLocationRequest().toString());
        // Registration comes before submission, so the callback is already recorded when the
        // engine receives the request.
        this.helper.register(request.requestInfo, request.callback);
        LocationEngine.getInstance().submit(request.requestInfo);
    }
}
