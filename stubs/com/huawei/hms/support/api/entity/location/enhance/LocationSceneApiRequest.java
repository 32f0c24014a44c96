package com.huawei.hms.support.api.entity.location.enhance;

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
public class LocationSceneApiRequest {
    public com.huawei.hms.location.LocationSceneRequest locationSceneRequest;
    public void write(JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }

    public void IconCompatParcelizer(JsonWriter writer, FieldNameWriter names) throws IOException {
    }
}
