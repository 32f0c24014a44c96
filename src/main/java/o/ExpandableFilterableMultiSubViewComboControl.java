/*
 * Gson type adapter that leaves the JSON layout to BaseJsonModel itself. Writing passes the stored
 * FieldNameWriter to the model's write, and reading fills a new BaseJsonModel through readFields
 * with the stored FieldNameReader. JSON null and Java null map to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.BaseJsonModel;

public final class ExpandableFilterableMultiSubViewComboControl extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader cmsInfoList;
    private FieldNameWriter environmentType;
    private Gson gson;

    public ExpandableFilterableMultiSubViewComboControl(Gson gson, FieldNameReader cmsInfoList, FieldNameWriter environmentType) {
        this.gson = gson;
        this.cmsInfoList = cmsInfoList;
        this.environmentType = environmentType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A non-null value that is not a BaseJsonModel fails the cast with ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((BaseJsonModel) obj).write(jsonWriter, this.environmentType);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            BaseJsonModel result = new BaseJsonModel();
            result.readFields(jsonReader, this.cmsInfoList);
            return result;
        }
        // The null token is consumed so the reader is positioned after it.
        jsonReader.skipValue();
        return null;
    }
}
