package app;

/**
 * One currency of a country row (CountryItem.callCurrencies); its holder reads no member of it.
 */
public final class CurrencyItem {
}
