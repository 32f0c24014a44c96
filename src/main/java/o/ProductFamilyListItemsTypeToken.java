/*
 * Gson type token carrying the full generic type List<ProductFamilyListItem> for adapter lookup.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductFamilyListItemsTypeToken extends TypeToken<List<ProductFamilyListItem>> {
}
