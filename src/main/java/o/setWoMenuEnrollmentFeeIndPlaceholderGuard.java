package o;

/**
 * The client that {@link VMSsoDisclaimer} holds; it declares nothing of its own.
 */
public final class setWoMenuEnrollmentFeeIndPlaceholderGuard {
}
