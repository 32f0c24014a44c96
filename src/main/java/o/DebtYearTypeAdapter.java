/*
 * Converts DebtYear objects to and from JSON with Gson streaming, naming properties through
 * numeric ids instead of literal strings. write asks the FieldNameWriter to emit each name by id
 * and then writes the value, with ints written directly and longs, the float and the three lists
 * going through GsonAdapterLookup. read asks the FieldNameReader for an id per property and fills
 * a fresh DebtYear by switching on it. The reader's and writer's id numbers differ for the same
 * field (text274 is written under 274 but read under 80), so a change to one side must follow each
 * side's own numbering.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DebtYearTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used to find adapters for the long, float and list fields in both directions.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id switched on in read.
     */
    private FieldNameReader fieldReader;
    /**
     * Writes a property name for a given int id before each value in write.
     */
    private FieldNameWriter fieldWriter;

    public DebtYearTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonwriter, Object value) throws IOException {
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        if (value == null) {
            jsonwriter.nullValue();
            return;
        }
        // Non-null input must be a DebtYear; any other type fails on this cast.
        DebtYear debtyear = (DebtYear) value;
        jsonwriter.beginObject();
        fieldNameWriter.writeFieldName(jsonwriter, 378);
        jsonwriter.value(debtyear.intValue378);
        fieldNameWriter.writeFieldName(jsonwriter, 30);
        jsonwriter.value(debtyear.intValue30);
        // An object never equals one of its own fields, so these fields are always written; null values are left to the writer
        if ((Object) debtyear != debtyear.text274) {
            fieldNameWriter.writeFieldName(jsonwriter, 274);
            jsonwriter.value(debtyear.text274);
        }
        fieldNameWriter.writeFieldName(jsonwriter, 247);
        // Longs go through GsonAdapterLookup with the primitive long type and the boxed value
        // rather than straight to jsonwriter.value.
        GsonAdapterLookup.forClass(gson, Long.TYPE, Long.valueOf(debtyear.longValue247)).write(jsonwriter, Long.valueOf(debtyear.longValue247));
        if ((Object) debtyear != debtyear.text442) {
            fieldNameWriter.writeFieldName(jsonwriter, 442);
            jsonwriter.value(debtyear.text442);
        }
        fieldNameWriter.writeFieldName(jsonwriter, 244);
        jsonwriter.value(debtyear.intValue244);
        fieldNameWriter.writeFieldName(jsonwriter, 437);
        GsonAdapterLookup.forClass(gson, Long.TYPE, Long.valueOf(debtyear.longValue437)).write(jsonwriter, Long.valueOf(debtyear.longValue437));
        if ((Object) debtyear != debtyear.text19) {
            fieldNameWriter.writeFieldName(jsonwriter, 19);
            jsonwriter.value(debtyear.text19);
        }
        fieldNameWriter.writeFieldName(jsonwriter, 5);
        GsonAdapterLookup.forClass(gson, Float.TYPE, Float.valueOf(debtyear.floatValue)).write(jsonwriter, Float.valueOf(debtyear.floatValue));
        if ((Object) debtyear != debtyear.payments399) {
            fieldNameWriter.writeFieldName(jsonwriter, 399);
            // Lists are written by the adapter found for their TypeToken, so the element format is
            // left to the Gson instance.
            GsonAdapterLookup.forType(gson, new Payments399TypeToken(), debtyear.payments399).write(jsonwriter, debtyear.payments399);
        }
        fieldNameWriter.writeFieldName(jsonwriter, 68);
        jsonwriter.value(debtyear.intValue68);
        if ((Object) debtyear != debtyear.text483) {
            fieldNameWriter.writeFieldName(jsonwriter, 483);
            jsonwriter.value(debtyear.text483);
        }
        if ((Object) debtyear != debtyear.yearItems) {
            fieldNameWriter.writeFieldName(jsonwriter, 182);
            GsonAdapterLookup.forType(gson, new YearItemsTypeToken(), debtyear.yearItems).write(jsonwriter, debtyear.yearItems);
        }
        if ((Object) debtyear != debtyear.payments176) {
            fieldNameWriter.writeFieldName(jsonwriter, 176);
            GsonAdapterLookup.forType(gson, new Payments176TypeToken(), debtyear.payments176).write(jsonwriter, debtyear.payments176);
        }
        fieldNameWriter.writeFieldName(jsonwriter, 122);
        jsonwriter.value(debtyear.intValue122);
        fieldNameWriter.writeFieldName(jsonwriter, 429);
        GsonAdapterLookup.forClass(gson, Long.TYPE, Long.valueOf(debtyear.longValue429)).write(jsonwriter, Long.valueOf(debtyear.longValue429));
        fieldNameWriter.writeFieldName(jsonwriter, 190);
        jsonwriter.value(debtyear.intValue190);
        // Every int, long and float field is written in every output, even at its default of 0.
        jsonwriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonreader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty DebtYear.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever DebtYear's constructor gives them.
        DebtYear debtyear = new DebtYear();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldReader;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            // The id comes from the reader's numbering; an unrecognised name must map to an id not
            // listed below so its value is skipped.
            int fieldId = fieldNameReader.readFieldId(jsonreader);
            // Recorded before the switch so each case can tell a JSON null from a real value
            // without consuming it.
            boolean z = jsonreader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 80:
                    // For the String and List fields a JSON null stores null; for the primitive
                    // fields it leaves the current value, because primitives cannot hold null.
                    if (!z) {
                        debtyear.text274 = null;
                        break;
                    } else {
                        // A boolean token is stored as its text, so true becomes "true"; other
                        // tokens go through nextString, which also returns a number as its text,
                        // for example 12 becomes "12".
                        debtyear.text274 = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                        // continue skips the nextNull below, which must only run when the value
                        // was a JSON null.
                        continue;
                    }
                case 149:
                    if (!z) {
                        break;
                    } else {
                        // Uses Gson's own Long adapter; the unboxing is only reached when the
                        // token is not null.
                        debtyear.longValue437 = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                        continue;
                    }
                case 164:
                    if (!z) {
                        break;
                    } else {
                        try {
                            // nextInt also accepts a quoted integer such as "12"; a value that is
                            // not an exact int, such as 1.5 or 3000000000, throws
                            // NumberFormatException, which is rethrown as JsonSyntaxException.
                            debtyear.intValue244 = jsonreader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                case 203:
                    if (!z) {
                        break;
                    } else {
                        try {
                            debtyear.intValue378 = jsonreader.nextInt();
                            continue;
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    }
                case 261:
                    if (!z) {
                        break;
                    } else {
                        try {
                            debtyear.intValue122 = jsonreader.nextInt();
                            continue;
                        } catch (NumberFormatException e3) {
                            throw new JsonSyntaxException(e3);
                        }
                    }
                case 272:
                    if (!z) {
                        debtyear.text483 = null;
                        break;
                    } else {
                        debtyear.text483 = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                        continue;
                    }
                case 290:
                    if (!z) {
                        break;
                    } else {
                        try {
                            debtyear.intValue30 = jsonreader.nextInt();
                            continue;
                        } catch (NumberFormatException e4) {
                            throw new JsonSyntaxException(e4);
                        }
                    }
                case 295:
                    if (!z) {
                        debtyear.text442 = null;
                        break;
                    } else {
                        debtyear.text442 = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                        continue;
                    }
                case 302:
                    if (!z) {
                        debtyear.payments176 = null;
                        break;
                    } else {
                        // The TypeToken keeps the list's element type, so Gson builds the matching
                        // list adapter.
                        debtyear.payments176 = (List) gson.getAdapter(new Payments176TypeToken()).read(jsonreader);
                        continue;
                    }
                case 313:
                    if (!z) {
                        break;
                    } else {
                        try {
                            debtyear.intValue68 = jsonreader.nextInt();
                            continue;
                        } catch (NumberFormatException e5) {
                            throw new JsonSyntaxException(e5);
                        }
                    }
                case 344:
                    if (!z) {
                        break;
                    } else {
                        // The float comes from Gson's Float adapter, so the number format is left
                        // to the Gson instance.
                        debtyear.floatValue = ((Float) gson.getAdapter(Float.class).read(jsonreader)).floatValue();
                        continue;
                    }
                case 363:
                    if (!z) {
                        break;
                    } else {
                        try {
                            debtyear.intValue190 = jsonreader.nextInt();
                            continue;
                        } catch (NumberFormatException e6) {
                            throw new JsonSyntaxException(e6);
                        }
                    }
                case 383:
                    if (!z) {
                        break;
                    } else {
                        debtyear.longValue247 = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                        continue;
                    }
                case 389:
                    if (!z) {
                        debtyear.text19 = null;
                        break;
                    } else {
                        debtyear.text19 = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                        continue;
                    }
                case 425:
                    if (!z) {
                        debtyear.yearItems = null;
                        break;
                    } else {
                        debtyear.yearItems = (List) gson.getAdapter(new YearItemsTypeToken()).read(jsonreader);
                        continue;
                    }
                case 452:
                    if (!z) {
                        debtyear.payments399 = null;
                        break;
                    } else {
                        debtyear.payments399 = (List) gson.getAdapter(new Payments399TypeToken()).read(jsonreader);
                        continue;
                    }
                case 490:
                    if (!z) {
                        break;
                    } else {
                        debtyear.longValue429 = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                        continue;
                    }
                default:
                    // Unknown ids have their whole value skipped, including nested objects or
                    // arrays, so extra properties do not break parsing.
                    jsonreader.skipValue();
                    continue;
            }
            // only reached for a JSON null value
            jsonreader.nextNull();
        }
        // Consumes the closing brace; the object is returned only after every property was
        // handled.
        jsonreader.endObject();
        return debtyear;
    }
}
