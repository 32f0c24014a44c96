/*
 * Gson type adapter for NotificationGroupData, whose single map field is serialized under numeric
 * field ids resolved by FieldNameWriter and FieldNameReader rather than literal names. write emits
 * that one field inside an object and picks the map's adapter through RuntimeTypeAdapterChooser
 * from the token and the current value. read walks the object, keeps only the matching field and
 * skips every other field.
 */
package app;

import o.RuntimeTypeAdapterChooser;
import o.NotificationGroupData;
import o.NotificationMapTypeToken;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class NotificationGroupDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldReader;

    private FieldNameWriter fieldWriter;

    public NotificationGroupDataAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        super();
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value writes a JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue();
        }
        else {
            NotificationGroupData data = (NotificationGroupData) value;
            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldWriter;
            writer.beginObject();
            // Always true, so the field is written even when it is null
            if ((Object) data != data.notificationsByKey) {
                fieldWriter.writeFieldName(writer, 39);
                NotificationMapTypeToken token = new NotificationMapTypeToken();
                HashMap<String, ArrayList<NotificationOutput>> notificationsByGroup = data.notificationsByKey;
                RuntimeTypeAdapterChooser.getAdapterForToken(gson, token, notificationsByGroup).write(writer, notificationsByGroup);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and yields null rather than an empty NotificationGroupData.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        NotificationGroupData data = new NotificationGroupData();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each key is turned into an id first. Any id other than 296 has its value skipped, so
            // unknown fields leave the object unchanged, and if the matching field appears twice
            // the later value wins.
            int fieldId = fieldReader.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldId != 296) {
                reader.skipValue();
                continue;
            }
            if (notNull) {
                data.notificationsByKey = (HashMap) gson.getAdapter(new NotificationMapTypeToken()).read(reader);
                continue;
            }
            // An explicit null clears the field, and the null token must still be consumed so the
            // reader moves on to the next name.
            data.notificationsByKey = null;
            reader.nextNull();
        }
        reader.endObject();
        return data;
    }
}
