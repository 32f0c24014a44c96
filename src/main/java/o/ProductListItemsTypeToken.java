/*
 * Gson type token carrying the full generic type List<ProductListItem> for adapter lookup.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductListItemsTypeToken extends TypeToken<List<ProductListItem>> {
}
