/*
 * Decides whether a persisted installation auth token is empty or near expiry, using a shared
 * SystemTimeSource as the clock. The instance is a lazily created singleton. Static helpers check
 * token format and produce a random delay.
 */
package o;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import common.SystemTimeSource;
import common.TimeSource;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
  public static final long EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);

  /**
   * Matches the whole string: an "A" followed by exactly 38 word characters or hyphens, 39 in all.
   */
  private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

  private static TokenExpiryChecker instance;

  public final TimeSource tokenProvider;

  private TokenExpiryChecker(TimeSource tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public final boolean isUsable(PersistedInstallationEntry token) {
    // An empty token is reported as true, just as one about to expire.
    if (TextUtils.isEmpty(token.getAuthToken())) return true;

    long now = tokenProvider.now();
    long fetchTime = token.getTokenCreationEpochInSecs();
    long validity = token.getExpiresInSecs();
    long expiry =
        fetchTime
            + validity;

    // The clock gives milliseconds, converted to seconds; e.g. creation 1000 plus validity 3600
    // gives 4600, which is below 2000 + 3600 at now = 2,000,000 ms, so the result is true.
    return expiry < TimeUnit.MILLISECONDS.toSeconds(now) + EXPIRY_SECONDS;
  }

  static boolean hasColon(String token) {
    return token.contains(":");
  }

  static boolean matchesToken(String token) {
    return TOKEN_PATTERN.matcher(token).matches();
  }

  public static long randomJitter() {
    // Yields 0 to 999 inclusive.
    return (long) (Math.random() * 1000);
  }

  public static TokenExpiryChecker getInstance() {
    if (SystemTimeSource.instance == null) {
      SystemTimeSource.instance = new SystemTimeSource();
    }
    SystemTimeSource storage = SystemTimeSource.instance;
    // The first call fixes the time source, and later calls return the same instance.
    if (instance == null) {
      instance = new TokenExpiryChecker(storage);
    }
    return instance;
  }
}
