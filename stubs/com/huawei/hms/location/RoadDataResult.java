package com.huawei.hms.location;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import o.FieldNameWriter;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class RoadDataResult implements com.huawei.hms.support.api.client.Result {
    @Override
    public void RemoteActionCompatParcelizer(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }

    @Override
    public void read(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
    }
}
