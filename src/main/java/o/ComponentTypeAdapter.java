/*
 * Converts a NamedDataItemContainer to and from JSON through Gson. Field names are written and
 * read through the injected FieldNameWriter and FieldNameReader as numeric ids rather than literal
 * strings. Writing emits an object with one list field under id 398. Reading builds a fresh
 * container and fills its read list only for field id 226, skipping every other field. In both
 * directions the list items are handled by the adapter Gson supplies for
 * NamedDataItemListTypeToken.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ComponentTypeAdapter extends TypeAdapter<NamedDataItemContainer> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter m;
    private FieldNameReader name;

    public ComponentTypeAdapter(Gson gson, FieldNameReader name, FieldNameWriter m) {
        this.gson = gson;
        this.name = name;
        this.m = m;
    }

    @Override
    public final void write(JsonWriter jsonWriter, NamedDataItemContainer component) throws IOException {
        // A null container is written as JSON null, matching read, which returns null for a JSON
        // null token.
        if (component == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter environmentType = this.m;
        jsonWriter.beginObject();
        if (component != component.read) {
            environmentType.writeFieldName(jsonWriter, 398);
            NamedDataItemListTypeToken listType = new NamedDataItemListTypeToken();
            List<NamedDataItem> list = component.read;
            // The list is written with the adapter Gson resolves for the NamedDataItemListTypeToken type.
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, listType, list).write(jsonWriter, list);
        }
        jsonWriter.endObject();
    }

    @Override
    public final NamedDataItemContainer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NamedDataItemContainer component = new NamedDataItemContainer();
        Gson gson = this.gson;
        FieldNameReader names = this.name;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = names.readFieldId(jsonReader);
            // Null-ness is peeked before anything is consumed, so an explicit JSON null for the
            // list sets read to null and is consumed with nextNull instead of reaching the list
            // adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 226) {
                // The whole value of an unrecognised id is skipped, so the reader stays aligned on
                // the next field name.
                jsonReader.skipValue();
            } else if (notNull) {
                component.read = (List) gson.getAdapter(new NamedDataItemListTypeToken()).read(jsonReader);
            } else {
                component.read = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return component;
    }
}
