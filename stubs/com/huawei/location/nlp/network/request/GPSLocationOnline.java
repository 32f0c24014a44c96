package com.huawei.location.nlp.network.request;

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
public class GPSLocationOnline {
    public int sourceType;
    public void read(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }

    /** Writes the fields beyond sourceType into the open object; this stand-in holds none. */
    public void read(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
    }
}
