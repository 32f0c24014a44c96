/*
 * Value wrapper whose equality, hash and string form depend only on the id string; the wrapped
 * LocusId plays no part in them.
 */
package core;

import android.content.LocusId;

public final class LocusIdWrapper {
    private LocusId locusId;
    private String id;

    public final LocusId toLocusId() {
        return locusId;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.id;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // A null id hashes to 31, matching equals, which treats two null ids as equal.
        return 31 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocusIdWrapper info = (LocusIdWrapper) obj;
        String str = this.id;
        if (str == null) {
            return info.id == null;
        }
        return str.equals(info.id);
    }

    @Override
    public final String toString() {
        // Prints only the id length, so "abc" gives LocusIdCompat[3_chars].
        return "LocusIdCompat[" + (this.id == null ? "null" : describeId()) + "]";
    }

    private String describeId() {
        return this.id.length() + "_chars";
    }
}
