package o;

/**
 * Carries only type parameters, with no state or members.
 */
public abstract class TypedHolder<ContainingType extends Message, Type> {
}
