/*
 * View model that turns the accounts in the shared ShoppingLoanDataWrapper into a list of combo
 * items with the first one preselected. It also runs two service calls: one whose success only
 * flips isPdfDataDownloaded, and one that publishes a LoanUsageFlowOutput. The constructor reads
 * the wrapper from ParamStore, creates two calendars and both listeners, then builds the
 * ServiceClient tasks and the combo list in that order. callPdfService and
 * callLoanUsageFlowService attach their listener and execute, and the listeners drive the shared
 * isServiceCalling and errorOutput LiveData. The selected year, month and day and both calendars
 * are plain state kept for the caller.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ApplCalcResultWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanUsageFlowWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanUsageFlowOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanUsageFlowWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import common.ComboItem;
import common.ComboItemData;
import core.ServiceClient;
import o.ParamStore;
import o.ShoppingLoanDataWrapper;
import responses.ResponseSpecRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;

public final class VMShoppingLoanCompletingApply extends BaseViewModel {

    /**
     * Not final: setDataWrapper can replace it, but the combo list built from the old wrapper
     * stays until setAccountsComboList is called again.
     */
    private ShoppingLoanDataWrapper dataWrapper;

    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(false);

    public ServiceClient pdfDocumentServiceTask;

    /**
     * Set to true by the PDF listener on any received response; nothing in this class sets it back
     * to false.
     */
    private final MutableLiveData<Boolean> isPdfDataDownloaded = new MutableLiveData<>(false);

    public ServiceClient loanUsageFlowServiceTask;

    private MutableLiveData<LoanUsageFlowOutput> loanUsageFlowData = new MutableLiveData<>();

    /**
     * Filled by the constructor through setAccountsComboList. It is public, so the getter's null
     * check fires only if the field is later set to null.
     */
    public List<? extends ComboItem> accountComboList;

    /**
     * Both calendars hold the current time at construction. The references are final, but Calendar
     * objects are mutable, so changes made through the getters change this view model's state.
     */
    private final Calendar selectedCal;

    private final Calendar endCal;
    /**
     * selectedYear starts at -1, unlike selectedMonth and selectedDay, which keep the int default
     * of 0.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private final ServiceClient.Listener pdfDataDownloadServiceListener;

    private final ServiceClient.Listener loanUsageFlowServiceListener;

    private static final String TAG;

    public static final Companion Companion;

    public VMShoppingLoanCompletingApply() {
        // The wrapper must be stored under this key beforehand: checkNotNull throws a
        // NullPointerException if it is missing, and the cast fails on any other type.
        Object session = ParamStore.get("shopping_loan_data_wrapper");
        Intrinsics.checkNotNull(session);
        this.dataWrapper = (ShoppingLoanDataWrapper) session;

        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        this.selectedCal = calendar;
        Calendar endCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(endCalendar, "");
        this.endCal = endCalendar;
        this.selectedYear = -1;
        // Both listeners exist before setTasks runs, but each task receives its listener only when
        // the matching call method runs.
        this.pdfDataDownloadServiceListener = new ServiceClient.Listener() {
            public void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(true);
            }

            public void onReceived(BaseOutputBean outputBean) {
                GBApplication.isLogEnabled();
                // The bean is never inspected, so any response counts as downloaded, even null or
                // an unexpected type. This flag is set before isServiceCalling is cleared, so its
                // observers still see the busy flag as true.
                VMShoppingLoanCompletingApply.this.isPdfDataDownloaded().setValue(true);
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(false);
            }

            public void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(false);
                if (errorOutput != null)
                    VMShoppingLoanCompletingApply.this.getErrorOutput().setValue(errorOutput);
            }

            public void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(false);
            }
        };
        this.loanUsageFlowServiceListener = new ServiceClient.Listener() {
            public void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(true);
            }

            public void onReceived(BaseOutputBean outputBean) {
                GBApplication.isLogEnabled();
                // Only a LoanUsageFlowWithHeaderOutput with non-null response data is published.
                // Any other response just ends the call with the busy flag cleared and no data or
                // error posted.
                if (outputBean != null && outputBean instanceof LoanUsageFlowWithHeaderOutput)
                    if (((LoanUsageFlowWithHeaderOutput) outputBean).getResponseData() != null) {
                        MutableLiveData<LoanUsageFlowOutput> liveValue = VMShoppingLoanCompletingApply.this.getLoanUsageFlowData();
                        LoanUsageFlowOutput responseData = ((LoanUsageFlowWithHeaderOutput) outputBean).getResponseData();
                        Intrinsics.checkNotNull(responseData);
                        liveValue.setValue(responseData);
                    }
                // Cleared after the data is posted, the reverse of the order in
                // VMShoppingLoanApproval's listeners, so observers of loanUsageFlowData run while
                // isServiceCalling is still true.
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(false);
            }

            public void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(false);
                if (errorOutput != null)
                    VMShoppingLoanCompletingApply.this.getErrorOutput().setValue(errorOutput);
            }

            public void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanCompletingApply.this.isServiceCalling().setValue(false);
            }
        };
        // setAccountsComboList reads dataWrapper, which is assigned at the top of the constructor;
        // once it has run, getAccountComboList no longer throws.
        setTasks();
        setAccountsComboList();
    }

    public final ShoppingLoanDataWrapper getDataWrapper() {
        return this.dataWrapper;
    }

    public final void setDataWrapper(ShoppingLoanDataWrapper value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.dataWrapper = value;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final ServiceClient getPdfDocumentServiceTask() {
        ServiceClient serviceTask = this.pdfDocumentServiceTask;
        String str = "";
        if (serviceTask == null)
            Intrinsics.throwUninitializedPropertyAccessException(str);
        return serviceTask;
    }

    public final void setPdfDocumentServiceTask(ServiceClient value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.pdfDocumentServiceTask = value;
    }

    public final MutableLiveData<Boolean> isPdfDataDownloaded() {
        return this.isPdfDataDownloaded;
    }

    /**
     * Throws UninitializedPropertyAccessException while the public field is null; setTasks fills
     * it during construction.
     */
    public final ServiceClient getLoanUsageFlowServiceTask() {
        ServiceClient serviceTask = this.loanUsageFlowServiceTask;
        String str = "";
        if (serviceTask == null)
            Intrinsics.throwUninitializedPropertyAccessException(str);
        return serviceTask;
    }

    public final void setLoanUsageFlowServiceTask(ServiceClient value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.loanUsageFlowServiceTask = value;
    }

    public final MutableLiveData<LoanUsageFlowOutput> getLoanUsageFlowData() {
        return this.loanUsageFlowData;
    }

    public final void setLoanUsageFlowData(MutableLiveData<LoanUsageFlowOutput> value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.loanUsageFlowData = value;
    }

    /**
     * Narrows the wildcard list to List<ComboItem> for callers, and throws
     * UninitializedPropertyAccessException when the field is null.
     */
    @SuppressWarnings("unchecked")
    public final List<ComboItem> getAccountComboList() {
        List<? extends ComboItem> list = this.accountComboList;
        String str = "";
        if (list == null)
            Intrinsics.throwUninitializedPropertyAccessException(str);
        return (List<ComboItem>) list;
    }

    public final void setAccountComboList(List<? extends ComboItem> value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.accountComboList = value;
    }

    public final Calendar getSelectedCal() {
        return this.selectedCal;
    }

    public final Calendar getEndCal() {
        return this.endCal;
    }

    public final int getSelectedYear() {
        return this.selectedYear;
    }

    public final void setSelectedYear(int n) {
        this.selectedYear = n;
    }

    public final int getSelectedMonth() {
        return this.selectedMonth;
    }

    public final void setSelectedMonth(int n) {
        this.selectedMonth = n;
    }

    public final int getSelectedDay() {
        return this.selectedDay;
    }

    public final void setSelectedDay(int n) {
        this.selectedDay = n;
    }

    public final ServiceClient.Listener getPdfDataDownloadServiceListener() {
        return this.pdfDataDownloadServiceListener;
    }

    public final ServiceClient.Listener getLoanUsageFlowServiceListener() {
        return this.loanUsageFlowServiceListener;
    }

    private final void setTasks() {
        // Each task pairs a spec from ResponseSpecRegistry with its own code string.
        setPdfDocumentServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(366), "BNP6"));
        setLoanUsageFlowServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(367), "SLC1"));
    }

    /**
     * Maps each CustomerAccountItem in dataWrapper.accountList to a ComboItem, in list order. For
     * three accounts A, B and C, index runs 0, 1, 2, so only A's item gets selected set to true,
     * while B and C keep the ComboItemData default. An empty account list gives an empty combo
     * list with nothing selected, which still counts as initialized for the getter.
     */
    public final void setAccountsComboList() {
        List<ComboItem> comboItems = new ArrayList<>();
        int index = 0;
        // the first account is preselected
        for (CustomerAccountItem item : this.dataWrapper.accountList) {
            ComboItemData accountInfo = new ComboItemData();
            if (index == 0)
                accountInfo.selected = true;
            // toString on the unit and account numbers throws NullPointerException if the account
            // item returns null for either one.
            accountInfo.branchCode = item.getUnitNum().toString();
            accountInfo.unitName = item.getUnitName();
            accountInfo.accountNumber = item.getAccountNum().toString();
            accountInfo.description = item.getAccountIban();
            accountInfo.availableBalance = item.getAvailableBalanceAmount();
            accountInfo.totalBalance = item.getTotalBalanceAmount();
            // Every entry gets this same currency code, whatever the account.
            accountInfo.currencyCode = "TL";
            comboItems.add(new ComboItem(accountInfo));
            // index is only used to mark the first entry and is not stored in the item.
            index++;
        }
        // Replaces the whole list, so calling this again after setDataWrapper rebuilds it and
        // moves the selection back to the first account.
        this.setAccountComboList(comboItems);
    }

    public final void callPdfService(ApplCalcResultWithHeaderInput applCalcResultInput) {
        Intrinsics.checkNotNullParameter(applCalcResultInput, "");
        // The listener is assigned right before execute, so this call's callbacks reach this view
        // model even if the task was replaced through its setter.
        getPdfDocumentServiceTask().listener = this.pdfDataDownloadServiceListener;
        getPdfDocumentServiceTask().execute(applCalcResultInput);
    }

    public final void callLoanUsageFlowService(LoanUsageFlowWithHeaderInput loanUsageFlowInput) {
        Intrinsics.checkNotNullParameter(loanUsageFlowInput, "");
        // Same pattern for the loan usage flow task; its result reaches loanUsageFlowData only
        // through the listener's type and null checks.
        getLoanUsageFlowServiceTask().listener = this.loanUsageFlowServiceListener;
        getLoanUsageFlowServiceTask().execute(loanUsageFlowInput);
    }

    static {
        // Companion has no members; it is created once here through its byte constructor, which
        // only delegates to the private one.
        Companion = new Companion((byte) 0);
        TAG = Reflection.getOrCreateKotlinClass(VMShoppingLoanCompletingApply.class).getSimpleName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
