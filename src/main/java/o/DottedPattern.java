/*
 * Holds a pattern split at dots into segments, with flags for whether the text contains the
 * character with code 42 and whether subdomains are included. Equality and hashing use only the
 * segments, so two patterns that differ only in their flags are equal.
 */
package o;

import java.util.Arrays;

public final class DottedPattern {
    String[] segments;
    boolean hasWildcard = false;
    public boolean includeSubdomains = true;

    public DottedPattern(String str, boolean z) {
        // The regex splits on literal dots, and split drops trailing empty pieces. For example,
        // "a.b." gives [a, b], which toString prints as "[a,b]".
        this.segments = str.split("\\.");
        this.hasWildcard = str.indexOf(42) >= 0;
        this.includeSubdomains = z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int i = 0;
        while (true) {
            String[] strArr = this.segments;
            if (i >= strArr.length) {
                break;
            }
            sb.append(strArr[i]);
            if (i < this.segments.length - 1) {
                sb.append(",");
            }
            i++;
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !Arrays.equals(this.segments, ((DottedPattern) obj).segments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String[] strArr = this.segments;
        if (strArr != null) {
            return Arrays.hashCode(strArr);
        }
        return 0;
    }
}
