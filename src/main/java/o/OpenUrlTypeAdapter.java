/*
 * Gson adapter that turns a LocaleInfo into a JSON object holding a string value and a nested
 * LocaleDetails, and back. Field names go through the injected FieldNameWriter on output and
 * FieldNameReader on input, which work with integer ids rather than strings; read maps the ids it
 * knows to LocaleInfo fields and skips the rest.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OpenUrlTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldSelector;
    private FieldNameWriter envType;

    public OpenUrlTypeAdapter(Gson gson, FieldNameReader fieldSelector, FieldNameWriter envType) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.envType = envType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            LocaleInfo localeInfo = (LocaleInfo) obj;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.envType;
            jsonWriter.beginObject();
            if ((Object) localeInfo != localeInfo.value) {
                nameWriter.writeFieldName(jsonWriter, 48);
                jsonWriter.value(localeInfo.value);
            }
            if ((Object) localeInfo != localeInfo.details) {
                // The adapter for details is picked by RuntimeTypeAdapterChooser from the declared
                // LocaleDetails type and the value itself, whereas read uses Gson's adapter for
                // the declared type.
                TypeAdapter adapter = RuntimeTypeAdapterChooser.getAdapterFor(gson, LocaleDetails.class, localeInfo.details);
                nameWriter.writeFieldName(jsonWriter, 379);
                adapter.write(jsonWriter, localeInfo.details);
            }
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LocaleInfo localeInfo = new LocaleInfo();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // A JSON null is consumed with nextNull so the reader moves past it, and the field is
            // set to null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex == 76) {
                if (hasValue) {
                    localeInfo.details = gson.getAdapter(LocaleDetails.class).read(jsonReader);
                } else {
                    localeInfo.details = null;
                    jsonReader.nextNull();
                }
            } else if (fieldIndex == 315) {
                if (hasValue) {
                    // A JSON boolean is stored as "true" or "false"; other tokens go through
                    // nextString, so a number is kept in its textual form.
                    localeInfo.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    localeInfo.value = null;
                    jsonReader.nextNull();
                }
            } else {
                // Unknown ids are skipped whole, nested objects included, so unrecognised members
                // don't break parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return localeInfo;
    }
}
