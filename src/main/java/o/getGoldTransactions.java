package o;

/** Written for o.XzFilterDecoder, which extends it (no file held it); it adds nothing. */
public interface getGoldTransactions {
}
