package o;

import android.content.Context;

import java.util.UUID;

/**
 * Generates the id of this installation, which GBApplication stores once as AppInstallId.
 */
public final class InstallIdGenerator {
    public static String generate(Context context) {
        return UUID.randomUUID().toString();
    }
}
