package com.huawei.location.ephemeris.net;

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
public class EphemerisResponse {
    public String bdsAlm;
    public String bdsIon;
    public String bdsNav;
    public String bdsRti;
    public String bdsTim;
    public String galAlm;
    public String galNav;
    public String galRti;
    public String galTim;
    public String gloAlm;
    public String gloAux;
    public String gloNav;
    public String gloRti;
    public String gloTim;
    public String gpsAlm;
    public String gpsIon;
    public String gpsNav;
    public String gpsRtc;
    public String gpsRti;
    public String gpsUtc;
    public void ResultReceiver(JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }

    public void read(JsonWriter writer, FieldNameWriter names) throws IOException {
    }
}
