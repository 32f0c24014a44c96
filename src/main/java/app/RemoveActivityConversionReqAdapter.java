/*
 * Gson type adapter for RemoveActivityConversionReq that leaves all field handling to the request
 * object: write passes it the writer and name writer, while read builds an empty request and
 * passes it the reader and name reader.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.api.request.RemoveActivityConversionReq;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class RemoveActivityConversionReqAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader names;
    private FieldNameWriter type;

    public RemoveActivityConversionReqAdapter(Gson gson, FieldNameReader list, FieldNameWriter type) {
        this.gson = gson;
        this.names = list;
        this.type = type;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null, and read turns a JSON null back into a null
        // result.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RemoveActivityConversionReq) obj).RemoteActionCompatParcelizer(jsonWriter, this.type);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader moves past this value.
            jsonReader.skipValue();
            return null;
        }
        RemoveActivityConversionReq req = new RemoveActivityConversionReq();
        req.RemoteActionCompatParcelizer(jsonReader, this.names);
        return req;
    }
}
