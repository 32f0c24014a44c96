package o;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum setCardLastSix {
    REPORT_NORMAL,
    REPORT_ALWAYS,
    REPORT_CLOSE
}
