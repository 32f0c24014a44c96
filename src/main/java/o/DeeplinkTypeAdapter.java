/*
 * Serializes and parses a PageRequest with a page string and a params map as a JSON object.
 * Writing emits each member under a numeric name id and hands the map to an adapter picked at
 * runtime. Reading turns each member name into an id, fills the matching field and skips unknown
 * ids, and JSON null maps to a null object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Gson adapter for PageRequest. Member names are written and read as numeric ids through the name
 * writer and reader, not as string literals.
 */
public final class DeeplinkTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
    /**
     * Turns each member name read from JSON into the int id that read compares against.
     */
    private FieldNameReader fieldNames;
    private Gson gson;
    /**
     * Writes a numeric id as a member name; write uses ids 282 and 210.
     */
    private FieldNameWriter nameWriter;

    public DeeplinkTypeAdapter(final Gson gson, final FieldNameReader fieldNames, final FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final PageRequest deeplinkData = (PageRequest)value;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object)deeplinkData != deeplinkData.page) {
            nameWriter.writeFieldName(jsonWriter, 282);
            jsonWriter.value(deeplinkData.page);
        }
        if ((Object)deeplinkData != deeplinkData.params) {
            nameWriter.writeFieldName(jsonWriter, 210);
            final Adjust mapTypeToken = new Adjust();
            final Map<String, Object> params = deeplinkData.params;
            // The adapter is chosen from both the map type token and the actual params value, so
            // the map's runtime type can affect how it is written.
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, mapTypeToken, params).write(jsonWriter, params);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final PageRequest deeplinkData = new PageRequest();
        final Gson gson = this.gson;
        final FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldNames.readFieldId(jsonReader);
            boolean b;
            if (jsonReader.peek() != JsonToken.NULL) {
                b = true;
            }
            else {
                b = false;
            }
            // Dispatch on id: 51 fills params, 343 fills page, and any other id has its whole
            // value skipped, nested content included.
            if (fieldId != 51) {
                if (fieldId != 343) {
                    jsonReader.skipValue();
                    continue;
                }
                if (b) {
                    String nextString;
                    // A JSON boolean is accepted for page and stored as its text, so true becomes
                    // the string "true".
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        nextString = jsonReader.nextString();
                    }
                    else {
                        nextString = Boolean.toString(jsonReader.nextBoolean());
                    }
                    deeplinkData.page = nextString;
                    continue;
                }
                deeplinkData.page = null;
            }
            else {
                if (b) {
                    deeplinkData.params = gson.getAdapter(new Adjust()).read(jsonReader);
                    continue;
                }
                deeplinkData.params = null;
            }
            // Reached only for a JSON null on a known member: the field was set to null above, and
            // the null token must still be consumed before the next name is read.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return deeplinkData;
    }
}
