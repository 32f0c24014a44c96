/*
 * Lets a signed-in user pick open cards to close and renew, and sends that choice to the next
 * screen. When the content is ready, loadCardList fetches the closable cards and keeps only those
 * with one status. loadProductRelations then sets the list adapter, and loadCustomerInfo fetches
 * customer data; the list stays disabled until product relations arrive. Taps on rows or check
 * boxes fill selectedCards, which enables the close button. Pressing it records the lost or stolen
 * reason, collectSelectedCardDetails builds internetPermissions and productNames, and
 * continueWithSelectedCards opens the internet permission, address or one-day confirmation screen.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.CardInternetPermissionActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import common.VisilabsBridge;
import o.CardRewardChecks;
import agent.Callback;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import o.ParameterCache;
import o.VMMoreMenu;

/**
 * Screen state lives in fields shared by the listeners and callbacks: cardList holds the filtered
 * service result, selectedCards maps a list position to its card, and productNames maps the same
 * positions to product texts; all three go on as intent extras.
 */
public class CloseAndRenewCardActivity extends BaseBonusActivity {
    // Offsets and key tables used by decryptString
    public static int keyIndexBase = 163087634;
    public static int charBase = 1396264998;
    public static short[] shortKeys;
    /**
     * Added to lengthDelta to give the output length in decryptString.
     */
    public static int lengthBase = 93;
    /**
     * Checked before shortKeys in decryptString: while it is non-null, the byte table is read and
     * shortKeys is not touched.
     */
    public static byte[] byteKeys = {0};
    // XOR key used by decryptChars
    public static long charXorKey = 5274728613077632835L;

    private ListView cardListView;
    List<CardListForCloseListItem> cardList = new ArrayList<CardListForCloseListItem>();
    private ProductRelationWithHeaderOutput productRelation;
    private CustomerInformationWithHeaderOutput customerInfo;
    TreeMap<Integer, String> productNames = new TreeMap<Integer, String>();
    private Button closeButton;
    private RadioButton lostRadio;
    private RadioButton stolenRadio;
    /**
     * Starts as the lost code, matching lostRadio being checked at start; the close button
     * overwrites it from the radio state before any screen opens.
     */
    String reasonForClose = "K";
    /**
     * Sorted by position, so collectSelectedCardDetails and hasRenewableCard walk the selected
     * cards in list order; the key is also the code of each internet permission item.
     */
    TreeMap<Integer, CardListForCloseListItem> selectedCards = new TreeMap<Integer, CardListForCloseListItem>();
    private TextView warningText;
    LinearLayout emptyLayout;
    RelativeLayout fullLayout;
    /**
     * Rebuilt on each close press; whether it is empty decides if the internet permission screen
     * comes first.
     */
    List<CardInternetPermissionItem> internetPermissions = new ArrayList();

