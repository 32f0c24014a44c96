/*
 * Gson adapter that turns an OrderId into a JSON object and back. The object holds a string
 * orderId and a string-to-string parameters map. JSON keys are not matched as text:
 * FieldNameWriter emits a name for a numeric id when writing, and FieldNameReader turns each
 * incoming key into an id that selects the switch case when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Adapter for {@link OrderId}. */
public final class OrderIdTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    /**
     * Used to find the adapter for the parameters map in both directions.
     */
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldWriter;

    public OrderIdTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
        super();
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {

        // A null OrderId is written as JSON null, with no object opened.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderId object = (OrderId) value;
        Gson gsonCopy = gson;
        FieldNameWriter fieldWriterCopy = fieldWriter;
        jsonWriter.beginObject();

        // Reference comparisons: true for any non-null instance, so both fields are always written.
        if ((Object) object != object.orderId) {
            // The writer maps this numeric id to the key text, so the id must match what the
            // reader expects for the same field.
            fieldWriterCopy.writeFieldName(jsonWriter, 467);
            jsonWriter.value(object.orderId);
        }

        if ((Object) object != object.parameters) {
            fieldWriterCopy.writeFieldName(jsonWriter, 219);

            // The map's adapter is chosen by RuntimeTypeAdapterChooser from the string-map token
            // together with the map value itself.
            RuntimeTypeAdapterChooser.getAdapterForToken(gsonCopy, new StringMapTypeToken(), object.parameters).write(jsonWriter, object.parameters);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {

        // A JSON null is consumed and yields a null OrderId rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        OrderId result = new OrderId();
        Gson gsonCopy = gson;
        FieldNameReader fieldNameReaderCopy = fieldNameReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int _field = fieldNameReaderCopy.readFieldId(jsonReader);
            // Checked once per field before the switch, so each case can consume an explicit null
            // with nextNull and store null.
            boolean _isNull = jsonReader.peek() == JsonToken.NULL;
            switch (_field) {

                case 117:
                    if (_isNull) {
                        result.orderId = null;
                        jsonReader.nextNull();
                    } else {
                        JsonToken _peek = jsonReader.peek();
                        // A boolean token becomes its text form, so true is stored as "true";
                        // other values go through nextString, which in Gson also returns a number
                        // such as 42 as "42".
                        result.orderId = _peek == JsonToken.BOOLEAN ?
                                Boolean.toString(jsonReader.nextBoolean())
                                : jsonReader.nextString();
                    }
                    break;

                case 67:
                    if (_isNull) {
                        result.parameters = null;
                        jsonReader.nextNull();
                    } else {
                        result.parameters = (Map<String, String>)gsonCopy.getAdapter(new StringMapTypeToken()).read(jsonReader);
                    }
                    break;

                default:
                    // Keys with an unknown id are skipped whole, so extra fields in the input do
                    // not break parsing.
                    jsonReader.skipValue();
                    break;

            }
        }
        jsonReader.endObject();
        return result;
    }
}
