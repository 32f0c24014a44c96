/*
 * Gson adapter that writes and reads TaxInfo objects field by field, naming each property through
 * integer ids rather than literal strings. Writing emits id, code and label via the name writer;
 * reading asks the name reader for each property's id and fills the matching field. Unknown ids
 * are skipped, and a JSON null leaves id and code at their defaults while setting label to null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TaxInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldIndexer;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public TaxInfoTypeAdapter(
            final Gson gson,
            final FieldNameReader fieldIndexer,
            final FieldNameWriter aggregatedWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = aggregatedWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object instance) throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        final TaxInfo customInstance = (TaxInfo) instance;
        jsonWriter.beginObject();
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        nameWriter.writeFieldName(jsonWriter, 40);
        // The adapter is picked from Gson using both the declared long type and the id's actual
        // value.
        final TypeAdapter idAdapter = RuntimeTypeAdapterChooser.getAdapterFor(gson, long.class, customInstance.id);
        idAdapter.write(jsonWriter, customInstance.id);

        nameWriter.writeFieldName(jsonWriter, 130);
        // Code is boxed so JsonWriter.value(Number) writes it as a JSON number.
        jsonWriter.value(Integer.valueOf(customInstance.code));

        // Reference comparison of two unrelated objects: the label is always written
        if ((Object) customInstance != customInstance.label) {
            // Label is written as a JSON string, or as JSON null if unset.
            nameWriter.writeFieldName(jsonWriter, 366);
            jsonWriter.value(customInstance.label);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final TaxInfo instance = new TaxInfo();
        final Gson gson = this.gson;
        final FieldNameReader fieldIndexer = this.fieldIndexer;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int index = fieldIndexer.readFieldId(jsonReader);
            // Null is checked once, before the switch, so each case either reads a value or
            // consumes the null.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 130: {
                    if (notNull) {
                        instance.id = gson.<Long>getAdapter(Long.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                }
                break;

                case 355: {
                    if (notNull) {
                        // A boolean token is stored as "true" or "false"; other tokens go through
                        // nextString, which also accepts numbers.
                        instance.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        instance.label = null;
                        jsonReader.nextNull();
                    }
                }
                break;

                case 377: {
                    if (notNull) {
                        try {
                            // A value that does not fit an int, such as 1.5, raises
                            // NumberFormatException, rethrown as JsonSyntaxException.
                            instance.code = jsonReader.nextInt();
                        } catch (final NumberFormatException exception) {
                            throw new JsonSyntaxException(exception);
                        }
                    } else {
                        // A null leaves code unchanged at its constructed value.
                        jsonReader.nextNull();
                    }
                }
                break;

                default: {
                    // Skipping unknown properties keeps the reader positioned at the next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return instance;
    }
}
