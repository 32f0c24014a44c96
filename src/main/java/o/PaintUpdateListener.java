package o;

/**
 * Told of paint updates; {@link PaintBase} holds one. It declares nothing of its own.
 */
public interface PaintUpdateListener {
}
