/*
 * Exception for an expired token, passing code 1001 and the token string upward.
 */
package o;

public final class ExpiredTokenPass extends EncryptedNewPassException {
  public ExpiredTokenPass(String tokenString) {
    super(1001L, tokenString);
  }
}
