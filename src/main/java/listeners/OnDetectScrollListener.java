package listeners;

/**
 * Told the direction of a clear scroll of a list: up when its content moves down toward the top,
 * down when it moves up.
 */
public interface OnDetectScrollListener {
    void onScrollUp();

    void onScrollDown();
}
