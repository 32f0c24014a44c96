/*
 * Gson type adapter that turns an ActivityConversionInfo into a JSON object with its two int
 * fields and back again. On write, field names come from the FieldNameWriter by numeric id. On
 * read, the FieldNameReader returns a numeric id for each name and the code branches on it, so
 * both helpers must agree on the ids used here. A null object becomes JSON null, and JSON null
 * becomes a null object.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.ActivityConversionInfo;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class ActivityConversionInfoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter helper;

    public ActivityConversionInfoAdapter(Gson gson, FieldNameReader list, FieldNameWriter helper) {
        this.gson = gson;
        this.fieldNameReader = list;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ActivityConversionInfo activityConversionInfo = (ActivityConversionInfo) obj;
        FieldNameWriter helper = this.helper;
        jsonWriter.beginObject();
        // Names are fetched by id from the writer instead of being spelled out here, and
        // activityType is always written before conversionType.
        helper.writeFieldName(jsonWriter, 478);
        jsonWriter.value(Integer.valueOf(activityConversionInfo.activityType));
        helper.writeFieldName(jsonWriter, 400);
        jsonWriter.value(Integer.valueOf(activityConversionInfo.conversionType));
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ActivityConversionInfo activityConversionInfo = new ActivityConversionInfo();
        FieldNameReader nameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Id 43 fills activityType and id 88 fills conversionType. Any other id has its value
            // skipped, so names this adapter does not map are tolerated.
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 43) {
                if (fieldIndex != 88) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    try {
                        activityConversionInfo.conversionType = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        // Wrapping reports a value that is not an integer as a Gson syntax error
                        // instead of a raw NumberFormatException.
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    // A JSON null is consumed and leaves the field at the value the new object was
                    // constructed with.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                try {
                    activityConversionInfo.activityType = jsonReader.nextInt();
                } catch (NumberFormatException e2) {
                    throw new JsonSyntaxException(e2);
                }
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return activityConversionInfo;
    }
}
