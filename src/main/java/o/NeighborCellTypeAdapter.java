/*
 * Gson adapter that turns a NeighborCell into a JSON object with cNum, pId and rssi and back.
 * Property names are not literals: fieldWriter turns numeric ids into names when writing, and
 * fieldIds turns names read back into numeric ids that select the field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.cell.NeighborCell;

import java.io.IOException;

/**
 * 邻区类型转换
 *
 */
public final class NeighborCellTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader fieldIds;
    private FieldNameWriter fieldWriter;
    private Gson gson;

    public NeighborCellTypeAdapter(Gson gson2, FieldNameReader idReader, FieldNameWriter nameWriter) {
        gson = gson2;
        fieldIds = idReader;
        this.fieldWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null cell becomes a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NeighborCell neighborCell = (NeighborCell) obj;
        FieldNameWriter names = fieldWriter;
        jsonWriter.beginObject();
        // Fields are written in a fixed order, each name resolved from its id through fieldWriter.
        names.writeFieldName(jsonWriter, 161);
        jsonWriter.value(Integer.valueOf(neighborCell.cNum));
        names.writeFieldName(jsonWriter, 331);
        jsonWriter.value(Integer.valueOf(neighborCell.pId));
        names.writeFieldName(jsonWriter, 357);
        jsonWriter.value(Integer.valueOf(neighborCell.rssi));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null rather than an empty cell.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NeighborCell neighborCell = new NeighborCell();
        FieldNameReader ids = fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // FieldNameReader ids: 119 is rssi, 331 is cNum, 486 is pId. Any other field is skipped.
            int fieldId = ids.readFieldId(jsonReader);
            // A JSON null on a known field is consumed by nextNull below, leaving that field at
            // its default.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 119) {
                if (fieldId != 331) {
                    if (fieldId != 486) {
                        // Unknown properties are skipped together with their whole value, so extra
                        // data does not break reading.
                        jsonReader.skipValue();
                        continue;
                    } else if (hasValue) {
                        try {
                            neighborCell.pId = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            // A value nextInt cannot turn into an int surfaces as
                            // JsonSyntaxException instead.
                            throw new JsonSyntaxException(e);
                        }
                    }
                } else if (hasValue) {
                    try {
                        neighborCell.cNum = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (hasValue) {
                try {
                    // Narrowed to short, so values outside -32768..32767 wrap: 40000 becomes
                    // -25536.
                    neighborCell.rssi = (short) jsonReader.nextInt();
                    continue;
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            // Reached only when a known field holds a JSON null.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return neighborCell;
    }
}
