/*
 * Lets the customer choose where a card is delivered, for either of two flows. With no barcodeId
 * extra, it handles a renewed expired card whose deliveryType is K or S. With a barcodeId, it
 * handles a card application whose deliveryTypeForApplication is 1 or 2. onCreate reads the mode
 * from the intent and wires the list header, footer and buttons. onContentReady then chains
 * lookups (the card, its product, then a branch or the customer's address list) that fill
 * addressList. The list clicks, the adapter rows, onActivityResult and continueForDelivery all
 * share addressList and selectedIndex, and continueForDelivery sends the chosen entry to one of
 * two services.
 */
package com.solrotro.bonusapp.activity.cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.addresses.NewAddressActivity;
import com.solrotro.bonusapp.activity.special.SuggestionsActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationChangeAddressInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationChangeAddressWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.expiredcarddelivery.ExpiredCardDeliveryInput;
import com.solrotro.bonusapp.data.input.card.expiredcarddelivery.ExpiredCardDeliveryWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.branches.BranchesListInput;
import com.solrotro.bonusapp.data.input.generic.branches.BranchesListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import common.DecoderState;
import core.ServiceClient;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import o.ParameterCache;

/**
 * Entries whose address type is S stand for branches, and for them sequenceNum holds the branch
 * reference number. That is why continueForDelivery sends sequenceNum as the unit number when the
 * chosen entry is of type S.
 */
public class ExpiredCardDeliveryActivity extends BaseBonusActivity {

    GBTextView maskedNumberText, productNameText;

    ListView addressListView;

    /**
     * customerAddressList keeps the address list as the service returned it, sorted by
     * ReferenceIdComparator. addressList is the display order that the adapter is bound to.
     * selectedIndex always refers to addressList once the list is built.
     */
    List<AddressOutput> customerAddressList, addressList;
    /**
     * Filled from the branch lookup that uses mainUnitNum; only its first item is ever read.
     */
    List<BranchesListItem> branchesList;
    /**
     * City parameters from the cached CITY_TR_LIST, searched by city code to find the display
     * name.
     */
    List<ParameterOutput> parameterList;

    /**
     * The empty-string defaults matter. In each mode onCreate reads only one of deliveryType and
     * deliveryTypeForApplication from the intent, so the other stays "". Its equalsIgnoreCase
     * checks are then false instead of throwing.
     */
    String cardMaskedNumber = "", deliveryType = "", deliveryTypeForApplication = "", cardId = "", cardType = "", cityRegionCode, cityName, districtName, productExplanation = "";
    /**
     * Product number of the matched card; it is sent with the renewal request and in the load
     * events.
     */
    BigDecimal productNumber;

    private GBButton confirmButton;

    LinearLayout noAddressLayout;
    GBTextView noAddressText;

    /**
     * Index into addressList of the chosen entry, or -1 when nothing is chosen.
     * continueForDelivery refuses to submit while it is negative.
     */
    int selectedIndex = -1;
    /**
     * onCreate replaces this value with the intent's barcodeId extra. From then on, null means the
     * expired-card renewal flow and non-null means the card application flow.
     */
    String barcodeId = "F";

    /**
     * Read from the intent only for courier (K) renewal. They identify the previously chosen
     * address, which is moved to the top of the list, and they are passed on to NewAddressActivity
     * unchanged.
     */
    String addressType = "", addressSequenceNum = "";
    /**
     * Reference number of the branch used for branch (S) renewal. It is parsed with new
     * BigDecimal, so it must be a numeric string.
     */
    String mainUnitNum = "";

    /**
     * Radio button of the row shown as checked, kept so the next click can uncheck it. Both the
     * item click listener and the adapter's getView set it.
     */
    private CheckedTextView selectedRadioButton;

    /**
     * Becomes true once a branch entry has been placed in addressList locally. onContentReady then
     * skips its reload, which would otherwise rebuild addressList and drop that entry.
     */
    Boolean addressAdded = false;

