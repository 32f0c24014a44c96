/*
 * Emits the JSON property name matching a numeric id, as used by DebtYearTypeAdapter.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface FieldNameWriter {
    void writeFieldName(JsonWriter jsonwriter, int i) throws IOException;
}
