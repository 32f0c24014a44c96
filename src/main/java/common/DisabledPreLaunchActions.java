/*
 * PreLaunchActions variant that returns false from both canWrite and isSupported.
 */
package common;

final class DisabledPreLaunchActions extends PreLaunchActions {
    DisabledPreLaunchActions() {
    }

    @Override // common.PreLaunchActions
    final boolean canWrite() {
        return false;
    }

    @Override // common.PreLaunchActions
    final boolean isSupported() {
        return false;
    }
}
