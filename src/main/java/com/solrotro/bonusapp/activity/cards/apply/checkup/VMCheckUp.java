/*
 * Holds the state of the check-up screen as LiveData and runs its two service calls.
 * callCheckUpList fetches the check-up, publishes the risk, date, product and button fields,
 * stores appNum and appSeqNum, and builds checkUpItems from the reject headers. callActionService
 * later sends those stored values, plus an income, back to the server. Each call drives its own
 * "calling" flag, puts failures into errorOutputLive, and sends an analytics event through
 * VisilabsBridge for the current activity. callActionService relies on callCheckUpList having run
 * first; otherwise it sends "" and 0.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import android.app.Activity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupActionInput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupActionWithHeaderInput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupListInput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupListWithHeaderInput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupRejectItem;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupActionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupListOutput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupListWithHeaderOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import core.ServiceClient;
import kotlin.text.StringsKt;
import responses.ResponseSpecRegistry;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * VMCheckUp — Bonus kart başvurusu kontrol ekranı veri merkezi
 */
public final class VMCheckUp extends BaseViewModel {

    /**
     * Filled by the list response, one entry per reject header. callActionService reads it to find
     * an income to send.
     */
    private final List<VMCheckUpItem> checkUpItems;
    /**
     * This is the fallback income that is sent when no item asks for one. Unlike the String
     * setters, its setter does not check for null.
     */
    private BigDecimal monthlyIncome;
    /**
     * Set from the action response header before isActionServiceSuccess turns true.
     */
    private String responseMessage;
    private int appSeqNum;
    private String appNum;
    /**
     * Only used to choose which analytics event name the list response sends.
     */
    private boolean isFromNotification;
    /**
     * Starts at the risk-not-found drawable, and no method here changes it.
     */
    private final MutableLiveData<Integer> riskScoreImageId;
    private final MutableLiveData<ErrorOutput> errorOutputLive;
    private final MutableLiveData<String> productExp;
    private final MutableLiveData<String> requestDate;
    private final MutableLiveData<String> lastUpdateDate;
    private final MutableLiveData<String> riskScoreText;
    private final MutableLiveData<String> riskScoreNumber;
    private final MutableLiveData<Boolean> isActionServiceSuccess;
    private final MutableLiveData<Boolean> isActionServiceCalling;
    private final MutableLiveData<Boolean> isProcessButtonShown;
    /**
     * Has no initial value, so observers see null until a list response arrives.
     */
    private final MutableLiveData<Boolean> isCheckupActive;
    /**
     * Set to true on every way the list call can end (received, error or cancel), so the screen
     * can stop waiting whatever the outcome.
     */
    private final MutableLiveData<Boolean> isVmReady;
    private final MutableLiveData<Boolean> isListServiceCalled;
    private final MutableLiveData<Boolean> isListServiceCalling;
    private final MutableLiveData<Boolean> isRiskShown;

    public VMCheckUp() {
        riskScoreNumber = new MutableLiveData<>("");
        riskScoreText = new MutableLiveData<>("");
        lastUpdateDate = new MutableLiveData<>("");
        requestDate = new MutableLiveData<>("");
        productExp = new MutableLiveData<>("");
        errorOutputLive = new MutableLiveData<>();
        riskScoreImageId = new MutableLiveData<>(R.drawable.checkup_risk_not_found);
        isRiskShown = new MutableLiveData<>(Boolean.FALSE);
        isListServiceCalling = new MutableLiveData<>(Boolean.FALSE);
        isListServiceCalled = new MutableLiveData<>(Boolean.FALSE);
        isVmReady = new MutableLiveData<>(Boolean.FALSE);
        isCheckupActive = new MutableLiveData<>();
        isProcessButtonShown = new MutableLiveData<>(Boolean.FALSE);
        isActionServiceCalling = new MutableLiveData<>(Boolean.FALSE);
        isActionServiceSuccess = new MutableLiveData<>(Boolean.FALSE);
        checkUpItems = new ArrayList<>();
        appNum = "";
        responseMessage = "";
        monthlyIncome = BigDecimal.ZERO;
    }

    public final MutableLiveData<String> getRiskScoreNumber() {
        return riskScoreNumber;
    }

    public final MutableLiveData<String> getRiskScoreText() {
        return riskScoreText;
    }

    public final MutableLiveData<String> getLastUpdateDate() {
        return lastUpdateDate;
    }

    public final MutableLiveData<String> getRequestDate() {
        return requestDate;
    }

