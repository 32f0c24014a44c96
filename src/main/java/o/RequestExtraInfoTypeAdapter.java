/*
 * Converts RequestExtraInfo to and from a JSON object whose keys are handled by numbered field
 * writers and readers. write emits the two int fields on every call and sends each list and the
 * last-location field through an adapter taken from Gson. read maps each key to an id through the
 * reader and dispatches on six ids. It fills a new RequestExtraInfo, skips unknown ids and treats
 * JSON nulls per field type. The numbers passed to writeFieldName and the ids checked in read are
 * separate sets.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.CacheLocationOnline;
import com.huawei.location.nlp.network.request.IndoorLocation;
import com.huawei.location.nlp.network.request.NLPLocationOnLine;
import com.huawei.location.nlp.network.request.RequestExtraInfo;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for RequestExtraInfo that names fields by numeric index: FieldNameWriter on write,
 * FieldNameReader on read.
 */
public final class RequestExtraInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Gson instance used to look up adapters for the nested list and location values.
     */
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter nameWriter;

    public RequestExtraInfoTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestExtraInfo requestExtraInfo = (RequestExtraInfo) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        // arStatus and isFilter are written without any check, so their keys are present in every
        // written object.
        jsonWriter.beginObject();
        // Field names are written by their numeric index.
        fieldNameWriter.writeFieldName(jsonWriter, 60);
        jsonWriter.value(Integer.valueOf(requestExtraInfo.arStatus));
        if ((Object) requestExtraInfo != requestExtraInfo.cacheLocationList) {
            fieldNameWriter.writeFieldName(jsonWriter, 133);
            CacheLocationOnlineListType cacheLocationToken = new CacheLocationOnlineListType();
            List<CacheLocationOnline> list = requestExtraInfo.cacheLocationList;
            // The list is written by the adapter that RuntimeTypeAdapterChooser returns for this
            // token and the current list value.
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, cacheLocationToken, list).write(jsonWriter, list);
        }
        if ((Object) requestExtraInfo != requestExtraInfo.indoorGlobalLocation) {
            fieldNameWriter.writeFieldName(jsonWriter, 465);
            IndoorLocationListType globalLocationToken = new IndoorLocationListType();
            List<IndoorLocation> list2 = requestExtraInfo.indoorGlobalLocation;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, globalLocationToken, list2).write(jsonWriter, list2);
        }
        if ((Object) requestExtraInfo != requestExtraInfo.indoorLocalLocation) {
            fieldNameWriter.writeFieldName(jsonWriter, 365);
            IndoorLocationTypeToken localLocationToken = new IndoorLocationTypeToken();
            List<IndoorLocation> list3 = requestExtraInfo.indoorLocalLocation;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, localLocationToken, list3).write(jsonWriter, list3);
        }
        fieldNameWriter.writeFieldName(jsonWriter, 445);
        jsonWriter.value(Integer.valueOf(requestExtraInfo.isFilter));
        if ((Object) requestExtraInfo != requestExtraInfo.nlpLastLocation) {
            fieldNameWriter.writeFieldName(jsonWriter, 353);
            Class<NLPLocationOnLine> locationClass = NLPLocationOnLine.class;
            NLPLocationOnLine lastLocation = requestExtraInfo.nlpLastLocation;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, locationClass, lastLocation).write(jsonWriter, lastLocation);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as null instead of an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Reading starts from a new default instance. Keys missing from the input leave their
        // defaults in place, and a repeated key overwrites the earlier value.
        RequestExtraInfo requestExtraInfo = new RequestExtraInfo();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric indexes by the index reader.
            int fieldIndex = indexReader.readFieldId(jsonReader);
            // Null is checked before dispatch. A null for an object field clears it, while a null
            // for an int field is only consumed and leaves the field unchanged.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 59) {
                if (fieldIndex != 160) {
                    if (fieldIndex != 171) {
                        if (fieldIndex != 215) {
                            if (fieldIndex != 280) {
                                if (fieldIndex != 482) {
                                    // Ids other than the six handled ones have their value
                                    // skipped, so unknown keys do not stop the read.
                                    jsonReader.skipValue();
                                } else if (hasValue) {
                                    requestExtraInfo.nlpLastLocation = gson.getAdapter(NLPLocationOnLine.class).read(jsonReader);
                                } else {
                                    requestExtraInfo.nlpLastLocation = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                try {
                                    // nextInt rejects values that are not whole ints, such as 1.5
                                    // or a non-numeric string. The NumberFormatException is
                                    // rethrown as a JsonSyntaxException.
                                    requestExtraInfo.isFilter = jsonReader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            requestExtraInfo.indoorLocalLocation = (List) gson.getAdapter(new IndoorLocationTypeToken()).read(jsonReader);
                        } else {
                            requestExtraInfo.indoorLocalLocation = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        requestExtraInfo.indoorGlobalLocation = (List) gson.getAdapter(new IndoorLocationListType()).read(jsonReader);
                    } else {
                        requestExtraInfo.indoorGlobalLocation = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    requestExtraInfo.cacheLocationList = (List) gson.getAdapter(new CacheLocationOnlineListType()).read(jsonReader);
                } else {
                    requestExtraInfo.cacheLocationList = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                try {
                    // Same int handling as isFilter, applied to arStatus under id 59.
                    requestExtraInfo.arStatus = jsonReader.nextInt();
                } catch (NumberFormatException e2) {
                    throw new JsonSyntaxException(e2);
                }
            } else {
                jsonReader.nextNull();
            }
        }
        // endObject succeeds only because the loop consumed every member, including skipped ones.
        jsonReader.endObject();
        return requestExtraInfo;
    }
}
