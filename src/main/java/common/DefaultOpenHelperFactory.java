/*
 * Builds a DefaultOpenHelper from an OpenHelper.Configuration, passing its context, name,
 * callback, no-backup-directory flag and data-loss-on-recovery flag straight through. A null
 * configuration fails the Kotlin null check first.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultOpenHelperFactory implements OpenHelper.Factory {
    @Override
    public final OpenHelper create(OpenHelper.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        return new DefaultOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
