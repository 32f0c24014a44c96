/*
 * Value key pairing a work spec id with a generation number; two keys are equal only when the id
 * strings are equal and the generations match.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationalWorkId {
    public final String workSpecId;
    public final int generation;

    public GenerationalWorkId(String workSpecId, int generation) {
        // A null id is rejected here, so equals and hashCode can use the field without a null
        // check.
        Intrinsics.checkNotNullParameter(workSpecId, "");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationalWorkId)) {
            return false;
        }
        GenerationalWorkId other = (GenerationalWorkId) obj;
        return Intrinsics.areEqual(this.workSpecId, other.workSpecId) && this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Combines the id's hash and the generation as 31 × hash + generation, so keys equal under
        // equals hash alike.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
