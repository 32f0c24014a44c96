/*
 * Gson TypeAdapter for ConnectionList, reading and writing it as a JSON object whose single field
 * holds the items list. Field names pass through FieldNameReader and FieldNameWriter as integer
 * ids instead of literal strings, and the list itself uses a ConnectionListType adapter from Gson.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class PartnerParameterTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexResolver;
    private FieldNameWriter typeWriter;

    public PartnerParameterTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.indexResolver = fieldNameReader;
        this.typeWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // JSON null for a null list object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ConnectionList connectionList = (ConnectionList) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.typeWriter;
        jsonWriter.beginObject();
        if (connectionList != null) {
            // Writes the field name that id 412 maps to, then the items through an adapter chosen
            // for their runtime type.
            fieldNameWriter.writeFieldName(jsonWriter, 412);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ConnectionListType(), connectionList.items).write(jsonWriter, connectionList.items);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields null rather than an empty ConnectionList.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ConnectionList connectionList = new ConnectionList();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.indexResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name is turned into an int id; only id 87 is taken as items and every other
            // field is skipped.
            int index = fieldNameReader.readFieldId(jsonReader);
            // Checked before reading so an explicit null can set items to null and consume the
            // token.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (index != 87) {
                jsonReader.skipValue();
            } else if (z) {
                connectionList.items = (List) gson.getAdapter(new ConnectionListType()).read(jsonReader);
            } else {
                connectionList.items = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return connectionList;
    }
}
