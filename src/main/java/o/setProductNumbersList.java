package o;

/**
 * The base that {@link EarlyPaymentRateInfo} extends; no file names its members, so it holds none.
 */
public abstract class setProductNumbersList {
}
