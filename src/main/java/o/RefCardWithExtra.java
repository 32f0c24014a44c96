/*
 * LabeledCode with an extra int that only the three-argument constructor sets.
 */
package o;

public final class RefCardWithExtra extends LabeledCode {

    private int extra;

    public RefCardWithExtra(String str, int i) {
        super(str, i);
    }

    public RefCardWithExtra(String str, int i, int j) {
        this(str, i);

        this.extra = j;
    }
}
