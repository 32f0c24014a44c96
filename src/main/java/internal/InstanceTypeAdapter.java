/*
 * Gson TypeAdapter for PayloadResponse that uses numeric field ids in place of literal property
 * names: FieldNameWriter writes a name for an id, and FieldNameReader maps each incoming name to
 * an id. write emits payloads, text and contextInfo in that order; read fills a new
 * PayloadResponse field by field, leaving fields absent from the JSON at their constructor values.
 * Nested payloads and contextInfo go through adapters obtained from the held Gson. The ids used on
 * write (265, 48, 379) differ from those matched on read (76, 151, 315).
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class InstanceTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader factory;

    private FieldNameWriter helper;

    public InstanceTypeAdapter(Gson gson, FieldNameReader factory, FieldNameWriter helper) {
        this.gson = gson;
        this.factory = factory;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null response becomes JSON null, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PayloadResponse defaultInstance = (PayloadResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter helper = this.helper;
        jsonWriter.beginObject();
        if ((Object) defaultInstance != defaultInstance.payloads) {
            helper.writeFieldName(jsonWriter, 265);
            Class<PayloadItem[]> payloadsType = PayloadItem[].class;
            PayloadItem[] payloads = defaultInstance.payloads;
            // The adapter is chosen from both the declared array type and the actual value.
            RuntimeTypeAdapterChooser.getAdapterFor(gson, payloadsType, payloads).write(jsonWriter, payloads);
        }
        if ((Object) defaultInstance != defaultInstance.text) {
            helper.writeFieldName(jsonWriter, 48);
            // JsonWriter writes a null string as JSON null.
            jsonWriter.value(defaultInstance.text);
        }
        if ((Object) defaultInstance != defaultInstance.contextInfo) {
            helper.writeFieldName(jsonWriter, 379);
            Class<ContextInfo> contextType = ContextInfo.class;
            ContextInfo contextInfo = defaultInstance.contextInfo;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, contextType, contextInfo).write(jsonWriter, contextInfo);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed before returning, leaving the reader positioned after the value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayloadResponse defaultInstance = new PayloadResponse();
        Gson gson = this.gson;
        FieldNameReader factory = this.factory;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Property names are mapped to numeric indices by the decoder
            int nameIndex = factory.readFieldId(jsonReader);
            // Checked before the switch so each known field can store null without handing a null
            // token to its adapter.
            boolean hasValue;
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (nameIndex) {
                case 76:
                    if (!hasValue) {
                        // break, unlike continue, falls through to nextNull below, which consumes
                        // the null token; the other null cases do the same.
                        defaultInstance.contextInfo = null;
                        break;
                    } else {
                        defaultInstance.contextInfo = gson.getAdapter(ContextInfo.class).read(jsonReader);
                        continue;
                    }
                case 151:
                    if (!hasValue) {
                        defaultInstance.payloads = null;
                        break;
                    } else {
                        defaultInstance.payloads = gson.getAdapter(PayloadItem[].class).read(jsonReader);
                        continue;
                    }
                case 315:
                    if (!hasValue) {
                        defaultInstance.text = null;
                        break;
                    } else {
                        // A boolean is accepted for text and stored as its string, so true becomes
                        // "true"; other tokens go to nextString, which reads strings and numbers.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            defaultInstance.text = jsonReader.nextString();
                        } else {
                            defaultInstance.text = Boolean.toString(jsonReader.nextBoolean());
                        }
                        continue;
                    }
                default:
                    // Unknown ids, null values included, are skipped whole so the loop stays
                    // aligned on the next name.
                    jsonReader.skipValue();
                    continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return defaultInstance;
    }
}
