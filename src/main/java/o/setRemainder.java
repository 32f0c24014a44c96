/*
 * Static helpers: tryWrite passes a converted string to a writer and reports success, while
 * dispatch offers text to registered handlers; pending is shared state that the setRemainder$2
 * callbacks clear.
 */
package o;

public class setRemainder {
    public static setCreditCardMaskedNumber2 pending = null;

    setRemainder() {}

    /**
     * Returns false instead of throwing when LdeNotInitializedException or getMainGroupCode is
     * raised during the lookup or the write.
     */
    public static boolean tryWrite(String string) {
        try {
            getPpPaymentFlag.initViewTreeOwners().ComponentActivity().write(getCommissionAmount.write(string));
            return true;
        } catch (LdeNotInitializedException | getMainGroupCode ignored) {
            return false;
        }
    }

    // Once both checks pass, calls text.write() per registered handler until one of them reports true.
    static void dispatch(setExplanationText text) {
        if (WalletCardApi.read(text).RemoteActionCompatParcelizer(text)
                && getPpPaymentFlag.initViewTreeOwners().addContentView().write(text)) {
            for (setCurrencyCode2 subscriber : setTokenType.RemoteActionCompatParcelizer()) {
                text.write();
                if (subscriber.createFullyDrawnExecutor())
                    break;
            }
        }
    }
}
