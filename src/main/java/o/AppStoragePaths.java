/*
 * Builds two storage path strings once, when the class loads: a base directory ending in the file
 * separator, and a data directory that appends one more segment.
 */
package o;

import java.io.File;
import java.util.Objects;

public final class AppStoragePaths {
    /**
     * Both fields read the shared context field, so class loading fails with a
     * NullPointerException unless it was set before first access.
     */
    public static final String baseDirectory = getProvisionDate.ResultReceiver(Objects.requireNonNull(Debt.RemoteActionCompatParcelizer, "Context is null , must init first!")) + File.separator;
    public static final String dataDirectory = getProvisionDate.ResultReceiver(Objects.requireNonNull(Debt.RemoteActionCompatParcelizer, "Context is null , must init first!")) + File.separator + TransactionDetailInput.ResultReceiver(Objects.requireNonNull(Debt.RemoteActionCompatParcelizer, "Context is null , must init first!"));
}
