/*
 * Gives the package a class whose only member is a public no-argument constructor.
 */
package o;

class EmptyHolder {
    public EmptyHolder() {}
}
