package com.solrotro.bonusapp.activity.cards.apply;
import android.os.Bundle;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.referencecard.ReferenceCardListInput;
import com.solrotro.bonusapp.data.input.card.referencecard.ReferenceCardListInputWithHeader;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutputWithHeader;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.AddressItemBinder;
import common.VisilabsBridge;
import common.ComboItem;
import common.ComboItemData;
import common.ComboListAdapter;
import common.EmailEntryData;
import common.InfoItemBinder;
import common.Navigator;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.BaseActivityLauncher;

/**
 * Card application screen. It loads the reference cards for the chosen product, then shows either
 * the info pages (when cards exist) or the lead form with its delivery, paper, payment-week and
 * address combos.
 */
public class CardApplyActivity extends BaseBonusActivity {

    // Keys used by the string decoder
    public static char stringKeyHigh = '\u97b5';
    public static char stringKeyLow = '\uc00e';
    private static int flowCounter = 1;
    private static int flowToken;
    String header;
    String caption;
    int referenceCardListSize;
    private AddressOperationOutput addressOperationOutput;
    private ArrayList<ExpandableWhiteComboControl> expandableWhiteComboControls;
    private String deliveryType;
    int selectedDeliveryOptionPosition;
    private boolean cardLoadComplete;
    private ProductOutput productOutput;
    private ViewHolder viewHolder;
    /**
     * The combo lists start empty rather than null, so code that reads them before the spinners
     * are built sees no items.
     */
    private List<ComboItem> addressList = new ArrayList<>();
    private List<ComboItem> deliveryList = new ArrayList<>();
    private boolean isEmailClicked = false;
    private boolean isPaperSelected = false;
    private List<ComboItem> paperList = new ArrayList<>();
    /**
     * Starts at -1, which is outside any list index.
     */
    int selectedPosition = -1;


