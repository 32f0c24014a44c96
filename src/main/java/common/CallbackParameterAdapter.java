/*
 * Serializes CallbackParameter objects to and from JSON objects for Gson, with field names handled
 * as numeric ids through the FieldNameReader and FieldNameWriter given at construction. write
 * emits the data member through an adapter chosen for its runtime value and writes the value
 * member as a string. read walks the object's entries, fills a new CallbackParameter and discards
 * any entry whose id it does not handle.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class CallbackParameterAdapter extends TypeAdapter<CallbackParameter>
        implements GeneratedAdapter {

    private Gson gson;

    private FieldNameReader idReader;

    private FieldNameWriter idWriter;

    public CallbackParameterAdapter(
            Gson gson, FieldNameReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, CallbackParameter obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        // The data entry is written only when obj.data is not the same reference as obj itself.
        // RuntimeTypeAdapterChooser picks the adapter from the declared CallbackData type and the
        // actual object.
        if ((Object) obj != obj.data) {
            idWriter.writeFieldName(jsonWriter, 138);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, CallbackData.class, obj.data).write(jsonWriter, obj.data);
        }
        if ((Object) obj != obj.value) {
            idWriter.writeFieldName(jsonWriter, 489);
            jsonWriter.value(obj.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final CallbackParameter read(JsonReader jsonReader) throws IOException {
        boolean present;
        // A JSON null yields a null parameter, and skipValue consumes the token so the reader is
        // left positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CallbackParameter parameter = new CallbackParameter();
        Gson gson = this.gson;
        FieldNameReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric ids by the reader's name table.
            int fieldId = idReader.readFieldId(jsonReader);
            // This is checked before dispatch so that a JSON null can be consumed by nextNull at
            // the end of the loop, leaving the matching member null.
            if (jsonReader.peek() != JsonToken.NULL) {
                present = true;
            } else {
                present = false;
            }
            if (fieldId != 28) {
                if (fieldId != 437) {
                    // Entries with any other id are skipped whole, nested objects included, so
                    // unknown fields do not break parsing.
                    jsonReader.skipValue();
                    continue;
                }
                if (present) {
                    parameter.data =
                            gson.getAdapter(CallbackData.class).read(jsonReader);
                    continue;
                }
                parameter.data = null;
            } else {
                if (present) {
                    // A JSON boolean is stored as the text "true" or "false". Other tokens go
                    // through nextString, which in Gson also accepts numbers and returns their
                    // text.
                    parameter.value =
                            jsonReader.peek() != JsonToken.BOOLEAN
                                    ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                parameter.value = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return parameter;
    }
}
