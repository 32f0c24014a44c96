/*
 * Throttles requests after failed responses. recordResponse counts failures and sets the earliest
 * time the next request may go, and isRequestAllowed checks that time against the clock. All state
 * is guarded by the instance lock.
 */
package o;

import java.util.concurrent.TimeUnit;

final class RequestLimiter {
    private static final long NON_RETRYABLE_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    private static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    private int failureCount;
    private final TokenExpiryChecker clock = TokenExpiryChecker.getInstance();
    private long nextAllowedTime;

    public final void recordResponse(int i) {
        synchronized (this) {
            // Responses 2xx, 401 and 404 count as success and reset the count, leaving
            // nextAllowedTime stale, but it is ignored while the count is zero.
            if (isSuccessful(i)) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            // The count is incremented first, so even the first failure uses 2^1.
            long backoffMillis = backoffMillis(i);
            this.nextAllowedTime = backoffMillis + this.clock.tokenProvider.now();
        }
    }

    public final boolean isRequestAllowed() {
        boolean z;
        synchronized (this) {
            if (this.failureCount == 0) {
                z = true;
            } else {
                // A request is allowed only strictly after the stored time.
                z = this.clock.tokenProvider.now() > this.nextAllowedTime;
            }
        }
        return z;
    }

    private static boolean isSuccessful(int i) {
        if ((i >= 200 && i < 300) || i == 401 || i == 404) {
            return true;
        }
        return false;
    }

    private long backoffMillis(int i) {
        long j;
        synchronized (this) {
            // 429 and 5xx responses are retried with exponential backoff
            boolean retryable = true;
            if (i != 429) {
                if (i < 500 || i >= 600) {
                    retryable = false;
                }
            }
            if (retryable) {
                // The delay is 2^failureCount plus jitter, capped at MAX_BACKOFF_MILLIS; for
                // example, three failures give 8 plus jitter.
                j = (long) Math.min(Math.pow(2.0d, this.failureCount) + TokenExpiryChecker.randomJitter(), MAX_BACKOFF_MILLIS);
            } else {
                j = NON_RETRYABLE_BACKOFF_MILLIS;
            }
        }
        return j;
    }
}
