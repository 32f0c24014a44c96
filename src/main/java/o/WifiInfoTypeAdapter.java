/*
 * Gson adapter that converts WifiInfo to and from a JSON object with four fields: frequency and
 * rssi as ints, mac and time as longs. Names are never literal strings. Reading maps each incoming
 * name to a numeric id through FieldNameReader, and writing emits names from ids through
 * FieldNameWriter. The read and write ids are separate numbers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.io.IOException;

public final class WifiInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter nameWriter;
    private Gson gson;
    private FieldNameReader nameIndex;

    public WifiInfoTypeAdapter(Gson gson, FieldNameReader nameIndex, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null result rather than an empty WifiInfo.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WifiInfo wifiInfo = new WifiInfo();
        Gson gson = this.gson;
        FieldNameReader nameIndex = this.nameIndex;
        jsonReader.beginObject();
        // Each name resolves to an id: 468 fills frequency, 119 rssi, 126 mac and 45 time. The
        // value of any other id is skipped.
        while (jsonReader.hasNext()) {
            int fieldIndex = nameIndex.readFieldId(jsonReader);
            // A known field holding JSON null falls through to nextNull, which consumes it and
            // leaves that field unchanged.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 45) {
                if (fieldIndex != 119) {
                    if (fieldIndex != 126) {
                        if (fieldIndex != 468) {
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            try {
                                wifiInfo.frequency = jsonReader.nextInt();
                                continue;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                    } else if (hasValue) {
                        // The long is read through the Long adapter registered in this Gson
                        // instance, then unboxed.
                        wifiInfo.mac = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        continue;
                    }
                } else if (hasValue) {
                    try {
                        wifiInfo.rssi = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e2) {
                        throw new JsonSyntaxException(e2);
                    }
                }
            } else if (hasValue) {
                wifiInfo.time = gson.getAdapter(Long.class).read(jsonReader).longValue();
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return wifiInfo;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value writes JSON null, mirroring read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        WifiInfo wifiInfo = (WifiInfo) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // All four fields are written every time, in the order frequency, mac, rssi, time,
        // including zero values.
        nameWriter.writeFieldName(jsonWriter, 486);
        jsonWriter.value(Integer.valueOf(wifiInfo.frequency));
        nameWriter.writeFieldName(jsonWriter, 197);
        // The adapter is chosen from the declared primitive long type and the boxed runtime value
        // before writing.
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, Long.valueOf(wifiInfo.mac)).write(jsonWriter, Long.valueOf(wifiInfo.mac));
        nameWriter.writeFieldName(jsonWriter, 357);
        jsonWriter.value(Integer.valueOf(wifiInfo.rssi));
        nameWriter.writeFieldName(jsonWriter, 308);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, Long.valueOf(wifiInfo.time)).write(jsonWriter, Long.valueOf(wifiInfo.time));
        jsonWriter.endObject();
    }
}
