/*
 * Strict-mode fragment violation whose message says a retain-instance value is being read, naming
 * the fragment.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.RetainInstanceUsageViolation;

public final class RetainInstanceAttemptState extends RetainInstanceUsageViolation {
  public RetainInstanceAttemptState(Fragment fragment) {
    super(fragment, "Attempting to get retain instance for fragment " + fragment);
  }
}
