/*
 * Converts AccountInfo objects to and from JSON objects whose property names are resolved to
 * numeric ids by the injected name reader and writer. Writing emits the names list under id 202,
 * using a list adapter from ListAdapters, and then the value under id 157. Reading walks each
 * property, branches on the id that FieldNameReader returns, and fills a fresh AccountInfo. A JSON
 * null maps to a null object in both directions, and the stored Gson instance is what builds the
 * nested list adapters.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for AccountInfo, mapping property names to numeric indexes through FieldNameReader and
 * FieldWriter.
 */
public final class AccountTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameIndex;
    private FieldNameWriter fieldWriter;

    public AccountTypeAdapter(Gson gson, FieldNameReader fieldIndex, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The names field is written only when this identity check between the object and its own
        // field passes; the value field below is guarded the same way.
        if ((Object) accountInfo != accountInfo.names) {
            fieldWriter.writeFieldName(jsonWriter, 202);
            AccountNamesToken token = new AccountNamesToken();
            ListAdapters.create(gson, token, accountInfo.names).write(jsonWriter, accountInfo.names);
        }
        if ((Object) accountInfo != accountInfo.value) {
            fieldWriter.writeFieldName(jsonWriter, 157);
            jsonWriter.value(accountInfo.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AccountInfo accountInfo = new AccountInfo();
        Gson gson = this.gson;
        FieldNameReader fieldIndex = this.nameIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before peeking, so hasValue describes the value that belongs to this
            // property.
            int indexOf = fieldIndex.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 409 carries the names list and 417 the value; the value of any other id is
            // skipped, so unknown properties are ignored instead of causing a failure.
            if (indexOf != 409) {
                if (indexOf != 417) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // A JSON boolean is stored as the text "true" or "false"; other scalar tokens
                    // are read through nextString, so the field holds text either way.
                    accountInfo.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    accountInfo.value = null;
                    // The null token still has to be consumed, otherwise the next readFieldId call
                    // would land on a value instead of a name.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                accountInfo.names = (List) gson.getAdapter(new AccountNamesToken()).read(jsonReader);
            } else {
                accountInfo.names = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return accountInfo;
    }
}
