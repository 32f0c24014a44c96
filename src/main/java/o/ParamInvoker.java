package o;

/**
 * Callback taking a variable number of arguments and returning a result.
 */
public interface ParamInvoker<R> {

   /**
    * All arguments arrive as one array. A call with no arguments passes an empty array.
    */
   R call(Object... params);

}
