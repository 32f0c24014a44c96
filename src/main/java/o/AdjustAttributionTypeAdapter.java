/*
 * Gson adapter that converts AdjustAttribution to and from a JSON object holding one boolean
 * field. Field names are not literal strings. The injected FieldNameWriter emits a name for a
 * numeric id, and FieldNameReader maps each incoming name back to an id that the switch in read
 * matches.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AdjustAttributionTypeAdapter extends TypeAdapter<AdjustAttribution>
        implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public AdjustAttributionTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(JsonWriter out, AdjustAttribution value)
            throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        FieldNameWriter fieldWriter = this.fieldWriter;

        out.beginObject();
        // The boolean is written as the value of the name emitted for id 35.
        fieldWriter.writeFieldName(out, 35);
        out.value(value.willAppear);

        out.endObject();
    }

    @Override
    public AdjustAttribution read(JsonReader in) throws IOException {
        // A JSON null is consumed rather than left in the stream, so the caller's reader stays
        // positioned after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        AdjustAttribution object = new AdjustAttribution();

        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;

        boolean isPresent;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            isPresent = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 252: {
                    if (isPresent) {
                        // Read as a boxed Boolean through Gson; an explicit null instead leaves
                        // the field at its default.
                        object.willAppear = gson.getAdapter(Boolean.class).read(in);
                    } else {
                        in.nextNull();
                    }

                    break;
                }
                default: {
                    // Ids other than 252 have their whole value skipped, so unknown fields do not
                    // break parsing.
                    in.skipValue();
                    break;
                }
            }
        }

        in.endObject();
        return object;
    }
}
