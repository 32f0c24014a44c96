package com.huawei.hms.location.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class RequestActivityIdentificationReq {
    public void ResultReceiver(Gson gson, JsonReader reader, FieldNameReader names) throws IOException {
        reader.skipValue();
    }

    public void IconCompatParcelizer(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
        writer.beginObject();
        writer.endObject();
    }
}