    @Override
    public final String getScreenCode() {
        // Passed to every service client here and forwarded to the internet permission screen.
        return "CCR";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs; the same level 2 is also passed to the internet
        // permission and one-day confirmation screens.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_close_and_renew_card, null);
        setContentLayout(contentView);

        setHeaderTitle(getString(R.string.menu_close_card_and_renew));

        fullLayout = (RelativeLayout) contentView.findViewById(R.id.close_and_renew_full);
        emptyLayout = (LinearLayout) contentView.findViewById(R.id.close_and_renew_empty);
        HashMap<String, String> params = new HashMap<>();
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_kartkayipcalinti_hemenkapama", params);
        cardListView = (ListView) findViewById(R.id.close_and_renew_listview);
        cardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The start hook is paired with the no-argument call in finally, so the end hook
                // runs even if the handler throws.
                Callback.onItemClick(view);
                try {
                    trackEvent("mobile_kartkayipcalinti_hemenkapama", "HemenKapatipYenilemeKartSecim");

                    // Positions are shifted by one because of the list header
                    CheckBox checkBox = view.findViewById(R.id.close_bulk_card_checkbox);
                    // A row without the check box is not toggled. For a card row, tapping the
                    // first card gives i = 1 and key 0, and a second tap on it removes key 0
                    // again.
                    if (checkBox != null) {
                        if (!selectedCards.containsKey(i - 1)) {
                            selectedCards.put(i - 1, cardList.get(i - 1));
                            checkBox.setChecked(true);
                        } else {
                            selectedCards.remove(i - 1);
                            checkBox.setChecked(false);
                        }
                    }
                    // Close is allowed only while at least one card is selected; when the
                    // selection is empty, the warning text shows instead.
                    if (selectedCards.size() == 0) {
                        closeButton.setEnabled(false);
                        warningText.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setEnabled(true);
                        warningText.setVisibility(View.GONE);
                    }
                } finally {
                    Callback.onItemClick();
                }
            }
        });

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View header = inflater.inflate(R.layout.header_card_close_layout, null, false);
        cardListView.addHeaderView(header);
        // The radio buttons live in the list header, so they are looked up in the header view and
        // not the activity layout; each handler sets both buttons so exactly one stays checked.
        stolenRadio = (RadioButton)header.findViewById(R.id.radioButtonStolen);
        stolenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    trackEvent("mobile_kartkayipcalinti_hemenkapama", "HemenKapatipYenilemeCalinti");
                    stolenRadio.setChecked(true);
                    lostRadio.setChecked(false);
                } finally {
                    Callback.onClick();
                }
            }
        });
        lostRadio = (RadioButton)header.findViewById(R.id.radioButtonLost);
        // Lost is the first choice, in line with the default reasonForClose.
        lostRadio.setChecked(true);
        lostRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    trackEvent("mobile_kartkayipcalinti_hemenkapama", "HemenKapatipYenilemeKayip");
                    stolenRadio.setChecked(false);
                    lostRadio.setChecked(true);
                } finally {
                    Callback.onClick();
                }
            }
        });

        LayoutInflater inflater2 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View footer = inflater2.inflate(R.layout.footer_card_close_layout, null, false);
        cardListView.addFooterView(footer);
        closeButton = (Button) findViewById(R.id.close_and_renew_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    // customerInfo arrives last in the load chain, after product relations; until
                    // then the press does nothing, and isKtcCustomer relies on this check.
                    if (customerInfo == null) {
                        return;
                    }
                    // Only the radio state at press time counts, because the radio handlers never
                    // write reasonForClose.
                    if (stolenRadio.isChecked()) {
                        reasonForClose = "C";
                    } else {
                        reasonForClose = "K";
                    }
                    trackEvent("mobile_kartkayipcalinti_hemenkapama", "HemenKapatipYenilemeSeciliKartlarIcinDevamEt");

                    // Must run before continueWithSelectedCards, which reads the
                    // internetPermissions and productNames it fills.
                    collectSelectedCardDetails();
                    continueWithSelectedCards();
                } finally {
                    Callback.onClick();
                }
            }
        });
        warningText = (GBTextView) findViewById(R.id.close_and_renew_warning_text);
    }

    // Cards needing an internet permission go to that screen first; otherwise renewal goes through address selection
    protected final void continueWithSelectedCards() {
        // Example: if one selected card needs an internet permission, the permission screen opens
        // with checkRenewalFlag set to this result. With no such card, a renewable selection loads
        // addresses, and anything else goes straight to one-day confirmation.
        boolean renewable = hasRenewableCard();
        if (!internetPermissions.isEmpty()) {
            openInternetPermissionScreen(renewable);
        } else if (renewable) {
            loadAddresses();
        } else {
            openOneDayConfirm();
        }
    }

    /**
     * Looks up each selected card's product and product family in productRelation. That field is
     * set before the list is enabled, so any selection implies it is present.
     */
    protected final void collectSelectedCardDetails() {
        // Cleared each pass so repeated presses do not stack permission items.
        this.internetPermissions.clear();

        for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
            ProductListItem productListItem = ParameterCache.findProductListItem(entry.getValue().getProductNum(), productRelation);
            ProductFamilyListItem productFamilyListItem = ParameterCache.findProductFamilyItem(productListItem.getFamilyParameterCode(), productRelation);

            // Customers for whom isKtcCustomer is true never get permission items. Others get one
            // for each card whose family indicator passes isTypeB and whose main or supplementary
            // code fails isTypeS.
            if (!isKtcCustomer()) {
                if (CardRewardChecks.isTypeB(productFamilyListItem.getPersonalCommercialIndicator()) && !CardRewardChecks.isTypeS(entry.getValue().getMainSuppVrtCode())) {
                    CardInternetPermissionItem internetPermissionItem = new CardInternetPermissionItem();
                    // The item code is the list position, the same key used in selectedCards and
                    // productNames.
                    internetPermissionItem.code = entry.getKey();
                    internetPermissionItem.name = productListItem.getExplanationText();
                    internetPermissionItem.value = CardRewardChecks.formatByType(entry.getValue().getCardNumMasked(), entry.getValue().getMainSuppVrtCode());
                    internetPermissionItem.label = entry.getValue().getMainSuppVrtCode();
                    internetPermissions.add(internetPermissionItem);
                }
            }
            // Recorded for every selected card whatever the customer type, so later screens can
            // name each card.
            productNames.put(entry.getKey(), productListItem.getExplanationText());
        }
    }

    /**
     * Returns true as soon as one selected card has renewal flag "Y", compared without case, and a
     * status that equals, without case, the text decoded by decryptString. Returns false for an
     * empty selection.
     */
    private boolean hasRenewableCard() {
        for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
            if ("Y".equalsIgnoreCase(entry.getValue().getRenewalFlag())) {
                Object[] out = new Object[1];
                // The arguments are computed at run time from app, view and motion-event values,
                // and the decoded text lands in out[0].
                decryptString(getApplicationInfo().targetSdkVersion - 1396264966,
                        (short) (getPackageName().length() - 20),
                        -92 - View.getDefaultSize(0, 0),
                        Drawable.resolveOpacity(0, 0) - 163087634,
                        (byte) (-1 - MotionEvent.axisFromString("")),
                        out);
                if (((String) out[0]).intern().equalsIgnoreCase(entry.getValue().getCardStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null citizen text gives false. Otherwise the text is trimmed and compared case-sensitively,
     * so " KTC " matches and "ktc" does not. Needs customerInfo to be non-null.
     */
    private boolean isKtcCustomer() {
        return customerInfo.getResponseData().getCitizenText() == null ? false :
                TextUtils.equals("KTC", customerInfo.getResponseData().getCitizenText().trim());
    }

    private List<AddressOutput> allAddresses;
    private List<AddressOutput> selectedAddresses;

    /**
     * Requests the customer's address list and, on success, reorders it into selectedAddresses
     * before choosing the next screen.
     */
    private void loadAddresses() {
        ServiceClient commonAsynchronousService = new ServiceClient(ResponseSpecRegistry.getSpec(118), getScreenCode());
        AddressOperationWithHeaderInput inputObject = new AddressOperationWithHeaderInput();
        AddressOperationInput addressOperationInput = new AddressOperationInput();
        // Only the request type "L" carries a value; every other field is sent as an empty string
        // or zero.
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

        inputObject.setRequestData(addressOperationInput);
        commonAsynchronousService.listener = new ServiceClient.Listener() {
            @Override
            public final void onErrorOccured(ErrorOutput error) {
                // Errors and cancels hide the loading indicator and leave the user on this screen.
                showError(error, true);
                hideLoading();
            }

            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onCanceled() {
                hideLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean output) {
                // Outputs of any other type are ignored, and the loading indicator stays as it
                // was.
                if (output instanceof AddressOperationWithHeaderOutput) {
                    int j;
                    AddressOperationOutput responseData = ((AddressOperationWithHeaderOutput) output).getResponseData();
                    CloseAndRenewCardActivity.this.allAddresses = responseData.getCustomerAddressList();
                    // Sorts allAddresses in place by reference id, highest first.
                    Collections.sort(CloseAndRenewCardActivity.this.allAddresses, new AddressReferenceComparator());
                    CloseAndRenewCardActivity.this.selectedAddresses = new ArrayList();
                    // The first "X" mailing address goes first, the rest keep their sorted order
                    int i = -1;
                    // Scans for the first address with mailing type "X", compared without case. j
                    // keeps its index, or -1 when none matches, so the second loop then copies
                    // every address. Example: sorted references C, B, A with B the only "X" give
                    // B, C, A.
                    int j2 = 0;
                    while (true) {
                        if (j2 >= CloseAndRenewCardActivity.this.allAddresses.size()) {
                            j = i;
                            break;
                        }
                        AddressOutput addressOutput = CloseAndRenewCardActivity.this.allAddresses.get(j2);
                        if ("X".equalsIgnoreCase(addressOutput.getMailingAddressType())) {
                            CloseAndRenewCardActivity.this.selectedAddresses.add(addressOutput);
                            j = j2;
                            break;
                        }
                        j2 = j2 + 1;
                    }
                    int j3 = 0;
                    while (true) {
                        int i2 = j3;
                        if (i2 >= CloseAndRenewCardActivity.this.allAddresses.size()) {
                            break;
                        }
                        AddressOutput addressOutput2 = CloseAndRenewCardActivity.this.allAddresses.get(i2);
                        // Skips only the address already placed first, so no address appears
                        // twice.
                        if (i2 != j) {
                            CloseAndRenewCardActivity.this.selectedAddresses.add(addressOutput2);
                        }
                        j3 = i2 + 1;
                    }
                    hideLoading();
                    // An empty address list sends the user to the address forwarding screen
                    // instead of the address picker.
                    if (CloseAndRenewCardActivity.this.selectedAddresses.isEmpty()) {
                        Intent intent = new Intent(CloseAndRenewCardActivity.this, ForwardToAddressActivity.class);
                        CloseAndRenewCardActivity.this.startActivity(intent);
                        return;
                    }
                    CloseAndRenewCardActivity.this.openAddressScreen();
                }
            }
        };
        commonAsynchronousService.execute(inputObject);
    }

    // Sorts addresses by reference id, descending
    final class AddressReferenceComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Compares the second argument to the first, which reverses the natural order:
            // references "A" and "B" sort as "B", "A". Every address needs a non-null reference
            // id.
            return ((AddressOutput) obj2).getReferenceId().compareTo(((AddressOutput) obj).getReferenceId());
        }
    }


    /**
     * Hands the reason, product names, selection and reordered addresses to the address screen;
     * the TreeMaps go as Serializable extras.
     */
    protected final void openAddressScreen() {
        Intent intent = new Intent(this, CloseAndRenewAddressActivity.class);
        intent.putExtra("reasonForClose", reasonForClose);
        intent.putExtra("productNames", productNames);
        intent.putExtra("selectedCards", selectedCards);
        intent.putExtra("address", (Serializable) selectedAddresses);
        startActivity(intent);
    }

    /**
     * z is the result of hasRenewableCard, passed on as checkRenewalFlag so the permission screen
     * knows whether renewal applies.
     */
    private void openInternetPermissionScreen(boolean z) {
        Intent intent = new Intent(this, CardInternetPermissionActivity.class);
        intent.putExtra("reasonForClose", reasonForClose);
        intent.putExtra("productNames", productNames);
        intent.putExtra("selectedCards", selectedCards);
        intent.putExtra("requiredLoginLevel", 2);
        intent.putExtra("screenCode", getScreenCode());
        intent.putExtra("checkRenewalFlag", z);
        // The cast holds because internetPermissions is created as an ArrayList and is only
        // cleared and added to.
        intent.putParcelableArrayListExtra("cardInternetPermissions", (ArrayList) internetPermissions);
        startActivity(intent);
    }

    /**
     * Used when nothing selected is renewable, so no address is chosen: the address type is empty
     * and the sequence number is zero.
     */
    private void openOneDayConfirm() {
        Intent intent = new Intent(this, CardCloseOneDayConfirmActivity.class);
        intent.putExtra("addressType", "");
        intent.putExtra("sequenceNum", 0);
        intent.putExtra("requiredLoginLevel", 2);
        intent.putExtra("reasonForClose", reasonForClose);
        intent.putExtra("selectedCards", selectedCards);
        intent.putExtra("productNames", productNames);
        startActivity(intent);
    }

    @Override
    public final void onContentReady() {
        cardListView.setEnabled(false);
        loadCardList();
    }

    final void loadProductRelations() {
        // When the data arrives, the list is enabled and given its adapter, and only then is
        // customer data requested. This keeps the order: product relations first, then customer
        // info.
        ParameterCache.load("branchList", getScreenCode(), bean -> {
            productRelation = (ProductRelationWithHeaderOutput) bean;
            cardListView.setEnabled(true);
            CardListAdapter cardListAdapter = new CardListAdapter(CloseAndRenewCardActivity.this, cardList);
            cardListView.setAdapter(cardListAdapter);
            loadCustomerInfo();
        });
    }

    private void loadCustomerInfo() {
        // Only stores the result; the close button checks for it before going on.
        ParameterCache.load("customerInfo", getScreenCode(), bean -> {
            customerInfo = (CustomerInformationWithHeaderOutput) bean;
        });
    }

    private void loadCardList() {
        // Clears any earlier result and selection, so a reload starts with the button disabled and
        // the warning visible.
        cardList.clear();
        selectedCards.clear();
        closeButton.setEnabled(false);
        warningText.setVisibility(View.VISIBLE);
        ServiceClient commonAsynchronousService = new ServiceClient(ResponseSpecRegistry.getSpec(154), getScreenCode());
        CardListForCloseInput cardListInput = new CardListForCloseInput();
        // Asks for the card list with dispute flag "N".
        cardListInput.setDisputeFlag("N");
        CardListForCloseWithHeaderInput cardListForCloseWithHeaderInput = new CardListForCloseWithHeaderInput();
        cardListForCloseWithHeaderInput.setRequestData(cardListInput);
        commonAsynchronousService.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean output) {
                if (output instanceof CardListForCloseWithHeaderOutput) {
                    hideLoading();
                    List<CardListForCloseListItem> responseCards = ((CardListForCloseWithHeaderOutput) output).getResponseData().getCardList();
                    Iterator<CardListForCloseListItem> iterator = responseCards.iterator();
                    while (iterator.hasNext()) {
                        CardListForCloseListItem next = iterator.next();
                        Object[] out = new Object[1];
                        // Each card is kept only if its status equals, ignoring case, the
                        // single-character text decoded by decryptChars; the decoding runs once
                        // per card.
                        decryptChars(new char[]{'\uc702'}, Color.rgb(0, 0, 0) + 16824897, out);
                        if (((String) out[0]).intern().equalsIgnoreCase(next.getCardStatus())) {
                            cardList.add(next);
                        }
                    }
                    // With no matching card, the empty layout shows and the load chain stops, so
                    // product relations and customer info are not fetched.
                    if (cardList.isEmpty()) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        fullLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        fullLayout.setVisibility(View.VISIBLE);
                        loadProductRelations();
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput error) {
                showError(error, true);
                hideLoading();
            }

            @Override
            public final void onCanceled() {
                hideLoading();
            }
        };
        commonAsynchronousService.execute(cardListForCloseWithHeaderInput);
    }

    /**
     * Renders rows from cardListItems. It passes no list to ArrayAdapter, so getCount gives the
     * row count from its own list and returns zero for null.
     */
    public final class CardListAdapter extends ArrayAdapter<CardItem> {
        private final Activity activity;
        List<CardListForCloseListItem> cardListItems;

        public CardListAdapter(Activity paramActivity, List<CardListForCloseListItem> paramList) {
            super(paramActivity, R.layout.item_bulk_payment_card);
            this.activity = paramActivity;
            this.cardListItems = paramList;
        }

        @Override
        public final View getView(final int position, View paramView, ViewGroup paramViewGroup) {
            // Inflates a new row on every call without reusing paramView, so each row gets exactly
            // one fresh listener.
            paramView = this.activity.getLayoutInflater().inflate(R.layout.item_bulk_card_close, null);
            TextView TextView1 = (GBTextView) paramView.findViewById(R.id.bulk_card_holder_name);
            TextView TextView2 = (GBTextView) paramView.findViewById(R.id.bulk_card_close_status);
            // Cards with code "S" show their number through formatCardNumber; all others are shown
            // through maskCard.
            if ("S".equalsIgnoreCase(this.cardListItems.get(position).getMainSuppVrtCode())) {
                TextView1.setText(VMMoreMenu.formatCardNumber(this.cardListItems.get(position).getCardNumMasked(), false));
            } else {
                TextView1.setText(VMMoreMenu.maskCard(this.cardListItems.get(position).getCardNumMasked()));
            }

            ProductListItem productListItem = ParameterCache.findProductListItem(this.cardListItems.get(position).getProductNum(), productRelation);
            ((GBTextView) paramView.findViewById(R.id.bulk_card_name)).setText(productListItem.getExplanationText());
            // Every row shows the open status text, in line with the status filter in
            // loadCardList.
            TextView2.setText(CloseAndRenewCardActivity.this.getString(R.string.card_status_open));
            CheckBox checkBox = (CheckBox) paramView.findViewById(R.id.close_bulk_card_checkbox);
            // Not focusable, so a tap on the row still reaches the list's item click handler.
            checkBox.setFocusable(false);
            checkBox.setTag(Integer.valueOf(position));
            // Restored from selectedCards before the listener is attached, so drawing a row does
            // not fire it.
            checkBox.setChecked(selectedCards.containsKey(position));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean bool) {
                    // The tag holds the adapter position, which is used as the key in
                    // selectedCards and the index into cardList.
                    Integer localInteger = (Integer) compoundButton.getTag();
                    if (compoundButton.isChecked()) {
                        selectedCards.put(localInteger, cardList.get(localInteger));
                    } else {
                        selectedCards.remove(localInteger);
                    }
                    // Same enable rule as the row click handler.
                    if (selectedCards.size() == 0) {
                        closeButton.setEnabled(false);
                        warningText.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setEnabled(true);
                        warningText.setVisibility(View.GONE);
                    }
                }
            });
            return paramView;
        }

        @Override
        public final int getCount() {
            if (this.cardListItems == null) {
                return 0;
            }
            return this.cardListItems.size();
        }
    }

    /**
     * Sends an analytics event for the page, with the action under a fixed button-action key.
     */
    private void trackEvent(String pageName, String action) {
        HashMap<String, String> params = new HashMap<>();
        params.put("VISILABS_BUTTON_ACTION", action);
        VisilabsBridge.getInstance(this).sendEvent(pageName, params);
    }

    // Rebuilds an obfuscated string from the key tables; the result is written to out[0]
    private static void decryptString(int firstChar, short keyDelta, int lengthDelta, int keyOffset, byte xorKey, Object[] out) {
        String decrypted;
        // The shared DecoderState fields serve as loop variables, so the lock keeps concurrent
        // calls from mixing their state.
        synchronized (DecoderState.lock) {
            StringBuilder dst = new StringBuilder();
            // The output length is lengthDelta plus lengthBase; a result of exactly -1 means the
            // length is read from the key table at keyIndexBase plus keyOffset instead.
            int len = lengthDelta + lengthBase;
            boolean useShorts = len == -1;

            if (useShorts) {
                if (byteKeys != null) {
                    len = (byte) (byteKeys[keyIndexBase + keyOffset] + lengthBase);
                } else {
                    len = (short) (shortKeys[keyIndexBase + keyOffset] + lengthBase);
                }
            }

            // A length of zero or less yields an empty string.
            if (len > 0) {
                // Reading starts at the last needed key and walks backwards. Example: a length of
                // 3 with no table length reads entry keyOffset+keyIndexBase+1 and then
                // keyOffset+keyIndexBase.
                DecoderState.keyIndex = keyOffset + len - 2 + keyIndexBase + (useShorts ? 1 : 0);
                // The first character comes straight from firstChar plus charBase, with no table
                // entry.
                DecoderState.current = (char) (firstChar + charBase);
                dst.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < len) {
                    if (byteKeys != null) {
                        byte key = byteKeys[DecoderState.keyIndex--];
                        // Each later character is the previous one plus the sum of key and
                        // keyDelta XORed with xorKey, so every character depends on all the ones
                        // before it.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (key + keyDelta) ^ xorKey));
                    } else {
                        short key = shortKeys[DecoderState.keyIndex--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (key + keyDelta) ^ xorKey));
                    }
                    dst.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            decrypted = dst.toString();
        }
        out[0] = decrypted;
    }

    // XOR-decodes an obfuscated char array; the result is written to out[0]
    private static void decryptChars(char[] chars, int key, Object[] out) {
        String decrypted;
        synchronized (DecoderState.lock) {
            // Locked for the same reason as decryptString, since the index and key are shared
            // fields.
            DecoderState.key = key;
            char[] result = new char[chars.length];
            DecoderState.index = 0;
            while (DecoderState.index < chars.length) {
                // Each char is XORed with its index times key and with charXorKey, then cut to 16
                // bits; at index 0 the key term is zero.
                result[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ DecoderState.index * DecoderState.key ^ charXorKey);
                DecoderState.index++;
            }
            decrypted = new String(result);
        }
        out[0] = decrypted;
    }
}
