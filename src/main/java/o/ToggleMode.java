/*
 * Lists the three states a toggle can take: on, off or automatic.
 */
package o;

public enum ToggleMode {
    On,
    Off,
    Auto
}
