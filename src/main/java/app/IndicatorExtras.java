package app;

/**
 * The default extras an UpdateIndicator holds; it reads no member of them.
 */
public final class IndicatorExtras {
}
