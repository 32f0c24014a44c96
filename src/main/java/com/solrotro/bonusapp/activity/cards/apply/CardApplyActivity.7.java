package com.solrotro.bonusapp.activity.cards.apply;
import android.app.DatePickerDialog;
import android.content.Intent;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.createapp.CreateAppInput;
import com.solrotro.bonusapp.data.input.card.createapp.CreateAppWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.PhoneOutput;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.VisilabsBridge;
import common.CampaignItem;
import o.ConfigValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.EventReporter;
import common.InputValidator;
import common.RequiredValidator;
import core.ServiceClient;
import o.ParameterCache;
import responses.ResponseSpecRegistry;

/**
 * Card application form: customer data is prefilled from cache, and the user's selections are
 * turned into a lead request or a create-application request.
 */
public class CardApplyActivity extends BaseBonusActivity {

    private CardApplyActivity.ViewHolder viewHolder;
    private ProductOutput productOutput;
    private ReferenceCardListOutput referenceCardListOutput;
    private BranchesListItem branchItem;
    private List<CampaignItem> campaignList;
    private List<CampaignItem> pendingCampaignList = new ArrayList();
    private AddressOperationOutput addressOperationOutput;
    private boolean menuInvalidated = false;
    int pageIndex;
    int selectedIndex = -1;
    private DatePickerDialog datePickerDialog;
    int readyState;
    String branchName;
    String branchCode;
    private static int counter = 1;
    private static int sequence;

