/*
 * Backs a shopping-loan document approval screen with four remote calls: document approval submit,
 * the NBSM query, application detail and the document approval list. Each call method attaches
 * that service's listener to its ServiceClient and executes it with the caller's input. The
 * listener sets the shared isServiceCalling flag on start and end, then publishes either a typed
 * result or an error to that service's own LiveData pair. Publishing one service's error clears
 * the other three error LiveData. The document count is taken once from a ShoppingLoanDataWrapper
 * read from ParamStore when the view model is built.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationInfoInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutputData;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;

import java.util.List;

import core.ServiceClient;
import o.ParamStore;
import o.ShoppingLoanDataWrapper;
import responses.ResponseSpecRegistry;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;

/**
 * Results and errors are exposed only through MutableLiveData, so observers get just the latest
 * value per service and never a queue of responses.
 */
public final class VMShoppingLoanDocApprovalPdf extends BaseViewModel {
    private static final String APPLICATION_DETAIL_SERVICE_LISTENER = "applicationDetailServiceListener";
    private static final String DOC_APPROVAL_SUBMIT_SERVICE_LISTENER = "docApprovalSubmitServiceListener";
    private static final String DOC_NBSM_QUERY_LISTENER = "docNbsmQueryServiceListener";
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Simple class name resolved through Kotlin reflection, computed once when the class is
     * initialized.
     */
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMShoppingLoanDocApprovalPdf.class).getSimpleName();
    /**
     * Null until setTasks runs in the constructor. The call methods read these through their
     * getters at call time, so replacing a task through its setter or this public field redirects
     * every later call to the new client.
     */
    public ServiceClient applicationDetailServiceTask;
    public ServiceClient docApprovalListServiceTask;
    public ServiceClient docApprovalSubmitServiceTask;
    public ServiceClient docNbsmQueryServiceTask;
    /**
     * Runs as a field initializer, so it is assigned before the constructor body. The constructor
     * reads documentList from it straight away, so a wrapper must already be stored under this key
     * when the view model is created, or construction throws a NullPointerException.
     */
    private ShoppingLoanDataWrapper dataWrapper = (ShoppingLoanDataWrapper) ParamStore.get("shopping_loan_data_wrapper");
    private final MutableLiveData<ErrorOutput> applicationDetailErrorOutput;
    private MutableLiveData<ShoppingLoanApplicationDetailOutput> applicationDetailOutput;
    private final MutableLiveData<ErrorOutput> docApprovalListErrorOutput;
    private MutableLiveData<ShoppingLoanDocApprovalOutputData> docApprovalListOutput;
    private final MutableLiveData<ErrorOutput> docApprovalSubmitErrorOutput;
    private MutableLiveData<ShoppingLoanDocApprovalSubmitOutput> docApprovalSubmitOutput;
    private final MutableLiveData<ErrorOutput> docNbsmQueryErrorOutput;
    private MutableLiveData<ShoppingLoanDocNbsmQueryOutput> docNbsmQueryOutput;
    private int docSize;
    /**
     * Each listener is built once in the constructor and reused for every call of its service, so
     * repeated calls all report into the same LiveData pair.
     */
    private final ServiceClient.Listener docApprovalSubmitServiceListener;
    private final ServiceClient.Listener docNbsmQueryServiceListener;
    private final ServiceClient.Listener applicationDetailServiceListener;
    private final ServiceClient.Listener docApprovalListServiceListener;
    /**
     * One flag shared by all four services. It is not a counter: if two calls overlap, the first
     * to finish sets it to false while the other is still running.
     */
    private final MutableLiveData<Boolean> isServiceCalling;

    public VMShoppingLoanDocApprovalPdf() {
        MutableLiveData<ShoppingLoanDocApprovalSubmitOutput> submitOutput = new MutableLiveData<>();
        this.docApprovalSubmitOutput = submitOutput;
        this.docApprovalSubmitErrorOutput = new MutableLiveData<>();
        MutableLiveData<ShoppingLoanDocNbsmQueryOutput> nbsmQueryOutput = new MutableLiveData<>();
        this.docNbsmQueryOutput = nbsmQueryOutput;
        this.docNbsmQueryErrorOutput = new MutableLiveData<>();
        MutableLiveData<ShoppingLoanDocApprovalOutputData> approvalListOutput = new MutableLiveData<>();
        this.docApprovalListOutput = approvalListOutput;
        this.docApprovalListErrorOutput = new MutableLiveData<>();
        MutableLiveData<ShoppingLoanApplicationDetailOutput> detailOutput = new MutableLiveData<>();
        this.applicationDetailOutput = detailOutput;
        this.applicationDetailErrorOutput = new MutableLiveData<>();
        this.isServiceCalling = new MutableLiveData<>();
        // Runs before the listeners exist, which is fine because a task only gets its listener
        // inside the matching call method.
        setTasks();
        List<ShoppingLoanDocItem> list = this.dataWrapper.documentList;
        // Snapshot taken once at construction, with a missing list counting as 0. Later changes to
        // documentList, or a new wrapper from setDataWrapper, do not update it unless setDocSize is
        // called.
        this.docSize = list != null ? list.size() : 0;
        // Submit listener: publishes ShoppingLoanDocApprovalSubmitOutput results and owns
        // docApprovalSubmitErrorOutput.
        this.docApprovalSubmitServiceListener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                GBApplication.isLogEnabled();
                // MutableLiveData.setValue must run on the main thread and throws otherwise, so
                // ServiceClient has to deliver these callbacks there.
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                // A null result or one of another type still clears the busy flag but publishes
                // nothing, so observers keep whatever value they saw last.
                if (baseOutputBean != null) {
                    VMShoppingLoanDocApprovalPdf viewModel = VMShoppingLoanDocApprovalPdf.this;
                    if (baseOutputBean instanceof ShoppingLoanDocApprovalSubmitOutput) {
                        viewModel.getDocApprovalSubmitOutput().setValue((ShoppingLoanDocApprovalSubmitOutput) baseOutputBean);
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                // The other three error LiveData are cleared first so that only the service that
                // failed most recently holds an error. For example, a list failure followed by a
                // submit failure leaves docApprovalListErrorOutput at null and
                // docApprovalSubmitErrorOutput holding the submit error.
                VMShoppingLoanDocApprovalPdf.this.getDocNbsmQueryErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getDocApprovalListErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getApplicationDetailErrorOutput().setValue(null);
                // On a null error the other three are still cleared, but this service's error
                // LiveData keeps its previous value rather than being set to null.
                if (errorOutput != null) {
                    VMShoppingLoanDocApprovalPdf.this.getDocApprovalSubmitErrorOutput().setValue(errorOutput);
                }
            }

            // A cancel only clears the busy flag. No result and no error is posted, so the screen
            // sees neither outcome.
            @Override
            public final void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
            }
        };
        // NBSM query listener: the same sequence as the submit listener, but it publishes
        // ShoppingLoanDocNbsmQueryOutput results and owns docNbsmQueryErrorOutput.
        this.docNbsmQueryServiceListener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                if (baseOutputBean != null) {
                    VMShoppingLoanDocApprovalPdf viewModel = VMShoppingLoanDocApprovalPdf.this;
                    if (baseOutputBean instanceof ShoppingLoanDocNbsmQueryOutput) {
                        viewModel.getDocNbsmQueryOutput().setValue((ShoppingLoanDocNbsmQueryOutput) baseOutputBean);
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                VMShoppingLoanDocApprovalPdf.this.getDocApprovalSubmitErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getDocApprovalListErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getApplicationDetailErrorOutput().setValue(null);
                if (errorOutput != null) {
                    VMShoppingLoanDocApprovalPdf.this.getDocNbsmQueryErrorOutput().setValue(errorOutput);
                }
            }

            @Override
            public final void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
            }
        };
        // Application detail listener: the same sequence, publishing
        // ShoppingLoanApplicationDetailOutput results and owning applicationDetailErrorOutput.
        this.applicationDetailServiceListener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                if (baseOutputBean != null) {
                    VMShoppingLoanDocApprovalPdf viewModel = VMShoppingLoanDocApprovalPdf.this;
                    if (baseOutputBean instanceof ShoppingLoanApplicationDetailOutput) {
                        viewModel.getApplicationDetailOutput().setValue((ShoppingLoanApplicationDetailOutput) baseOutputBean);
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                VMShoppingLoanDocApprovalPdf.this.getDocApprovalSubmitErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getDocNbsmQueryErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getDocApprovalListErrorOutput().setValue(null);
                if (errorOutput != null) {
                    VMShoppingLoanDocApprovalPdf.this.getApplicationDetailErrorOutput().setValue(errorOutput);
                }
            }

            @Override
            public final void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
            }
        };
        // List listener: unlike the other three, it publishes only the inner response data, not
        // the whole output bean.
        this.docApprovalListServiceListener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                if (baseOutputBean != null) {
                    VMShoppingLoanDocApprovalPdf viewModel = VMShoppingLoanDocApprovalPdf.this;
                    if (baseOutputBean instanceof ShoppingLoanDocApprovalOutput) {
                        ShoppingLoanDocApprovalOutput shoppingLoanDocApprovalOutput = (ShoppingLoanDocApprovalOutput) baseOutputBean;
                        // A list response without response data is dropped, so observers receive
                        // only non-null ShoppingLoanDocApprovalOutputData.
                        if (shoppingLoanDocApprovalOutput.getResponseData() != null) {
                            viewModel.getDocApprovalListOutput().setValue(shoppingLoanDocApprovalOutput.getResponseData());
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
                VMShoppingLoanDocApprovalPdf.this.getDocApprovalSubmitErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getDocNbsmQueryErrorOutput().setValue(null);
                VMShoppingLoanDocApprovalPdf.this.getApplicationDetailErrorOutput().setValue(null);
                if (errorOutput != null) {
                    VMShoppingLoanDocApprovalPdf.this.getDocApprovalListErrorOutput().setValue(errorOutput);
                }
            }

            @Override
            public final void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanDocApprovalPdf.this.isServiceCalling().setValue(false);
            }
        };
    }

    public final ShoppingLoanDataWrapper getDataWrapper() {
        return this.dataWrapper;
    }

    /**
     * Replaces the wrapper but leaves docSize at its constructor snapshot. Call setDocSize as well
     * if the count must follow the new wrapper.
     */
    public final void setDataWrapper(ShoppingLoanDataWrapper dataWrapper) {
        this.dataWrapper = dataWrapper;
    }

    public final ServiceClient getDocApprovalSubmitServiceTask() {
        return this.docApprovalSubmitServiceTask;
    }

    public final void setDocApprovalSubmitServiceTask(ServiceClient task) {
        this.docApprovalSubmitServiceTask = task;
    }

    public final MutableLiveData<ShoppingLoanDocApprovalSubmitOutput> getDocApprovalSubmitOutput() {
        return this.docApprovalSubmitOutput;
    }

    /**
     * The listeners look this LiveData up through its getter each time a callback fires, so after
     * a replacement new results go to the new object and observers of the old one stop receiving
     * updates. The same holds for the other output setters. The error LiveData are final and have
     * no setters.
     */
    public final void setDocApprovalSubmitOutput(MutableLiveData<ShoppingLoanDocApprovalSubmitOutput> output) {
        this.docApprovalSubmitOutput = output;
    }

    public final MutableLiveData<ErrorOutput> getDocApprovalSubmitErrorOutput() {
        return this.docApprovalSubmitErrorOutput;
    }

    public final ServiceClient getDocNbsmQueryServiceTask() {
        return this.docNbsmQueryServiceTask;
    }

    public final void setDocNbsmQueryServiceTask(ServiceClient task) {
        this.docNbsmQueryServiceTask = task;
    }

    public final MutableLiveData<ShoppingLoanDocNbsmQueryOutput> getDocNbsmQueryOutput() {
        return this.docNbsmQueryOutput;
    }

    public final void setDocNbsmQueryOutput(MutableLiveData<ShoppingLoanDocNbsmQueryOutput> output) {
        this.docNbsmQueryOutput = output;
    }

    public final MutableLiveData<ErrorOutput> getDocNbsmQueryErrorOutput() {
        return this.docNbsmQueryErrorOutput;
    }

    public final ServiceClient getDocApprovalListServiceTask() {
        return this.docApprovalListServiceTask;
    }

    public final void setDocApprovalListServiceTask(ServiceClient task) {
        this.docApprovalListServiceTask = task;
    }

    public final MutableLiveData<ShoppingLoanDocApprovalOutputData> getDocApprovalListOutput() {
        return this.docApprovalListOutput;
    }

    public final void setDocApprovalListOutput(MutableLiveData<ShoppingLoanDocApprovalOutputData> output) {
        this.docApprovalListOutput = output;
    }

    public final MutableLiveData<ErrorOutput> getDocApprovalListErrorOutput() {
        return this.docApprovalListErrorOutput;
    }

    public final ServiceClient getApplicationDetailServiceTask() {
        return this.applicationDetailServiceTask;
    }

    public final void setApplicationDetailServiceTask(ServiceClient task) {
        this.applicationDetailServiceTask = task;
    }

    public final MutableLiveData<ShoppingLoanApplicationDetailOutput> getApplicationDetailOutput() {
        return this.applicationDetailOutput;
    }

    public final void setApplicationDetailOutput(MutableLiveData<ShoppingLoanApplicationDetailOutput> output) {
        this.applicationDetailOutput = output;
    }

    public final MutableLiveData<ErrorOutput> getApplicationDetailErrorOutput() {
        return this.applicationDetailErrorOutput;
    }

    public final int getDocSize() {
        return this.docSize;
    }

    /**
     * Overwrites the count with no check against the wrapper's list, so any value the caller
     * passes, including a negative one, is stored as given.
     */
    public final void setDocSize(int docSize) {
        this.docSize = docSize;
    }

    /**
     * A getter despite its name. It returns the shared busy flag that all four listeners write to.
     */
    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    // Creates the service tasks from their numeric service definitions.
    private final void setTasks() {
        // Each task pairs a response spec looked up by number with a code string passed to
        // ServiceClient. Every task is created here once per view model and reused for every later
        // call.
        setDocApprovalSubmitServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(369), "SLDAP1"));
        setDocNbsmQueryServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(370), "SLDAP1"));
        setApplicationDetailServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(372), "SLDAP1"));
        setDocApprovalListServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(368), "SLDA1"));
    }

    public final void callDocApprovalSubmitService(ShoppingLoanDocApprovalSubmitInput shoppingLoanDocApprovalSubmitInput) {
        // The listener must be set before execute so that the start, result and error callbacks of
        // this run reach this view model. Since the listener is reassigned on every call, the task
        // always reports to its matching listener.
        getDocApprovalSubmitServiceTask().listener = this.docApprovalSubmitServiceListener;
        getDocApprovalSubmitServiceTask().execute(shoppingLoanDocApprovalSubmitInput);
    }

    /**
     * Returns the same instance that callDocApprovalSubmitService attaches, so code holding it
     * observes the same callbacks.
     */
    public final ServiceClient.Listener getDocApprovalSubmitServiceListener() {
        return this.docApprovalSubmitServiceListener;
    }

    public final void callDocNbsmQueryService(ShoppingLoanDocNbsmQueryInput shoppingLoanDocNbsmQueryInput) {
        // Same order as the submit call: attach the listener first, then execute with the NBSM
        // query input.
        getDocNbsmQueryServiceTask().listener = this.docNbsmQueryServiceListener;
        getDocNbsmQueryServiceTask().execute(shoppingLoanDocNbsmQueryInput);
    }

    public final ServiceClient.Listener getDocNbsmQueryServiceListener() {
        return this.docNbsmQueryServiceListener;
    }

    public final void callApplicationDetailService(ShoppingLoanApplicationInfoInput shoppingLoanApplicationInfoInput) {
        // Attaches the detail listener before running, so a detail response lands in
        // applicationDetailOutput or applicationDetailErrorOutput.
        getApplicationDetailServiceTask().listener = this.applicationDetailServiceListener;
        getApplicationDetailServiceTask().execute(shoppingLoanApplicationInfoInput);
    }

    public final ServiceClient.Listener getApplicationDetailServiceListener() {
        return this.applicationDetailServiceListener;
    }

    public final void callDocApprovalListService(ShoppingLoanDocApprovalInput shoppingLoanDocApprovalInput) {
        // Attaches the list listener before running. Only non-null response data from the result
        // reaches docApprovalListOutput.
        getDocApprovalListServiceTask().listener = this.docApprovalListServiceListener;
        getDocApprovalListServiceTask().execute(shoppingLoanDocApprovalInput);
    }

    public final ServiceClient.Listener getDocApprovalListServiceListener() {
        return this.docApprovalListServiceListener;
    }

    /**
     * Holder type for the single static Companion instance. It has no members besides its
     * constructors.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The byte argument is ignored. This public constructor only delegates to the private one,
         * and the static Companion field calls it once.
         */
        public Companion(byte b) {
            this();
        }
    }
}
