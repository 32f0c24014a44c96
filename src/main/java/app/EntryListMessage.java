/*
 * Protobuf-lite message with a string field and a second field built by zzO, whose message info
 * names EntryMessage; a single default instance is created and registered in the static block.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class EntryListMessage extends zzed implements zzfp {
    static final EntryListMessage DEFAULT_INSTANCE;
    // Fields below are resolved reflectively through the message info built in zzg.
    private int zzd;
    private String zze = "";
    private zzel zzf = zzO();

    static {
        EntryListMessage instance = new EntryListMessage();
        DEFAULT_INSTANCE = instance;
        zzed.zzU(EntryListMessage.class, instance);
    }

    private EntryListMessage() {
    }

    @Override
    public final Object zzg(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", EntryMessage.class};
            return zzR(DEFAULT_INSTANCE, "", objects);
        } else if (index == 3) {
            return new EntryListMessage();
        } else {
            if (index == 4) {
                return new EntryListMessageBuilder((byte) 0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
