/*
 * Converts FbAppIdItem objects to and from JSON for Gson, with field names handled by numeric ids.
 * write asks the FieldNameWriter to emit the name for each id, and read asks the FieldNameReader
 * for the id of each incoming name and dispatches on it. Only the string fields primary and
 * secondary and the Boolean flag are handled, and read skips any other field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FbAppIdAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader fieldMap;
    private Gson gson;
    private FieldNameWriter helper;

    public FbAppIdAdapter(Gson gson, FieldNameReader fieldMap, FieldNameWriter helper) {
        this.gson = gson;
        this.fieldMap = fieldMap;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FbAppIdItem model = (FbAppIdItem) obj;
        FieldNameWriter helper = this.helper;
        jsonWriter.beginObject();
        if ((Object) model != model.primary) {
            helper.writeFieldName(jsonWriter, 463);
            jsonWriter.value(model.primary);
        }
        // flag has no guard, so it is written on every call.
        helper.writeFieldName(jsonWriter, 391);
        jsonWriter.value(model.flag);
        if ((Object) model != model.secondary) {
            helper.writeFieldName(jsonWriter, 309);
            jsonWriter.value(model.secondary);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null item, and the token is consumed so the reader stays correctly
        // positioned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FbAppIdItem model = new FbAppIdItem();
        Gson gson = this.gson;
        FieldNameReader fieldMap = this.fieldMap;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = fieldMap.readFieldId(jsonReader);
            // Checked before dispatch because each field branch must consume a null token itself.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (key != 64) {
                if (key == 84) {
                    if (hasValue) {
                        // A boolean token is accepted and stored as the text true or false; any
                        // other token is read with nextString.
                        model.secondary = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        model.secondary = null;
                        jsonReader.nextNull();
                    }
                } else if (key != 145) {
                    jsonReader.skipValue();
                } else {
                    if (hasValue) {
                        model.flag = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        // A null flag leaves the field at its default instead of setting it to
                        // null.
                        jsonReader.nextNull();
                    }
                }
            } else {
                if (hasValue) {
                    model.primary = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    model.primary = null;
                    jsonReader.nextNull();
                }
            }
        }
        jsonReader.endObject();
        return model;
    }
}
