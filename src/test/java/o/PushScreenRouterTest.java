package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;
import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.activity.special.SuggestionsActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceMenuActivity;
import com.solrotro.bonusapp.activity.payments.CardlessPayResultActivity;
import com.solrotro.bonusapp.activity.settings.notifications.SectoralMonthlyNotifActivity;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.product.ProductRelationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.gcm.GcmIntentService;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Push routing (job X1): a push's action screen code picks the handler that BonusApplication
 * registers for it, and a code without one opens the campaigns screen. The registrations stand in
 * BonusApplication.onCreate past its stop (the hidden device key); the test application makes them
 * through the same method.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PushScreenRouterTest {
    private BaseBonusActivity current;

    @Before
    public void openAScreen() {
        current = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
    }

    private Intent route(String code, String parameters) {
        MessengerPushNotificationOutput push = new MessengerPushNotificationOutput();
        push.setActionScreenCode(code);
        push.setScreenParameters(parameters);
        PushScreenRouter.instance.startScreen(push);
        return shadowOf(current).getNextStartedActivity();
    }

    @Test
    public void aCardlessPaymentPushOpensItsResultWithTheCardAndInstance() {
        Intent result = route("63", " 12;ab;34 ");
        assertEquals(CardlessPayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("12", result.getStringExtra("cardlesspay_result_card_id"));
        assertEquals("34", result.getStringExtra("cardlesspay_result_instance_id"));
    }

    @Test
    public void theOtherCodesOpenTheirScreensWithOptionalParametersAndAnUnknownOneTheCampaigns() {
        Intent invoices = route("85", "5401");
        assertEquals(InvoiceMenuActivity.class.getName(), invoices.getComponent().getClassName());
        assertNull(invoices.getExtras());

        Intent partial = route("63", "12;ab");
        assertEquals(CardlessPayResultActivity.class.getName(), partial.getComponent().getClassName());
        assertNull(partial.getExtras());

        Intent sectoral = route("96", " 5401 ");
        assertEquals(SectoralMonthlyNotifActivity.class.getName(), sectoral.getComponent().getClassName());
        assertEquals("5401", sectoral.getStringExtra("settings_carousel_selected_card_reference_number"));
        assertNull(route("96", " ").getStringExtra("settings_carousel_selected_card_reference_number"));

        Intent campaigns = route("XX", null);
        assertEquals(CampaignsActivity.class.getName(), campaigns.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, campaigns.getFlags());
    }

    @Test
    public void theCodesJoinedToTheirHandlersOpenTheirScreens() {
        Intent reminders = route("40", null);
        assertEquals(SuggestionsActivity.class.getName(), reminders.getComponent().getClassName());
        assertEquals("40", reminders.getStringExtra("screen_code_suggestions"));
        assertEquals("42", route("42", null).getStringExtra("screen_code_suggestions"));

        Intent contactless = route("61", " 5401 ");
        assertEquals(HceMenuActivity.class.getName(), contactless.getComponent().getClassName());
        assertEquals("5401", contactless.getStringExtra("settings_carousel_selected_card_reference_number"));
        assertTrue(contactless.getBooleanExtra("payment_menu_is_triggered_from_push_notification", false));

        Intent campaign = route("KDT1", "C-77");
        assertEquals(CampaignDetailActivity.class.getName(), campaign.getComponent().getClassName());
        assertEquals("C-77", campaign.getStringExtra("campaign_id"));

        // No messenger campaign is held, so the favourites open at once on the messenger.
        Intent favourites = route("50", null);
        assertEquals(FavouritesActivity.class.getName(), favourites.getComponent().getClassName());
        assertTrue(favourites.getBooleanExtra("favourites_activity_start_with_messenger_flag", false));
        assertEquals("G", favourites.getStringExtra("family_parameter_code"));

        // A campaign's merchant link asks for the campaign's URL parameter, which stops at its
        // request bean's hidden header.
        ScreenStop.assertRequestBeanStop(stopOf("79", "C-77"), ParameterListWithHeaderInput.class);

        // A product group's (03) and a product family's (80) card products are asked for first.
        ScreenStop.assertRequestBeanStop(stopOf("03", "G1;P1"), ProductListWithHeaderInput.class);
        ScreenStop.assertRequestBeanStop(stopOf("80", "B1"), ProductRelationWithHeaderInput.class);
        // Without a group and a product, 03 goes to the default redirect, which opens nothing from
        // the application.
        assertNull(route("03", "G1"));
    }

    private Throwable stopOf(String code, String parameters) {
        try {
            route(code, parameters);
        } catch (Throwable thrown) {
            return thrown;
        }
        return null;
    }

    @Test
    public void aTappedNoticeOpensTheScreenOfItsCodeThroughTheStartAndTheRouter() throws Exception {
        // The notice of used-up contactless payment keys, as HceSukFinishNotifier posts it.
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationListLineMobileOutput notice = new NotificationListLineMobileOutput();
        notice.setDestinationURL("61");
        notice.setMessageKeyText("");
        notice.setInformationText("Temassiz odeme anahtarlari bitti");
        GcmIntentService.showNotification(context, notice, manager);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // The start screen stops at its hidden startup task; past it, it keeps the tapped notice and
        // opens the campaigns screen with the notification extras.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, tap);
        assertTrue(ScreenStop.root(ScreenStop.setUp(start)) instanceof ClassNotFoundException);
        Method keep = StartActivity.class.getDeclaredMethod("collectNotificationExtras");
        keep.setAccessible(true);
        Intent home = new Intent(context, CampaignsActivity.class).putExtras((Bundle) keep.invoke(start.get()));

        // The campaigns screen hands the notice to the router before its wall request stops.
        ActivityController<CampaignsActivity> wall = Robolectric.buildActivity(CampaignsActivity.class, home);
        assertTrue(ScreenStop.root(ScreenStop.setUp(wall)) instanceof ClassNotFoundException);
        Intent opened = shadowOf(wall.get()).getNextStartedActivity();
        assertEquals(HceMenuActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(ParamStore.get("PUSH_NOTIFICATION_OBJECT"));
    }
}
