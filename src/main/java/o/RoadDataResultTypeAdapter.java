/*
 * Gson adapter that converts RoadDataResult objects to and from JSON objects by handing the field
 * work to the object itself. The adapter writes only the surrounding braces and handles null; the
 * instance emits its own fields using the shared Gson and name writer. On reading, the name reader
 * turns each property name into an integer id that the instance consumes one field at a time.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.RoadDataResult;
import com.huawei.hms.support.api.client.Result;

import java.io.IOException;

public final class RoadDataResultTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldIndexer;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public RoadDataResultTypeAdapter(
            final Gson gson,
            final FieldNameReader fieldIndexer,
            final FieldNameWriter aggregatedWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = aggregatedWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object instance) throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        // The instance must be a RoadDataResult; any other type throws ClassCastException here.
        final Result customInstance = (RoadDataResult) instance;
        jsonWriter.beginObject();
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        customInstance.read(gson, jsonWriter, nameWriter);

        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final Result instance = new RoadDataResult();
        final Gson gson = this.gson;
        final FieldNameReader fieldIndexer = this.fieldIndexer;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each call has to consume that field's value, or the next readFieldId would not start
            // at a property name.
            instance.RemoteActionCompatParcelizer(gson, jsonReader, fieldIndexer.readFieldId(jsonReader));
        }
        jsonReader.endObject();
        return instance;
    }
}
