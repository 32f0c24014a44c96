/*
 * Value holder of a work spec id, generation and system id, compared and hashed on all three
 * fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSystemIdInfo {
    public final String workSpecId;
    final int generation;
    public final int systemId;

    public WorkSystemIdInfo(String workSpecId, int generation, int systemId) {
        // Kotlin's check throws for a null id, so workSpecId is never null and hashCode can call
        // it directly.
        Intrinsics.checkNotNullParameter(workSpecId, "");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkSystemIdInfo)) {
            return false;
        }
        WorkSystemIdInfo other = (WorkSystemIdInfo) obj;
        return Intrinsics.areEqual(this.workSpecId, other.workSpecId) && this.generation == other.generation && this.systemId == other.systemId;
    }

    @Override
    public final int hashCode() {
        // For an id hashing to h, generation 1 and system id 5 this is (h*31+1)*31+5.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
