/*
 * Gson adapter that serializes and deserializes OnlineLocationRequest. Field names are numbers
 * supplied by the injected name writer and name reader. write emits all seven fields it handles:
 * nested values and boottime go through adapters obtained from RuntimeTypeAdapterChooser, and the
 * two int fields are written directly. read fills a freshly constructed request by dispatching on
 * each field id and skips unknown fields. Fields absent from the input keep the defaults of the
 * new request.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.GPSLocationOnline;
import com.huawei.location.nlp.network.request.OnlineLocationRequest;
import com.huawei.location.nlp.network.request.RequestExtraInfo;
import com.huawei.location.nlp.network.request.cell.CellSourceInfo;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.io.IOException;
import java.util.List;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.WifiInfoListType;

// Field names are written and read as numeric ids.
public final class OnlineLocationRequestAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared Gson instance used to look up adapters for the nested types and the boxed long.
     */
    private Gson gson;
    /**
     * Turns each JSON name into the id that read dispatches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes the numeric id used as each field's name during write.
     */
    private FieldNameWriter nameWriter;

    public OnlineLocationRequestAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Write null to JSON explicitly.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OnlineLocationRequest onlineLocationRequest = (OnlineLocationRequest) value;

        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        jsonWriter.beginObject();

        // Write ids: 149 boottime, 385 cellInfos, 137 extraInfo, 155 gpsLastLocation, 434
        // indoorMode, 217 networkType, 46 wifiScanResult.
        nameWriter.writeFieldName(jsonWriter, 149);
        Class boottimeType = Long.TYPE;
        Long boottime = onlineLocationRequest.boottime;
        RuntimeTypeAdapterChooser.getAdapterFor(gson, boottimeType, boottime).write(jsonWriter, boottime);
        // The request is compared with its own field, so each of these fields is always written.
        if ((Object) onlineLocationRequest != onlineLocationRequest.cellInfos) {
            nameWriter.writeFieldName(jsonWriter, 385);
            // Passed as a Gson type token so the list adapter knows its element type, which a raw
            // List class could not carry.
            CellSourceInfoType cellInfoType = new CellSourceInfoType();
            List<CellSourceInfo> list = onlineLocationRequest.cellInfos;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, cellInfoType, list).write(jsonWriter, list);
        }
        if ((Object) onlineLocationRequest != onlineLocationRequest.extraInfo) {
            nameWriter.writeFieldName(jsonWriter, 137);
            Class extraInfoType = RequestExtraInfo.class;
            RequestExtraInfo requestExtraInfo = onlineLocationRequest.extraInfo;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, extraInfoType, requestExtraInfo).write(jsonWriter, requestExtraInfo);
        }
        if ((Object) onlineLocationRequest != onlineLocationRequest.gpsLastLocation) {
            nameWriter.writeFieldName(jsonWriter, 155);
            Class locationType = GPSLocationOnline.class;
            GPSLocationOnline gpsLastLocation = onlineLocationRequest.gpsLastLocation;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, locationType, gpsLastLocation).write(jsonWriter, gpsLastLocation);
        }
        nameWriter.writeFieldName(jsonWriter, 434);
        // indoorMode and networkType are ints, so they are boxed and written directly with no
        // adapter lookup.
        jsonWriter.value(Integer.valueOf(onlineLocationRequest.indoorMode));
        nameWriter.writeFieldName(jsonWriter, 217);
        jsonWriter.value(Integer.valueOf(onlineLocationRequest.networkType));
        if ((Object) onlineLocationRequest != onlineLocationRequest.wifiScanResult) {
            nameWriter.writeFieldName(jsonWriter, 46);
            WifiInfoListType wifiInfoType = new WifiInfoListType();
            List<WifiInfo> wifiList = onlineLocationRequest.wifiScanResult;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, wifiInfoType, wifiList).write(jsonWriter, wifiList);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Null input handler.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        OnlineLocationRequest onlineLocationRequest = new OnlineLocationRequest();

        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the name and returns the reader's id. 1 is boottime, 199
            // wifiScanResult, 253 networkType, 359 extraInfo, 378 gpsLastLocation, 382 cellInfos
            // and 449 indoorMode.
            int fieldId = nameReader.readFieldId(jsonReader);
            // Checked before dispatch so each known branch can choose between reading a value and
            // storing null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 1) {
                if (fieldId != 199) {
                    if (fieldId != 253) {
                        if (fieldId != 359) {
                            if (fieldId != 378) {
                                if (fieldId != 382) {
                                    if (fieldId != 449) {
                                        // Any id outside the seven known ones skips its whole
                                        // value, so extra fields in the input do not break
                                        // parsing.
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                    // A JSON null for indoorMode, networkType or boottime leaves
                                    // the primitive default in place, because an int or long
                                    // cannot hold null.
                                    if (hasValue) {
                                        try {
                                            onlineLocationRequest.indoorMode = jsonReader.nextInt();
                                            continue;
                                        } catch (NumberFormatException e) {
                                            // nextInt throws NumberFormatException for a
                                            // non-integer number such as 1.5. It is rethrown as
                                            // Gson's JsonSyntaxException.
                                            throw new JsonSyntaxException(e);
                                        }
                                    }
                                } else if (hasValue) {
                                    // Example: id 382 followed by an array reads the list through
                                    // the token adapter and moves to the next name. Id 382
                                    // followed by null sets cellInfos to null and then falls
                                    // through to nextNull.
                                    onlineLocationRequest.cellInfos = (List) ((TypeAdapter) gson.getAdapter(new CellSourceInfoType())).read(jsonReader);
                                    continue;
                                } else {
                                    onlineLocationRequest.cellInfos = null;
                                }
                            } else if (hasValue) {
                                onlineLocationRequest.gpsLastLocation = (GPSLocationOnline) ((TypeAdapter) gson.getAdapter(GPSLocationOnline.class)).read(jsonReader);
                                continue;
                            } else {
                                onlineLocationRequest.gpsLastLocation = null;
                            }
                        } else if (hasValue) {
                            onlineLocationRequest.extraInfo = (RequestExtraInfo) ((TypeAdapter) gson.getAdapter(RequestExtraInfo.class)).read(jsonReader);
                            continue;
                        } else {
                            onlineLocationRequest.extraInfo = null;
                        }
                    } else if (hasValue) {
                        try {
                            onlineLocationRequest.networkType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    }
                } else if (hasValue) {
                    onlineLocationRequest.wifiScanResult = (List) ((TypeAdapter) gson.getAdapter(new WifiInfoListType())).read(jsonReader);
                    continue;
                } else {
                    onlineLocationRequest.wifiScanResult = null;
                }
            } else if (hasValue) {
                // Read through Gson's Long adapter and unboxed into the primitive field.
                onlineLocationRequest.boottime = ((Long) ((TypeAdapter) gson.getAdapter(Long.class)).read(jsonReader)).longValue();
                continue;
            }
            // Known fields holding null end here and consume the null.
            jsonReader.nextNull();
        }

        jsonReader.endObject();

        return onlineLocationRequest;
    }
}
