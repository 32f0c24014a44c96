package com.huawei.hms.location;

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
public class LocationSettingsStates {
    public boolean blePresent;
    public boolean bleUsable;
    public boolean gnssPresent;
    public boolean gnssUsable;
    public boolean gpsPresent;
    public boolean gpsUsable;
    public boolean hmsLocationPresent;
    public boolean hmsLocationUsable;
    public boolean locationPresent;
    public boolean locationUsable;
    public boolean networkLocationPresent;
    public boolean networkLocationUsable;
    public void RemoteActionCompatParcelizer(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }

    // The write hook for the fields beyond those the adapter writes itself: this class has none.
    public void read(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
    }
}
