/*
 * Gson TypeAdapter for ShoppingLoanDocApprovalPdfInputData, whose only mapped member is barcodeId.
 * Keys are resolved by numeric id through the injected FieldNameReader and FieldNameWriter rather
 * than by literal names. A JSON null maps to a null object, and a null object is written as a JSON
 * null.
 */
package common;

import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfInputData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class ShoppingLoanDocApprovalPdfInputDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader fieldIds;
    private Gson gson;
    private FieldNameWriter fieldNames;

    public ShoppingLoanDocApprovalPdfInputDataAdapter(Gson gson, FieldNameReader fieldIds, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.fieldNames = fieldNames;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a bare JSON null, with no braces.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ShoppingLoanDocApprovalPdfInputData shoppingLoanDocApprovalPdfInputData = (ShoppingLoanDocApprovalPdfInputData) obj;
        FieldNameWriter fieldNameWriter = this.fieldNames;
        jsonWriter.beginObject();
        // Always true, so the value is written even when it is null
        if ((Object) shoppingLoanDocApprovalPdfInputData != shoppingLoanDocApprovalPdfInputData.barcodeId) {
            // barcodeId is written under key id 474, while read fills barcodeId on id 221.
            fieldNameWriter.writeFieldName(jsonWriter, 474);
            jsonWriter.value(shoppingLoanDocApprovalPdfInputData.barcodeId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null gives a null result rather than an empty instance; skipValue consumes
        // the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ShoppingLoanDocApprovalPdfInputData shoppingLoanDocApprovalPdfInputData = new ShoppingLoanDocApprovalPdfInputData();
        FieldNameReader fieldNameReader = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Id 221 fills barcodeId, and every other key has its value skipped so the loop stays
            // on key boundaries. A boolean becomes its text, so false becomes "false", because
            // nextString rejects boolean tokens. A JSON null clears the field, and a repeated key
            // overwrites the earlier value.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 221) {
                jsonReader.skipValue();
            } else if (hasValue) {
                shoppingLoanDocApprovalPdfInputData.barcodeId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                shoppingLoanDocApprovalPdfInputData.barcodeId = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return shoppingLoanDocApprovalPdfInputData;
    }
}
