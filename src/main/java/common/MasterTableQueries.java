/*
 * Builds the statement that writes the given identity hash into room_master_table under a fixed
 * id, with INSERT OR REPLACE replacing any row whose id conflicts.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class MasterTableQueries {
    public static final MasterTableQueries INSTANCE = new MasterTableQueries();

    private MasterTableQueries() {
    }

    public static final String identityHashQuery(String identityHash) {
        Intrinsics.checkNotNullParameter(identityHash, "");
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')";
    }
}
