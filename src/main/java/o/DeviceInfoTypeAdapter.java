/*
 * Converts a DeviceInfo builder to and from a JSON object for Gson, carrying chip name,
 * manufacturer and SDK level. Property names are never handled as text here: on writing, the
 * FieldNameWriter emits the name for a numeric id, and on reading, the FieldNameReader turns each
 * incoming name back into an id. That id then picks which builder field gets filled.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeviceInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexer;
    private FieldNameWriter nameWriter;

    public DeviceInfoTypeAdapter(Gson gson2, FieldNameReader indexer, FieldNameWriter writer) {
        this.gson = gson2;
        this.fieldIndexer = indexer;
        this.nameWriter = writer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.huawei.riemann.gnsslocation.core.bean.DeviceInfo.Builder builder = (com.huawei.riemann.gnsslocation.core.bean.DeviceInfo.Builder) obj;
        FieldNameWriter writer = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) builder != builder.mChipName) {
            writer.writeFieldName(jsonWriter, 81);
            jsonWriter.value(builder.mChipName);
        }
        if ((Object) builder != builder.mManufacturer) {
            writer.writeFieldName(jsonWriter, 339);
            jsonWriter.value(builder.mManufacturer);
        }
        // The SDK level is a primitive int, so it is written on every call, even when it is 0.
        writer.writeFieldName(jsonWriter, 230);
        jsonWriter.value(Integer.valueOf(builder.mSdkLevel));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null result rather than an empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.huawei.riemann.gnsslocation.core.bean.DeviceInfo.Builder builder = new com.huawei.riemann.gnsslocation.core.bean.DeviceInfo.Builder();
        FieldNameReader indexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = indexer.readFieldId(jsonReader);
            // This is checked before branching so that each field can either consume a null token
            // and clear itself, or read a real value.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex == 358) {
                if (z) {
                    // A boolean token is accepted and stored as its text, so true becomes "true".
                    // Other tokens go through nextString, which Gson also allows for numbers.
                    builder.mManufacturer = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    builder.mManufacturer = null;
                    jsonReader.nextNull();
                }
            } else if (fieldIndex == 435) {
                if (z) {
                    try {
                        // A non-integer number such as 3.5 makes nextInt throw
                        // NumberFormatException, which is rethrown as JsonSyntaxException. A JSON
                        // null leaves the builder's default level untouched.
                        builder.mSdkLevel = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    jsonReader.nextNull();
                }
            } else if (fieldIndex != 471) {
                // Values for ids this adapter does not map are skipped whole, nested ones
                // included, so unknown properties do not break parsing.
                jsonReader.skipValue();
            } else {
                if (z) {
                    builder.mChipName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    builder.mChipName = null;
                    jsonReader.nextNull();
                }
            }
        }
        jsonReader.endObject();
        return builder;
    }
}
