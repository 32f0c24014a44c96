/*
 * Receives either a persisted installation entry or an exception; each callback returns a boolean.
 */
package o;

import com.google.firebase.installations.local.PersistedInstallationEntry;

interface EntryStateListener {

    boolean onStateReached(final PersistedInstallationEntry arguments);

    boolean onException(final Exception exception);
}
