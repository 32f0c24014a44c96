/*
 * Reads and writes a ProductRelationWithHeaderOutput as one flat JSON object. Its responseData, a
 * ProductRelationOutput, sits under one id and goes through Gson's adapter for that class. Every
 * other member is written by the output object's own writeMembers and read by its readMember.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProductRelationWithHeaderOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldNameReader nameIndexer;
    private FieldNameWriter helper;

    public ProductRelationWithHeaderOutputTypeAdapter(Gson gson, FieldNameReader nameIndexer, FieldNameWriter helper) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        final ProductRelationWithHeaderOutput o = (ProductRelationWithHeaderOutput) value;
        final Gson gson = this.gson;
        final FieldNameWriter helper = this.helper;
        out.beginObject();
        if ((Object) o != o.responseData) { helper.writeFieldName(out, 314);
   // Picks the adapter for ProductRelationOutput, taking the runtime value into account, and
   // writes responseData as a nested object.
   RuntimeTypeAdapterChooser.getAdapterFor(gson, ProductRelationOutput.class, o.responseData).write(out, o.responseData); }
        // The header members are added to the same JSON object, so this call has to come before
        // endObject.
        o.writeMembers(gson, out, helper);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ProductRelationWithHeaderOutput object = new ProductRelationWithHeaderOutput();
        final Gson gson = this.gson;
        final FieldNameReader nameIndexer = this.nameIndexer;
        in.beginObject();
        while (in.hasNext()) {
            // The id is kept in a variable because the default branch passes it on to readMember.
            int index = nameIndexer.readFieldId(in);
            switch (index) {
                case 323: {
                    if (in.peek() != JsonToken.NULL) {
                        // Goes through Gson's adapter lookup for the class rather than holding an
                        // adapter instance.
                        object.responseData = gson.getAdapter(ProductRelationOutput.class).read(in);
                        continue;
                    }
                    else {
                        object.responseData = null;
                        in.nextNull();
                        continue;
                    }
                }
                // readMember has to consume the value for this id, because the loop next expects a
                // field name or the end of the object.
                default: {
                    // header fields are read by the output object itself
                    object.readMember(gson, in, index);
                    continue;
                }
            }
        }
        in.endObject();
        return object;
    }
}