    /**
     * Fills the product explanation and banner once cached data arrives. Only a
     * ProductRelationWithHeaderOutput is used; any other output is just logged.
     */
    private void loadProductInfo() {
        ParameterCache.load("branchList", getScreenCode(),
                new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                            // productOutput must be set before this callback runs. A product
                            // missing from the list leaves the texts unchanged.
                            ProductListItem productListItem = ParameterCache.findProductListItem(productOutput.getProductNum(),
                                    (ProductRelationWithHeaderOutput) baseOutputBean);
                            // The pending reference card list is applied before the charge info
                            // check below. If it is still pending at that check, charge info is
                            // not shown from this callback.
                            if (isReferenceCardListPending()) {
                                applyReferenceCardList(referenceCardListOutput);
                            }
                            if (productListItem != null) {
                                viewHolder.explanationText.setText(productListItem.getExplanationText());
                                viewHolder.bannerText.setText(productListItem.getCmsBannerText());
                                // Charge info is shown only when the feature is enabled, at least
                                // one reference card exists and the list is no longer pending.
                                if (isChargeInfoEnabled() && CardApplyActivity.referenceCardCount() > 0 &&
                                        !isReferenceCardListPending()) {
                                    showChargeInfo();
                                }
                            }
                        } else {
                            GBApplication.isLogEnabled();
                        }
                    }
                });
        int next = counter + 1;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberately throws a NullPointerException on odd counter values.
        int length = ((Object[]) null).length;
    }

    /**
     * Prefills name, surname, national id and phone from the cached customer profile and locks the
     * identity fields so they cannot be edited.
     */
    private void loadCustomerInfo() {
        ParameterCache.load("customerInfo", getScreenCode(),
                new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof CustomerInformationWithHeaderOutput) {
                            CustomerInformationOutput responseData =
                                    ((CustomerInformationWithHeaderOutput) baseOutputBean).getResponseData();
                            if (responseData != null) {
                                // A national id of "0" returns before setCustomerInfoLoaded(true)
                                // at the end, so in that case the loaded flag is never set and no
                                // field is prefilled or locked.
                                if ("0".equals(responseData.getNationalId())) {
                                    return;
                                }
                                String nameText = responseData.getNameText();
                                // Null names and ids become empty strings, so setInput never
                                // receives null.
                                String name = nameText == null ? "" : nameText.trim();
                                String surnameText = responseData.getSurnameText();
                                String surname = surnameText == null ? "" : surnameText.trim();
                                String nationalIdText = responseData.getNationalId();
                                String nationalId = nationalIdText == null ? "" : nationalIdText.trim();

                                // Use the first phone marked as the communication phone.
                                PhoneOutput communicationPhone = null;
                                // Null entries are skipped and the first entry flagged "Y" wins.
                                // With no match, both parts become empty strings, which fails the
                                // fill condition below.
                                if (responseData.getPhoneNumList() != null
                                        && responseData.getPhoneNumList().size() > 0) {
                                    Iterator<PhoneOutput> iterator = responseData.getPhoneNumList().iterator();
                                    while (iterator.hasNext()) {
                                        PhoneOutput phoneOutput = iterator.next();
                                        if (phoneOutput != null && "Y".equals(phoneOutput.getCommunicationPhoneInd())) {
                                            communicationPhone = phoneOutput;
                                            break;
                                        }
                                    }
                                }
                                String areaCode;
                                String phoneNum;
                                if (communicationPhone != null) {
                                    String areaCodeText = communicationPhone.getAreaCode();
                                    areaCode = areaCodeText == null ? "" : areaCodeText.trim();
                                    String phoneNumText = communicationPhone.getPhoneNum();
                                    phoneNum = phoneNumText == null ? "" : phoneNumText.trim();
                                } else {
                                    areaCode = "";
                                    phoneNum = "";
                                }

                                viewHolder.nameInput
                                        .setInput(name);
                                viewHolder.nameInput
                                        .setDisabled(true);
                                viewHolder.surnameInput
                                        .setInput(surname);
                                viewHolder.surnameInput
                                        .setDisabled(true);
                                viewHolder.nationalIdInput
                                        .setInput(nationalId);
                                viewHolder.nationalIdInput
                                        .setDisabled(true);
                                // The national id is locked to the profile value, so its
                                // validators are cleared and will not run against it.
                                ViewWithErrorView nationalIdInput = viewHolder.nationalIdInput;
                                List<InputValidator> validators = nationalIdInput.validators;
                                if (validators != null && !validators.isEmpty()) {
                                    nationalIdInput.validators.clear();
                                }
                                viewHolder.phoneInput
                                        .phoneNumberEdit.setImeOptions(6);
                                // The phone field is filled only when both the area code and the
                                // number are non-blank. Otherwise it is left as the user sees it,
                                // with its validators unchanged.
                                if ((areaCode != null && areaCode.trim().length() > 0)
                                        && !(phoneNum == null || phoneNum.trim().length() <= 0)) {
                                    try {
                                        // Strip leading zeros, keeping a single zero.
                                        areaCode = areaCode.replaceFirst("^0+(?!$)", "");
                                        phoneNum = phoneNum.replaceFirst("^0+(?!$)", "");
                                        viewHolder.phoneInput.areaCodeEdit
                                                .setText(areaCode);
                                        viewHolder.phoneInput
                                                .phoneNumberEdit.setText(phoneNum);
                                        // Whatever validators the phone field had are replaced by
                                        // a single required-input check. The null check below
                                        // covers a field that never had a validator list.
                                        ViewWithErrorView phoneInput = viewHolder.phoneInput;
                                        List<InputValidator> phoneValidators = phoneInput.validators;
                                        if (phoneValidators != null && !phoneValidators.isEmpty()) {
                                            phoneInput.validators.clear();
                                        }
                                        ViewWithErrorView phoneView = viewHolder.phoneInput;
                                        RequiredValidator requiredValidator =
                                                new RequiredValidator(CardApplyActivity.this.getString(R.string.error_empty_input));
                                        if (phoneView.validators == null) {
                                            phoneView.validators = new ArrayList<>();
                                        }
                                        phoneView.validators.add(requiredValidator);
                                    } catch (Exception e) {
                                        GBApplication.isLogEnabled();
                                        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                                        String message = "CardApplyActivity - Could not parse phone number! " +
                                                "PhoneCode: " + areaCode + " - PhoneText: " + phoneNum;
                                        crashReporter.log(message);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            }
                        }
                        // This runs for every other outcome, including a wrong output type or null
                        // response data. Only the "0" national id path above skips it.
                        setCustomerInfoLoaded(true);
                    }
                });
        sequence = (counter + 75) % 128;
    }

    /**
     * Sends the lead request for the chosen product. The numeric national id and phone fields are
     * always zero; the real values travel in the string fields.
     */
    private void submitApplication(String requestType) {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(110), getScreenCode());
        CardApplicationInput input = new CardApplicationInput();
        input.setLeadInd("Y");
        Object[] decoded = new Object[1];
        // Decodes an obfuscated constant.
        decodeString(new char[]{'\ucaed', '\u96a2'}, getPackageName().length() - 19, decoded);
        input.setMainSupplCardCode(((String) decoded[0]).intern());
        input.setName(viewHolder.nameInput.getInput());
        input.setNationalId(BigDecimal.ZERO);
        input.setNationalIdStr(viewHolder.nationalIdInput.getInput());
        input.setProductNum(productOutput.getProductNum());
        input.setPhoneNum(BigDecimal.ZERO);
        input.setPhoneNumStr(viewHolder.phoneInput.getPhoneNumber());
        input.setSurname(viewHolder.surnameInput.getInput());
        input.setRequestType(requestType);
        input.setBirthDate(viewHolder.birthDateInput.getInput());
        CardApplicationWithHeaderInput input2 = new CardApplicationWithHeaderInput();
        input2.setRequestData(input);
        request.listener =
                new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                CardApplyActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // The result screen opens only for a card application output with a header.
                // Progress is hidden in every case, including an unexpected output type.
                if (baseOutputBean instanceof CardApplicationWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    if (responseHeader != null) {
                        Intent intent = new Intent(CardApplyActivity.this, CardApplyResultActivity.class);
                        intent.putExtra("card_application_response_message", responseHeader.getResponseMsg());
                        intent.putExtra("card_application_response_code", responseHeader.getErrorType());
                        CardApplyActivity.this.startActivity(intent);
                        // The analytics reporting is wrapped so that a failure there, such as a
                        // null product number, cannot stop the flow after the result screen has
                        // started.
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.urun_basvuru_returncode", responseHeader.getReturnCode());
                            hashMap.put("OM.urun_basvuru_reasoncode", responseHeader.getReasonCode());
                            hashMap.put("OM.urun_basvuru_responsemsg", responseHeader.getResponseMsg());
                            hashMap.put("OM.urun", "URN_" + productOutput.getProductNum().toString());
                            hashMap.put("OM.urun_action", "KartBasvuruSonuc");
                            VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_lead_sonuc", hashMap);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                        // The lead event fires only when both the return code and the reason code
                        // are "1".
                        if (responseHeader.getReturnCode().equals("1") && responseHeader.getReasonCode().equals("1")) {
                            List<String> list = new ArrayList<>();
                            list.add("ProductNum");
                            List<String> list2 = new ArrayList<>();
                            list2.add(productOutput.getProductNum().toString());
                            EventReporter.trackEvent("jrnq3h", list, list2);
                        }
                    }
                }
                CardApplyActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                errorOutput.getResponseMsg();
                GBApplication.isLogEnabled();
                // The error is shown and progress hidden before analytics runs, so a failure in
                // reporting cannot leave the spinner visible.
                CardApplyActivity.this.showError(errorOutput, true);
                CardApplyActivity.this.hideLoading();
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.urun_basvuru_returncode", errorOutput.getReturnCode());
                    hashMap.put("OM.urun_basvuru_reasoncode", errorOutput.getReasonCode());
                    hashMap.put("OM.urun_basvuru_responsemsg", errorOutput.getResponseMsg());
                    hashMap.put("OM.urun", "URN_" + productOutput.getProductNum().toString());
                    hashMap.put("OM.urun_action", "KartBasvuruSonuc");
                    VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_lead_sonuc", hashMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }

            @Override
            public final void onCanceled() {
                CardApplyActivity.this.hideLoading();
            }
        };
        request.execute(input2);
        counter = (sequence + 57) % 128;
    }

    /**
     * Builds the summary of the chosen options. Every selector read here must already have a
     * selected item, or this throws.
     */
    private ConfigValues buildCardInfo() {
        ConfigValues campaignDetailInput = new ConfigValues();
        campaignDetailInput.productNum = productOutput.getProductNum().toString();
        campaignDetailInput.productDescription =
                viewHolder.explanationText.getText().toString();
        campaignDetailInput.referenceCardText =
                viewHolder.referenceCardSelector.controller.selectedItem.text;
        campaignDetailInput.deliveryTypeText =
                viewHolder.deliveryTypeSelector.controller.selectedItem.text;
        if ("1".equalsIgnoreCase
                (viewHolder.deliveryTypeSelector.controller.selectedItem.value)) {
            counter = (sequence + 125) % 128;
            campaignDetailInput.deliveryTitle =
                    viewHolder.deliveryAddressSelector.controller.selectedItem.title;
            campaignDetailInput.deliveryAddress =
                    viewHolder.deliveryAddressSelector.controller.selectedItem.text;
            campaignDetailInput.deliverToBranch = false;
        } else {
            // Branch delivery needs branchCode, branchName and branchItem set. For example, " 12 "
            // and "X " give the title "12/X".
            campaignDetailInput.deliveryTitle = branchCode.trim() + "/" + branchName.trim();
            campaignDetailInput.deliveryAddress = branchItem.getAddress().trim();
            campaignDetailInput.deliverToBranch = true;
        }
        campaignDetailInput.statementWeekText =
                viewHolder.statementWeekSelector.controller.selectedItem.text;
        campaignDetailInput.statementTypeText =
                viewHolder.statementTypeSelector.controller.selectedItem.text;

        String statementType = viewHolder.statementTypeSelector.controller.selectedItem.value;
        String mailingAddressText;
        // Only statement type "2" carries a mailing address. Any other type stores an empty string
        // and sets mailStatement to false.
        if ("2".equalsIgnoreCase(statementType)) {
            int next = counter + 63;
            sequence = next % 128;
            mailingAddressText =
                    viewHolder.mailingAddressSelector.controller.selectedItem.text;
            if (next % 2 != 0) {
                // Deliberately throws a NullPointerException on odd counter values.
                ((CardApplyActivity) null).baseHashCode();
            }
        } else {
            sequence = (counter + 119) % 128;
            mailingAddressText = "";
        }
        campaignDetailInput.mailingAddressText = mailingAddressText;
        campaignDetailInput.mailStatement = "2".equalsIgnoreCase(statementType);
        // referenceCardListOutput must be loaded before this runs.
        campaignDetailInput.productCharge =
                referenceCardListOutput.getProductCharge();
        return campaignDetailInput;
    }

    /**
     * Maps the selector values to request codes. Delivery type "1" gives "K" with a customer
     * address; anything else gives "S" with the branch reference, which needs branchItem set.
     */
    private CreateAppWithHeaderInput buildCreateAppInput() {
        CreateAppInput createAppInput = new CreateAppInput();
        CreateAppWithHeaderInput createAppWithHeaderInput = new CreateAppWithHeaderInput();
        if ("1".equalsIgnoreCase(viewHolder.deliveryTypeSelector.controller.selectedItem.value)) {
            createAppInput.setDeliveryType("K");
            // With no address output or an empty list, the address type, sequence and instance
            // stay unset, but the delivery type is still "K". getCustomerAddressList() must not
            // return null here.
            if (addressOperationOutput != null && !addressOperationOutput.getCustomerAddressList().isEmpty()) {
                // The address selector's value is a 1-based position in the customer address list,
                // so "2" picks get(1). A value that is not numeric throws NumberFormatException,
                // and a value past the list size throws IndexOutOfBoundsException.
                AddressOutput addressOutput = (AddressOutput) addressOperationOutput.getCustomerAddressList()
                        .get(Integer.parseInt(viewHolder.deliveryAddressSelector.controller.selectedItem.value) - 1);
                createAppInput.setDeliveryAddrType(addressOutput.getAddressType());
                createAppInput.setDeliveryAddressSeq(addressOutput.getSequenceNum().toString());
                createAppInput.setDeliveryAddressInstance(addressOutput.getInstanceId());
            }
        } else {
            createAppInput.setDeliveryType("S");
            createAppInput.setDeliveryBranch(branchItem.getReferenceNumber().toString());
            counter = (sequence + 31) % 128;
        }
        String statementType = viewHolder.statementTypeSelector.controller.selectedItem.value;
        boolean isDigitalStatement = "1".equalsIgnoreCase(statementType);
        // Statement type "1" gives "D" and type "2" uses the mailing address; both set the opt-in
        // to "T". Any other type gives "B" and leaves the opt-in unset.
        if (isDigitalStatement) {
            createAppInput.setStatementType("D");
            createAppInput.setStmtOptInd("T");
        } else {
            if ("2".equalsIgnoreCase(statementType)) {
                sequence = (counter + 101) % 128;
                Object[] decoded = new Object[1];
                // Decodes an obfuscated constant.
                decodeString(new char[]{'\uefde', '\ub2bb'}, getApplicationInfo().targetSdkVersion - 32, decoded);
                createAppInput.setStatementType(((String) decoded[0]).intern());
                createAppInput.setDeliveryMailingAd(viewHolder.mailingAddressSelector.controller.selectedItem.value);
                createAppInput.setStmtOptInd("T");
            } else {
                createAppInput.setStatementType("B");
            }
        }
        createAppInput.setRefCardID(viewHolder.referenceCardSelector.controller.selectedItem.value);
        createAppInput.setProductNum(productOutput.getProductNum().toString());
        createAppInput.setStatementChargeWeek(viewHolder.statementWeekSelector.controller.selectedItem.value);
        // The e-commerce flag is always sent as "Y" or "N", never left empty.
        createAppInput.seteCommerceInd(viewHolder.eCommerceCheckBox.isChecked() ? "Y" : "N");
        Object[] decoded = new Object[1];
        // Decodes an obfuscated constant.
        decodeString(new char[]{'\ucaed', '\u96a2'},
                getResources().getString(2131757637).substring(0, 135).length() - 134, decoded);
        createAppInput.setAddtnlOrgnl(((String) decoded[0]).intern());
        createAppWithHeaderInput.setCreateAppInput(createAppInput);
        return createAppWithHeaderInput;
    }
}
