package com.solrotro.bonusapp.application;

import agent.Callback;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.HmsMessaging;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewReaction;
import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewReaction;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonOutput;
import com.solrotro.bonusapp.data.input.webroot.ScnInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.debit.CustomerDebitCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import o.CellsWebViewClient;
import app.OnboardingChangedCallback;
import common.CampaignPushHandler;
import common.ClassResolver;
import common.DecoderState;
import common.ListenerHolder;
import common.PageEntry;
import common.PageRouter;
import common.ParameterEntry;
import common.ReactionRegistry;
import common.ReportListener;
import common.ScreenCaptureRestrictions;
import common.SessionInfo;
import common.UserSession;
import core.EnvironmentConfig;
import core.ServiceClient;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import o.BaseConfig;
import o.ScreenshotSaver;
import o.CampaignMessengerLoginChecker;
import o.CardlessPayResultLauncher;
import o.FocusedOutCvvListener;
import o.NotificationRouter;
import o.ScreenParamsListener;
import o.MessengerPushCallback;
import o.PushNotificationListener;
import o.OtherBankCardsActionListener;
import o.CellsActivityHandler;
import o.CompanionAppInfo;
import o.RootStatus;
import o.VisilabsTracker;
import o.IgaQrIdServiceTask;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import o.PushScreenRouter;
import o.StaticSessionValues;
import o.VMConfirmOtherBankCard;
import o.VMOtherBankCardsMain;
import o.WebViewBuilder;
import responses.ResponseSpecRegistry;

/**
 * Keeps app-wide state in static fields, so every value lives exactly as long as the process.
 */
public class BonusApplication extends GBApplication {

    private static String sessionTokenId;
    // Scrambling counters updated along most code paths; their parity selects the branches.
    /**
     * counterSeed and counterState stay within 0..127. They start at 1 and 0, and every accessor replaces one
     * with (the other + a positive constant) % 128. With counterState 10, for example, setTag sets counterSeed
     * to 63.
     */
    private static int counterSeed = 1;
    /**
     * Subtracted from every decoded char after delta is added. Once resetOffset sets it to 0, only
     * delta shifts the chars.
     */
    public static int offset;
    private static CardItem cardItemToVer;
    private static String userTCNCacheKey;
    private static String userTCNCachePassword;
    private static CustomerDebitCardListWithHeaderOutput debitCardList;
    private static String systemFormat;
    private static boolean isUpdateVersion;
    private static List<CardItem> cardItems;
    private static boolean isAnalyticsEnabled = true;
    private static boolean locationPermissionGranted;
    private static boolean cameraPermissionGranted;
    private static Activity currentActivity;
    private static boolean contactPermissionGranted;
    private static List<ParameterOutput> parameterList;
    private static boolean smsPermissionGranted;
    private static boolean isFirstDcForCntSelect;
    private static boolean isFreshStart = true;
    private static BonusApplication instance;
    private static boolean isFullyLogged;
    private static String firebaseTValue = "";
    private static boolean isDebugMode;
    private static boolean isRestored;
    private static boolean isNotificationEnabled = true;
    private static boolean isNetworkAvailable;
    private static boolean isInForeground;
    private static boolean tracked;
    private static boolean isSessionActive;
    private static boolean isCardListLoaded;
    private static String appUrlPath = "";
    private static boolean isParameterListLoaded;
    private static boolean isLocationRequested;
    private static boolean isLoginPending;
    private static boolean isPermissionRequested;
    private static String ssoCountry = "";
    private static String ssoSystemName = "";
    private static HashMap<String, String> stringValueMap;
    private static boolean isCampaignShown;
    private static boolean isPopupShown;

    /** Set when the advert popup's model is built (VMAdvPopup): the popup was shown in this run. */
    public static void setAdvPopupShown(boolean shown) {
        isPopupShown = shown;
    }
    private static boolean bonusPayListVisible;
    private static boolean gpayOnboardingChecked;

    /** Set while the bonus-pay payment list is on screen (BonusPaymentListActivity). */
    public static void setBonusPayListVisible(boolean visible) {
        bonusPayListVisible = visible;
    }

    /** Whether the payment list's first load in this run has already decided on the onboarding video. */
    public static boolean isGpayOnboardingChecked() {
        return gpayOnboardingChecked;
    }

    public static void setGpayOnboardingChecked(boolean checked) {
        gpayOnboardingChecked = checked;
    }
    private static LinkedHashMap<String, NotificationListLineMobileOutput> notificationMap;
    private static boolean isNotificationMapLoaded;
    private static Location lastLocation;
    private static boolean isLocationUpdated;
    private static boolean isDeepLinkHandled;
    private static final UUID app_uuid;
    private static int counterState;
    private CellsActivityHandler cellsHandler;
    private FirebaseCrashlytics appStatus;
    private ServiceClient serviceTask = null;
    private Object transactionServiceState = null;
    private Map<String, String> parameters = null;
    private List<ParameterEntry> parameterEntries = new ArrayList<>();
    private boolean zimperiumChecked = false;
    private MutableLiveData<Boolean> zimperiumEnabled = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Set to 1 for Google Play services, 2 or 4 for HMS, and 0 when neither is available.
     */
    public int mobileServiceType = 0;

