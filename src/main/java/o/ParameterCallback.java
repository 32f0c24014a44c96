package o;

/**
 * The callback that {@link CallbackParameter} pairs with a parameter name; no file calls a member of it,
 * so it declares none.
 */
public interface ParameterCallback {
}
