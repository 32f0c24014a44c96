package app;

/**
 * The handler an UpdateIndicator holds; it calls no member of it.
 */
public interface IndicatorHandler {
}
