/*
 * Holds the response header common to every output bean and moves it through Gson by numeric field
 * id. readField fills the header from JSON and writeFields writes it back, so subclasses can add
 * their own fields around it.
 */
package com.solrotro.bonusapp.base.bean;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.JsonBean;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameWriter;

public abstract class BaseOutputBean extends JsonBean {
    protected HeaderOutput responseHeader;

    public BaseOutputBean() {
        // Starts non-null, so getResponseHeader returns an empty header until one is read or set.
        this.responseHeader = new HeaderOutput();
    }

    public HeaderOutput getResponseHeader() {
        return this.responseHeader;
    }

    /**
     * Accepts null; later reads of the header must allow for it.
     */
    public void setResponseHeader(HeaderOutput headerOutput) {
        this.responseHeader = headerOutput;
    }

    protected final void readField(Gson gson, JsonReader jsonReader, int i) throws IOException {
        boolean hasValue = jsonReader.peek() != JsonToken.NULL;
        // Only field id 154 is the header; other ids are skipped so unknown keys don't break
        // parsing.
        if (i != 154) {
            jsonReader.skipValue();
        } else if (hasValue) {
            this.responseHeader = gson.getAdapter(HeaderOutput.class).read(jsonReader);
        } else {
            // A JSON null leaves the header null rather than empty, and the token is consumed.
            this.responseHeader = null;
            jsonReader.nextNull();
        }
    }

    protected final void writeFields(Gson gson, JsonWriter jsonWriter, FieldNameWriter superAccessType) throws IOException {
        if (this != (Object) this.responseHeader) {
            // Id 491 selects the written name; a null header is still handed to the adapter.
            superAccessType.writeFieldName(jsonWriter, 491);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, HeaderOutput.class, this.responseHeader).write(jsonWriter, this.responseHeader);
        }
    }
}
