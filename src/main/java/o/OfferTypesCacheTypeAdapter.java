/*
 * Serializes an OfferTypesCache's three collections, campaigns by key, a key list and
 * notifications by key, each through the Gson adapter for its generic type token. Writing emits
 * one JSON object with the three entries in a fixed order; reading accepts them in any order,
 * skips unknown ones and leaves absent ones at their default.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import core.AppCampaignMapType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson adapter for OfferTypesCache. Fields are read by the numeric ids FieldNameReader returns
 * and written under the names FieldWriter emits, so the JSON keys are whatever those helpers map
 * the ids to.
 */
public final class OfferTypesCacheTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;
    private Gson gson;

    public OfferTypesCacheTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        OfferTypesCache confirmData = (OfferTypesCache)value;
        Gson gson = this.gson;
        FieldNameWriter fw = this.fieldWriter;
        writer.beginObject();
        if ((Object) confirmData != confirmData.campaignsByKey) {
            // Output order is campaigns, keys, notifications; the ids passed here differ from the
            // ids matched in read, so fieldWriter and fieldReader must map both to the same key
            // names for output to read back.
            fw.writeFieldName(writer, 33);
            AppCampaignMapType token = new AppCampaignMapType();
            HashMap<String, ArrayList<AppCampaignOutput>> campaignMap = confirmData.campaignsByKey;
            // The adapter comes from RuntimeTypeAdapterChooser given the declared token and the
            // actual map, and writes the map in place.
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, token, campaignMap).write(writer, campaignMap);
        }
        if ((Object) confirmData != confirmData.keys) {
            fw.writeFieldName(writer, 25);
            StringListTypeToken token = new StringListTypeToken();
            ArrayList<String> idList = confirmData.keys;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, token, idList).write(writer, idList);
        }
        if ((Object) confirmData != confirmData.notificationsByKey) {
            fw.writeFieldName(writer, 39);
            NotificationMapTypeToken token = new NotificationMapTypeToken();
            HashMap<String, ArrayList<NotificationOutput>> notificationMap = confirmData.notificationsByKey;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, token, notificationMap).write(writer, notificationMap);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever the no-argument constructor sets.
        OfferTypesCache result = new OfferTypesCache();
        Gson gson = this.gson;
        FieldNameReader fr = this.fieldReader;
        reader.beginObject();
        // Each key is turned into a numeric id first; the peek that follows sees the value token,
        // so a JSON null is told apart before any adapter runs.
        while (reader.hasNext()) {
            int fieldId = fr.readFieldId(reader);
            boolean notNullToken = reader.peek() != JsonToken.NULL;
            // If a key appears twice, the later value replaces the earlier one.
            switch (fieldId) {
                case 296: {
                    if (notNullToken) {
                        NotificationMapTypeToken token = new NotificationMapTypeToken();
                        result.notificationsByKey = gson.getAdapter(token).read(reader);
                    } else {
                        // An explicit null clears the field and nextNull consumes it, keeping the
                        // reader in step with the next key.
                        result.notificationsByKey = null;
                        reader.nextNull();
                    }
                    // continue moves to the next loop pass, so no case falls through to default.
                    continue;
                }
                case 367: {
                    if (notNullToken) {
                        StringListTypeToken token = new StringListTypeToken();
                        result.keys = gson.getAdapter(token).read(reader);
                    } else {
                        result.keys = null;
                        reader.nextNull();
                    }
                    continue;
                }
                case 326: {
                    if (notNullToken) {
                        AppCampaignMapType token = new AppCampaignMapType();
                        result.campaignsByKey = gson.getAdapter(token).read(reader);
                    } else {
                        result.campaignsByKey = null;
                        reader.nextNull();
                    }
                    continue;
                }
                default: {
                    // Unknown ids have their whole value skipped, nested objects included, so
                    // extra keys are ignored.
                    reader.skipValue();
                }
            }
        }
        // endObject requires every entry to be consumed, which each case above does.
        reader.endObject();
        return result;
    }
}
