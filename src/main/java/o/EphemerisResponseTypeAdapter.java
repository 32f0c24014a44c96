/*
 * Reads and writes EphemerisResponse objects as JSON through Gson, mapping twenty string fields by
 * numeric ids rather than by member name. read turns each member name into an id with nameReader
 * and stores the value as a String: booleans become text and JSON null stays null. Any id read
 * does not know is handed to the response object itself. write emits the twenty fields in a fixed
 * order, naming each through fieldWriter, then lets the response add its own members before the
 * object closes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.ephemeris.net.EphemerisResponse;

import java.io.IOException;

public final class EphemerisResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Maps each incoming member name to the int id that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes the member name for an outgoing int id. Its ids differ from nameReader's: bdsAlm is
     * 98 when read but 249 when written.
     */
    private FieldNameWriter fieldWriter;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty response, so
        // callers must handle a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever the EphemerisResponse constructor gives them.
        EphemerisResponse ephemerisResponse = new EphemerisResponse();
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        // Each pass must consume exactly one member name and one value, or the reader falls out of
        // step with the JSON.
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            // readFieldId consumes the member name and leaves the reader on that member's value,
            // which is why the next peek sees the value token.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // The flag is taken before the switch because the null path clears the field and then
            // falls out to nextNull below. The non-null path consumes its value and continues
            // instead.
            boolean notNull = true;
            if (jsonReader.peek() == JsonToken.NULL) {
                notNull = false;
            }
            // There are twenty known ids, one per field. Any other id goes to the default branch.
            switch (fieldId) {
                case 13:
                    // break leaves only the switch, not the loop, so control reaches nextNull,
                    // which consumes the null token. Without it, the next readFieldId would find a
                    // value where a name is expected.
                    if (!notNull) {
                        ephemerisResponse.gloAux = null;
                        break;
                    } else {
                        // Booleans are converted to text and every other token goes through
                        // nextString, which in Gson also accepts numbers. So id 13 holding true
                        // stores "true", and holding 2.5 stores "2.5". An object or array value
                        // makes nextString throw IllegalStateException.
                        ephemerisResponse.gloAux = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        // continue skips nextNull, since the value has already been consumed here.
                        continue;
                    }
                case 98:
                    if (!notNull) {
                        ephemerisResponse.bdsAlm = null;
                        break;
                    } else {
                        ephemerisResponse.bdsAlm = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 112:
                    if (!notNull) {
                        ephemerisResponse.gpsIon = null;
                        break;
                    } else {
                        ephemerisResponse.gpsIon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 136:
                    if (!notNull) {
                        ephemerisResponse.gloAlm = null;
                        break;
                    } else {
                        ephemerisResponse.gloAlm = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 140:
                    if (!notNull) {
                        ephemerisResponse.bdsRti = null;
                        break;
                    } else {
                        ephemerisResponse.bdsRti = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 156:
                    if (!notNull) {
                        ephemerisResponse.bdsTim = null;
                        break;
                    } else {
                        ephemerisResponse.bdsTim = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 166:
                    if (!notNull) {
                        ephemerisResponse.gpsUtc = null;
                        break;
                    } else {
                        ephemerisResponse.gpsUtc = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 202:
                    if (!notNull) {
                        ephemerisResponse.galAlm = null;
                        break;
                    } else {
                        ephemerisResponse.galAlm = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 214:
                    if (!notNull) {
                        ephemerisResponse.galNav = null;
                        break;
                    } else {
                        ephemerisResponse.galNav = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 229:
                    if (!notNull) {
                        ephemerisResponse.gpsRtc = null;
                        break;
                    } else {
                        ephemerisResponse.gpsRtc = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 242:
                    if (!notNull) {
                        ephemerisResponse.gpsNav = null;
                        break;
                    } else {
                        ephemerisResponse.gpsNav = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 271:
                    if (!notNull) {
                        ephemerisResponse.galTim = null;
                        break;
                    } else {
                        ephemerisResponse.galTim = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 282:
                    if (!notNull) {
                        ephemerisResponse.gloRti = null;
                        break;
                    } else {
                        ephemerisResponse.gloRti = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 325:
                    if (!notNull) {
                        ephemerisResponse.galRti = null;
                        break;
                    } else {
                        ephemerisResponse.galRti = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 342:
                    if (!notNull) {
                        ephemerisResponse.gloTim = null;
                        break;
                    } else {
                        ephemerisResponse.gloTim = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 345:
                    if (!notNull) {
                        ephemerisResponse.gpsRti = null;
                        break;
                    } else {
                        ephemerisResponse.gpsRti = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 369:
                    if (!notNull) {
                        ephemerisResponse.gloNav = null;
                        break;
                    } else {
                        ephemerisResponse.gloNav = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 370:
                    if (!notNull) {
                        ephemerisResponse.bdsIon = null;
                        break;
                    } else {
                        ephemerisResponse.bdsIon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 445:
                    if (!notNull) {
                        ephemerisResponse.bdsNav = null;
                        break;
                    } else {
                        ephemerisResponse.bdsNav = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 474:
                    if (!notNull) {
                        ephemerisResponse.gpsAlm = null;
                        break;
                    } else {
                        ephemerisResponse.gpsAlm = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                default:
                    // Unknown ids go to ephemerisResponse.ResultReceiver, including ids whose
                    // value is null. It must consume the value itself, because the loop resumes
                    // straight after without calling nextNull.
                    ephemerisResponse.ResultReceiver(jsonReader, fieldId);
                    continue;
            }
            // Only reached for JSON null values
            jsonReader.nextNull();
        }
        // This point is reached once hasNext is false. If no member matched a known id, the
        // response is still returned, with every field left at its initial value.
        jsonReader.endObject();
        return ephemerisResponse;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object writes a bare JSON null with no braces, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EphemerisResponse ephemerisResponse = (EphemerisResponse) obj;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each of the twenty fields follows the same pattern: write the name for its id, then the
        // value. Fields go out in alphabetical order of field name, an order unrelated to the read
        // ids.
        if ((Object) ephemerisResponse != ephemerisResponse.bdsAlm) {
            fieldNameWriter.writeFieldName(jsonWriter, 249);
            // Values are always written as JSON strings. A boolean read in as true therefore goes
            // back out as the string "true", not the literal true.
            jsonWriter.value(ephemerisResponse.bdsAlm);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.bdsIon) {
            fieldNameWriter.writeFieldName(jsonWriter, 195);
            jsonWriter.value(ephemerisResponse.bdsIon);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.bdsNav) {
            fieldNameWriter.writeFieldName(jsonWriter, 279);
            jsonWriter.value(ephemerisResponse.bdsNav);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.bdsRti) {
            fieldNameWriter.writeFieldName(jsonWriter, 456);
            jsonWriter.value(ephemerisResponse.bdsRti);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.bdsTim) {
            fieldNameWriter.writeFieldName(jsonWriter, 38);
            jsonWriter.value(ephemerisResponse.bdsTim);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.galAlm) {
            fieldNameWriter.writeFieldName(jsonWriter, 64);
            jsonWriter.value(ephemerisResponse.galAlm);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.galNav) {
            fieldNameWriter.writeFieldName(jsonWriter, 476);
            jsonWriter.value(ephemerisResponse.galNav);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.galRti) {
            fieldNameWriter.writeFieldName(jsonWriter, 453);
            jsonWriter.value(ephemerisResponse.galRti);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.galTim) {
            fieldNameWriter.writeFieldName(jsonWriter, 428);
            jsonWriter.value(ephemerisResponse.galTim);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gloAlm) {
            fieldNameWriter.writeFieldName(jsonWriter, 293);
            jsonWriter.value(ephemerisResponse.gloAlm);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gloAux) {
            fieldNameWriter.writeFieldName(jsonWriter, 268);
            jsonWriter.value(ephemerisResponse.gloAux);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gloNav) {
            fieldNameWriter.writeFieldName(jsonWriter, 232);
            jsonWriter.value(ephemerisResponse.gloNav);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gloRti) {
            fieldNameWriter.writeFieldName(jsonWriter, 469);
            jsonWriter.value(ephemerisResponse.gloRti);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gloTim) {
            fieldNameWriter.writeFieldName(jsonWriter, 189);
            jsonWriter.value(ephemerisResponse.gloTim);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gpsAlm) {
            fieldNameWriter.writeFieldName(jsonWriter, 325);
            jsonWriter.value(ephemerisResponse.gpsAlm);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gpsIon) {
            fieldNameWriter.writeFieldName(jsonWriter, 93);
            jsonWriter.value(ephemerisResponse.gpsIon);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gpsNav) {
            fieldNameWriter.writeFieldName(jsonWriter, 85);
            jsonWriter.value(ephemerisResponse.gpsNav);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gpsRtc) {
            fieldNameWriter.writeFieldName(jsonWriter, 301);
            jsonWriter.value(ephemerisResponse.gpsRtc);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gpsRti) {
            fieldNameWriter.writeFieldName(jsonWriter, 152);
            jsonWriter.value(ephemerisResponse.gpsRti);
        }
        if ((Object) ephemerisResponse != ephemerisResponse.gpsUtc) {
            fieldNameWriter.writeFieldName(jsonWriter, 321);
            jsonWriter.value(ephemerisResponse.gpsUtc);
        }
        // This call runs after all twenty fields and before endObject, so anything
        // ephemerisResponse.read writes through the same writer lands inside this object, after
        // the known fields.
        ephemerisResponse.read(jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    /**
     * read uses nameReader as soon as the object has a member, and write uses fieldWriter for any
     * non-null response, so both must be non-null for those paths.
     */
    public EphemerisResponseTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }
}
