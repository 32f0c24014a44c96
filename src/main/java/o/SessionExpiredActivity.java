/*
 * Message-style class built on zzed with two optional parts, bonus and masterpass, whose presence
 * is tracked in a bit mask; a shared default instance is registered with zzed at class load and
 * backs newBuilder and zzg.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class SessionExpiredActivity extends zzed<SessionExpiredActivity, BaseArkWithHeaderInput> implements zzfp {
    /**
     * Bit 1 marks bonus as set and bit 2 marks masterpass; after both setters the value is 3.
     */
    int presenceBits;
    static final SessionExpiredActivity DEFAULT_INSTANCE;

    BonusApplication bonus;
    MasterpassCheckWithHeaderInput masterpass;

    static {
        final SessionExpiredActivity sessionExpiredActivity = DEFAULT_INSTANCE = new SessionExpiredActivity();
        // Registration happens once, right after the default instance is created.
        zzed.zzU(SessionExpiredActivity.class, sessionExpiredActivity);
    }

    private SessionExpiredActivity() {
    }

    public static BaseArkWithHeaderInput newBuilder() {
        return (BaseArkWithHeaderInput) SessionExpiredActivity.DEFAULT_INSTANCE.zzF();
    }

    static void setBonus(SessionExpiredActivity message, BonusApplication bonus) {
        message.bonus = bonus;
        message.presenceBits |= 1;
    }

    static void setMasterpass(SessionExpiredActivity message, MasterpassCheckWithHeaderInput masterpass) {
        message.masterpass = masterpass;
        message.presenceBits |= 2;
    }

    @Override
    public final Object zzg(final int i, final Object o, final Object o2) {
        // Dispatches on i - 1: 0 yields byte 1, 2 the zzR result, 3 a fresh instance, 4 a new
        // builder, 5 the default instance, and anything else null.
        switch (i - 1) {
            default: {
                return null;
            }
            case 5: {
                return SessionExpiredActivity.DEFAULT_INSTANCE;
            }
            case 4: {
                return new BaseArkWithHeaderInput((byte) 0);
            }
            case 3: {
                return new SessionExpiredActivity();
            }
            case 2: {
                return zzR(SessionExpiredActivity.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
