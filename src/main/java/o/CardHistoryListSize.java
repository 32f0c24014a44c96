package o;

public class CardHistoryListSize extends PropertyReference0Base {
    /**
     * Each read goes through the getter again; nothing is cached here.
     */
    @Override
    public Object get() {
        return getGetter().call();
    }

    public CardHistoryListSize(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
