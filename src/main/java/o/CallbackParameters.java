/*
 * Holds a list of named callback parameters; the no-arg constructor leaves the list null.
 */
package o;

import java.util.List;

public class CallbackParameters {
   List<CallbackParameter> parameters;

   public CallbackParameters(List<CallbackParameter> parameters) {
      this.parameters = parameters;
   }

   public CallbackParameters() {
   }
}
