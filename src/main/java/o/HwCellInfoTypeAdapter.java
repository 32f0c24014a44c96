/*
 * Gson TypeAdapter for HwCellInfo. It writes null as a JSON null and otherwise lets the HwCellInfo
 * serialize itself through IconCompatParcelizer with the Gson and the FieldNameWriter. Reading
 * turns a JSON null into null; otherwise it creates an empty HwCellInfo and fills it through the
 * same-named method with the reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.cell.HwCellInfo;

import java.io.IOException;

public final class HwCellInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Despite its name, this holds the Gson instance handed to HwCellInfo in both directions.
     */
    private Gson write;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public HwCellInfoTypeAdapter(Gson gson, FieldNameReader cmsInfoList, FieldNameWriter environmentType) {
        this.write = gson;
        this.fieldNameReader = cmsInfoList;
        this.fieldNameWriter = environmentType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((HwCellInfo) value).IconCompatParcelizer(this.write, jsonWriter, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Skipping consumes the null token so the reader moves past it before null is
            // returned.
            jsonReader.skipValue();
            return null;
        }
        HwCellInfo hwCellInfo = new HwCellInfo();
        // Reading uses the FieldNameReader, whereas writing uses the getEnvironmentType.
        hwCellInfo.IconCompatParcelizer(this.write, jsonReader, this.fieldNameReader);
        return hwCellInfo;
    }
}
