package o;

/**
 * Add and remove are paired, and both take a ValueCallback of ListPopupWindow.
 */
public interface MultiWindowModeListeners {
    void addOnMultiWindowModeChangedListener(ValueCallback<ListPopupWindow> listener);

    void removeOnMultiWindowModeChangedListener(ValueCallback<ListPopupWindow> listener);
}
