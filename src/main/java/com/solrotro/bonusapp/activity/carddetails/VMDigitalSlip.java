/*
 * Loads the digital slip for a card transaction that was opened from a notification, and publishes
 * the result to observers through LiveData. fromNotif builds the service client and reads the
 * notification bundle from ParamStore. It then waits for the cached card list, after which
 * callDigitalSlipTask finds the matching card and sends the request with this view model as
 * listener. The client's callbacks set isServiceCalling around the call; on success a result
 * bundle is built from the selected card and the slip format, and on failure the error is
 * published instead. selectedCardItem is shared between the lookup and onReceived, so a card must
 * have been matched before a response arrives.
 */
package com.solrotro.bonusapp.activity.carddetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailWithHeaderOutput;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import o.ParamStore;
import o.DeviceInfoUtils;
import core.ServiceClient;
import o.CardRewardChecks;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public final class VMDigitalSlip extends BaseViewModel implements ServiceClient.Listener {

    /**
     * Assigned by setTasks; getDigitalSlipTask throws an uninitialized-property exception if it is
     * read before setTasks or setDigitalSlipTask has run.
     */
    public ServiceClient digitalSlipTask;

    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();

    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();

    /**
     * One request envelope is kept for the life of the view model; each callDigitalSlipTask call
     * replaces its request data.
     */
    private DigitalSlipDetailWithHeaderInput withHeaderInput = new DigitalSlipDetailWithHeaderInput();

    /**
     * Set by callDigitalSlipTask to the card whose id matched, or to null when none did;
     * onReceived requires it to be non-null.
     */
    private CardItem selectedCardItem;

    private final MutableLiveData<Bundle> dataBundle = new MutableLiveData<>();
    /**
     * Filled by fromNotif from the bundle stored in ParamStore under
     * "DIGITAL_SLIP_FROM_NOTIF_DATA".
     */
    private Bundle notifDataBundle;

    public final MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return errorOutput;
    }

    public final ServiceClient getDigitalSlipTask() {
        ServiceClient digitalSlipTask = this.digitalSlipTask;
        if (digitalSlipTask != null) {
            return digitalSlipTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setDigitalSlipTask(ServiceClient digitalSlipTask) {
        Intrinsics.checkNotNullParameter(digitalSlipTask, "");
        this.digitalSlipTask = digitalSlipTask;
    }

    public final DigitalSlipDetailWithHeaderInput getWithHeaderInput() {
        return this.withHeaderInput;
    }

    public final void setWithHeaderInput(DigitalSlipDetailWithHeaderInput withHeaderInput) {
        Intrinsics.checkNotNullParameter(withHeaderInput, "");
        this.withHeaderInput = withHeaderInput;
    }

    public final CardItem getSelectedCardItem() {
        return this.selectedCardItem;
    }

    public final void setSelectedCardItem(CardItem cardItem) {
        this.selectedCardItem = cardItem;
    }

    public final MutableLiveData<Bundle> getDataBundle() {
        return this.dataBundle;
    }

    public final Bundle getNotifDataBundle() {
        return this.notifDataBundle;
    }

    public final void setNotifDataBundle(Bundle bundle) {
        this.notifDataBundle = bundle;
    }

    /**
     * Entry point: creates the client, then reads the stored bundle, and checkNotNull throws if
     * nothing is stored under the key. A key missing from the bundle reads as "", so a bundle
     * without "authDate" sends an empty auth date. No request is made until ParameterCache
     * delivers "cardList".
     */
    public final void fromNotif() {
            setTasks();

            Object obtainStored = ParamStore.get("DIGITAL_SLIP_FROM_NOTIF_DATA");
            Intrinsics.checkNotNull(obtainStored);
            this.notifDataBundle = (Bundle)obtainStored;

        Intrinsics.checkNotNull(notifDataBundle);
            String string = notifDataBundle.getString("cardId", "");
            Intrinsics.checkNotNull(notifDataBundle);
            String string2 = notifDataBundle.getString("retRefNum", "");
            Intrinsics.checkNotNull(notifDataBundle);
            String string3 = notifDataBundle.getString("authDate", "");
            Intrinsics.checkNotNull(notifDataBundle);
            String string4 = notifDataBundle.getString("merchantNum", "");


            // Effectively final copies so the lambda below can capture the four values.
            final VMDigitalSlip vmDigitalSlip = this;
            final String cardId = string;
            final String retRefNum = string2;
            final String authDate = string3;
            final String merchantNum = string4;

            // Once the card list is available, request the slip for the card named in the notification
            ParameterCache.load("cardList", "DSDS", obj -> {
                    Intrinsics.checkNotNull(obj);
                    CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput)obj;
                    Intrinsics.checkNotNullExpressionValue(cardId, "");
                    Intrinsics.checkNotNullExpressionValue(retRefNum, "");
                    Intrinsics.checkNotNullExpressionValue(authDate, "");
                    Intrinsics.checkNotNullExpressionValue(merchantNum, "");
                    vmDigitalSlip.callDigitalSlipTask(cardListOutput, cardId, retRefNum, authDate, merchantNum);
            });

    }

    /**
     * Each call replaces the client with a new one built from response spec 351 and tagged "DSDS",
     * the same tag fromNotif passes to ParameterCache.
     */
    private final void setTasks() {
        ResponseSpec createTask = ResponseSpecRegistry.getSpec(351);
        setDigitalSlipTask(new ServiceClient(createTask, "DSDS"));
    }

    /**
     * Performs a linear search that stops at the first card whose id equals cardId. If no card
     * matches, no request is sent, no callback fires and isServiceCalling is left as it was. For
     * example, with card ids "A" and "B" and cardId "C", the loop runs out and obj ends up null.
     */
    public final void callDigitalSlipTask(CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput,
                                          String cardId,
                                          String retRefNum,
                                          String authDate,
                                          String merchantId) {
        Intrinsics.checkNotNullParameter(customerCardListWithHeaderOutput, "");
        Intrinsics.checkNotNullParameter(cardId, "");
        Intrinsics.checkNotNullParameter(retRefNum, "");
        Intrinsics.checkNotNullParameter(authDate, "");
        Intrinsics.checkNotNullParameter(merchantId, "");

        Iterable<CardItem> iterable = customerCardListWithHeaderOutput.getResponseData().getCardList();

        Intrinsics.checkNotNullExpressionValue(iterable, "");
        Iterator<CardItem> iterator = iterable.iterator();

        Object obj;
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
            CardItem cardItem = (CardItem) obj;
            if (Intrinsics.areEqual(cardItem.getCardId(), cardId)) {
                break;
            }
        }

        // The match, or null, is written to the field before the check, so a failed lookup also
        // clears any earlier selection.
        CardItem selectedCardItem = this.selectedCardItem = (CardItem) obj;
        if (selectedCardItem != null) {
            DigitalSlipDetailInput params = new DigitalSlipDetailInput();
            params.setCardID(cardId);
            params.setRetRefNum(retRefNum);
            params.setAuthDate(authDate);
            params.setMerchantId(merchantId);

            CardItem selectedCardItem2 = this.selectedCardItem;
            Intrinsics.checkNotNull(selectedCardItem2);
            params.setCardHolderName(selectedCardItem2.getCardHolderName());

            Activity activity = BonusApplication.getCurrentActivity();
            // The density field is filled with whatever DeviceInfoUtils.getDeviceIdReflective
            // returns for the current activity.
            params.setDensity(DeviceInfoUtils.getDeviceIdReflective((Context) activity));

            this.withHeaderInput.setRequestData(params);

            // The listener is set before execute so that the started, received, error and cancel
            // callbacks reach this view model.
            this.getDigitalSlipTask().listener = this;
            this.getDigitalSlipTask().execute((BaseInputBean) withHeaderInput);
        }
    }

    @Override
    public final void onStarted() {
        this.isServiceCalling.setValue(true);
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Assumes the current activity is a BaseBonusActivity; any other activity makes the cast
        // throw.
        Activity activity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(activity);
        ((BaseBonusActivity) activity).hideProgress();

        // The result bundle is filled locally and published to observers once every key is in it.
        Bundle result = new Bundle();
        CardItem selectedCardItem = this.selectedCardItem;
        Intrinsics.checkNotNull(selectedCardItem);
        // SF is checked first and MS only when the card is not SF; a card that is neither gets no
        // FAMILY_PARAMETER_CODE key at all.
        if (CardRewardChecks.isTypeSf(selectedCardItem.getFamilyParameterCode())) {
            Bundle bundle = result;
            Intrinsics.checkNotNull(bundle);
            bundle.putString("FAMILY_PARAMETER_CODE", "SF");

        } else {
            CardItem cardItem = this.selectedCardItem;
            Intrinsics.checkNotNull(cardItem);
            if (CardRewardChecks.isTypeMs(cardItem.getFamilyParameterCode())) {
                Bundle bundle2 = result;
                Intrinsics.checkNotNull(bundle2);
                bundle2.putString("FAMILY_PARAMETER_CODE", "MS");

            }
        }
        Bundle bundle3 = result;
        Intrinsics.checkNotNull(bundle3);
        CardItem cardItem2 = this.selectedCardItem;
        Intrinsics.checkNotNull(cardItem2);
        bundle3.putString("PRODUCT_TYPE", cardItem2.getCardType());
        Intrinsics.checkNotNull(baseOutputBean);

        // The cast assumes the client yields a DigitalSlipDetailWithHeaderOutput, and the response
        // data must be non-null before its slip format is read.
        DigitalSlipDetailWithHeaderOutput digitalSlipDetailWithHeaderOutput = (DigitalSlipDetailWithHeaderOutput) baseOutputBean;

        Bundle bundle4 = result;
        Intrinsics.checkNotNull(bundle4);
        DigitalSlipDetailOutput responseData = digitalSlipDetailWithHeaderOutput.getResponseData();
        Intrinsics.checkNotNull(responseData);
        bundle4.putString("DIGITAL_SLIP_DETAIL", responseData.getSlipFormat());

        Bundle temp = result;
        Intrinsics.checkNotNull(temp);
        // Overwrites the notification data that fromNotif reads under the same key. This result
        // bundle holds none of the cardId, retRefNum, authDate or merchantNum keys.
        ParamStore.put("DIGITAL_SLIP_FROM_NOTIF_DATA", temp);
        // The data is published before the loading flag is cleared, so observers already have the
        // bundle when loading ends.
        this.dataBundle.setValue(temp);

        MutableLiveData<Boolean> mutableLiveData5 = this.isServiceCalling;
        mutableLiveData5.setValue(false);
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        Activity activity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(activity);
        ((BaseBonusActivity) activity).hideProgress();
        // The error is published before the flag is cleared, matching the order used in
        // onReceived.
        this.errorOutput.setValue(errorOutput);
        this.isServiceCalling.setValue(false);
    }

    @Override
    public final void onCanceled() {
        // Cancellation only clears the flag; neither data nor an error is published.
        this.isServiceCalling.setValue(false);
    }
}
