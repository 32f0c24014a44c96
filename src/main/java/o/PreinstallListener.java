package o;

/**
 * Callback to get preinstall information.
 */
public interface PreinstallListener {

    /**
     * Called with a preinstall source.
     *
     * @param src the preinstall source string
     */
    void onPreinstallSource(String src);

    /**
     * Called when no preinstall information is available.
     */
    void onNoPreinstall();
}
