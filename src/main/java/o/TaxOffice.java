package o;

/**
 * Written for o.CardOperationWithHeaderInput, which holds one (no file held it); no file calls a member of it.
 */
public final class TaxOffice {
}
