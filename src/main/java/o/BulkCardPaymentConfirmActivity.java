package o;

import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson adapter for PaymentConfirmData. Fields are read by the numeric ids FieldNameReader returns
 * and written under the names FieldWriter emits, so the JSON keys are whatever those helpers map
 * the ids to.
 */
public final class BulkCardPaymentConfirmActivity extends TypeAdapter implements ContentTypeMarker {

    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;
    private Gson gson;

    public BulkCardPaymentConfirmActivity(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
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
        PaymentConfirmData confirmData = (PaymentConfirmData)value;
        Gson gson = this.gson;
        FieldNameWriter fw = this.fieldWriter;
        writer.beginObject();
        if (confirmData != confirmData.campaignMap) {
            fw.writeFieldName(writer, 33);
            // The type token carries the full generic type, so the nested lists are handled as
            // lists of AppCampaignOutput rather than untyped maps.
            CampaignMapType token = new CampaignMapType();
            HashMap<String, ArrayList<AppCampaignOutput>> campaignMap = confirmData.campaignMap;
            CampaignListWithHeaderInput.getAdapterForToken(gson, token, campaignMap).write(writer, campaignMap);
        }
        if (confirmData != confirmData.idList) {
            fw.writeFieldName(writer, 25);
            IdListType token = new IdListType();
            ArrayList<String> idList = confirmData.idList;
            CampaignListWithHeaderInput.getAdapterForToken(gson, token, idList).write(writer, idList);
        }
        if (confirmData != confirmData.notificationMap) {
            fw.writeFieldName(writer, 39);
            NotificationMapType token = new NotificationMapType();
            HashMap<String, ArrayList<NotificationOutput>> notificationMap = confirmData.notificationMap;
            CampaignListWithHeaderInput.getAdapterForToken(gson, token, notificationMap).write(writer, notificationMap);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PaymentConfirmData result = new PaymentConfirmData();
        Gson gson = this.gson;
        FieldNameReader fr = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fr.readFieldId(reader);
            // Peeked before the switch so each known field can tell null from a value. An explicit
            // null sets the field to null and consumes the token with nextNull.
            boolean notNullToken = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 296: {
                    if (notNullToken) {
                        NotificationMapType token = new NotificationMapType();
                        result.notificationMap = (HashMap<String, ArrayList<NotificationOutput>>)gson.getAdapter(token).read(reader);
                    } else {
                        result.notificationMap = null;
                        reader.nextNull();
                    }
                    continue;
                }
                case 367: {
                    if (notNullToken) {
                        IdListType token = new IdListType();
                        result.idList = (ArrayList<String>)gson.getAdapter(token).read(reader);
                    } else {
                        result.idList = null;
                        reader.nextNull();
                    }
                    continue;
                }
                case 326: {
                    if (notNullToken) {
                        CampaignMapType token = new CampaignMapType();
                        result.campaignMap = (HashMap<String, ArrayList<AppCampaignOutput>>)gson.getAdapter(token).read(reader);
                    } else {
                        result.campaignMap = null;
                        reader.nextNull();
                    }
                    continue;
                }
                // Unknown ids are skipped, so extra keys in the input are ignored instead of
                // failing the read. Keys that never appear leave the field at its default.
                default: {
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return result;
    }
}
