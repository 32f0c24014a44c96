/*
 * Turns a PackageHandler into 1 when it is null or disabled, and into a random negative code
 * otherwise.
 */
package common;

import java.util.Random;

import o.SubsessionInterval;

public final class SessionHandlerChecker {
    static SubsessionInterval sessionInterval = new SubsessionInterval();

    // Enabled handlers get a random negative value below -1; otherwise 1
    public static int checkHandler(PackageHandler handler) {
        if (handler == null || !handler.enabled) {
            return 1;
        }
        // nextInt(Short.MAX_VALUE) gives 0 to 32766, so the result lies between -2 and -32768.
        return (-new Random(System.currentTimeMillis()).nextInt(Short.MAX_VALUE)) - 2;
    }
}
