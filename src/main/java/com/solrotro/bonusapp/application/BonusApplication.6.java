package com.solrotro.bonusapp.application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;
import common.AppStatus;
import o.CampaignCriteriaSearchActivity;
import o.CustomerDebitCardListWithHeaderOutput;
import common.ServiceTask;
import common.ValueHolder;

public class BonusApplication extends GBApplication {

    public int scanCount = 0;
    private static BonusApplication instance;
    private static String sessionTag;
    private static String contextValue;
    private static String newIntentValue;
    private static CustomerDebitCardListWithHeaderOutput debitCardList;
    private static CardItem selectedCard;
    private static boolean availableContextFlag;
    private static List<ParameterOutput> parameterList;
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
    private ServiceTask serviceTask = null;
    private ValueHolder<Boolean> flagHolder = new ValueHolder<Boolean>(false);
    private static String cachedValue = "";
    private static boolean cachedFlag;
    private static boolean lifecycleFlag;

    private AppStatus appStatus;

    private static final UUID drmUuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    public static int pendingCount;
    private static boolean menuItemFlag;
    private static String newIntentCache = "";
    private static String retainedValue = "";

    public static boolean isCardlessLandscapeAvailable() {
        String cached = cachedValue;
        if (cached != null && cached.trim().length() > 0) {
            return "Y".equals(cachedValue);
        }

        Context context = GBApplication.getInstance().getApplicationContext();
        String prefsName = CampaignCriteriaSearchActivity.preferencesName;
        SharedPreferences prefs = prefsName != null
                ? context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                : context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
        String stored = prefs.getString("CardlessPayLandscapeAvailable", null);
        if (stored == null || stored.trim().length() <= 0) {
            Context appContext = GBApplication.getInstance().getApplicationContext();
            String prefs2 = CampaignCriteriaSearchActivity.preferencesName;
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
            drm = new MediaDrm(drmUuid);
            byte[] deviceId = drm.getPropertyByteArray("deviceUniqueId");
            // The digest algorithm name is kept encoded
            Object[] algorithm = new Object[1];
            decodeString(this.getPackageName().length() - 13,
                    new char[]{'\f', '\u0017', '\ufffa', '\ufff9', '\ufff6', '\ufff1', '\u0005'}, true,
                    this.getApplicationInfo().targetSdkVersion - 31,
                    this.getApplicationInfo().targetSdkVersion + 27, algorithm);
            MessageDigest digest = MessageDigest.getInstance(((String) algorithm[0]).intern());
            digest.update(deviceId);
            result = toHex(digest.digest());
        } catch (UnsupportedSchemeException | NoSuchAlgorithmException e) {
            appStatus.crashComponent.crashReporter.reportException(Thread.currentThread(), e);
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

    // Control-flow state counters shared across the class
    private static int offsetState = 1;

    private static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static int stateCounter;

    public final ValueHolder<Boolean> getFlagHolder() {
        return this.flagHolder;
    }

    public final void resetFlagHolder() {
        this.flagHolder.setValue(false);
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
}
