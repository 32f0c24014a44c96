/*
 * Sends one Adjust event, named by the given token, but only when the ADJUST_TR_ENABLED_IND
 * parameter is "Y". The event carries the paired partner parameters and callback parameters taken
 * from the Visilabs tracker and the current time. Any exception inside is caught and written to
 * Crashlytics as a log line, so callers never see a failure.
 */
package o;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.List;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AdjustEventSender {
    public static void read(String str, List<String> list, List<String> list2) {
        try {
            if ("Y".equals(BonusApplication.getParameters().get("ADJUST_TR_ENABLED_IND"))) {
                AdjustEvent adjustEvent = new AdjustEvent(str);
                // list and list2 are read at the same index, so list2 needs at least as many
                // entries as list; a shorter list2 throws, and the catch below takes it.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        adjustEvent.addPartnerParameter(list.get(i), list2.get(i));
                    }
                }
                adjustEvent.addCallbackParameter("OM.cookieID", VisilabsTracker.peekInstance().getCookieId());
                // The external visitor ID is attached only when it is not the empty string.
                if (!"".equals(VisilabsTracker.peekInstance().getExVisitorId())) {
                    adjustEvent.addCallbackParameter("OM.exVisitorID", VisilabsTracker.peekInstance().getExVisitorId());
                }
                // dat carries the send time in epoch milliseconds.
                adjustEvent.addCallbackParameter("dat", String.valueOf(System.currentTimeMillis()));
                Adjust.trackEvent(adjustEvent);
            }
        } catch (Exception e) {
            FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
            StringBuilder stringBuilder = new StringBuilder("AdjustBridge catch exception");
            stringBuilder.append(e.getLocalizedMessage());
            // Log entry is stamped with the time elapsed since the reporter started
            FirebaseCrashlytics.getInstance().log(stringBuilder.toString());
        }
    }
}
