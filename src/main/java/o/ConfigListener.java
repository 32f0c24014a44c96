package o;

/**
 * The listener that {@link SdkConfig} holds; it declares nothing of its own.
 */
public interface ConfigListener {
}