    public final MutableLiveData<String> getProductExp() {
        return productExp;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return errorOutputLive;
    }

    public final MutableLiveData<Integer> getRiskScoreImageId() {
        return riskScoreImageId;
    }

    public final MutableLiveData<Boolean> isRiskShown() {
        return isRiskShown;
    }

    public final MutableLiveData<Boolean> isListServiceCalling() {
        return isListServiceCalling;
    }

    public final MutableLiveData<Boolean> isListServiceCalled() {
        return isListServiceCalled;
    }

    public final MutableLiveData<Boolean> isVmReady() {
        return isVmReady;
    }

    public final MutableLiveData<Boolean> isCheckupActive() {
        return isCheckupActive;
    }

    public final MutableLiveData<Boolean> isProcessButtonShown() {
        return isProcessButtonShown;
    }

    public final MutableLiveData<Boolean> isActionServiceCalling() {
        return isActionServiceCalling;
    }

    public final MutableLiveData<Boolean> isActionServiceSuccess() {
        return isActionServiceSuccess;
    }

    public final List<VMCheckUpItem> getCheckUpItems() {
        return checkUpItems;
    }

    public final String getAppNum() {
        return appNum;
    }

    public final void setAppNum(String appNum) {
        Intrinsics.checkNotNullParameter(appNum, "");
        this.appNum = appNum;
    }

    public final int getAppSeqNum() {
        return appSeqNum;
    }

    public final void setAppSeqNum(int appSeqNum) {
        this.appSeqNum = appSeqNum;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }

    public final void setResponseMessage(String responseMessage) {
        Intrinsics.checkNotNullParameter(responseMessage, "");
        this.responseMessage = responseMessage;
    }

    public final BigDecimal getMonthlyIncome() {
        return monthlyIncome;
    }

