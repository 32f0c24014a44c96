package o;

/**
 * Written for o.ButtonClickListener (no file held it): what the arrow button's click is handed on to.
 */
public interface ArrowButtonHandler {
    void handleClick();
}
