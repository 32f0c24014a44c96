/*
 * Holds the state of one checkup list item. LiveData fields give a view its display state and the
 * progress of two service calls, and plain fields hold the identifiers those calls send.
 * callDetailService sends actionType, appSeqNum and appNum, then fills the income, document,
 * status and detail-text state from the reply and sends a VisilabsBridge event. callBarcodeAction
 * sends appNum, appSeqNum parsed as an int and barcodeNumber, then reports through the action
 * flags and errorOutputLive. The identifier setters must run before either call, since both read
 * these fields when the request is built.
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
import com.solrotro.bonusapp.data.input.application.checkup.CheckupDetailInput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupDetailInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupDetailOutput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupDetailOutputWithHeaderOutput;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class VMCheckUpItem extends BaseViewModel {
    private final MutableLiveData<Boolean> isContentVisible;
    private final MutableLiveData<String> itemName;
    private final MutableLiveData<Boolean> isDocumentRequired;
    private final MutableLiveData<Boolean> isIncomeRequired;
    private final MutableLiveData<String> documentStatus;
    private final MutableLiveData<Boolean> isStatusShown;
    private final MutableLiveData<Boolean> isDocumentShown;
    /**
     * Holds a drawable resource id that starts at the OK QR image; no method in this class changes
     * it, so any other image is set by a caller through the returned holder.
     */
    private final MutableLiveData<Integer> qrStatusImageId;
    private final MutableLiveData<Boolean> isDetailServiceCalling;
    /**
     * Not final, unlike the other holders, because setDetailServiceCalled can replace the whole
     * object.
     */
    private MutableLiveData<Boolean> isDetailServiceCalled;
    private final MutableLiveData<ErrorOutput> errorOutputLive;
    private final MutableLiveData<Boolean> isActionServiceCalling;
    private final MutableLiveData<Boolean> isActionServiceCalled;
    /**
     * Request identifiers, empty until set. appSeqNum is stored as text but callBarcodeAction
     * parses it as an int, so it must hold digits before that call.
     */
    private String appNum;
    private String appSeqNum;
    private String actionType;
    private String detailText;
    private String barcodeNumber;
    /**
     * Starts at -1 and is only stored and returned in this class.
     */
    private int position;
    private BigDecimal incomeValue;
    /**
     * The first key of every event map built below; each callback pairs it with a different value
     * to tell its event apart.
     */
    private final String omProductAction;

    public VMCheckUpItem() {
        Boolean b = Boolean.FALSE;
        this.isContentVisible = new MutableLiveData<>(b);
        this.itemName = new MutableLiveData<>("");
        // Document-required starts true while the other flags start false, so until a detail reply
        // arrives the item reads as needing a document.
        this.isDocumentRequired = new MutableLiveData<>(Boolean.TRUE);
        this.isIncomeRequired = new MutableLiveData<>(b);
        this.documentStatus = new MutableLiveData<>();
        this.isStatusShown = new MutableLiveData<>(b);
        this.isDocumentShown = new MutableLiveData<>(b);
        this.qrStatusImageId = new MutableLiveData<>(R.drawable.checkup_qr_ok);
        this.isDetailServiceCalling = new MutableLiveData<>(b);
        this.isDetailServiceCalled = new MutableLiveData<>(b);
        this.errorOutputLive = new MutableLiveData<>();
        this.isActionServiceCalling = new MutableLiveData<>(b);
        this.isActionServiceCalled = new MutableLiveData<>(b);
        this.appNum = "";
        this.appSeqNum = "";
        this.actionType = "";
        this.detailText = "";
        this.barcodeNumber = "";
        this.position = -1;
        this.incomeValue = BigDecimal.ZERO;
        this.omProductAction = ("OM.urun_action");
    }

    public final MutableLiveData<Boolean> isContentVisible() {
        return this.isContentVisible;
    }

    public final MutableLiveData<String> getItemName() {
        return this.itemName;
    }

    public final MutableLiveData<Boolean> isDocumentRequired() {
        return this.isDocumentRequired;
    }

    public final MutableLiveData<Boolean> isIncomeRequired() {
        return this.isIncomeRequired;
    }

    public final MutableLiveData<String> getDocumentStatus() {
        return this.documentStatus;
    }

    public final MutableLiveData<Boolean> isStatusShown() {
        return this.isStatusShown;
    }

    public final MutableLiveData<Boolean> isDocumentShown() {
        return this.isDocumentShown;
    }

    public final MutableLiveData<Integer> getQrStatusImageId() {
        return this.qrStatusImageId;
    }

    public final MutableLiveData<Boolean> isDetailServiceCalling() {
        return this.isDetailServiceCalling;
    }

    public final MutableLiveData<Boolean> isDetailServiceCalled() {
        return this.isDetailServiceCalled;
    }

    /**
     * Observers registered on the old holder stay attached to it and miss every later update, so
     * callers must observe the holder again after swapping it.
     */
    public final void setDetailServiceCalled(MutableLiveData<Boolean> value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.isDetailServiceCalled = value;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return this.errorOutputLive;
    }

    public final MutableLiveData<Boolean> isActionServiceCalling() {
        return this.isActionServiceCalling;
    }

    public final MutableLiveData<Boolean> isActionServiceCalled() {
        return this.isActionServiceCalled;
    }

    public final String getAppNum() {
        return this.appNum;
    }

    public final void setAppNum(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.appNum = value;
    }

    public final String getAppSeqNum() {
        return this.appSeqNum;
    }

    public final void setAppSeqNum(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.appSeqNum = value;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final void setActionType(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.actionType = value;
    }

    public final String getDetailText() {
        return this.detailText;
    }

    public final void setDetailText(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.detailText = value;
    }

    public final String getBarcodeNumber() {
        return this.barcodeNumber;
    }

    public final void setBarcodeNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.barcodeNumber = value;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int value) {
        this.position = value;
    }

    public final BigDecimal getIncomeValue() {
        return this.incomeValue;
    }

    /**
     * Unlike the String setters, this one has no null check, so a null value is stored as given.
     */
    public final void setIncomeValue(BigDecimal value) {
        this.incomeValue = value;
    }

    public final String getOmProductAction() {
        return this.omProductAction;
    }

    /**
     * Flips the stored flag, for example false to true on the first call after construction.
     * checkNotNull throws if a caller has set the holder's value to null.
     */
    public final void changeContentVisibility() {
        MutableLiveData<Boolean> observableValue = this.isContentVisible;
        // yields null while no value has been set yet
        Object object = observableValue.getValue();
        Intrinsics.checkNotNull(object);
        observableValue.setValue(!((Boolean)object).booleanValue());
    }

    public final void callDetailService() {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(302), "CHK1");
        CheckupDetailInput checkupDetailInput = new CheckupDetailInput();
        CheckupDetailInputWithHeaderInput checkupDetailInputWithHeaderInput = new CheckupDetailInputWithHeaderInput();
        // The inner input is attached before its fields are filled. This works because the wrapper
        // holds the same object, so the fields set after this line are still sent.
        checkupDetailInputWithHeaderInput.setRequestData(checkupDetailInput);
        checkupDetailInput.setActionType(this.actionType);
        checkupDetailInput.setAppSeqNum(this.appSeqNum);
        checkupDetailInput.setAppNum(this.appNum);
        // LiveData.setValue must run on the main thread, so every callback of this listener has to
        // be delivered there.
        serviceRequest.listener = (ServiceClient.Listener)new ServiceClient.Listener(){

            @Override
            public final void onStarted() {
                VMCheckUpItem.this.isDetailServiceCalling().setValue(Boolean.TRUE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Replies of any other type skip all state updates and the event, but still fall
                // through and mark the call as done.
                if (baseOutputBean instanceof CheckupDetailOutputWithHeaderOutput) {
                    CheckupDetailOutputWithHeaderOutput checkupDetailOutputWithHeaderOutput = (CheckupDetailOutputWithHeaderOutput)baseOutputBean;
                    CheckupDetailOutput checkupDetailOutput = checkupDetailOutputWithHeaderOutput.getResponseData();
                    VMCheckUpItem vMCheckUpItem = VMCheckUpItem.this;
                    String string = checkupDetailOutput.getRejectDetailTextVal();
                    Intrinsics.checkNotNullExpressionValue((Object)string, "");
                    vMCheckUpItem.setDetailText(string);
                    MutableLiveData<Boolean> observableValue = VMCheckUpItem.this.isIncomeRequired();
                    String string2 = checkupDetailOutput.getIncomeReqInd();
                    // The indicator is trimmed and compared to Y ignoring case. For example " y "
                    // gives true, while "N", "" or null give false.
                    boolean bl = "Y".equalsIgnoreCase(string2 == null ? "" : string2.trim());
                    observableValue.setValue(bl);
                    observableValue = VMCheckUpItem.this.isDocumentRequired();
                    string2 = checkupDetailOutput.getDocumentReqInd();
                    bl = "Y".equalsIgnoreCase(string2 == null ? "" : string2.trim());
                    observableValue.setValue(bl);
                    // Reads the same response data object as checkupDetailOutput, so this is the
                    // same status that is later put in the event map.
                    VMCheckUpItem.this.getDocumentStatus().setValue(checkupDetailOutputWithHeaderOutput.getResponseData().getDocumentStatus());
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(VMCheckUpItem.this.getOmProductAction(), "BonusCheckupDetay");
                    map.put("OM.urun_retMaddesi", VMCheckUpItem.this.getActionType());
                    // The flags above treat a null indicator as false, but this check throws on
                    // null. A null indicator therefore stops the callback before the event is sent
                    // and before the called and calling flags are updated.
                    String string3 = checkupDetailOutput.getIncomeReqInd();
                    Intrinsics.checkNotNullExpressionValue((Object)string3, "");
                    map.put("OM.urun_gelirInd", string3);
                    string3 = checkupDetailOutput.getDocumentReqInd();
                    Intrinsics.checkNotNullExpressionValue((Object)string3, "");
                    map.put("OM.urun_dokumanInd", string3);
                    string3 = checkupDetailOutput.getDocumentStatus();
                    Intrinsics.checkNotNullExpressionValue((Object)string3, "");
                    map.put("OM.urun_dokumanStatu", string3);
                    // The current activity must be non-null and a BaseBonusActivity, or the check
                    // or the cast throws.
                    Activity activity = BonusApplication.getCurrentActivity();
                    Intrinsics.checkNotNull((Object)activity);
                    VisilabsBridge.getInstance((BaseBonusActivity)activity).sendEvent("mobile_BonusCheckup", map);
                }
                // Called is set before calling is cleared, so for a moment observers can see both
                // flags true.
                VMCheckUpItem.this.isDetailServiceCalled().setValue(Boolean.TRUE);
                VMCheckUpItem.this.isDetailServiceCalling().setValue(Boolean.FALSE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // An error clears the calling flag and publishes the error but leaves
                // isDetailServiceCalled unchanged, so observers can tell a failure from a success.
                VMCheckUpItem.this.isDetailServiceCalling().setValue(Boolean.FALSE);
                VMCheckUpItem.this.getErrorOutputLive().setValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
                // A cancel only clears the calling flag: it publishes no error and does not mark
                // the call as done.
                VMCheckUpItem.this.isDetailServiceCalling().setValue(Boolean.FALSE);
            }
        };
        serviceRequest.execute((BaseInputBean)checkupDetailInputWithHeaderInput);
    }

    public final void callBarcodeAction() {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(303), "CHK1");
        CheckupActionWithHeaderInput checkupActionWithHeaderInput = new CheckupActionWithHeaderInput();
        CheckupActionInput checkupActionInput = new CheckupActionInput();
        checkupActionInput.setAppNum(this.appNum);
        // parseInt turns "12" into 12. The default empty string, or any text that is not a number,
        // throws NumberFormatException here, before any request is made.
        checkupActionInput.setAppSeqNum(Integer.parseInt(this.appSeqNum));
        checkupActionInput.setBarcodeNum(this.barcodeNumber);
        // The request type is always "1" for this call.
        checkupActionInput.setReqType("1");
        checkupActionWithHeaderInput.setRequestData(checkupActionInput);
        serviceRequest.listener = (ServiceClient.Listener)new ServiceClient.Listener(){

            @Override
            public final void onStarted() {
                VMCheckUpItem.this.isActionServiceCalling().setValue(Boolean.TRUE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Unlike the detail callback, this one does not check the reply type. It reads the
                // response header of whatever output arrives.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(VMCheckUpItem.this.getOmProductAction(), "BonusCheckupBarkodBasarili");
                // A null reply throws here, so neither action flag is updated and the calling flag
                // stays true.
                Intrinsics.checkNotNull((Object)baseOutputBean);
                String string = baseOutputBean.getResponseHeader().getReturnCode();
                Intrinsics.checkNotNullExpressionValue((Object)string, "");
                map.put("OM.urun_bonuscheckupdoc_returncode", string);
                string = baseOutputBean.getResponseHeader().getReasonCode();
                Intrinsics.checkNotNullExpressionValue((Object)string, "");
                map.put("OM.urun_bonuscheckupdoc_reasoncode", string);
                string = baseOutputBean.getResponseHeader().getResponseMsg();
                Intrinsics.checkNotNullExpressionValue((Object)string, "");
                map.put("OM.urun_bonuscheckupdoc_responsemsg", string);
                Activity activity = BonusApplication.getCurrentActivity();
                Intrinsics.checkNotNull((Object)activity);
                // Uses sendOnLoad, where the detail callback uses sendEvent. Both use the same
                // event name, and the map's first value marks this one as the barcode success.
                VisilabsBridge.getInstance((BaseBonusActivity)activity).sendOnLoad("mobile_BonusCheckup", map);
                // Called is set before calling is cleared, matching the detail callback's order.
                VMCheckUpItem.this.isActionServiceCalled().setValue(Boolean.TRUE);
                VMCheckUpItem.this.isActionServiceCalling().setValue(Boolean.FALSE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error path sends its map under its own event name. It also needs a non-null
                // error whose return code, reason code and message are all non-null, or a check
                // throws before the flags change.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(VMCheckUpItem.this.getOmProductAction(), "BonusCheckupBarkodHata");
                Intrinsics.checkNotNull((Object)errorOutput);
                String string = errorOutput.getReturnCode();
                Intrinsics.checkNotNullExpressionValue((Object)string, "");
                map.put("OM.urun_bonuscheckupdoc_returncode", string);
                string = errorOutput.getReasonCode();
                Intrinsics.checkNotNullExpressionValue((Object)string, "");
                map.put("OM.urun_bonuscheckupdoc_reasoncode", string);
                string = errorOutput.getResponseMsg();
                Intrinsics.checkNotNullExpressionValue((Object)string, "");
                map.put("OM.urun_bonuscheckupdoc_responsemsg", string);
                Activity activity = BonusApplication.getCurrentActivity();
                Intrinsics.checkNotNull((Object)activity);
                VisilabsBridge.getInstance((BaseBonusActivity)activity).sendOnLoad("mobile_BonusCheckupBarkodHata", map);
                // Calling is cleared before the error is published, so an observer that reacts to
                // the error already sees the action as finished.
                VMCheckUpItem.this.isActionServiceCalling().setValue(Boolean.FALSE);
                VMCheckUpItem.this.getErrorOutputLive().setValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
                // A cancel clears only the calling flag, so isActionServiceCalled keeps its
                // earlier value.
                VMCheckUpItem.this.isActionServiceCalling().setValue(Boolean.FALSE);
            }
        };
        serviceRequest.execute((BaseInputBean)checkupActionWithHeaderInput);
    }
}
