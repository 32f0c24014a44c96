/*
 * Lazily creates one shared instance with double-checked locking. The volatile field makes threads
 * see a fully built object, and the lock is only taken while no instance exists yet.
 */
package o;

public final class EmailAddressSingleton implements VirtualCardLimitSetWithHeaderInput {
    private static volatile VirtualCardLimitSetWithHeaderInput instance;
    private static final byte[] LOCK = new byte[0];
    public SharedComponent communicationEmailInd;

    private EmailAddressSingleton() {
        this.communicationEmailInd = SharedComponent.getInstance();
        Initializer.ensureInitialized();
    }

    public static VirtualCardLimitSetWithHeaderInput getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EmailAddressSingleton();
                }
            }
        }
        return instance;
    }
}
