/*
 * Capability whose isEnabled and isSupported both unconditionally return true.
 */
package agent;

final class FullCapability extends Capability {
    @Override
    final boolean isEnabled() {
        return true;
    }

    @Override
    final boolean isSupported() {
        return true;
    }
}
