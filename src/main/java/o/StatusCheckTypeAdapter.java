/*
 * Converts StatusCheck objects to and from JSON for Gson. write emits the resolution through an
 * adapter chosen for its runtime type, then the status code and message, each under a name the
 * FieldNameWriter produces from an id. read turns each name into an id through the
 * FieldNameReader, fills a new StatusCheck and skips names it does not know.
 */
package o;

import android.app.PendingIntent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.resp.StatusCheck;

import java.io.IOException;

public final class StatusCheckTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter typeWriter;
    private FieldNameReader nameReader;

    public StatusCheckTypeAdapter(final Gson gson, final FieldNameReader nameReader, final FieldNameWriter typeWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final StatusCheck statusCheck = (StatusCheck)value;
        final Gson gson = this.gson;
        final FieldNameWriter typeWriter = this.typeWriter;
        jsonWriter.beginObject();
        if ((Object)statusCheck != statusCheck.resolution) {
            typeWriter.writeFieldName(jsonWriter, 96);
            final Class<PendingIntent> type = PendingIntent.class;
            final PendingIntent resolution = statusCheck.resolution;
            // RuntimeTypeAdapterChooser picks the adapter from the declared PendingIntent type and
            // the actual value.
            RuntimeTypeAdapterChooser.getAdapterFor(gson, (Class)type, (Object)resolution).write(jsonWriter, (Object)resolution);
        }
        typeWriter.writeFieldName(jsonWriter, 67);
        // The status code is written on every call, with no condition around it.
        jsonWriter.value((Number)statusCheck.statusCode);
        if ((Object)statusCheck != statusCheck.statusMessage) {
            typeWriter.writeFieldName(jsonWriter, 153);
            jsonWriter.value(statusCheck.statusMessage);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null yields a null StatusCheck rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final StatusCheck statusCheck = new StatusCheck();
        final Gson gson = this.gson;
        final FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int nameIndex = nameReader.readFieldId(jsonReader);
            // This is checked before the value is read, so a null token can be consumed
            // separately.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (nameIndex != 93) {
                if (nameIndex != 169) {
                    if (nameIndex != 381) {
                        // Values under unknown ids are skipped whole, nested objects included.
                        jsonReader.skipValue();
                        continue;
                    }
                    if (hasValue) {
                        statusCheck.resolution = gson.getAdapter(PendingIntent.class).read(jsonReader);
                        continue;
                    }
                    // A null resolution or message is stored as null and then falls through to
                    // nextNull below, which consumes the null token.
                    statusCheck.resolution = null;
                }
                else {
                    if (hasValue) {
                        // A boolean token is stored as its text, so true becomes "true". Other
                        // tokens are read with nextString.
                        statusCheck.statusMessage = ((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    statusCheck.statusMessage = null;
                }
            }
            else if (hasValue) {
                try {
                    statusCheck.statusCode = jsonReader.nextInt();
                    continue;
                }
                catch (NumberFormatException ex) {
                    // A value that nextInt cannot read as an int, such as 1.5, surfaces as Gson's
                    // JsonSyntaxException.
                    throw new JsonSyntaxException((Throwable)ex);
                }
            }
            // For a null status code, this consumes the token and leaves statusCode at its
            // default.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return statusCheck;
    }
}
