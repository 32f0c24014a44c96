package shared;

/**
 * Stand-in for the HCE wallet SDK's payment manager (the contactless payment SDK is a device and
 * payment service, not served here and not rebuilt): it hands out the wallet, whose default-card
 * manager keeps the card that pays when the phone is held to a reader.
 */
public final class HcePaymentManager {
    private static final HcePaymentManager instance = new HcePaymentManager();
    private final Wallet wallet = new Wallet();

    private HcePaymentManager() {
    }

    public static HcePaymentManager getInstance() {
        return instance;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public static final class Wallet {
        public final DefaultCardManager defaultCardManager = new DefaultCardManager();

        Wallet() {
        }
    }

    /**
     * Keeps the wallet's default card in the card registry and answers at once.
     */
    public static final class DefaultCardManager {
        DefaultCardManager() {
        }

        /**
         * Makes the card the default; without a card it fails.
         */
        public void setDefault(DigitizedCard card, DefaultCardCallback callback) {
            if (card == null) {
                callback.onFailure();
                return;
            }
            DigitizedCardRegistry.defaultCard = card;
            callback.onSuccess();
        }

        public void unsetDefault(DefaultCardCallback callback) {
            DigitizedCardRegistry.defaultCard = null;
            callback.onSuccess();
        }
    }
}
