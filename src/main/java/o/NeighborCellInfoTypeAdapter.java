/*
 * Gson adapter that converts HwNeighborCellInfo objects to and from JSON by handing the work to
 * that class's own methods. It passes along the Gson instance and the field-name reader or writer
 * supplied at construction, and maps JSON null to Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.cell.HwNeighborCellInfo;

import java.io.IOException;

public final class NeighborCellInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader cmsInfoList;
    private FieldNameWriter environmentType;

    public NeighborCellInfoTypeAdapter(Gson gson, FieldNameReader cmsInfoList, FieldNameWriter environmentType) {
        this.gson = gson;
        this.cmsInfoList = cmsInfoList;
        this.environmentType = environmentType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null rather than passed to the object's serializer.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((HwNeighborCellInfo) obj).RemoteActionCompatParcelizer(this.gson, jsonWriter, this.environmentType);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning null, so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new empty instance is filled in place from the reader.
        HwNeighborCellInfo hwNeighborCellInfo = new HwNeighborCellInfo();
        hwNeighborCellInfo.IconCompatParcelizer(this.gson, jsonReader, this.cmsInfoList);
        return hwNeighborCellInfo;
    }
}
