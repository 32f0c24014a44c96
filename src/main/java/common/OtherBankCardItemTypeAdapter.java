/*
 * Converts OtherBankCardItem objects to and from JSON objects with eleven string fields. Writing
 * asks a field-name writer for each property name by number. Reading turns each incoming name into
 * a number through a field-id reader and switches on it. The two numberings are separate: bankId
 * is written under 303 but recognized as 340 when read. A null item is written as JSON null and
 * read back as null.
 */
package common;

import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

// Field names are written and looked up through numeric ids.
public final class OtherBankCardItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Maps each incoming property name to the number the read switch tests; any number outside the
     * listed cases makes read skip that value.
     */
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * Only stores its collaborators: read uses the field-id reader and write uses the field-name
     * writer.
     */
    public OtherBankCardItemTypeAdapter(Gson gson2, FieldNameReader fieldIdReader2, FieldNameWriter fieldNameWriter2) {
        this.gson = gson2;
        this.fieldIdReader = fieldIdReader2;
        this.fieldNameWriter = fieldNameWriter2;
    }

    /**
     * Writes all eleven fields in a fixed order, each name supplied by the writer for its number
     * and each value passed to JsonWriter.value.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OtherBankCardItem otherBankCardItem2 = (OtherBankCardItem) value;
        // beginObject and endObject bracket the fields, so a non-null item always becomes a JSON
        // object.
        jsonWriter.beginObject();
        if ((Object) otherBankCardItem2 != otherBankCardItem2.bankId) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 303);
            jsonWriter.value(otherBankCardItem2.bankId);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.bankNameText) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 95);
            jsonWriter.value(otherBankCardItem2.bankNameText);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.cardAdditionDate) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 431);
            jsonWriter.value(otherBankCardItem2.cardAdditionDate);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.cardClassType) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 139);
            jsonWriter.value(otherBankCardItem2.cardClassType);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.cardMaskedNumber) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 135);
            jsonWriter.value(otherBankCardItem2.cardMaskedNumber);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.cardNameText) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 148);
            jsonWriter.value(otherBankCardItem2.cardNameText);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.cardNetwork) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 458);
            jsonWriter.value(otherBankCardItem2.cardNetwork);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.cardType) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 393);
            jsonWriter.value(otherBankCardItem2.cardType);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.expireDate) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 392);
            jsonWriter.value(otherBankCardItem2.expireDate);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.orderId) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 259);
            jsonWriter.value(otherBankCardItem2.orderId);
        }
        if ((Object) otherBankCardItem2 != otherBankCardItem2.tokenId) {
            this.fieldNameWriter.writeFieldName(jsonWriter, 374);
            jsonWriter.value(otherBankCardItem2.tokenId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever the no-argument constructor set.
        OtherBankCardItem otherBankCardItem = new OtherBankCardItem();
        FieldNameReader fieldIdReader2 = this.fieldIdReader;
        jsonReader.beginObject();
        // Runs once per property, in the order the JSON gives them, so a repeated property is
        // overwritten by its last value.
        while (jsonReader.hasNext()) {
            // The name is consumed here, so the reader now sits on that property's value.
            int lookupFieldId = fieldIdReader2.readFieldId(jsonReader);
            // Checked before the switch because each case either reads a value or assigns null and
            // leaves the null token for nextNull below.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (lookupFieldId) {
                case 31:
                    if (z) {
                        // A boolean is stored as its text, "true" or "false". Strings and numbers
                        // come back as text from nextString, so every field ends up a string; an
                        // object or array here throws. After reading, continue skips the nextNull
                        // below.
                        otherBankCardItem.cardType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        // An explicit null overrides any constructor default, unlike an absent
                        // property.
                        otherBankCardItem.cardType = null;
                        break;
                    }
                case 72:
                    if (z) {
                        otherBankCardItem.cardMaskedNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.cardMaskedNumber = null;
                        break;
                    }
                case 131:
                    if (z) {
                        otherBankCardItem.bankNameText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.bankNameText = null;
                        break;
                    }
                case 121:
                    if (z) {
                        otherBankCardItem.orderId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.orderId = null;
                        break;
                    }
                case 178:
                    if (z) {
                        otherBankCardItem.cardNetwork = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.cardNetwork = null;
                        break;
                    }
                case 213:
                    if (z) {
                        otherBankCardItem.cardAdditionDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.cardAdditionDate = null;
                        break;
                    }
                case 216:
                    if (z) {
                        otherBankCardItem.cardNameText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.cardNameText = null;
                        break;
                    }
                case 241:
                    if (z) {
                        otherBankCardItem.expireDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.expireDate = null;
                        break;
                    }
                case 340:
                    if (z) {
                        otherBankCardItem.bankId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.bankId = null;
                        break;
                    }
                case 346:
                    if (z) {
                        otherBankCardItem.cardClassType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.cardClassType = null;
                        break;
                    }
                case 423:
                    if (z) {
                        otherBankCardItem.tokenId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        otherBankCardItem.tokenId = null;
                        break;
                    }
                default:
                    // An unmapped id has its whole value skipped, nested objects and arrays
                    // included.
                    jsonReader.skipValue();
                    continue;
            }
            // A JSON null was assigned above and still has to be consumed.
            jsonReader.nextNull();
        }
        // Closing requires every property to have been consumed, which the continue and nextNull
        // paths ensure.
        jsonReader.endObject();
        return otherBankCardItem;
    }
}
