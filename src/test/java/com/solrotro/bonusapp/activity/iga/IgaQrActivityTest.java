package com.solrotro.bonusapp.activity.iga;

import com.solrotro.bonusapp.ScreenStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.iga.IgaQrIdOutput;
import com.solrotro.bonusapp.data.output.card.iga.IgaQrIdWithHeaderOutput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * G1: the airport services menu opens the airport QR pass; its first visit shows the onboarding (and notes it), then
 * the pass asks for the IGA id (card/getIgaId), shows it as text and QR code and, once the airport's merchant has a
 * waiting payment (bonuspay/getTransactionList), goes on to the bonus-pay list.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class IgaQrActivityTest {

    @After
    public void forgetOnboarding() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    @Test
    public void theMenuOpensThePassWhichOnboardsFirstThenShowsTheIgaQrAndGoesOnToAWaitingPayment() {
        IgaMenuActivity menu = Robolectric.buildActivity(IgaMenuActivity.class).setup().get();
        assertEquals(menu.getString(R.string.iga_main_menu_title), ((TextView) menu.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        menu.findViewById(R.id.iga_menu_item).findViewById(R.id.buttonWithRightArrowWrapper).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(IgaQrActivity.class.getName(), open.getComponent().getClassName());

        // First visit: the onboarding opens for result 1005; it notes itself and pages through two steps.
        ActivityController<IgaQrActivity> controller = Robolectric.buildActivity(IgaQrActivity.class, open).setup();
        IgaQrActivity pass = controller.get();
        Intent onboardingIntent = shadowOf(pass).getNextStartedActivity();
        assertEquals(IgaOnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        IgaOnboardingActivity onboarding = Robolectric.buildActivity(IgaOnboardingActivity.class, onboardingIntent).setup().get();
        assertTrue(onboarding.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getBoolean("IgaOnboardingShowed", false));
        assertEquals(2, ((ViewPager2) onboarding.findViewById(R.id.igaOnboardingViewPager)).getAdapter().getItemCount());

        // Back from the onboarding, the pass asks for the IGA id: it stops at the request bean's hidden header.
        Throwable stop = null;
        try {
            shadowOf(pass).receiveResult(onboardingIntent, 0, null);
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));

        // The answer shows the id as text and QR code, then the payment polling stops at the list request's hidden header.
        VMIgaQr viewModel = IgaQrActivity.getViewModel(pass);
        stop = null;
        try {
            viewModel.onReceived(new IgaQrIdWithHeaderOutput(new IgaQrIdOutput("IGA-778899", "4711")));
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        assertEquals("IGA-778899", ((TextView) pass.findViewById(R.id.igaQrId)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) pass.findViewById(R.id.igaQrImg)).getDrawable()).getBitmap());

        // A list answer with a waiting ("W") payment of that merchant, with time left, goes on to the bonus-pay list.
        viewModel.onReceived(new Gson().fromJson("{\"responseData\":{\"transactionList\":["
                + "{\"merchantId\":4711,\"statusCode\":\"w\",\"remaningTime\":30}]}}", TransactionListWithHeaderOutput.class));
        assertEquals("com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity",
                shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
