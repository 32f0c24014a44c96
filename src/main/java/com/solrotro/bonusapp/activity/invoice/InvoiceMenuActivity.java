/*
 * Shows the invoice-payment menu: three navigation buttons plus a table of invoices fetched from a
 * service, where each row offers a pay-now or query action and a create-contract action. A row tap
 * clears the selection fields, sets processType to "T" (pay-now area) or "S" (create-contract
 * area), and starts a chain of asynchronous lookups: the firm from a cached list, the invoice
 * type, the control type, and for "S" the collection tools, cards, product names and customer
 * accounts, then the control parts. Each step runs from the previous step's callback and checks
 * the fields set before it. Any failure calls resetSelection to clear those fields. The chain ends
 * by splitting the invoice's contract id into up to five control part values and handing
 * everything to the next activity through ParamStore.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListInput;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.ContractListInput;
import com.solrotro.bonusapp.data.input.invoice.ContractListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InclinedInvoiceListInput;
import com.solrotro.bonusapp.data.input.invoice.InclinedInvoiceListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ContractListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InclinedInvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InclinedInvoiceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import common.InclinedContractData;
import common.PayNowData;
import androidx.core.content.ContextCompat;
import core.ServiceClient;

import common.UserSession;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;

public class InvoiceMenuActivity extends BaseBonusActivity {

    /**
     * Static inputs read by the outer decodeString: decodeLengthOffset is added to the requested
     * length, decodeIndexBase to the table index, decodeCharBase to the first character's offset,
     * and decodeBytes is the table walked when it is non-null, with decodeShorts used otherwise.
     */
    public static int decodeLengthOffset = 4;
    public static int decodeIndexBase = 1739064177;
    public static short[] decodeShorts;
    public static int decodeCharBase = -1666012050;
    public static byte[] decodeBytes = {-3};

    /**
     * Holder for the views found in bindViews. It must be created before initViews runs, because
     * every styling and listener step dereferences its fields.
     */
    private InvoiceMenuViews views;

    /**
     * Holds "S" or "T" while a row action is in progress and null otherwise. loadControlList,
     * loadControlParts, parseContractId and openNextScreen branch on it, and it is also sent to
     * the server as the process type.
     */
    private String processType;
    /**
     * Set by findFirmAndContinue when a firm in the cached list has the selected invoice's firm
     * number; later steps refuse to run while it is null.
     */
    private FirmListItem firm;
    /**
     * Set by loadInvoiceTypes to the type entry whose sequence number matches the invoice's
     * invoice type sequence number.
     */
    private TypeListItem type;
    /**
     * Set by loadControlList to the control entry whose control type sequence number matches the
     * invoice's contract type sequence number.
     */
    private ControlListItem controlType;
    /**
     * Response data of the control parts request; parseContractId reads its part definitions to
     * cut the contract id into pieces.
     */
    private InvoiceControlPartsListOutput controlPartsOutput;

    /**
     * Null means the card list has not been fetched yet. Once filled, the button listeners and
     * loadPaymentData reuse it, and resetSelection leaves it in place.
     */
    private List<CardItem> cards = null;
    /**
     * Null until loadCustomerAccounts succeeds; the list is then sorted by DateComparator so the
     * most recent transaction comes first.
     */
    private List<CustomerAccountItem> customerAccounts = null;
    /**
     * Product number to explanation text, built from the "branchList" cache entry in loadCards; it
     * is passed only to the screen opened for "S".
     */
    private HashMap<BigDecimal, String> productNames = null;

    /**
     * Complete type and control lists from the server, kept so the "S" screen receives the whole
     * list along with the chosen entry.
     */
    private List<TypeListItem> typeList;
    private List<ControlListItem> controlList;
    /**
     * The collection tool list exactly as received, passed on unfiltered to the "S" screen.
     */
    private List<CollectionToolListItem> collectionToolList;
    /**
     * Working copy of the collection tools that filterCollectionTools narrows and may replace with
     * a one-element list.
     */
    private List<CollectionToolListItem> collectionTools;

    /**
     * Tool chosen by selectCollectionTool; for "S" its colTool value is sent as the payment
     * instrument in loadControlParts.
     */
    private CollectionToolListItem collectionTool;

    /**
     * Up to five pieces of the contract id, filled in order by parseContractId. Any value beyond
     * the number of pieces found stays null.
     */
    private String controlPartValue1;
    private String controlPartValue2;
    private String controlPartValue3;
    private String controlPartValue4;
    private String controlPartValue5;

    /**
     * Invoices shown in the table, taken from ParamStore when present or fetched by
     * loadInclinedInvoices.
     */
    private List<InclinedInvoiceListItem> inclinedInvoices;
    /**
     * The invoice whose row was tapped; its firm number, type numbers and contract id drive every
     * lookup in the chain.
     */
    private InclinedInvoiceListItem selectedInvoice;

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so the value is already in place when the base
        // activity's setup runs.
        requiredLoginLevel = 2;
        super.onCreate(bundle);

        configureHeader(settings -> settings.setMode(4));

        setContentLayout(getLayoutInflater().inflate(R.layout.activity_invoice_menu, null));

        // Restores an in-progress selection after the activity is recreated, using the same keys
        // that onSaveInstanceState writes. Only the selection values come back; typeList,
        // controlList, both collection tool lists, cards, customerAccounts, productNames and
        // inclinedInvoices start out null again. With no bundle, every field keeps its default.
        if (bundle != null) {
            processType = (String) bundle.getSerializable("processType");

            firm = (FirmListItem) bundle.getSerializable("firmData");

            type = (TypeListItem) bundle.getSerializable("typeData");

            controlType = (ControlListItem) bundle.getSerializable("controlTypeData");

            controlPartsOutput = (InvoiceControlPartsListOutput) bundle.getSerializable("controlPartsListOutput");

            controlPartValue1 = (String) bundle.getSerializable("controlPartValue1");

            controlPartValue2 = (String) bundle.getSerializable("controlPartValue2");

            controlPartValue3 = (String) bundle.getSerializable("controlPartValue3");

            controlPartValue4 = (String) bundle.getSerializable("controlPartValue4");

            controlPartValue5 = (String) bundle.getSerializable("controlPartValue5");

            selectedInvoice = (InclinedInvoiceListItem) bundle.getSerializable("selectedInclinedInvoiceListItem");

            collectionTool = (CollectionToolListItem) bundle.getSerializable("collectionToolData");

        }

        setHeaderTitle(getString(R.string.invoice_pay));

        // The holder is created before initViews, because bindViews writes into it.
        views = new InvoiceMenuViews();

        // loadOnResume is set true here; onContentReady and the error callbacks of the service
        // requests set it back to false.
        loadOnResume = true;

        initViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same twelve keys that onCreate reads back, so a renamed key has to be changed
        // in both places or the value is silently lost.
        super.onSaveInstanceState(outState);

        outState.putSerializable("processType", processType);

        outState.putSerializable("firmData", firm);

        outState.putSerializable("typeData", type);

        outState.putSerializable("controlTypeData", controlType);

        outState.putSerializable("controlPartsListOutput", controlPartsOutput);

        outState.putSerializable("controlPartValue1", controlPartValue1);

        outState.putSerializable("controlPartValue2", controlPartValue2);

        outState.putSerializable("controlPartValue3", controlPartValue3);

        outState.putSerializable("controlPartValue4", controlPartValue4);

        outState.putSerializable("controlPartValue5", controlPartValue5);

        outState.putSerializable("selectedInclinedInvoiceListItem", selectedInvoice);

        outState.putSerializable("collectionToolData", collectionTool);

    }

    /**
     * bindViews has to run first, because styleButtons, applyTypefaces and setButtonListeners all
     * use the views it stores.
     */
    private void initViews() {
        bindViews();
        styleButtons();
        applyTypefaces();
        setButtonListeners();
    }

    private void bindViews() {

        // Each findViewById result is cast to the widget type that the later steps expect; a
        // layout change that swaps a widget type would fail here with a ClassCastException.
        views.paymentButton = (ButtonWithRightArrowView) findViewById(R.id.activity_invoice_menu_invoice_payment);

        views.savedContractsButton = (ButtonWithRightArrowView) findViewById(R.id.activity_invoice_menu_saved_invoice_contracts);

        views.newContractButton = (ButtonWithRightArrowView) findViewById(R.id.activity_invoice_menu_new_invoice_contract);

        views.inclinedInvoiceTable = (TableLayout) findViewById(R.id.activity_invoice_menu_inclined_invoice_list_view);

        views.listSeparator = findViewById(R.id.activity_invoice_menu_list_view_seperator);

        views.inclinedInvoiceContainer = (LinearLayout) findViewById(R.id.activity_invoice_menu_inclined_invoice_list_view_container);
        views.inclinedInvoiceHeader = (TextView) findViewById(R.id.activity_invoice_menu_inclined_invoice_list_view_header);

        views.dummyFocus = (LinearLayout) findViewById(R.id.dummy_focus);

    }

    private void styleButtons() {
        // A 60 dp row height converted to pixels for the current screen density.
        int height = VMMoreMenu.dpToPx(getApplicationContext(), 60);

        // Width -1 is MATCH_PARENT. This single params object is shared by all three button
        // wrappers, so changing it later would resize all three.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, height);

        views.paymentButton.wrapper
                .setBackground(ContextCompat.getDrawable(this,
                        R.drawable.selector_settings_button_with_right_arrow));

        views.paymentButton.wrapper.setLayoutParams(params);
        views.paymentButton.btnText.setPadding(0, 0, 0, 0);
        // Clearing the padding and aligning the text to start and vertical centre gives the three
        // buttons the same text placement; the same five settings are repeated for each button.
        views.paymentButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        views.paymentButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);

        views.paymentButton.btnText.setTextColor(-11117988);

        views.savedContractsButton.wrapper
                .setBackground(ContextCompat.getDrawable(this,
                        R.drawable.selector_settings_button_with_right_arrow));

        views.savedContractsButton.btnText.setPadding(0, 0, 0, 0);
        views.savedContractsButton.wrapper.setLayoutParams(params);
        views.savedContractsButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        views.savedContractsButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);

        views.savedContractsButton.btnText.setTextColor(-11117988);

        views.newContractButton.wrapper
                .setBackground(ContextCompat.getDrawable(this,
                        R.drawable.selector_settings_button_with_right_arrow));

        views.newContractButton.btnText.setPadding(0, 0, 0, 0);
        views.newContractButton.wrapper.setLayoutParams(params);
        views.newContractButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        views.newContractButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);

        views.newContractButton.btnText.setTextColor(-11117988);

    }

    private void applyTypefaces() {
        // FontUtils.loadTypeface is called once per view with the same asset name, and the result
        // is applied to the three button labels and the invoice list header.
        views.paymentButton.btnText.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

        views.savedContractsButton.btnText.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

        views.newContractButton.btnText.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

        views.inclinedInvoiceHeader.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

    }

    private void setButtonListeners() {
        // setmOnClickListener is the ButtonWithRightArrowView callback hook, so the listeners
        // receive OnClickCallback calls rather than plain View clicks.
        views.paymentButton.setmOnClickListener(new InvoicePaymentButtonListener());
        views.savedContractsButton.setmOnClickListener(new MenuSavedInvoicesListener());
        views.newContractButton.setmOnClickListener(new ContractButtonListener());
    }

    /**
     * Opens InvoicePaymentActivity only if the user has at least one card whose status equals the
     * decoded status string, whose card type is not "D" and whose main/supplementary/virtual code
     * is not "S". Otherwise it shows the invoice_not_avail_card error dialog. Cards are loaded on
     * demand when they are not cached yet.
     */
    public final class InvoicePaymentButtonListener implements ButtonWithRightArrowView.OnClickCallback {
        /**
         * Key used by decodeChars both in DecoderState.prepare and in the per-character XOR term.
         */
        public static long decodeKey = 1749035421211249866L;

        @Override
        public final void onClick(View view) {
            // Ignores the tap when the base activity's click throttle refuses it; a missing user
            // session also ends the tap with no feedback.
            if (!isClickAllowed()) {
                return;
            }

            if (BonusApplication.getUserSession() == null) {
                return;
            }

            // Cached path: runs when cards has been loaded and is non-empty. The inner isEmpty
            // test therefore always passes, and its else branch is never reached from here.
            if (cards != null && !cards.isEmpty()) {
                if (!cards.isEmpty()) {
                    boolean hasUsableCard = false;

                    Iterator<CardItem> iterator = cards.iterator();

                    while (iterator.hasNext()) {
                        CardItem card = iterator.next();

                        // The expected card status is decoded again on each pass of the loop; the
                        // decoded text is interned and compared with the card's status.
                        char[] encoded = {'\u12b8', '\u12f9', '\u59ec', '\ub70d', '\u11ff'};
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
                        Object[] result = new Object[1];
                        decodeChars(encoded, offset, result);

                        // A card qualifies only when all three conditions hold. The first
                        // qualifying card ends the loop, because one card is enough to allow
                        // navigation.
                        if (!((String) result[0]).intern().equals(card.getCardStatus())
                                || "D".equals(card.getCardType()) || "S".equals(card.getMainSuppVirtualCode())) {
                            continue;
                        }
                        hasUsableCard = true;
                        break;
                    }

                    if (hasUsableCard) {
                        Intent intent = new Intent(InvoiceMenuActivity.this, InvoicePaymentActivity.class);
                        intent.putExtras(new Bundle());
                        InvoiceMenuActivity.this.startActivity(intent);
                    }
                    else {
                        // Error dialog shown when no cached card qualifies; it can be cancelled
                        // and is shown under the fragment tag "MUST_AND_CAN_UPDATE_DIALOG".
                        GTDialog dialog = GTDialog.newInstance(
                                "",
                                InvoiceMenuActivity.this.getResources().getString(
                                        R.string.invoice_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                                InvoiceMenuActivity.this.getString(R.string.ok), true);
                        dialog.setCancelable(true);
                        dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");

                    }
                }
                else {
                    GTDialog dialog = GTDialog.newInstance(
                            "",
                            InvoiceMenuActivity.this.getResources().getString(
                                    R.string.invoice_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                            InvoiceMenuActivity.this.getString(R.string.ok), true);
                    dialog.setCancelable(true);
                    dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                }
            }
            else {
                // Uncached path: loads the "cardList" entry through ParameterCache and repeats the
                // check in the callback. Unlike loadCards, this stores every returned card,
                // including non-qualifying ones, in cards. Any other bean type leaves cards
                // untouched and shows nothing.
                ParameterCache.load("cardList", InvoiceMenuActivity.this.getScreenCode(), bean -> {
                    if (bean instanceof CustomerCardListWithHeaderOutput) {
                        if (cards == null) {
                            cards = new ArrayList<>();
                        }
                        else {
                            cards.clear();
                        }

                        CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                        cards.addAll(output.getResponseData().getCardList());

                        List<CardItem> list = cards;
                        if (list == null && cards.isEmpty()) {
                            GTDialog dialog = GTDialog.newInstance(
                                    "",
                                    InvoiceMenuActivity.this.getResources().getString(
                                            R.string.invoice_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                                    InvoiceMenuActivity.this.getString(R.string.ok), true);
                            dialog.setCancelable(true);
                            dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                            return;
                        }

                        boolean hasUsableCard = false;

                        // This loop does not stop at the first match, but the outcome is the same:
                        // hasUsableCard ends true if any card passes both checks.
                        for (CardItem card : cards) {
                            char[] encoded = {'\u12b8', '\u12f9', '\u59ec', '\ub70d', '\u11ff'};
                            int offset = TextUtils.getOffsetAfter("", 0);
                            Object[] result = new Object[1];
                            decodeChars(encoded, offset, result);

                            if (!((String) result[0]).intern().equals(card.getCardStatus())) {
                                continue;
                            }
                            if ("D".equals(card.getCardType()) || "S".equals(card.getMainSuppVirtualCode())) {
                                continue;
                            }
                            hasUsableCard = true;
                        }

                        if (hasUsableCard) {
                            Intent intent = new Intent(InvoiceMenuActivity.this, InvoicePaymentActivity.class);
                            intent.putExtras(new Bundle());
                            InvoiceMenuActivity.this.startActivity(intent);
                            return;
                        }

                        GTDialog dialog = GTDialog.newInstance(
                                "",
                                InvoiceMenuActivity.this.getResources().getString(
                                        R.string.invoice_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                                InvoiceMenuActivity.this.getString(R.string.ok), true);
                        dialog.setCancelable(true);
                        dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                    }
                });
            }

            // The analytics event is sent as soon as the tap passes the guards, whatever the card
            // check decides. In the uncached path it is sent before the card list callback has
            // run.
            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("OM.ButtonAction", "FaturaOdemeleriFaturaOdeme");
                VisilabsBridge.getInstance(InvoiceMenuActivity.this).sendEvent("mobile_FaturaOdemeleri", params);
            }
            catch (Exception e) {

                // A failure in the analytics call is caught here, so it cannot interrupt the
                // navigation that was already started; the exception's message is read and not
                // used.
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }

        }

        // Decodes an obfuscated character sequence into result[0]
        private static void decodeChars(char[] encoded, int offset, Object[] result) {
            String decoded;
            // The lock serialises use of the shared static DecoderState fields. prepare supplies a
            // char array whose first four characters act as a repeating key. From index 4 on, each
            // character is XORed with key character position % 4 and with (position - 4) *
            // decodeKey truncated to a char. The result is every character after the first four.
            synchronized (DecoderState.lock) {
                char[] chars = DecoderState.prepare(decodeKey, encoded, offset);
                DecoderState.position = 4;
                while (DecoderState.position < chars.length) {
                    DecoderState.offset = DecoderState.position - 4;
                    chars[DecoderState.position] = (char) (int) (chars[DecoderState.position]
                            ^ chars[DecoderState.position % 4] ^ DecoderState.offset * decodeKey);
                    DecoderState.position++;
                }
                decoded = new String(chars, 4, chars.length - 4);
            }
            result[0] = decoded;
        }
    }

    /**
     * Starts the contract list request and reports the tap to analytics; unlike the other two
     * buttons it performs no card check.
     */
    final class MenuSavedInvoicesListener implements ButtonWithRightArrowView.OnClickCallback {
        @Override
        public final void onClick(View view) {
            if (!isClickAllowed()) {
                return;
            }

            if (BonusApplication.getUserSession() == null) {
                return;
            }

            loadContractList();

            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaIslemleri");
                VisilabsBridge.getInstance(InvoiceMenuActivity.this).sendEvent("mobile_FaturaOdemeleri", params);
            }
            catch (Exception e) {

                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
    }

    /**
     * Same card check as InvoicePaymentButtonListener, but on success it opens
     * InvoiceContractActivity and on failure shows contract_not_avail_card.
     */
    public final class ContractButtonListener implements ButtonWithRightArrowView.OnClickCallback {
        /**
         * Decode inputs private to this listener; its nested decodeString reads these rather than
         * the outer class's fields of the same names.
         */
        public static int decodeIndexBase = -2070459052;
        public static int decodeCharBase = 1539770428;
        public static short[] decodeShorts;
        public static int decodeLengthOffset = 64;
        public static byte[] decodeBytes = {-63};

        @Override
        public final void onClick(View view) {
            if (!isClickAllowed()) {
                return;
            }

            UserSession session = BonusApplication.getUserSession();

            if (session == null) {
                return;
            }

            if (cards != null && !cards.isEmpty()) {
                if (!cards.isEmpty()) {
                    boolean hasUsableCard = false;

                    for (CardItem card : cards) {
                        // The decodeString arguments are computed again for each card, and the
                        // decoded text is the status that a card must carry to qualify.
                        short shift = (short) View.MeasureSpec.getSize(0);
                        int index = 2070459052 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int charOffset = -1539770364 - TextUtils.indexOf("", '0', 0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte mask = (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 64;
                        Object[] result = new Object[1];
                        decodeString(shift, index, charOffset, mask, length, result);

                        if (!((String) result[0]).intern().equals(card.getCardStatus())
                                || "D".equals(card.getCardType())
                                || "S".equals(card.getMainSuppVirtualCode())) {
                            continue;
                        }
                        hasUsableCard = true;
                        break;
                    }

                    if (hasUsableCard) {
                        Intent intent = new Intent(InvoiceMenuActivity.this, InvoiceContractActivity.class);
                        intent.putExtras(new Bundle());
                        InvoiceMenuActivity.this.startActivity(intent);
                    }
                    else {
                        GTDialog dialog = GTDialog.newInstance(
                                "",
                                InvoiceMenuActivity.this.getResources().getString(
                                        R.string.contract_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                                InvoiceMenuActivity.this.getString(R.string.ok), true);
                        dialog.setCancelable(true);
                        dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");

                    }
                }
                else {
                    GTDialog dialog = GTDialog.newInstance(
                            "",
                            InvoiceMenuActivity.this.getResources().getString(
                                    R.string.contract_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                            InvoiceMenuActivity.this.getString(R.string.ok), true);
                    dialog.setCancelable(true);
                    dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                }
            }
            else {
                // Uncached path: the "cardList" callback replaces the contents of cards with every
                // returned card, then stops at the first qualifying one. A non-matching bean type
                // ends the callback with no dialog.
                ParameterCache.load("cardList", InvoiceMenuActivity.this.getScreenCode(), bean -> {
                    if (bean instanceof CustomerCardListWithHeaderOutput) {

                        if (cards == null) {
                            cards = new ArrayList<>();
                        }
                        else {
                            cards.clear();
                        }

                        CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                        cards.addAll(output.getResponseData().getCardList());

                        if (cards == null && cards.isEmpty()) {
                            GTDialog dialog = GTDialog.newInstance(
                                    "",
                                    InvoiceMenuActivity.this.getResources().getString(
                                            R.string.contract_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                                    InvoiceMenuActivity.this.getString(R.string.ok), true);
                            dialog.setCancelable(true);
                            dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                            return;
                        }

                        boolean hasUsableCard = false;

                        for (CardItem card : cards) {
                            short shift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int index = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 2070459052;
                            int charOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 1539770362;
                            byte mask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int length = -66 - MotionEvent.axisFromString("");
                            Object[] result = new Object[1];
                            decodeString(shift, index, charOffset, mask, length, result);

                            if (!((String) result[0]).intern().equals(card.getCardStatus())) {
                                continue;
                            }
                            if ("D".equals(card.getCardType()) || "S".equals(card.getMainSuppVirtualCode())) {
                                continue;
                            }
                            hasUsableCard = true;
                            break;
                        }

                        if (hasUsableCard) {
                            Intent intent = new Intent(InvoiceMenuActivity.this, InvoiceContractActivity.class);
                            intent.putExtras(new Bundle());
                            InvoiceMenuActivity.this.startActivity(intent);
                            return;
                        }

                        GTDialog dialog = GTDialog.newInstance(
                                "",
                                InvoiceMenuActivity.this.getResources().getString(
                                        R.string.contract_not_avail_card), 0, GTDialog.DialogType.ERROR_DIALOG,
                                InvoiceMenuActivity.this.getString(R.string.ok), true);
                        dialog.setCancelable(true);
                        dialog.show(InvoiceMenuActivity.this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                    }
                });
            }

            // Sent right after the tap passes the guards, independent of whether a card qualifies
            // or the cache callback has run yet.
            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("OM.ButtonAction", "FaturaOdemeleriYeniFaturaTalimati");
                VisilabsBridge.getInstance(InvoiceMenuActivity.this).sendEvent("mobile_FaturaOdemeleri", params);
            }
            catch (Exception e) {

                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }

        }

        // Decodes an obfuscated string into result[0]
        private static void decodeString(short shift, int index, int charOffset, byte mask, int length, Object[] result) {
            String decoded;
            // Same algorithm as the outer decodeString, described there; the only difference is
            // that this copy reads ContractButtonListener's static table and offsets.
            synchronized (DecoderState.lock) {
                StringBuilder builder = new StringBuilder();
                int count = length + decodeLengthOffset;
                boolean countFromTable = count == -1;
                if (countFromTable) {
                    if (decodeBytes != null) {
                        count = (byte) (decodeBytes[decodeIndexBase + index] + decodeLengthOffset);
                    } else {
                        count = (short) (decodeShorts[decodeIndexBase + index] + decodeLengthOffset);
                    }
                }
                if (count > 0) {
                    DecoderState.index = index + count - 2 + decodeIndexBase + (countFromTable ? 1 : 0);
                    DecoderState.current = (char) (charOffset + decodeCharBase);
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count = 1;
                    while (DecoderState.count < count) {
                        if (decodeBytes != null) {
                            byte value = decodeBytes[DecoderState.index--];
                            DecoderState.current = (char) (DecoderState.previous
                                    + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = decodeShorts[DecoderState.index--];
                            DecoderState.current = (char) (DecoderState.previous
                                    + ((short) (value + shift) ^ mask));
                        }
                        builder.append(DecoderState.current);
                        DecoderState.previous = DecoderState.current;
                        DecoderState.count++;
                    }
                }
                decoded = builder.toString();
            }
            result[0] = decoded;
        }
    }

    /**
     * Called once the content is shown: it fills the invoice table from the ParamStore cache or
     * the service, and clears loadOnResume afterwards.
     */
    @Override
    public final void onContentReady() {
        requestInclinedInvoiceList();

        loadOnResume = false;
    }

    private void loadContractList() {
        // Request spec 289 is resolved from the registry, and the screen code travels with the
        // request.
        ResponseSpec service = ResponseSpecRegistry.getSpec(289);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        ContractListInput input = new ContractListInput();
        // The list is requested for the main group code "FATURA".
        input.setMainGroupCode("FATURA");

        ContractListWithHeaderInput headerInput = new ContractListWithHeaderInput();
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof ContractListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    if (header != null) {
                        // A return code of "1" is the only success case. The contract list is
                        // placed in ParamStore under INVOICE_CONTRACT_LIST_DATA, and the intent
                        // carries an empty bundle.
                        if ("1".equals(header.getReturnCode())) {
                            ParamStore.put("INVOICE_CONTRACT_LIST_DATA",
                                    ((ContractListWithHeaderOutput) bean).getResponseData());

                            Intent intent = new Intent(InvoiceMenuActivity.this, InvoiceContractPagesActivity.class);
                            intent.putExtras(new Bundle());

                            InvoiceMenuActivity.this.startActivity(intent);
                        }
                    }
                }

                // Loading is hidden after any received bean, whether or not the header said
                // success, so a non-"1" reply ends quietly.
                InvoiceMenuActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                InvoiceMenuActivity.this.showError(errorOutput, false);

                InvoiceMenuActivity.this.hideLoading();

                // After a failed request loadOnResume is set to false, the same value
                // onContentReady leaves.
                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                InvoiceMenuActivity.this.hideLoading();
            }
        };

        request.execute(headerInput);
    }

    @SuppressWarnings("unchecked")
    private void requestInclinedInvoiceList() {

        // A list already stored in ParamStore under INVOICE_INCLINED_INVOICE_LIST is shown without
        // a network call. This method does not write the service result back to that key.
        inclinedInvoices = (List<InclinedInvoiceListItem>) ParamStore.get("INVOICE_INCLINED_INVOICE_LIST");

        if (inclinedInvoices != null) {
            updateInclinedInvoiceView();
        }
        else {

            loadInclinedInvoices();
        }

    }

    private void loadInclinedInvoices() {
        // Spec 290 returns the invoice list for the main group code "FATURA"; on return code "1"
        // the list replaces inclinedInvoices and the table is rebuilt.
        ResponseSpec service = ResponseSpecRegistry.getSpec(290);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        InclinedInvoiceListInput input = new InclinedInvoiceListInput();
        input.setMainGroupCode("FATURA");

        InclinedInvoiceListWithHeaderInput headerInput = new InclinedInvoiceListWithHeaderInput();
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof InclinedInvoiceListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    if (header != null) {
                        if ("1".equals(header.getReturnCode())) {
                            inclinedInvoices = ((InclinedInvoiceListWithHeaderOutput) bean).getResponseData().getInclinedInvoiceList();

                            updateInclinedInvoiceView();
                        }
                    }
                }

                InvoiceMenuActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                InvoiceMenuActivity.this.showError(errorOutput, false);

                InvoiceMenuActivity.this.hideLoading();

                // On a request error the invoice section is hidden and the separator shown, the
                // same layout as an empty list.
                views.listSeparator.setVisibility(View.VISIBLE);
                views.inclinedInvoiceContainer.setVisibility(View.GONE);

                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                InvoiceMenuActivity.this.hideLoading();
            }
        };

        request.execute(headerInput);
    }

    private void updateInclinedInvoiceView() {
        // A null or empty list hides the invoice container and shows the separator. Otherwise the
        // table is looked up again, made visible, filled with rows, and given the "last payment"
        // header text.
        if (inclinedInvoices == null || inclinedInvoices.isEmpty()) {
            views.listSeparator.setVisibility(View.VISIBLE);
            views.inclinedInvoiceContainer.setVisibility(View.GONE);
        }
        else {
            views.inclinedInvoiceTable = (TableLayout) findViewById(R.id.activity_invoice_menu_inclined_invoice_list_view);
            views.inclinedInvoiceTable.setVisibility(View.VISIBLE);

            // Rows are appended to whatever the table already holds; nothing here removes earlier
            // rows.
            addInclinedInvoiceRows();

            views.inclinedInvoiceHeader.setText(getResources().getString(R.string.invoice_last_payment));

            views.inclinedInvoiceContainer.setVisibility(View.VISIBLE);
            views.listSeparator.setVisibility(View.GONE);
        }

        // Focus is moved to the dummy_focus view after either branch.
        views.dummyFocus.requestFocus();
    }

    private void addInclinedInvoiceRows() {
        // position counts rows so the last one can be recognised. For example, with three invoices
        // the spacer is hidden only on the row at position 2.
        int position = 0;

        for (InclinedInvoiceListItem invoice : inclinedInvoices) {
            LayoutInflater inflater = LayoutInflater.from(this);

            // Each row is inflated with no parent, so it takes its layout params from the
            // TableLayout when addView runs.
            LinearLayout row = (LinearLayout) inflater.inflate(R.layout.item_inclined_invoice_item, null);

            bindInclinedInvoiceRow(row, invoice);

            views.inclinedInvoiceTable.addView(row);

            // The last row has no spacer below it
            if (inclinedInvoices.size() - 1 == position) {
                TextView spacer = (TextView) row.findViewById(R.id.spaceBtwItem);
                spacer.setVisibility(View.GONE);
            }

            position++;
        }
    }

    /**
     * Reached from a row's create-contract area. resetSelection runs first because it nulls
     * processType and selectedInvoice; setting them before the reset would lose them.
     */
    public final void onPayInvoice(
            final InclinedInvoiceListItem invoice) {
        resetSelection(false, "");

        processType = "S";
        selectedInvoice = invoice;
        // The lookup chain is asynchronous: this call returns right away, and the analytics event
        // below is sent before any result arrives.
        findFirmAndContinue();

        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.ButtonAction", "FaturaOdemeleriWidgetTalimatVer");
            VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleri", params);
        }
        catch (Exception e) {

            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }

    }

    /**
     * Reached from a row's pay-now/query area. processType "T" makes loadControlList go straight
     * to the control parts, skipping collection tools. isPayNow only selects which analytics
     * action name is sent.
     */
    public final void onInvoiceAction(
            final InclinedInvoiceListItem invoice, final boolean isPayNow) {
        resetSelection(false, "");

        processType = "T";
        selectedInvoice = invoice;
        findFirmAndContinue();

        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.ButtonAction", isPayNow ? "FaturaOdemeleriWidgetHemenOde" : "FaturaOdemeleriWidgetBorcSorgula");
            VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleri", params);
        }
        catch (Exception e) {

            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }

    }

    /**
     * Clears every selection field and the type, control and collection tool working lists, but
     * leaves cards, customerAccounts, productNames, collectionToolList and inclinedInvoices as
     * they are, so later flows reuse them. The loading indicator is hidden in every case, and the
     * error dialog appears only when okShowError is true.
     */
    private void resetSelection(boolean okShowError,
                                String errorMessage) {
        processType = null;
        firm = null;
        type = null;
        controlType = null;
        controlPartsOutput = null;
        controlPartValue1 = null;
        controlPartValue2 = null;
        controlPartValue3 = null;
        controlPartValue4 = null;
        controlPartValue5 = null;
        selectedInvoice = null;
        typeList = null;
        controlList = null;
        collectionTools = null;
        collectionTool = null;

        hideLoading();

        if (okShowError) {
            GTDialog dialog = GTDialog.newInstance(
                    "", errorMessage, 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);

            dialog.setCancelable(true);

            dialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        }
    }

    private void findFirmAndContinue() {
        // Without a process type or a selected invoice there is nothing to look up, so the state
        // is reset quietly.
        if (processType == null) {
            resetSelection(false, "");

            return;
        }

        if (selectedInvoice != null) {
            // The cache key carries the process type, so "S" reads invFirmList_S and "T" reads
            // invFirmList_T. A null bean ends the callback without resetting anything.
            ParameterCache.load("invFirmList_" + processType, getScreenCode(), bean -> {
                if (bean == null) {
                    return;
                }

                InvoiceFirmListWithHeaderOutput output = (InvoiceFirmListWithHeaderOutput) bean;

                // Firms are compared by firm number as int. The inner break only leaves the firm
                // list, so the outer loop checks firm to stop at the first subgroup that held a
                // match. firm starts null here because resetSelection ran before this lookup.
                for (SubGroupListItem subGroup : output.getResponseData().getSubGroupList()) {
                    for (FirmListItem item : subGroup.getFirmList()) {
                        if (selectedInvoice.getFirmNumber().intValue() == item.getFirmNumber().intValue()) {
                            firm = item;
                            break;
                        }
                    }

                    if (firm != null) {
                        break;
                    }
                }

                // No matching firm ends the flow with the firm_not_found dialog; otherwise the
                // chain continues with the invoice types.
                if (firm == null) {
                    resetSelection(true, getString(R.string.firm_not_found));

                    return;
                }

                loadInvoiceTypes();
            });
        }

        else {
            resetSelection(false, "");
        }
    }

    private void loadInvoiceTypes() {
        // Each step checks every field set by the steps before it and silently resets if one is
        // missing.
        if (processType == null || selectedInvoice == null || firm == null) {
            resetSelection(false, "");

            return;
        }

        // Spec 281 receives the firm number and process type and returns the invoice types for
        // that firm.
        ResponseSpec service = ResponseSpecRegistry.getSpec(281);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        InvoiceTypeListInput input = new InvoiceTypeListInput();
        input.setFirmNumber(firm.getFirmNumber());
        input.setProcessType(processType);

        InvoiceTypeListWithHeaderInput headerInput = new InvoiceTypeListWithHeaderInput();
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof InvoiceTypeListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    InvoiceTypeListWithHeaderOutput output = (InvoiceTypeListWithHeaderOutput) bean;

                    // typeList is stored before the return code is checked, so it holds the
                    // server's list even when the reply is not a success.
                    typeList = output.getResponseData().getTypeList();

                    if (header != null) {
                        if ("1".equals(header.getReturnCode())) {
                            for (TypeListItem item : output.getResponseData().getTypeList()) {
                                // The type matching the invoice's invoice type sequence number is
                                // chosen, compared as int; the first match wins.
                                if (item.getInvoiceTypeSequenceNumber().intValue() == selectedInvoice
                                        .getInvoiceTypeSequenceNumber().intValue()) {
                                    type = item;
                                    break;
                                }
                            }

                            if (type != null) {
                                loadControlList();
                            }

                            else {
                                resetSelection(true,
                                        getString(R.string.invoice_type_not_found));
                            }

                            // A success reply returns here after either continuing or resetting.
                            // Other return codes fall out of the method without continuing the
                            // chain.
                            return;
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // A failed request clears the selection before showing the error.
                resetSelection(false, "");

                InvoiceMenuActivity.this.showError(errorOutput, false);

                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                resetSelection(false, "");
            }
        };

        request.execute(headerInput);
    }

    private void loadControlList() {
        if (processType == null || selectedInvoice == null || firm == null || type == null) {
            resetSelection(false, "");

            return;
        }

        // Spec 282 is sent the process type, firm number, type sequence number and the type's name
        // text.
        ResponseSpec service = ResponseSpecRegistry.getSpec(282);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        InvoiceControlListInput input = new InvoiceControlListInput();
        input.setProcessType(processType);
        input.setFirmNumber(firm.getFirmNumber());
        input.setInvoiceTypeSequenceNumber(type.getInvoiceTypeSequenceNumber());
        input.setInvoiceType(type.getInvoiceTypeNameText());

        InvoiceControlListWithHeaderInput headerInput = new InvoiceControlListWithHeaderInput();
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof InvoiceControlListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    InvoiceControlListWithHeaderOutput output = (InvoiceControlListWithHeaderOutput) bean;

                    controlList = output.getResponseData().getControlList();

                    if (header != null) {
                        if ("1".equals(header.getReturnCode())) {
                            for (ControlListItem item : output.getResponseData().getControlList()) {
                                // The control entry's own control type sequence number is compared
                                // with the invoice's contract type sequence number, as ints.
                                if (item.getControlTypeSequenceNumber().intValue() == selectedInvoice
                                        .getContractTypeSequenceNumber().intValue()) {
                                    controlType = item;

                                    break;
                                }
                            }

                            if (controlType != null) {
                                // "T" needs no payment instrument, so it goes straight to the
                                // control parts. Any other process type goes through collection
                                // tool selection first.
                                if (processType.equals("T")) {
                                    loadControlParts();
                                }
                                else {
                                    loadCollectionTools();
                                }
                            }
                            else {
                                resetSelection(true,
                                        getString(R.string.controlpart_not_found));
                            }

                            return;
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                resetSelection(false, "");

                InvoiceMenuActivity.this.showError(errorOutput, false);

                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                resetSelection(false, "");
            }
        };

        request.execute(headerInput);
    }

    private void loadCollectionTools() {
        // Spec 288 is asked for the collection tools of this firm and type, with an empty contract
        // id and a zero payment instrument.
        ResponseSpec service = ResponseSpecRegistry.getSpec(288);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        CollectionToolListInput input = new CollectionToolListInput();
        input.setFirmNumber(firm.getFirmNumber());
        input.setInvoiceTypeSequence(type.getInvoiceTypeSequenceNumber());
        input.setContractId("");
        input.setPaymentInstrument(BigDecimal.ZERO);

        CollectionToolListWithHeaderInput headerInput = new CollectionToolListWithHeaderInput();
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof CollectionToolListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    if (header != null) {

                        if ("1".equals(header.getReturnCode())) {
                            CollectionToolListWithHeaderOutput output = (CollectionToolListWithHeaderOutput) bean;

                            collectionToolList = output.getResponseData().getCollectionToolList();
                            // A new list is built so that filterCollectionTools can clear and
                            // refill collectionTools without changing collectionToolList. The
                            // items themselves are shared between the two lists.
                            collectionTools = new ArrayList<CollectionToolListItem>(output.getResponseData().getCollectionToolList());

                            // An empty tool list stops the flow with inv_cntr_payment_emtpy;
                            // otherwise the payment data is gathered next.
                            if (!collectionTools.isEmpty()) {
                                loadPaymentData();
                            } else {
                                resetSelection(true,
                                        getResources().getString(R.string.inv_cntr_payment_emtpy));
                            }
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                resetSelection(false, "");

                InvoiceMenuActivity.this.showError(errorOutput, false);

                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                resetSelection(false, "");
            }
        };

        request.execute(headerInput);
    }

    // Loads whatever of cards and customer accounts is still missing before filtering collection tools
    private void loadPaymentData() {
        // Loads only what is still missing. With no cards it starts at loadCards, which goes on to
        // the accounts. With cards and accounts both present it filters right away. With cards but
        // no accounts it fetches the accounts first.
        if (cards == null) {
            loadCards();
        }
        else if (customerAccounts != null) {
            filterCollectionTools();
        }
        else {
            loadCustomerAccounts();
        }
    }

    private void loadCards() {
        // Unlike the button listeners, this callback keeps only the qualifying cards in cards. If
        // the response has no card list, or an empty one, the chain stops here with cards left as
        // an empty list. A non-matching bean type ends the chain with no dialog.
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean instanceof CustomerCardListWithHeaderOutput) {
                if (cards != null)
                    cards.clear();
                else
                    cards = new ArrayList<CardItem>();

                CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
                if (output.getResponseData() != null
                        && output.getResponseData().getCardList() != null
                        && !output.getResponseData().getCardList().isEmpty()) {

                    Iterator<CardItem> iterator = output.getResponseData().getCardList()
                            .iterator();

                    while (iterator.hasNext()) {
                        CardItem card = iterator.next();

                        // decodeString arguments for the required card status, recomputed for each
                        // card.
                        short shift = (short) (getPackageName().length() + 44);
                        int index = -1739064177 - ExpandableListView.getPackedPositionType(0L);
                        int charOffset = 1666012082 + getApplicationInfo().targetSdkVersion;
                        byte mask = (byte) (getApplicationInfo().targetSdkVersion - 33);
                        int length = getResources().getString(2131757636).substring(0, 176).length() - 181;
                        Object[] result = new Object[1];
                        decodeString(shift, index, charOffset, mask, length, result);

                        // A card is kept only when its status equals the decoded string, its type
                        // is not "D" and its main/supplementary/virtual code is not "S".
                        if (!((String) result[0]).intern().equals(card.getCardStatus()))
                            continue;

                        if (!"D".equals(card.getCardType()) && !"S".equals(card.getMainSuppVirtualCode())) {
                            cards.add(card);
                        }
                    }

                    // After the cards, the "branchList" entry is read to build productNames. A
                    // null result stops the chain; otherwise it goes on to accounts or to
                    // filtering, depending on whether the accounts are already loaded.
                    ParameterCache.load("branchList", getScreenCode(), branchBean -> {
                        ProductRelationWithHeaderOutput productOutput = (ProductRelationWithHeaderOutput) branchBean;

                        if (productOutput == null)
                            return;

                        productNames = new HashMap<BigDecimal, String>();
                        for (ProductListItem product : productOutput.getResponseData()
                                .getProductList()) {
                            productNames.put(product.getProductNumber(), product.getExplanationText());
                        }

                        if (customerAccounts == null)
                            loadCustomerAccounts();
                        else
                            filterCollectionTools();
                    });
                }
            }
            else {
                GBApplication.isLogEnabled();
            }
        });
    }

    private void loadCustomerAccounts() {
        // Spec 89 returns the customer account list; the request type sent with it is a decoded
        // string.
        ResponseSpec service = ResponseSpecRegistry.getSpec(89);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        CustomerAccountListWithHeaderInput headerInput = new CustomerAccountListWithHeaderInput();

        CustomerAccountListInput input = new CustomerAccountListInput();
        short shift = (short) (64 - View.resolveSizeAndState(0, 0, 0));
        int index = getApplicationInfo().targetSdkVersion - 1739064210;
        int charOffset = getResources().getString(2131757637).substring(0, 135).length() + 1666011980;
        byte mask = (byte) (getApplicationInfo().targetSdkVersion - 33);
        int length = getResources().getString(2131757637).substring(0, 135).length() - 140;
        Object[] result = new Object[1];
        decodeString(shift, index, charOffset, mask, length, result);
        input.setRequestType(((String) result[0]).intern());
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof CustomerAccountListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    if (header != null) {

                        if ("1".equals(header.getReturnCode())) {
                            customerAccounts = ((CustomerAccountListWithHeaderOutput) bean).getResponseData().getCustomerAccountList();

                            // The accounts are sorted most recent first before filtering, so later
                            // screens receive them in that order.
                            Collections.sort(customerAccounts, new DateComparator());

                            filterCollectionTools();
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                resetSelection(false, "");

                // Unlike the other requests in this class, this error is shown with the second
                // argument of showError set to true.
                InvoiceMenuActivity.this.showError(errorOutput, true);

                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                resetSelection(false, "");
            }
        };

        request.execute(headerInput);
    }

    private void filterCollectionTools() {
        // First pass: every tool whose colTool is 1 is removed, and collectionTools is refilled
        // with the rest. For example, tools with colTool values 1, 3 and 2 leave 3 and 2.
        List<CollectionToolListItem> filtered = new ArrayList<CollectionToolListItem>();

        for (CollectionToolListItem tool : collectionTools) {
            if (tool.getColTool().intValue() == 1) {
                continue;
            }

            filtered.add(tool);
        }

        collectionTools.clear();
        collectionTools.addAll(filtered);

        // With nothing left, the message depends on the accounts: contract_tool_not_exist when the
        // customer has accounts, contract_account_not_exist when not.
        if (collectionTools.isEmpty()) {
            String message;
            if (!customerAccounts.isEmpty())
                message = getString(R.string.contract_tool_not_exist);
            else
                message = getString(R.string.contract_account_not_exist);

            resetSelection(true, message);
        }
        else if (collectionTools != null && customerAccounts != null && cards != null) {
            // The flags record whether the remaining tools include colTool 1 (card) or colTool 3
            // (account).
            boolean account = false;
            boolean card = false;

            for (CollectionToolListItem tool : collectionTools) {
                if (tool.getColTool().intValue() == 1) {
                    card = true;
                } else if (tool.getColTool().intValue() == 3) {
                    account = true;
                }
            }

            // No accounts and no account tool gives inv_cntr_payment_acc. Otherwise, no cards and
            // no card tool gives inv_cntr_payment_card.
            if (customerAccounts.isEmpty() && !account) {
                String message = getResources().getString(R.string.inv_cntr_payment_acc);
                resetSelection(true, message);
            }

            else if (cards.isEmpty() && !card) {
                String message = getResources().getString(R.string.inv_cntr_payment_card);
                resetSelection(true, message);
            }

            else if (!cards.isEmpty() && account) {
                // With cards present and an account tool available, the list is narrowed to the
                // last tool with colTool 3 before selection.
                filtered = new ArrayList<CollectionToolListItem>();

                CollectionToolListItem selected = null;
                for (CollectionToolListItem tool : collectionTools) {
                    if (tool.getColTool().intValue() == 3)
                        selected = tool;
                }

                if (selected != null)
                    filtered.add(selected);

                collectionTools = filtered;

                selectCollectionTool();
            }

            else if (!customerAccounts.isEmpty() && card) {
                // With accounts present and a card tool available, the list is narrowed to the
                // last tool with colTool 1 before selection.
                filtered = new ArrayList<CollectionToolListItem>();

                CollectionToolListItem selected = null;
                for (CollectionToolListItem tool : collectionTools) {
                    if (tool.getColTool().intValue() == 1)
                        selected = tool;
                }

                if (selected != null)
                    filtered.add(selected);

                collectionTools = filtered;

                selectCollectionTool();
            }
        }
    }

    private void selectCollectionTool() {

        // The last tool with colTool 3 wins. Without one, the first tool in the list is used. An
        // empty list ends with an account or tool error, depending on whether accounts exist.
        for (CollectionToolListItem tool : collectionTools) {
            if (tool.getColTool().intValue() == 3) {
                collectionTool = tool;
            }
        }

        if (collectionTool != null && collectionTools != null
                && !collectionTools.isEmpty()) {
            loadControlParts();
        }

        else if (collectionTool == null && collectionTools != null
                && !collectionTools.isEmpty()) {
            collectionTool = collectionTools.get(0);
            loadControlParts();
        }

        else {
            if (customerAccounts.isEmpty()) {
                String message = getResources().getString(R.string.contract_account_not_exist);
                resetSelection(true, message);
            }
            else {
                String message = getResources().getString(R.string.contract_tool_not_exist);
                resetSelection(true, message);
            }

        }
    }

    private void loadControlParts() {
        // The control parts request needs the full selection; a missing field resets the flow
        // quietly.
        if (processType == null) {
            resetSelection(false, "");

            return;
        }

        if (selectedInvoice == null || firm == null || type == null
                || controlType == null) {
            resetSelection(false, "");

            return;
        }

        // Spec 283 is sent the process type, firm number, invoice type sequence number and control
        // type sequence number.
        ResponseSpec service = ResponseSpecRegistry.getSpec(283);
        String screenName = getScreenCode();

        ServiceClient request = new ServiceClient(service, screenName);

        InvoiceControlPartsListInput input = new InvoiceControlPartsListInput();
        input.setProcessType(processType);
        input.setFirmNumber(firm.getFirmNumber());
        input.setInvoiceTypeSequenceNumber(type.getInvoiceTypeSequenceNumber());
        input.setControlTypeSequenceNumber(controlType.getControlTypeSequenceNumber());

        // "T" sends a zero payment instrument; "S" sends the chosen collection tool's colTool
        // value, so collectionTool must be set before this point for "S".
        if (processType.equals("T"))
            input.setPaymentInstrument(BigDecimal.ZERO);
        else
            input.setPaymentInstrument(collectionTool.getColTool());

        InvoiceControlPartsListWithHeaderInput headerInput = new InvoiceControlPartsListWithHeaderInput();
        headerInput.setRequestData(input);

        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoiceMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                if (bean instanceof InvoiceControlPartsListWithHeaderOutput) {
                    HeaderOutput header = bean.getResponseHeader();

                    if (header != null) {
                        if ("1".equals(header.getReturnCode())) {
                            // The parts list is stored before parsing, because parseContractId
                            // reads it from the field; a null response data ends the chain with no
                            // message.
                            controlPartsOutput = ((InvoiceControlPartsListWithHeaderOutput) bean).getResponseData();

                            if (controlPartsOutput != null) {
                                parseContractId();
                            }

                            return;
                        }
                    }
                }

            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                resetSelection(false, "");

                InvoiceMenuActivity.this.showError(errorOutput, false);

                loadOnResume = false;
            }

            @Override
            public final void onCanceled() {
                resetSelection(false, "");
            }
        };

        request.execute(headerInput);
    }

    // Splits the contract id into the control part values defined by the control parts list
    private void parseContractId() {
        // Walks the control part definitions in order over the trimmed contract id, advancing
        // position past each piece it takes.
        if (processType == null || selectedInvoice == null || firm == null
                || type == null || controlType == null
                || controlPartsOutput == null) {
            resetSelection(false, "");

            return;
        }

        String contractId = selectedInvoice.getContractId().trim();
        int length = contractId.length();

        int position = 0;
        List<String> parts = new ArrayList<String>();

        for (ControlPartsListItem part : controlPartsOutput.getControlPartsList()) {
            List<ComboBoxListItem> dataValueList = part.getDataValueList();

            // A part counts as a choice list only when its first value has non-empty text. Its
            // values are tried in order at the current position, and the first one that matches is
            // taken. If none matches, nothing is added for this part and position stays put.
            // Example: for id "AB12345678" and values "XY" and "AB", "AB" is taken and position
            // becomes 2.
            if (dataValueList != null
                    && !part.getDataValueList().isEmpty()
                    && part.getDataValueList().get(0).getDataValueText() != null
                    && !part.getDataValueList().get(0).getDataValueText().isEmpty()) {
                // A part with predefined values only takes one of those values
                for (ComboBoxListItem value : part.getDataValueList()) {
                    // An empty value text ends the search over this part's values; values after it
                    // are not tried.
                    if (value.getDataValueText() == null || value.getDataValueText().isEmpty()) {
                        break;
                    }

                    String valueText = value.getDataValueText();

                    int end = value.getDataValueText().length()
                            + position;

                    if (end <= length) {
                        String candidate = contractId.substring(position, end);

                        if (candidate.equals(valueText)) {
                            parts.add(candidate);
                            position += candidate.length();

                            break;
                        }
                    }
                }

                continue;
            }

            // Fixed parts ("S") take exactly partLength characters when they fit. Continuing the
            // example with length 3, "123" is taken and position becomes 5. A part that does not
            // fit adds nothing, so later pieces move up one slot.
            if ("S".equals(part.getFixedVarType())) {
                int partLength = part.getPartLength().intValue();

                if (partLength + position <= length) {
                    String fixedPart = contractId.substring(position, partLength + position);
                    parts.add(fixedPart);
                    position += partLength;
                }
            }

            else {
                // Any other part takes everything left, for example "45678", and moves position to
                // the end, so any later fixed part finds no room.
                if (position <= length) {
                    String rest = contractId.substring(position);
                    parts.add(rest);
                    position = length;
                }
            }

        }

        // Only the first five pieces are copied into the fields; extra pieces are dropped. In the
        // example the values become "AB", "123" and "45678", with the last two fields left null.
        int count = parts.size();

        if (count > 0) {
            controlPartValue1 = parts.get(0);

            if (parts.size() >= 2) {
                controlPartValue2 = parts.get(1);

                if (parts.size() >= 3) {
                    controlPartValue3 = parts.get(2);

                    if (parts.size() >= 4) {
                        controlPartValue4 = parts.get(3);

                        if (parts.size() >= 5) {
                            controlPartValue5 = parts.get(4);
                        }
                    }
                }
            }
        }

        // The next screen opens when at least one piece was found, or for "T" even with none.
        if (controlPartValue1 != null || "T".equals(processType)) {
            hideLoading();

            openNextScreen();
        }
    }

    private void openNextScreen() {
        // "S" opens the contract-from-invoice screen and "T" the pay-now screen; any other value
        // opens nothing.
        if ("S".equals(processType)) {
            openFromInclinedActivity();
        }
        else if ("T".equals(processType)) {
            openPayNowActivity();
        }
    }

    private void openFromInclinedActivity() {
        // Every gathered selection and list travels through ParamStore under
        // INVOICE_INCLINED_CONTRACT_DATA, while the intent carries only an empty bundle.
        InclinedContractData data = new InclinedContractData();
        data.firm = firm;
        data.typeList = typeList;
        data.type = type;
        data.controlList = controlList;
        data.controlType = controlType;
        data.collectionToolList = collectionToolList;
        data.collectionTool = collectionTool;
        data.productNames = productNames;
        data.cards = cards;
        data.customerAccounts = customerAccounts;
        data.controlPartsOutput = controlPartsOutput;
        data.controlPartValue1 = controlPartValue1;
        data.controlPartValue2 = controlPartValue2;
        data.controlPartValue3 = controlPartValue3;
        data.controlPartValue4 = controlPartValue4;
        data.controlPartValue5 = controlPartValue5;

        ParamStore.put("INVOICE_INCLINED_CONTRACT_DATA", data);

        Intent intent = new Intent(this, InvoiceFromInclinedContractActivity.class);
        intent.putExtras(new Bundle());

        startActivity(intent);
    }

    private void openPayNowActivity() {
        // Pay-now gets only the contract-specific pieces: the contract id, control parts, firm,
        // type and control type. Amount is zero, and account, card, tool and list fields are
        // explicitly null.
        PayNowData data = new PayNowData();

        data.contractId = selectedInvoice.getContractId();
        data.controlPartsOutput = controlPartsOutput;
        data.controlPartValue1 = controlPartValue1;
        data.controlPartValue2 = controlPartValue2;
        data.controlPartValue3 = controlPartValue3;
        data.controlPartValue4 = controlPartValue4;
        data.controlPartValue5 = controlPartValue5;
        data.controlType = controlType;
        data.firm = firm;
        data.account = null;
        data.paymentAmount = BigDecimal.ZERO;
        data.card = null;
        data.type = type;
        data.accountList = null;
        data.cardList = null;
        data.collectionTool = null;
        data.collectionToolList = null;
        data.productNames = null;
        data.typeList = null;
        data.controlList = null;
        data.invoiceInfo = null;
        data.savedContract = null;
        data.fromSavedContract = false;

        ParamStore.put("INVOICE_PAY_NOW_DATA", data);

        Intent intent = new Intent(this, InvoicePayNowActivity.class);
        Bundle extras = new Bundle();

        // The intent flag tells the pay-now screen that it was opened from this invoice list.
        extras.putBoolean("invoice_from_inclined_list", true);

        intent.putExtras(extras);
        startActivity(intent);
    }

    private void bindInclinedInvoiceRow(LinearLayout parent,
                                        InclinedInvoiceListItem invoice) {
        TextView customerNameText = (TextView) parent.findViewById(R.id.customerNameText);
        TextView amountText = (TextView) parent.findViewById(R.id.invoiceAmount);
        TextView contractDetailText = (TextView) parent.findViewById(R.id.contractDetailText);
        TextView dueDateText = (TextView) parent.findViewById(R.id.dueDate);

        LinearLayout payNowLayout = (LinearLayout) parent.findViewById(R.id.payNowLayout);
        TextView payNowText = (TextView) parent.findViewById(R.id.payNowText);
        ImageView icon = (ImageView) parent.findViewById(R.id.imageView1);

        LinearLayout createContractLayout = (LinearLayout) parent.findViewById(R.id.createContractLayout);
        TextView createContractText = (TextView) parent.findViewById(R.id.createContractText);

        customerNameText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        amountText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        contractDetailText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        dueDateText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        payNowText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        createContractText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));

        createContractText.setText(getApplicationContext().getResources().getString(R.string.inv_creat_cntr));

        // The icon and the create-contract area are made visible for every row.
        icon.setVisibility(View.VISIBLE);
        createContractLayout.setVisibility(View.VISIBLE);

        // Any nonzero amount, fractions included, counts as an amount; only a zero amount shows
        // the query label and hides the amount.
        boolean hasAmount = invoice.getInvoiceAmount().signum() != 0;

        if (hasAmount) {
            payNowText.setText(getApplicationContext().getResources().getString(R.string.inv_pay_now));
            amountText.setVisibility(View.VISIBLE);
        }
        else {
            payNowText.setText(getApplicationContext().getResources().getString(R.string.inv_invoice_query));
            amountText.setVisibility(View.GONE);
        }

        // An empty name shows a single dash; a null name would throw here.
        if (invoice.getNameText().isEmpty()) {
            customerNameText.setText("-");
        }

        else {
            String name = invoice.getNameText();

            // Masks every word of the name after its first two letters
            String[] words = name.split(" ");
            // For example "ABCD EF" becomes "AB** EF " with a trailing space, because every word,
            // including empty ones from double spaces, is followed by a space.
            StringBuilder masked = new StringBuilder();

            for (int i = 0; i < words.length; i++) {
                String word = words[i];

                if (word.length() <= 2) {
                    masked.append(word);
                }

                else {
                    masked.append(word.substring(0, 2));
                    for (int j = 0; j < word.length() - 2; j++) {
                        masked.append("*");
                    }
                }

                masked.append(" ");
            }

            customerNameText.setText(masked.toString());
        }

        if (invoice.getInvoiceAmount().signum() != 0) {

            String amount = VMMoreMenu.formatDecimal(invoice.getInvoiceAmount());
            amount += " " + invoice.getCurrencyCode();

            // The formatted amount plus a space and the currency code is cut to 12 characters with
            // "..." added; a 16-character text therefore shows its first 12 characters followed by
            // the dots.
            if (amount.length() > 12) {
                amount = amount.substring(0, 12) + "...";
            }

            amountText.setText(amount);
        } else {
            amountText.setText("");
        }

        contractDetailText.setText(invoice.getFirmNameText() + " - " + invoice.getContractId());

        // "00/00/0000" marks a missing date and is shown as empty text.
        String dueDate = "00/00/0000";

        // The due date is a number written as year, month and day digits, and it must be above the
        // threshold in the code. Characters 0 to 3 become the year, 4 to 5 the month, and the
        // remainder the day, printed day/month/year.
        if (invoice.getDueDate() != null
                && invoice.getDueDate().intValue() != 0
                && invoice.getDueDate().intValue() > 20000101) {
            String rawDate = invoice.getDueDate().toPlainString();
            dueDate = rawDate.substring(6) + "/"
                    + rawDate.substring(4, 6)
                    + "/" + rawDate.substring(0, 4);
        }

        if ("00/00/0000".equals(dueDate)) {
            dueDateText.setText("");
        }
        else {
            dueDateText.setText(dueDate);
        }

        // The pay-now area leads to onInvoiceAction (process "T"), and the create-contract area
        // leads to onPayInvoice (process "S").
        payNowLayout.setOnClickListener(new PayClickListener(invoice, hasAmount));
        createContractLayout.setOnClickListener(new ViewClickListener(invoice));
    }

    // Decodes an obfuscated string into result[0]
    private static void decodeString(short shift, int index, int charOffset, byte mask, int length, Object[] result) {
        String decoded;
        // Shares the DecoderState lock with the other decoders. The count is length plus
        // decodeLengthOffset; when that equals -1 the count is read from the table at
        // decodeIndexBase + index instead. A count of zero or less yields an empty string.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + decodeLengthOffset;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                if (decodeBytes != null) {
                    count = (byte) (decodeBytes[decodeIndexBase + index] + decodeLengthOffset);
                } else {
                    count = (short) (decodeShorts[decodeIndexBase + index] + decodeLengthOffset);
                }
            }
            if (count > 0) {
                DecoderState.index = index + count - 2 + decodeIndexBase + (countFromTable ? 1 : 0);
                // The first character is charOffset plus decodeCharBase. Each later character is
                // the previous one plus ((table value + shift) XOR mask), reading the table
                // backwards from DecoderState.index. For example, a previous 65 with table value
                // 3, shift 0 and mask 0 gives 68.
                DecoderState.current = (char) (charOffset + decodeCharBase);
                builder.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < count) {
                    if (decodeBytes != null) {
                        byte value = decodeBytes[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = decodeShorts[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            decoded = builder.toString();
        }
        result[0] = decoded;
    }

    @Override
    public final String getScreenCode() {
        // The screen code passed with every service and ParameterCache request in this class.
        return "IPY1";
    }

    final class ViewClickListener implements View.OnClickListener {

        InclinedInvoiceListItem invoice;

        public ViewClickListener(InclinedInvoiceListItem invoice) {
            this.invoice = invoice;
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) runs before the action, and the closing Callback.onClick()
            // sits in finally, so it still runs if onPayInvoice throws.
            Callback.onClick(view);

            try {
                onPayInvoice(invoice);
            }

            finally {
                Callback.onClick();
            }

        }
    }

    final class PayClickListener implements View.OnClickListener {

        /**
         * The row's invoice and its has-amount flag are captured when the row is bound, so each
         * row acts on its own invoice.
         */
        InclinedInvoiceListItem invoice;
        boolean payNow;

        public PayClickListener(InclinedInvoiceListItem invoice,
                                boolean payNow) {
            this.invoice = invoice;
            this.payNow = payNow;
        }

        @Override
        public final void onClick(View view) {
            // Same before and after pairing as ViewClickListener, around onInvoiceAction.
            Callback.onClick(view);

            try {
                onInvoiceAction(invoice, payNow);
            }

            finally {
                Callback.onClick();
            }

        }
    }

    /**
     * Plain field holder filled by bindViews; the table reference is refreshed in
     * updateInclinedInvoiceView.
     */
    static final class InvoiceMenuViews {
        ButtonWithRightArrowView paymentButton;
        ButtonWithRightArrowView savedContractsButton;
        ButtonWithRightArrowView newContractButton;
        LinearLayout dummyFocus;

        TableLayout inclinedInvoiceTable;
        View listSeparator;
        LinearLayout inclinedInvoiceContainer;
        TextView inclinedInvoiceHeader;
    }

    // Orders customer accounts by most recent transaction first
    final class DateComparator implements Comparator {

        @Override
        public final int compare(Object o, Object p) {
            CustomerAccountItem first = (CustomerAccountItem) o;
            CustomerAccountItem second = (CustomerAccountItem) p;

            // The arguments are swapped in compareTo, so later transaction dates sort first. The
            // raw Comparator relies on the casts above, so it only works on lists of
            // CustomerAccountItem.
            return second.getLastTransactionDate().compareTo(first.getLastTransactionDate());
        }
    }
}
