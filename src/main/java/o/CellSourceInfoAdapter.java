/*
 * Gson adapter that writes and reads CellSourceInfo, with its current cell and neighbor cell list,
 * resolving JSON keys through numeric ids. When writing, nameWriter emits the names; when reading,
 * indexReader turns incoming names into ids. Nested values are handed to adapters obtained from
 * the shared Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.cell.CellSourceInfo;
import com.huawei.location.nlp.network.request.cell.CurrentCell;

import java.io.IOException;

public final class CellSourceInfoAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;
    
    public CellSourceInfoAdapter(final Gson gson, final FieldNameReader indexReader, final FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final CellSourceInfo cellSourceInfo = (CellSourceInfo) value;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) cellSourceInfo != cellSourceInfo.currentCell) {
            // Writing uses ids 154 and 98 through nameWriter, while reading matches 265 and 442
            // from indexReader; the two numberings are separate mappings.
            nameWriter.writeFieldName(jsonWriter, 154);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, CurrentCell.class, cellSourceInfo.currentCell).write(jsonWriter, cellSourceInfo.currentCell);
        }
        if ((Object) cellSourceInfo != cellSourceInfo.neighborCells) {
            nameWriter.writeFieldName(jsonWriter, 98);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new NeighborCellListTypeToken(), cellSourceInfo.neighborCells).write(jsonWriter, cellSourceInfo.neighborCells);
        }
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed before null is returned, so the reader stays correctly
        // positioned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever the CellSourceInfo constructor sets.
        final CellSourceInfo cellSourceInfo = new CellSourceInfo();
        final Gson gson = this.gson;
        final FieldNameReader indexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // 265: neighborCells, 442: currentCell
            final int fieldIndex = indexReader.readFieldId(jsonReader);
            // Peeked before dispatch so that a JSON null stores null in the field and is then
            // consumed by nextNull below. Ids other than the two handled skip the whole value,
            // nested content included.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 265) {
                if (fieldIndex != 442) {
                    jsonReader.skipValue();
                    continue;
                }
                if (hasValue) {
                    cellSourceInfo.currentCell = gson.getAdapter(CurrentCell.class).read(jsonReader);
                    continue;
                }
                cellSourceInfo.currentCell = null;
            }
            else {
                if (hasValue) {
                    cellSourceInfo.neighborCells = gson.getAdapter(new NeighborCellListTypeToken()).read(jsonReader);
                    continue;
                }
                cellSourceInfo.neighborCells = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return cellSourceInfo;
    }
}
