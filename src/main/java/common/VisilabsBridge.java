/*
 * Builds analytics payloads and hands them to VisilabsTracker, either one at a time or from a list
 * of AnalyticsEvent objects. The public methods route through dispatch, which first checks the
 * VISILABS_ENABLED_IND parameter, or through send, which does not. Both paths add device, session,
 * install and location values to the caller's map via fillParams before tracking. Page loads are
 * tracked under the page name and events under "/om.gif", and exceptions on these paths are logged
 * to Crashlytics.
 */
package common;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.HashMap;
import java.util.List;
import o.VisilabsTracker;
import o.PreferenceConfig;
import misc.DisplayUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class VisilabsBridge {

    /**
     * Created lazily on the first getInstance call. The activity passed then is kept, and later
     * calls return the same instance and ignore their argument.
     */
    private static VisilabsBridge instance;
    /**
     * Used by fillParams for the screen resolution, the shared preferences and the package info.
     */
    private BaseBonusActivity context;
    private FirebaseCrashlytics tracker = FirebaseCrashlytics.getInstance();
    /**
     * decode subtracts this from every character after adding the offset. The field is public and
     * non-final, so changing it changes what decode produces.
     */
    public static int CODE_LIMIT = 151;

    private VisilabsBridge(BaseBonusActivity context) {
        this.context = context;
    }

    public static VisilabsBridge getInstance(BaseBonusActivity context) {
        if (instance == null) {
            instance = new VisilabsBridge(context);
        }
        return instance;
    }

    /**
     * Each event is routed by its eventType: a match with the string that decode produces goes to
     * sendEvent, "O" goes to sendOnLoad, and any other type is skipped. A failure in one event is
     * logged and the loop moves on to the next.
     */
    public final void sendAll(List<AnalyticsEvent> visilabsEvents) {
        for (AnalyticsEvent visilabsEvent : visilabsEvents) {
            try {
                String type = visilabsEvent.eventType;
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decoded = new Object[1];
                // decode writes its string into decoded[0]. Its arguments are derived at run time
                // from the sign of the uptime clock, the key meta-state mask and the long-press
                // timeout.
                decode(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, new char[]{'\0'}, true,
                        -(byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 220, decoded);
                if (type.equals(((String) decoded[0]).intern())) {
                    sendEvent(visilabsEvent.pageName, visilabsEvent.parameters);
                } else if (visilabsEvent.eventType.equals("O")) {
                    sendOnLoad(visilabsEvent.pageName, visilabsEvent.parameters);
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                String message = "VisilabsBridge catch exception" + e.getLocalizedMessage();
                FirebaseCrashlytics.getInstance().log(message);
            }
        }
    }

    /**
     * Tracked under "/om.gif" only when the enable flag is "Y", with the page name carried in
     * OM.page.
     */
    public final void sendEvent(String pageName, HashMap<String, String> extraParams) {
            dispatch(pageName, extraParams, "Event");
    }

    public final void sendOnLoad(String pageName, HashMap<String, String> extraParams) {
            dispatch(pageName, extraParams, "OnLoad");
    }

    /**
     * Unlike sendOnLoad, this goes through send, so it tracks even when VISILABS_ENABLED_IND is
     * not "Y".
     */
    public final void sendPage(String pageName, HashMap<String, String> extraParams) {
            send(pageName, extraParams, "OnLoad");
    }


    /**
     * Records an app start with the three UTM values under a fixed page name, subject to the
     * enable flag. trackStart sends the same payload without that check.
     */
    public final void trackUtm(String utm_source, String utm_type, String utm_parameter) {
        try {
            HashMap<String, String> stores = new HashMap<>();
            stores.put("OM.utm_source", utm_source);
            stores.put("OM.utm_type", utm_type);
            stores.put("OM.utm_parameter", utm_parameter);

            dispatch("mobile_app_start", stores, "OnLoad");
        } catch (Exception e) {
            String message = "VisilabsBridge catch exception" + e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    public final void trackStart(String utm_source, String utm_type, String utm_parameter) {
        try {
            HashMap<String, String> stores = new HashMap<>();
            stores.put("OM.utm_source", utm_source);
            stores.put("OM.utm_type", utm_type);
            stores.put("OM.utm_parameter", utm_parameter);

            send("mobile_app_start", stores, "OnLoad");
        } catch (Exception e) {
            String message = "VisilabsBridge catch exception" + e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    /**
     * A type other than "OnLoad" or "Event" builds the parameters but tracks nothing. An exception
     * anywhere here, including from the flag lookup, is logged and nothing is tracked.
     */
    private void dispatch(String pageName, HashMap<String, String> extraParams, String type) {
        try {
            if (!com.solrotro.bonusapp.application.BonusApplication.getParameters().get("VISILABS_ENABLED_IND").equals("Y"))
                return;
            HashMap<String, String> prepareParams = fillParams(extraParams, pageName);
            if (type.equals("OnLoad")) {
                VisilabsTracker.peekInstance().track(pageName,
                        prepareParams);
            } else if (type.equals("Event")) {
                VisilabsTracker.peekInstance().track("/om.gif", prepareParams);
            }
        } catch (Exception e) {
            String message = "VisilabsBridge catch exception" + e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().log(message);
        }
    }


    /**
     * Same routing as dispatch, but without the enable check.
     */
    private void send(String pageName, HashMap<String, String> extraParams, String type) {
        try {
            HashMap<String, String> prepareParams = fillParams(extraParams, pageName);
            if (!type.equals("OnLoad")) {
                if (type.equals("Event")) {
                    VisilabsTracker.peekInstance().track("/om.gif", prepareParams);
                }
            } else {
                VisilabsTracker.peekInstance().track(pageName, prepareParams);
            }
        } catch (Exception e) {
            String message = "VisilabsBridge catch exception" + e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    /**
     * Writes into the caller's map and returns that same map, so existing keys with these names
     * are overwritten. A null map throws NullPointerException, which the calling method catches
     * and logs.
     */
    private HashMap<String, String> fillParams(HashMap<String, String> params, String pageName) {
        params.put("OM.channelType", "app");
        params.put("OM.vchannel", "Android");
        params.put("OM.res", DisplayUtils.getScreenResolution(context));
        String cookieId = VisilabsTracker.peekInstance().getCookieId();
        // A null cookie ID becomes an empty string, and any other cookie ID is trimmed.
        params.put("OM.cookieID", cookieId == null ? "" : cookieId.trim());
        String prefsName = PreferenceConfig.preferencesName;
        // Falls back to a fixed preferences file name when PreferenceConfig has none set. Mode 0
        // is MODE_PRIVATE.
        SharedPreferences sharedPreferences = prefsName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(prefsName, 0);
        String appInstallId = sharedPreferences.getString("AppInstallId", null);
        params.put("OM.appID", appInstallId == null ? "" : appInstallId.trim());
        String prefsName2 = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences2 = prefsName2 == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(prefsName2, 0);
        // Unlike the install ID, a missing CustomerOpaqueId is stored as null, not as an empty
        // string.
        params.put("OM.exVisitorID", sharedPreferences2.getString("CustomerOpaqueId", null));
        params.put("OM.loginType", String.valueOf(BaseBonusActivity.getLoginLevel()));
        params.put("OM.sessionID", com.solrotro.bonusapp.application.BonusApplication.getInstance().getSessionId());
        params.put("OM.page", pageName);
        try {
            // versionCode becomes decimal text, so 42 becomes "42". If the package is not found,
            // the value is empty and the exception is reported to Crashlytics.
            params.put("OM.app_version", new StringBuilder()
                    .append(context.getBaseContext().getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionCode).toString());
        } catch (PackageManager.NameNotFoundException e) {
            params.put("OM.app_version", "");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        params.put("OM.geoCodeLong", SessionInfo.getGeoCodeLong());
        params.put("OM.geoCodeLat", SessionInfo.getGeoCodeLat());
        return params;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int length, char[] input, boolean reverse, int rotation, int offset, Object[] out) {
        Object result;
        // index, current and rotation are shared static fields in DecoderState. Holding the lock
        // keeps concurrent calls from corrupting each other's loops.
        synchronized (DecoderState.lock) {
            // length must be non-negative and no larger than input.length, or the allocation or
            // the indexing throws.
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = input[DecoderState.index];
                // Each output char is the input char plus offset minus CODE_LIMIT, wrapped to 16
                // bits by the cast. For example, input 100 with offset 60 and CODE_LIMIT 151 gives
                // 9.
                chars[DecoderState.index] = (char) (DecoderState.current + offset);
                chars[DecoderState.index] = (char) (chars[DecoderState.index] - CODE_LIMIT);
                DecoderState.index++;
            }
            // A positive rotation moves the first rotation chars to the end, so with length 5 and
            // rotation 2, ABCDE becomes CDEAB. rotation must not exceed length, or arraycopy
            // throws.
            if (rotation > 0) {
                DecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(copy, DecoderState.rotation, chars, 0, length - DecoderState.rotation);
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[(length - DecoderState.index) - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        // The String is complete before the lock is released, so out[0] holds the finished value
        // when decode returns.
        out[0] = result;
    }
}
