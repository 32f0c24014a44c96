package o;

/**
 * The listener that {@link SessionPartnerCallback} holds for a request; it declares nothing of its own.
 */
public interface PartnerResponseListener {
}
