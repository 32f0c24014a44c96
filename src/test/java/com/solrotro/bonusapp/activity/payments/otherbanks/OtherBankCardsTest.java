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
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import o.ConfirmOtherBankCardFragment;
import internal.CellsWebController;
import o.OtherBankCard3DSecureFragment;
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
 * Y7, other-bank cards: the messenger push's launcher opens the card form (request type "G"), whose
 * confirmation's hash answer opens the 3-D Secure page; the card list stops at its request bean (otherbankcards/listOtherBankCards); the Masterpass add-card
 * page, opened with the parameters the current-info tab leaves, loads its page in the Cells web view.
 * The card tab's update button ("U" and the card's token) opens the update form, which asks for the
 * card list (otherbankcards/listOtherBankCards) and stops at that request bean. A wallet payment's
 * 3-D Secure step opens the 3-D Secure page with the page it got; cancel clears the payment flag and
 * the page's answer opens the result screen.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class OtherBankCardsTest {
    @Test
    public void thePushOpensTheFormTheListAsksForTheCardsAndMasterpassLoadsItsPage() {
        new OtherBankCardsMainLauncher(null).handle(null);
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherBankCardsMainActivity main = Robolectric.buildActivity(OtherBankCardsMainActivity.class, form).setup().get();
        assertTrue(shown(main) instanceof OtherBankCardsMainFragment);
        assertEquals("G", new ViewModelProvider(main).get(VMOtherBankCardsMain.class).getRequestType());
        // The form's continue moves to the confirmation; its hash answer opens the 3-D Secure page.
        NavHostFragment.findNavController(shown(main)).navigate(R.id.action_addOtherBankCardFragment_to_confirmOtherBankCardFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((VMConfirmOtherBankCard) ((ConfirmOtherBankCardFragment) shown(main)).confirmViewModel$delegate.getValue()).isHashServiceSuccess().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof OtherBankCard3DSecureFragment);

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
        assertTrue(shown(main.get()) instanceof OtherBankCardUpdateFragment);
        assertEquals("T1", new ViewModelProvider(main.get()).get(VMOtherBankCardsMain.class).getTokenId().getValue());
    }

    @Test
    public void aWalletPaymentOpensThe3DSecurePageWhichCancelsAndAnswers() {
        // As TxnConfirmActivity hands on a 3-D Secure provision's page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherBankCardsMainActivity.class);
        intent.putExtra("requestType", "gpay3d");
        intent.putExtra("content", "<html><body>3-D Secure</body></html>");
        intent.putExtra("orderId", "O1");
        intent.putExtra("actionType", "A");
        intent.putExtra("merchantUrl", "https://merchant.example/");
        OtherBankCardsMainActivity main = Robolectric.buildActivity(OtherBankCardsMainActivity.class, intent).setup().get();
        OtherBankCard3DSecureFragment page = (OtherBankCard3DSecureFragment) shown(main);
        WebView webView = main.findViewById(R.id.web_view);
        assertEquals("<html><body>3-D Secure</body></html>", shadowOf(webView).getLastLoadData().data);

        VMOtherBankCardsMain viewModel = new ViewModelProvider(main).get(VMOtherBankCardsMain.class);
        main.getBaseBinding().toolbar.backButton.performClick();
        assertEquals(Boolean.FALSE, viewModel.is3DPaymentOK().getValue());
        assertTrue(viewModel.getCancel3DSecureClickedTime() > 0);

        ((OtherBankCard3DSecureFragment.JavascriptAccessor) shadowOf(webView).getJavascriptInterface("javascriptAccessor")).getResponse("1-0");
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherBankCardResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("gpay3d", result.getStringExtra("requestType.extra"));
        assertEquals("https://merchant.example/", result.getStringExtra("merchantUrl"));
    }

    private static Fragment shown(OtherBankCardsMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
