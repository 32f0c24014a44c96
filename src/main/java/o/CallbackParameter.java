/*
 * Mutable pair of a parameter name and the callback attached to it.
 */
package o;

public class CallbackParameter {
   public ParameterCallback callback;
   public String name;

   public CallbackParameter(String name, ParameterCallback callback) {
      this.callback = callback;
      this.name = name;
   }

   public CallbackParameter() {
   }
}
