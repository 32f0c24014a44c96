package o;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type List<CardItem> at runtime for the customer card list's Gson adapter.
 */
public final class CardItemListTypeToken extends TypeToken<List<CardItem>> {
}
