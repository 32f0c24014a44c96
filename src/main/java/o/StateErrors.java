/*
 * Holds an IllegalStateException whose message String.format builds from a pattern and arguments.
 */
package o;

public final class StateErrors {
   public static final class FormattedIllegalStateException extends IllegalStateException {
      public FormattedIllegalStateException(String format, Object... args) {
         super(String.format(format, args));
      }
   }
}
