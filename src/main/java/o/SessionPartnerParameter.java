package o;

/**
 * One partner parameter of {@link SessionPartnerState}; it declares nothing of its own.
 */
public final class SessionPartnerParameter {
}
