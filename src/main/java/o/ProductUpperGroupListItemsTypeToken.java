/*
 * Gson type token carrying the full generic type List<ProductUpperGroupListItem> for adapter
 * lookup.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductUpperGroupListItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductUpperGroupListItemsTypeToken extends TypeToken<List<ProductUpperGroupListItem>>
{
}
