/*
 * Gson adapter that turns a StationRequest into a JSON object of seven string fields and back.
 * Field names are not spelled out here. Writing asks the FieldNameWriter to emit each name from a
 * numeric id, and reading asks the FieldNameReader for the id of each name and then assigns the
 * value by that id. A JSON null maps to a null request or a null field in both directions, and
 * names without a case are skipped.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.entity.location.stationrecognition.StationRequest;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class StationRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader infoList;
    private FieldNameWriter envType;
    public StationRequestTypeAdapter(Gson gson, FieldNameReader infoList, FieldNameWriter reflectiveTypeAdapterFactory) {
        this.gson = gson;
        this.infoList = infoList;
        this.envType = reflectiveTypeAdapterFactory;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException{
        // A null request becomes a JSON null literal rather than an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }
        StationRequest stationRequest = (StationRequest) object;
        FieldNameWriter envType = this.envType;
        writer.beginObject();
        // A field is never the request itself, so every field is written, nulls included.
        if ((Object) stationRequest != stationRequest.appId) {
            // The writer turns the numeric id into the field name, and the string value follows.
            envType.writeFieldName(writer, 9);
            writer.value(stationRequest.appId);
        }
        if ((Object) stationRequest != stationRequest.authentication) {
            envType.writeFieldName(writer, 313);
            writer.value(stationRequest.authentication);
        }
        if ((Object) stationRequest != stationRequest.operation) {
            envType.writeFieldName(writer, 408);
            writer.value(stationRequest.operation);
        }
        if ((Object) stationRequest != stationRequest.pkgName) {
            envType.writeFieldName(writer, 310);
            writer.value(stationRequest.pkgName);
        }
        if ((Object) stationRequest != stationRequest.projectId) {
            envType.writeFieldName(writer, 2);
            writer.value(stationRequest.projectId);
        }
        if ((Object) stationRequest != stationRequest.proxyAppId) {
            envType.writeFieldName(writer, 205);
            writer.value(stationRequest.proxyAppId);
        }
        if ((Object) stationRequest != stationRequest.type) {
            envType.writeFieldName(writer, 121);
            writer.value(stationRequest.type);
        }
        // Closes the object after all seven pairs.
        writer.endObject();
    }


    @Override
    public Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and yields a null request.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            // Starts from a new StationRequest, so fields absent from the JSON keep whatever the
            // no-argument constructor gives them.
            StationRequest stationRequest = new StationRequest();
            FieldNameReader infoList = this.infoList;
            in.beginObject();
            // Visits every name in the object in order; a later duplicate name overwrites the
            // earlier value.
            while (in.hasNext()){
                // Field names are mapped to numeric indices by the name reader.
                int readWord = infoList.readFieldId(in);
                // Peeked once per field, before the switch, so every case knows whether its value
                // is null.
                boolean notEmptyValue = in.peek() != JsonToken.NULL;
                switch (readWord){
                    case 181:
                        if (notEmptyValue) {
                            // A boolean is stored as its text, so true becomes "true". Any other
                            // token is read with nextString, which in Gson also accepts numbers
                            // (42 becomes "42") and throws for objects or arrays.
                            stationRequest.type = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            // The null must still be consumed with nextNull so the reader advances
                            // to the next name.
                            stationRequest.type = null;
                            in.nextNull();
                        }
                        break;
                    case 251:
                        if (notEmptyValue) {
                            stationRequest.authentication = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            stationRequest.authentication = null;
                            in.nextNull();
                        }
                        break;
                    case 257:
                        if (notEmptyValue) {
                            stationRequest.pkgName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            stationRequest.pkgName = null;
                            in.nextNull();
                        }
                        break;
                    case 211:
                        if (notEmptyValue) {
                            stationRequest.projectId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            stationRequest.projectId = null;
                            in.nextNull();
                        }
                        break;
                    case 144:
                        if (notEmptyValue) {
                            stationRequest.proxyAppId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            stationRequest.proxyAppId = null;
                            in.nextNull();
                        }
                        break;
                    case 35:
                        if (notEmptyValue) {
                            stationRequest.operation = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            stationRequest.operation = null;
                            in.nextNull();
                        }
                        break;
                    case 116:
                        if (notEmptyValue) {
                            stationRequest.appId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            stationRequest.appId = null;
                            in.nextNull();
                        }
                        break;
                    // An id without a case skips its whole value, including nested objects or
                    // arrays, and the loop continues.
                    default:
                        in.skipValue();
                }
            }
            // The request is returned only after endObject confirms the object was fully read.
            in.endObject();
            return stationRequest;
        }
    }
}
