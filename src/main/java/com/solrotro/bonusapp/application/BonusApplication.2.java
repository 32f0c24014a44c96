package com.solrotro.bonusapp.application;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.push.HmsMessaging;
import java.io.File;
import java.util.HashMap;

import core.AppContextInitializer;
import o.CampaignCriteriaSearchActivity;
import o.CardlessPayResultLauncher;
import core.ClassResolver;
import core.Code01Handler;
import core.Code02Handler;
import core.Code04Handler;
import core.Code05Handler;
import core.Code06Handler;
import core.Code07Handler;
import core.Code08Handler;
import core.Code09Handler;
import core.Code10Handler;
import core.Code11Handler;
import core.Code12Handler;
import core.Code13Handler;
import core.Code15Handler;
import core.Code16Handler;
import core.Code17Handler;
import core.Code20Handler;
import core.Code21Handler;
import core.Code25Handler;
import core.Code26Handler;
import core.Code27Handler;
import core.Code28Handler;
import core.Code30Handler;
import core.Code31Handler;
import core.Code33Handler;
import core.Code34Handler;
import core.Code38Handler;
import core.Code40Handler;
import core.Code41Handler;
import core.Code42Handler;
import core.Code50Handler;
import core.Code51Handler;
import core.Code52Handler;
import core.Code53Handler;
import core.Code54Handler;
import core.Code61Handler;
import core.Code62Handler;
import core.Code70Handler;
import core.Code71Handler;
import core.Code72Handler;
import core.Code74Handler;
import core.Code75Handler;
import core.Code77Handler;
import core.Code78Handler;
import core.Code79Handler;
import core.Code80Handler;
import core.Code81Handler;
import core.Code82Handler;
import core.Code83Handler;
import core.Code84Handler;
import core.Code86Handler;
import core.Code90Handler;
import core.Code91Handler;
import core.Code92Handler;
import core.Code93Handler;
import core.Code94Handler;
import core.Code95Handler;
import core.Code97Handler;
import core.Code98Handler;
import core.Code99Handler;
import o.CustomerDebitCardListWithHeaderOutput;
import core.EnvironmentConfig;
import o.IgaOnboardingActivity;
import o.IgaQrActivity;
import core.Kdt1Handler;
import o.NotificationRouter;
import o.OtherBankCardsOnboardingActivity;
import core.StatusHolder;
import o.SuspiciousCardTransactionResultActivity;
import o.VMConfirmOtherBankCard;
import o.VMOtherBankCardsMain;

public class BonusApplication extends GBApplication
{

	private static boolean isInitialized;

	private static CustomerDebitCardListWithHeaderOutput debitCardListOutput;

	private static HashMap<String, String> labelMap;

	public static int launchCount;

	private static BonusApplication instance;

	private StatusHolder statusHolder;

	/**
	 * Set to 1 for Google Play services, 2 or 4 for HMS, and 0 when neither is available.
	 */
	public int mobileServiceType = 0;

	// Counters advanced alternately along the branches of onCreate
	private static int lastStateIndex = 1;

	private static int stateIndex;

	@Override
	public void onCreate()
	{
		// This runs before super.onCreate(), so it cannot depend on anything the superclass sets
		// up there.
		AppContextInitializer.init(this);
		super.onCreate();
		instance = this;
		statusHolder = StatusHolder.getInstance();
		// Settings.Secure.getString returns null when the setting is absent, so the device id
		// passed on may be null.
		SuspiciousCardTransactionResultActivity.setDeviceId(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));

		prepareStartup();

		Context applicationContext = getApplicationContext();
		String preferencesName = CampaignCriteriaSearchActivity.preferencesName;
		SharedPreferences sharedPreferences;
		// When preferencesName is null, the fixed store "com.solrotro.bonusapp.preferences" is
		// used. Every later block repeats this rule, so all keys land in the same store.
		if (preferencesName == null) {
			sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			int i = lastStateIndex + 5;
			// Each counter update is reduced modulo 128, which keeps stateIndex and lastStateIndex
			// within 0..127.
			stateIndex = i % 128;
			int parity = i % 2;
		} else {
			sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
		}

