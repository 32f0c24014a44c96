/*
 * Exception carrying a message and a LimitUsedAmount code, with LDE_ERROR used whenever no code or
 * null is given.
 */
package o;

public class ErrorInputWithDefault extends ReservedFieldException {
   public ErrorInputWithDefault(String message) {
      super(message, LimitUsedAmount.LDE_ERROR);
   }

   public ErrorInputWithDefault(String message, LimitUsedAmount code) {
      super(message, code == null ? LimitUsedAmount.LDE_ERROR : code);
   }
}
