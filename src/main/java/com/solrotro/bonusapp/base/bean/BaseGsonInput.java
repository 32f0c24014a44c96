/*
 * Streams a request bean to and from JSON with Gson's JsonWriter and JsonReader, wrapping the
 * header handling inherited from BaseInputBean in object braces. readObject turns each JSON key
 * into a numeric field id through the FieldNameReader and hands it to readField. writeObject emits
 * the header under a name chosen by the FieldNameWriter.
 */
package com.solrotro.bonusapp.base.bean;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


import org.json.JSONObject;
import o.FieldNameReader;
import o.FieldNameWriter;

public class BaseGsonInput extends BaseInputBean {

    public BaseGsonInput(Object obj, GBApplication gBApplication) {
        super(obj, gBApplication);
    }

    public BaseGsonInput() {
        super();
    }

    public JSONObject toJson() {
        return super.toJson();
    }

    public String getClassName() {
        // Uses a class literal, so a subclass that does not override this still reports
        // BaseGsonInput's name, not its own.
        return BaseGsonInput.class.getName();
    }

    public final void writeObject(Gson gson, JsonWriter jsonWriter, FieldNameWriter superAccessType) throws IOException {
        jsonWriter.beginObject();
        writeFields(gson, jsonWriter, superAccessType);
        jsonWriter.endObject();
    }

    public final void readObject(Gson gson, JsonReader jsonReader, FieldNameReader superAccessType) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Ids other than the header's are skipped inside readField, so unknown keys are
            // consumed and the loop reaches endObject.
            readField(gson, jsonReader, superAccessType.readFieldId(jsonReader));
        }
        jsonReader.endObject();
    }

    public final void readMember(Gson gson, JsonReader jsonReader, int i) throws IOException {
        super.readField(gson, jsonReader, i);
    }

    public void create(Object obj) {
    }

    public final void writeMembers(Gson gson, JsonWriter jsonWriter, FieldNameWriter superAccessType) throws IOException {
        super.writeFields(gson, jsonWriter, superAccessType);
    }
}
