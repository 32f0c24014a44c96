package com.huawei.hms.support.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import o.FieldNameWriter;

/**
 * Stand-in for the HMS API result type (not served here): the JSON hooks that the generated Gson adapters
 * (o.RoadDataResultTypeAdapter) call on a result.
 */
public interface Result {
    void RemoteActionCompatParcelizer(Gson gson, JsonReader reader, int fieldId) throws IOException;

    void read(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException;
}
