/*
 * Gson adapter for CurrentCell objects that passes the Gson instance and the JSON stream to
 * CurrentCell's own methods. Reading uses the FieldNameReader helper and writing uses the
 * FieldNameWriter helper. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.cell.CurrentCell;

import java.io.IOException;

public final class CurrentCellTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader factory;
    private Gson gson;
    private FieldNameWriter nested;

    public CurrentCellTypeAdapter(Gson gson, FieldNameReader factory, FieldNameWriter nested) {
        this.gson = gson;
        this.factory = factory;
        this.nested = nested;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
        } else {
            ((CurrentCell) obj).read(this.gson, out, this.nested);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so the reader stays on the next token, and null
        // is returned instead of an empty CurrentCell.
        if (in.peek() != JsonToken.NULL) {
            CurrentCell currentCell = new CurrentCell();
            currentCell.RemoteActionCompatParcelizer(this.gson, in, this.factory);
            return currentCell;
        }
        in.skipValue();
        return null;
    }
}
