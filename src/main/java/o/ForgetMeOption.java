package o;

/**
 * The forget-me option that {@link SdkConfig} holds; it declares nothing of its own.
 */
public final class ForgetMeOption {
}