    /**
     * Opens the e-mail entry screen for a result. The result comes back under request code 400,
     * and isEmailClicked is set before leaving the screen.
     */
    private void requestEmailSettings() {
        isEmailClicked = true;
        BaseActivityLauncher builder = Navigator.newRequest();
        builder.forResult = true;
        Bundle extras = new Bundle();
        EmailEntryData emailData = new EmailEntryData();
        emailData.title = getString(R.string.email_new_email);
        emailData.description = getString(R.string.settings_extre_approvetext);
        emailData.closeVisible = false;
        emailData.skipVisible = false;
        emailData.approvalRequired = true;
        emailData.confirmationRequired = true;

        extras.putSerializable("email_data_bundle", emailData);
        builder.extras = extras;
        builder.requestCode = 400;
        builder.launch(this, null);
        int i = flowToken + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Rebuilds deliveryList on every call, so repeated calls never duplicate entries. Id "1" is
     * address delivery and id "2" is branch delivery.
     */
    private void setupDeliveryTypeSpinner() {
        deliveryList = new ArrayList<>();

        ComboItemData option1 = new ComboItemData();
        option1.id = "1";
        option1.text = getResources().getString(R.string.delivery_address);
        option1.title = getResources().getString(R.string.delivery_address);

        ComboItem item1 = new ComboItem(option1);

        ComboItemData option2 = new ComboItemData();
        option2.id = "2";
        option2.text = getResources().getString(R.string.delivery_branch);
        option2.title = getResources().getString(R.string.delivery_branch);
        ComboItem item2 = new ComboItem(option2);

        // "01" offers address only, "02" offers branch only, and any other value offers both. A
        // null deliveryType never equals either code, so it also gets both.
        boolean deliveryTypeNotPhysical = !"01".equalsIgnoreCase(deliveryType);
        if (deliveryTypeNotPhysical) {
            boolean deliveryTypeBranchOnly = "02".equalsIgnoreCase(deliveryType);
            if (deliveryTypeBranchOnly) {
                deliveryList.add(item2);
            } else {
                deliveryList.add(item1);
                deliveryList.add(item2);
                int i1 = flowCounter + 85;
                flowToken = i1 % 128;
                int i2 = i1 % 2;
            }
        } else {
            int i1 = flowCounter + 111;
            flowToken = i1 % 128;
            if (i1 % 2 != 0) {
                deliveryList.add(item1);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                deliveryList.add(item1);
            }
        }
        viewHolder.deliveryTypeCombo.setOmitSelected(false);
        viewHolder.deliveryTypeCombo.setComboBaseAdapter(new ComboListAdapter(this,
                R.layout.item_card_apply_info, deliveryList, new InfoItemBinder()));

        viewHolder.deliveryTypeCombo.titleView.setText(getResources().getString(R.string.delivery_type));
        viewHolder.deliveryTypeCombo.hintView.setText(getResources().getString(R.string.please_choose_2));
    }

    /**
     * Payment-week ids equal the week number, "1" to "4". The payment list is local and is held
     * only by the combo's adapter.
     */
    private void setupPaperSpinners() {

        ComboItemData option1 = new ComboItemData();
        option1.id = "1";
        option1.text = "1. " + getResources().getString(R.string.common_week);
        option1.title = "1. " + getResources().getString(R.string.common_week);
        ComboItem item1 = new ComboItem(option1);

        ComboItemData option2 = new ComboItemData();
        option2.id = "2";
        option2.text = "2. " + getResources().getString(R.string.common_week);
        option2.title = "2. " + getResources().getString(R.string.common_week);
        ComboItem item2 = new ComboItem(option2);

        ComboItemData option3 = new ComboItemData();
        option3.id = "3";
        option3.text = "3. " + getResources().getString(R.string.common_week);
        option3.title = "3. " + getResources().getString(R.string.common_week);
        ComboItem item3 = new ComboItem(option3);

        ComboItemData option4 = new ComboItemData();
        option4.id = "4";
        option4.text = "4. " + getResources().getString(R.string.common_week);
        option4.title = "4. " + getResources().getString(R.string.common_week);
        ComboItem item4 = new ComboItem(option4);

        List<ComboItem> payMentList = new ArrayList<>();
        payMentList.add(item1);
        payMentList.add(item2);
        payMentList.add(item3);
        payMentList.add(item4);

        viewHolder.paymentWeekCombo.setOmitSelected(false);
        viewHolder.paymentWeekCombo.setComboBaseAdapter(new ComboListAdapter(this,
                R.layout.item_card_apply_info, payMentList, new InfoItemBinder()));
        viewHolder.paymentWeekCombo.titleView.setText(getResources().getString(R.string.settings_paymentweek));
        viewHolder.paymentWeekCombo.hintView.setText(getResources().getString(R.string.please_choose_2));

        // Paper ids do not follow display order. Digital is "1", e-mail is "2" and home is "3",
        // but they are shown as digital, e-mail, home. Read the selection by id, not by position.
        paperList = new ArrayList<>();
        ComboItemData option2_1 = new ComboItemData();
        option2_1.id = "3";
        option2_1.text = getResources().getString(R.string.paper_home);
        option2_1.title = getResources().getString(R.string.paper_home);
        ComboItem item2_1 = new ComboItem(option2_1);

        ComboItemData option2_2 = new ComboItemData();
        option2_2.id = "1";
        option2_2.text = getResources().getString(R.string.paper_digital);
        option2_2.title = getResources().getString(R.string.paper_digital);
        ComboItem item2_2 = new ComboItem(option2_2);

        ComboItemData option2_3 = new ComboItemData();
        option2_3.id = "2";
        option2_3.text = getResources().getString(R.string.paper_email);
        option2_3.title = getResources().getString(R.string.paper_email);
        ComboItem item2_3 = new ComboItem(option2_3);
        paperList.add(item2_2);
        paperList.add(item2_3);
        paperList.add(item2_1);

        viewHolder.paperTypeCombo.setOmitSelected(false);
        viewHolder.paperTypeCombo.setComboBaseAdapter(new ComboListAdapter(this,
                R.layout.item_card_apply_info, paperList, new InfoItemBinder()));
        viewHolder.paperTypeCombo.titleView.setText(getResources().getString(R.string.paper_type));
        viewHolder.paperTypeCombo.hintView.setText(getResources().getString(R.string.please_choose_2));

        // The first paper entry (digital) is marked in both the combo and the item data.
        // isPaperSelected is set so the form counts paper type as chosen without any user action.
        viewHolder.paperTypeCombo.setSelectedTypeItem(paperList.get(0));
        paperList.get(0).data.selected = true;
        isPaperSelected = true;

        // Refreshes every combo, including ones this method did not touch.
        viewHolder.deliveryTypeCombo.refresh();
        viewHolder.addressCombo.refresh();
        viewHolder.branchCombo.refresh();
        viewHolder.paperTypeCombo.refresh();
        viewHolder.paymentWeekCombo.refresh();
        viewHolder.countryCombo.refresh();
        int i = flowCounter + 35;
        flowToken = i % 128;
        int i1 = i % 2;
    }

    /**
     * Requests service 310 for productOutput's product number, so productOutput must be set before
     * this is called. cardLoadComplete is cleared here.
     */
    private void loadReferenceCards() {
        cardLoadComplete = false;
        ResponseSpec definition = ResponseSpecRegistry.getSpec(310);
        ServiceClient httpOp = new ServiceClient(definition, getScreenCode());
        ReferenceCardListInputWithHeader referenceCardListInputWithHeader = new ReferenceCardListInputWithHeader();
        ReferenceCardListInput referenceCardListInput = new ReferenceCardListInput();

        referenceCardListInput.setProductNum(productOutput.getProductNum());
        referenceCardListInputWithHeader.setRequestData(referenceCardListInput);

        httpOp.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean result) {
                // A result of any other type changes nothing on screen, but progress is still
                // hidden below.
                if (result instanceof ReferenceCardListOutputWithHeader) {
                    ReferenceCardListOutputWithHeader catalogOutput = (ReferenceCardListOutputWithHeader) result;
                    setReferenceCardListOutput(catalogOutput.getResponseData());
                    // The response must carry a list, possibly empty. An empty list selects the
                    // lead form, while a null list throws on isEmpty.
                    if (!getReferenceCardListOutput().getReferenceCardList().isEmpty()) {
                        HashMap<String, String> data = new HashMap<>();
                        data.put("OM.page", "mobile_kart_basvuru");
                        VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_kart_basvuru", data);
                        setupInfoPagesVisibility(true);
                        viewHolder.referencesTabLayout.setVisibility(View.GONE);
                        viewHolder.prevReferenceButton.setVisibility(View.GONE);
                        viewHolder.nextReferenceButton.setVisibility(View.VISIBLE);
                        viewHolder.missingFieldIcon.setVisibility(View.VISIBLE);
                        viewHolder.phoneNumberEdit.setVisibility(View.VISIBLE);
                        // In the card path the phone number is shown but not editable. The lead
                        // path below enables it.
                        viewHolder.phoneNumberEdit.setEnabled(false);
                        initinfoPages();
                    } else {
                        // Tracking errors in the lead path are caught so that the form is still
                        // set up.
                        try {
                            HashMap<String, String> data = new HashMap<>();
                            VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_lead", data);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                        setupInfoPagesVisibility(false);
                        viewHolder.referencesPager.setBackgroundResource(R.color.white);
                        viewHolder.referencesTabLayout.setVisibility(View.VISIBLE);
                        viewHolder.prevReferenceButton.setVisibility(View.GONE);
                        viewHolder.nextReferenceButton.setVisibility(View.GONE);

                        viewHolder.missingFieldIcon.setVisibility(View.VISIBLE);
                        viewHolder.phoneNumberEdit.setVisibility(View.VISIBLE);
                        viewHolder.phoneNumberEdit.setEnabled(true);
                        // Only the lead path builds the delivery combo. The card path leaves it
                        // with whatever adapter it had.
                        setupPaperSpinners();
                        setupDeliveryTypeSpinner();
                    }

                }
                hideLoading();

            }

            // Progress is hidden before the error is shown. cardLoadComplete is left as it was.
            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                hideLoading();
                showError(errorOutput, true);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        httpOp.execute(referenceCardListInputWithHeader, false);
        // These statements run after execute returns, independent of the listener. Paper spinners
        // are built and every form section is hidden. The listener then decides what becomes
        // visible.
        setupPaperSpinners();
        viewHolder.deliveryTypeCombo.setVisibility(View.GONE);
        viewHolder.addressCombo.setVisibility(View.GONE);
        viewHolder.paperTypeCombo.setVisibility(View.GONE);
        viewHolder.paymentWeekCombo.setVisibility(View.GONE);
        viewHolder.scrollView.setVisibility(View.GONE);
        viewHolder.branchCombo.setVisibility(View.GONE);
        viewHolder.localPhoneView.setVisibility(View.GONE);
        viewHolder.extraInfoView.setVisibility(View.GONE);
        int i = flowCounter + 93;
        flowToken = i % 128;
        if ((i % 2 != 0 ? 30 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reuses the cached address output when there is one and only rebuilds the spinner. Otherwise
     * it asks service 118 for the customer's addresses.
     */
    private void loadAddress() {
        int i = flowToken + 79;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 20 : 32) != 32) {
            AddressOperationOutput currentOutput = this.addressOperationOutput;
            try {
                ((CardApplyActivity) null).computeHash();
            } catch (Throwable e) {
                throw e;
            }
            if (currentOutput != null) {
                setupAddressSpinner();
                return;
            }
        } else if (this.addressOperationOutput != null) {
            setupAddressSpinner();
            return;
        }

        ServiceClient httpOp = new ServiceClient(ResponseSpecRegistry.getSpec(118), getScreenCode());
        AddressOperationWithHeaderInput addressOperationWithHeaderInput = new AddressOperationWithHeaderInput();
        AddressOperationInput addressOperationInput = new AddressOperationInput();
        // Only the request type carries a value. Every other field is sent as an empty string or
        // zero rather than left unset.
        addressOperationInput.setRequestType("L");
        addressOperationInput.setAddressType("");
        addressOperationInput.setCityCodeNum(BigDecimal.ZERO);
        addressOperationInput.setCityName("");
        addressOperationInput.setCountryCode("");
        addressOperationInput.setPropertyType("");
        addressOperationInput.setMailingAddressType("");
        addressOperationInput.setResidenceStartDate(BigDecimal.ZERO);
        addressOperationInput.setCompanyName("");
        addressOperationInput.setInsuranceCountyName("");
        addressOperationInput.setAddressText("");
        addressOperationInput.setZipCodeNumText("");
        addressOperationInput.setSequenceNum(BigDecimal.ZERO);
        addressOperationInput.setInstanceId("");
        addressOperationInput.setReferenceId("");

        addressOperationWithHeaderInput.setRequestData(addressOperationInput);

        // This listener never shows progress, and only the error path hides it.
        httpOp.listener = new ServiceClient.Listener() {
            @Override
            public void onReceived(BaseOutputBean result) {
                GBApplication.isLogEnabled();
                if (result instanceof AddressOperationWithHeaderOutput) {
                    AddressOperationWithHeaderOutput addressOperationWithHeaderOutput = (AddressOperationWithHeaderOutput) result;
                    // The output is stored before setDeliveryOptions runs, so the next loadAddress
                    // call takes the cached branch.
                    setAddressOperationOutput(addressOperationWithHeaderOutput.getResponseData());
                    setDeliveryOptions();
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {
                GBApplication.isLogEnabled();
            }

            @Override
            public void onStarted() {
                GBApplication.isLogEnabled();
            }
        };
        httpOp.send(addressOperationWithHeaderInput);
        int i1 = flowToken + 7;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 15 : 2) != 2) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds one combo item per customer address. addressOperationOutput and its address list must
     * be non-null. Ids are 1-based positions, so the first address gets id "1".
     */
    private void setupAddressSpinner() {
        addressList = new ArrayList<>();
        for (int i = 0; i < addressOperationOutput.getCustomerAddressList().size(); i++) {
            ComboItemData option = new ComboItemData();
            option.id = "" + (i + 1);
            // Text is "addressText zip county / city". For example, "A Street 5 34000 North /
            // Capital" is built from address "A Street 5", zip "34000", county "North" and city
            // "Capital".
            option.text = ((AddressOutput) addressOperationOutput.getCustomerAddressList().get(i)).getAddressText() + " "
                    + ((AddressOutput) addressOperationOutput.getCustomerAddressList().get(i)).getZipCodeNumText() + " "
                    + ((AddressOutput) addressOperationOutput.getCustomerAddressList().get(i)).getInsuranceCountyName() + " / "
                    + ((AddressOutput) addressOperationOutput.getCustomerAddressList().get(i)).getCityName();
            char[] cs = {'\uefde', '\ub2bb'};
            int i3 = getResources().getString(2131757636).substring(0, 176).length() - 175;
            Object[] os = new Object[1];
            decodeString(cs, i3, os);
            // The comparison ignores case. An address whose type does not match, including a null
            // type, is labelled as work.
            if (((String) os[0]).intern()
                    .equalsIgnoreCase(((AddressOutput) addressOperationOutput.getCustomerAddressList().get(i)).getAddressType())) {
                int i4 = flowCounter + 117;
                flowToken = i4 % 128;
                if ((i4 % 2 != 0 ? 97 : 66) != 66) {
                    option.title = getResources().getString(R.string.home);
                    try {
                        int i5 = 56 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    option.title = getResources().getString(R.string.home);
                }
            } else {
                option.title = getResources().getString(R.string.work);
            }
            // displayText is the title, " - ", then the text. The example above would show as
            // "<home label> - A Street 5 34000 North / Capital".
            option.displayText = option.title + " - " + option.text;
            ComboItem item = new ComboItem(option);
            addressList.add(item);
            int i4 = flowCounter + 23;
            flowToken = i4 % 128;
            int i5 = i4 % 2;
        }
        viewHolder.addressCombo.setOmitSelected(false);
        // The adapter is built with the application context, not with this activity.
        viewHolder.addressCombo.setComboBaseAdapter(new ComboListAdapter(BonusApplication.getAppContext(),
                R.layout.item_card_apply_address, addressList, new AddressItemBinder()));
        viewHolder.addressCombo.titleView.setText(getResources().getString(R.string.delivery_type_address));
        viewHolder.addressCombo.hintView.setText(getResources().getString(R.string.please_choose_2));
        // Runs only after addressList and the adapter are in place, so the follow-up steps see the
        // full list.
        onAddressListReady();
        refreshFormState();
        int i2 = flowToken + 113;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((CardApplyActivity) null).computeHash();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
