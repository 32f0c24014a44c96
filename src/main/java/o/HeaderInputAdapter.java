/*
 * Gson type adapter that converts HeaderInput objects to and from JSON by letting the bean do the
 * field work. Writing hands the Gson instance, the output stream and the FieldNameWriter to
 * HeaderInput.write. Reading creates an empty HeaderInput and has readFields fill it with the
 * FieldNameReader. JSON null and Java null map to each other in both directions.
 */
package o;

import com.solrotro.bonusapp.base.bean.HeaderInput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HeaderInputAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader cmsInfoList;
    private FieldNameWriter environmentType;

    public HeaderInputAdapter(Gson gson, FieldNameReader cmsInfoList, FieldNameWriter environmentType) {
        this.gson = gson;
        this.cmsInfoList = cmsInfoList;
        this.environmentType = environmentType;
    }

    @Override
    public final void write(JsonWriter out, Object value)
            throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        HeaderInput headerInput = (HeaderInput) value;
        headerInput.write(gson, out, environmentType);
    }

    @Override
    public final Object read(JsonReader in)
            throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves past it before null is
            // returned.
            in.skipValue();
            return null;
        }

        HeaderInput headerInput = new HeaderInput();
        headerInput.readFields(gson, in, cmsInfoList);

        return headerInput;
    }
}
