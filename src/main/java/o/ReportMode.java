/*
 * Three report modes with no fields or behaviour of their own.
 */
package o;

public enum ReportMode {
    REPORT_NORMAL,
    REPORT_ALWAYS,
    REPORT_CLOSE
}