    public final void setMonthlyIncome(BigDecimal monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public final boolean isFromNotification() {
        return isFromNotification;
    }

    public final void setFromNotification(boolean fromNotification) {
        isFromNotification = fromNotification;
    }

    /**
     * Builds a list request with an empty CheckupListInput. It sets a listener whose onReceived
     * maps the response into the LiveData fields and the item list, then executes the request.
     */
    public final void callCheckUpList() {
        ServiceClient call = new ServiceClient(ResponseSpecRegistry.getSpec(301), "CHK1");
        CheckupListWithHeaderInput input = new CheckupListWithHeaderInput();
        input.setRequestData(new CheckupListInput());
        call.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                isListServiceCalling.setValue(Boolean.TRUE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // A response of any other type skips all field updates, but the flags at the end
                // of the method are still set.
                if (baseOutputBean instanceof CheckupListWithHeaderOutput) {
                    CheckupListWithHeaderOutput output = (CheckupListWithHeaderOutput) baseOutputBean;
                    CheckupListOutput data = output.getResponseData();

                    // The indicator is trimmed and compared with "Y" ignoring case, and null
                    // counts as "". For example " y " keeps the score, while "N" or null replaces
                    // it with "0". Because this happens before publishing, both riskScoreNumber
                    // and the analytics map get "0".
                    String riskShowIndNonNull = output.getResponseData().getRiskShowInd();
                    if (!"Y".equalsIgnoreCase(riskShowIndNonNull == null ? "" : riskShowIndNonNull.trim())) {
                        data.setCurrentRiskScoreNum("0");
                    }

                    // The check-up is active only when appNum is non-null and not blank. For
                    // example "  " gives false.
                    isCheckupActive.setValue(!(output.getResponseData().getAppNum() == null || StringsKt.isBlank((CharSequence) output.getResponseData().getAppNum())));
                    riskScoreNumber.setValue(data.getCurrentRiskScoreNum());

                    String riskShowIndNonNull2 = data.getRiskShowInd();
                    isRiskShown.setValue("Y".equalsIgnoreCase(riskShowIndNonNull2 == null ? "" : riskShowIndNonNull2.trim()));

                    productExp.setValue(output.getResponseData().getProductExp());
                    lastUpdateDate.setValue(output.getResponseData().getCheckupDate());
                    requestDate.setValue(output.getResponseData().getRequestDate());

                    String actionButtonIndNonNull = data.getActionButtonInd();
                    // The action button uses the same trimmed, case-insensitive "Y" rule as the
                    // risk indicator.
                    isProcessButtonShown.setValue("Y".equalsIgnoreCase(actionButtonIndNonNull == null ? "" : actionButtonIndNonNull.trim()));

                    VMCheckUp vmCheckUp = VMCheckUp.this;
                    // A null appNum is stored as "", which keeps setAppNum's non-null rule.
                    String appNum = output.getResponseData().getAppNum() == null ? "" : output.getResponseData().getAppNum();
                    Intrinsics.checkNotNullExpressionValue(appNum, "");
                    vmCheckUp.setAppNum(appNum);

                    VMCheckUp.this.setAppSeqNum(output.getResponseData().getAppSeqNum());

                    // The list must be non-null; otherwise the expression check throws.
                    List<CheckupRejectItem> rejectHeaderList = output.getResponseData().getRejectHeaderList();
                    Intrinsics.checkNotNullExpressionValue(rejectHeaderList, "");
                    Iterable items = (Iterable) rejectHeaderList;

                    VMCheckUp vmCheckUp2 = VMCheckUp.this;
                    // Each item gets the header name, the response's appNum and appSeqNum as text
                    // (7 becomes "7"), and the reject code as its action type. The appNum here is
                    // read raw, so a null appNum with a non-empty list throws, even though the
                    // field above fell back to "".
                    for (Object obj : items) {
                        CheckupRejectItem item = (CheckupRejectItem) obj;
                        VMCheckUpItem vmItem = new VMCheckUpItem();
                        vmItem.getItemName().setValue(item.getRejectHeaderName());
                        String appNum2 = output.getResponseData().getAppNum();
                        Intrinsics.checkNotNullExpressionValue(appNum2, "");
                        vmItem.setAppNum(appNum2);
                        vmItem.setAppSeqNum(String.valueOf(output.getResponseData().getAppSeqNum()));
                        String rejectCode = item.getRejectCode();
                        Intrinsics.checkNotNullExpressionValue(rejectCode, "");
                        vmItem.setActionType(rejectCode);
                        vmCheckUp2.getCheckUpItems().add(vmItem);
                    }

                    // The analytics map carries the product text, the risk score after the zeroing
                    // above, and the action button indicator. Each must be non-null.
                    HashMap map = new HashMap();
                    String productExpStr = data.getProductExp();
                    Intrinsics.checkNotNullExpressionValue(productExpStr, "");
                    map.put("OM.urun", productExpStr);

                    String currentRiskScoreNum = data.getCurrentRiskScoreNum();
                    Intrinsics.checkNotNullExpressionValue(currentRiskScoreNum, "");
                    map.put("OM.urun_riskSkoru", currentRiskScoreNum);

                    String actionButtonIndStr = data.getActionButtonInd();
                    Intrinsics.checkNotNullExpressionValue(actionButtonIndStr, "");
                    map.put("OM.urun_aksiyonButonu", actionButtonIndStr);

                    // The current activity must be non-null and a BaseBonusActivity, or the check
                    // or the cast throws before the flags below are set.
                    if (VMCheckUp.this.isFromNotification()) {
                        Activity currentActivity = BonusApplication.getCurrentActivity();
                        Intrinsics.checkNotNull(currentActivity);
                        VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendOnLoad("mobile_BonusCheckupNotiftenAcma", map);
                    } else {
                        Activity currentActivity2 = BonusApplication.getCurrentActivity();
                        Intrinsics.checkNotNull(currentActivity2);
                        VisilabsBridge.getInstance((BaseBonusActivity) currentActivity2).sendOnLoad("mobile_BonusCheckup", map);
                    }
                }

                // Clearing the calling flag before turning on ready and called means no observer
                // sees "called" while "calling" is still true.
                isListServiceCalling.setValue(Boolean.FALSE);
                isVmReady.setValue(Boolean.TRUE);
                isListServiceCalled.setValue(Boolean.TRUE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                isListServiceCalling.setValue(Boolean.FALSE);
                isVmReady.setValue(Boolean.TRUE);
                isListServiceCalled.setValue(Boolean.TRUE);
                // The error is published after the flags, so the screen is already out of its
                // loading state when it reacts to the error.
                errorOutputLive.setValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
                // A cancel ends the wait like the other paths but publishes no error and sends no
                // event.
                isListServiceCalling.setValue(Boolean.FALSE);
                isVmReady.setValue(Boolean.TRUE);
                isListServiceCalled.setValue(Boolean.TRUE);
            }
        };
        // The listener is assigned before execute, so onStarted is not missed.
        call.execute((BaseInputBean) input);
    }

    /**
     * Sends the stored appNum, appSeqNum and monthlyIncome. Any item whose isIncomeRequired is
     * true replaces the income with its own value, and the last such item wins. For example, items
     * asking for 5000 and then 7000 send 7000, and no asking item sends monthlyIncome.
     */
    public final void callActionService() {
        ServiceClient call = new ServiceClient(ResponseSpecRegistry.getSpec(303), "CHK1");
        CheckupActionWithHeaderInput input = new CheckupActionWithHeaderInput();
        CheckupActionInput actionInput = new CheckupActionInput();
        actionInput.setAppNum(appNum);
        actionInput.setAppSeqNum(appSeqNum);
        actionInput.setReqType("2");
        actionInput.setMonthlyIncome(monthlyIncome);

        for (VMCheckUpItem item : checkUpItems) {
            // Every item's isIncomeRequired must already hold a value, or checkNotNull throws.
            Object isRequired = item.isIncomeRequired().getValue();
            Intrinsics.checkNotNull(isRequired);
            if (((Boolean) isRequired)) {
                actionInput.setMonthlyIncome(item.getIncomeValue());
            }
        }

        input.setRequestData(actionInput);

        call.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                isActionServiceCalling.setValue(Boolean.TRUE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // On the expected response type, a success event carries the header's return code,
                // message and reason code, each of which must be non-null. The message is then
                // kept in responseMessage.
                if (baseOutputBean instanceof CheckupActionWithHeaderOutput) {
                    HashMap map = new HashMap();
                    map.put("OM.urun_action", "BonusCheckupBasariliSonuc");

                    CheckupActionWithHeaderOutput output = (CheckupActionWithHeaderOutput) baseOutputBean;
                    String returnCode = output.getResponseHeader().getReturnCode();
                    Intrinsics.checkNotNullExpressionValue(returnCode, "");
                    map.put("OM.urun_bonuscheckupsonuc_returncode", returnCode);

                    String responseMsg = output.getResponseHeader().getResponseMsg();
                    Intrinsics.checkNotNullExpressionValue(responseMsg, "");
                    map.put("OM.urun_bonuscheckupsonuc_responsemsg", responseMsg);

                    String reasonCode = output.getResponseHeader().getReasonCode();
                    Intrinsics.checkNotNullExpressionValue(reasonCode, "");
                    map.put("OM.urun_bonuscheckupsonuc_reasoncode", reasonCode);

                    Activity currentActivity = BonusApplication.getCurrentActivity();
                    Intrinsics.checkNotNull(currentActivity);
                    VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendOnLoad("mobile_BonusCheckupSonuc", map);

                    // responseMessage is set before isActionServiceSuccess turns true, so an
                    // observer of the success flag reads the new text.
                    VMCheckUp vmCheckUp = VMCheckUp.this;
                    String responseMsg2 = output.getResponseHeader().getResponseMsg();
                    Intrinsics.checkNotNullExpressionValue(responseMsg2, "");
                    vmCheckUp.setResponseMessage(responseMsg2);
                }

                isActionServiceCalling.setValue(Boolean.FALSE);
                // This is set to true for any received response, whatever its type.
                isActionServiceSuccess.setValue(Boolean.TRUE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The failure event uses the error's codes, and errorOutput and each code must be
                // non-null. isActionServiceSuccess is left as it was.
                HashMap map = new HashMap();
                map.put("OM.urun_action", "BonusCheckupHataSonuc");
                Intrinsics.checkNotNull(errorOutput);
                String returnCode = errorOutput.getReturnCode();
                Intrinsics.checkNotNullExpressionValue(returnCode, "");
                map.put("OM.urun_bonuscheckupsonuc_returncode", returnCode);

                String responseMsg = errorOutput.getResponseMsg();
                Intrinsics.checkNotNullExpressionValue(responseMsg, "");
                map.put("OM.urun_bonuscheckupsonuc_responsemsg", responseMsg);

                String reasonCode = errorOutput.getReasonCode();
                Intrinsics.checkNotNullExpressionValue(reasonCode, "");
                map.put("OM.urun_bonuscheckupsonuc_reasoncode", reasonCode);

                Activity currentActivity = BonusApplication.getCurrentActivity();
                Intrinsics.checkNotNull(currentActivity);
                VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendOnLoad("mobile_BonusCheckupHata", map);

                // The calling flag is cleared before the error is published, the same order as in
                // the list call.
                isActionServiceCalling.setValue(Boolean.FALSE);
                errorOutputLive.setValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
                // A cancel only clears the calling flag; it sends no event and publishes no error.
                isActionServiceCalling.setValue(Boolean.FALSE);
            }
        };
        call.execute((BaseInputBean) input);
    }
}
