/*
 * Gson adapter for getGoogleAdId with two members: the string write and the nested getSdkVersion
 * IconCompatParcelizer. Member names are not literal strings but numeric ids handed to
 * FieldNameWriter when writing and FieldNameReader when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GoogleAdIdTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public GoogleAdIdTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        getGoogleAdId adId = (getGoogleAdId) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) adId != adId.write) {
            nameWriter.writeFieldName(jsonWriter, 48);
            jsonWriter.value(adId.write);
        }
        if ((Object) adId != adId.IconCompatParcelizer) {
            nameWriter.writeFieldName(jsonWriter, 379);
            getSdkVersion version = adId.IconCompatParcelizer;
            // The adapter is picked from the value's runtime type via RuntimeTypeAdapterChooser,
            // not only from the declared getSdkVersion class.
            RuntimeTypeAdapterChooser.ResultReceiver(gson, getSdkVersion.class, version).write(jsonWriter, version);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and gives a null object instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getGoogleAdId adId = new getGoogleAdId();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNames.readFieldId(jsonReader);
            // The null check comes before dispatch so an explicit null can clear a field and still
            // be consumed with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 76) {
                if (fieldIndex != 315) {
                    // Ids other than 76 and 315 have their values skipped, so unknown keys in the
                    // input are tolerated.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // A JSON boolean is stored as its text, e.g. true becomes "true"; other tokens
                    // go through nextString.
                    adId.write = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    adId.write = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // The nested object is read with the adapter Gson holds for the declared
                // getSdkVersion class.
                adId.IconCompatParcelizer = (getSdkVersion) gson.getAdapter(getSdkVersion.class).read(jsonReader);
            } else {
                adId.IconCompatParcelizer = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return adId;
    }
}
