package o;

/**
 * The type of the hidden class that ReflectiveInstanceFactory builds with a Context; no caller uses
 * a member of it.
 */
public interface ContextComponent {
}
