package o;

public final class ErrorInput extends BaseErrorInput {
   public ErrorInput(String message) {
      super(message, ErrorCode.CRYPTO_ERROR);
   }
}
