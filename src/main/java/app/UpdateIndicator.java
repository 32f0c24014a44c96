/*
 * Mutable holder of public layout and state fields for an indicator, with no behaviour beyond the
 * constructor's defaults. Callers read and write the fields directly.
 */
package app;

public final class UpdateIndicator {
    public float weight;
    public Orientation orientation;
    public int rowCount;
    public int gravity;
    public int spacing;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int index;
    public int margin;
    public int count;
    public IndicatorExtras defaultExtras;
    public int columns;
    public int defaultLevel;
    public int selectedPosition;
    public int mode;
    public int state;
    public boolean loading;
    public boolean selected;
    public boolean enabled;
    public boolean visible;
    public int padding;
    public IndicatorHandler handler;
    public long elapsedMillis;
    public boolean hasContent;
    public long timestamp;

    /**
     * Only defaultLevel (3) and selectedPosition (-1) get non-zero starting values. Every other
     * field keeps Java's zero, false or null.
     */
    public UpdateIndicator() {
        defaultLevel = 3;
        selectedPosition = -1;
    }
}
