/*
 * Immutable value object whose public final fields are each set once by the constructor and cannot
 * be reassigned afterwards.
 */
package o;

public final class SenderUnitInfo {

    public final String first;

    public final String second;

    public final String third;

    public final String fourth;

    public final int count;

    public final String eighth;

    public final String seventh;

    public final String sixth;

    public final RequestKeyValue fifth;

    /**
     * Arguments come in the order first, second, third, fourth, fifth, sixth, seventh, eighth,
     * count, unlike the field declaration order; values are stored as given without checks.
     */
    public SenderUnitInfo(String first, String second, String third, String fourth, RequestKeyValue fifth, String sixth, String seventh, String eighth, int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.count = count;
    }
}
