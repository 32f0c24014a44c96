/*
 * Exception whose category is always LimitUsedAmount.CRYPTO_ERROR; only the message varies.
 */
package o;

public final class CardCryptoException extends ReservedFieldException {
   public CardCryptoException(String message) {
      super(message, LimitUsedAmount.CRYPTO_ERROR);
   }
}
