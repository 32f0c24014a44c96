package o;

/**
 * The type o.BinderHolder implements: a binder wrapper compared by its binder.
 */
interface BinderToken {
}
