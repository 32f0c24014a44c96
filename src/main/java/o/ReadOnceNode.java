/*
 * Slot whose pending field is -1 while free and otherwise holds the owner's version captured at
 * allocation.
 */
package o;

import kotlin.Unit;

public final class ReadOnceNode extends SlotBase {
    public Resumable<? super Unit> downstream;
    public long pending = -1;

    @Override
    public final boolean allocate(Object obj) {
        SlotOwner owner = (SlotOwner) obj;
        long current = this.pending;
        // A slot already in use, with a non-negative pending value, cannot be allocated again.
        if (current >= 0) {
            return false;
        }
        long version = owner.version;
        // Lowers the owner's minVersion when needed so it never exceeds the version recorded here.
        if (version < owner.minVersion) {
            owner.minVersion = version;
        }
        this.pending = version;
        return true;
    }

    @Override
    public final Resumable[] free(Object obj) {
        SlotOwner owner = (SlotOwner) obj;
        // With assertions on, freeing a slot that was never allocated is an error.
        if (!(!DebugMode.assertionsEnabled() || this.pending >= 0)) {
            throw new AssertionError();
        }
        long pendingVersion = this.pending;
        this.pending = -1;
        this.downstream = null;
        // The slot is reset to free first; the owner then returns the waiters tied to the freed
        // version.
        return owner.takeWaiters(pendingVersion);
    }
}
