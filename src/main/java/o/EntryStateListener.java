package o;

/**
 * Receives registration entry updates or a failure. In the implementation shown, true means the
 * task result has been set.
 */
interface EntryStateListener {

    boolean onStateReached(final RegistrationEntry arguments);

    boolean onException(final Exception exception);
}
