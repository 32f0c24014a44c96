/*
 * Loads the customer's accounts for a fast QR payment through a ServiceClient and exposes the
 * result to the screen as lists and LiveData flags. The caller builds the request with
 * setAccountListInput and passes it to callCustomerAccountList, which attaches responseListener
 * and runs the service. The listener toggles isAccountServiceCalling around the call. It appends
 * received accounts to customerAccountList and, through prepareAccountModelList, adds one display
 * AccountModel per account to accountModels. Errors go to errorOutputLive, and clearVMObjects
 * resets every flag and list before the view model is reused.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import androidx.lifecycle.MutableLiveData;

public class VMFastQRPaymentWithAccount extends BaseViewModel {

    /**
     * Raw accounts from the service; items are appended on each successful response and removed
     * only by clearVMObjects, so two loads without a clear hold both results.
     */
    private final ArrayList<CustomerAccountItem> customerAccountList = new ArrayList<>();

    public final ArrayList<CustomerAccountItem> getCustomerAccountList() {
        return customerAccountList;
    }

    /**
     * Display rows built from the received accounts in the same order; setAccountModels swaps the
     * list object, and later prepareAccountModelList calls add to the new one.
     */
    private ArrayList<AccountModel> accountModels = new ArrayList<>();

    public final ArrayList<AccountModel> getAccountModels() {
        return accountModels;
    }

    public final void setAccountModels(ArrayList<AccountModel> arrayList) {
        accountModels = arrayList;
    }

    private ServiceClient accountListService = new ServiceClient(ResponseSpecRegistry.getSpec(89), "FQTS");

    public final ServiceClient getAccountListService() {
        return accountListService;
    }

    public final void setAccountListService(ServiceClient restService) {
        accountListService = restService;
    }

    /**
     * Set true when the call starts and false when it ends by response, error or cancel; the
     * setter swaps the LiveData object, so observers attached to the old one stop getting updates.
     */
    private MutableLiveData<Boolean> isAccountServiceCalling = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isAccountServiceCalling() {
        return isAccountServiceCalling;
    }

    public final void setAccountServiceCalling(MutableLiveData<Boolean> accountServiceCalling) {
        isAccountServiceCalling = accountServiceCalling;
    }

    /**
     * Set true after any response of the expected output type, even one with no accounts; errors
     * and cancels leave it unchanged, and only clearVMObjects resets it, to null.
     */
    private MutableLiveData<Boolean> isAccountServiceSuccess = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isAccountServiceSuccess() {
        return isAccountServiceSuccess;
    }

    public final void setAccountServiceSuccess(MutableLiveData<Boolean> accountServiceSuccess) {
        isAccountServiceSuccess = accountServiceSuccess;
    }

    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return errorOutputLive;
    }

    /**
     * Fills the passed wrapper in place with a fresh CustomerAccountListInput of request type "F"
     * and returns the same object, so the result can go straight to callCustomerAccountList.
     */
    public final CustomerAccountListWithHeaderInput setAccountListInput(CustomerAccountListWithHeaderInput customerAccountListWithHeaderInput) {
        CustomerAccountListInput customerAccountListInput = new CustomerAccountListInput();
        customerAccountListInput.setRequestType("F");
        customerAccountListWithHeaderInput.setRequestData(customerAccountListInput);
        return customerAccountListWithHeaderInput;

    }

    public final void callCustomerAccountList(CustomerAccountListWithHeaderInput customerAccountListWithHeaderInput) {
        ServiceClient restService = accountListService;
        // The listener is attached on every call, so a listener set through setResponseListener is
        // used from the next call on.
        restService.listener = this.responseListener;
        restService.execute((BaseInputBean) customerAccountListWithHeaderInput);
    }

    private ServiceClient.Listener responseListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            isAccountServiceCalling().setValue(true);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // Other output types skip the success flag but still clear the calling flag below.
            if (baseOutputBean instanceof CustomerAccountListWithHeaderOutput) {
                CustomerAccountListWithHeaderOutput customerAccountListWithHeaderOutput = (CustomerAccountListWithHeaderOutput) baseOutputBean;
                // A null response body or a null account list counts as success with no accounts
                // added.
                if (customerAccountListWithHeaderOutput.getResponseData() != null && customerAccountListWithHeaderOutput.getResponseData().getCustomerAccountList() != null) {
                    ArrayList<CustomerAccountItem> customerAccountList = customerAccountListWithHeaderOutput.getResponseData().getCustomerAccountList();
                    if (!customerAccountList.isEmpty()) {
                        ArrayList<CustomerAccountItem> accountItems = customerAccountListWithHeaderOutput.getResponseData().getCustomerAccountList();
                        List<CustomerAccountItem> list = accountItems;
                        getCustomerAccountList().addAll(list);
                        prepareAccountModelList(list);
                    }
                }
                isAccountServiceSuccess().setValue(true);
            }
            isAccountServiceCalling().setValue(Boolean.FALSE);
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            isAccountServiceCalling().setValue(Boolean.FALSE);
            getErrorOutputLive().setValue(errorOutput);
        }

        @Override
        public final void onCanceled() {
            isAccountServiceCalling().setValue(Boolean.FALSE);
        }

    };

    public final ServiceClient.Listener getResponseListener() {
        return responseListener;
    }

    public final void setResponseListener(ServiceClient.Listener onServiceCompletedListener) {
        this.responseListener = onServiceCompletedListener;
    }

    public final void prepareAccountModelList(List<? extends CustomerAccountItem> list) {
        for (CustomerAccountItem customerAccountItem : list) {
            AccountModel accountModel = new AccountModel();
            // For unit number 12, account number 3456 and unit name Center this gives "12 - 3456 /
            // Center"; the unit number must be non-null because toString is called on it.
            accountModel.getAccountName().setValue(customerAccountItem.getUnitNum().toString() + " - " + customerAccountItem.getAccountNum() + " / " + customerAccountItem.getUnitName());
            // The balance text is the formatted amount, one space, then the currency code.
            accountModel.getAvailableAccountBalance().setValue(VMMoreMenu.formatDecimal(customerAccountItem.getAvailableBalanceAmount()) + " " + customerAccountItem.getCurrencyCode());
            accountModels.add(accountModel);
        }
    }

    /**
     * True once at least one account has been received since the last clearVMObjects.
     */
    public final boolean checkCardExistance() {
        return !customerAccountList.isEmpty();
    }

    public final void clearVMObjects() {
        // Uses setValue, which LiveData only allows on the main thread, so this must be called
        // from it.
        this.isAccountServiceCalling.setValue(null);
        this.isAccountServiceSuccess.setValue(null);
        this.errorOutputLive.setValue(null);
        this.customerAccountList.clear();
        this.accountModels.clear();
    }

    // Falls back to "1000" when the parameter is not configured.
    public final String getMaxTransactionAmountParam(Map<String, String> map) {
        // The configured value is returned unchanged as text: a map holding "5000" under the key
        // gives "5000", while a map without the key gives the default.
        String configuredValue = map.get("FAST_QR_MAX_TRANSACTION_AMOUNT");
        if (configuredValue != null) {
            String maxAmount = map.get("FAST_QR_MAX_TRANSACTION_AMOUNT");
            if (maxAmount == null) {
                throw new IllegalStateException("1000");
            }
            return maxAmount;
        }
        return "1000";
    }
}
