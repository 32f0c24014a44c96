/*
 * Serializes and deserializes a bonus-pay installment output object with three BigDecimal fields
 * through Gson's streaming API. Writing emits one JSON object whose property names come from the
 * name writer by numeric id, with each value written by an adapter chosen for its declared type
 * and value. Reading maps each incoming property name to a numeric id through the field name
 * reader, switches on that id to fill the matching field, and skips anything it does not
 * recognize. The Gson instance and both name helpers are set at construction and used by both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class TransactionOptionsInstallmentOutputAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the BigDecimal adapters in both write and read.
     */
    private Gson gson;
    private FieldNameReader fieldNameSelector;
    private FieldNameWriter nameWriter;
    public TransactionOptionsInstallmentOutputAdapter(Gson gson, FieldNameReader fieldNameSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.nameWriter = nameWriter;
    }

    /**
     * A null value becomes JSON null; otherwise the fields are written in the order
     * installmentNum, minAmount, plusInstNum.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsInstallmentOutput target = (com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsInstallmentOutput) value;
        Gson localGson = this.gson;
        FieldNameWriter localNameWriter = this.nameWriter;
        out.beginObject();
        // Field names are written through numeric ids resolved by the name writer.
        if ((Object) target != target.installmentNum) {
            localNameWriter.writeFieldName(out, 150);
            Class<BigDecimal> typeClass = BigDecimal.class;
            BigDecimal fieldValue = target.installmentNum;
            // The adapter is chosen from the declared BigDecimal type together with the actual
            // field value, and that adapter writes the value.
            RuntimeTypeAdapterChooser.getAdapterFor(localGson, typeClass, fieldValue).write(out, fieldValue);
        }
        if ((Object) target != target.minAmount) {
            localNameWriter.writeFieldName(out, 114);
            Class<BigDecimal> typeClass = BigDecimal.class;
            BigDecimal fieldValue = target.minAmount;
            RuntimeTypeAdapterChooser.getAdapterFor(localGson, typeClass, fieldValue).write(out, fieldValue);
        }
        if ((Object) target != target.plusInstNum) {
            localNameWriter.writeFieldName(out, 127);
            Class<BigDecimal> typeClass = BigDecimal.class;
            BigDecimal fieldValue = target.plusInstNum;
            RuntimeTypeAdapterChooser.getAdapterFor(localGson, typeClass, fieldValue).write(out, fieldValue);
        }
        out.endObject();
    }

    /**
     * A JSON null token is consumed and yields null rather than an empty object.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the no-argument constructor gives them.
        com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsInstallmentOutput instance = new com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsInstallmentOutput();
        Gson localGson = this.gson;
        FieldNameReader localFieldNameSelector = this.fieldNameSelector;

        in.beginObject();
        while (in.hasNext()) {
            // Maps the next property name to a numeric field id.
            int fieldIndex = localFieldNameSelector.readFieldId(in);
            // Checked before the switch so that each case either reads a BigDecimal or consumes
            // the null token itself, which keeps the reader positioned on the next property.
            boolean notNull = in.peek() != JsonToken.NULL;
            // If a property repeats, the later value overwrites the earlier one.
            switch (fieldIndex) {
                case 245:
                    if (notNull) {
                        instance.minAmount = localGson.getAdapter(BigDecimal.class).read(in);
                    } else {
                        instance.minAmount = null;
                        in.nextNull();
                    }
                    continue;
                case 407:
                    if (notNull) {
                        instance.installmentNum = localGson.getAdapter(BigDecimal.class).read(in);
                    } else {
                        instance.installmentNum = null;
                        in.nextNull();
                    }
                    continue;
                case 412:
                    if (notNull) {
                        instance.plusInstNum = localGson.getAdapter(BigDecimal.class).read(in);
                    } else {
                        instance.plusInstNum = null;
                        in.nextNull();
                    }
                    continue;
                // Values under unrecognized ids, including nested objects or arrays, are skipped
                // whole.
                default:
                    in.skipValue();
                    continue;
            }
        }
        // Closes the object once hasNext reports no more properties.
        in.endObject();
        return instance;
    }
}
