package o;

import java.util.List;

/**
 * handle receives an OrderKey whose two strings were checked at construction.
 */
public interface InstallReferrerListener {
    /**
     * Handles the given order key.
     *
     * @param orderKey order key to handle
     */
    void handle(OrderKey orderKey);

    /**
     * Looks up the given referrer.
     *
     * @param referrer string to check
     * @return list of parsed values
     */
    List<String> lookup(String referrer);
}
