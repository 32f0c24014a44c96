/*
 * Converts ItemSeqNum objects to and from JSON through Gson's streaming API, with property names
 * handled as integer ids: the FieldNameReader turns each incoming name into an id and the
 * FieldNameWriter emits the name for an id. Writing produces an object holding at most the value
 * property, and reading builds a fresh ItemSeqNum and fills value from the matching property.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ItemSeqNum. Field names go through FieldNameReader and FieldNameWriter as
 * numeric indexes instead of being matched as strings.
 */
public final class ItemSeqNumAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;

    private FieldNameReader fieldIndexReader;

    private FieldNameWriter fieldNameWriter;

    public ItemSeqNumAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null object is written as JSON null instead of as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ItemSeqNum object = (ItemSeqNum) value;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (object != object.value) {
            fieldNameWriter.writeFieldName(jsonWriter, 121);
            jsonWriter.value(object.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null result rather than an ItemSeqNum with an empty value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ItemSeqNum object = new ItemSeqNum();
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id returned for each property name selects the branch below; any id other than
            // 181 has its value skipped.
            int index = fieldIndexReader.readFieldId(jsonReader);
            boolean isNull = jsonReader.peek() == JsonToken.NULL;
            switch (index) {
                case 181: {
                    if (isNull) {
                        object.value = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // Booleans are kept as their text, true or false; strings and numbers come
                    // back as text through nextString, and any other token makes nextString throw.
                    object.value = jsonReader.peek() != JsonToken.BOOLEAN
                            ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                }
                default: {
                    jsonReader.skipValue(); // Unknown name, skip it
                }
            }
        }
        jsonReader.endObject();
        return object;
    }
}
