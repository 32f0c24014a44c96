package o;

/**
 * The country condition that AdvertisingIdConditions.country() returns (no file held it); no caller reads a
 * member of it.
 */
public class CountryCondition {
}
