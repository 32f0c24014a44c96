/*
 * Application class that keeps process-wide state in static fields. onCreate reads logging and the
 * environment from resources, sets the environment flags, and loads the version code, device key
 * and reference number provider. The identifier getters look first in CachedValues and then in the
 * app's SharedPreferences file. Only the device id and install id getters make and persist a new
 * value when none is stored. The remaining static getters and setters share simple values between
 * screens. The instance is set in both the constructor and onCreate, and static helpers that call
 * getInstance depend on it.
 */
package com.solrotro.bonusapp.base.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.multidex.MultiDexApplication;

import com.solrotro.bonusapp.base.R;

import java.util.Date;

import agent.Callback;
import o.RootStatus;
import o.CachedValues;
import o.DeviceInfoUtils;
import o.CampaignMessengerLoginChecker;
import o.InstallIdGenerator;
import o.PreferenceConfig;
import o.ReferenceNumberProvider;
import o.ResourcesWrapper;
import o.TokenOperationChecker;
import common.ClassResolver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class GBApplication extends MultiDexApplication {
	private static int authMode = 2;
	private static int dimenValue = 0;

	private static int versionCode;
	/**
	 * Stays -999 until onCreate sets it together with versionCode.
	 */
	private static int appVersionCode = -999;


	/**
	 * Both flags are set only by the environment switch in onCreate.
	 */
	protected static boolean isDevelopmentOrTest;
	protected static boolean isNonDevelopment;
	protected static boolean logEnabled = true;
	/**
	 * Defaults to 3 before onCreate. It becomes -1 when onCreate meets an unsupported code.
	 */
	private static int environment = 3;

	private static GBApplication instance;
	private static String deviceKey = null;

	private static boolean initialized = false;
	/**
	 * Null until onCreate, and getResources falls back to the superclass while it is null.
	 */
	private ResourcesWrapper resourcesWrapper;
	private static int integerValue;

	private static String contentView = "";
	private static boolean flag = false;
	private static String storedValue = "";
	private static String pendingValue = "";
	private static String resultValue = "";
	private static String yesNoFlag = "N";

	private static Date lastDate = null;
	/**
	 * Starts as UNKNOWN until setFavouritesState changes it.
	 */
	private static RootStatus favouritesState = RootStatus.UNKNOWN;

	private static ReferenceNumberProvider referenceNumberProvider;

	public GBApplication() {
		// Setting the instance here lets getInstance return it before onCreate runs.
		instance = this;
	}

	public static int getEnvironment() {
		return environment;
	}

	protected static void disableLogging() {
		GBApplication.logEnabled = false;
	}

	public static boolean isLogEnabled() {
		return logEnabled;
	}

	public static GBApplication getInstance() {
		return instance;
	}

	private static com.squareup.picasso.Picasso imageLoader;

	/**
	 * The image loader the screens load campaign, card and product images with (Picasso on the
	 * application context), made on first use.
	 */
	public static synchronized com.squareup.picasso.Picasso getImageLoader() {
		// Synchronized, so concurrent first calls build only one loader, from the stored
		// application instance.
		if (imageLoader == null) {
			imageLoader = new com.squareup.picasso.Picasso.Builder(instance).build();
		}
		return imageLoader;
	}

	public void onCreate() {
		Callback.init(this);
		super.onCreate();
		GBApplication.instance = this;
		// From here on getResources returns the wrapper, so the boolean and integer reads just
		// below already go through it.
		resourcesWrapper = new ResourcesWrapper(GBApplication.instance);
		boolean loggingEnabled = getResources().getBoolean(R.bool.log_enabled);
		int environmentCode = getResources().getInteger(R.integer.environment);

		logEnabled = loggingEnabled;
		environment = environmentCode;

		// Maps the code to the flags. 0 sets only isDevelopmentOrTest, 1 sets both flags, and 2 or
		// 3 set only isNonDevelopment. Any other value, for example 5, sets the environment to -1
		// and throws, which stops application startup.
		switch (environmentCode) {
			case 0:
				isDevelopmentOrTest = true;
				isNonDevelopment = false;
				break;
			case 1:
				isDevelopmentOrTest = true;
				isNonDevelopment = true;
				break;
			case 2:
			case 3:
				isDevelopmentOrTest = false;
				isNonDevelopment = true;
				break;
			default:
				environment = -1; // invalid
				isDevelopmentOrTest = false;
				throw new IllegalArgumentException("Unsupported environment code '" + environmentCode +
						"'. Set devel(0), test(1), qa(2) or prod(3).");
		}

		Context ctx = getApplicationContext();
		// Both version fields get the same value, read for this package's own name.
		versionCode = appVersionCode = CampaignMessengerLoginChecker.getVersionCode(ctx, ctx.getPackageName());
		deviceKey = DeviceInfoUtils.getDeviceIdReflectiveAlt(getApplicationContext());
		referenceNumberProvider = ReferenceNumberProvider.create();
	}


	public Resources getResources() {
		Resources resourcesWrapper = this.resourcesWrapper;
		// Reads the field into a local once, so the null check and the return use the same value.
		return resourcesWrapper == null ? super.getResources() : resourcesWrapper;
	}

	/**
	 * Lookup order is the memory cache, then the "DeviceId" preference, then the provider loaded
	 * by reflection, whose result is persisted. Blank or whitespace-only values count as missing.
	 * Any value found here is also published to FirebaseCrashlytics as "DEVICE_ID".
	 */
	public final String getAppDeviceId() {
		String deviceId = CachedValues.getDeviceId();

		// Null and whitespace-only cached values both fall through to the preference lookup.
		if ((deviceId == null || deviceId.trim().length() <= 0)) {
			final Context applicationContext = getApplicationContext();
			SharedPreferences sharedPreferences;
			String prefsFileName = PreferenceConfig.preferencesName;

			// Uses the configured preferences file name, or the package-named default when none is
			// configured. The same choice is repeated for every read and write below.
			if (prefsFileName == null) {
				sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			} else {
				sharedPreferences = applicationContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			}

			String string = sharedPreferences.getString("DeviceId", null);

			if ((string == null || string.trim().length() <= 0)) {

				// The device id comes from a provider class that is loaded reflectively
				Object deviceIdGetter;
				try {
					// Resolves a class through ClassResolver and calls its static no-argument
					// method to get the object used next.
					deviceIdGetter = ((Class) ClassResolver.resolve(19 - TextUtils.indexOf("", "", 0, 0),
							(char) (View.getDefaultSize(0, 0) + 33336), KeyEvent.keyCodeFromString("") + 232))
							.getMethod("ResultReceiver", null).invoke(null, null);
				} catch (Throwable e) {
					// Rethrows unchecked, preferring the cause, so the inner exception of a failed
					// reflective call comes through instead of its wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}
				Context deviceContext = getApplicationContext();
				String deviceId2;
				try {
					Object[] args = {deviceContext};
					int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
					float minVolume = AudioTrack.getMinVolume();
					// Calls a method taking a Context on the object obtained above and treats the
					// result as the new device id.
					deviceId2 = (String) ((Class) ClassResolver.resolve(classIndex,
							(char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33336),
							TextUtils.indexOf("", '0') + 233))
							.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(deviceIdGetter, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(e);
				}

				// Persist the new device ID
				Context applicationContext2 = getApplicationContext();
				SharedPreferences sharedPreferences2;
				String prefsFileName2 = PreferenceConfig.preferencesName;
				if (prefsFileName2 == null) {
					sharedPreferences2 = applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
				} else {
					sharedPreferences2 = applicationContext2.getSharedPreferences(prefsFileName2, Context.MODE_PRIVATE);
				}
				SharedPreferences.Editor editor = sharedPreferences2.edit().putString("DeviceId", deviceId2);
				// apply writes to disk in the background; commit is used only below SDK level 9.
				if (Build.VERSION.SDK_INT >= 9) {
					editor.apply();
				} else {
					editor.commit();
				}
				// Copying the new id into string lets the publishing and caching below treat a
				// generated id and a stored one the same way.
				string = deviceId2;
			}
			FirebaseCrashlytics.getInstance().setCustomKey("DEVICE_ID", string);
			CachedValues.setDeviceId(string);
		}
		// Returns whatever the cache now holds rather than the local variable.
		return CachedValues.getDeviceId();
	}

	public final String getSToken() {
		String sToken = CachedValues.getSToken();

		// Unlike the other getters, nothing is generated, persisted or sent to Crashlytics. If the
		// preferences hold no non-blank value, the cache is left as is and its current value,
		// possibly null or blank, is returned.
		if ((sToken == null || sToken.trim().length() <= 0)) {
			final Context applicationContext = getApplicationContext();
			SharedPreferences sharedPreferences;
			String prefsFileName = PreferenceConfig.preferencesName;

			if (prefsFileName == null) {
				sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			} else {
				sharedPreferences = applicationContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			}

			String string = sharedPreferences.getString("SToken", null);

			if (!(string == null || string.trim().length() <= 0)) {

				CachedValues.setSToken(string);
			}

		}
		return CachedValues.getSToken();
	}

	/**
	 * Same flow as getAppDeviceId, except that a missing id comes from InstallIdGenerator and is
	 * published as "APPLICATION_ID".
	 */
	public final String getAppInstallId() {
		String appInstallId = CachedValues.getAppInstallId();

		if ((appInstallId == null || appInstallId.trim().length() <= 0)) {
			Context applicationContext = getApplicationContext();
			SharedPreferences sharedPreferences;
			String prefsFileName = PreferenceConfig.preferencesName;
			if (prefsFileName == null) {
				sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			} else {
				sharedPreferences = applicationContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			}
			String string = sharedPreferences.getString("AppInstallId", null);
			if (string == null || string.trim().length() <= 0) {

				// The generated id is saved, so later launches read it from preferences instead of
				// generating again.
				string = InstallIdGenerator.generate(getApplicationContext());
				Context applicationContext2 = getApplicationContext();
				SharedPreferences sharedPreferences2;
				String prefsFileName2 = PreferenceConfig.preferencesName;
				if (prefsFileName2 == null) {
					sharedPreferences2 = applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
				} else {
					sharedPreferences2 = applicationContext2.getSharedPreferences(prefsFileName2, Context.MODE_PRIVATE);
				}
				SharedPreferences.Editor editor = sharedPreferences2.edit().putString("AppInstallId", string);
				if (Build.VERSION.SDK_INT >= 9) {
					editor.apply();
				} else {
					editor.commit();
				}
			}
			FirebaseCrashlytics.getInstance().setCustomKey("APPLICATION_ID", string);
			CachedValues.setAppInstallId(string);
		}
		return CachedValues.getAppInstallId();
	}

	public final String getCustomerOpaqueId() {
		String customerOpaqueId = CachedValues.getCustomerOpaqueId();

		if ((customerOpaqueId == null || customerOpaqueId.trim().length() <= 0)) {

			final Context applicationContext = getApplicationContext();
			SharedPreferences sharedPreferences;
			String prefsFileName = PreferenceConfig.preferencesName;
			if (prefsFileName == null) {
				sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			} else {
				sharedPreferences = applicationContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			}
			String string = sharedPreferences.getString("CustomerOpaqueId", null);

			// FirebaseCrashlytics and the cache both receive the trimmed value, or "" when none is stored.
			// Because "" counts as missing, every call reads preferences again until a non-blank
			// id is saved.
			FirebaseCrashlytics.getInstance().setCustomKey("OPAQUE_ID", string == null ? "" : string.trim());
			if (string != null) {
				// Trimming means an id stored as " abc " is cached and returned as "abc".
				string = string.trim();
			} else {
				string = "";
			}
			CachedValues.setCustomerOpaqueId(string);
		}
		return CachedValues.getCustomerOpaqueId();
	}



	public static String getStoredValue() {
		return storedValue;
	}

	public static void setStoredValue(String value) {
		storedValue = value;
	}

	public static int getAuthMode() {
		return authMode;
	}

	public static void setAuthMode(int mode) {
		authMode = mode;
	}

	public static void setPendingValue(String value) {
		pendingValue = value;
	}

	public static void markInitialized() {
		// Only sets the flag to true; nothing shown here resets it.
		initialized = true;
	}

	/** Ends the application's process: the update and security checks' exit when no screen is left to close. */
	public static void terminate() {
		// Kills the current process by its own pid, so no further lifecycle callbacks of this
		// process can be counted on.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static String getContentView() {
		return contentView;
	}

	public static void setContentView(String view) {
		contentView = view;
	}

	public static String getYesNoFlag() {
		return yesNoFlag;
	}

	public static void setYesNoFlag(String flag) {
		yesNoFlag = flag;
	}

	public static Date getLastDate() {
		return lastDate;
	}

	public static void setLastDate(Date date) {
		lastDate = date;
	}

	public static void setIntegerValue(int value) {
		integerValue = value;
	}

	public static int getDimenValue() {
		return dimenValue;
	}

	public static void setDimenValue(int value) {
		dimenValue = value;
	}

	/** The unread notification count from a push operation's answer (the badge's count). */
	public static void setUnreadNotificationCount(java.math.BigDecimal count) {
		// intValue drops any fraction, so a count of 3.7 becomes 3.
		setDimenValue(count.intValue());
	}

	public static ReferenceNumberProvider getReferenceNumberProvider() {
		return referenceNumberProvider;
	}

	public static int getVersionCode() {
		return versionCode;
	}

	public static boolean isTokenOperationFinished() {
		// Needs the application instance to exist already, since the check is given its
		// application context.
		return TokenOperationChecker.isFinished(GBApplication.getInstance().getApplicationContext());
	}

	public static RootStatus getFavouritesState() {
		return favouritesState;
	}

	public static void setFavouritesState(RootStatus state) {
		favouritesState = state;
	}

	public static boolean isFlag() {
		return flag;
	}

	public static void setFlag(boolean value) {
		flag = value;
	}

	public static String getResultValue() {
		return resultValue;
	}

	public static void setResultValue(String value) {
		resultValue = value;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable is thrown unchanged. The
		// RuntimeException return type exists only so callers can write "throw sneakyThrow(...)"
		// and keep the compiler satisfied.
		throw (T) thrown;
	}
}
