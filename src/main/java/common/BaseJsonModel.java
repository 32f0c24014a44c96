/*
 * Holds four nullable strings and moves them to and from a JSON object with Gson's streaming
 * reader and writer. Key names are never spelled out here: before each value, writing asks the
 * FieldNameWriter to emit the key for a numeric id, and reading asks the FieldNameReader for the
 * numeric id of each key and branches on it. write and readFields open and close the object
 * braces. writeValues and readField handle only the members and expect the object to be open
 * already.
 */
package common;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;

/**
 * Four string values, named after the field ids they are read from.
 */
public class BaseJsonModel {
    private String field361;
    private String field8;
    private String field255;
    private String field172;

    /**
     * Wraps writeValues in beginObject and endObject, giving the fixed key order 416, 36, 285,
     * 450. A null string goes through JsonWriter.value(null), so whether its key appears depends
     * on the writer's serializeNulls setting.
     */
    public final void write(JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        jsonWriter.beginObject();
        writeValues(jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    // Each check is always true, so every value is written even when it is null
    protected final void writeValues(JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        if ((Object) this != this.field361) {
            // field361 is written under key id 416, while readField stores into field361 on id
            // 361.
            fieldNameWriter.writeFieldName(jsonWriter, 416);
            jsonWriter.value(this.field361);
        }
        if ((Object) this != this.field255) {
            fieldNameWriter.writeFieldName(jsonWriter, 36);
            jsonWriter.value(this.field255);
        }
        if ((Object) this != this.field8) {
            fieldNameWriter.writeFieldName(jsonWriter, 285);
            jsonWriter.value(this.field8);
        }
        if ((Object) this != this.field172) {
            fieldNameWriter.writeFieldName(jsonWriter, 450);
            jsonWriter.value(this.field172);
        }
    }

    /**
     * For each key the reader supplies an id, and readField consumes exactly that key's value,
     * which keeps the loop on key boundaries. A member missing from the input leaves its field at
     * its previous value, and a repeated key overwrites the earlier value.
     */
    public final void readFields(JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            readField(jsonReader, fieldNameReader.readFieldId(jsonReader));
        }
        jsonReader.endObject();
    }

    /**
     * Ids 8, 172, 255 and 361 fill field8, field172, field255 and field361, and any other id has
     * its value skipped. A boolean is stored as its text, so true becomes "true". Other values are
     * read with nextString, which accepts strings and numbers and throws on objects or arrays.
     */
    protected final void readField(JsonReader jsonReader, int i) throws IOException {
        String field172Value;
        String field255Value;
        String field361Value;
        // Peeked once up front so each branch knows whether the value is null before choosing how
        // to consume it.
        boolean hasValue = jsonReader.peek() != JsonToken.NULL;
        String field8Value;
        if (i != 8) {
            if (i != 172) {
                if (i != 255) {
                    if (i != 361) {
                        // The value must still be consumed so the next readFieldId call starts at
                        // a key.
                        jsonReader.skipValue();
                        return;
                    }
                    if (hasValue) {
                        // nextString does not accept a boolean token, so booleans are converted
                        // separately.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            field361Value = jsonReader.nextString();
                        } else {
                            field361Value = Boolean.toString(jsonReader.nextBoolean());
                        }
                        this.field361 = field361Value;
                        return;
                    }
                    this.field361 = null;
                    // The null token is consumed as well, to leave the reader on the next key.
                    jsonReader.nextNull();
                    return;
                } else if (hasValue) {
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        field255Value = jsonReader.nextString();
                    } else {
                        field255Value = Boolean.toString(jsonReader.nextBoolean());
                    }
                    this.field255 = field255Value;
                    return;
                } else {
                    this.field255 = null;
                    jsonReader.nextNull();
                    return;
                }
            } else if (hasValue) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    field172Value = jsonReader.nextString();
                } else {
                    field172Value = Boolean.toString(jsonReader.nextBoolean());
                }
                this.field172 = field172Value;
                return;
            } else {
                this.field172 = null;
                jsonReader.nextNull();
                return;
            }
        } else if (hasValue) {
            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                field8Value = jsonReader.nextString();
            } else {
                field8Value = Boolean.toString(jsonReader.nextBoolean());
            }
            this.field8 = field8Value;
        } else {
            this.field8 = null;
            jsonReader.nextNull();
        }
    }
}
