/*
 * Converts a LocationAvailabilityInfo to and from a JSON object for Gson. Keys are never literal
 * strings: write has typeWriter emit the name for a numeric id, and read has nameReader turn each
 * key into an id and then dispatches on it. The three status ints go straight through the
 * JsonWriter and JsonReader, while elapsedRealtimeNs goes through a Gson adapter. A null object
 * maps to JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.resp.LocationAvailabilityInfo;

import java.io.IOException;

public final class LocationAvailabilityInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter typeWriter;
    private FieldNameReader nameReader;

    /**
     * gson supplies the Long field's adapter, nameReader serves read and typeWriter serves write;
     * none is checked for null.
     */
    public LocationAvailabilityInfoTypeAdapter(final Gson gson, final FieldNameReader nameReader, final FieldNameWriter typeWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final LocationAvailabilityInfo locationAvailabilityInfo = (LocationAvailabilityInfo)value;
        final Gson gson = this.gson;
        final FieldNameWriter typeWriter = this.typeWriter;
        jsonWriter.beginObject();
        // Fields are written in a fixed order, each after the name typeWriter emits for its id;
        // cellStatus is written as a plain number.
        typeWriter.writeFieldName(jsonWriter, 377);
        jsonWriter.value((Number)locationAvailabilityInfo.cellStatus);
        typeWriter.writeFieldName(jsonWriter, 41);
        final Class<Long> type = Long.TYPE;
        final Long elapsedRealtimeNs = locationAvailabilityInfo.elapsedRealtimeNs;
        // The adapter is chosen from gson by the primitive long type and the runtime value, and a
        // null value is passed to it as is.
        RuntimeTypeAdapterChooser.getAdapterFor(gson, (Class)type, (Object)elapsedRealtimeNs).write(jsonWriter, (Object)elapsedRealtimeNs);
        typeWriter.writeFieldName(jsonWriter, 106);
        jsonWriter.value((Number)locationAvailabilityInfo.locationStatus);
        typeWriter.writeFieldName(jsonWriter, 184);
        jsonWriter.value((Number)locationAvailabilityInfo.wifiStatus);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final LocationAvailabilityInfo locationAvailabilityInfo = new LocationAvailabilityInfo();
        final Gson gson = this.gson;
        final FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each key becomes an id; a key whose id is none of 392, 384, 197 or 106 has its value
            // skipped, whatever its type.
            final int nameIndex = nameReader.readFieldId(jsonReader);
            // Peeked before the dispatch so that a JSON null under a known id reaches nextNull
            // below and leaves that field at its constructed default.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (nameIndex != 106) {
                if (nameIndex != 197) {
                    if (nameIndex != 384) {
                        if (nameIndex != 392) {
                            jsonReader.skipValue();
                            continue;
                        }
                        if (hasValue) {
                            try {
                                locationAvailabilityInfo.cellStatus = jsonReader.nextInt();
                                continue;
                            }
                            catch (NumberFormatException ex) {
                                // nextInt throws NumberFormatException for a value that is not an
                                // int, such as 1.5 or a number beyond the int range; it is
                                // rethrown as Gson's JsonSyntaxException.
                                throw new JsonSyntaxException((Throwable)ex);
                            }
                        }
                    }
                    else if (hasValue) {
                        locationAvailabilityInfo.elapsedRealtimeNs = gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                }
                else if (hasValue) {
                    try {
                        locationAvailabilityInfo.locationStatus = jsonReader.nextInt();
                        continue;
                    }
                    catch (NumberFormatException ex2) {
                        throw new JsonSyntaxException((Throwable)ex2);
                    }
                }
            }
            else if (hasValue) {
                try {
                    locationAvailabilityInfo.wifiStatus = jsonReader.nextInt();
                    continue;
                }
                catch (NumberFormatException ex3) {
                    throw new JsonSyntaxException((Throwable)ex3);
                }
            }
            // Reached only for a known id whose value is JSON null.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return locationAvailabilityInfo;
    }
}
