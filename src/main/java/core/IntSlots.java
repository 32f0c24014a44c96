/*
 * Holds four int slots, each starting at -1 until assigned.
 */
package core;

public final class IntSlots {
    int first = -1;
    int second = -1;
    int third = -1;
    int fourth = -1;
}
