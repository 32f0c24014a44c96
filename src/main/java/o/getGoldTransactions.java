package o;

public interface getGoldTransactions {
}
