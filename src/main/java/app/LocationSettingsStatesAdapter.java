/*
 * Gson type adapter that turns LocationSettingsStates to and from a JSON object of twelve boolean
 * fields, naming each field through numeric ids handled by the injected name reader and writer.
 * write emits the twelve values in a fixed order and then hands the still-open writer to the
 * object itself, so any extra fields land in the same JSON object. read maps each incoming name to
 * an id, reads the twelve known ids through Gson's Boolean adapter, and passes every other id back
 * to the object. A JSON null for the whole value maps to a null result in both directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.LocationSettingsStates;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class LocationSettingsStatesAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the Boolean adapter in read and is passed on to the object's own hooks.
     */
    private Gson gson;
    /**
     * Turns each JSON name into an integer id during read.
     */
    private FieldNameReader nameReader;
    /**
     * Writes a JSON name from its integer id during write.
     */
    private FieldNameWriter nameWriter;

    public LocationSettingsStatesAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter type) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = type;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null object becomes JSON null, which read turns back into null.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        LocationSettingsStates locationSettingsStates = (LocationSettingsStates) obj;
        Gson gson = this.gson;
        FieldNameWriter type = this.nameWriter;
        writer.beginObject();
        // Each writeFieldName call emits the name for that id, and the value written next belongs
        // to it, so keep each id paired with its field when reordering.
        type.writeFieldName(writer, 317);
        writer.value(locationSettingsStates.blePresent);
        type.writeFieldName(writer, 323);
        writer.value(locationSettingsStates.bleUsable);
        type.writeFieldName(writer, 0);
        writer.value(locationSettingsStates.gnssPresent);
        type.writeFieldName(writer, 168);
        writer.value(locationSettingsStates.gnssUsable);
        type.writeFieldName(writer, 298);
        writer.value(locationSettingsStates.gpsPresent);
        type.writeFieldName(writer, 111);
        writer.value(locationSettingsStates.gpsUsable);
        type.writeFieldName(writer, 352);
        writer.value(locationSettingsStates.hmsLocationPresent);
        type.writeFieldName(writer, 462);
        writer.value(locationSettingsStates.hmsLocationUsable);
        type.writeFieldName(writer, 15);
        writer.value(locationSettingsStates.locationPresent);
        type.writeFieldName(writer, 384);
        writer.value(locationSettingsStates.locationUsable);
        type.writeFieldName(writer, 264);
        writer.value(locationSettingsStates.networkLocationPresent);
        type.writeFieldName(writer, 362);
        writer.value(locationSettingsStates.networkLocationUsable);
        // Called while the writer is still inside the object, so whatever it writes becomes part
        // of the same JSON object.
        locationSettingsStates.read(gson, writer, type);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // peek sees the null without consuming it; skipValue then consumes it so the reader is
        // left after this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh object, so fields absent from the JSON keep whatever the constructor
        // sets.
        LocationSettingsStates locationSettingsStates = new LocationSettingsStates();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the name and yields its id; these ids differ from the numbers used for the
            // same fields in write.
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Tested before the value is consumed so that an explicit JSON null is taken with
            // nextNull and leaves the field unchanged.
            boolean present = jsonReader.peek() != JsonToken.NULL;
            // The nested checks act as a switch over the twelve known ids; each known id either
            // reads a Boolean into its field or consumes a null.
            if (fieldIndex != 21) {
                if (fieldIndex != 54) {
                    if (fieldIndex != 57) {
                        if (fieldIndex != 78) {
                            if (fieldIndex != 174) {
                                if (fieldIndex != 275) {
                                    if (fieldIndex != 287) {
                                        if (fieldIndex != 411) {
                                            if (fieldIndex != 430) {
                                                if (fieldIndex != 457) {
                                                    if (fieldIndex != 459) {
                                                        if (fieldIndex != 467) {
                                                            // Any unknown id goes to the object with the reader
                                                            // positioned at the value, which has to be consumed
                                                            // there or the next readFieldId would meet a value
                                                            // instead of a name.
                                                            locationSettingsStates.RemoteActionCompatParcelizer(gson, jsonReader, fieldIndex);
                                                        } else if (present) {
                                                            // E.g. a name that maps to id 467 with value true
                                                            // sets bleUsable to true; with null it stays as
                                                            // constructed.
                                                            locationSettingsStates.bleUsable = gson.getAdapter(Boolean.class).read(jsonReader);
                                                        } else {
                                                            jsonReader.nextNull();
                                                        }
                                                    } else if (present) {
                                                        locationSettingsStates.gnssPresent = gson.getAdapter(Boolean.class).read(jsonReader);
                                                    } else {
                                                        jsonReader.nextNull();
                                                    }
                                                } else if (present) {
                                                    locationSettingsStates.gpsPresent = gson.getAdapter(Boolean.class).read(jsonReader);
                                                } else {
                                                    jsonReader.nextNull();
                                                }
                                            } else if (present) {
                                                locationSettingsStates.locationUsable = gson.getAdapter(Boolean.class).read(jsonReader);
                                            } else {
                                                jsonReader.nextNull();
                                            }
                                        } else if (present) {
                                            locationSettingsStates.hmsLocationPresent = gson.getAdapter(Boolean.class).read(jsonReader);
                                        } else {
                                            jsonReader.nextNull();
                                        }
                                    } else if (present) {
                                        locationSettingsStates.gnssUsable = gson.getAdapter(Boolean.class).read(jsonReader);
                                    } else {
                                        jsonReader.nextNull();
                                    }
                                } else if (present) {
                                    locationSettingsStates.networkLocationPresent = gson.getAdapter(Boolean.class).read(jsonReader);
                                } else {
                                    jsonReader.nextNull();
                                }
                            } else if (present) {
                                locationSettingsStates.locationPresent = gson.getAdapter(Boolean.class).read(jsonReader);
                            } else {
                                jsonReader.nextNull();
                            }
                        } else if (present) {
                            locationSettingsStates.gpsUsable = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }
                    } else if (present) {
                        locationSettingsStates.hmsLocationUsable = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (present) {
                    locationSettingsStates.networkLocationUsable = gson.getAdapter(Boolean.class).read(jsonReader);
                } else {
                    jsonReader.nextNull();
                }
            } else if (present) {
                locationSettingsStates.blePresent = gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                jsonReader.nextNull();
            }
        }
        // Closes the object once every name is consumed; the result here is never null.
        jsonReader.endObject();
        return locationSettingsStates;
    }
}
