package o;

import android.net.Uri;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;

public final class ProviderUris {
   public static final String authority;
   public static final Uri GENERATE_HASH_URI;
   public static final Uri REACTIVATE_URI;
   public static final Uri STATUS_URI;
   public static final Uri VALIDATE_PIN_URI;
   /**
    * The signing-certificate hash the installed Cep Şifrematik app must have (PackageVerifier).
    */
   public static final String packageSignature;

   static {
      authority = GBApplication.getInstance().getString(R.string.cepsifrematik_content_provider);
      packageSignature = GBApplication.getInstance().getString(R.string.cepsifrematik_signature);
      final StringBuilder sb = new StringBuilder("content://");
      sb.append(ProviderUris.authority);
      sb.append("/");
      sb.append("generateHash");
      GENERATE_HASH_URI = Uri.parse(sb.toString());
      final StringBuilder sb2 = new StringBuilder("content://");
      sb2.append(ProviderUris.authority);
      sb2.append("/");
      // The paths differ in shape, getStatusPath and reactivateCepsifrematikPath against
      // generateHash and validatePin, so each must match the provider exactly.
      sb2.append("getStatusPath");
      STATUS_URI = Uri.parse(sb2.toString());
      final StringBuilder sb3 = new StringBuilder("content://");
      sb3.append(ProviderUris.authority);
      sb3.append("/");
      sb3.append("validatePin");
      VALIDATE_PIN_URI = Uri.parse(sb3.toString());
      final StringBuilder sb4 = new StringBuilder("content://");
      sb4.append(ProviderUris.authority);
      sb4.append("/");
      sb4.append("reactivateCepsifrematikPath");
      REACTIVATE_URI = Uri.parse(sb4.toString());
   }
}
