/*
 * Parses JSON from an input stream with one shared Gson: one method builds a getPartnerParameters
 * from a parsed getGoogleAdId, the other wraps a string-keyed map in getIsClick. Neither throws; a
 * parse failure yields getPartnerParameters.IconCompatParcelizer or an empty getIsClick.
 */
package o;

import com.rensatec.cellscore.web.deserializer.ChannelConnectionDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public final class CellsJsonStreamParser {
    private final setInstallBeginTimeServerInSeconds read = new setInstallBeginTimeServerInSeconds();
    /**
     * Registering ChannelConnectionDeserializer makes every addPartnerParameter value in the JSON
     * go through it, in both methods.
     */
    private final Gson IconCompatParcelizer = new GsonBuilder().registerTypeAdapter(addPartnerParameter.class, new ChannelConnectionDeserializer()).create();

    public final getPartnerParameters RemoteActionCompatParcelizer(InputStream inputStream) {
        try {
            // The parsed object is turned into the result by the static write of
            // setInstallBeginTimeServerInSeconds.
            return setInstallBeginTimeServerInSeconds.write(this.IconCompatParcelizer.fromJson(new InputStreamReader(inputStream), getGoogleAdId.class));
        } catch (Exception e) {
            e.getMessage();
            return getPartnerParameters.IconCompatParcelizer;
        }
    }

    public final getIsClick read(InputStream inputStream) {
        try {
            // The anonymous TypeToken subclass keeps Map<String, Object> at runtime; JSON that is
            // not an object fails and falls to the empty result.
            return new getIsClick((Map) this.IconCompatParcelizer.fromJson(new InputStreamReader(inputStream), new TypeToken<Map<String, Object>>() {
            }.getType()));
        } catch (Exception e) {
            e.getMessage();
            return new getIsClick();
        }
    }
}
