/*
 * Fluent builder for a TokenPayResultActivity message, started from its DEFAULT_INSTANCE. Each
 * setter calls zzm, then writes one field on the held instance zza, and returns the builder for
 * chaining. Later setters follow the same pattern.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TokenPayResultBuilder extends zzdx implements zzfp {
   private TokenPayResultBuilder() {
      super(TokenPayResultActivity.DEFAULT_INSTANCE);
   }

   public final TokenPayResultBuilder setCount(int value) {
      this.zzm();
      ((TokenPayResultActivity)this.zza).setCount(value);
      return this;
   }

   public final TokenPayResultBuilder setMode(int value) {
      this.zzm();
      ((TokenPayResultActivity)this.zza).setMode(value);
      return this;
   }

   public final TokenPayResultBuilder setRatio(float value) {
      this.zzm();
      ((TokenPayResultActivity)this.zza).setRatio(value);
      return this;
   }

   public final TokenPayResultBuilder setScale(float value) {
      this.zzm();
      ((TokenPayResultActivity)this.zza).setScale(value);
      return this;
   }

   /**
    * The byte argument is unused; it only separates this constructor from the private no-argument
    * one.
    */
   TokenPayResultBuilder(byte ignored) {
      super(TokenPayResultActivity.DEFAULT_INSTANCE);
   }
}
