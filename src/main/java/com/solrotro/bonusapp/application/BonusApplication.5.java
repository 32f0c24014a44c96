package com.solrotro.bonusapp.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.solrotro.bonusapp.base.application.GBApplication;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import support.ActivityEntry;
import support.ActivityHandler$Callback;
import o.CampaignCriteriaSearchActivity;
import support.ReflectionLoader;
import support.SessionCache;
import o.SuspiciousCardTransactionResultActivity;

/**
 * Holds the session id, login level and invoice firm history in shared preferences. Each value
 * goes to the preferences file named by CampaignCriteriaSearchActivity.preferencesName, or to
 * "com.solrotro.bonusapp.preferences" when that name is null.
 */
public class BonusApplication extends GBApplication {
	private ActivityHandler$Callback activityCallback;

	private static final UUID UNIQUE_DUMMY_ID;
	private static BonusApplication instance;
	private List<ActivityEntry> activityBackList = new ArrayList<ActivityEntry>();

	public static int level;
	public int pendingPerformEvenActionRequestCounter = 0;
	private static int opaqueCounter = 1;
	private static int opaqueState;
	private static String cardlessPayLandscapeAvailable = "";
	private static boolean statusFlag;
	private static Activity currentActivity;

	/**
	 * Sets the id on the in-memory session info and on SuspiciousCardTransactionResultActivity,
	 * then persists it. A null, empty or blank id is stored as given, without encryption, so
	 * clearSession's "" reads back as "".
	 */
	public final void setSessionId(String obj) {
		try {
			if (getSessionInfo() != null) {
				opaqueState = (opaqueCounter + 19) % 128;
				getSessionInfo().sessionId = obj;
			}

			SuspiciousCardTransactionResultActivity.setSessionId(obj);

			if (obj != null && obj.trim().length() > 0) {
				opaqueCounter = (opaqueState + 85) % 128;

				obj = obj
						.trim();

				// The trimmed id is encrypted as UTF-8 bytes; getSessionId decodes with the same
				// charset.
				byte[] sbytes = obj.getBytes(Charset.forName("UTF-8"));
				try {
					Context applicationContext = getApplicationContext();
					byte[] encrypted;
					try {
						// The session id is encrypted by a helper class that is loaded at run time
						encrypted = (byte[]) ((Class) ReflectionLoader.loadClass((ExpandableListView.getPackedPositionForGroup(0) > 0L ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : -1)) + 18, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 934), TextUtils.indexOf("", '0', 0) + 1)).getMethod("RemoteActionCompatParcelizer", Context.class, byte[].class).invoke(null, applicationContext, sbytes);
					} catch (Throwable e) {
						// The reflective call wraps failures from the helper, so its cause is
						// rethrown to let a GeneralSecurityException reach the catch below.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Base64 flag 0 is DEFAULT; getSessionId decodes with the same flag, and both
					// sides must stay in step.
					obj = Base64.encodeToString(encrypted, 0);

					opaqueCounter = (opaqueState + 109) % 128;
				} catch (GeneralSecurityException gse) {
					gse.getMessage();
				}
			}
			Context applicationContext = getApplicationContext();
			String prefsName = CampaignCriteriaSearchActivity.preferencesName;
			SharedPreferences settings;
			if (prefsName == null) {
				settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
				opaqueCounter = (opaqueState + 5) % 128;
			} else {
				settings = applicationContext.getSharedPreferences(prefsName, 0);
			}
			SharedPreferences.Editor editor = settings.edit()
					.putString("SessionId", obj);
			// apply() writes asynchronously; commit() is the blocking path on SDK levels before 9.
			if (Build.VERSION.SDK_INT >= 9) {
				opaqueCounter = (opaqueState + 13) % 128;
				editor.apply();
			} else {
				editor.commit();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns "" when nothing is stored, when the stored value is blank, or when decryption throws
	 * a GeneralSecurityException or IOException. It never returns null from these paths.
	 */
	public final String getSessionId() {
		try {
			Context applicationContext = getApplicationContext();
			String prefsName = CampaignCriteriaSearchActivity.preferencesName;
			SharedPreferences settings;
			if (prefsName == null) {
				settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
				opaqueState = (opaqueCounter + 35) % 128;
			} else {
				settings = applicationContext.getSharedPreferences(prefsName, 0);
			}

			String obj = settings.getString("SessionId", null);

			String sessionId = "";
			if (obj != null && obj.trim().length() > 0) {
				opaqueState = (opaqueCounter + 39) % 128;
				String trimmed;
				if (obj != null) {
					trimmed = obj.trim();
				} else {
					opaqueCounter = (opaqueState + 61) % 128;
					if (opaqueCounter % 2 == 0) {
						((BonusApplication) null).superHashCode();
					}
					trimmed = "";
				}
				// Reverses the Base64 step of setSessionId before decrypting.
				byte[] bytes = Base64.decode(trimmed, 0);

				try {
					Context context = getApplicationContext();
					byte[] decrypted;
					try {
						// The stored value is decrypted by a helper class that is loaded at run time
						decrypted = (byte[]) ((Class) ReflectionLoader.loadClass(18 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 935), ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("read", Context.class, byte[].class).invoke(null, context, bytes);
					} catch (Throwable e) {
						// Unwraps the reflective wrapper so security and I/O failures land in the
						// catch below.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}

					sessionId = new String(decrypted, "UTF-8");
				} catch (GeneralSecurityException | IOException e) {
					e.getMessage();
				}
			}

			return sessionId;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The login level is reset before the id is blanked. The in-memory SessionCache is cleared
	 * only after both preference writes are issued.
	 */
	public final void clearSession() {
		opaqueState = (opaqueCounter + 31) % 128;
		setLoginLevel(0);
		setSessionId("");
		SessionCache.clear();
		setLoggedOut(true);
		setSessionCleared(true);
		opaqueCounter = (opaqueState + 91) % 128;
		if (opaqueCounter % 2 == 0) {
			int i = 12 / 0;
		}
	}

	/**
	 * Mirrors the level into the session info, the preferences and
	 * SuspiciousCardTransactionResultActivity.
	 */
	public final void setLoginLevel(int i) {
		try {
			if (getSessionInfo() != null) {
				opaqueCounter = (opaqueState + 63) % 128;
				getSessionInfo().loginLevel = i;
			}
			Context applicationContext = getApplicationContext();
			String prefsName = CampaignCriteriaSearchActivity.preferencesName;
			SharedPreferences settings;
			if (prefsName == null) {
				opaqueState = (opaqueCounter + 47) % 128;
				settings = opaqueState % 2 != 0 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1) : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				settings = applicationContext.getSharedPreferences(prefsName, 0);
			}
			SharedPreferences.Editor editor = settings.edit()
					.putInt("LoginLevel", i);
			if (Build.VERSION.SDK_INT < 9) {
				editor.commit();
			} else {
				editor.apply();
			}
			SuspiciousCardTransactionResultActivity.setLoginLevel(i);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}

	/**
	 * Returns null when any step throws, for example a missing package or certificate. Only the
	 * first signer in the signatures array is hashed.
	 */
	private String getSignatureHash() {
		try {
			String str = null;

			try {
				// Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is not
				// filled.
				byte[] signature = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 64).signatures[0].toByteArray();
				Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(new ByteArrayInputStream(signature));
				// SHA-1 digest of the signing certificate, formatted by a helper class loaded at run time
				byte[] digest = MessageDigest.getInstance("SHA1").digest(certificate.getEncoded());
				try {
					str = (String) ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 25, (char) ExpandableListView.getPackedPositionGroup(0L), (ExpandableListView.getPackedPositionType(0L) + 251))).getMethod("IconCompatParcelizer", byte[].class).invoke(null, new Object[] {digest});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				opaqueCounter = (opaqueState + 107) % 128;
			} catch (Exception e) {
			}
			opaqueCounter = (opaqueState + 43) % 128;
			if (opaqueCounter % 2 == 0) {
				int length = ((Object[]) null).length;

				return str;
			}
			return str;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Persists the flag as "Y" or "N" and caches the same letter in a static field.
	 */
	public static void setCardlessPayLandscapeAvailable(boolean z) {
		try {
			SharedPreferences settings;
			opaqueState = (opaqueCounter + 5) % 128;

			if (z) {
				opaqueState = (opaqueCounter + 47) % 128;
				Context applicationContext = GBApplication.getInstance().getApplicationContext();
				String prefsName = CampaignCriteriaSearchActivity.preferencesName;
				if (opaqueState % 2 != 0) {
					int length = ((Object[]) null).length;
				}

				if (prefsName != null) {
					settings = applicationContext.getSharedPreferences(prefsName, 0);
				} else {
					opaqueCounter = (opaqueState + 109) % 128;
					settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
					opaqueCounter = (opaqueState + 31) % 128;
				}
				SharedPreferences.Editor editor = settings.edit().putString("CardlessPayLandscapeAvailable", "Y");
				if (Build.VERSION.SDK_INT >= 9) {
					opaqueCounter = (opaqueState + 63) % 128;
					editor.apply();
					opaqueCounter = (opaqueState + 49) % 128;
				} else {
					editor.commit();
				}
				cardlessPayLandscapeAvailable = "Y";
			} else {
				Context applicationContext = GBApplication.getInstance().getApplicationContext();
				String prefsName = CampaignCriteriaSearchActivity.preferencesName;
				settings = (prefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(prefsName, 0));
				SharedPreferences.Editor editor = settings.edit()
						.putString("CardlessPayLandscapeAvailable", "N");
				if (Build.VERSION.SDK_INT >= 9) {
					opaqueState = (opaqueCounter + 55) % 128;
					editor.apply();
					if (opaqueState % 2 != 0) {
						int length = ((Object[]) null).length;
					}
				} else {
					editor.commit();
				}
				cardlessPayLandscapeAvailable = "N";
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Stores entries as prefix plus plain amount, separated by ';', with the newest first. The
	 * history keeps at most INV_FIRM_HISTORY_LIMIT entries.
	 */
	public static void saveInvoiceFirmHistory(BigDecimal bigDecimal, String str) {
		// A missing or non-numeric limit parameter makes parseInt throw before anything is
		// written.
		int parseInt = Integer.parseInt((String) getParameters().get("INV_FIRM_HISTORY_LIMIT"));
		SharedPreferences settings;
		String bigDecimal2 = str + bigDecimal.toPlainString();
		Context applicationContext = GBApplication.getInstance().getApplicationContext();
		String prefsName = CampaignCriteriaSearchActivity.preferencesName;
		settings = (prefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(prefsName, 0));

		String string = settings.getString("InvoiceFirmHistory", null);
		// With no history yet, the single new entry is written with no trailing ';'.
		if (string == null || string.isEmpty()) {
			Context context = GBApplication.getInstance().getApplicationContext();
			String name = CampaignCriteriaSearchActivity.preferencesName;
			if (name == null) {
				opaqueCounter = (opaqueState + 19) % 128;
				settings = opaqueCounter % 2 == 0 ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 1) : context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				settings = context.getSharedPreferences(name, 0);
				opaqueCounter = (opaqueState + 113) % 128;
			}

			SharedPreferences.Editor editor = settings.edit().putString("InvoiceFirmHistory", bigDecimal2);
			if (Build.VERSION.SDK_INT < 9) {
				editor.commit();
			} else {
				opaqueCounter = (opaqueState + 105) % 128;
				editor.apply();
			}
		} else if (!string.contains(bigDecimal2)) {
			// The new entry goes first, so older entries shift toward the end and drop off past
			// the limit.
			String[] split = string.split(";");
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(str).append(bigDecimal.toPlainString()).append(";");
			opaqueCounter = (opaqueState + 123) % 128;
			// Copies at most limit - 1 old entries. With limit 3, old "A5;B7;C9" and new "D2", the
			// result is "D2;A5;B7;".
			for (int i = 0; i < split.length && i != parseInt - 1; i++) {
				opaqueState = (opaqueCounter + 51) % 128;

				stringBuilder.append(split[i]);
				// This can leave a trailing ';'. String.split drops trailing empty strings, so
				// readers do not see an empty entry.
				if (i != parseInt - 2 || i != split.length - 1) {
					stringBuilder.append(";");
				}
			}
			Context context = GBApplication.getInstance().getApplicationContext();
			String history = stringBuilder.toString();
			String name = CampaignCriteriaSearchActivity.preferencesName;
			settings = (name == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(name, 0));

			SharedPreferences.Editor editor = settings.edit().putString("InvoiceFirmHistory", history);
			if (Build.VERSION.SDK_INT >= 9) {
				editor.apply();
			} else {
				editor.commit();
			}
		}
	}

	/**
	 * Maps each amount to str for the entries whose one-character prefix equals str. A null str
	 * throws once any entry is read. An empty or missing history gives an empty map.
	 */
	public static HashMap<BigDecimal, String> getInvoiceFirmHistory(String str) {
		try {
			SharedPreferences settings;
			Context applicationContext = GBApplication.getInstance().getApplicationContext();
			String prefsName = CampaignCriteriaSearchActivity.preferencesName;
			if (prefsName == null) {
				settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
				opaqueState = (opaqueCounter + 65) % 128;
			} else {
				settings = applicationContext.getSharedPreferences(prefsName, 0);
			}

			String string = settings.getString("InvoiceFirmHistory", null);
			if (string == null || string.isEmpty()) {
				return new HashMap<BigDecimal, String>();
			}
			HashMap<BigDecimal, String> hashMap = new HashMap<BigDecimal, String>();
			// Amounts are parsed as long, so a stored amount with a fractional part makes
			// Long.valueOf throw, and that propagates out.
			String[] split = string.split(";");
			int length = split.length;
			int i = 0;
			while (i < length) {
				String str2 = split[i];

				// Each entry is a one-character prefix followed by the amount
				BigDecimal valueOf = BigDecimal.valueOf(Long.valueOf(str2.substring(1))
						.longValue());
				// The first, newest, matching entry for an amount wins. Amounts are whole values,
				// so equal amounts give equal keys.
				if (!hashMap.containsKey(valueOf)) {
					opaqueState = (opaqueCounter + 87) % 128;
					if (str.equals(split[i].substring(0, 1))) {
						opaqueCounter = (opaqueState + 69) % 128;
						hashMap.put(valueOf, split[i].substring(0, 1));
					}
				}
				i++;
			}
			return hashMap;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
