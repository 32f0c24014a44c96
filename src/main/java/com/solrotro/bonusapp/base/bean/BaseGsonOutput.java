/*
 * Response base class that returns null from toJson, ignores create, and exposes the inherited
 * header reader and writer as public final readMember and writeMembers.
 */
package com.solrotro.bonusapp.base.bean;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameWriter;


import org.json.JSONObject;

public abstract class BaseGsonOutput extends BaseOutputBean {
    public JSONObject toJson() {
        // Returns null, unlike BaseInputBean, which returns an empty object.
        return null;
    }

    public final void writeMembers(Gson gson, JsonWriter jsonWriter, FieldNameWriter superAccessType) throws IOException {
        super.writeFields(gson, jsonWriter, superAccessType);
    }

    public final void readMember(Gson gson, JsonReader jsonReader, int i) throws IOException {
        super.readField(gson, jsonReader, i);
    }

    public void create(Object obj) {
    }
}
