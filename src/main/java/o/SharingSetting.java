package o;

/**
 * One sharing setting of {@link SharingSettings}; it declares nothing of its own.
 */
public final class SharingSetting {
}
