/*
 * Adapts a zzef object to the zzil interface by forwarding each interface method to one delegate
 * method. Arguments and return values pass through unchanged, with no extra checks, caching or
 * state beyond the delegate reference. Most pairs have different names on each side, for example
 * zzg calls zzi and zzh calls zzm, so the pairing can only be checked against both types and not
 * inferred from the names.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceDelegate implements zzil {
    /**
     * Set once in the constructor and used by every method; a null delegate leads to a
     * NullPointerException on the first call.
     */
    final zzef delegate;

    public MeasurementServiceDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i) {
        // The int argument goes to zzi on the delegate, not to a method with the same name.
        return this.delegate.zzi(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        // The boolean flag is forwarded as is, together with both strings.
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // Same argument list as zzs, plus the long, but it targets a separate delegate method,
        // zzA.
        this.delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzhg zzhg) {
        // zzu and zzx both take a zzhg but go to different delegate methods, zzC and zzP, so they
        // must not be swapped.
        this.delegate.zzC(zzhg);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzhf zzhf) {
        this.delegate.zzK(zzhf);
    }

    @Override
    public final void zzx(zzhg zzhg) {
        this.delegate.zzP(zzhg);
    }
}
