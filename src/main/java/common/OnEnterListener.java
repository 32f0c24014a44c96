package common;

/**
 * Told when the user presses Enter on the keyboard.
 */
public interface OnEnterListener {
    void onEnter();
}
