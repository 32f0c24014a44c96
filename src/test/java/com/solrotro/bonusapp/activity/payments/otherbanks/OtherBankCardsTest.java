package com.solrotro.bonusapp.activity.payments.otherbanks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddOperationInitializationParameters;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.otherbankcards.OtherBankCardsListWithHeaderInput;
import internal.CellsWebController;
import o.OtherBankCardUpdateFragment;
import o.OtherBankCardsMainFragment;
import o.OtherBankCardsMainLauncher;
import o.ParamStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Y7, other-bank cards: the messenger push's launcher opens the card form (request type "G"); the
 * card list stops at its request bean (otherbankcards/listOtherBankCards); the Masterpass add-card
 * page, opened with the parameters the current-info tab leaves, loads its page in the Cells web view.
 * The card tab's update button ("U" and the card's token) opens the update form, which asks for the
 * card list (otherbankcards/listOtherBankCards) and stops at that request bean.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class OtherBankCardsTest {
    @Test
    public void thePushOpensTheFormTheListAsksForTheCardsAndMasterpassLoadsItsPage() {
        new OtherBankCardsMainLauncher(null).handle(null);
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherBankCardsMainActivity main = Robolectric.buildActivity(OtherBankCardsMainActivity.class, form).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OtherBankCardsMainFragment);
        assertEquals("G", new ViewModelProvider(main).get(VMOtherBankCardsMain.class).getRequestType());

        ActivityController<OtherBankCardsListActivity> list = Robolectric.buildActivity(OtherBankCardsListActivity.class);
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(list), OtherBankCardsListWithHeaderInput.class);

        MasterpassAddOperationInitializationParameters parameters = new MasterpassAddOperationInitializationParameters();
        parameters.setPageUrl(RuntimeEnvironment.getApplication().getString(R.string.masterpass_ark_card_add_url));
        ParamStore.put("CELLS_BASE_ACTIVITY", parameters);
        Robolectric.buildActivity(MasterpassAddCardWebViewActivity.class).setup();
        CellsWebController page = ReflectionHelpers.getField(BonusApplication.getInstance().getCellsHandler(), "webPackage");
        assertEquals(parameters.getPageUrl(), shadowOf((WebView) page.webView).getLastLoadedUrl());
    }

    @Test
    public void theUpdateButtonOpensTheUpdateFormWhichAsksForTheCards() {
        Intent update = new Intent(RuntimeEnvironment.getApplication(), OtherBankCardsMainActivity.class);
        update.putExtra("requestType", "U");
        update.putExtra("tokenId", "T1");
        ActivityController<OtherBankCardsMainActivity> main = Robolectric.buildActivity(OtherBankCardsMainActivity.class, update);
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(main), OtherBankCardsListWithHeaderInput.class);
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OtherBankCardUpdateFragment);
        assertEquals("T1", new ViewModelProvider(main.get()).get(VMOtherBankCardsMain.class).getTokenId().getValue());
    }
}
