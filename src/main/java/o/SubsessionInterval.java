/*
 * Empty final class with no fields or methods and no behavior.
 */
package o;

public final class SubsessionInterval {}
