package o;

import java.util.List;

/**
 * Abstract value describing a transaction list: its items, count, id, view, balance, a timestamp
 * and an expiry time, each read through an abstract accessor; instances come from a concrete
 * subclass of the nested Builder.
 */
public abstract class CctLogRequest {

    /**
     * Each setter returns the Builder so calls chain; build produces the request from whatever was
     * set.
     */
    public static abstract class Builder {
        public abstract CctLogRequest build();

        public abstract Builder setItems(List<TxnListItem> items);

        public abstract Builder setCount(Integer count);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setId(String id);

        public abstract Builder setView(TxnListView view);

        public abstract Builder setBalance(TransactionListBalance balance);

        public abstract Builder setExpiresAt(long expiresAt);

        public Builder() {
        }
    }

    public abstract TransactionListBalance balance();

    public abstract Integer count();

    public abstract String id();

    public abstract List<TxnListItem> items();

    public abstract long timestamp();

    public abstract long expiresAt();

    public abstract TxnListView view();
}
