package common;

/**
 * Makes the identity of a component (ActivityIdentityFactory: an activity's class name and
 * identity hash).
 */
public interface ComponentIdentityFactory {
    ComponentIdentity create(Object obj);
}
