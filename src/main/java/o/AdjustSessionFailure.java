/*
 * Cuts a dotted name down to the text after its last dot, so "a.b.C" becomes "C".
 */
package o;

public final class AdjustSessionFailure implements BackoffStrategy {
    @Override
    public final String apply(String str) {
        int lastIndexOf = str.lastIndexOf(".");
        // A name with no dot is returned unchanged.
        if (lastIndexOf >= 0) {
            str = str.substring(lastIndexOf + 1);
        }
        return str;
    }
}
