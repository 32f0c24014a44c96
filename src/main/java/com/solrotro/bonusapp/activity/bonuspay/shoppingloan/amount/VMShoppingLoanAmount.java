/*
 * Holds the state for choosing a shopping-loan amount and installment count, and drives five
 * service calls for that screen. The constructor takes a ShoppingLoanDataWrapper from ParamStore,
 * builds one ServiceClient per service in setTasks, then fills the installment combo list from the
 * wrapper. Each call method attaches its own listener to the matching client and executes it. Each
 * listener sets a per-service "calling" LiveData to TRUE on start and clears it when the call
 * ends. It stores a typed response in a LiveData, or for the calculation result in a plain field,
 * and posts errors to one shared errorOutput LiveData. Observers read results and progress only
 * through these fields and getters.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ApplCalcResultWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.NbsmQueryWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.PreusageschecksWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ProactiveApplicationCreationWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ApplCalcResultOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ApplCalcResultWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.NbsmQueryOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.NbsmQueryWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.PreusageschecksOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.PreusageschecksWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ProactiveApplicationCreationOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ProactiveApplicationCreationWithHeaderOutput;

import java.math.BigDecimal;
import java.util.ArrayList;

import common.ComboItem;
import common.ComboItemData;
import o.VMMoreMenu;
import core.ServiceClient;
import o.ShoppingLoanDataWrapper;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;

public final class VMShoppingLoanAmount extends BaseViewModel {
    /**
     * Companion has no members; it exists only as a static instance built through the
     * byte-argument constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Simple class name obtained through Kotlin reflection; every listener callback reads it next
     * to GBApplication.isLogEnabled().
     */
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMShoppingLoanAmount.class).getSimpleName();
    /**
     * Listener for the calculation service. Unlike the other four, it keeps the parsed response in
     * the plain applCalcResultData field. Observers therefore learn of a new result only when
     * isApplCalcResultCalling turns FALSE, and must then read getApplCalcResultData().
     */
    private final ServiceClient.Listener appCalcResultServiceListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // LiveData.setValue must run on the main thread, so the client is expected to deliver
            // its callbacks there; the same holds for every listener in this class.
            isApplCalcResultCalling().setValue(Boolean.TRUE);
        }

        public final void onReceived(BaseOutputBean baseOutputBean) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // The instanceof test also rejects null. A response of another type, or one with no
            // responseData, leaves the previous applCalcResultData in place, yet the flag below is
            // still cleared.
            if (baseOutputBean != null && (baseOutputBean instanceof ApplCalcResultWithHeaderOutput)) {
                ApplCalcResultWithHeaderOutput applCalcResultWithHeaderOutput = (ApplCalcResultWithHeaderOutput) baseOutputBean;
                if (applCalcResultWithHeaderOutput.getResponseData() != null) {
                    VMShoppingLoanAmount vMShoppingLoanAmount = VMShoppingLoanAmount.this;
                    ApplCalcResultOutput responseData = applCalcResultWithHeaderOutput.getResponseData();
                    Intrinsics.checkNotNull(responseData);
                    vMShoppingLoanAmount.setApplCalcResultData(responseData);
                }
            }
            // Cleared on every received response, whether or not data was stored.
            isApplCalcResultCalling().setValue(Boolean.FALSE);
        }

        public final void onErrorOccured(ErrorOutput errorOutput) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // A null error posts nothing, so the screen sees only the flag change.
            if (errorOutput != null) {
                getErrorOutput().setValue(errorOutput);
            }
            // Error and cancel set this flag to null rather than FALSE, so observers must treat
            // null as "not calling" as well.
            isApplCalcResultCalling().setValue(null);
        }

        public final void onCanceled() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isApplCalcResultCalling().setValue(null);
        }
    };
    /**
     * Written only by the calculation listener or by setApplCalcResultData; null until the first
     * calculation response carries data.
     */
    private ApplCalcResultOutput applCalcResultData;
    public ServiceClient applCalcResultServiceTask;
    /**
     * Taken from ParamStore in the constructor and never null afterwards, since setDataWrapper
     * rejects null.
     */
    private ShoppingLoanDataWrapper dataWrapper;
    /**
     * Starts at BigDecimal.ZERO and is changed only through setDefaultMinAmount.
     */
    private BigDecimal defaultMinAmount;
    /**
     * Shared by all five listeners; the latest failure from any service overwrites the earlier
     * one.
     */
    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();
    /**
     * Filled by setInstallmentsArray during construction; reading it through the getter while it
     * is still null throws.
     */
    public ArrayList<ComboItem> installmentsComboList;
    private final MutableLiveData<Boolean> isApplCalcResultCalling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNbsmQueryCalling = new MutableLiveData<>();
    /**
     * These two flags start as FALSE. The other calling flags hold no value until their service
     * first starts.
     */
    private final MutableLiveData<Boolean> isPdfDataDownloaded = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isPdfDocumentCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isPreusageschecksCalling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isProactiveApplicationCreationCalling = new MutableLiveData<>();
    private boolean isKeyboardShown;
    public ServiceClient nbsmQueryServiceTask;
    /**
     * Listener for the NbsmQuery service; it follows the same start, receive, error and cancel
     * pattern as the calculation listener, but publishes through nbsmQueryData.
     */
    private final ServiceClient.Listener nbsmQueryServiceListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isNbsmQueryCalling().setValue(Boolean.TRUE);
        }

        public final void onReceived(BaseOutputBean baseOutputBean) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // Same type filter as the calculation listener; a mismatched or empty response keeps
            // the last value in nbsmQueryData.
            if (baseOutputBean != null && (baseOutputBean instanceof NbsmQueryWithHeaderOutput)) {
                NbsmQueryWithHeaderOutput nbsmQueryWithHeaderOutput = (NbsmQueryWithHeaderOutput) baseOutputBean;
                if (nbsmQueryWithHeaderOutput.getResponseData() != null) {
                    NbsmQueryOutput responseData = nbsmQueryWithHeaderOutput.getResponseData();
                    Intrinsics.checkNotNull(responseData);
                    getNbsmQueryData().setValue(responseData);
                }
            }
            isNbsmQueryCalling().setValue(Boolean.FALSE);
        }

        public final void onErrorOccured(ErrorOutput errorOutput) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // Here the flag is cleared before the error is posted, so observers of the flag see
            // the call end first; the calculation listener posts the error first and then clears
            // its flag.
            isNbsmQueryCalling().setValue(Boolean.FALSE);
            if (errorOutput != null) {
                getErrorOutput().setValue(errorOutput);
            }
        }

        public final void onCanceled() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isNbsmQueryCalling().setValue(Boolean.FALSE);
        }
    };
    /**
     * Non-final, so setNbsmQueryData may swap the instance. The listener always goes through the
     * getter, so later results reach only observers of the current instance.
     */
    private MutableLiveData<NbsmQueryOutput> nbsmQueryData = new MutableLiveData<>();
    public ServiceClient pdfDocumentServiceTask;
    /**
     * The PDF listener keeps no response body; it only records that some response arrived.
     */
    private final ServiceClient.Listener pdfDocumentServiceListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isPdfDocumentCalling().setValue(Boolean.TRUE);
        }

        public final void onReceived(BaseOutputBean baseOutputBean) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // Set to TRUE on any received response, including null or one of an unexpected type.
            // This class never sets it back to FALSE.
            isPdfDataDownloaded().setValue(Boolean.TRUE);
            isPdfDocumentCalling().setValue(Boolean.FALSE);
        }

        public final void onErrorOccured(ErrorOutput errorOutput) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isPdfDocumentCalling().setValue(Boolean.FALSE);
            if (errorOutput != null) {
                getErrorOutput().setValue(errorOutput);
            }
        }

        public final void onCanceled() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isPdfDocumentCalling().setValue(Boolean.FALSE);
        }
    };
    public ServiceClient preusageschecksServiceTask;
    /**
     * Listener for the Preusageschecks service; it mirrors the NbsmQuery listener and publishes
     * PreusageschecksOutput through preusageschecksData.
     */
    private final ServiceClient.Listener preusageschecksServiceListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isPreusageschecksCalling().setValue(Boolean.TRUE);
        }

        public final void onReceived(BaseOutputBean baseOutputBean) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // A response of another type or without responseData leaves preusageschecksData
            // unchanged, while the calling flag below still drops to FALSE.
            if (baseOutputBean != null && (baseOutputBean instanceof PreusageschecksWithHeaderOutput)) {
                PreusageschecksWithHeaderOutput preusageschecksWithHeaderOutput = (PreusageschecksWithHeaderOutput) baseOutputBean;
                if (preusageschecksWithHeaderOutput.getResponseData() != null) {
                    PreusageschecksOutput responseData = preusageschecksWithHeaderOutput.getResponseData();
                    Intrinsics.checkNotNull(responseData);
                    getPreusageschecksData().setValue(responseData);
                }
            }
            isPreusageschecksCalling().setValue(Boolean.FALSE);
        }

        public final void onErrorOccured(ErrorOutput errorOutput) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isPreusageschecksCalling().setValue(Boolean.FALSE);
            if (errorOutput != null) {
                getErrorOutput().setValue(errorOutput);
            }
        }

        public final void onCanceled() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isPreusageschecksCalling().setValue(Boolean.FALSE);
        }
    };
    private MutableLiveData<PreusageschecksOutput> preusageschecksData = new MutableLiveData<>();
    public ServiceClient proactiveApplicationCreationServiceTask;
    /**
     * Listener for proactive application creation; it mirrors the NbsmQuery listener and publishes
     * through proactiveApplicationCreationData.
     */
    private final ServiceClient.Listener proactiveApplicationCreationServiceListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isProactiveApplicationCreationCalling().setValue(Boolean.TRUE);
        }

        public final void onReceived(BaseOutputBean baseOutputBean) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            // As in the other typed listeners, only a ProactiveApplicationCreationWithHeaderOutput
            // with non-null responseData updates the LiveData.
            if (baseOutputBean != null && (baseOutputBean instanceof ProactiveApplicationCreationWithHeaderOutput)) {
                ProactiveApplicationCreationWithHeaderOutput proactiveApplicationCreationWithHeaderOutput = (ProactiveApplicationCreationWithHeaderOutput) baseOutputBean;
                if (proactiveApplicationCreationWithHeaderOutput.getResponseData() != null) {
                    ProactiveApplicationCreationOutput responseData = proactiveApplicationCreationWithHeaderOutput.getResponseData();
                    Intrinsics.checkNotNull(responseData);
                    getProactiveApplicationCreationData().setValue(responseData);
                }
            }
            isProactiveApplicationCreationCalling().setValue(Boolean.FALSE);
        }

        public final void onErrorOccured(ErrorOutput errorOutput) {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isProactiveApplicationCreationCalling().setValue(Boolean.FALSE);
            if (errorOutput != null) {
                getErrorOutput().setValue(errorOutput);
            }
        }

        public final void onCanceled() {
            String unused = VMShoppingLoanAmount.TAG;
            GBApplication.isLogEnabled();
            isProactiveApplicationCreationCalling().setValue(Boolean.FALSE);
        }
    };
    private MutableLiveData<ProactiveApplicationCreationOutput> proactiveApplicationCreationData = new MutableLiveData<>();

    public final ShoppingLoanDataWrapper getDataWrapper() {
        return this.dataWrapper;
    }

    /**
     * Replacing the wrapper does not rebuild installmentsComboList; call setInstallmentsArray
     * afterwards so the combo reflects the new ranges.
     */
    public final void setDataWrapper(ShoppingLoanDataWrapper dataWrapper) {
        Intrinsics.checkNotNullParameter(dataWrapper, "");
        this.dataWrapper = dataWrapper;
    }

    public VMShoppingLoanAmount() {
        // The wrapper must be stored under this key before the view model is created. A missing
        // entry makes checkNotNull throw NullPointerException, and a value of another type fails
        // the cast.
        Object wrapper = ParamStore.get("shopping_loan_data_wrapper");
        Intrinsics.checkNotNull(wrapper);
        this.dataWrapper = (ShoppingLoanDataWrapper) wrapper;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNull(bigDecimal);
        this.defaultMinAmount = bigDecimal;
        // setTasks only creates clients. setInstallmentsArray reads dataWrapper, so the wrapper
        // has to be assigned before this pair runs.
        setTasks();
        setInstallmentsArray();
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    /**
     * Returns the client created in setTasks. If the field is still null,
     * throwUninitializedPropertyAccessException throws, so the return null after it is never
     * reached.
     */
    public final ServiceClient getApplCalcResultServiceTask() {
        ServiceClient serviceTask = this.applCalcResultServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Rejects null through checkNotNullParameter, so once a client is set the getter cannot throw.
     */
    public final void setApplCalcResultServiceTask(ServiceClient serviceTask) {
        Intrinsics.checkNotNullParameter(serviceTask, "");
        this.applCalcResultServiceTask = serviceTask;
    }

    /**
     * Same contract as getApplCalcResultServiceTask: throws rather than returning null.
     */
    public final ServiceClient getPdfDocumentServiceTask() {
        ServiceClient serviceTask = this.pdfDocumentServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setPdfDocumentServiceTask(ServiceClient serviceTask) {
        Intrinsics.checkNotNullParameter(serviceTask, "");
        this.pdfDocumentServiceTask = serviceTask;
    }

    /**
     * Same contract as getApplCalcResultServiceTask.
     */
    public final ServiceClient getProactiveApplicationCreationServiceTask() {
        ServiceClient serviceTask = this.proactiveApplicationCreationServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setProactiveApplicationCreationServiceTask(ServiceClient serviceTask) {
        Intrinsics.checkNotNullParameter(serviceTask, "");
        this.proactiveApplicationCreationServiceTask = serviceTask;
    }

    /**
     * Same contract as getApplCalcResultServiceTask.
     */
    public final ServiceClient getNbsmQueryServiceTask() {
        ServiceClient serviceTask = this.nbsmQueryServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setNbsmQueryServiceTask(ServiceClient serviceTask) {
        Intrinsics.checkNotNullParameter(serviceTask, "");
        this.nbsmQueryServiceTask = serviceTask;
    }

    /**
     * Same contract as getApplCalcResultServiceTask.
     */
    public final ServiceClient getPreusageschecksServiceTask() {
        ServiceClient serviceTask = this.preusageschecksServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setPreusageschecksServiceTask(ServiceClient serviceTask) {
        Intrinsics.checkNotNullParameter(serviceTask, "");
        this.preusageschecksServiceTask = serviceTask;
    }

    public final MutableLiveData<Boolean> isApplCalcResultCalling() {
        return this.isApplCalcResultCalling;
    }

    public final MutableLiveData<Boolean> isProactiveApplicationCreationCalling() {
        return this.isProactiveApplicationCreationCalling;
    }

    public final MutableLiveData<Boolean> isNbsmQueryCalling() {
        return this.isNbsmQueryCalling;
    }

    public final MutableLiveData<Boolean> isPreusageschecksCalling() {
        return this.isPreusageschecksCalling;
    }

    public final MutableLiveData<Boolean> isPdfDocumentCalling() {
        return this.isPdfDocumentCalling;
    }

    public final MutableLiveData<Boolean> isPdfDataDownloaded() {
        return this.isPdfDataDownloaded;
    }

    public final ApplCalcResultOutput getApplCalcResultData() {
        return this.applCalcResultData;
    }

    /**
     * Accepts null, which leaves getApplCalcResultData() returning null as before any result.
     */
    public final void setApplCalcResultData(ApplCalcResultOutput applCalcResultOutput) {
        this.applCalcResultData = applCalcResultOutput;
    }

    public final MutableLiveData<ProactiveApplicationCreationOutput> getProactiveApplicationCreationData() {
        return this.proactiveApplicationCreationData;
    }

    /**
     * Swapping the LiveData detaches current observers from later results, because the listener
     * posts through this getter to the new instance.
     */
    public final void setProactiveApplicationCreationData(MutableLiveData<ProactiveApplicationCreationOutput> proactiveApplicationCreationData) {
        Intrinsics.checkNotNullParameter(proactiveApplicationCreationData, "");
        this.proactiveApplicationCreationData = proactiveApplicationCreationData;
    }

    public final MutableLiveData<NbsmQueryOutput> getNbsmQueryData() {
        return this.nbsmQueryData;
    }

    /**
     * Same effect as setProactiveApplicationCreationData: observers must re-subscribe to the new
     * instance.
     */
    public final void setNbsmQueryData(MutableLiveData<NbsmQueryOutput> nbsmQueryData) {
        Intrinsics.checkNotNullParameter(nbsmQueryData, "");
        this.nbsmQueryData = nbsmQueryData;
    }

    public final MutableLiveData<PreusageschecksOutput> getPreusageschecksData() {
        return this.preusageschecksData;
    }

    /**
     * Same effect as setProactiveApplicationCreationData for preusageschecks results.
     */
    public final void setPreusageschecksData(MutableLiveData<PreusageschecksOutput> preusageschecksData) {
        Intrinsics.checkNotNullParameter(preusageschecksData, "");
        this.preusageschecksData = preusageschecksData;
    }

    /**
     * Throws if called while installmentsComboList is still null; setInstallmentsArray always
     * assigns a new list before adding to it.
     */
    public final ArrayList<ComboItem> getInstallmentsComboList() {
        ArrayList<ComboItem> arrayList = this.installmentsComboList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setInstallmentsComboList(ArrayList<ComboItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "");
        this.installmentsComboList = arrayList;
    }

    public final boolean isKeyboardShown() {
        return this.isKeyboardShown;
    }

    public final void setKeyboardShown(boolean keyboardShown) {
        this.isKeyboardShown = keyboardShown;
    }

    public final BigDecimal getDefaultMinAmount() {
        return this.defaultMinAmount;
    }

    /**
     * Rejects null, so callers reading getDefaultMinAmount never get null; the field starts at
     * ZERO.
     */
    public final void setDefaultMinAmount(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        this.defaultMinAmount = bigDecimal;
    }

    /**
     * The same listener instance is handed out and reattached on every call, so all executions
     * report to one set of flags.
     */
    public final ServiceClient.Listener getAppCalcResultServiceListener() {
        return this.appCalcResultServiceListener;
    }

    public final ServiceClient.Listener getPdfDocumentServiceListener() {
        return this.pdfDocumentServiceListener;
    }

    public final ServiceClient.Listener getProactiveApplicationCreationServiceListener() {
        return this.proactiveApplicationCreationServiceListener;
    }

    public final ServiceClient.Listener getNbsmQueryServiceListener() {
        return this.nbsmQueryServiceListener;
    }

    public final ServiceClient.Listener getPreusageschecksServiceListener() {
        return this.preusageschecksServiceListener;
    }

    /**
     * Builds one ServiceClient per service, each from its ResponseSpec id in the registry and the
     * same "BNP6" second argument; the ids are used as given.
     */
    private final void setTasks() {
        ResponseSpec applCalcResultService = ResponseSpecRegistry.getSpec(359);
        setApplCalcResultServiceTask(new ServiceClient(applCalcResultService, "BNP6"));
        ResponseSpec pdfDocumentService = ResponseSpecRegistry.getSpec(360);
        setPdfDocumentServiceTask(new ServiceClient(pdfDocumentService, "BNP6"));
        ResponseSpec proactiveApplicationCreationService = ResponseSpecRegistry.getSpec(364);
        setProactiveApplicationCreationServiceTask(new ServiceClient(proactiveApplicationCreationService, "BNP6"));
        ResponseSpec nbsmQueryService = ResponseSpecRegistry.getSpec(365);
        setNbsmQueryServiceTask(new ServiceClient(nbsmQueryService, "BNP6"));
        ResponseSpec preusageschecksService = ResponseSpecRegistry.getSpec(363);
        setPreusageschecksServiceTask(new ServiceClient(preusageschecksService, "BNP6"));
    }

    /**
     * The listener is reattached before each execute, so the reused client always reports to this
     * view model's calculation listener.
     */
    public final void callApplCalcResult(ApplCalcResultWithHeaderInput applCalcResultWithHeaderInput) {
        Intrinsics.checkNotNullParameter(applCalcResultWithHeaderInput, "");
        getApplCalcResultServiceTask().listener = this.appCalcResultServiceListener;
        getApplCalcResultServiceTask().execute((BaseInputBean) applCalcResultWithHeaderInput);
    }

    /**
     * Sends the same input type as the calculation call, but through the PDF client, whose
     * listener only sets isPdfDataDownloaded.
     */
    public final void callPdfService(ApplCalcResultWithHeaderInput applCalcResultWithHeaderInput) {
        Intrinsics.checkNotNullParameter(applCalcResultWithHeaderInput, "");
        getPdfDocumentServiceTask().listener = this.pdfDocumentServiceListener;
        getPdfDocumentServiceTask().execute((BaseInputBean) applCalcResultWithHeaderInput);
    }

    /**
     * Reattaches the creation listener, then executes with the given input.
     */
    public final void callProactiveApplicationCreation(ProactiveApplicationCreationWithHeaderInput proactiveApplicationCreationWithHeaderInput) {
        Intrinsics.checkNotNullParameter(proactiveApplicationCreationWithHeaderInput, "");
        getProactiveApplicationCreationServiceTask().listener = this.proactiveApplicationCreationServiceListener;
        getProactiveApplicationCreationServiceTask().execute((BaseInputBean) proactiveApplicationCreationWithHeaderInput);
    }

    /**
     * Reattaches the NbsmQuery listener, then executes with the given input.
     */
    public final void callNbsmQuery(NbsmQueryWithHeaderInput nbsmQueryWithHeaderInput) {
        Intrinsics.checkNotNullParameter(nbsmQueryWithHeaderInput, "");
        getNbsmQueryServiceTask().listener = this.nbsmQueryServiceListener;
        getNbsmQueryServiceTask().execute((BaseInputBean) nbsmQueryWithHeaderInput);
    }

    /**
     * Reattaches the Preusageschecks listener, then executes with the given input.
     */
    public final void callPreusageschecks(PreusageschecksWithHeaderInput preusageschecksWithHeaderInput) {
        Intrinsics.checkNotNullParameter(preusageschecksWithHeaderInput, "");
        getPreusageschecksServiceTask().listener = this.preusageschecksServiceListener;
        getPreusageschecksServiceTask().execute((BaseInputBean) preusageschecksWithHeaderInput);
    }

    // Type "2" with campaign data uses the campaign's installment range; otherwise the range
    // runs from the configured minimum up to the wrapper's maximum. The last entry is preselected.
    public final void setInstallmentsArray() {
        // A fresh list on each call, so calling again after a wrapper change replaces the entries
        // instead of appending to them.
        setInstallmentsComboList(new ArrayList());
        // areEqual handles a null gpayType, which leads to the default branch.
        if (!Intrinsics.areEqual(this.dataWrapper.gpayType, "2") || this.dataWrapper.campaign == null) {
            // The lower bound comes from the app parameter map. A missing entry makes checkNotNull
            // throw NullPointerException, and a non-String value fails the cast.
            Object obj = BonusApplication.getParameters().get("SHOPPING_LOAN_MIN_INSTALLMENT");
            Intrinsics.checkNotNull(obj);
            int installment = VMMoreMenu.parseIntSafe((String) obj);
            int maxInstallment = this.dataWrapper.finalInstallment;
            // When the minimum exceeds finalInstallment, the list stays empty and no entry is
            // selected.
            if (installment <= maxInstallment) {
                // Example: minimum "3" and finalInstallment 6 give items 3, 4, 5 and 6, each with
                // the number as id, text and value, and 6 selected.
                while (true) {
                    ComboItemData itemData = new ComboItemData();
                    itemData.id = String.valueOf(installment);
                    itemData.text = String.valueOf(installment);
                    itemData.value = String.valueOf(installment);
                    if (installment == this.dataWrapper.finalInstallment) {
                        itemData.selected = true;
                    }
                    getInstallmentsComboList().add(new ComboItem(itemData));
                    // Comparing before incrementing ends the loop exactly at the maximum, so a
                    // maximum of Integer.MAX_VALUE does not overflow the counter.
                    if (installment != maxInstallment) {
                        installment++;
                    } else {
                        return;
                    }
                }
            }
        } else {
            // The campaign range comes from the wrapper's minVade and maxVade; campaign itself is
            // only checked for null.
            int installment = this.dataWrapper.minVade;
            int maxInstallment = this.dataWrapper.maxVade;
            if (installment <= maxInstallment) {
                // Example: minVade 2 and maxVade 4 give items 2, 3 and 4 with 4 selected; minVade
                // 5 and maxVade 4 give an empty list.
                while (true) {
                    ComboItemData itemData = new ComboItemData();
                    itemData.id = String.valueOf(installment);
                    itemData.text = String.valueOf(installment);
                    itemData.value = String.valueOf(installment);
                    if (installment == this.dataWrapper.maxVade) {
                        itemData.selected = true;
                    }
                    getInstallmentsComboList().add(new ComboItem(itemData));
                    // Same stop-before-increment check as the default branch, ending exactly at
                    // maxVade.
                    if (installment != maxInstallment) {
                        installment++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Empty holder with no fields or methods; the byte constructor only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
