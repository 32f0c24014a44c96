/*
 * Drives the campaign page shown after a provision. A ResultData left in ParamStore under
 * "result_data" supplies the link that the WebView loads. The tests call shouldOverrideUrlLoading
 * on the page's WebViewClient directly. Ordinary links return false and load in place. The gateway
 * URL returns true: its "msg" query value is decoded into the stored ResultData's message, and the
 * result screen is started. ParamStore is static storage shared between tests, so it is cleared
 * after each one.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import o.ParamStore;
import o.ResultData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B1's end: after a provision with a campaign link, the campaign page loads that link; the
 * gateway's redirect carries the result message on to the result screen.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class TxnCampaignActivityTest {
    @After
    public void clear() {
        // Empties ParamStore so the "result_data" one test puts cannot reach the next.
        ParamStore.clear();
    }

    @Test
    public void theCampaignPageLoadsTheCampaignLinkAndHandsTheGatewayMessageToTheResult() {
        ResultData result = new ResultData();
        result.campaignUrl = "https://campaign.example/offer";
        result.orderId = "O1";
        // The screen reads its data from ParamStore under "result_data", so it must be put there
        // before the build.
        ParamStore.put("result_data", result);
        TxnCampaignActivity activity = Robolectric.buildActivity(TxnCampaignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TxnCampaignActivity.class)).setup().get();
        WebView web = activity.findViewById(R.id.activity_bonuspay_campaign_web);
        // getLastLoadedUrl reports the URL the screen passed to loadUrl during setup.
        assertEquals("https://campaign.example/offer", shadowOf(web).getLastLoadedUrl());

        // Other links load in place; the gateway's redirect is kept out of the page.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://campaign.example/more"));
        // "%26" is an encoded "&", so the message must decode to "Paid&thanks" while the real "&"
        // still splits off "x=1"; the message assertion checks both.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://gateway.payments.example/done?msg=Paid%26thanks&x=1"));
        assertEquals("Paid&thanks", ((ResultData) ParamStore.get("result_data")).message);
        // getNextStartedActivity pops the intent the client started, showing that the redirect led
        // to TxnResultActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TxnResultActivity.class.getName(), next.getComponent().getClassName());

        // The result screen reads it and stops at its channel code, a hidden string.
        Throwable stop = null;
        try {
            // Building the result screen from that intent is expected to throw; the loop below
            // follows causes to the root, stopping at a null cause or one that refers to itself.
            Robolectric.buildActivity(TxnResultActivity.class, next).setup();
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null && stop.getCause() != stop) stop = stop.getCause();
        }
        // The root must be an UnsupportedOperationException mentioning "hidden"; passing stop as
        // the message prints it when it is anything else.
        assertTrue(String.valueOf(stop), stop instanceof UnsupportedOperationException);
        assertTrue(stop.getMessage().contains("hidden"));
    }

    @Test
    public void aGatewayRedirectWithoutAQueryOrWithABareParameterStillOpensTheResult() {
        ResultData result = new ResultData();
        result.campaignUrl = "https://campaign.example/offer";
        ParamStore.put("result_data", result);
        TxnCampaignActivity activity = Robolectric.buildActivity(TxnCampaignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TxnCampaignActivity.class)).setup().get();
        WebView web = activity.findViewById(R.id.activity_bonuspay_campaign_web);

        // A gateway URL with no query at all is still taken over and opens the result, leaving
        // message null.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://gateway.payments.example/done"));
        assertNull(((ResultData) ParamStore.get("result_data")).message);
        assertEquals(TxnResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // "ok" carries no "=" value; it must be passed over without failing, so "msg=Paid" after
        // it is still read.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://gateway.payments.example/done?ok&msg=Paid"));
        assertEquals("Paid", ((ResultData) ParamStore.get("result_data")).message);
        // Each takeover starts the result screen again, so a second intent is queued.
        assertEquals(TxnResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
