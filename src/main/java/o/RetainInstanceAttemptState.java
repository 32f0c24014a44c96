package o;

import androidx.fragment.app.Fragment;

public final class RetainInstanceAttemptState extends FragmentViolation {
  /**
   * Violation raised when getting a fragment's retain-instance setting; the message includes the
   * fragment.
   */
  public RetainInstanceAttemptState(Fragment fragment) {
    super(fragment, "Attempting to get retain instance for fragment " + fragment);
  }
}
