/*
 * Loads the fast QR transaction list. callFastQRTxnListService empties qrTxnList and runs a
 * ServiceClient, and the shared listener turns each FastQRTxnOutput of a successful reply into a
 * CountDownStatus row appended to that list. The list is a plain List read through getQrTxnList,
 * while the busy, success, empty and error states are published as LiveData. A reply of any other
 * output type still counts as success but adds no rows, so the list is reported empty.
 */
package com.solrotro.bonusapp.activity.qrpay;

import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.QRListInput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQRTxnListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQRTxnOutput;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModel;
import o.CountDownStatus;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import androidx.lifecycle.MutableLiveData;

public final class VMQrTxnList extends ViewModel {
    public static final Marker Companion = new Marker((byte) 0);
    /**
     * Qualified class name obtained through Kotlin reflection and kept as a constant.
     */
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMQrTxnList.class).getQualifiedName();
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isServiceSuccess = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();
    /**
     * Not observable itself. Readers should wait for isServiceSuccess to turn true, because rows
     * are appended in the listener callback and cleared at the start of each request.
     */
    private final List<CountDownStatus> qrTxnList = new ArrayList<>();
    private final MutableLiveData<Boolean> isTxnListEmpty = new MutableLiveData<>();
    private final ServiceClient.Listener qrTxnListServiceResponseListener;
    private ServiceClient qrTxnListService;

    public VMQrTxnList() {
        ResponseSpec text = ResponseSpecRegistry.getSpec(343);
        this.qrTxnListService = new ServiceClient(text, "FQTL");
        this.qrTxnListServiceResponseListener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMQrTxnList.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                VMQrTxnList.this.isServiceCalling().setValue(false);

                // Only this output type carries rows; any other bean falls through with the list
                // still empty after the clear in callFastQRTxnListService.
                if (bean instanceof FastQRTxnListWithHeaderOutput) {
                    FastQRTxnListWithHeaderOutput outputList = (FastQRTxnListWithHeaderOutput) bean;
                    ArrayList<FastQRTxnOutput> fastTransactions = outputList.getResponseData().getFastTransactions();
                    // Throws if the reply has no transaction list at all, so a null list is not
                    // treated as an empty one.
                    Intrinsics.checkNotNullExpressionValue(fastTransactions, "");

                    for (FastQRTxnOutput output : fastTransactions) {
                        CountDownStatus qrTxnItem = new CountDownStatus();
                        // Five fields are copied per row. For example, a reply with three
                        // transactions yields three rows in reply order.
                        qrTxnItem.id = output.getInstanceId();
                        qrTxnItem.name = output.getExplanationText();
                        qrTxnItem.amount = output.getTransactionAmount();
                        qrTxnItem.code = output.getCurrencyCode();
                        qrTxnItem.label = output.getStatusCode();

                        VMQrTxnList.this.getQrTxnList().add(qrTxnItem);
                    }
                }
                // Set before isServiceSuccess, so an observer reacting to success already sees the
                // matching empty flag.
                VMQrTxnList.this.isTxnListEmpty().setValue(VMQrTxnList.this.getQrTxnList().isEmpty());
                VMQrTxnList.this.isServiceSuccess().setValue(true);
            }

            @Override
            public final void onErrorOccured(ErrorOutput output) {
                // On error the list stays as the request cleared it, but isTxnListEmpty keeps its
                // previous value.
                VMQrTxnList.this.isServiceCalling().setValue(false);
                VMQrTxnList.this.isServiceSuccess().setValue(false);
                VMQrTxnList.this.getErrorOutputLive().setValue(output);
            }

            @Override
            public final void onCanceled() {
                VMQrTxnList.this.isServiceCalling().setValue(false);
            }
        };
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<Boolean> isServiceSuccess() {
        return this.isServiceSuccess;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return this.errorOutputLive;
    }

    public final List<CountDownStatus> getQrTxnList() {
        return this.qrTxnList;
    }

    public final MutableLiveData<Boolean> isTxnListEmpty() {
        return this.isTxnListEmpty;
    }

    public final ServiceClient getQrTxnListService() {
        return this.qrTxnListService;
    }

    public final void setQrTxnListService(ServiceClient requestService) {
        Intrinsics.checkNotNullParameter(requestService, "");
        this.qrTxnListService = requestService;
    }

    /**
     * Clearing first means each reply replaces the rows rather than extending them. The listener
     * is reattached on each call before execute.
     */
    public final void callFastQRTxnListService(QRListInput input) {
        Intrinsics.checkNotNullParameter(input, "");
        this.qrTxnList.clear();
        ServiceClient requestService = this.qrTxnListService;
        requestService.listener = this.qrTxnListServiceResponseListener;
        requestService.execute((BaseInputBean) input);
    }

    public final ServiceClient.Listener getQrTxnListServiceResponseListener() {
        return this.qrTxnListServiceResponseListener;
    }

    /**
     * Holds no state; the byte constructor only delegates to the private one, and Companion is its
     * single instance.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
