/*
 * Converts Status objects to and from JSON through Gson, naming fields by numeric ids through a
 * FieldNameWriter and a FieldNameReader. Writing emits the intent, pending intent, status code and
 * message, then lets the Status write its remaining fields. Reading loops over the keys, fills the
 * four fields it knows and passes every other id to the Status itself. Both directions must agree
 * with the Status's own methods on the ids they use.
 */
package o;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.client.Status;

import java.io.IOException;

public final class StatusTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIds;
    private FieldNameWriter fieldWriter;

    public StatusTypeAdapter(Gson gson, FieldNameReader fieldIds, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Status status = (Status) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) status != status.intent) {
            fieldWriter.writeFieldName(jsonWriter, 22);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, Intent.class, status.intent).write(jsonWriter, status.intent);
        }
        if ((Object) status != status.pendingIntent) {
            fieldWriter.writeFieldName(jsonWriter, 8);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, PendingIntent.class, status.pendingIntent).write(jsonWriter, status.pendingIntent);
        }
        // The status code is a primitive int, so it is written under id 67 every time, unlike the
        // reference fields, which sit behind a check.
        fieldWriter.writeFieldName(jsonWriter, 67);
        jsonWriter.value(Integer.valueOf(status.statusCode));
        if ((Object) status != status.statusMessage) {
            fieldWriter.writeFieldName(jsonWriter, 153);
            jsonWriter.value(status.statusMessage);
        }
        // The Status writes its remaining fields itself before the object is closed.
        status.read(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Status status = new Status();
        Gson gson = this.gson;
        FieldNameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIds.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Ids 93, 169, 228 and 309 are the fields known here, and any other id is delegated to
            // the Status.
            switch (readFieldId) {
                case 93:
                    if (notNull) {
                        try {
                            // A number that is not an int raises NumberFormatException, which is
                            // rethrown as JsonSyntaxException.
                            status.statusCode = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null status code leaves the field at its default value and breaks out to
                    // the nextNull call below, which consumes the token.
                    break;
                case 169:
                    if (notNull) {
                        // A boolean is accepted and stored as text, so true becomes "true". Other
                        // tokens are read with nextString.
                        status.statusMessage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    status.statusMessage = null;
                    break;
                case 228:
                    if (notNull) {
                        status.intent = gson.getAdapter(Intent.class).read(jsonReader);
                        continue;
                    }
                    status.intent = null;
                    break;
                case 309:
                    if (notNull) {
                        status.pendingIntent = gson.getAdapter(PendingIntent.class).read(jsonReader);
                        continue;
                    }
                    status.pendingIntent = null;
                    break;
                default:
                    // The Status must consume the value itself, so the loop continues without
                    // calling nextNull.
                    status.RemoteActionCompatParcelizer(gson, jsonReader, readFieldId);
                    continue;
            }
            // A known field holding JSON null is consumed here
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return status;
    }
}
