/*
 * Converts HWLocation objects to and from JSON for Gson, handling each field by hand rather than
 * through reflection. Property names are not spelled out here: write passes a numeric id to
 * FieldNameWriter for each property, and read asks FieldNameReader for a numeric id and dispatches
 * on it in a switch. Numbers go through adapters from the shared Gson instance or
 * RuntimeTypeAdapterChooser, and strings are written and read directly. The extraInfo map uses the
 * Adjust type token in both directions. The three collaborators are fixed at construction and
 * shared by both methods.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.HWLocation;

import java.io.IOException;
import java.util.Map;
import o.Adjust;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class LocationTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies adapters for boxed numbers and for the extraInfo map.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the id that the read switch dispatches on.
     */
    private FieldNameReader nameReader;
    /**
     * Emits the property name for a given id while writing.
     */
    private FieldNameWriter nameWriter;

    public LocationTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null location becomes a JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        HWLocation hWLocation = (HWLocation) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Primitive fields are written unconditionally, so zero defaults appear in the output as
        // well.
        jsonWriter.beginObject();
        nameWriter.writeFieldName(jsonWriter, 338);
        // coordinateType is the one number written directly as a boxed Integer; the other numbers
        // go through chosen adapters.
        jsonWriter.value(Integer.valueOf(hWLocation.coordinateType));
        // Each reference field is guarded by an identity comparison with the location object
        // itself. A field holding null passes the guard, and JsonWriter writes a null String as a
        // JSON null.
        if ((Object) hWLocation != hWLocation.extraInfo) {
            nameWriter.writeFieldName(jsonWriter, 137);
            // The map adapter is chosen from the Adjust type token together with the runtime map,
            // the same token read uses for this field.
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new Adjust(), hWLocation.extraInfo).write(jsonWriter, hWLocation.extraInfo);
        }
        nameWriter.writeFieldName(jsonWriter, 226);
        // Each number is written through an adapter picked from its primitive type and its current
        // value.
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Double.TYPE, hWLocation.mAltitude).write(jsonWriter, hWLocation.mAltitude);
        nameWriter.writeFieldName(jsonWriter, 204);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Float.TYPE, hWLocation.mBearing).write(jsonWriter, hWLocation.mBearing);
        nameWriter.writeFieldName(jsonWriter, 369);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Float.TYPE, hWLocation.mBearingAccuracyDegrees).write(jsonWriter, hWLocation.mBearingAccuracyDegrees);
        if ((Object) hWLocation != hWLocation.mCity) {
            nameWriter.writeFieldName(jsonWriter, 4);
            jsonWriter.value(hWLocation.mCity);
        }
        if ((Object) hWLocation != hWLocation.mCountryCode) {
            nameWriter.writeFieldName(jsonWriter, 363);
            jsonWriter.value(hWLocation.mCountryCode);
        }
        if ((Object) hWLocation != hWLocation.mCountryName) {
            nameWriter.writeFieldName(jsonWriter, 422);
            jsonWriter.value(hWLocation.mCountryName);
        }
        if ((Object) hWLocation != hWLocation.mCounty) {
            nameWriter.writeFieldName(jsonWriter, 87);
            jsonWriter.value(hWLocation.mCounty);
        }
        nameWriter.writeFieldName(jsonWriter, 414);
        // mElapsedRealtimeNanos and mTime are longs and go through Long adapters both when written
        // and when read.
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, hWLocation.mElapsedRealtimeNanos).write(jsonWriter, hWLocation.mElapsedRealtimeNanos);
        if ((Object) hWLocation != hWLocation.mFeatureName) {
            nameWriter.writeFieldName(jsonWriter, 253);
            jsonWriter.value(hWLocation.mFeatureName);
        }
        nameWriter.writeFieldName(jsonWriter, 37);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Float.TYPE, hWLocation.mHorizontalAccuracyMeters).write(jsonWriter, hWLocation.mHorizontalAccuracyMeters);
        nameWriter.writeFieldName(jsonWriter, 165);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Double.TYPE, hWLocation.mLatitude).write(jsonWriter, hWLocation.mLatitude);
        nameWriter.writeFieldName(jsonWriter, 449);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Double.TYPE, hWLocation.mLongitude).write(jsonWriter, hWLocation.mLongitude);
        if ((Object) hWLocation != hWLocation.mPhone) {
            nameWriter.writeFieldName(jsonWriter, 34);
            jsonWriter.value(hWLocation.mPhone);
        }
        if ((Object) hWLocation != hWLocation.mPostalCode) {
            nameWriter.writeFieldName(jsonWriter, 220);
            jsonWriter.value(hWLocation.mPostalCode);
        }
        if ((Object) hWLocation != hWLocation.mProvider) {
            nameWriter.writeFieldName(jsonWriter, 349);
            jsonWriter.value(hWLocation.mProvider);
        }
        nameWriter.writeFieldName(jsonWriter, 389);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Float.TYPE, hWLocation.mSpeed).write(jsonWriter, hWLocation.mSpeed);
        nameWriter.writeFieldName(jsonWriter, 45);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Float.TYPE, hWLocation.mSpeedAccuracyMetersPerSecond).write(jsonWriter, hWLocation.mSpeedAccuracyMetersPerSecond);
        if ((Object) hWLocation != hWLocation.mState) {
            nameWriter.writeFieldName(jsonWriter, 326);
            jsonWriter.value(hWLocation.mState);
        }
        if ((Object) hWLocation != hWLocation.mStreet) {
            nameWriter.writeFieldName(jsonWriter, 193);
            jsonWriter.value(hWLocation.mStreet);
        }
        nameWriter.writeFieldName(jsonWriter, 221);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, hWLocation.mTime).write(jsonWriter, hWLocation.mTime);
        if ((Object) hWLocation != hWLocation.mUrl) {
            nameWriter.writeFieldName(jsonWriter, 295);
            jsonWriter.value(hWLocation.mUrl);
        }
        nameWriter.writeFieldName(jsonWriter, 390);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Float.TYPE, hWLocation.mVerticalAccuracyMeters).write(jsonWriter, hWLocation.mVerticalAccuracyMeters);
        // Properties are always written in this fixed order, but read accepts them in any order.
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the caller's reader is left positioned
        // after this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever values the HWLocation constructor gives them.
        HWLocation hWLocation = new HWLocation();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before the value, so each case below consumes exactly one value for
            // its property.
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean z = true;
            // z records whether a value is present. Every branch must still consume a null token
            // to keep the reader aligned.
            if (jsonReader.peek() == JsonToken.NULL) {
                z = false;
            }
            switch (fieldId) {
                case 20:
                    if (z) {
                        // String fields also accept a boolean token and store it as text, for
                        // example true becomes "true". Other tokens go through nextString, which
                        // in Gson also returns numbers as their text.
                        hWLocation.mPostalCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        // An explicit null clears a string field, whereas numeric fields keep
                        // their earlier value on null.
                        hWLocation.mPostalCode = null;
                        jsonReader.nextNull();
                        // continue and break both just resume the while loop here, since nothing
                        // follows the switch.
                        continue;
                    }
                case 40:
                    if (z) {
                        // Numeric values are read through Gson's boxed adapter and then unboxed. A
                        // null token is consumed and the field keeps its constructor default, so
                        // "latitude": null leaves mLatitude unchanged.
                        hWLocation.mLatitude = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 63:
                    if (z) {
                        hWLocation.mVerticalAccuracyMeters = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 81:
                    if (z) {
                        hWLocation.mFeatureName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mFeatureName = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 99:
                    if (z) {
                        hWLocation.mCounty = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mCounty = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 104:
                    if (z) {
                        hWLocation.mSpeed = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 135:
                    if (z) {
                        try {
                            // nextInt also accepts a quoted number. A value that can't be an int
                            // is rethrown as JsonSyntaxException instead of NumberFormatException.
                            hWLocation.coordinateType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null coordinateType is consumed and leaves the constructor's value in
                    // place.
                    jsonReader.nextNull();
                    break;
                case 153:
                    if (z) {
                        hWLocation.mAltitude = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 200:
                    if (z) {
                        hWLocation.mLongitude = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 219:
                    if (z) {
                        hWLocation.mElapsedRealtimeNanos = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 259:
                    if (z) {
                        hWLocation.mBearingAccuracyDegrees = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 277:
                    if (z) {
                        hWLocation.mUrl = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mUrl = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 305:
                    if (z) {
                        hWLocation.mBearing = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 312:
                    if (z) {
                        hWLocation.mProvider = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mProvider = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 348:
                    if (z) {
                        hWLocation.mSpeedAccuracyMetersPerSecond = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 359:
                    if (z) {
                        // extraInfo is read with the same Adjust type token used when writing,
                        // then cast to Map.
                        hWLocation.extraInfo = (Map) gson.getAdapter(new Adjust()).read(jsonReader);
                        break;
                    } else {
                        hWLocation.extraInfo = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 364:
                    if (z) {
                        hWLocation.mCountryCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mCountryCode = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 372:
                    if (z) {
                        hWLocation.mTime = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 390:
                    if (z) {
                        hWLocation.mState = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mState = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 400:
                    if (z) {
                        hWLocation.mCity = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mCity = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 419:
                    if (z) {
                        hWLocation.mPhone = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mPhone = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 434:
                    if (z) {
                        hWLocation.mCountryName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mCountryName = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 441:
                    if (z) {
                        hWLocation.mStreet = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        hWLocation.mStreet = null;
                        jsonReader.nextNull();
                        continue;
                    }
                case 443:
                    if (z) {
                        hWLocation.mHorizontalAccuracyMeters = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                // An id without a case has its whole value skipped, nested objects included, so
                // properties this adapter doesn't handle are ignored.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject needs every property value to have been consumed, which the nextNull and
        // skipValue calls in each case ensure.
        jsonReader.endObject();
        return hWLocation;
    }
}
