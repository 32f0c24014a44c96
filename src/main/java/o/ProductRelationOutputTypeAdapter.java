/*
 * Reads and writes a ProductRelationOutput as a JSON object of four lists: family, group, product
 * and upper group items. On reading, the FieldNameReader turns each field name into an integer id.
 * On writing, the FieldNameWriter writes each name from an integer id, and the two ids used for
 * one field need not be the same number. Each list goes to the Gson adapter for its List type
 * token, which handles the elements.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductUpperGroupListItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ProductRelationOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    /**
     * Gson supplies the list adapters, and the reader and writer map field names to and from
     * integer ids.
     */
    private Gson gson;
    private FieldNameReader nameIndexer;
    private FieldNameWriter helper;

    public ProductRelationOutputTypeAdapter(Gson gson, FieldNameReader nameIndexer, FieldNameWriter helper) {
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
        // Null was already written as a JSON null above, so only a real ProductRelationOutput
        // reaches this cast.
        final ProductRelationOutput o = (ProductRelationOutput) value;
        final Gson gson = this.gson;
        final FieldNameWriter helper = this.helper;
        out.beginObject();
        if ((Object) o != o.productFamilyList) { helper.writeFieldName(out, 27);
   // The adapter is chosen from the declared list token and the runtime value, and it writes the
   // whole list after its name.
   RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ProductFamilyListItemsTypeToken(), o.productFamilyList).write(out, o.productFamilyList); }
        if ((Object) o != o.productGroupList) { helper.writeFieldName(out, 418);
   RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ProductGroupListItemsTypeToken(), o.productGroupList).write(out, o.productGroupList); }
        if ((Object) o != o.productList) { helper.writeFieldName(out, 381);
   RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ProductListItemsTypeToken(), o.productList).write(out, o.productList); }
        if ((Object) o != o.productUpperGroupList) { helper.writeFieldName(out, 475);
   RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ProductUpperGroupListItemsTypeToken(), o.productUpperGroupList).write(out, o.productUpperGroupList); }
        // The fields are written in a fixed order: family, group, product, then upper group.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null gives a null result rather than an empty object.
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Any field missing from the JSON keeps the value the no-argument constructor gave it.
        ProductRelationOutput object = new ProductRelationOutput();
        final Gson gson = this.gson;
        final FieldNameReader nameIndexer = this.nameIndexer;
        in.beginObject();
        while (in.hasNext()) {
            // Each name becomes an integer id, and each continue goes on with the while loop, so
            // exactly one value is consumed per name.
            switch (nameIndexer.readFieldId(in)) {
                case 155: {
                    if (in.peek() != JsonToken.NULL) {
                        object.productList = gson.getAdapter(new ProductListItemsTypeToken()).read(in);
                        continue;
                    }
                    else {
                        // An explicit JSON null clears the field, and nextNull consumes that token
                        // so the next name can be read.
                        object.productList = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 69: {
                    if (in.peek() != JsonToken.NULL) {
                        object.productFamilyList = gson.getAdapter(new ProductFamilyListItemsTypeToken()).read(in);
                        continue;
                    }
                    else {
                        object.productFamilyList = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 26: {
                    if (in.peek() != JsonToken.NULL) {
                        object.productUpperGroupList = gson.getAdapter(new ProductUpperGroupListItemsTypeToken()).read(in);
                        continue;
                    }
                    else {
                        object.productUpperGroupList = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 58: {
                    if (in.peek() != JsonToken.NULL) {
                        object.productGroupList = gson.getAdapter(new ProductGroupListItemsTypeToken()).read(in);
                        continue;
                    }
                    else {
                        object.productGroupList = null;
                        in.nextNull();
                        continue;
                    }
                }
                // Ids with no case here have their whole value skipped, nested content included,
                // so unrelated fields do not break the parse.
                default: {
                    in.skipValue();
                    continue;
                }
            }
        }
        // This consumes the closing brace, so the object is returned only after the whole JSON
        // object has been read.
        in.endObject();
        return object;
    }
}