    // Reports the crash, schedules a restart of StartActivity and terminates the process.
    private Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            FirebaseCrashlytics appStatus = BonusApplication.this.appStatus;
            if (th == null) {
                // The crash reporter's warning about a null throwable is only a log check.
                Log.isLoggable("FirebaseCrashlytics", 5);
            } else {
                appStatus.recordException(th);
            }
            // Flag 1073741824 is PendingIntent.FLAG_ONE_SHOT, so the restart intent can be sent
            // only once.
            PendingIntent activity = PendingIntent.getActivity(BonusApplication.this.getApplicationContext(), 192837, new Intent(BonusApplication.this.getApplicationContext(), StartActivity.class), 1073741824);
            ((AlarmManager) BonusApplication.this.getSystemService("alarm")).set(2, 15000L, activity);
            // Exit status 2 ends the process here; the scheduled alarm then relaunches
            // StartActivity in a new process.
            System.exit(2);
            BonusApplication.this.defaultUEH.uncaughtException(thread, th);
        }
    };
    /**
     * Read when the instance is constructed, so it holds whichever default handler was set at that
     * point.
     */
    private Thread.UncaughtExceptionHandler defaultUEH = Thread.getDefaultUncaughtExceptionHandler();

    static {
        resetOffset();
        // A LinkedHashMap keeps notifications in the order they were inserted.
        notificationMap = new LinkedHashMap<>();
        isNotificationMapLoaded = false;
        // A Location with provider "none" gives lastLocation a non-null starting value before any
        // real fix arrives.
        lastLocation = new Location("none");
        isLocationUpdated = false;
        isDeepLinkHandled = false;
        app_uuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        // Counter-driven guard around a call that always fails when reached.
        int i = counterSeed + 41;
        counterState = i % 128;
        if ((i % 2 != 0 ? 91 : 27) == 91) {
            try {
                ((BonusApplication) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The customer's type; type 2 gets no campaign "where" button.
     */
    public int customerType;

    private static String whereServiceFlag;

    /**
     * Whether the campaigns' "where" map is offered ("Y").
     */
    public static String getWhereServiceFlag() {
        return whereServiceFlag;
    }

    private static boolean filterChanged;

    /**
     * Set when the campaign filter (the FILTER_SELECTED_* lists) has been changed, so the campaign
     * list is filtered again.
     */
    public static void setFilterChanged(boolean changed) {
        filterChanged = changed;
    }

    /**
     * Whether the campaign filter changed since the campaign wall last asked for its campaigns.
     */
    public static boolean isFilterChanged() {
        return filterChanged;
    }

    /**
     * Push handlers and launchers start the app's screens through this instance. Outside an
     * activity Android starts a screen only as a new task, which joins the app's own task.
     */
    @Override
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    public static BonusApplication getInstance() {
        int i;
        try {
            // With counterSeed at 1, i1 is 116 and counterState becomes 116; 116 is even, so i is
            // 0 and the plain return path runs.
            int i1 = counterSeed + 115;
            counterState = i1 % 128;
            i = i1 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        BonusApplication application;
        if (i != 1) {
            application = instance;
        } else {
            application = instance;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return application;
    }



	private static boolean isInitialized;


	private static HashMap<String, String> labelMap;




	@Override
	public void onCreate()
	{
		// This runs before super.onCreate(), so it cannot depend on anything the superclass sets
		// up there.
		Callback.init(this);
		super.onCreate();
		instance = this;
		appStatus = FirebaseCrashlytics.getInstance();
		// Settings.Secure.getString returns null when the setting is absent, so the device id
		// passed on may be null.
		SessionInfo.setDeviceId(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));

		prepareStartup();

		Context applicationContext = getApplicationContext();
		String preferencesName = PreferenceConfig.preferencesName;
		SharedPreferences sharedPreferences;
		// When preferencesName is null, the fixed store "com.solrotro.bonusapp.preferences" is
		// used. Every later block repeats this rule, so all keys land in the same store.
		if (preferencesName == null) {
			sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			int i = counterSeed + 5;
			// Each counter update is reduced modulo 128, which keeps counterState and counterSeed
			// within 0..127.
			counterState = i % 128;
			int parity = i % 2;
		} else {
			sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
		}

		// The widevine id is written only when the key is absent, so a stored value is never
		// overwritten on later launches.
		if (sharedPreferences.getString("widevineId", null) == null) {
			int i = counterState + 9;
			counterSeed = i % 128;
			String widevineId;
			SharedPreferences sharedPreferences2;
			resolvePreferences: {
				Context context;
				String name;
				// Which branch runs depends only on the parity of counterState + 9. For example,
				// counterState 3 gives 12, which is even.
				if ((i % 2 == 0 ? 55 : 26) != 55) {
					context = getApplicationContext();
					widevineId = readDeviceId();
					name = PreferenceConfig.preferencesName;
					if (name != null) {
						sharedPreferences2 = context.getSharedPreferences(name, 0);
						break resolvePreferences;
					}
				} else {
					context = getApplicationContext();
					widevineId = readDeviceId();
					name = PreferenceConfig.preferencesName;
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
				int j = counterState + 3;
				counterSeed = j % 128;
				int parity = j % 2;
				sharedPreferences2 = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			}
			SharedPreferences.Editor putString = sharedPreferences2.edit().putString("widevineId", widevineId);
			// apply() writes to disk asynchronously, while commit() blocks until the write
			// finishes.
			if (Build.VERSION.SDK_INT >= 9) {
				int j = counterSeed + 99;
				counterState = j % 128;
				int parity = j % 2;
				putString.apply();
			} else {
				putString.commit();
			}
		}

		Context signatureContext = getApplicationContext();
		String signaturePrefsName = PreferenceConfig.preferencesName;
		// The hashed signature text follows the same write-once rule as the widevine id.
		if ((signaturePrefsName == null ? signatureContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: signatureContext.getSharedPreferences(signaturePrefsName, 0)).getString("hashedSignatureText", null) == null) {
			int i = counterState + 1;
			counterSeed = i % 128;
			int parity = i % 2;
			Context context = getApplicationContext();
			String hashedSignatureText = getSignatureHash();
			String name = PreferenceConfig.preferencesName;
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
				int i = counterState + 85;
				counterSeed = i % 128;
				// Parity of counterState + 85 picks between 4 and 2. For example, counterState 1 gives
				// 86, which is even, so the value is 4.
				if (i % 2 == 0) {
					mobileServiceType = 4;
				} else {
					mobileServiceType = 2;
				}
				HmsMessaging.getInstance(this).setAutoInitEnabled(true);
			}
		} else {
			int i = counterState + 49;
			counterSeed = i % 128;
			int parity = i % 2;
			mobileServiceType = 1;
			// HMS push auto-init is turned off whenever Google Play services is present.
			HmsMessaging.getInstance(this).setAutoInitEnabled(false);
		}

		Context serviceTypeContext = getApplicationContext();
		// The service type is stored on every launch, including 0 when no service was found.
		int serviceType = mobileServiceType;
		String serviceTypePrefsName = PreferenceConfig.preferencesName;
		SharedPreferences.Editor putInt = (serviceTypePrefsName == null
				? serviceTypeContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: serviceTypeContext.getSharedPreferences(serviceTypePrefsName, 0)).edit().putInt("MobileServiceType", serviceType);
		if (Build.VERSION.SDK_INT >= 9) {
			int i = counterSeed + 9;
			counterState = i % 128;
			int parity = i % 2;
			putInt.apply();
		} else {
			putInt.commit();
		}

		HiAnalyticsTools.enableLog();
		HiAnalytics.getInstance(getApplicationContext()).setUserProfile("userKey", "value");

		// Environments 0, 1 and 2 are passed through unchanged. Environment 3 becomes 4 or 3
		// depending on the parity of counterSeed + 53. Any other value sets nothing.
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
			int i = counterSeed + 53;
			counterState = i % 128;
			if (i % 2 != 0) {
				EnvironmentConfig.setEnvironment(4);
			} else {
				EnvironmentConfig.setEnvironment(3);
			}
		}

		// The client settings are configured before prepare() is called.
		SessionInfo.configure(buildClientSettings());

		ScreenCaptureRestrictions.restrictedActivities.add("SettingsRemoveDeviceSyncResultActivity");

		SessionInfo.prepare();
		registerAppName("BonusApp");

		initCells();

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
			VisilabsTracker.getInstance("63505168636C6C795953593D",
					"62DDE4A599A1992F07610775",
					"https://lgr.visilabs.net", "bonusappprod",
					"https://rt.visilabs.net", "Android", getApplicationContext());
		} else {
			VisilabsTracker.getInstance("63505168636C6C795953593D",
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

		registerPushScreens();
		app.TimeOutManager.start();

		// Exceptions from finishStartup are dropped. Errors still propagate.
		try {
			finishStartup();
		} catch (Exception e) {
		}
	}

	/**
	 * The push handlers by action screen code, on the shared router (onCreate, past the start's
	 * stop).
	 */
	private void registerPushScreens() {
		// Registers the handlers of the shared instance by their codes
		Context registryContext = getApplicationContext();
		// The registry is created only once and then reused, so every put below replaces any entry
		// with the same code.
		if (PushScreenRouter.instance == null) {
			PushScreenRouter.instance = new PushScreenRouter(registryContext);
		}
		PushScreenRouter registry = PushScreenRouter.instance;
		// Some codes share a handler class, each as its own instance. Code12Handler serves 12, 14,
		// 18, 19 and 23, and Code31Handler serves 31, 32, 35, 36 and 37. Codes without an entry,
		// such as 22, get no handler from this map.
		// The classes these lines name (core.CodeNNHandler, core.Kdt1Handler) have no file under
		// those names. A line names the handler that serves its code where the tree shows which one
		// that is: 40 and 42 open the suggestions (SuggestionsActivity reads those codes), 50 the
		// favourites (the map's favourites button pushes it), 61 the contactless menu (the notice of
		// used-up payment keys carries it), 79 a campaign's merchant link (the wall's campaign button
		// sends it with the campaign id), 80 a product family's card products (the product list's
		// presenter opens them for 80; 03, a product group's, is NotificationRouter's), KDT1 the
		// campaign detail (its screen code). For the others nothing shows which handler serves
		// them: they stay comments, and such a push gets no handler, like code 22 (README, "Push
		// screens").
		// PushScreenRouter.instance.handlers.put("01", new Code01Handler(registry));
		// PushScreenRouter.instance.handlers.put("02", new Code02Handler(registry));
		PushScreenRouter.instance.handlers.put("03", new NotificationRouter(registry));
		// PushScreenRouter.instance.handlers.put("04", new Code04Handler(registry));
		// PushScreenRouter.instance.handlers.put("05", new Code05Handler(registry));
		// PushScreenRouter.instance.handlers.put("06", new Code06Handler(registry));
		// PushScreenRouter.instance.handlers.put("28", new Code28Handler(registry));
		// PushScreenRouter.instance.handlers.put("08", new Code08Handler(registry));
		// PushScreenRouter.instance.handlers.put("09", new Code09Handler(registry));
		// PushScreenRouter.instance.handlers.put("10", new Code10Handler(registry));
		// PushScreenRouter.instance.handlers.put("11", new Code11Handler(registry));
		// PushScreenRouter.instance.handlers.put("12", new Code12Handler(registry));
		// PushScreenRouter.instance.handlers.put("13", new Code13Handler(registry));
		// PushScreenRouter.instance.handlers.put("14", new Code12Handler(registry));
		// PushScreenRouter.instance.handlers.put("15", new Code15Handler(registry));
		// PushScreenRouter.instance.handlers.put("16", new Code16Handler(registry));
		// PushScreenRouter.instance.handlers.put("17", new Code17Handler(registry));
		// PushScreenRouter.instance.handlers.put("18", new Code12Handler(registry));
		// PushScreenRouter.instance.handlers.put("19", new Code12Handler(registry));
		// PushScreenRouter.instance.handlers.put("20", new Code20Handler(registry));
		// PushScreenRouter.instance.handlers.put("21", new Code21Handler(registry));
		// PushScreenRouter.instance.handlers.put("23", new Code12Handler(registry));
		// PushScreenRouter.instance.handlers.put("30", new Code30Handler(registry));
		// PushScreenRouter.instance.handlers.put("31", new Code31Handler(registry));
		// PushScreenRouter.instance.handlers.put("32", new Code31Handler(registry));
		// PushScreenRouter.instance.handlers.put("33", new Code33Handler(registry));
		// PushScreenRouter.instance.handlers.put("34", new Code34Handler(registry));
		// PushScreenRouter.instance.handlers.put("35", new Code31Handler(registry));
		// PushScreenRouter.instance.handlers.put("36", new Code31Handler(registry));
		// PushScreenRouter.instance.handlers.put("37", new Code31Handler(registry));
		// PushScreenRouter.instance.handlers.put("38", new Code38Handler(registry));
		PushScreenRouter.instance.handlers.put("40", new OtherBankCardsActionListener(registry));
		// PushScreenRouter.instance.handlers.put("41", new Code41Handler(registry));
		PushScreenRouter.instance.handlers.put("42", new FocusedOutCvvListener(registry));
		PushScreenRouter.instance.handlers.put("50", new OnboardingChangedCallback(registry));
		// PushScreenRouter.instance.handlers.put("51", new Code51Handler(registry));
		// PushScreenRouter.instance.handlers.put("52", new Code52Handler(registry));
		// PushScreenRouter.instance.handlers.put("53", new Code53Handler(registry));
		// PushScreenRouter.instance.handlers.put("54", new Code54Handler(registry));
		PushScreenRouter.instance.handlers.put("61", new PushNotificationListener(registry));
		// PushScreenRouter.instance.handlers.put("62", new Code62Handler(registry));
		PushScreenRouter.instance.handlers.put("63", new CardlessPayResultLauncher(registry));
		// PushScreenRouter.instance.handlers.put("70", new Code70Handler(registry));
		// PushScreenRouter.instance.handlers.put("71", new Code71Handler(registry));
		// PushScreenRouter.instance.handlers.put("72", new Code72Handler(registry));
		// PushScreenRouter.instance.handlers.put("74", new Code74Handler(registry));
		// PushScreenRouter.instance.handlers.put("75", new Code75Handler(registry));
		// PushScreenRouter.instance.handlers.put("77", new Code77Handler(registry));
		// PushScreenRouter.instance.handlers.put("78", new Code78Handler(registry));
		PushScreenRouter.instance.handlers.put("79", new MessengerPushCallback(registry));
		PushScreenRouter.instance.handlers.put("80", new ScreenParamsListener(registry));
		// PushScreenRouter.instance.handlers.put("81", new Code81Handler(registry));
		// PushScreenRouter.instance.handlers.put("82", new Code82Handler(registry));
		// PushScreenRouter.instance.handlers.put("83", new Code83Handler(registry));
		// PushScreenRouter.instance.handlers.put("84", new Code84Handler(registry));
		PushScreenRouter.instance.handlers.put("85", new VMConfirmOtherBankCard(registry));
		// PushScreenRouter.instance.handlers.put("86", new Code86Handler(registry));
		// PushScreenRouter.instance.handlers.put("90", new Code90Handler(registry));
		// PushScreenRouter.instance.handlers.put("91", new Code91Handler(registry));
		// PushScreenRouter.instance.handlers.put("92", new Code92Handler(registry));
		// PushScreenRouter.instance.handlers.put("93", new Code93Handler(registry));
		// PushScreenRouter.instance.handlers.put("94", new Code94Handler(registry));
		// PushScreenRouter.instance.handlers.put("95", new Code95Handler(registry));
		PushScreenRouter.instance.handlers.put("96", new VMOtherBankCardsMain(registry));
		// PushScreenRouter.instance.handlers.put("97", new Code97Handler(registry));
		// PushScreenRouter.instance.handlers.put("98", new Code98Handler(registry));
		// PushScreenRouter.instance.handlers.put("99", new Code99Handler(registry));
		PushScreenRouter.instance.handlers.put("KDT1", new CampaignPushHandler(registry));
		// PushScreenRouter.instance.handlers.put("07", new Code07Handler(registry));
		// PushScreenRouter.instance.handlers.put("25", new Code25Handler(registry));
		// PushScreenRouter.instance.handlers.put("26", new Code26Handler(registry));
		// PushScreenRouter.instance.handlers.put("27", new Code27Handler(registry));
	}

	// Registers the crash handler that restarts StartActivity.
	private void prepareStartup() {
		Thread.setDefaultUncaughtExceptionHandler(crashHandler);
	}

	// Nothing in the first commit shows what this startup step did.
	private void loadConfiguration() {
	}

	// The client settings the request headers are built from: the application's configuration.
	private Configuration buildClientSettings() {
		return getResources().getConfiguration();
	}

	private void registerAppName(String name) {
		appName = name;
	}

	// Nothing in the first commit shows what this last startup step did.
	private void finishStartup() throws Exception {
	}

	private static void setLabelMap(HashMap<String, String> map) {
		labelMap = map;
	}

	public static HashMap<String, String> getPageTitles() {
		return labelMap;
	}



    private        ReportListener                                       reportListener = null;


    /**
     * This public method returns the CellsActivityHandler instance with the cells bridge details.
     *
     * @return the instance of CellsActivityHandler with the cells bridge details
     */
    public final CellsActivityHandler getCellsHandler() {

        return cellsHandler;
    }

    /**
     * This public method is used to set the CellsActivityHandler with the cells bridge details.
     *
     * @param cellsHandler the instance of CellsActivityHandler with the cells bridge details
     */
    public final void setCellsHandler(CellsActivityHandler cellsHandler) {
        this.cellsHandler=cellsHandler;
    }

    /**
     * This private method builds the cells activity handler with its pages, page reactions and
     * web view settings.
     */
    private void initCells() {
        // Pages the cells framework can open, keyed by name.
        PageRouter pageRouter = new PageRouter(new HashMap<>());
        PageEntry page= new PageEntry(MasterpassAddCardWebViewActivity.class);
        pageRouter.pages.put("masterpassAddCardWebViewActivity", page);
        page= new PageEntry(MasterpassConsentWebViewActivity.class);
        pageRouter.pages.put("masterpassConsentWebViewActivity", page);

        // Reaction factories keyed by page id.
        ReactionRegistry activityHandler=new ReactionRegistry();
        activityHandler.register("masterpassAddCardWebViewActivityId", MasterpassAddCardWebViewReaction::new);
        activityHandler.register("masterpassConsentWebViewActivityId", MasterpassConsentWebViewReaction::new);

        WebViewBuilder webViewBuilder=new WebViewBuilder();
        webViewBuilder.webViewClient=new CellsWebViewClient(this,true);
        // Disables WebView remote debugging for the cells web view.
        webViewBuilder.webDebugging =false;
        webViewBuilder.javaScriptEnabled=true;
        webViewBuilder.index ="file:///android_asset/www/cellsInitialize.html";

        BaseConfig cellsActivityHandlerBuilder=new CellsActivityHandler.Builder();
        cellsActivityHandlerBuilder.application =this;
        cellsActivityHandlerBuilder.webViewBuilder =webViewBuilder;
        cellsActivityHandlerBuilder.pageRouter =pageRouter;
        cellsActivityHandlerBuilder.reactionRegistry =activityHandler;

        // The handler is built once here and exposed through getCellsHandler; setCellsHandler can
        // replace it later.
        this.setCellsHandler(cellsActivityHandlerBuilder.build());
    }



	public final void checkZimperium() {
		String isZimperium = parameters.get("ZIMPERIUM_ENABLED_ANDROID");
        isZimperium = (isZimperium == null) ? "" : isZimperium.trim();
        // Runs checkRootAndReport at most once per application object; the value is trimmed and
        // compared case-insensitively, so " y " also enables it, while a missing key counts as
        // disabled.
        if ("Y".equalsIgnoreCase(isZimperium) && !zimperiumChecked) {
        	zimperiumChecked = true;
        	checkRootAndReport();
        }
	}
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
    private static boolean                                      appVisible       = false;
    private static boolean                                      debugEnabled     = false;
    private static String                                       lastSetting      = null;

    public static void setListenerHolder(ListenerHolder lh) {
        getInstance().listenerHolder = lh;
    }

    public static ListenerHolder getListenerHolder() {
        return getInstance().listenerHolder;
    }

	public static void setReportListener(ReportListener arg0) {
		getInstance().reportListener = arg0;
	}
	
	public static ReportListener getReportListener() {
        return getInstance().reportListener;
    }

	public static void setCommonParameters(List<ParameterOutput> parameters) {
		if (parameters == null) return;
		
		try{
            BonusApplication appSelf = getInstance();
            // Each call replaces the whole map rather than merging into it, so an empty input list
            // leaves an empty map.
            appSelf.parameters = new HashMap<String, String>();
            Iterator<ParameterOutput> i = parameters.iterator();
            while (i.hasNext()) {
                ParameterOutput parameter = i.next();
                appSelf.parameters.put(parameter.getParameterCode(), parameter.getParameterValue());
                // Only the PROPERTY_FILE_VERSION entry feeds the property file version. A
                // non-numeric value throws into the outer catch, which stops the loop, leaves the
                // map holding only the entries read so far, and skips applyParameterMap.
                if (!parameter.getParameterCode().equalsIgnoreCase("PROPERTY_FILE_VERSION")) continue;
                GBApplication.setIntegerValue(Integer.parseInt(parameter.getParameterValue()));
            }
            applyParameterMap(appSelf);
        } catch (Exception E) {
            E.getLocalizedMessage();
            try {
                FirebaseCrashlytics.getInstance().recordException(E);
            } catch (Exception localException) {
                E.getLocalizedMessage();
            }
        }
	}

    private static void applyParameterMap(BonusApplication application) {
        // The preference is written only when the threshold key is present; otherwise any stored
        // value stays as it was.
        if (application.parameters == null || !application.parameters.containsKey("MIN_SUK_THRESHOLD")) return;
        try {
            Context context = getInstance().getApplicationContext();
            // A null value fails requireNonNull and a non-numeric one fails parseInt. Either way
            // the catch below swallows it and nothing is written.
            int val = Integer.parseInt(Objects.requireNonNull(application.parameters.get("MIN_SUK_THRESHOLD")));
            // Falls back to the fixed preferences file name when
            // PreferenceConfig.preferencesName is unset, so readers must use the same rule.
            SharedPreferences settings = PreferenceConfig.preferencesName == null ?
                    context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE) : context.getSharedPreferences(PreferenceConfig.preferencesName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit().putInt("MinSukThreshold", val);
            // apply() writes to disk asynchronously, while commit() blocks until the write
            // finishes.
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            } else {
                editor.commit();
            }
        } catch (Exception e) {
            // A missing or malformed threshold is ignored.
        }
    }
	
	public static void setColorParameters(ParameterListWithHeaderOutput parameterOutput) {
		// A null response, a null list or an empty list leaves parameterEntries unchanged.
		if (parameterOutput != null && parameterOutput.getResponseData() != null && parameterOutput.getResponseData().getParameterList() != null && parameterOutput.getResponseData().getParameterList().size() > 0) { 

            BonusApplication appSelf = getInstance();
            Iterator<ParameterOutput> iterator = parameterOutput.getResponseData().getParameterList().iterator();

            while(iterator.hasNext()) {
                ParameterOutput _parameterOutput = iterator.next();
                ParameterEntry parameterEntry = new ParameterEntry();
                parameterEntry.id = _parameterOutput.getParameterId();
                parameterEntry.value = _parameterOutput.getParameterValue();
                parameterEntry.orderNum = _parameterOutput.getOrderNum();
                parameterEntry.type = _parameterOutput.getParameterType();
                parameterEntry.code = _parameterOutput.getParameterCode();
                // Entries are appended and never cleared here, so calling this twice with the same
                // list stores each entry twice.
                appSelf.parameterEntries.add(parameterEntry);
            }
        }

	}

    public static ColorDrawable buildThemeColor(String productCode, boolean bonusCard) {
        // Colors are strings in Color.parseColor form, here #AARRGGBB with full alpha.
        String bgColor = "#FF00C989";
        BonusApplication appSelf = getInstance();
        // Each later step may overwrite bgColor, so order sets priority: product color, then
        // card-type color, then the product relation or family strip color.
        bgColor = applyOtherStrip(productCode, appSelf, bgColor);

        try {
            // The card-type and non-bonus overrides apply only after setColorParameters has added
            // at least one entry.
            if (appSelf.parameterEntries != null && appSelf.parameterEntries.size() > 0) {
                bgColor = applyPlatinStrip(bonusCard, appSelf, bgColor);

                if (!bonusCard) {
                    // A null or blank product code falls back to the family strip parameter
                    // instead of a product relation lookup.
                    if (productCode != null && productCode.trim().length() > 0) {
                        bgColor = findStripColor(ParameterCache.getProductRelation(), productCode, bgColor);
                    } else {
                        bgColor = lookupStripColor("FMLY_STRIP_RGB_CODE_8", "DIGER", appSelf, bgColor);
                    }
                }
            }
            return new ColorDrawable(Color.parseColor(bgColor));
        } catch (Exception e) {
            e.getLocalizedMessage();
            return new ColorDrawable(Color.parseColor(bgColor));
        }

    }



    private static String configurationChangedKey;

    /**
     * Returns the strip colour of the first product family whose parameter code equals familyCode.
     * A null output, response data or family list falls back to default_RGB. familyCode must not
     * be null.
     */
    private static String findStripColor(ProductRelationWithHeaderOutput productRelationWithHeaderOutput, String familyCode, String default_RGB) {
        int i = counterState + 15;
        counterSeed = i % 128;
        if (productRelationWithHeaderOutput != null) {
            int i2 = counterState + 31;
            counterSeed = i2 % 128;
            if (productRelationWithHeaderOutput.getResponseData() != null) {
                int i3 = counterState + 55;
                counterSeed = i3 % 128;
                if (productRelationWithHeaderOutput.getResponseData().getProductFamilyList() != null) {
                    int i4 = counterState + 17;
                    counterSeed = i4 % 128;
                    Iterator<ProductFamilyListItem> it = productRelationWithHeaderOutput.getResponseData().getProductFamilyList().iterator();
                    if (i4 % 2 == 0) {
                        ((BonusApplication) null).superHashCode();
                    }
                    while (it.hasNext()) {
                        ProductFamilyListItem productFamilyListItem = it.next();
                        if (!familyCode.equals(productFamilyListItem.getFamilyParameterCode())) {
                            continue;
                        }
                        if (!productFamilyListItem.getStripRgbCode().isEmpty()) {
                            // A six-digit RGB code gains an opaque alpha prefix, e.g. "1A2B3C"
                            // becomes "#FF1A2B3C".
                            return "#FF" + productFamilyListItem.getStripRgbCode();
                        }
                        // A matching family with an empty strip code gets a fixed colour.
                        // Integer.toHexString of this negative int gives eight lowercase digits,
                        // "#ff7ec42d", alpha included.
                        return "#" + Integer.toHexString(-8469459);
                    }
                }
            }
        }
        return default_RGB;
    }

    /**
     * Replaces the colour with the PLATIN strip parameter only when z is set.
     */
    private static String applyPlatinStrip(boolean z, BonusApplication application, String default_RGB) {
        if (z) {
            int i = counterSeed + 51;
            counterState = i % 128;
            default_RGB = lookupStripColor("FMLY_STRIP_RGB_CODE_11", "PLATIN", application, default_RGB);
            int i2 = counterSeed + 107;
            counterState = i2 % 128;
        }
        return default_RGB;
    }

    private static String applyOtherStrip(String customerSubCod, BonusApplication application, String default_RGB) {
        int i = counterSeed + 7;
        counterState = i % 128;
        // Matches only an empty sub code. equalsIgnoreCase returns false for null, so a null code
        // keeps default_RGB.
        if ("".equalsIgnoreCase(customerSubCod)) {
            int i2 = counterState + 115;
            counterSeed = i2 % 128;
            default_RGB = lookupStripColor("FMLY_STRIP_RGB_CODE_5", "DIGER", application, default_RGB);
            int i3 = counterState + 101;
            counterSeed = i3 % 128;
        }
        return default_RGB;
    }

    /**
     * Scans every entry with no early exit, so when several entries match both code and name, the
     * last one wins. With no match, default_RGB comes back unchanged.
     */
    private static String lookupStripColor(String parameterCode, String familyName, BonusApplication application, String default_RGB) {
        Iterator<ParameterEntry> it = application.parameterEntries.iterator();
        while (it.hasNext()) {
            int i = counterSeed + 105;
            counterState = i % 128;
            ParameterEntry entry = it.next();
            boolean equals = parameterCode.equals(entry.code);
            if (i % 2 != 0) {
                ((BonusApplication) null).superHashCode();
            }
            if (!equals) {
                continue;
            }
            int i2 = counterSeed + 53;
            counterState = i2 % 128;
            if (familyName.equals(entry.id)) {
                // Prefixes an opaque alpha byte, e.g. value "1A2B3C" becomes "#FF1A2B3C".
                default_RGB = "#FF" + entry.value;
            }
        }
        return default_RGB;
    }

    // Captures the window below the status bar, unless the current screen must not be captured.
    public final Bitmap captureScreen() {
        try {
            // A null currentActivity throws here and ends in the catch block, which returns null.
            if (new ScreenCaptureRestrictions().restrictedActivities.contains(currentActivity.getClass().getSimpleName())) {
                return null;
            }
            View rootView = currentActivity.getWindow().getDecorView();
            if (rootView == null) {
                int i = counterState + 15;
                counterSeed = i % 128;
                return null;
            }
            // The drawing cache must be enabled and built before getDrawingCache can return the
            // rendered window.
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache(true);
            Bitmap drawingCacheBitmap = rootView.getDrawingCache();
            if (drawingCacheBitmap == null) {
                return null;
            }
            int i = counterState + 105;
            counterSeed = i % 128;
            Bitmap bitmap;
            if (i % 2 == 0) {
                int h = getStatusBarHeight();
                bitmap = Bitmap.createBitmap(drawingCacheBitmap, 1, h, drawingCacheBitmap.getWidth(), drawingCacheBitmap.getHeight() % h, null, true);
                rootView.setDrawingCacheEnabled(true);
                rootView.destroyDrawingCache();
            } else {
                int h = getStatusBarHeight();
                // Drops the status bar rows, e.g. a 1080x2400 window with a 63 px status bar gives
                // a 1080x2337 bitmap starting at y=63. A status bar height of 0 keeps the whole
                // window.
                bitmap = Bitmap.createBitmap(drawingCacheBitmap, 0, h, drawingCacheBitmap.getWidth(), drawingCacheBitmap.getHeight() - h, null, true);
                // The cache is released only after the crop has been taken from it.
                rootView.setDrawingCacheEnabled(false);
                rootView.destroyDrawingCache();
            }
            return bitmap;
        } catch (Exception e) {
            e.getLocalizedMessage();
            e.getMessage();
            FirebaseCrashlytics errorHandler = this.appStatus;
            String logMessage = e.getLocalizedMessage() + " - " + e.getMessage();
            errorHandler.log(logMessage);
            return null;
        }
    }

    /**
     * Captures only the activity's activityContent view. Returns null when the screen is
     * restricted, the view is absent or no drawing cache could be built.
     */
    public final Bitmap captureContentView() {
        try {
            if (new ScreenCaptureRestrictions().restrictedActivities.contains(currentActivity.getClass().getSimpleName())) {
                int i = counterState + 79;
                counterSeed = i % 128;
                return null;
            }
            View contentView = currentActivity.findViewById(R.id.activityContent);
            if (contentView == null) {
                int i = counterState + 13;
                counterSeed = i % 128;
                return null;
            }
            contentView.setDrawingCacheEnabled(true);
            contentView.buildDrawingCache(true);
            Bitmap bitmap = null;
            if (contentView.getDrawingCache() != null) {
                int i = counterState + 121;
                counterSeed = i % 128;
                // Copies the cache so the bitmap stays usable after destroyDrawingCache below.
                bitmap = Bitmap.createBitmap(contentView.getDrawingCache());
                if (i % 2 == 0) {
                    int i2 = 95 / 0;
                }
            }
            if (bitmap != null) {
                contentView.setDrawingCacheEnabled(false);
                contentView.destroyDrawingCache();
                return bitmap;
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            e.getMessage();
            FirebaseCrashlytics errorHandler = this.appStatus;
            String logMessage = e.getLocalizedMessage() + " - " + e.getMessage();
            errorHandler.log(logMessage);
            return null;
        }
        int i = counterState + 5;
        counterSeed = i % 128;
        if (i % 2 == 0) {
            ((BonusApplication) null).superHashCode();
        }
        return null;
    }

    private int getStatusBarHeight() {
        int i = counterState + 125;
        counterSeed = i % 128;
        Resources resources = getResources();
        // The platform dimension lookup returns 0 when no such resource exists, hence the check
        // for a positive identifier.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int statusBarHeight;
        if (identifier > 0) {
            int i2 = counterState + 125;
            counterSeed = i2 % 128;
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = 0;
        }
        int i3 = counterSeed + 15;
        counterState = i3 % 128;
        if (i3 % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
        return statusBarHeight;
    }

    public final void showBitmap(Bitmap bitmap) {
        int i = counterState + 101;
        counterSeed = i % 128;
        showBitmap(bitmap, false);
    }

    /**
     * A null bitmap is ignored. Otherwise it is handed on together with the showDefaultImg flag.
     */
    public final void showBitmap(Bitmap bitmap, boolean showDefaultImg) {
        int i = counterSeed + 111;
        counterState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (bitmap != null) {
            ScreenshotSaver.saveScreenshot(bitmap, getResources(), showDefaultImg);
            return;
        }
        int i2 = counterSeed + 1;
        counterState = i2 % 128;
        if (i2 % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
    }

    /**
     * Loads the common parameters from SharedPreferences on first use and caches them. On a parse
     * or read failure the error is logged and recorded, and null is returned.
     */
    public static Map<String, String> getParameters() {
        int i = counterSeed + 83;
        counterState = i % 128;
        BonusApplication application = getInstance();
        if (i % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
        if (application.parameters == null) {
            int i2 = counterState + 59;
            counterSeed = i2 % 128;
            try {
                Context applicationContext = GBApplication.getInstance().getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                SharedPreferences settings;
                // Without a configured preferences name, the fixed package-based file is read
                // instead.
                if (preferencesName == null) {
                    settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                } else {
                    settings = applicationContext.getSharedPreferences(preferencesName, 0);
                }
                String commonParametersJson = settings.getString("CommonParameters", null);
                // A missing, empty or whitespace-only value leaves the parameters null, so the
                // next call tries SharedPreferences again.
                if (commonParametersJson != null && commonParametersJson.trim().length() > 0) {
                    int i3 = counterState + 77;
                    counterSeed = i3 % 128;
                    // 128 and 8 are Modifier.TRANSIENT and Modifier.STATIC, so Gson skips
                    // transient and static fields while reading the stored JSON.
                    setCommonParameters(((ParameterListWithHeaderOutput) (BaseGsonOutput) new GsonBuilder()
                            .excludeFieldsWithModifiers(128, 8).create()
                            .fromJson(commonParametersJson, Class.forName(ParameterListWithHeaderOutput.class.getName())))
                            .getResponseData().getParameterList());
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                FirebaseCrashlytics errorHandler = FirebaseCrashlytics.getInstance();
                String logMessage = "BonusApplication - Error while setting common parameters from SharedPreferences! - " + e.getLocalizedMessage();
                errorHandler.log(logMessage);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        Map<String, String> parameters = application.parameters;
        int i4 = counterSeed + 115;
        counterState = i4 % 128;
        return parameters;
    }

    public static Activity getCurrentActivity() {
        int i = counterSeed + 29;
        counterState = i % 128;
        Activity activity = currentActivity;
        int i2 = counterState + 75;
        counterSeed = i2 % 128;
        return activity;
    }

    /**
     * captureScreen and captureContentView read this activity, so it must be set before either is
     * called.
     */
    public static void setCurrentActivity(Activity activity) {
        int i = counterSeed + 55;
        counterState = i % 128;
        currentActivity = activity;
        int i2 = counterState + 69;
        counterSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 37 / 0;
        }
    }


	private ListenerHolder listenerHolder;

	/**
	 * Created once when the class loads, so it stays fixed for the life of the process and differs
	 * on each start.
	 */
	private static final UUID UNIQUE_DUMMY_ID = UUID.randomUUID();

	private static String cachedValue = "";
	private static boolean statusFlag;

	/**
	 * Sets the id on the in-memory session info and on StaticSessionValues,
	 * then persists it. A null, empty or blank id is stored as given, without encryption, so
	 * clearSession's "" reads back as "".
	 */
	public final void setSessionId(String obj) {
		try {
			if (userSession != null) {
				counterState = (counterSeed + 19) % 128;
				userSession.sessionId = obj;
			}

			SessionInfo.setSessionId(obj);

			if (obj != null && obj.trim().length() > 0) {
				counterSeed = (counterState + 85) % 128;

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
						encrypted = (byte[]) ((Class) ClassResolver.resolve((ExpandableListView.getPackedPositionForGroup(0) > 0L ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : -1)) + 18, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 934), TextUtils.indexOf("", '0', 0) + 1)).getMethod("RemoteActionCompatParcelizer", Context.class, byte[].class).invoke(null, applicationContext, sbytes);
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

					counterSeed = (counterState + 109) % 128;
				} catch (GeneralSecurityException gse) {
					gse.getMessage();
					obj = "";
				}
			}
			Context applicationContext = getApplicationContext();
			String prefsName = PreferenceConfig.preferencesName;
			SharedPreferences settings;
			if (prefsName == null) {
				settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
				counterSeed = (counterState + 5) % 128;
			} else {
				settings = applicationContext.getSharedPreferences(prefsName, 0);
			}
			SharedPreferences.Editor editor = settings.edit()
					.putString("SessionId", obj);
			// apply() writes asynchronously; commit() is the blocking path on SDK levels before 9.
			if (Build.VERSION.SDK_INT >= 9) {
				counterSeed = (counterState + 13) % 128;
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
			String prefsName = PreferenceConfig.preferencesName;
			SharedPreferences settings;
			if (prefsName == null) {
				settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
				counterState = (counterSeed + 35) % 128;
			} else {
				settings = applicationContext.getSharedPreferences(prefsName, 0);
			}

			String obj = settings.getString("SessionId", null);

			String sessionId = "";
			if (obj != null && obj.trim().length() > 0) {
				counterState = (counterSeed + 39) % 128;
				String trimmed;
				if (obj != null) {
					trimmed = obj.trim();
				} else {
					counterSeed = (counterState + 61) % 128;
					if (counterSeed % 2 == 0) {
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
						decrypted = (byte[]) ((Class) ClassResolver.resolve(18 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 935), ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("read", Context.class, byte[].class).invoke(null, context, bytes);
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
		counterState = (counterSeed + 31) % 128;
		setLoginLevel(0);
		setSessionId("");
		ParamStore.clear();
		setLoggedOut(true);
		setSessionCleared(true);
		counterSeed = (counterState + 91) % 128;
		if (counterSeed % 2 == 0) {
			int i = 12 / 0;
		}
	}

	/**
	 * Mirrors the level into the session info, the preferences and
	 * StaticSessionValues.
	 */
	public final void setLoginLevel(int i) {
		try {
			if (userSession != null) {
				counterSeed = (counterState + 63) % 128;
				userSession.loginLevel = i;
			}
			Context applicationContext = getApplicationContext();
			String prefsName = PreferenceConfig.preferencesName;
			SharedPreferences settings;
			if (prefsName == null) {
				counterState = (counterSeed + 47) % 128;
				settings = counterState % 2 != 0 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 1) : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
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
			SessionInfo.setLoginLevel(i);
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
					str = (String) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 25, (char) ExpandableListView.getPackedPositionGroup(0L), (ExpandableListView.getPackedPositionType(0L) + 251))).getMethod("IconCompatParcelizer", byte[].class).invoke(null, new Object[] {digest});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				counterSeed = (counterState + 107) % 128;
			} catch (Exception e) {
			}
			counterSeed = (counterState + 43) % 128;
			if (counterSeed % 2 == 0) {
				int length = ((Object[]) null).length;

				return str;
			}
			return str;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /*
     * Cardless pay state the cardless screens share: the last payment code and when it expires
     * (device clock), the card the code is for and its status ("Y" when the card can pay without
     * a card), and the screens' flags.
     */
    private static String paymentCode;
    private static org.joda.time.DateTime paymentCodeExpiry;
    private static String cardlessPayCardId;
    private static String cardlessPayCardMaskedNumber;
    private static String cardlessPayCardStatus;
    private static boolean codeScreenActive;
    private static boolean cardlessPayErrorShown;
    private static boolean cardlessPayOpen;
    private static boolean cardlessPayEnabled;
    private static boolean cardlessPayInProgress;
    private static boolean cardlessPayMenuOpen;
    private static boolean serviceInProgress;
    private static boolean refreshPending;
    private static boolean redirectPending;
    private static String debitCardId;

    public static String getPaymentCode() {
        return paymentCode;
    }

    public static void setPaymentCode(String code) {
        paymentCode = code;
    }

    public static org.joda.time.DateTime getPaymentCodeExpiry() {
        return paymentCodeExpiry;
    }

    public static void setPaymentCodeExpiry(org.joda.time.DateTime expiry) {
        paymentCodeExpiry = expiry;
    }

    public static String getCardlessPayCardId() {
        return cardlessPayCardId;
    }

    public static void setCardlessPayCardId(String cardId) {
        cardlessPayCardId = cardId;
    }

    public static String getCardlessPayCardMaskedNumber() {
        return cardlessPayCardMaskedNumber;
    }

    public static void setCardlessPayCardMaskedNumber(String maskedNumber) {
        cardlessPayCardMaskedNumber = maskedNumber;
    }

    public static String getCardlessPayCardStatus() {
        return cardlessPayCardStatus;
    }

    public static void setCardlessPayCardStatus(String status) {
        cardlessPayCardStatus = status;
    }

    public static CardItem getSelectedCard() {
        return selectedCard;
    }

    public static void setCodeScreenActive(boolean value) {
        codeScreenActive = value;
    }

    public static void setCardlessPayErrorShown(boolean value) {
        cardlessPayErrorShown = value;
    }

    public static void setCardlessPayOpen(boolean value) {
        cardlessPayOpen = value;
    }

    public static void setCardlessPayEnabled(boolean value) {
        cardlessPayEnabled = value;
    }

    public static void setCardlessPayInProgress(boolean value) {
        cardlessPayInProgress = value;
    }

    public static void setCardlessPayMenuOpen(boolean value) {
        cardlessPayMenuOpen = value;
    }

    public static void setServiceInProgress(boolean value) {
        serviceInProgress = value;
    }

    public static void setRefreshPending(boolean value) {
        refreshPending = value;
    }

    public static void setRedirectPending(boolean value) {
        redirectPending = value;
    }

    public static void setDebitCardId(String cardId) {
        debitCardId = cardId;
    }

	/**
	 * Persists the flag as "Y" or "N" and caches the same letter in a static field.
	 */
	public static void setCardlessPayLandscapeAvailable(boolean z) {
		try {
			SharedPreferences settings;
			counterState = (counterSeed + 5) % 128;

			if (z) {
				counterState = (counterSeed + 47) % 128;
				Context applicationContext = GBApplication.getInstance().getApplicationContext();
				String prefsName = PreferenceConfig.preferencesName;
				if (counterState % 2 != 0) {
					int length = ((Object[]) null).length;
				}

				if (prefsName != null) {
					settings = applicationContext.getSharedPreferences(prefsName, 0);
				} else {
					counterSeed = (counterState + 109) % 128;
					settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
					counterSeed = (counterState + 31) % 128;
				}
				SharedPreferences.Editor editor = settings.edit().putString("CardlessPayLandscapeAvailable", "Y");
				if (Build.VERSION.SDK_INT >= 9) {
					counterSeed = (counterState + 63) % 128;
					editor.apply();
					counterSeed = (counterState + 49) % 128;
				} else {
					editor.commit();
				}
				cachedValue = "Y";
			} else {
				Context applicationContext = GBApplication.getInstance().getApplicationContext();
				String prefsName = PreferenceConfig.preferencesName;
				settings = (prefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(prefsName, 0));
				SharedPreferences.Editor editor = settings.edit()
						.putString("CardlessPayLandscapeAvailable", "N");
				if (Build.VERSION.SDK_INT >= 9) {
					counterState = (counterSeed + 55) % 128;
					editor.apply();
					if (counterState % 2 != 0) {
						int length = ((Object[]) null).length;
					}
				} else {
					editor.commit();
				}
				cachedValue = "N";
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
		int parseInt = Integer.parseInt(getParameters().get("INV_FIRM_HISTORY_LIMIT"));
		SharedPreferences settings;
		String bigDecimal2 = str + bigDecimal.toPlainString();
		Context applicationContext = GBApplication.getInstance().getApplicationContext();
		String prefsName = PreferenceConfig.preferencesName;
		settings = (prefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(prefsName, 0));

		String string = settings.getString("InvoiceFirmHistory", null);
		// With no history yet, the single new entry is written with no trailing ';'.
		if (string == null || string.isEmpty()) {
			Context context = GBApplication.getInstance().getApplicationContext();
			String name = PreferenceConfig.preferencesName;
			if (name == null) {
				counterSeed = (counterState + 19) % 128;
				settings = counterSeed % 2 == 0 ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 1) : context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				settings = context.getSharedPreferences(name, 0);
				counterSeed = (counterState + 113) % 128;
			}

			SharedPreferences.Editor editor = settings.edit().putString("InvoiceFirmHistory", bigDecimal2);
			if (Build.VERSION.SDK_INT < 9) {
				editor.commit();
			} else {
				counterSeed = (counterState + 105) % 128;
				editor.apply();
			}
		} else if (!(";" + string + ";").contains(";" + bigDecimal2 + ";")) {
			// The new entry goes first, so older entries shift toward the end and drop off past
			// the limit.
			String[] split = string.split(";");
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(str).append(bigDecimal.toPlainString()).append(";");
			counterSeed = (counterState + 123) % 128;
			// Copies at most limit - 1 old entries. With limit 3, old "A5;B7;C9" and new "D2", the
			// result is "D2;A5;B7;".
			for (int i = 0; i < split.length && i != parseInt - 1; i++) {
				counterState = (counterSeed + 51) % 128;

				stringBuilder.append(split[i]);
				// This can leave a trailing ';'. String.split drops trailing empty strings, so
				// readers do not see an empty entry.
				if (i != parseInt - 2 || i != split.length - 1) {
					stringBuilder.append(";");
				}
			}
			Context context = GBApplication.getInstance().getApplicationContext();
			String history = stringBuilder.toString();
			String name = PreferenceConfig.preferencesName;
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
			String prefsName = PreferenceConfig.preferencesName;
			if (prefsName == null) {
				settings = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
				counterState = (counterSeed + 65) % 128;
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
					counterState = (counterSeed + 87) % 128;
					if (str.equals(split[i].substring(0, 1))) {
						counterSeed = (counterState + 69) % 128;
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



    private static String sessionTag;
    private static String contextValue;
    private static String newIntentValue;
    private static CardItem selectedCard;
    private static boolean availableContextFlag;
    private static boolean factoryFlag;
    private static boolean backPressedFlag;
    private static String configValue;
    private static boolean pipFlag;
    private static boolean viewModelStoreFlag = true;
    private static boolean preparePanelFlag;
    private static boolean lastCustomFlag;
    private static boolean panelClosedFlag;
    private static boolean activityResultFlag = true;
    private static boolean savedStateFlag;
    private static boolean storeEnsuredFlag;
    private static boolean cachedFlag;
    private static boolean lifecycleFlag;


    private static boolean menuItemFlag;
    private static String newIntentCache = "";
    private static String retainedValue = "";

    public static boolean isCardlessLandscapeAvailable() {
        String cached = cachedValue;
        if (cached != null && cached.trim().length() > 0) {
            return "Y".equals(cachedValue);
        }

        Context context = GBApplication.getInstance().getApplicationContext();
        String prefsName = PreferenceConfig.preferencesName;
        SharedPreferences prefs = prefsName != null
                ? context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                : context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
        String stored = prefs.getString("CardlessPayLandscapeAvailable", null);
        if (stored == null || stored.trim().length() <= 0) {
            Context appContext = GBApplication.getInstance().getApplicationContext();
            String prefs2 = PreferenceConfig.preferencesName;
            SharedPreferences prefsStore = prefs2 != null
                    ? appContext.getSharedPreferences(prefs2, Context.MODE_PRIVATE)
                    : appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefsStore.edit().putString("CardlessPayLandscapeAvailable", "Y");
            if (Build.VERSION.SDK_INT < 9) {
                editor.commit();
            } else {
                editor.apply();
            }
            cachedValue = "Y";
            return true;
        }

        cachedValue = stored;
        return "Y".equals(stored);
    }

    private String readDeviceId() {
        String fallback = "";
        MediaDrm drm = null;
        String result;
        try {
            drm = new MediaDrm(app_uuid);
            byte[] deviceId = drm.getPropertyByteArray("deviceUniqueId");
            // The digest algorithm name is kept encoded
            Object[] algorithm = new Object[1];
            decodeChars(this.getPackageName().length() - 13,
                    new char[]{'\f', '\u0017', '\ufffa', '\ufff9', '\ufff6', '\ufff1', '\u0005'}, true,
                    this.getApplicationInfo().targetSdkVersion - 31,
                    this.getApplicationInfo().targetSdkVersion + 27, algorithm);
            MessageDigest digest = MessageDigest.getInstance(((String) algorithm[0]).intern());
            digest.update(deviceId);
            result = toHex(digest.digest());
        } catch (UnsupportedSchemeException | NoSuchAlgorithmException e) {
            appStatus.recordException(e);
            e.getMessage();
            if (drm != null) {
                drm.release();
            }
            return fallback;
        } catch (Throwable e) {
            if (drm != null) {
                drm.release();
            }
            throw e;
        }
        drm.release();
        return result;
    }


    private static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }


    public final MutableLiveData<Boolean> getFlagHolder() {
        return this.zimperiumEnabled;
    }

    public final void resetFlagHolder() {
        this.zimperiumEnabled.setValue(false);
    }

    public static void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getCurrentActivity().getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getCurrentActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean getActivityResultFlag() {
        return activityResultFlag;
    }

    public static void setActivityResultFlag(boolean flag) {
        activityResultFlag = flag;
    }

    public static void setPipFlag(boolean flag) {
        pipFlag = flag;
    }

    public static boolean getPipFlag() {
        return pipFlag;
    }

    public static void setPreparePanelFlag(boolean flag) {
        preparePanelFlag = flag;
    }

    public static boolean getPreparePanelFlag() {
        return preparePanelFlag;
    }

    public static void setPanelClosedFlag(boolean flag) {
        panelClosedFlag = flag;
    }

    public static boolean getPanelClosedFlag() {
        return panelClosedFlag;
    }

    public static void setSavedStateFlag(boolean flag) {
        savedStateFlag = flag;
    }

    public static void setLastCustomFlag(boolean flag) {
        lastCustomFlag = flag;
    }

    public static void setCachedFlag(boolean flag) {
        cachedFlag = flag;
    }

    public static void setConfigValue(String value) {
        configValue = value;
    }

    public static void setSessionTag(String value) {
        sessionTag = value;
    }

    public static void setContextValue(String value) {
        contextValue = value;
    }

    public static void setNewIntentValue(String value) {
        newIntentValue = value;
    }

    public static void setDebitCardList(CustomerDebitCardListWithHeaderOutput list) {
        debitCardList = list;
    }

    public static boolean getFactoryFlag() {
        return factoryFlag;
    }

    public static void setFactoryFlag(boolean flag) {
        factoryFlag = flag;
    }

    public static boolean getViewModelStoreFlag() {
        return viewModelStoreFlag;
    }



    private static boolean flag;
    /**
     * Stays null until setLocation stores a value.
     */
    private static Location location;
    private static String appName;
    private static boolean lastFlag;
    private static boolean enabled = true;
    private static boolean feedMarked;
    private static boolean removeMenu;
    private static boolean menuFlag;
    /**
     * Starts as an empty string, so getSavedName returns null only after setSavedName(null).
     */
    private static String savedName = "";
    private static boolean mifirYenile;
    private static boolean menuItemSelected;
    private static boolean viewModelFlag = true;

    public static void setViewModelFlag(boolean viewModelFlag) {
        counterState = (counterSeed + 37) % 128;
        BonusApplication.viewModelFlag = viewModelFlag;
        counterSeed = (counterState + 11) % 128;
    }

    public static boolean getMenuFlag() {
        counterSeed = (counterState + 23) % 128;
        boolean z = menuFlag;
        if (counterSeed % 2 == 0) {
            int i = 48 / 0;
        }
        return z;
    }

    public static void resetMenuFlag() {
        counterSeed = (counterState + 111) % 128;
        if (counterSeed % 2 == 0) {
            menuFlag = false;
        } else {
            menuFlag = true;
        }
        counterSeed = (counterState + 7) % 128;
    }

    public static boolean isFlag() {
        counterState = (counterSeed + 77) % 128;
        boolean z = flag;
        if (counterState % 2 != 0) {
            int i = 79 / 0;
        }
        counterSeed = (counterState + 73) % 128;
        if (counterSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    public static void setLambdaFlag(boolean flag) {
        counterState = (counterSeed + 71) % 128;
        BonusApplication.flag = flag;
        if (counterState % 2 != 0) {
            int i = 26 / 0;
        }
        counterState = (counterSeed + 61) % 128;
    }

    public static String getSavedName() {
        counterSeed = (counterState + 121) % 128;
        String name = BonusApplication.savedName;
        counterState = (counterSeed + 41) % 128;
        return name;
    }

    public static void setSavedName(String savedName) {
        counterSeed = (counterState + 57) % 128;
        BonusApplication.savedName = savedName;
        counterState = (counterSeed + 49) % 128;
        if (counterState % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
    }

    public static boolean isRemoveMenu() {
        counterState = (counterSeed + 23) % 128;
        boolean z = removeMenu;
        counterState = (counterSeed + 81) % 128;
        return z;
    }

    public static void setRemoveMenu(boolean removeMenu) {
        counterSeed = (counterState + 63) % 128;
        BonusApplication.removeMenu = removeMenu;
        counterState = (counterSeed + 107) % 128;
    }

    public static boolean getDispatcherFlag() {
        counterState = (counterSeed + 15) % 128;
        boolean z = enabled;
        counterSeed = (counterState + 21) % 128;
        if (counterSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    public static void setEnabled(boolean enabled) {
        counterState = (counterSeed + 7) % 128;
        BonusApplication.enabled = enabled;
        if (counterState % 2 != 0) {
            ((BonusApplication) null).superHashCode();
        }
        counterState = (counterSeed + 59) % 128;
    }

    public static boolean isGmsAvailable() {
        int i = counterState + 81;
        counterSeed = i % 128;
        // A result of 0 is ConnectionResult.SUCCESS. Any other status, such as missing, disabled
        // or needing an update, counts as unavailable.
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getInstance().getApplicationContext());
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (isGooglePlayServicesAvailable == 0) {
            return true;
        }
        counterSeed = (counterState + 35) % 128;
        return false;
    }

    public static boolean isHmsAvailable() {
        boolean z = false;
        // A result of 0 means Huawei Mobile Services are usable. Any other status counts as
        // unavailable.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(getInstance().getApplicationContext()) == 0) {
            counterState = (counterSeed + 11) % 128;
            z = true;
        }
        counterSeed = (counterState + 47) % 128;
        if (counterSeed % 2 == 0) {
            int i = 1 / 0;
        }
        return z;
    }

    /**
     * The referenced activity must still be alive, because get() is dereferenced without a null
     * check on every path.
     */
    public static void openStoreLink(Resources resources, WeakReference<Activity> activityWeakReference) {
        counterSeed = (counterState + 61) % 128;
        // With Google Play services present, the Play store flow is used; otherwise the Huawei
        // AppGallery flow runs.
        if (isGmsAvailable()) {
            counterState = (counterSeed + 39) % 128;
            CompanionAppInfo errorDisplayActivity = CompanionAppInfo.forPackage("com.solrotro.bonusapp", "biz.mobinex.android.apps.cep_sifrematik");
            errorDisplayActivity.packageName = resources.getString(R.string.android_download_link);
            // Only in app mode 3 is an already installed app launched directly. Otherwise the
            // download page opens.
            if (CampaignMessengerLoginChecker.isGooglePlayInstalled(activityWeakReference.get()) && getEnvironment() == 3) {
                int i = counterSeed + 93;
                counterState = i % 128;
                CampaignMessengerLoginChecker.openInGooglePlay(activityWeakReference.get().getApplicationContext(), errorDisplayActivity);
                if (i % 2 != 0) {
                    ((BonusApplication) null).superHashCode();
                }
            } else {
                if (getEnvironment() == 3) {
                    CampaignMessengerLoginChecker.openInstallUrl(activityWeakReference.get().getApplicationContext(), errorDisplayActivity);
                } else {
                    // Outside mode 3, storeUrl is cleared before the download page opens.
                    errorDisplayActivity.downloadUrl = "";
                    CampaignMessengerLoginChecker.openInstallUrl(activityWeakReference.get().getApplicationContext(), errorDisplayActivity);
                }
            }
        } else {
            CompanionAppInfo errorDisplayActivity2 = null;
            // Both operands are the same literal, so this branch is always taken and
            // errorDisplayActivity2 is set before its storeUrl is appended to below.
            if ("com.solrotro.bonusapp".equalsIgnoreCase("com.solrotro.bonusapp".trim())) {
                errorDisplayActivity2 = new CompanionAppInfo();
                errorDisplayActivity2.appName = "Bonus";
                errorDisplayActivity2.apkFileName = "bonusapplication_phone_test_app.apk";
                errorDisplayActivity2.packageName = "com.solrotro.bonusapp";
                errorDisplayActivity2.launchActivityName = "".concat("com.solrotro.bonusapp").concat(".activity.TestActivity");
                errorDisplayActivity2.downloadUrl = "https://appgallery.huawei.com/#/app/";
            } else if ("biz.mobinex.android.apps.cep_sifrematik".equalsIgnoreCase("com.solrotro.bonusapp".trim())) {
                errorDisplayActivity2 = new CompanionAppInfo();
                errorDisplayActivity2.appName = "Cep Sifrematik";
                errorDisplayActivity2.apkFileName = "Cep Sifrematik.apk";
                errorDisplayActivity2.packageName = "biz.mobinex.android.apps.cep_sifrematik";
                errorDisplayActivity2.launchActivityName = "".concat("biz.mobinex.android.apps.cep_sifrematik").concat(".A");
                errorDisplayActivity2.downloadUrl = "http://mobid.bank.example/SWP/?ID=49465";
            }
            // A pending redirect takes precedence over opening the AppGallery page.
            if (CampaignMessengerLoginChecker.isHuaweiAppMarketInstalled(activityWeakReference.get())) {
                CampaignMessengerLoginChecker.openInHuaweiAppMarket(activityWeakReference.get());
            } else {
                // The Huawei app id from resources is appended to the AppGallery base URL to form
                // this app's page address.
                errorDisplayActivity2.downloadUrl += activityWeakReference.get().getResources().getString(R.string.huawei_app_id);
                CampaignMessengerLoginChecker.openInstallUrl(activityWeakReference.get(), errorDisplayActivity2);
            }
        }
    }

    // Rooted when the build has test keys, a known su binary exists, or "which su" finds one.
    private static void checkRootAndReport() {
        int i = counterState + 5;
        counterSeed = i % 128;
        boolean testKeys = hasTestKeys();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!testKeys) {
            counterSeed = (counterState + 79) % 128;
            if (!hasSuBinaryFile()) {
                int j = counterState + 13;
                counterSeed = j % 128;
                boolean suInPath = hasSuInPath();
                if (j % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // NOT_ROOTED is set only when all three checks come back negative.
                if (!suInPath) {
                    GBApplication.setFavouritesState(RootStatus.NOT_ROOTED);
                    return;
                }
            }
        }
        // Reached when any one check is positive. The checks run from cheapest to dearest, so the
        // process launch in hasSuInPath happens only when the first two find nothing.
        GBApplication.setFavouritesState(RootStatus.ROOTED);
        FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
        // This exception is never thrown. It is only handed to the reporter's handler, so
        // execution continues to the report below.
        Exception exception = new Exception("ZDetection rooted");
        reporter.recordException(exception);
        Context applicationContext = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        // The configured preferences name wins when set; otherwise the package default file is
        // used. The read here and the write below must resolve the same way, or the flag is read
        // from one file and written to another.
        if (preferencesName == null) {
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            counterState = (counterSeed + 39) % 128;
        } else {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
        }
        // The rooted-device report is sent only once per installation.
        if (sharedPreferences.getBoolean("ZIMPERIUM_FEED", false)) {
            return;
        }
        ScnInput scnInput = new ScnInput();
        scnInput.setDeviceId(SessionInfo.getDeviceId());
        scnInput.setOsVersion(Build.VERSION.SDK_INT);
        scnInput.setOsVersionName(Build.VERSION.RELEASE);
        scnInput.setOperatingSystemType("ANDROID");
        scnInput.setThreats(new ArrayList<>());
        // The flag is stored only after send returns, so if send throws, the flag stays unset and
        // the report is tried again on the next check.
        new ServiceClient(ResponseSpecRegistry.getSpec(265), "Y").execute(scnInput);
        Context applicationContext2 = GBApplication.getInstance().getApplicationContext();
        String preferencesName2 = PreferenceConfig.preferencesName;
        // Same file choice as the read above, so the once-only flag lands where it is checked.
        SharedPreferences sharedPreferences2 = (preferencesName2 == null) ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext2.getSharedPreferences(preferencesName2, 0);
        SharedPreferences.Editor edit = sharedPreferences2.edit().putBoolean("ZIMPERIUM_FEED", true);
        // apply() writes to disk in the background and exists from API 9; commit() blocks and is
        // the fallback for older releases.
        if (Build.VERSION.SDK_INT >= 9) {
            edit.apply();
        } else {
            edit.commit();
        }
    }

    private static boolean hasTestKeys() {
        String str = Build.TAGS;
        // A null TAGS value counts as no test keys.
        if (str != null) {
            counterState = (counterSeed + 41) % 128;
            boolean contains = str.contains("test-keys");
            if (counterState % 2 != 0) {
                int i = 72 / 0;
            }
            if (contains) {
                return true;
            }
        }
        counterSeed = (counterState + 125) % 128;
        return false;
    }

    private static boolean hasSuBinaryFile() {
        counterSeed = (counterState + 19) % 128;
        // Any single existing path is enough; the remaining paths are not checked.
        for (String str : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"}) {
            if (new File(str).exists()) {
                counterSeed = (counterState + 57) % 128;
                return true;
            }
            counterSeed = (counterState + 5) % 128;
        }
        return false;
    }

    private static boolean hasSuInPath() {
        counterState = (counterSeed + 109) % 128;
        boolean hasSuOutput;
        try {
            // An IOException, for example when the which binary is absent, is treated as not
            // rooted.
            hasSuOutput = hasSuOutput(Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"}));
        } catch (IOException ignored) {
            return false;
        }
        counterSeed = (counterState + 113) % 128;
        return hasSuOutput;
    }

    private static boolean hasSuOutput(Process process) {
        boolean z = false;
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // which prints a path only when it finds su, so a single line of output is enough.
            // Empty output or a read error gives false.
            if (bufferedReader.readLine() != null) {
                counterState = (counterSeed + 35) % 128;
                z = true;
            }
        } catch (IOException e) {
            e.getLocalizedMessage();
        } finally {
            process.destroy();
        }
        counterSeed = (counterState + 21) % 128;
        return z;
    }

    public static boolean isMenuItemSelected() {
        counterSeed = (counterState + 95) % 128;
        boolean z = menuItemSelected;
        if (counterSeed % 2 == 0) {
            ((BonusApplication) null).superHashCode();
        }
        return z;
    }



    /**
     * Starts as an empty string rather than null.
     */
    private static String tag = "";
    private static String storedText;
    private static String extraText;
    private static boolean backPressed;
    private static boolean configChanged;
    private static boolean panelClosed;
    private static boolean permissionsResult;
    private static boolean flagOne;
    /**
     * flagTwo and flagSix start true; the other flags start false.
     */
    private static boolean flagTwo = true;
    private static boolean flagThree;
    private static boolean flagFour;
    private static boolean flagFive;
    private static boolean flagSix = true;
    private static CardItem cardItem;
    private static boolean dispatcherFlag;

    /**
     * Each accessor below reads or writes its field and also advances counterSeed or counterState, then
     * branches on the parity of the new sum. The value read or stored is the same on every branch.
     */
    public static boolean isFlagThree() {
        final int counterState = BonusApplication.counterState;
        final int counterSeed = counterState + 3;
        BonusApplication.counterSeed = counterSeed % 128;
        int n;
        if (counterSeed % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        boolean flagThree;
        if (n != 0) {
            flagThree = BonusApplication.flagThree;
        }
        else {
            flagThree = BonusApplication.flagThree;
            final Object[] obj = null;
            final int length = obj.length;
        }
        final int next = BonusApplication.counterSeed + 63;
        BonusApplication.counterState = next % 128;
        if (next % 2 != 0) {
            final Object obj2 = null;
            obj2.hashCode();
            return flagThree;
        }
        return flagThree;
    }

    public static void setFlagThree(final boolean flagThree) {
        final int sum = BonusApplication.counterState + 5;
        BonusApplication.counterSeed = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 6;
        }
        else {
            n = 98;
        }
        if (n == 6) {
            BonusApplication.flagThree = flagThree;
            final Object obj = null;
            obj.hashCode();
            return;
        }
        BonusApplication.flagThree = flagThree;
    }

    public static void setTag(final String tag) {
        final int sum = BonusApplication.counterState + 53;
        BonusApplication.counterSeed = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        if (n != 1) {
            BonusApplication.tag = tag;
        }
        else {
            BonusApplication.tag = tag;
            final int n2 = 92 / 0;
        }
        final int sum2 = BonusApplication.counterState + 73;
        BonusApplication.counterSeed = sum2 % 128;
        int n3;
        if (sum2 % 2 == 0) {
            n3 = 11;
        }
        else {
            n3 = 31;
        }
        if (n3 != 31) {
            final Object[] obj = null;
            final int length = obj.length;
        }
    }

    public static boolean isPanelClosed() {
        final int counterState = BonusApplication.counterState;
        final int counterSeed = counterState + 35;
        BonusApplication.counterSeed = counterSeed % 128;
        final boolean b = counterSeed % 2 == 0;
        final boolean backPressed2 = BonusApplication.backPressed;
        final int next = BonusApplication.counterSeed + 63;
        BonusApplication.counterState = next % 128;
        int n;
        if (next % 2 != 0) {
            n = 62;
        }
        else {
            n = 74;
        }
        if (n != 62) {
            return backPressed2;
        }
        final int n2 = 16 / 0;
        return backPressed2;
    }

    public static void setBackPressed(final boolean backPressed) {
        BonusApplication.counterState = (BonusApplication.counterSeed + 5) % 128;
        final boolean b = (BonusApplication.counterSeed + 5) % 2 != 0;
        BonusApplication.backPressed = backPressed;
        BonusApplication.counterState = (BonusApplication.counterSeed + 113) % 128;
        final boolean b2 = (BonusApplication.counterSeed + 113) % 2 != 0;
    }

    /**
     * Returns the stored map reference itself, so a caller's changes are seen by every later
     * caller. LinkedHashMap keeps entries in insertion order.
     */
    public static LinkedHashMap<String, NotificationListLineMobileOutput> getNotifications() {
        final int sum = BonusApplication.counterSeed + 7;
        BonusApplication.counterState = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        LinkedHashMap<String, NotificationListLineMobileOutput> linkedHashMap;
        if (n != 0) {
            linkedHashMap = BonusApplication.notificationMap;
            final Object obj = null;
            obj.hashCode();
        }
        else {
            linkedHashMap = BonusApplication.notificationMap;
        }
        return linkedHashMap;
    }

    public static boolean isLifecycleFlag() {
        final int counterState = BonusApplication.counterState;
        final int counterSeed = counterState + 23;
        BonusApplication.counterSeed = counterSeed % 128;
        int n;
        if (counterSeed % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        boolean lifecycleFlag;
        if (n != 0) {
            lifecycleFlag = BonusApplication.lifecycleFlag;
        }
        else {
            lifecycleFlag = BonusApplication.lifecycleFlag;
            final Object[] obj = null;
            final int length = obj.length;
        }
        final int next = BonusApplication.counterState + 119;
        BonusApplication.counterSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] obj2 = null;
            final int length2 = obj2.length;
            return lifecycleFlag;
        }
        return lifecycleFlag;
    }

    public static void setLifecycleFlag(final boolean lifecycleFlag) {
        final int sum = BonusApplication.counterSeed + 33;
        BonusApplication.counterState = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 12;
        }
        else {
            n = 24;
        }
        if (n != 12) {
            BonusApplication.lifecycleFlag = lifecycleFlag;
            return;
        }
        BonusApplication.lifecycleFlag = lifecycleFlag;
        final int n2 = 73 / 0;
    }

    public static Location getLocation() {
        final int sum = BonusApplication.counterSeed + 95;
        BonusApplication.counterState = sum % 128;
        final boolean b = sum % 2 == 0;
        final Location location = BonusApplication.location;
        final int next = BonusApplication.counterSeed + 3;
        BonusApplication.counterState = next % 128;
        int n;
        if (next % 2 != 0) {
            n = 9;
        }
        else {
            n = 92;
        }
        if (n != 92) {
            final Object[] obj = null;
            final int length = obj.length;
            return location;
        }
        return location;
    }

    public static void setLocation(final Location location) {
        final int sum = BonusApplication.counterState + 61;
        BonusApplication.counterSeed = sum % 128;
        final boolean b = sum % 2 != 0;
        BonusApplication.location = location;
        final int next = BonusApplication.counterSeed + 63;
        BonusApplication.counterState = next % 128;
        final boolean b2 = next % 2 != 0;
    }

    public static boolean isConfigChanged() {
        final int sum = BonusApplication.counterSeed + 67;
        BonusApplication.counterState = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        boolean configChanged;
        if (n != 0) {
            configChanged = BonusApplication.configChanged;
        }
        else {
            configChanged = BonusApplication.configChanged;
            final Object[] obj = null;
            final int length = obj.length;
        }
        return configChanged;
    }

    public static void setConfigChanged(final boolean configChanged) {
        final int sum = BonusApplication.counterSeed + 37;
        BonusApplication.counterState = sum % 128;
        final boolean b = sum % 2 != 0;
        BonusApplication.configChanged = configChanged;
        final int next = BonusApplication.counterSeed + 83;
        BonusApplication.counterState = next % 128;
        final boolean b2 = next % 2 != 0;
    }

    public static List<CardItem> getCardItems() {
        final int counterState = BonusApplication.counterState;
        final int counterSeed = counterState + 103;
        BonusApplication.counterSeed = counterSeed % 128;
        int n;
        if (counterSeed % 2 == 0) {
            n = 69;
        }
        else {
            n = 66;
        }
        List<CardItem> list;
        if (n != 66) {
            list = BonusApplication.cardItems;
            final Object obj = null;
            obj.hashCode();
        }
        else {
            list = BonusApplication.cardItems;
        }
        BonusApplication.counterState = (BonusApplication.counterSeed + 9) % 128;
        final boolean b = (BonusApplication.counterSeed + 9) % 2 != 0;
        return list;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getCardItems.
     */
    public static void setCardItems(final List<CardItem> cardItems) {
        BonusApplication.counterState = (BonusApplication.counterSeed + 81) % 128;
        final boolean b = (BonusApplication.counterSeed + 81) % 2 != 0;
        BonusApplication.cardItems = cardItems;
        BonusApplication.counterState = (BonusApplication.counterSeed + 23) % 128;
        final boolean b2 = (BonusApplication.counterSeed + 23) % 2 != 0;
    }

    public static List<ParameterOutput> getParameterList() {
        BonusApplication.counterState = (BonusApplication.counterSeed + 107) % 128;
        int n;
        if ((BonusApplication.counterSeed + 107) % 2 != 0) {
            n = 47;
        }
        else {
            n = 18;
        }
        List<ParameterOutput> list;
        if (n != 47) {
            list = BonusApplication.parameterList;
        }
        else {
            list = BonusApplication.parameterList;
            final Object[] obj = null;
            final int length = obj.length;
        }
        BonusApplication.counterState = (BonusApplication.counterSeed + 59) % 128;
        final boolean b = (BonusApplication.counterSeed + 59) % 2 != 0;
        return list;
    }

    public static void setParameterList(final List<ParameterOutput> parameterList) {
        final int sum = BonusApplication.counterState + 77;
        BonusApplication.counterSeed = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        if (n == 1) {
            BonusApplication.parameterList = parameterList;
            return;
        }
        BonusApplication.parameterList = parameterList;
        final Object obj = null;
        obj.hashCode();
    }

    public static boolean isEnabled() {
        final int sum = BonusApplication.counterState + 19;
        BonusApplication.counterSeed = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 63;
        }
        else {
            n = 50;
        }
        boolean enabled;
        if (n != 50) {
            enabled = BonusApplication.enabled;
            final int n2 = 30 / 0;
        }
        else {
            enabled = BonusApplication.enabled;
        }
        return enabled;
    }


    public static boolean isDispatcherFlag() {
        final int sum = BonusApplication.counterState + 5;
        BonusApplication.counterSeed = sum % 128;
        final boolean b = sum % 2 != 0;
        final boolean dispatcherFlag = BonusApplication.dispatcherFlag;
        final int next = BonusApplication.counterState + 95;
        BonusApplication.counterSeed = next % 128;
        final boolean b2 = next % 2 != 0;
        return dispatcherFlag;
    }

    public static void setDispatcherFlag(final boolean dispatcherFlag) {
        BonusApplication.counterSeed = (BonusApplication.counterState + 3) % 128;
        int n;
        if ((BonusApplication.counterState + 3) % 2 == 0) {
            n = 27;
        }
        else {
            n = 7;
        }
        if (n != 27) {
            BonusApplication.dispatcherFlag = dispatcherFlag;
            return;
        }
        BonusApplication.dispatcherFlag = dispatcherFlag;
        final Object[] obj = null;
        final int length = obj.length;
    }

    // Decodes a scrambled char array: shifts each char, rotates by the given amount,
    // optionally reverses it, and stores the resulting string in out[0].
    private static void decodeChars(final int length, final char[] input, final boolean reverse, final int rotation, final int delta, final Object[] out) {
        // input must hold at least length chars and out at least one slot; only out[0] is written.
        // The steps run in the order shift, rotate, reverse, so "abcde" with rotation 2 and
        // reverse set gives "baedc".
        String result;
        // DecoderState.index, currentChar and shift are shared static scratch fields, so the whole
        // decode has to run under DecoderState.lock; two unlocked callers would advance each
        // other's index.
        synchronized (DecoderState.lock) {
            char[] buffer = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = input[DecoderState.index];
                // Char arithmetic wraps modulo 65536: both adding delta and then subtracting
                // offset are cast back to char, so a value that leaves the char range wraps
                // instead of failing.
                buffer[DecoderState.index] = (char)(DecoderState.current + delta);
                buffer[DecoderState.index] -= BonusApplication.offset;
                DecoderState.index++;
            }
            // Rotates left by rotation: with length 5, "abcde" and rotation 2 become "cdeab".
            // rotation must not exceed length, or length - shift goes negative and arraycopy
            // throws IndexOutOfBoundsException. A zero or negative rotation skips this step.
            if (rotation > 0) {
                DecoderState.shift = rotation;
                final char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                // The copy into temp is needed because both arraycopy calls below read the
                // pre-rotation order; moving chars within buffer alone would overwrite ones still
                // to be moved.
                System.arraycopy(temp, 0, buffer, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(temp, DecoderState.shift, buffer, 0, length - DecoderState.shift);
            }
            if (reverse) {
                // A second array lets the reversal read an unmodified buffer; writing back into
                // buffer with this loop would mirror half the chars onto themselves.
                final char[] buffer2 = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    buffer2[DecoderState.index] = buffer[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                buffer = buffer2;
            }
            result = new String(buffer);
        }
        // result is a local built inside the lock, so storing it into out[0] after release needs
        // no lock.
        out[0] = result;
    }
    
    static void resetOffset() {
        BonusApplication.offset = 0;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private UserSession userSession;
    private static IgaQrIdServiceTask sessionData;
    private static boolean loggedOut;
    private static boolean sessionCleared;
    private static boolean sessionExpired;
    private static boolean reloginRequired;
    private static boolean showDisclaimer;
    private static boolean registrationFlag;
    private static String passwordInd;
    private static String kvkkInd;

    public static UserSession getUserSession() {
        return getInstance().userSession;
    }

    public static void setUserSession(UserSession session) {
        getInstance().userSession = session;
    }

    /**
     * The session settings of the last registration response.
     */
    public static IgaQrIdServiceTask getSessionData() {
        return sessionData;
    }

    public static void setSessionData(IgaQrIdServiceTask data) {
        sessionData = data;
    }

    private static final app.AppLifecycleTracker lifecycleTracker = new app.AppLifecycleTracker();

    /**
     * The app's foreground state (2 while one of its screens is in front, 1 after it left), as
     * app.TimeOutManager's checker picks the background or the login timeouts by it.
     */
    public static app.AppLifecycleTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    private static void setLoggedOut(boolean value) {
        loggedOut = value;
    }

    private static void setSessionCleared(boolean value) {
        sessionCleared = value;
    }

    public static boolean isSessionExpired() {
        return sessionExpired;
    }

    public static void setSessionExpired(boolean value) {
        sessionExpired = value;
    }

    public static void setReloginRequired(boolean value) {
        reloginRequired = value;
    }

    public static boolean shouldShowDisclaimer() {
        return showDisclaimer;
    }

    public static void setShowDisclaimer(boolean value) {
        showDisclaimer = value;
    }

    public static void setRegistrationFlag(boolean value) {
        registrationFlag = value;
    }

    public static void setPasswordInd(String value) {
        passwordInd = value;
    }

    public static void setKvkkInd(String value) {
        kvkkInd = value;
    }

    /**
     * The customer's KVKK answer (KVKK_IND: "Y" approved), as the login or the KVKK screen left it.
     */
    public static String getKvkkCheckControl() {
        return kvkkInd;
    }

    private static boolean cacheOutdated;
    private static boolean reloadRequired;
    private static boolean softLoginExtraInfoShow;
    private static boolean disclaimerSkipped;

    public static void setVersionUpdated(boolean value) {
        isUpdateVersion = value;
    }

    public static void setCacheOutdated(boolean value) {
        cacheOutdated = value;
    }

    public static void setReloadRequired(boolean value) {
        reloadRequired = value;
    }

    /**
     * Set after a card or campaign change; the campaign screens load their lists again while it is set.
     */
    public static boolean isReloadRequired() {
        return reloadRequired;
    }

    public static void setSoftLoginExtraInfoShow(boolean value) {
        softLoginExtraInfoShow = value;
    }

    public static boolean isSoftLoginExtraInfoShow() {
        return softLoginExtraInfoShow;
    }

    public static void skipDisclaimer() {
        disclaimerSkipped = true;
    }

    // State that the login, timeout and error screens keep on the application.
    private static boolean errorScreenShown;
    private static boolean timeoutActive;

    /**
     * Whether an error overlay is on show; the overlays set it when they open and clear it on
     * every exit.
     */
    public static void setErrorScreenShown(boolean value) {
        errorScreenShown = value;
    }

    /**
     * Set when a screen opens a timeout screen; cleared once the user answers it. No other
     * timeout screen opens meanwhile.
     */
    public static boolean isTimeoutActive() {
        return timeoutActive;
    }

    public static void setTimeoutActive(boolean value) {
        timeoutActive = value;
    }

    /**
     * The disclaimer counts as approved once the start skipped it because it was accepted within
     * the display period.
     */
    public static boolean isDisclaimerApproved() {
        return disclaimerSkipped;
    }

    /**
     * Whether the current screen is in reverse landscape, so a landscape screenshot has to turn
     * the other way to fill a portrait screen.
     */
    public static boolean isReverseLandscape() {
        Activity activity = getCurrentActivity();
        return activity != null && activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270;
    }

    // Login state that the login, verification and security screens keep on the application.
    private static boolean hardLoginRequested;
    private static boolean hardLoginCompleted;
    private static boolean securityPopUpRequired;
    private static boolean loginCompleted;
    private static boolean loggedIn;
    private static boolean reTokenizationNeeded;
    private static boolean backPending;
    private static boolean resumePending;
    private static String encryptedCardPin = "";

    /**
     * Set when the OTP check asked for a hard login again (return code 50, reason 88996); the
     * customer-information step clears it once the hard login is complete.
     */
    public static boolean isHardLoginRequested() {
        return hardLoginRequested;
    }

    public static void setHardLoginRequested(boolean value) {
        hardLoginRequested = value;
    }

    public static void setHardLoginCompleted(boolean value) {
        hardLoginCompleted = value;
    }

    /**
     * The encrypted card PIN of the last successful login, sent again when the OTP check asks for
     * a hard login; "" once it is used or the check failed.
     */
    public static String getEncryptedCardPin() {
        return encryptedCardPin;
    }

    public static void setEncryptedCardPin(String value) {
        encryptedCardPin = value;
    }

    /**
     * Whether the security notice must be confirmed after the login (the login answer's
     * securityPopUpShowInd); the notice clears it once confirmed.
     */
    public static boolean isSecurityPopUpRequired() {
        return securityPopUpRequired;
    }

    public static void setSecurityPopUpRequired(boolean value) {
        securityPopUpRequired = value;
    }

    public static void setLoginCompleted(boolean value) {
        loginCompleted = value;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * The application's context, for the screens and view models that read resources or
     * preferences outside an activity.
     */
    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    public static boolean isReTokenizationNeeded() {
        return reTokenizationNeeded;
    }

    public static void setReTokenizationNeeded(boolean value) {
        reTokenizationNeeded = value;
    }

    /**
     * Set while a screen waits for the token activation to end before it goes back.
     */
    public static boolean isBackPending() {
        return backPending;
    }

    public static void setBackPending(boolean value) {
        backPending = value;
    }

    /**
     * Set while a verification waits for the token activation to end before the login goes on.
     */
    public static boolean isResumePending() {
        return resumePending;
    }

    public static void setResumePending(boolean value) {
        resumePending = value;
    }

    // Whether a six-digit numeric login password submits itself once complete: the registration's
    // password indicator ("Y") turns it on.
    public static boolean isPasswordAutoSubmitEnabled() {
        return "Y".equalsIgnoreCase(passwordInd);
    }

    // The service token that each step of the card-PIN setting hands to the next.
    private static String serviceToken;

    public static String getServiceToken() {
        return serviceToken;
    }

    public static void setServiceToken(String value) {
        serviceToken = value;
    }

    /**
     * Set when a campaign's favourite mark changes, so that the favourites screen loads its list
     * again when it comes back to the front.
     */
    private static boolean favouritesUpdated;

    public static boolean isFavouritesUpdated() {
        return favouritesUpdated;
    }

    public static void setFavouritesUpdated(boolean value) {
        favouritesUpdated = value;
    }

    /**
     * Set with the favourites flag when a campaign's favourite mark changes; the home screen's
     * list itself is reloaded through its LastCampaignCallTime preference, which the same callers
     * clear.
     */
    private static boolean campaignsUpdated;

    public static void setCampaignsUpdated(boolean value) {
        campaignsUpdated = value;
    }

    /**
     * Set when the settings menu opens the paired-device list.
     */
    private static boolean deviceTokenizeStarted;

    public static void setDeviceTokenizeStarted(boolean value) {
        deviceTokenizeStarted = value;
    }

    /**
     * Set just before a screen opens another of the app's own screens, so that the pause this
     * causes is not taken for the app leaving the foreground.
     */
    private static boolean internalNavigation;

    public static void setInternalNavigation(boolean value) {
        internalNavigation = value;
    }
}
