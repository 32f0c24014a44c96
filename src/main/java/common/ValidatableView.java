package common;

/**
 * An input view that validates its own value. The editable and required switches are hooks that
 * an input may take up; by default they change nothing.
 */
public interface ValidatableView {
    default void setEditable(boolean editable) {
    }

    default void setRequired(boolean required) {
    }
}
