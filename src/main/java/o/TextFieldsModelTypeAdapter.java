/*
 * Converts a three-string text model to and from JSON with Gson's streaming API. Property names go
 * through the injected name writer and reader as numeric ids rather than literal strings. read
 * maps ids 347, 429 and 83 to the first, second and third value and skips any other id. write
 * emits ids 351, 311 and 99 for those same fields.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are mapped to numeric ids by the name reader and writer.
public final class TextFieldsModelTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public TextFieldsModelTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any non-null object passed in must be a TextFieldsModel, or this cast throws
        // ClassCastException.
        TextFieldsModel model = (TextFieldsModel) obj;
        FieldNameWriter writer = this.nameWriter;
        jsonWriter.beginObject();
        // These checks are always true, so every field is written.
        if ((Object) model != model.firstValue) {
            writer.writeFieldName(jsonWriter, 351);
            jsonWriter.value(model.firstValue);
        }
        if ((Object) model != model.secondValue) {
            writer.writeFieldName(jsonWriter, 311);
            jsonWriter.value(model.secondValue);
        }
        if ((Object) model != model.thirdValue) {
            writer.writeFieldName(jsonWriter, 99);
            jsonWriter.value(model.thirdValue);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and read as a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TextFieldsModel model = new TextFieldsModel();
        FieldNameReader reader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue;
            // The reader turns the next property name into an id; the value after it is still
            // unread.
            int fieldId = reader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (fieldId != 83) {
                if (fieldId != 347) {
                    if (fieldId != 429) {
                        // Values under unknown ids are skipped whole, nested objects included, so
                        // extra properties are ignored.
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        String value;
                        // A boolean is stored as its text, "true" or "false"; other tokens go
                        // through nextString, which also accepts numbers and returns them as text.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            value = jsonReader.nextString();
                        } else {
                            value = Boolean.toString(jsonReader.nextBoolean());
                        }
                        model.secondValue = value;
                    } else {
                        model.secondValue = null;
                        // nextNull must consume the null so the loop moves on to the next
                        // property.
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    String value;
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        value = jsonReader.nextString();
                    } else {
                        value = Boolean.toString(jsonReader.nextBoolean());
                    }
                    model.firstValue = value;
                } else {
                    model.firstValue = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                String value;
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    value = jsonReader.nextString();
                } else {
                    value = Boolean.toString(jsonReader.nextBoolean());
                }
                model.thirdValue = value;
            } else {
                model.thirdValue = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        // Fields missing from the JSON keep whatever value a new TextFieldsModel starts with.
        return model;
    }
}
