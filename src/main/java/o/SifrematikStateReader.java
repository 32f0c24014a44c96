/*
 * Reads state from another app's content provider and asks that provider to check a PIN and to
 * produce a hash. Each method runs one ContentResolver query, reads named columns from the cursor
 * and closes the cursor in finally. The PIN and hash methods first confirm that the provider's
 * package is installed with the expected signature and give up otherwise; readState skips that
 * check.
 */
package o;

import android.content.Context;
import android.database.Cursor;

public final class SifrematikStateReader {

	public static enum Status {
		SIFIR, AKTIF, KILITLI
	}

	public static final class SifrematikState {
		public Status status;
		public int fatalCounter;
		String encryptedSerial;
		String opaqueId;
		String cepUid;
		public String cepSerial;
	}

	public static SifrematikState readState(Context context) {
		SifrematikState result = new SifrematikState();
		// This default status stays if an exception occurs before any row sets it.
		result.status = Status.SIFIR;
		Cursor c = null;
		try {
			c = context.getContentResolver().query(ProviderUris.STATUS_URI, null, null, null, null);
			if (c == null || c.getCount() == 0) {
				// No cursor or no rows yields null, whereas an exception yields the object built
				// so far.
				result = null;
			} else {
				// the last row wins
				while (c.moveToNext()) {
					result.fatalCounter = c.getInt(c.getColumnIndex("FATAL_COUNTER"));
					final int csStatusRaw = c.getInt(c.getColumnIndex("CS_STATUS"));
					// Raw code 0 maps to SIFIR, 1 to AKTIF, and any other value, for example 2 or
					// -1, to KILITLI.
					result.status = csStatusRaw == 0
							? Status.SIFIR
							: (csStatusRaw == 1 ? Status.AKTIF : Status.KILITLI);
					result.encryptedSerial = c.getString(c.getColumnIndex("ENCRYPTED_SERIAL"));
					result.opaqueId = c.getString(c.getColumnIndex("OPAQUE_ID"));
					result.cepUid = c.getString(c.getColumnIndex("CEPSIFREMATIK_UID"));
					result.cepSerial = c.getString(c.getColumnIndex("CEPSIFREMATIK_SERIAL"));
				}
			}
		} catch (Exception e) {
			com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
		} finally {
			// Close errors are swallowed so they cannot replace the value being returned.
			if (c != null) {
				try {
					c.close();
				} catch (Throwable ignored) {
				}
			}
		}
		return result;
	}

	public static boolean isPinValid(Context context, String pin) {
		if (!PackageVerifier.isInstalled(context, "biz.mobinex.android.apps.cep_sifrematik", ProviderUris.packageSignature)) {
			com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
			return false;
		} else {
			boolean result = false;
			Cursor c = null;
			try {
				// the provider takes the PIN as the selection
				c = context.getContentResolver().query(ProviderUris.VALIDATE_PIN_URI, null, pin, null, null);
				if (c == null || c.getCount() == 0) {
					result = false;
				} else {
					if (c.moveToNext()) {
						final int resultRaw = c.getInt(c.getColumnIndex("VALIDATE_PIN_RESULT"));
						// Any non-negative code counts as valid, so 0 gives true and -1 gives
						// false; only the first row is read.
						result = resultRaw < 0
								? false
								: true;
						if (!result) {
							com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
						}
					}
				}
			} catch (Exception e) {
				com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
				// Any query or column failure is reported as an invalid PIN.
				result = false;
			} finally {
				if (c != null) {
					try {
						c.close();
					} catch (Throwable ignored) {
					}
				}
			}
			return result;
		}
	}

	public static String getGeneratedHash(Context context, String pin) {
		if (!PackageVerifier.isInstalled(context, "biz.mobinex.android.apps.cep_sifrematik", ProviderUris.packageSignature)) {
			com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
			return "";
		} else {
			// Results differ by path: a failed package check or an exception before assignment
			// gives an empty string, no rows gives null, and otherwise the result is the first
			// row's GENERATED_HASH.
			String result = "";
			Cursor c = null;
			try {
				c = context.getContentResolver().query(ProviderUris.GENERATE_HASH_URI, null, pin, null, null);
				if (c == null || c.getCount() == 0) {
					result = null;
				} else {
					if (c.moveToNext()) {
						result = c.getString(c.getColumnIndex("GENERATED_HASH"));
					}
				}
			} catch (Exception e) {
				com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
			} finally {
				if (c != null) {
					try {
						c.close();
					} catch (Throwable ignored) {
					}
				}
			}
			return result;
		}
	}
}
