/*
 * Empty implementation of DelayedStartable that declares no fields or methods of its own.
 */
package app;

public final class DelayedStart implements DelayedStartable {
}
