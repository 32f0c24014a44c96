package o;

/** Written for o.IgaQrIdOutput, which extends it (no file held it); it adds nothing. */
public interface getGoldTransactions {
}