		// The widevine id is written only when the key is absent, so a stored value is never
		// overwritten on later launches.
		if (sharedPreferences.getString("widevineId", null) == null) {
			int i = stateIndex + 9;
			lastStateIndex = i % 128;
			String widevineId;
			SharedPreferences sharedPreferences2;
			resolvePreferences: {
				Context context;
				String name;
				// Which branch runs depends only on the parity of stateIndex + 9. For example,
				// stateIndex 3 gives 12, which is even.
				if ((i % 2 == 0 ? 55 : 26) != 55) {
					context = getApplicationContext();
					widevineId = getWidevineId();
					name = CampaignCriteriaSearchActivity.preferencesName;
					if (name != null) {
						sharedPreferences2 = context.getSharedPreferences(name, 0);
						break resolvePreferences;
					}
				} else {
					context = getApplicationContext();
					widevineId = getWidevineId();
					name = CampaignCriteriaSearchActivity.preferencesName;
					try {
						int trap = 23 / 0;
					} catch (Throwable e) {
						throw e;
					}
					if (name != null) {
						sharedPreferences2 = context.getSharedPreferences(name, 0);
						break resolvePreferences;
					}
				}
				// This is reached only when preferencesName is null, and it falls back to the
				// default store.
				int j = stateIndex + 3;
				lastStateIndex = j % 128;
				int parity = j % 2;
				sharedPreferences2 = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			}
			SharedPreferences.Editor putString = sharedPreferences2.edit().putString("widevineId", widevineId);
			// apply() writes to disk asynchronously, while commit() blocks until the write
			// finishes.
			if (Build.VERSION.SDK_INT >= 9) {
				int j = lastStateIndex + 99;
				stateIndex = j % 128;
				int parity = j % 2;
				putString.apply();
			} else {
				putString.commit();
			}
		}

		Context signatureContext = getApplicationContext();
		String signaturePrefsName = CampaignCriteriaSearchActivity.preferencesName;
		// The hashed signature text follows the same write-once rule as the widevine id.
		if ((signaturePrefsName == null ? signatureContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: signatureContext.getSharedPreferences(signaturePrefsName, 0)).getString("hashedSignatureText", null) == null) {
			int i = stateIndex + 1;
			lastStateIndex = i % 128;
			int parity = i % 2;
			Context context = getApplicationContext();
			String hashedSignatureText = getHashedSignatureText();
			String name = CampaignCriteriaSearchActivity.preferencesName;
			SharedPreferences.Editor putString2 = (name == null
					? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
					: context.getSharedPreferences(name, 0)).edit().putString("hashedSignatureText", hashedSignatureText);
			if (Build.VERSION.SDK_INT >= 9) {
				putString2.apply();
			} else {
				putString2.commit();
			}
		}

		loadConfiguration();

		// Google Play services takes precedence. HMS is used only when Google Play services is
		// missing. If neither is available, mobileServiceType stays 0 and HMS push auto-init is
		// left as it was.
		if (!isGmsAvailable()) {
			if (isHmsAvailable()) {
				int i = stateIndex + 85;
				lastStateIndex = i % 128;
				// Parity of stateIndex + 85 picks between 4 and 2. For example, stateIndex 1 gives
				// 86, which is even, so the value is 4.
				if (i % 2 == 0) {
					mobileServiceType = 4;
				} else {
					mobileServiceType = 2;
				}
				HmsMessaging.getInstance(this).setAutoInitEnabled(true);
			}
		} else {
			int i = stateIndex + 49;
			lastStateIndex = i % 128;
			int parity = i % 2;
			mobileServiceType = 1;
			// HMS push auto-init is turned off whenever Google Play services is present.
			HmsMessaging.getInstance(this).setAutoInitEnabled(false);
		}

