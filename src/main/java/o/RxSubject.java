/*
 * An abstract type joining getStepCode and compareTo over E, with no members of its own.
 */
package o;

public abstract class RxSubject<E> extends getStepCode<E> implements compareTo<E> {
}