    /**
     * In the renewal flow, back goes to SuggestionsActivity with FLAG_ACTIVITY_CLEAR_TOP and this
     * screen finishes. In the application flow the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (barcodeId == null) {
            Intent i = new Intent(ExpiredCardDeliveryActivity.this, SuggestionsActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Reads the mode from the intent, sets the header title, and attaches the list header, footer
     * and click handlers. No data is loaded here; onContentReady does that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        // Inflated with no parent, then handed to the base class's setContentLayout rather than
        // setContentView.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_expired_card_delivery, null);
        setContentLayout(view);
        setHeaderRightIcon(R.drawable.bilgilendirme);

        Intent intent = getIntent();
        // The extra key is "cardID". onContentReady matches it case-insensitively against the ids
        // in the cached card list.
        cardId = intent.getStringExtra("cardID");

        barcodeId = intent.getStringExtra("barcodeId");

        // A null barcodeId selects the renewal flow. There, deliveryType must be present, because
        // it is dereferenced straight away.
        if (barcodeId == null) {
            setHeaderTitle(getString(R.string.expired_card_title));
            deliveryType = intent.getStringExtra("deliveryType");

            // Only courier delivery carries a previous address, under the keys "adressType" and
            // "adressSequenceNum". Any other delivery type carries the branch number in
            // mainUnitNum instead.
            if (deliveryType.equalsIgnoreCase("K")) {
                addressType = intent.getStringExtra("adressType");
                addressSequenceNum = intent.getStringExtra("adressSequenceNum");
            } else {
                mainUnitNum = intent.getStringExtra("mainUnitNum");
            }

        } else {
            // In the application flow deliveryType stays "". This makes the later K and S checks
            // false, and onContentReady takes the address-list path unless the type here is "2".
            deliveryTypeForApplication = intent.getStringExtra("deliveryTypeForApplication");
            setHeaderTitle(getString(R.string.card_apply_trace_select_address_header));
        }

        addressListView = (ListView) findViewById(R.id.expired_card_address_list_view);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.header_expired_card_layout, null, false);

        // The branch information text is shown for branch renewal (S) and for application type
        // "2". Both are the cases where delivery goes to a branch.
        if (deliveryType.equalsIgnoreCase("S") || deliveryTypeForApplication.equalsIgnoreCase("2")) {
            GBTextView infoText = (GBTextView) headerView.findViewById(R.id.expired_card_delivery_branch_info);
            infoText.setVisibility(View.VISIBLE);
        }

        maskedNumberText = (GBTextView) headerView.findViewById(R.id.expired_card_masked_number);
        productNameText = (GBTextView) headerView.findViewById(R.id.expired_card_productname);

        // Header and footer are added before any adapter is set, since adapters are only set later
        // in onContentReady and onActivityResult. Because of the header, every item position in
        // the list is one higher than its index in addressList.
        addressListView.addHeaderView(headerView);
        // Single-choice mode is set, but the checked state of the radio buttons is managed by hand
        // in the click listener and in getView.
        addressListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Callback.onItemClick(view) and Callback.onItemClick() are paired through
                // try/finally, so the closing call runs even if the body throws.
                Callback.onItemClick(view);
                try {
                    CheckedTextView cardItemCheckedTextView = (CheckedTextView) view.findViewById(R.id.selectRadioButton);

                    // Clicking the header or footer, which have no radio button, changes nothing.
                    // Clicking the checked row selects it again, since the selection may have been
                    // cleared.
                    if (cardItemCheckedTextView != null) {

                        // The list has a header row, so list positions are shifted by one
                        selectedIndex = position - 1;

                        // Only one radio button may look checked, so the previously checked one is
                        // cleared before the clicked row is checked and remembered.
                        if (selectedRadioButton != null) {
                            selectedRadioButton.setChecked(false);
                        }

                        cardItemCheckedTextView.setChecked(true);
                        selectedRadioButton = cardItemCheckedTextView;

                    }
                } finally {
                    Callback.onItemClick();
                }

            }

        });

        // The header's right-hand icon opens an information dialog, and it does so only when
        // isClickAllowed() returns true.
        LinearLayout menuLayout = (LinearLayout) findViewById(R.id.activityHeaderRightLayout);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    if (isClickAllowed()) {


                        HashMap<String, String> hash = new HashMap<>();
                        hash.put("OM.ButtonAction", "  VadesiGelenKartSoruIsareti");

                        // K sends the courier event, and any other delivery type, including "" in
                        // the application flow, sends the branch event.
                        if (deliveryType.equalsIgnoreCase("K")) {
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", hash);
                        } else {
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", hash);
                        }

                        // The dialog is not finishing: closing it leaves the screen as it is,
                        // unlike the no-card and no-branch dialogs later on.
                        GTDialog dialog = GTDialog.newInstance("", getString(R.string.expired_card_question_mark), 0, GTDialog.DialogType.DEFAULT, getString(R.string.ok), false);
                        dialog.setCancelable(true);
                        dialog.dialogType = 3;
                        dialog.show(getFragmentManager(), "CAN_UPDATE_DIALOG");
                    }
                } finally {
                    Callback.onClick();
                }

            }
        });

        confirmButton = (GBButton) findViewById(R.id.expired_card_confirm_button);

        noAddressLayout = (LinearLayout) findViewById(R.id.expired_card_no_address_bottom);
        noAddressText = (GBTextView) findViewById(R.id.expired_card_no_address_center_text);

        LayoutInflater footerInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer holds the "select branch" and "add address" rows; which of them are visible
        // depends on the delivery mode.
        View footerView = footerInflater.inflate(R.layout.footer_expired_cards, null, false);

        addressListView.addFooterView(footerView);

        RelativeLayout selectUnitLayout = (RelativeLayout) footerView.findViewById(R.id.expired_card_select_unit);

        // Opens BranchSelectActivity for request code 1, and onActivityResult adds the branch that
        // comes back to the list.
        selectUnitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    // The selection is cleared before the branch picker opens. If the picker
                    // returns without a branch, selectedIndex stays -1 and continueForDelivery
                    // shows the no-address dialog.
                    selectedIndex = -1;
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("OM.ButtonAction", "VadesiGelenKartSubeSec");

                    if (deliveryType.equalsIgnoreCase("K")) {
                        VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", hash);
                    } else {
                        VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", hash);
                    }

                    Intent intent = new Intent(ExpiredCardDeliveryActivity.this, BranchSelectActivity.class);
                    intent.putExtra("cardID", cardId);
                    intent.putExtra("cardType", cardType);
                    // In the application flow the picker also gets barcodeId and the application
                    // delivery type; in the renewal flow only the card id and type are passed.
                    if (barcodeId != null) {
                        intent.putExtra("barcodeId", barcodeId);
                        intent.putExtra("deliveryTypeForApplication", deliveryTypeForApplication);
                    }
                    startActivityForResult(intent, 1);
                } finally {
                    Callback.onClick();
                }

            }
        });

        // Application type "1" has no branch option, so the footer row for choosing a branch is
        // hidden.
        if (deliveryTypeForApplication != null) {
            if (deliveryTypeForApplication.equalsIgnoreCase("1")) {
                selectUnitLayout.setVisibility(View.GONE);
            }
        }

        RelativeLayout addAddressLayout = (RelativeLayout) footerView.findViewById(R.id.expired_card_add_address);

        // Opens NewAddressActivity to create an address. It uses startActivity, not
        // startActivityForResult, so onActivityResult never sees a result from it.
        addAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("OM.ButtonAction", " VadesiGelenKartYeniAdres");
                    if (deliveryType.equalsIgnoreCase("K")) {
                        VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", hash);
                    }
                    // The character comparison is true exactly when deliveryType is S, so this
                    // sends the branch event for branch delivery. K is handled just above, and an
                    // empty type sends nothing.
                    if ((deliveryType.equalsIgnoreCase("S") ? '\'' : 'N') == '\'') {
                        VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", hash);
                    }
                    Intent intent = new Intent(ExpiredCardDeliveryActivity.this, NewAddressActivity.class);
                    Bundle bundle = new Bundle();
                    // Operation type "C" asks NewAddressActivity for a new address; the edit path
                    // in the adapter passes "U" instead.
                    bundle.putString("address_operation_type", "C");
                    bundle.putString("cardID", cardId);

                    if (barcodeId != null) {
                        bundle.putString("barcodeId", barcodeId);
                        bundle.putString("deliveryTypeForApplication", deliveryTypeForApplication);
                    }

                    bundle.putString("adressType", addressType);
                    bundle.putString("adressSequenceNum", addressSequenceNum);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } finally {
                    Callback.onClick();
                }

            }
        });

        // Branch renewal (S) cannot use a home or work address, so the add-address row is hidden.
        if (deliveryType != null) {
            if (deliveryType.equalsIgnoreCase("S")) {
                addAddressLayout.setVisibility(View.GONE);
            }
        }

        // Application type "2" also delivers to a branch, so the add-address row is hidden there
        // too.
        if (deliveryTypeForApplication != null) {
            if (deliveryTypeForApplication.equalsIgnoreCase("2")) {
                addAddressLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final String getScreenCode() {
        // The same screen code, "CALO", is passed to every ParameterCache.load and ServiceClient
        // call in this class.
        return "CALO";
    }

    /**
     * Raw Comparator that casts both arguments to AddressOutput. It is only applied to
     * customerAddressList.
     */
    final class ReferenceIdComparator implements Comparator {
        private ReferenceIdComparator() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            AddressOutput s1 = (AddressOutput) o1;
            AddressOutput s2 = (AddressOutput) o2;
            // The arguments are swapped (s2 against s1), so the sort is descending and the larger
            // reference id comes first.
            return s2.getReferenceId().compareTo(s1.getReferenceId());
        }
    }

    /**
     * Fills the list in nested asynchronous steps, each started from the previous callback. First
     * the cached card list is loaded, then the product list, then one of three sources: a branch
     * from the intent, a branch looked up by mainUnitNum, or the customer's addresses. Each step
     * reads fields set by the earlier ones.
     */
    @Override
    public final void onContentReady() {

        // Once a branch has been added locally, addressAdded is true and nothing is reloaded. A
        // reload would replace addressList and lose that entry.
        if (!addressAdded) {

            ParameterCache.load("cardList", "CALO", new ParameterCache.BeanCallback() {
                @Override
                public final void accept(BaseOutputBean baseOutputBean) {
                    // card starts as an empty placeholder and is only read when found becomes
                    // true.
                    CardItem card = new CardItem();

                    List<CardItem> cardList = ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList();
                    Boolean found = false;
                    for (CardItem cardItem : cardList) {

                        // Matches case-insensitively and stops at the first match. If no card
                        // matches, the dialog below finishes the activity.
                        if (cardItem.getCardId().equalsIgnoreCase(cardId)) {

                            card = cardItem;
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        // These three fields are copied from the matched card so that later
                        // callbacks and continueForDelivery can use them.
                        cardMaskedNumber = card.getCardMaskedNumber();
                        productNumber = card.getProductNumber();
                        cardType = card.getCardType();

                        HashMap<String, String> hash = new HashMap<>();
                        // The load event is sent only for K or S, so the application flow, where
                        // deliveryType is "", sends none.
                        if (deliveryType.equalsIgnoreCase("K")) {
                            hash.put("OM.urun", productNumber.toString());
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendOnLoad("mobile_vadesigelenkartkurye", hash);
                        }
                        if (deliveryType.equalsIgnoreCase("S")) {
                            hash.put("OM.urun", productNumber.toString());
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendOnLoad("mobile_vadesigelenkartsube", hash);
                        }

                        // A final local copy, so the anonymous callback below can capture the
                        // product number.
                        final BigDecimal cardProductNumber = card.getProductNumber();

                        // Loads the bean cached under "branchList". The code treats it as a
                        // product relation list and searches it for the card's product.
                        ParameterCache.load("branchList", "CALO", new ParameterCache.BeanCallback() {

                            @Override
                            public final void accept(BaseOutputBean baseOutputResultBean) {

                                ProductListItem product = ParameterCache.findProductListItem(cardProductNumber, (ProductRelationWithHeaderOutput) baseOutputResultBean);

                                productExplanation = product.getExplanationText();
                                // The header shows the masked card number through
                                // VMMoreMenu.maskCard and the product's explanation text.
                                // productExplanation is also kept for the empty-list panel.
                                maskedNumberText.setText(VMMoreMenu.maskCard(cardMaskedNumber));
                                productNameText.setText(product.getExplanationText());

                                // Application type "2" starts with the branch passed in this
                                // activity's own intent under "result", together with its
                                // "district" and "city" extras, instead of calling a service.
                                if (deliveryTypeForApplication.equalsIgnoreCase("2")) {
                                    BranchesListItem selectedBranch = (BranchesListItem) getIntent().getSerializableExtra("result");

                                    if (selectedBranch != null) {
                                        AddressOutput addressItem = new AddressOutput();

                                        addressItem.setAddressText(selectedBranch.getAddress());
                                        addressItem.setZipCodeNumText(selectedBranch.getPostalCode().toPlainString());
                                        // Type S marks the entry as a branch, and the branch
                                        // reference number is stored as sequenceNum.
                                        addressItem.setAddressType("S");
                                        addressItem.setCityCodeNum(selectedBranch.getCityCode());
                                        addressItem.setSequenceNum(selectedBranch.getReferenceNumber());
                                        addressItem.setInsuranceCountyName(getIntent().getStringExtra("district"));
                                        addressItem.setCityName(getIntent().getStringExtra("city"));

                                        // Setting addressAdded here keeps later onContentReady
                                        // calls from replacing this single-branch list.
                                        addressAdded = true;

                                        addressList = new ArrayList<>();
                                        addressList.add(addressItem);
                                        // With one item, size() - 1 is 0, so the branch is
                                        // preselected.
                                        selectedIndex = addressList.size() - 1;

                                        AddressListAdapter adapter = new AddressListAdapter(getApplicationContext(), addressList);
                                        addressListView.setAdapter(adapter);
                                    }
                                } else {
                                    // This path is reached only in the renewal flow with a
                                    // delivery type other than K. In the application flow
                                    // deliveryType is "", so it falls through to the customer
                                    // address list.
                                    if (!deliveryType.equalsIgnoreCase("K") && !deliveryType.equalsIgnoreCase("")) {

                                        // Spec 158 looks up branches by reference number, here the
                                        // numeric mainUnitNum from the intent.
                                        final ServiceClient requestWrapper2 = new ServiceClient(ResponseSpecRegistry.getSpec(158), "CALO");
                                        BranchesListWithHeaderInput wrappedInput2 = new BranchesListWithHeaderInput();
                                        BranchesListInput input2 = new BranchesListInput();
                                        input2.setReferenceNumber(new BigDecimal(mainUnitNum));
                                        wrappedInput2.setRequestData(input2);

                                        requestWrapper2.listener = new ServiceClient.Listener() {
                                            @Override
                                            public void onStarted() {
                                                showLoading();
                                            }

                                            @Override
                                            public final void onReceived(BaseOutputBean res) {
                                                // Loading is hidden as soon as any response arrives,
                                                // before the type check, so a bean of another type
                                                // leaves the screen unchanged but not stuck loading.
                                                hideLoading();

                                                if (res instanceof BranchesListWithHeaderOutput) {
                                                    BranchesListWithHeaderOutput afterResp = (BranchesListWithHeaderOutput) res;
                                                    branchesList = afterResp.getResponseData().getBranchesList();

                                                    // Only the first branch returned is used. An empty
                                                    // list shows a dialog that finishes the activity.
                                                    if (branchesList.size() > 0) {

                                                        // A branch whose city code is 111 and region code is
                                                        // 11 is shown with the expired_card_kktc string as
                                                        // its city and no district, and it skips the city
                                                        // and region lookups below.
                                                        if (branchesList.get(0).getCityCode().toString().equalsIgnoreCase("111")
                                                                && branchesList.get(0).getRegionCode().toString().equalsIgnoreCase("11")) {
                                                            districtName = "";
                                                            cityName = getString(R.string.expired_card_kktc);

                                                            AddressOutput addressItem = new AddressOutput();

                                                            addressItem.setAddressText(branchesList.get(0).getAddress());
                                                            addressItem.setZipCodeNumText(branchesList.get(0).getPostalCode().toPlainString());
                                                            addressItem.setAddressType("S");
                                                            addressItem.setCityCodeNum(branchesList.get(0).getCityCode());
                                                            addressItem.setSequenceNum(branchesList.get(0).getReferenceNumber());
                                                            addressItem.setInsuranceCountyName(districtName);
                                                            addressItem.setCityName(cityName);

                                                            addressList = new ArrayList<>();
                                                            addressList.add(addressItem);

                                                            // The list holds a single entry, so it is
                                                            // preselected.
                                                            selectedIndex = 0;

                                                            AddressListAdapter adapter = new AddressListAdapter(getApplicationContext(), addressList);
                                                            addressListView.setAdapter(adapter);

                                                        } else {
                                                            // Region code is the city code padded to three digits followed by the region code padded to two
                                                            if (branchesList.get(0).getCityCode().toPlainString().length() == 1) {
                                                                // For example, city code 6 gives "006", and city
                                                                // code 34 takes the else branch and gives "034".
                                                                cityRegionCode = "00" + branchesList.get(0).getCityCode().toPlainString();
                                                            } else {
                                                                cityRegionCode = "0" + branchesList.get(0).getCityCode().toPlainString();
                                                            }

                                                            // For example, region code 3 appends "03", so city 6
                                                            // with region 3 gives "00603", while region 12
                                                            // appends "12", giving "03412" for city 34.
                                                            if (branchesList.get(0).getRegionCode().toPlainString().length() == 1) {
                                                                cityRegionCode += "0" + branchesList.get(0).getRegionCode().toPlainString();
                                                            } else {
                                                                cityRegionCode += branchesList.get(0).getRegionCode().toPlainString();
                                                            }

                                                            // Looks up the city name in the cached CITY_TR_LIST
                                                            // group. The region lookup that follows is started
                                                            // only after this cached load has delivered its
                                                            // result.
                                                            ParameterCache.load("CITY_TR_LIST", "CALO", new ParameterCache.BeanCallback() {
                                                                @Override
                                                                public void accept(BaseOutputBean baseOutputBean) {
                                                                    parameterList = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();

                                                                    // cityName stays "" when no parameter matches or the
                                                                    // list is empty.
                                                                    cityName = "";

                                                                    if (parameterList.size() > 0) {
                                                                        for (int i = 0; i < parameterList.size(); i++) {
                                                                            // The comparison is numeric through
                                                                            // BigDecimal.compareTo, so a parameter code such as
                                                                            // "06" matches city code 6. getParameterCode must
                                                                            // therefore be numeric text.
                                                                            if (branchesList.get(0).getCityCode().compareTo(new BigDecimal(parameterList.get(i).getParameterCode())) == 0) {
                                                                                // VMMoreMenu.formatName is applied with a space
                                                                                // separator before the name is stored.
                                                                                cityName = VMMoreMenu.formatName(parameterList.get(i).getParameterValue(), ' ');
                                                                                break;
                                                                            }
                                                                        }
                                                                    }

                                                                    // districtName stays "" unless the region lookup
                                                                    // succeeds and finds cityRegionCode.
                                                                    districtName = "";
                                                                    ResponseSpec input = ResponseSpecRegistry.getSpec(91);
                                                                    final ServiceClient requestWrapper = new ServiceClient(input, "CALO");
                                                                    ParameterListInput pif = new ParameterListInput();
                                                                    ParameterListWithHeaderInput pifwh = new ParameterListWithHeaderInput();

                                                                    // Spec 91 asks for the CITY_REGION_LIST group with
                                                                    // an empty parameter code. The loop in onReceived
                                                                    // then searches the returned list for
                                                                    // cityRegionCode.
                                                                    pif.setGroupNameText("CITY_REGION_LIST");
                                                                    pif.setParameterCode("");

                                                                    pifwh.setRequestData(pif);

                                                                    // onStarted does nothing, so no loading indicator is
                                                                    // shown for this second request.
                                                                    requestWrapper.listener = new ServiceClient.Listener() {
                                                                        @Override
                                                                        public void onStarted() {
                                                                        }

                                                                        @Override
                                                                        public final void onReceived(BaseOutputBean baseOutputResultBean) {

                                                                            if (baseOutputResultBean instanceof ParameterListWithHeaderOutput) {
                                                                                ParameterListWithHeaderOutput result = (ParameterListWithHeaderOutput) baseOutputResultBean;
                                                                                // This local parameterList shadows the field of the
                                                                                // same name, so the field keeps the city list.
                                                                                List<ParameterOutput> parameterList = result.getResponseData().getParameterList();

                                                                                for (ParameterOutput item : parameterList) {
                                                                                    // The first case-insensitive match on the padded
                                                                                    // city-and-region code wins, for example "00603".
                                                                                    if (item.getParameterCode().equalsIgnoreCase(cityRegionCode)) {
                                                                                        districtName = item.getParameterValue();
                                                                                        break;
                                                                                    }
                                                                                }

                                                                                // The branch entry is built the same way as in the
                                                                                // special case, now with the looked-up district and
                                                                                // city names.
                                                                                AddressOutput addressItem = new AddressOutput();

                                                                                addressItem.setAddressText(branchesList.get(0).getAddress());
                                                                                addressItem.setZipCodeNumText(branchesList.get(0).getPostalCode().toPlainString());
                                                                                addressItem.setAddressType("S");
                                                                                addressItem.setCityCodeNum(branchesList.get(0).getCityCode());
                                                                                addressItem.setSequenceNum(branchesList.get(0).getReferenceNumber());
                                                                                addressItem.setInsuranceCountyName(districtName);
                                                                                addressItem.setCityName(cityName);

                                                                                addressList = new ArrayList<>();
                                                                                addressList.add(addressItem);

                                                                                selectedIndex = 0;

                                                                                AddressListAdapter adapter = new AddressListAdapter(getApplicationContext(), addressList);
                                                                                addressListView.setAdapter(adapter);
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public final void onErrorOccured(ErrorOutput errorOutput) {
                                                                            GBApplication.isLogEnabled();

                                                                            AddressOutput addressItem = new AddressOutput();

                                                                            addressItem.setAddressText(branchesList.get(0).getAddress());
                                                                            addressItem.setZipCodeNumText(branchesList.get(0).getPostalCode().toPlainString());
                                                                            addressItem.setAddressType("S");
                                                                            addressItem.setCityCodeNum(branchesList.get(0).getCityCode());
                                                                            addressItem.setSequenceNum(branchesList.get(0).getReferenceNumber());
                                                                            addressItem.setInsuranceCountyName(districtName);
                                                                            addressItem.setCityName(cityName);

                                                                            addressList = new ArrayList<>();
                                                                            addressList.add(addressItem);

                                                                            selectedIndex = 0;

                                                                            AddressListAdapter adapter = new AddressListAdapter(getApplicationContext(), addressList);
                                                                            addressListView.setAdapter(adapter);
                                                                        }

                                                                        @Override
                                                                        public void onCanceled() {
                                                                        }
                                                                    };
                                                                    requestWrapper.execute(pifwh, false);
                                                                }
                                                            });
                                                        }

                                                    } else {
                                                        // No branch came back for mainUnitNum, so the
                                                        // customer is told and the activity finishes once
                                                        // the dialog closes.
                                                        String popupText = getString(R.string.expired_card_no_branch_popup);
                                                        GTDialog dialog = GTDialog.newInstance("", popupText, 0, GTDialog.DialogType.DEFAULT, getString(R.string.ok), true);
                                                        dialog.setCancelable(true);
                                                        dialog.dialogType = 3;
                                                        dialog.resultListener = new GTDialog.OnDialogResultListener() {
                                                            @Override
                                                            public void onResult(int dialogType, boolean canceled) {
                                                                finish();
                                                            }
                                                        };
                                                        dialog.show(getFragmentManager(), "No Branch");
                                                    }
                                                }
                                            }

                                            @Override
                                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                                // The error is shown first and loading hidden
                                                // afterwards; the second argument of showError is
                                                // passed through as given.
                                                showError(errorOutput, true);
                                                hideLoading();
                                            }

                                            @Override
                                            public void onCanceled() {
                                                hideLoading();
                                            }
                                        };
                                        requestWrapper2.execute(wrappedInput2);
                                    } else {

                                        // Spec 118 is called with request type "L" and every other
                                        // field blank or zero. The reply carries the customer's
                                        // addresses in getCustomerAddressList.
                                        final ServiceClient requestWrapper = new ServiceClient(ResponseSpecRegistry.getSpec(118), "CALO");
                                        AddressOperationWithHeaderInput addressOperationWithHeaderInput = new AddressOperationWithHeaderInput();
                                        AddressOperationInput addressOperationInput = new AddressOperationInput();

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

                                        requestWrapper.listener = new ServiceClient.Listener() {
                                            @Override
                                            public void onStarted() {
                                                showLoading();
                                            }

                                            @Override
                                            public final void onReceived(BaseOutputBean baseOutputResultBean) {

                                                // Anything other than an
                                                // AddressOperationWithHeaderOutput is ignored,
                                                // including the hideLoading call inside this branch.
                                                if (baseOutputResultBean != null)
                                                    if (baseOutputResultBean instanceof AddressOperationWithHeaderOutput) {
                                                        AddressOperationWithHeaderOutput result = (AddressOperationWithHeaderOutput) baseOutputResultBean;
                                                        AddressOperationOutput output = result.getResponseData();
                                                        customerAddressList = output.getCustomerAddressList();

                                                        // During the ordering below, selectedIndex first
                                                        // indexes customerAddressList. It is reset to an
                                                        // index into addressList afterwards.
                                                        selectedIndex = -1;

                                                        // Sorting first sets the base order that all
                                                        // addresses not moved to the top keep.
                                                        Collections.sort(customerAddressList, new ReferenceIdComparator());

                                                        addressList = new ArrayList<>();

                                                        // The previously chosen address goes first, else the mailing address, then all others
                                                        for (int i = 0; i < customerAddressList.size(); i++) {
                                                            AddressOutput addressItem = customerAddressList.get(i);

                                                            // The type comparison comes first and
                                                            // short-circuits. addressSequenceNum is only parsed
                                                            // with Integer.valueOf when an address type matches,
                                                            // and it must be numeric then.
                                                            if (addressItem.getAddressType().equalsIgnoreCase(addressType) && addressItem.getSequenceNum().intValue() == Integer.valueOf(addressSequenceNum).intValue()) {

                                                                // For example, if the sorted list is [A, B, C] and B
                                                                // matches, addressList becomes [B] and selectedIndex
                                                                // is 1, the position of B in customerAddressList.
                                                                selectedIndex = i;

                                                                addressList.add(addressItem);
                                                                break;
                                                            }
                                                        }
                                                        // With no previous address matched, the first
                                                        // address whose mailing type is "X" is moved to the
                                                        // top instead.
                                                        if (selectedIndex == -1) {
                                                            for (int i = 0; i < customerAddressList.size(); i++) {
                                                                AddressOutput addressItem = customerAddressList.get(i);
                                                                if (addressItem.getMailingAddressType().equals("X")) {

                                                                    selectedIndex = i;

                                                                    addressList.add(addressItem);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        // Every address except the one already moved is
                                                        // appended in sorted order. Continuing the example,
                                                        // [B] becomes [B, A, C].
                                                        if (addressList.size() > 0) {
                                                            for (int i = 0; i < customerAddressList.size(); i++) {
                                                                AddressOutput addressItem = customerAddressList.get(i);
                                                                if (i != selectedIndex) {
                                                                    addressList.add(addressItem);
                                                                }
                                                            }
                                                        } else {
                                                            // Nothing was moved to the top, so all addresses are
                                                            // copied in sorted order.
                                                            for (int i = 0; i < customerAddressList.size(); i++) {
                                                                AddressOutput addressItem = customerAddressList.get(i);
                                                                addressList.add(addressItem);
                                                            }
                                                        }

                                                        // In the renewal flow the top entry is always
                                                        // preselected. In the application flow it is
                                                        // preselected only if it is the mailing address
                                                        // ("X"); otherwise the customer must pick one.
                                                        if (addressList.size() != 0) {
                                                            if (barcodeId != null) {
                                                                if (!addressList.get(0).getMailingAddressType().equals("X")) {
                                                                    selectedIndex = -1;
                                                                } else {
                                                                    selectedIndex = 0;
                                                                }
                                                            } else {
                                                                selectedIndex = 0;
                                                            }
                                                        }

                                                        hideLoading();

                                                        // With no addresses, the list is hidden and the
                                                        // empty-state panels are shown. They get their own
                                                        // card number, product name and buttons that mirror
                                                        // the footer rows.
                                                        if (addressList.size() == 0) {
                                                            addressListView.setVisibility(View.GONE);

                                                            LinearLayout topView = (LinearLayout) findViewById(R.id.expired_card_no_address_top);
                                                            topView.setVisibility(View.VISIBLE);

                                                            noAddressLayout.setVisibility(View.VISIBLE);
                                                            noAddressText.setVisibility(View.VISIBLE);

                                                            GBTextView noAddressMaskedNumber = (GBTextView) findViewById(R.id.expired_card_no_address_masked_number);
                                                            // cardMaskedNumber and productExplanation were set
                                                            // earlier in this chain, so the empty panel shows
                                                            // the same card as the list header.
                                                            noAddressMaskedNumber.setText(VMMoreMenu.maskCard(cardMaskedNumber));

                                                            GBTextView noAddressProductName = (GBTextView) findViewById(R.id.expired_card_no_address_productname);
                                                            noAddressProductName.setText(productExplanation);

                                                            RelativeLayout noAddressSelectUnit = (RelativeLayout) noAddressLayout.findViewById(R.id.expired_card_no_address_select_unit);
                                                            // Opens the branch picker for request code 1, just
                                                            // like the footer row. onActivityResult then hides
                                                            // these empty-state panels and shows the list again.
                                                            noAddressSelectUnit.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public final void onClick(View view) {
                                                                    Callback.onClick(view);
                                                                    try {
                                                                        HashMap<String, String> hash = new HashMap<>();
                                                                        hash.put("OM.ButtonAction", "VadesiGelenKartSubeSec");
                                                                        // Unlike the footer row, this sends an event only
                                                                        // for K or S, so nothing is sent in the application
                                                                        // flow.
                                                                        if (deliveryType.equalsIgnoreCase("K")) {
                                                                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", hash);
                                                                        }
                                                                        if (deliveryType.equalsIgnoreCase("S")) {
                                                                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", hash);
                                                                        }


                                                                        Intent intent = new Intent(ExpiredCardDeliveryActivity.this, BranchSelectActivity.class);
                                                                        intent.putExtra("cardID", cardId);
                                                                        intent.putExtra("cardType", cardType);
                                                                        if (barcodeId != null) {
                                                                            intent.putExtra("barcodeId", barcodeId);
                                                                            intent.putExtra("deliveryTypeForApplication", deliveryTypeForApplication);
                                                                        }
                                                                        startActivityForResult(intent, 1);
                                                                    } finally {
                                                                        Callback.onClick();
                                                                    }
                                                                }

                                                            });

                                                            // Application type "1" offers no branch here either.
                                                            if (deliveryTypeForApplication != null) {
                                                                if (deliveryTypeForApplication.equalsIgnoreCase("1")) {
                                                                    noAddressSelectUnit.setVisibility(View.GONE);
                                                                }
                                                            }

                                                            RelativeLayout noAddressAddAddress = (RelativeLayout) noAddressLayout.findViewById(R.id.expired_card_no_address_add_address);
                                                            // Opens NewAddressActivity the same way as the
                                                            // footer's add-address row. The only difference is
                                                            // that the operation type is produced at run time by
                                                            // decode.
                                                            noAddressAddAddress.setOnClickListener(new View.OnClickListener() {
                                                                // Key used by decode below in each character's XOR.
                                                                public static long decodeKey = -3088623094224310673L;
                                                                private static int flowState;
                                                                private static int flowCounter = 1;

                                                                @Override
                                                                public final void onClick(View view) {
                                                                    Callback.onClick(view);
                                                                    try {
                                                                        HashMap<String, String> hash = new HashMap<>();
                                                                        hash.put("OM.ButtonAction", " VadesiGelenKartYeniAdres");
                                                                        if (deliveryType.equalsIgnoreCase("K")) {
                                                                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", hash);
                                                                        }
                                                                        // The character comparison is true exactly when
                                                                        // deliveryType is S.
                                                                        if ((deliveryType.equalsIgnoreCase("S") ? '_' : '\\') == '_') {
                                                                            int counter = flowCounter + 53;
                                                                            flowState = counter % 128;
                                                                            int parity = counter % 2;
                                                                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", hash);
                                                                        }
                                                                        Intent intent = new Intent(ExpiredCardDeliveryActivity.this, NewAddressActivity.class);
                                                                        Bundle bundle = new Bundle();
                                                                        // The operation-type value is not written as a
                                                                        // literal but rebuilt by decode from these
                                                                        // characters and the offset below.
                                                                        char[] encodedOperation = {'\u1ce1', '\u3eab', '\u31fb', '\u7d52', '\u1ca0'};
                                                                        // The right shift drops the low 16 bits of the
                                                                        // pressed-state duration, so any duration under
                                                                        // 65536 gives 0 and an offset of 1.
                                                                        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                                                                        Object[] decodedOperation = new Object[1];
                                                                        decode(encodedOperation, offset, decodedOperation);
                                                                        // decode stores its result in the single-element
                                                                        // array, and the string is interned before it is put
                                                                        // in the bundle.
                                                                        bundle.putString("address_operation_type", ((String) decodedOperation[0]).intern());
                                                                        bundle.putString("cardID", cardId);
                                                                        if (barcodeId != null) {
                                                                            bundle.putString("barcodeId", barcodeId);
                                                                            bundle.putString("deliveryTypeForApplication", deliveryTypeForApplication);
                                                                            int counter = flowState + 17;
                                                                            flowCounter = counter % 128;
                                                                            int parity = counter % 2;
                                                                        }
                                                                        bundle.putString("adressType", addressType);
                                                                        bundle.putString("adressSequenceNum", addressSequenceNum);
                                                                        intent.putExtras(bundle);
                                                                        startActivity(intent);
                                                                    } finally {
                                                                        Callback.onClick();
                                                                    }
                                                                }

                                                                // Decodes an obfuscated string constant
                                                                private static void decode(char[] encoded, int offset, Object[] result) {
                                                                    String decoded;
                                                                    // KeyedDecoder keeps its index and step in shared
                                                                    // static fields, so decoding holds DecoderState.lock
                                                                    // to keep concurrent callers from interleaving.
                                                                    synchronized (DecoderState.lock) {
                                                                        // Works on the array returned by
                                                                        // DecoderState.prepare for decodeKey, the encoded
                                                                        // characters and the offset. Its first four
                                                                        // characters act only as key material and are left
                                                                        // out of the result.
                                                                        char[] chars = DecoderState.prepare(decodeKey, encoded, offset);
                                                                        DecoderState.index = 4;
                                                                        // Each character from index 4 on is XORed with one
                                                                        // of the first four characters (index % 4) and with
                                                                        // step times decodeKey. For index 5, step is 1, so
                                                                        // chars[5] is XORed with chars[1] and with
                                                                        // decodeKey.
                                                                        while (DecoderState.index < chars.length) {
                                                                            DecoderState.step = DecoderState.index - 4;
                                                                            // The XOR with the long key gives a long; casting it
                                                                            // to int and then to char keeps only its low 16
                                                                            // bits.
                                                                            chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                                                                                    ^ chars[DecoderState.index % 4]
                                                                                    ^ DecoderState.step * decodeKey);
                                                                            DecoderState.index++;
                                                                        }
                                                                        // The result skips the four leading key characters.
                                                                        decoded = new String(chars, 4, chars.length - 4);
                                                                    }
                                                                    // decoded is a local variable, so the result can be
                                                                    // written after the lock is released.
                                                                    result[0] = decoded;
                                                                }

                                                            });

                                                            // As in the footer, branch renewal hides the
                                                            // add-address choice.
                                                            if (deliveryType != null) {
                                                                if (deliveryType.equalsIgnoreCase("S")) {
                                                                    noAddressAddAddress.setVisibility(View.GONE);
                                                                }
                                                            }

                                                            // Application type "2" hides it too.
                                                            if (deliveryTypeForApplication != null) {
                                                                if (deliveryTypeForApplication.equalsIgnoreCase("2")) {
                                                                    noAddressAddAddress.setVisibility(View.GONE);
                                                                }
                                                            }

                                                        } else {
                                                            // This adapter gets the activity as its context,
                                                            // whereas the other adapters get
                                                            // getApplicationContext().
                                                            AddressListAdapter adapter = new AddressListAdapter(ExpiredCardDeliveryActivity.this, addressList);
                                                            addressListView.setAdapter(adapter);
                                                        }

                                                    }
                                            }

                                            @Override
                                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                                showError(errorOutput, true);
                                                hideLoading();
                                            }

                                            @Override
                                            public void onCanceled() {
                                                hideLoading();
                                            }
                                        };
                                        // The listener is assigned before execute, so onStarted
                                        // and the results reach it.
                                        requestWrapper.execute(addressOperationWithHeaderInput);
                                    }
                                }
                            }
                        });
                    } else {
                        String popupText = getString(R.string.expired_card_no_card_popup);
                        GTDialog dialog = GTDialog.newInstance("", barcodeId != null ? getString(R.string.card_apply_trace_no_card) : popupText, 0, GTDialog.DialogType.DEFAULT, getString(R.string.ok), true);
                        dialog.setCancelable(true);
                        dialog.resultListener = new GTDialog.OnDialogResultListener() {
                            @Override
                            public void onResult(int dialogType, boolean canceled) {
                                finish();
                            }
                        };
                        dialog.dialogType = 3;
                        dialog.show(getFragmentManager(), "CAN_UPDATE_DIALOG");
                    }
                }
            });

        }
    }

    /**
     * Submits the chosen entry. In the renewal flow it uses spec 159, and in the application flow
     * spec 160 with barcodeId. Both then open ExpiredCardDeliveryResultActivity.
     */
    public void continueForDelivery(View view) {

        // selectedIndex is checked first, so addressList is read only after a selection has been
        // set. A selection can only be set once a list has been built.
        if (selectedIndex >= 0 && addressList.size() > 0) {

            if (barcodeId == null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.ButtonAction", " VadesiGelenKartOnay");

                if (deliveryType.equalsIgnoreCase("K")) {
                    VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", map);
                } else {
                    VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", map);
                }

                // Loading is shown before the request as well as in onStarted.
                showLoading();

                final ServiceClient requestWrapper = new ServiceClient(ResponseSpecRegistry.getSpec(159), "CALO");
                ExpiredCardDeliveryWithHeaderInput pif = new ExpiredCardDeliveryWithHeaderInput();
                ExpiredCardDeliveryInput pi = new ExpiredCardDeliveryInput();

                pi.setCardMaskedNumber(cardMaskedNumber);
                pi.setCardId(cardId);
                pi.setProductNumber(productNumber);

                // An entry of any type other than S is sent as courier delivery (K) with its
                // address type and sequence number, and a unit number of 0.
                if (!addressList.get(selectedIndex).getAddressType().equalsIgnoreCase("S")) {
                    pi.setDeliveryType("K");
                    pi.setAddressType(addressList.get(selectedIndex).getAddressType());
                    pi.setAddressSequenceNumber(addressList.get(selectedIndex).getSequenceNum());
                    pi.setUnitNum(BigDecimal.ZERO);
                } else {
                    // A branch entry is sent as delivery type S. Its sequenceNum, which is the
                    // branch reference number, goes in the unit field, and the address fields are
                    // blank and zero.
                    pi.setDeliveryType("S");
                    pi.setAddressType("");
                    pi.setAddressSequenceNumber(BigDecimal.ZERO);
                    pi.setUnitNum(addressList.get(selectedIndex).getSequenceNum());
                }

                pif.setRequestData(pi);

                requestWrapper.listener = new ServiceClient.Listener() {
                    @Override
                    public void onStarted() {
                        showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputResultBean) {
                        hideLoading();

                        HashMap<String, String> map = new HashMap<>();
                        map.put("OM.urun_action", "VadesiGelenKartSonuc");
                        // The response header's return code and message are forwarded in the
                        // result event, named for the delivery type.
                        map.put("OM.urun_VadesiGelenKart_returncode", baseOutputResultBean.getResponseHeader().getReturnCode());
                        map.put("OM.urun_VadesiGelenKart_responsemsg", baseOutputResultBean.getResponseHeader().getResponseMsg());

                        if (deliveryType.equalsIgnoreCase("K")) {
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendOnLoad("mobile_vadesigelenkartkuryesonuc", map);
                        } else {
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendOnLoad("mobile_vadesigelenkartsubesonuc", map);
                        }

                        // The result screen is opened without extras in this flow. This activity
                        // stays on the back stack.
                        Intent intent = new Intent(ExpiredCardDeliveryActivity.this, ExpiredCardDeliveryResultActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        showError(errorOutput, true);
                        hideLoading();
                    }

                    @Override
                    public void onCanceled() {
                        hideLoading();
                    }
                };
                requestWrapper.execute(pif);

            } else {
                showLoading();

                // Spec 160 changes the delivery address of the application identified by
                // barcodeId.
                final ServiceClient requestWrapper = new ServiceClient(ResponseSpecRegistry.getSpec(160), "CALO");
                CardApplicationChangeAddressWithHeaderInput pif = new CardApplicationChangeAddressWithHeaderInput();
                CardApplicationChangeAddressInput pi = new CardApplicationChangeAddressInput();

                pi.setBarcodeId(barcodeId);

                // For an address, the type and sequence number are set; for a branch, only the
                // unit number is set, and the remaining fields keep whatever
                // CardApplicationChangeAddressInput starts with.
                if (!addressList.get(selectedIndex).getAddressType().equalsIgnoreCase("S")) {
                    pi.setAddressType(addressList.get(selectedIndex).getAddressType());
                    pi.setAddressSequenceNumber(addressList.get(selectedIndex).getSequenceNum());
                } else {
                    pi.setUnitNum(addressList.get(selectedIndex).getSequenceNum());
                }

                pif.setRequestData(pi);

                requestWrapper.listener = new ServiceClient.Listener() {
                    @Override
                    public void onStarted() {
                        showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputResultBean) {
                        hideLoading();

                        Intent intent = new Intent(ExpiredCardDeliveryActivity.this, ExpiredCardDeliveryResultActivity.class);
                        // Unlike the renewal flow, the result screen receives barcodeId.
                        intent.putExtra("barcodeId", barcodeId);
                        startActivity(intent);
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        // The service's own message is replaced with
                        // card_apply_trace_service_error before the error is shown.
                        errorOutput.setResponseMsg(getString(R.string.card_apply_trace_service_error));
                        showError(errorOutput, true);
                        hideLoading();
                    }

                    @Override
                    public void onCanceled() {
                        hideLoading();
                    }
                };
                requestWrapper.execute(pif);
            }


        } else {
            // Shown when nothing is selected. This happens after the selection is cleared by the
            // footer or pencil buttons, when the list is empty, or when no mailing address was
            // preselected in the application flow.
            GTDialog dialog = GTDialog.newInstance("", getString(R.string.expired_card_no_address_selected), 0, GTDialog.DialogType.DEFAULT, getString(R.string.ok), false);
            dialog.setCancelable(true);
            dialog.dialogType = 3;
            dialog.show(getFragmentManager(), "CAN_UPDATE_DIALOG");
        }

    }

    /**
     * Binds addressList rows to a layout with a header label, the address lines, an edit button
     * and a radio button. Each row's checked state comes from the activity's selectedIndex.
     */
    public final class AddressListAdapter extends ArrayAdapter<AddressOutput> {
        private static int flowCounter = 1;
        /**
         * decode reads these static fields: bytesEncoded and charsEncoded choose which input array
         * it uses, decodeTable is the lookup table, and decodeKey is subtracted from each
         * looked-up value.
         */
        public static boolean charsEncoded = true;
        public static int decodeKey = 271;
        public static boolean bytesEncoded = true;
        private static int flowState;
        public static char[] decodeTable = {'\u0154'};

        /**
         * Used for the label strings; it is the context given to the constructor.
         */
        private Context context;

        public AddressListAdapter(Context context, List<AddressOutput> addressList) {
            // Resource id 0 is passed because getView inflates its own layout and never relies on
            // ArrayAdapter's default view.
            super(context, 0, addressList);
            this.context = context;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            // position is the index in the adapter, not in the ListView, so it can be compared
            // with selectedIndex directly, without the header shift.
            final AddressOutput address = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // A new row is inflated on every call and convertView is not reused. The radio state
            // therefore always comes from selectedIndex, never from a recycled row.
            convertView = inflater.inflate(R.layout.activity_address_list_item_for_expired_cards, parent, false);

            GBTextView headerText = (GBTextView) convertView.findViewById(R.id.text_header);
            GBTextView addressText = (GBTextView) convertView.findViewById(R.id.text_address);
            GBTextView zipCodeText = (GBTextView) convertView.findViewById(R.id.text_zip_code);

            String type = address.getAddressType();
            // The right shift drops the low 16 bits of the double-tap timeout, so any timeout
            // under 65536 gives 0 and an offset of 127.
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
            byte[] encodedType = {-127};
            Object[] decodedType = new Object[1];
            // decode turns the one-byte array into a one-character string in decodedType[0]. A row
            // whose type equals that string gets the home label.
            decode(null, offset, null, encodedType, decodedType);

            if (!type.equals(((String) decodedType[0]).intern())) {
                // Of the other types, S gets the branch label and everything else gets the work
                // label.
                if (!(address.getAddressType().equals("S") ? true : false)) {
                    headerText.setText(context.getResources().getString(R.string.address_work));
                } else {
                    headerText.setText(context.getResources().getString(R.string.branch));
                }
            } else {
                int counter = flowCounter + 27;
                flowState = counter % 128;
                int parity = counter % 2;
                headerText.setText(context.getResources().getString(R.string.address_home));
            }

            // The first line shows the address text passed through VMMoreMenu.formatName.
            addressText.setText(VMMoreMenu.formatName(address.getAddressText(), null));

            // The second line reads zip, district, a slash and the city. For example, zip "34000 "
            // with district D and city C gives "34000 D / C" after trimming and formatting.
            String address2Text = address.getZipCodeNumText().trim() + " " + VMMoreMenu.formatName(address.getInsuranceCountyName(), null) + " / " + VMMoreMenu.formatName(address.getCityName(), null);

            // An entry whose city is the expired_card_kktc string has no district, so only the zip
            // and city are shown. This is the same string the special branch case stores as city.
            if (address.getCityName().equalsIgnoreCase(getString(R.string.expired_card_kktc))) {
                address2Text = address.getZipCodeNumText().trim() + " " + VMMoreMenu.formatName(address.getCityName(), null);
            }
            zipCodeText.setText(address2Text);

            ImageButton pencil = (ImageButton) convertView.findViewById(R.id.openAdressButton);

            // The edit button's action depends on the entry type: branches reopen the branch
            // picker, and addresses open NewAddressActivity to edit.
            pencil.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Callback.onClick(view);
                    try {
                        // Editing clears the selection. The customer must pick a row again, or get
                        // the new branch from onActivityResult, before continuing.
                        selectedIndex = -1;
                        HashMap<String, String> hash = new HashMap<>();
                        hash.put("OM.ButtonAction", "VadesiGelenKartAdresDuzenleme");


                        // getItem(position) is read at click time, so it reflects the adapter's
                        // list then.
                        if (getItem(position).getAddressType().equalsIgnoreCase("S")) {
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartsube", hash);
                            Intent intent = new Intent(ExpiredCardDeliveryActivity.this, BranchSelectActivity.class);
                            intent.putExtra("cardID", cardId);
                            intent.putExtra("cardType", cardType);
                            if (barcodeId != null) {
                                intent.putExtra("barcodeId", barcodeId);
                                intent.putExtra("deliveryTypeForApplication", deliveryTypeForApplication);
                            }
                            // Request code 1, as with the footer row, so the chosen branch
                            // replaces this one through onActivityResult.
                            startActivityForResult(intent, 1);
                        } else {
                            VisilabsBridge.getInstance(ExpiredCardDeliveryActivity.this).sendEvent("mobile_vadesigelenkartkurye", hash);
                            // The address being edited is handed over through ParamStore under
                            // "ADDRESS_ITEM" rather than in the bundle.
                            ParamStore.put("ADDRESS_ITEM", address);
                            Intent intent = new Intent(ExpiredCardDeliveryActivity.this, NewAddressActivity.class);
                            Bundle bundle = new Bundle();
                            // "U" asks NewAddressActivity to update the address stored in
                            // ParamStore, not to create a new one.
                            bundle.putString("address_operation_type", "U");
                            bundle.putString("cardID", cardId);

                            if (barcodeId != null) {
                                bundle.putString("barcodeId", barcodeId);
                                bundle.putString("deliveryTypeForApplication", deliveryTypeForApplication);
                            }

                            // The original addressType and addressSequenceNum from the intent are
                            // passed, not those of the edited row.
                            bundle.putString("adressType", addressType);
                            bundle.putString("adressSequenceNum", addressSequenceNum);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } finally {
                        Callback.onClick();
                    }

                }
            });

            CheckedTextView cardItemCheckedTextView = (CheckedTextView) convertView.findViewById(R.id.selectRadioButton);

            // The row at selectedIndex is checked and remembered in selectedRadioButton, so the
            // next list click can uncheck it.
            if ((position == selectedIndex) ? true : false) {
                cardItemCheckedTextView.setChecked(true);
                selectedRadioButton = cardItemCheckedTextView;
            } else {
                // Every other row is unchecked explicitly, since each row's state is set fresh on
                // every bind.
                cardItemCheckedTextView.setChecked(false);
                int counter = flowCounter + 121;
                flowState = counter % 128;
                int parity = counter % 2;
            }

            return convertView;
        }

        // Decodes an obfuscated string constant from byte, char or int indices into the table
        private static void decode(char[] chars, int offset, int[] ints, byte[] bytes, Object[] result) {
            String decoded;
            // The lock is needed because DecoderState.length and DecoderState.index are shared
            // static fields, and the loops below use them as their counters.
            synchronized (DecoderState.lock) {
                char[] table = decodeTable;
                int key = decodeKey;
                // While bytesEncoded is true the byte array is used; otherwise charsEncoded
                // chooses between the char and int arrays. Only the chosen array is dereferenced,
                // which is why the callers pass null for the others.
                if (bytesEncoded) {
                    char[] out = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        // Input is read from the end, so the output is reversed: for bytes {b0,
                        // b1}, out[0] comes from b1 and out[1] from b0. In this branch the offset
                        // is added to each byte to form the table index.
                        out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                                - DecoderState.index] + offset] - key);
                        DecoderState.index++;
                    }
                    decoded = new String(out);
                } else if (charsEncoded) {
                    char[] out = new char[DecoderState.length = chars.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        // In the char and int branches the offset is subtracted from each input
                        // value, not added, before the table lookup.
                        out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                                - DecoderState.index] - offset] - key);
                        DecoderState.index++;
                    }
                    decoded = new String(out);
                } else {
                    char[] out = new char[DecoderState.length = ints.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[ints[DecoderState.length - 1
                                - DecoderState.index] - offset] - key);
                        DecoderState.index++;
                    }
                    decoded = new String(out);
                }
            }
            // decoded is local, so the result is stored after the lock is released.
            result[0] = decoded;
        }
    }

    /**
     * Handles only request code 1, the branch picker. It turns the returned BranchesListItem into
     * an entry of type S, appends it and selects it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1:
                // A result that is not RESULT_OK, or has no "result" extra, leaves the list and
                // selection unchanged.
                if (resultCode == Activity.RESULT_OK) {

                    BranchesListItem item = (BranchesListItem) data.getSerializableExtra("result");

                    if (item != null) {
                        AddressOutput addressItem = new AddressOutput();

                        addressItem.setAddressText(item.getAddress());
                        addressItem.setZipCodeNumText(item.getPostalCode().toPlainString());
                        addressItem.setAddressType("S");
                        addressItem.setCityCodeNum(item.getCityCode());
                        // The branch reference number is stored as sequenceNum, and
                        // continueForDelivery later sends it as the unit number.
                        addressItem.setSequenceNum(item.getReferenceNumber());
                        addressItem.setInsuranceCountyName(data.getStringExtra("district"));
                        addressItem.setCityName(data.getStringExtra("city"));

                        // Marks the list as changed locally, so onContentReady does not reload
                        // over the new branch.
                        addressAdded = true;

                        // A newly selected branch replaces a previously selected one at the end of the list
                        if (addressList.size() > 0) {
                            if (addressList.get(addressList.size() - 1).getAddressType().equalsIgnoreCase("S")) {
                                // For example, [home, work, oldBranch] loses oldBranch before the
                                // new one is appended. A list with no branch at the end is only
                                // appended to.
                                int size = addressList.size();
                                addressList.remove(size - 1);
                            }
                        }

                        // The empty-state panels may be showing if the picker was opened from
                        // them, so the list is made visible again and the panels are hidden.
                        addressListView.setVisibility(View.VISIBLE);
                        findViewById(R.id.expired_card_no_address_top).setVisibility(View.GONE);
                        noAddressLayout.setVisibility(View.GONE);
                        noAddressText.setVisibility(View.GONE);
                        addressList.add(addressItem);
                        // The new branch is always the last item and becomes the selection. In the
                        // example, selectedIndex is 2.
                        selectedIndex = addressList.size() - 1;

                        // A new adapter is set rather than notifying the old one; getView then
                        // checks the row at the new selectedIndex.
                        AddressListAdapter adapter = new AddressListAdapter(getApplicationContext(), addressList);
                        addressListView.setAdapter(adapter);
                    }
                }
                break;
            // Any other request code goes to the base class.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
