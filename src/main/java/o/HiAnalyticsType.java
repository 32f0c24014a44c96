/*
 * Three analytics types, each tied to an int code: 0, 1, 3.
 */
package o;

public enum HiAnalyticsType {
    HIANALYTICS_OPERATION(0),
    HIANALYTICS_MAINTENANCE(1),
    HIANALYTICS_DIFF(3);
    
    public final int value;

    private HiAnalyticsType(int value) {
        this.value = value;
    }
}
