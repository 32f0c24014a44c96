package o;

/** Written for o.NativeLibHelper, whose delegate it is (no file held it): told whether it is focused. */
public interface FocusChangeDelegate {
    void onFocusChanged(boolean focused);
}
