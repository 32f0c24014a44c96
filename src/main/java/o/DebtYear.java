package o;

/**
 * The element of o.DebtYearListToken's list (no file held it); its Gson adapter, o.DebtYearTypeAdapter, stays
 * out, and no built caller reads a member of it.
 */
public class DebtYear {
}
