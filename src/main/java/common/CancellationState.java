package common;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a piece of work was cancelled; RunIfNotCancelled runs its action only while it is not.
 */
public final class CancellationState {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
}