		Context serviceTypeContext = getApplicationContext();
		// The service type is stored on every launch, including 0 when no service was found.
		int serviceType = mobileServiceType;
		String serviceTypePrefsName = CampaignCriteriaSearchActivity.preferencesName;
		SharedPreferences.Editor putInt = (serviceTypePrefsName == null
				? serviceTypeContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: serviceTypeContext.getSharedPreferences(serviceTypePrefsName, 0)).edit().putInt("MobileServiceType", serviceType);
		if (Build.VERSION.SDK_INT >= 9) {
			int i = lastStateIndex + 9;
			stateIndex = i % 128;
			int parity = i % 2;
			putInt.apply();
		} else {
			putInt.commit();
		}

		HiAnalyticsTools.enableLog();
		HiAnalytics.getInstance(getApplicationContext()).setUserProfile("userKey", "value");

		// Environments 0, 1 and 2 are passed through unchanged. Environment 3 becomes 4 or 3
		// depending on the parity of lastStateIndex + 53. Any other value sets nothing.
		if (3 != getEnvironment()) {
			if (2 == getEnvironment()) {
				EnvironmentConfig.setEnvironment(2);
			} else if (1 == getEnvironment()) {
				EnvironmentConfig.setEnvironment(1);
			} else {
				if (getEnvironment() == 0) {

					EnvironmentConfig.setEnvironment(0);
				}
			}
		} else {
			int i = lastStateIndex + 53;
			stateIndex = i % 128;
			if (i % 2 != 0) {
				EnvironmentConfig.setEnvironment(4);
			} else {
				EnvironmentConfig.setEnvironment(3);
			}
		}

		// The client settings are configured before prepare() is called.
		SuspiciousCardTransactionResultActivity.configure(buildClientSettings());

		IgaOnboardingActivity.getScreenList().add("SettingsRemoveDeviceSyncResultActivity");

		SuspiciousCardTransactionResultActivity.prepare();
		registerAppName("BonusApp");

		initComponents();

		// The file is checked by its absolute path under the package data directory. Once the "tr"
		// store exists, this seeding is skipped.
		if (!new File("/data/data/com.solrotro.bonusapp/shared_prefs/tr.xml").exists()) {
			Context localeContext = getApplicationContext();
			SharedPreferences.Editor trEditor = localeContext.getSharedPreferences("tr", 0).edit();
			trEditor.putString("Title", "Merhaba Dunya");
			// commit() is synchronous, so the file exists on disk before the next check.
			trEditor.commit();
			SharedPreferences.Editor enEditor = localeContext.getSharedPreferences("en", 0).edit();
			enEditor.putString("Title", "Hello World");
			enEditor.commit();
		}

		// A fresh map replaces the previous one each time onCreate runs. Keys are activity or
		// checker class names, and values are localized labels.
		setLabelMap(new HashMap<String, String>());

		labelMap.put("LimitIncrementHelperActivity", this.getString(R.string.increase_limit));

		labelMap.put("CardTrxInstPostponeLoginChecker", this.getString(R.string.transaction_operation));

		labelMap.put("CampaignCardApprovementActivity", this.getString(R.string.campaign_enrollment));

		// Environment 3 selects the "bonusappprod" settings. Every other environment selects
		// "bonusapptest".
		if (3 == getEnvironment()) {
			IgaQrActivity.initVisilabs("63505168636C6C795953593D",
					"62DDE4A599A1992F07610775",
					"https://lgr.visilabs.net", "bonusappprod",
					"https://rt.visilabs.net", "Android", getApplicationContext());
		} else {
			IgaQrActivity.initVisilabs("63505168636C6C795953593D",
					"6A56367FD89E69191A25FDB2",
					"https://lgr.visilabs.net", "bonusapptest",
					"https://rt.visilabs.net", "Android", getApplicationContext());
		}

