/*
 * Message class on the bundled library's zzed base. It has a shared DEFAULT_INSTANCE that is
 * registered when the class loads, along with nested-message, list and scalar fields. The base
 * calls a single dispatch method, zzg, with an operation code. zzg reads or sets the
 * initialization memo and returns the descriptor built by zzR. It also creates new instances or
 * builders, or returns the default instance.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzej;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TxnDetailInput extends zzed implements zzfp {
    static final TxnDetailInput DEFAULT_INSTANCE = new TxnDetailInput();
    public int zzd;
    public int zze;
    public int zzh;
    public DetailMessage zzi;
    public OptionMessage zzj;
    public zzci zzk;
    public SettingsMessage zzl;
    public ConfigMessage zzm;
    public ParamsMessage zzn;
    public InfoMessage zzo;
    public ShoppingLoanDocNbsmQueryInputData zzp;
    public ExtraMessage zzq;
    private MetadataMessage zzr;
    private double zzx;
    /**
     * Starts at 2; zzg case 0 reports that value until a case 1 call or a default-branch call sets
     * it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public zzdb zzf = zzdb.zzb;
    public String zzg = "";
    public zzel zzs = zzO();
    private zzej zzt = zzN();
    private String zzu = "";
    private zzel zzv = zzO();
    private boolean zzw = true;
    private zzdb zzy = zzdb.zzb;

    static {
        zzed.zzU(TxnDetailInput.class, DEFAULT_INSTANCE);
    }

    private TxnDetailInput() {
    }

    // Replaces an element of the repeated zzs list, making the list mutable first if needed.
    static void setRepeatedEntry(TxnDetailInput input, int index, EntryMessage entry) {
        // When zzc() is false, zzs is first replaced by what zzed.zzP returns, so the set below
        // never runs on the list the message held before.
        zzel zzs = input.zzs;
        if (!zzs.zzc()) {
            input.zzs = zzed.zzP(zzs);
        }
        input.zzs.set(index, entry);
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Cases are keyed on i - 1: i = 1 reads the memo byte, i = 4 builds a new empty message,
        // and i = 6 returns DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                int i2;
                // A non-null obj stores 1 and a null obj stores 0; codes above 6 do the same
                // through the default branch.
                if (obj == null) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
            case 2:
                // The descriptor depends on this argument array, in this order, including
                // TxnDetailInputWithHeader.INSTANCE, the verifier and both EntryMessage class
                // objects.
                return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", TxnDetailInputWithHeader.INSTANCE, "", "", "",
                        ShoppingLoanDocApprovalInputData.VERIFIER, "", "", "", "", "", "",
                        "", EntryMessage.class, "", "", EntryMessage.class, "", "", "", "", "", "",
                        "", ""});
            case 3:
                return new TxnDetailInput();
            case 4:
                return new TxnDetailInputBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
