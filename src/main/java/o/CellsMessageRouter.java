package o;

import com.rensatec.cellscore.web.data.CellsMessage;

/**
 * Picks the response handler for a cells message by looking its path up in the route map of the
 * getGdprPath model; the deeplink listener, built from the deeplink view, and the tracker are held
 * alongside.
 */
public class CellsMessageRouter {
    public final getOnDeeplinkResponseListener deeplinkListener;
    private final getGdprPath deeplinkModel;
    public final setDefaultTracker tracker;

    public CellsMessageRouter(ActivityHandler$DeeplinkView deeplinkView, getGdprPath deeplinkModel, setDefaultTracker tracker) {
        this.deeplinkModel = deeplinkModel;
        this.deeplinkListener = new getOnDeeplinkResponseListener(deeplinkView);
        this.tracker = tracker;
    }

    public final getOnAttributionChangedListener findListener(CellsMessage cellsMessage) {
        getGdprPath model = this.deeplinkModel;
        // Lookup is by exact path; if "/webview" is also missing from the map, the result is null.
        String path = cellsMessage.ResultReceiver();
        getOnAttributionChangedListener responseConfiguration = model.routes.get(path);
        // Unknown paths fall back to the generic webview handler.
        return responseConfiguration == null ? model.routes.get("/webview") : responseConfiguration;
    }
}
