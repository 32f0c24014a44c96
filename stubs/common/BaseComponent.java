package common;

/**
 * Stand-in for the Cells component kit's base of components (the runtime is not served here):
 * LifecycleComponent builds on it and uses none of its members.
 */
public abstract class BaseComponent {
}
