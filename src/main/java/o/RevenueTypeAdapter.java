/*
 * Gson adapter that converts Revenue to and from a JSON object with three fields: a placement, a
 * network name and an extra value. Names come from numeric ids through the injected
 * FieldNameWriter and FieldNameReader. Placement and extra are written with adapters that
 * RuntimeTypeAdapterChooser picks for the declared type and the current value. They are read with
 * Gson's adapters for their declared types.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RevenueTypeAdapter extends TypeAdapter<Revenue> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public RevenueTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(JsonWriter out, Revenue value)
            throws IOException {
        // A null Revenue is written as JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;

        out.beginObject();
        if ((Object) value != value.placement) {
            fieldWriter.writeFieldName(out, 454);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, AdRevenuePlacement.class, value.placement).write(out, value.placement);
        }
        if ((Object) value != value.networkName) {
            fieldWriter.writeFieldName(out, 282);
            out.value(value.networkName);
        }
        if (value != value.extra) {
            fieldWriter.writeFieldName(out, 210);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, Object.class, value.extra).write(out, value.extra);
        }

        out.endObject();
    }

    @Override
    public Revenue read(JsonReader in) throws IOException {
        // A JSON null becomes a null Revenue, and the token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Fields absent from the input keep the defaults of a new Revenue.
        Revenue object = new Revenue();

        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;

        boolean isPresent;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            isPresent = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 343: {
                    if (isPresent) {
                        JsonToken nextToken = in.peek();
                        // Non-boolean tokens go through nextString, which also returns numbers in
                        // string form, so 12 becomes "12"; a boolean true becomes "true".
                        if (nextToken != JsonToken.BOOLEAN) {
                            object.networkName = in.nextString();
                        } else {
                            object.networkName = Boolean.toString(in.nextBoolean());
                        }
                    } else {
                        // An explicit null clears the field and must still be consumed with
                        // nextNull before the next name.
                        object.networkName = null;
                        in.nextNull();
                    }

                    break;
                }
                case 51: {
                    if (isPresent) {
                        // Decoded with Gson's adapter for Object, so the runtime type depends on
                        // the JSON shape.
                        object.extra = gson.getAdapter(Object.class).read(in);
                    } else {
                        object.extra = null;
                        in.nextNull();
                    }

                    break;
                }
                case 240: {
                    if (isPresent) {
                        object.placement = gson.getAdapter(AdRevenuePlacement.class).read(in);
                    } else {
                        object.placement = null;
                        in.nextNull();
                    }

                    break;
                }
                default: {
                    // Unrecognized ids are skipped together with their whole value.
                    in.skipValue();
                    break;
                }
            }
        }

        in.endObject();
        return object;
    }
}