		// Resolves a class at runtime; unless its ResultReceiver() returns true, its write(Application) gets this
		// application. Failures are swallowed.
		reflection: {
			Throwable failure;
			invocation: {
				int checkResult;
				try {
					// The result of ResultReceiver() is negated, so checkResult becomes 68 only
					// when ResultReceiver() returns false. The class-resolver arguments are
					// computed from platform calls at runtime.
					checkResult = !((Boolean) ((Class) ClassResolver.resolve(60 - TextUtils.getOffsetAfter("", 0),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 31,
							(char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("ResultReceiver", new Class[0])
							.invoke(null, new Object[0])).booleanValue() ? 68 : 37;
				} catch (Throwable thrown) {
					try {
						// Reflection wraps the target's exception in an InvocationTargetException,
						// so its cause is taken when there is one. Otherwise the original
						// throwable is kept.
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					} catch (Throwable rethrown) {
						failure = rethrown;
						break invocation;
					}
				}
				// Any value other than 68 means ResultReceiver() returned true, and
				// write(Application) is skipped.
				if (checkResult != 68) {
					break reflection;
				}
				try {
					Object[] args = {this};
					((Class) ClassResolver.resolve(60 - (ViewConfiguration.getTouchSlop() >> 8),
							Gravity.getAbsoluteGravity(0, 0) + 31, (char) View.MeasureSpec.getSize(0)))
							.getMethod("write", new Class[]{Application.class}).invoke(null, args);
					break reflection;
				} catch (Throwable thrown) {
					try {
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					} catch (Throwable rethrown) {
						failure = rethrown;
					}
				}
			}
			// The failure's message is read and discarded, and nothing is rethrown, so onCreate
			// always continues past this block.
			failure.getLocalizedMessage();
		}

		// Registers the handlers of the shared instance by their codes
		Context registryContext = getApplicationContext();
		// The registry is created only once and then reused, so every put below replaces any entry
		// with the same code.
		if (OtherBankCardsOnboardingActivity.instance == null) {
			OtherBankCardsOnboardingActivity.instance = new OtherBankCardsOnboardingActivity(registryContext);
		}
		OtherBankCardsOnboardingActivity registry = OtherBankCardsOnboardingActivity.instance;
		// Some codes share a handler class, each as its own instance. Code12Handler serves 12, 14,
		// 18, 19 and 23, and Code31Handler serves 31, 32, 35, 36 and 37. Codes without an entry,
		// such as 22, get no handler from this map.
		OtherBankCardsOnboardingActivity.instance.handlers.put("01", new Code01Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("02", new Code02Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("03", new NotificationRouter(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("04", new Code04Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("05", new Code05Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("06", new Code06Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("28", new Code28Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("08", new Code08Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("09", new Code09Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("10", new Code10Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("11", new Code11Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("12", new Code12Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("13", new Code13Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("14", new Code12Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("15", new Code15Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("16", new Code16Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("17", new Code17Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("18", new Code12Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("19", new Code12Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("20", new Code20Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("21", new Code21Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("23", new Code12Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("30", new Code30Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("31", new Code31Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("32", new Code31Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("33", new Code33Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("34", new Code34Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("35", new Code31Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("36", new Code31Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("37", new Code31Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("38", new Code38Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("40", new Code40Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("41", new Code41Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("42", new Code42Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("50", new Code50Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("51", new Code51Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("52", new Code52Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("53", new Code53Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("54", new Code54Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("61", new Code61Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("62", new Code62Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("63", new CardlessPayResultLauncher(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("70", new Code70Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("71", new Code71Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("72", new Code72Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("74", new Code74Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("75", new Code75Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("77", new Code77Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("78", new Code78Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("79", new Code79Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("80", new Code80Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("81", new Code81Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("82", new Code82Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("83", new Code83Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("84", new Code84Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("85", new VMConfirmOtherBankCard(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("86", new Code86Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("90", new Code90Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("91", new Code91Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("92", new Code92Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("93", new Code93Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("94", new Code94Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("95", new Code95Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("96", new VMOtherBankCardsMain(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("97", new Code97Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("98", new Code98Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("99", new Code99Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("KDT1", new Kdt1Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("07", new Code07Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("25", new Code25Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("26", new Code26Handler(registry));
		OtherBankCardsOnboardingActivity.instance.handlers.put("27", new Code27Handler(registry));

		// Exceptions from finishStartup are dropped. Errors still propagate.
		try {
			finishStartup();
		} catch (Exception e) {
		}
	}

}
