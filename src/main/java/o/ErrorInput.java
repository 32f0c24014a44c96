package o;

public final class ErrorInput extends ReservedFieldException {
   public ErrorInput(String message) {
      super(message, LimitUsedAmount.CRYPTO_ERROR);
   }
}
