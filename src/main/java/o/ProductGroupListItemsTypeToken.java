/*
 * Gson type token carrying the full generic type List<ProductGroupListItem> for adapter lookup.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductGroupListItemsTypeToken extends TypeToken<List<ProductGroupListItem>> {
}
