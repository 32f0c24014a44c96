/*
 * Tests the path from the Istanbulkart list answer into the card detail screen.
 * IstanbulCardListCallback picks the next screen from how many cards the answer holds. An empty
 * list opens the add form; a non-empty one opens the detail. On setup the detail selects the first
 * card and builds that card's detail request, which the test catches through ScreenStop. The
 * delete result screen's button asks for the card list again.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.istanbulcard.add.AddIstanbulCardActivity;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.IstanbulCardOperationsInputWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list.IstanbulCardListInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;
import java.util.ArrayList;
import java.util.List;
import o.IstanbulCardListCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I2: the card list's answer opens the card detail (or the add form when no card is left); the
 * detail selects the first card and asks for its detail; a delete's result asks for the list again.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class IstanbulCardDetailActivityTest {
    /**
     * Builds a list answer holding one card per number, each named "Kart " plus its number. Load
     * info is always present, even when there are no cards.
     */
    private static IstanbulCardListOutputWithHeaderOutput answer(String... cardNumbers) {
        List<IstanbulCardItem> cards = new ArrayList<>();
        for (String number : cardNumbers) {
            IstanbulCardItem card = new IstanbulCardItem();
            card.setIstCardNum(number);
            card.setIstCardName("Kart " + number);
            cards.add(card);
        }
        IstanbulCardListOutput data = new IstanbulCardListOutput();
        data.setIstCards(cards);
        data.setIstCardLoadInfo(new IstanbulCardLoadInfo());
        IstanbulCardListOutputWithHeaderOutput output = new IstanbulCardListOutputWithHeaderOutput();
        output.setResponseData(data);
        return output;
    }

    private static Intent opened(IstanbulCardListOutputWithHeaderOutput answer) {
        // The caller activity is only built, not set up. The callback needs an activity instance,
        // and the started Intent is read from the application's shadow.
        BaseBonusActivity caller = Robolectric.buildActivity(AddIstanbulCardActivity.class).get();
        new IstanbulCardListCallback(caller).onReceived(answer);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theCardListOpensTheDetailWhichAsksForTheFirstCardsDetail() {
        // No card numbers gives an empty list, so the callback opens the add form instead of the
        // detail.
        assertEquals(AddIstanbulCardActivity.class.getName(), opened(answer()).getComponent().getClassName());

        Intent detail = opened(answer("04A1B2C3D4E580", "04F1F2F3F4F580"));
        assertEquals(IstanbulCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The controller is built without setup so that ScreenStop.setUp can run setup itself and
        // catch the detail request's stop.
        ActivityController<IstanbulCardDetailActivity> controller = Robolectric.buildActivity(IstanbulCardDetailActivity.class, detail);
        // The carousel selects the first card; its detail request stops at its bean's hidden header.
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), IstanbulCardOperationsInputWithHeaderInput.class);
        // The current card is already the first of the two, even though setup stopped while
        // building its detail request.
        assertEquals("04A1B2C3D4E580", IstanbulCardDetailActivity.getViewModel(controller.get()).getCurrentCard().getValue().getIstCardNum());
    }

    @Test
    public void aDeletesResultAsksForTheCardListAgain() {
        // setup() succeeds here because the delete result screen makes no request on create. It
        // sets RESULT_OK straight away.
        ActivityController<DeleteIstanbulCardResultActivity> controller = Robolectric.buildActivity(DeleteIstanbulCardResultActivity.class).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // The button click builds the card list request. Its stop is caught here so the assertion
        // below can check the request bean type.
        Throwable stop = null;
        try {
            controller.get().findViewById(com.solrotro.bonusapp.R.id.buttonWithRightArrowWrapper).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, IstanbulCardListInputWithHeaderInput.class);
    }
}
