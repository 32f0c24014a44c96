package o;

/**
 * The verifier that {@link VerificationRequest} holds; it declares nothing of its own.
 */
public interface Verifier {
}
