/*
 * A message class on the zzed base that holds two strings, an int and a boolean, with presence
 * bits in zzd. A default instance is created and registered when the class loads. zzg uses it to
 * answer the shifted operation codes, and SendToProvision3DInputV2Data serves as the builder type.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class LabeledEntryMessage extends zzed implements zzfp {
    static final LabeledEntryMessage DEFAULT_INSTANCE;
    private int zzd;
    public int zzf;
    private boolean zzh;
    private byte memoizedState = 2;
    /**
     * The string fields start as empty strings, not null.
     */
    public String zze = "";
    public String zzg = "";

    private LabeledEntryMessage() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // Code 1 returns memoizedState, 3 goes to zzR, 4 creates a builder only when the code is
        // 5, and 6 returns the default instance. More precisely, code 4 creates a new instance and
        // code 5 creates a builder. Other codes take the default branch.
        switch (i - 1) {
            case 0:
                return this.memoizedState;
            case 2:
                // Besides the default instance, the table passes
                // SendToProvisionInputV2Data.VERIFIER to zzR.
                return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SendToProvisionInputV2Data.VERIFIER, "", ""});
            case 3:
                return new LabeledEntryMessage();
            case 4:
                // The builder created for code 5 is a SendToProvision3DInputV2Data.
                return new SendToProvision3DInputV2Data((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedState = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the single instance made in the static block, never a new one.
     */
    public static LabeledEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LabeledEntryMessage labeledEntryMessage = new LabeledEntryMessage();
        DEFAULT_INSTANCE = labeledEntryMessage;
        zzed.zzU(LabeledEntryMessage.class, DEFAULT_INSTANCE);
    }
}
