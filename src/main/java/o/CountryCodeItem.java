package o;

/**
 * A country code item ({@link SettledCountryCodeItem} extends it); it declares nothing of its own.
 */
class CountryCodeItem {
}
