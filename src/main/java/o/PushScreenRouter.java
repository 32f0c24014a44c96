/*
 * Routes a push notification to a screen chosen by its action screen code. startScreen logs the
 * code to Crashlytics, records the current activity in baseActivity, and runs the handler
 * registered for that code in the static instance's map. If no handler is registered, it opens
 * CampaignsActivity with CLEAR_TOP. openMessengerScreen, setLoading and helpers such as
 * ProductFamilyResponseListener read baseActivity, so startScreen sets it for them.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.data.input.campaign.messengerfirmlist.CampaignMessengerFirmListWithHeaderInput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

import java.util.HashMap;
import java.util.Map;
import core.ServiceClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class PushScreenRouter {
    /**
     * startScreen looks up handlers on this shared object, even when it is called on another
     * router. It has to be assigned before the first startScreen call.
     */
    public static PushScreenRouter instance;
    public Context context;
    public BaseBonusActivity baseActivity;

    public interface ScreenHandler {
        public void handle(MessengerPushNotificationOutput output);
    }
    
    /**
     * Keyed by action screen code. A code with no entry falls through to the CampaignsActivity
     * default.
     */
    public Map<String, ScreenHandler> handlers = new HashMap<String, ScreenHandler>();
    
    public PushScreenRouter(Context context) {
        this.context = context;
    }

    public final void startScreen(MessengerPushNotificationOutput output) {
        final String actionScreenCode = output.getActionScreenCode();
        GBApplication.isLogEnabled();
        // Record the screen code in the crash log
        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
        String message = "IntentUtils.startActivityWithScreenCode() - ScreenCode: " + actionScreenCode;
        crashReporter.log(message);
        // Refreshed on each notification, so it refers to the activity in front at that moment.
        baseActivity = (BaseBonusActivity) BonusApplication.getCurrentActivity();
        if (instance.handlers.containsKey(actionScreenCode)) {
            instance.handlers.get(actionScreenCode).handle(output);
        } else {
            Intent intent = new Intent(context, CampaignsActivity.class);
            // CLEAR_TOP removes activities above an existing CampaignsActivity in the task instead
            // of stacking another one. The intent is started from the current activity, not from
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            BonusApplication.getCurrentActivity().startActivity(intent);
        }
    }

    public final void openMessengerScreen(boolean startWithMessenger) {
        // A positive messenger campaign count requests the firm list from the server. Otherwise
        // FavouritesActivity opens at once with family code G.
        if (BaseBonusActivity.getMessengerCampaignCount() > 0) {
            MessengerFirmListRequest request = new MessengerFirmListRequest(startWithMessenger, baseActivity, context);
            CampaignMessengerFirmListWithHeaderInput campaignMessengerFirmListWithHeaderInput = new CampaignMessengerFirmListWithHeaderInput();
            Intrinsics.checkNotNullParameter(campaignMessengerFirmListWithHeaderInput, "");
            ServiceClient client = request.client;
            // Kotlin lateinit check: an unset client throws UninitializedPropertyAccessException,
            // so the null assignment after it is never reached.
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                client = null;
            }
            // The request object itself receives the service reply.
            client.listener = (ServiceClient.Listener) request;
            ServiceClient client2 = request.client;
            if (client2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                client2 = null;
            }
            client2.execute((BaseInputBean) campaignMessengerFirmListWithHeaderInput);
            return;
        }
        // The intent is built on the router's context but started from baseActivity.
        ActivityContextHolder navigator = new ActivityContextHolder(baseActivity, context);
        Intent intent = new Intent(navigator.context, FavouritesActivity.class);
        intent.putExtra("favourites_activity_start_with_messenger_flag", startWithMessenger);
        intent.putExtra("family_parameter_code", "G");
        navigator.activity.startActivity(intent);
    }

    /**
     * The loading state is the current screen's, the one a handler works on.
     */
    public final void setLoading(boolean loading) {
        // Throws a NullPointerException if startScreen has not yet set baseActivity.
        if (loading) {
            baseActivity.showLoading();
        } else {
            baseActivity.hideLoading();
        }
    }
}
