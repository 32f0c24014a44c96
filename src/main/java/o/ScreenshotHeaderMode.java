/*
 * The two screenshot modes: with the header or without it.
 */
package o;

public enum ScreenshotHeaderMode {
    WITHHEADER,
    WITHOUTHEADER
}
