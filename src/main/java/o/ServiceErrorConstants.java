/*
 * Provides shared error message texts and a list of error code strings as statics.
 */
package o;

import com.solrotro.bonusapp.base.R;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ServiceErrorConstants {
    public static final String CERTIFICATE_ERROR_MESSAGE;
    /**
     * Mutable list returned as is, so any caller's change is seen by all.
     */
    private static final List<String> ERROR_CODES = new ArrayList<>(Arrays.asList("88997", "9393", "99001", "88998", "88999"));
    public static final String SERVER_ERROR_MESSAGE;

    static {
        // Both messages are read once from the application's string resources when the class first
        // loads, so GBApplication.getInstance() must already return the application by then.
        SERVER_ERROR_MESSAGE = GBApplication.getInstance().getString(R.string.server_err);
        CERTIFICATE_ERROR_MESSAGE = GBApplication.getInstance().getString(R.string.certificate_error);
    }

    public static List<String> getErrorCodes() {
        return ERROR_CODES;
    }
}
