/*
 * A Gson type adapter that hands the JSON reading and writing of RequestActivityConversionReq to
 * methods on that class. It passes along the Gson instance and the field-name reader or writer
 * given to its constructor.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.api.request.RequestActivityConversionReq;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class RequestActivityConversionReqAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader cmsInfoList;

    private Gson gson;

    private FieldNameWriter environmentType;

    public RequestActivityConversionReqAdapter(Gson gson, FieldNameReader cmsInfoList, FieldNameWriter environmentType) {
        this.gson = gson;
        this.cmsInfoList = cmsInfoList;
        this.environmentType = environmentType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RequestActivityConversionReq) value).RemoteActionCompatParcelizer(this.gson, jsonWriter, this.environmentType);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // rather than an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh request is filled in place from the reader; the adapter keeps no per-call state.
        RequestActivityConversionReq requestActivityConversionReq = new RequestActivityConversionReq();
        requestActivityConversionReq.IconCompatParcelizer(this.gson, jsonReader, this.cmsInfoList);
        return requestActivityConversionReq;
    }
}
