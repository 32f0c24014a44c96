package o;

public interface ArrowButtonHandler {
    void handleClick();
}
