/*
 * Gson TypeAdapter for RequestLocationUpdatesResponse and its two fields, locationAvailability and
 * locationResult. JSON keys are never written as strings here. write passes numeric ids to
 * FieldNameWriter, and read turns each incoming key into a numeric id with FieldNameReader. The id
 * tables in those helpers therefore decide the key names. Writing chooses each value's adapter
 * through RuntimeTypeAdapterChooser, while reading uses gson's adapter for the declared class. On
 * both sides a JSON null maps to a Java null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;

import java.io.IOException;

public final class LocationUpdatesResponseAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;
    
    public LocationUpdatesResponseAdapter(final Gson gson, final FieldNameReader fieldReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null response becomes a JSON null rather than an empty object.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final RequestLocationUpdatesResponse requestLocationUpdatesResponse = (RequestLocationUpdatesResponse)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Compares the object with its own field, so each field is written even when null
        if (requestLocationUpdatesResponse != (Object)requestLocationUpdatesResponse.locationAvailability) {
            fieldWriter.writeFieldName(jsonWriter, 271);
            final Class<LocationAvailability> clazz = LocationAvailability.class;
            final LocationAvailability locationAvailability = requestLocationUpdatesResponse.locationAvailability;
            // The chooser receives gson, the declared class and the value itself, so the value's
            // own type can take part in picking the adapter.
            RuntimeTypeAdapterChooser.getAdapterFor(gson, clazz, locationAvailability).write(jsonWriter, locationAvailability);
        }
        if (requestLocationUpdatesResponse != (Object)requestLocationUpdatesResponse.locationResult) {
            fieldWriter.writeFieldName(jsonWriter, 31);
            final Class<LocationResult> clazz2 = LocationResult.class;
            final LocationResult locationResult = requestLocationUpdatesResponse.locationResult;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, clazz2, locationResult).write(jsonWriter, locationResult);
        }
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RequestLocationUpdatesResponse requestLocationUpdatesResponse = new RequestLocationUpdatesResponse();
        final Gson gson = this.gson;
        final FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        // Keys are handled in arrival order. If a key repeats, the later value overwrites the
        // field.
        while (jsonReader.hasNext()) {
            final int fieldId = fieldReader.readFieldId(jsonReader);
            // Whether the value is null is checked before any read, because the null branches must
            // leave the NULL token for nextNull at the bottom of the loop.
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 56) {
                if (fieldId != 314) {
                    // Unknown ids have their whole value skipped, so extra keys do not break
                    // parsing.
                    jsonReader.skipValue();
                    continue;
                }
                if (b) {
                    requestLocationUpdatesResponse.locationResult = gson.getAdapter(LocationResult.class).read(jsonReader);
                    continue;
                }
                // An explicit JSON null clears the field and then falls through to nextNull.
                requestLocationUpdatesResponse.locationResult = null;
            }
            else {
                if (b) {
                    requestLocationUpdatesResponse.locationAvailability = gson.getAdapter(LocationAvailability.class).read(jsonReader);
                    continue;
                }
                requestLocationUpdatesResponse.locationAvailability = null;
            }
            // Only the two null branches reach this line, because non-null values and unknown keys
            // continue earlier. The token consumed here is therefore always NULL.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestLocationUpdatesResponse;
    }
}
