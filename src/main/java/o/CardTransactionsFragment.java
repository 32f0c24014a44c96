/*
 * Builds the transaction table for one card's current and future statement period and shows one
 * currency's rows at a time, inside a parent future-payments fragment. onCreateView gets three
 * view models: one scoped to the activity, one to this fragment and one to the parent fragment. It
 * then registers listeners on the period transaction data and on the parent's selected currency
 * code, and either change runs refreshPeriods. refreshPeriods wires the period and currency
 * pickers and then, after a short delay, regroups the transactions by currency, renders rows for
 * the chosen currency and updates the displayed total. Tapping a row stores transaction and card
 * details in ParamStore and requests a digital slip, whose listener opens the slip screen;
 * onDestroyView removes both listeners.
 */
package o;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.VMFuturePayments;
import com.solrotro.bonusapp.activity.carddetails.main.VMFuturePaymentsTxnTable;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTransactionItem;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import responses.ResponseSpecRegistry;
import androidx.databinding.DataBindingUtil;
import core.ServiceClient;
import common.DecoderState;
import common.VisilabsBridge;
import misc.DisplayUtils;
import agent.Callback;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import app.PickerAdapter;

/**
 * Must be added as a child fragment, because onCreateView scopes one view model to
 * getParentFragment(), and ViewModelProvider rejects a null owner.
 */
public class CardTransactionsFragment extends Fragment {

    private static int flowCounter = 1;
    private static int modCounter;
    /**
     * XOR key that decode mixes into every output character; changing it changes the card-type
     * code that showTransactions compares against.
     */
    public static long stringKey = 5099553860717957883L;

    /**
     * Source characters for decode; the offset and length passed to decode index into this array.
     */
    public static char[] encodedChars = {'\ua0a8'};

    /**
     * Set in onCreateView and used by every rendering method, so none of them may run before the
     * view exists.
     */
    private FragmentFuturePaymentsTxnTableBinding binding;
    /**
     * Activity-scoped, so its period data, selected card and selected currency are shared with
     * other fragments of the same activity.
     */
    private VMCardDetailsMain cardDetailsViewModel;
    /**
     * Parent-fragment-scoped; its selected currency code is watched by currencyListener and
     * written by the currency picker.
     */
    private VMFuturePayments futurePaymentsViewModel;
    private VMFuturePaymentsTxnTable txnTableViewModel;

    /**
     * Holds the picker dialog most recently shown by either selector; the item click handlers
     * dismiss through this field, so opening a new picker replaces the reference.
     */
    private AlertDialog dialog = null;

    /**
     * Taken from the application context in onCreateView; the currency names it supplies must
     * match the label text that updateFuturePaymentTotal compares against.
     */
    Resources resources;
    /**
     * These row view fields are reassigned for each inflated header or row, so after rendering
     * they point only at the last row built.
     */
    private RelativeLayout itemLayout;
    private View itemView;

    private GBTextView maskedNumberText;
    private GBTextView cardNameText;
    private GBTextView txnExplanationText;
    private GBTextView sectorText;
    private GBTextView dateText;
    private GBTextView installmentText;
    private GBTextView cityText;
    private GBTextView rewardText;
    private LinearLayout valueLayout;
    private GBTextView valueText;
    private ImageView cardIconView;
    private View hLine1;

    /**
     * Maps each transaction currency code to its items in server order; rebuilt by groupByCurrency
     * on every refresh and null before the first one, which is why showTransactions only runs
     * after grouping.
     */
    private Map<String, List<CurrentAndFuturePeriodTransactionItem>> transactionsByCurrency;
    /**
     * Captured when a row is tapped and read later by requestDigitalSlip and SlipRequestListener,
     * so it must be set before the slip request starts.
     */
    private CardItem selectedCardItem;

    /**
     * Rewires the selectors right away but defers the table work to a Runnable, which reads the
     * view model values when it runs rather than when it is posted.
     */
    private void refreshPeriods() {
        setupSelectors();
        // The no-argument Handler binds to the calling thread's Looper, so the table is rebuilt
        // 100 ms later on that thread, after this call has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Grouping must come before showTransactions, which reads the freshly built map
                // for the selected currency.
                CardTransactionsFragment.this.groupByCurrency(CardTransactionsFragment.this.cardDetailsViewModel.getCurrentAndFuturePeriodTrx().get());
                CardTransactionsFragment.this.showTransactions(CardTransactionsFragment.this.cardDetailsViewModel.getSelectedCurrencyForFuturePayment().get());
                TextView currencyText = CardTransactionsFragment.this.binding.textCurrency;
                String currencyCode = CardTransactionsFragment.this.cardDetailsViewModel.getSelectedCurrencyForFuturePayment().get();
                // Falls back to the literal "TL" label when there is no application instance to
                // resolve a currency name from.
                currencyText.setText(GBApplication.getInstance() == null ? "TL" : DisplayFormatUtils.currencyName(currencyCode, GBApplication.getInstance().getResources()));
                // Must follow the setText above, because the total is chosen by comparing the
                // label text just written.
                CardTransactionsFragment.this.updateFuturePaymentTotal();
            }
        }, 100L);
        int i = flowCounter + 21;
        modCounter = i % 128;
        int parity = i % 2;
    }

    /**
     * Creates the fragment without an arguments bundle; all of its data comes from the shared view
     * models.
     */
    public static CardTransactionsFragment newInstance() {
        CardTransactionsFragment cardTransactionsFragment = new CardTransactionsFragment();
        int i = flowCounter + 111;
        modCounter = i % 128;
        int parity = i % 2;
        return cardTransactionsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowCounter + 47;
        modCounter = i % 128;
        if (i % 2 != 0) {
            super.onCreate(savedInstanceState);
            int length = ((Object[]) null).length;
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager attaches the returned root to
        // the container.
        binding = (FragmentFuturePaymentsTxnTableBinding) DataBindingUtil.inflate(inflater, com.solrotro.bonusapp.R.layout.fragment_future_payments_txn_table, container, false);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        cardDetailsViewModel = new ViewModelProvider(activity).get(VMCardDetailsMain.class);
        // Scoped to this fragment only, unlike the two shared view models on the lines around it.
        txnTableViewModel = new ViewModelProvider(this).get(VMFuturePaymentsTxnTable.class);
        futurePaymentsViewModel = new ViewModelProvider(getParentFragment()).get(VMFuturePayments.class);
        // Binds the activity-scoped model so layout expressions can read its fields directly.
        binding.setViewModel(cardDetailsViewModel);
        resources = BonusApplication.getAppContext().getResources();
        // Each new view registers the listeners again; onDestroyView removes them, so a recreated
        // view does not leave old callbacks on the longer-lived view models.
        cardDetailsViewModel.getCurrentAndFuturePeriodTrx().addOnPropertyChangedCallback(this.periodListener);
        futurePaymentsViewModel.getSelectedCurrencyCode().addOnPropertyChangedCallback(this.currencyListener);
        View view = binding.getRoot();
        int i = modCounter + 89;
        flowCounter = i % 128;
        int parity = i % 2;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same listener instances are removed here that onCreateView added; removing a
        // different instance would leave the old one attached.
        ObservableField currentAndFuturePeriodTrx = cardDetailsViewModel.getCurrentAndFuturePeriodTrx();
        currentAndFuturePeriodTrx.removeOnPropertyChangedCallback(this.periodListener);
        ObservableField selectedCurrencyCode = futurePaymentsViewModel.getSelectedCurrencyCode();
        selectedCurrencyCode.removeOnPropertyChangedCallback(this.currencyListener);
    }

    /**
     * Rebuilds the transaction container for one currency code. A missing or empty list shows the
     * empty and footer views, clears the container and hides it.
     */
    private void showTransactions(String currencyCode) {
        List<CurrentAndFuturePeriodTransactionItem> items = this.transactionsByCurrency.get(currencyCode);
        if (items == null || items.size() == 0) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.footerView.setVisibility(View.VISIBLE);
            this.binding.transactionContainer.removeAllViews();
            this.binding.transactionContainer.setVisibility(View.GONE);
            return;
        }
        // The footer is shown only for short lists: 2 items leave it visible, while 3 or more hide
        // it.
        if (items.size() < 3) {
            this.binding.footerView.setVisibility(View.VISIBLE);
        } else {
            this.binding.footerView.setVisibility(View.GONE);
        }
        this.binding.emptyView.setVisibility(View.GONE);
        this.binding.transactionContainer.removeAllViews();
        // Tracks the masked number of the last header. A header goes before the first row and
        // before any row whose number differs from it, so the numbers A, A, B, A give headers
        // before rows 1, 3 and 4.
        String lastMaskedNumber = "";
        for (CurrentAndFuturePeriodTransactionItem currentAndFuturePeriodTransactionItem : items) {
            int i = flowCounter + 113;
            modCounter = i % 128;
            i %= 2;
            String maskedNumber;
            // Rows with companion main code "H" are shown under the selected card's own masked
            // number rather than the number carried by the item.
            if ("H".equals(currentAndFuturePeriodTransactionItem.getCompanionMainCode())) {
                i = modCounter + 49;
                flowCounter = i % 128;
                i %= 2;
                maskedNumber = this.cardDetailsViewModel.getCardItem().get().getCardMaskedNumber();
            } else {
                maskedNumber = currentAndFuturePeriodTransactionItem.getCardMaskedNumber();
            }
            boolean addHeader;
            // addHeader is true only while no header has been written yet, which means only for
            // the first row.
            if (lastMaskedNumber != null && lastMaskedNumber.trim().length() > 0) {
                int i2 = flowCounter + 57;
                modCounter = i2 % 128;
                addHeader = false;
            } else {
                addHeader = true;
            }
            if (addHeader || !lastMaskedNumber.equals(maskedNumber)) {
                this.itemView = BonusApplication.getCurrentActivity().getLayoutInflater().inflate(com.solrotro.bonusapp.R.layout.item_current_information_trx_table_card_name_title, null);
                this.cardNameText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_name);
                this.maskedNumberText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_maskedNumber);
                // The suffix next to the masked number comes from the product-level selected card
                // item, not from the transaction.
                String explanationText = this.cardDetailsViewModel.getSelectedCardItemOnProduct().get().getExplanationText();
                String mainSuppVirtualCode = this.cardDetailsViewModel.getCardItem().get().getMainSuppVirtualCode();
                Object[] decoded = new Object[1];
                // The decoded string is compared with the card's main, supplementary or virtual
                // code to choose the cardtype_E label.
                decode((char) (View.MeasureSpec.getSize(0) + 41197), 1 - (ViewConfiguration.getScrollBarSize() >> 8), View.resolveSize(0, 0), decoded);
                String cardTypeLabel;
                // The label is cardtype_E for the decoded code, cardtype_S for "S" and empty for
                // any other code.
                if (mainSuppVirtualCode.equals(((String) decoded[0]).intern())) {
                    cardTypeLabel = BonusApplication.getCurrentActivity().getResources().getString(com.solrotro.bonusapp.R.string.cardtype_E);
                } else if (this.cardDetailsViewModel.getCardItem().get().getMainSuppVirtualCode().equals("S")) {
                    int i4 = modCounter + 77;
                    flowCounter = i4 % 128;
                    int parity = i4 % 2;
                    cardTypeLabel = BonusApplication.getCurrentActivity().getResources().getString(com.solrotro.bonusapp.R.string.cardtype_S);
                } else {
                    cardTypeLabel = "";
                }
                // A non-blank label is added in parentheses after the holder name, as in "Name
                // (label)"; otherwise only the name is shown.
                if (cardTypeLabel != null && cardTypeLabel.trim().length() > 0) {
                    this.cardNameText.setText(new StringBuilder().append(this.cardDetailsViewModel.getCardItem().get().getCardHolderName()).append(" (").append(cardTypeLabel).append(")").toString());
                } else {
                    this.cardNameText.setText(this.cardDetailsViewModel.getCardItem().get().getCardHolderName());
                }
                // The masked number goes through VMMoreMenu.maskCard before the product
                // explanation text is appended after a space.
                this.maskedNumberText.setText(new StringBuilder().append(VMMoreMenu.maskCard(maskedNumber)).append(" ").append(explanationText).toString());
                this.binding.transactionContainer.addView(this.itemView);
                // Updated only when a header is added, so consecutive rows with the same number
                // share one header.
                lastMaskedNumber = maskedNumber;
            }
            this.itemView = BonusApplication.getCurrentActivity().getLayoutInflater().inflate(com.solrotro.bonusapp.R.layout.item_current_information_trx_table, null);
            this.itemLayout = (RelativeLayout) this.itemView.findViewById(com.solrotro.bonusapp.R.id.layout_current_information_item);
            // The listener captures this loop iteration's item, so every row opens its own
            // transaction.
            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Callback.onClick(view) and the closing Callback.onClick() bracket the
                    // handler, and the finally block makes the closing call run even if the body
                    // throws.
                    Callback.onClick(view);
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Sends an analytics event named "mobile_kart_detay" with a button-action
                        // parameter before the detail state is stored.
                        hashMap.put("OM.ButtonAction", "KartBilgilerimIslemDetay");
                        VisilabsBridge.getInstance((BaseBonusActivity) CardTransactionsFragment.this.getActivity()).sendEvent("mobile_kart_detay", hashMap);
                        // Stores the transaction and card identifiers under fixed keys for other
                        // screens to read; the card and carousel keys receive the same card
                        // values.
                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM", currentAndFuturePeriodTransactionItem);
                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", CardTransactionsFragment.this.cardDetailsViewModel.getCardItem().get().getCardType());
                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", CardTransactionsFragment.this.cardDetailsViewModel.getCardItem().get().getCardMaskedNumber());
                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", CardTransactionsFragment.this.cardDetailsViewModel.getCardItem().get().getCardId());
                        ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER", CardTransactionsFragment.this.cardDetailsViewModel.getCardItem().get().getCardMaskedNumber());
                        ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER", CardTransactionsFragment.this.cardDetailsViewModel.getCardItem().get().getCardId());
                        // Records 0 as the start point for the transaction detail flow.
                        ParamStore.put("WHERE_TRX_DETAIL_START_FROM", Integer.valueOf(0));
                        ParamStore.put("CARD_DETAIL_SELECTED_CARD_INSTANCE_ID", currentAndFuturePeriodTransactionItem.getInstanceId());
                        ParamStore.put("CARD_DETAIL_TRANSACTION_CODE", currentAndFuturePeriodTransactionItem.getTransactionCode());
                        CardTransactionsFragment cardTransactionsFragment = CardTransactionsFragment.this;
                        // Must be set before requestDigitalSlip, which reads the holder name from
                        // this field, and before the listener, which reads family code and card
                        // type.
                        cardTransactionsFragment.selectedCardItem = cardTransactionsFragment.cardDetailsViewModel.getCardItem().get();
                        CardTransactionsFragment.this.requestDigitalSlip(currentAndFuturePeriodTransactionItem);
                    } finally {
                        Callback.onClick();
                    }
                }
            });
            this.txnExplanationText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_explanation);
            this.sectorText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_sector);
            this.dateText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_date);
            this.installmentText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_installmentCount);
            this.cityText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_city);
            this.rewardText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_rewardVelue);
            this.valueLayout = (LinearLayout) this.itemView.findViewById(com.solrotro.bonusapp.R.id.layout_transactionValue);
            this.valueText = (GBTextView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.text_transactionValue);
            this.cardIconView = (ImageView) this.itemView.findViewById(com.solrotro.bonusapp.R.id.image_hce);
            this.hLine1 = this.itemView.findViewById(com.solrotro.bonusapp.R.id.hLine2);
            // On screens whose width is 340 dp or less, for example a 320 dp phone, five columns
            // are fixed at 55 dp each to fit the row.
            if (DisplayUtils.getScreenSizeDp(BonusApplication.getCurrentActivity())[0] <= 340.0f) {
                this.sectorText.setWidth(DisplayUtils.dpToPx(55));
                this.dateText.setWidth(DisplayUtils.dpToPx(55));
                this.installmentText.setWidth(DisplayUtils.dpToPx(55));
                this.cityText.setWidth(DisplayUtils.dpToPx(55));
                this.rewardText.setWidth(DisplayUtils.dpToPx(55));
            }
            this.txnExplanationText.setText(currentAndFuturePeriodTransactionItem.getExplanationText());
            // Looks the sector id up in the merchant parameter list; a null or blank result falls
            // back to the "other" string.
            String sectorName = ParameterCache.findParameterExpl(currentAndFuturePeriodTransactionItem.getSectorId(), this.cardDetailsViewModel.getMerchantParameterList().get());
            boolean noSectorName;
            if (sectorName != null) {
                int i5 = flowCounter + 71;
                modCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    int length = sectorName.trim().length();
                    ((CardTransactionsFragment) null).baseHashCode();
                    noSectorName = length <= 0;
                } else {
                    noSectorName = sectorName.trim().length() <= 0;
                }
            } else {
                noSectorName = true;
            }
            if (noSectorName) {
                int i6 = modCounter + 53;
                flowCounter = i6 % 128;
                sectorName = BonusApplication.getCurrentActivity().getResources().getString(com.solrotro.bonusapp.R.string.other);
                if (i6 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            // Names longer than one character are title-cased: the first character is kept and the
            // rest lowercased, so "MARKET" becomes "Market". One-character names are shown as they
            // are.
            if (sectorName.length() > 1) {
                int i7 = modCounter + 3;
                flowCounter = i7 % 128;
                i7 %= 2;
                // Names containing "/" are split on " / ", and each part is title-cased and
                // rejoined, so "FOOD / MARKET" becomes "Food / Market".
                if (!sectorName.contains("/")) {
                    GBTextView gBTextView = this.sectorText;
                    StringBuilder stringBuilder4 = new StringBuilder();
                    stringBuilder4.append(sectorName.substring(0, 1));
                    stringBuilder4.append(sectorName.substring(1, sectorName.length()).toLowerCase());
                    gBTextView.setText(stringBuilder4.toString());
                } else {
                    String[] split = sectorName.split(" / ");
                    String joined = "";
                    for (int i8 = 0; i8 < split.length; i8++) {
                        StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append(joined);
                        stringBuilder3.append(split[i8].substring(0, 1));
                        stringBuilder3.append(split[i8].substring(1, split[i8].length()).toLowerCase());
                        stringBuilder3.append(" / ");
                        joined = stringBuilder3.toString();
                    }
                    // Strips the three-character " / " separator that the loop appends after the
                    // last part.
                    sectorName = joined.substring(0, joined.length() - 3);
                    this.sectorText.setText(sectorName);
                }
            } else {
                this.sectorText.setText(sectorName);
            }
            // A QR flag of "Y" takes precedence and shows the QR icon; otherwise companion code
            // "H" shows the HCE icon, and any other row hides the icon.
            if (currentAndFuturePeriodTransactionItem.getQrFlag().equalsIgnoreCase("Y")) {
                int i9 = modCounter + 31;
                flowCounter = i9 % 128;
                this.cardIconView.setImageDrawable(getResources().getDrawable(com.solrotro.bonusapp.R.drawable.qr_icon_small));
                if (i9 % 2 == 0) {
                    this.cardIconView.setVisibility(1);
                } else {
                    this.cardIconView.setVisibility(View.VISIBLE);
                }
            } else if ("H".equals(currentAndFuturePeriodTransactionItem.getCompanionMainCode())) {
                int i10 = flowCounter + 59;
                modCounter = i10 % 128;
                this.cardIconView.setImageDrawable(getResources().getDrawable(com.solrotro.bonusapp.R.drawable.hce_icon));
                this.cardIconView.setVisibility(View.VISIBLE);
            } else {
                this.cardIconView.setVisibility(View.GONE);
            }
            // The due date is formatted against the hosting activity.
            this.dateText.setText(DisplayFormatUtils.formatDate(getActivity(), currentAndFuturePeriodTransactionItem.getDueDate()));
            // The city name is title-cased the same way as a sector without a slash, for example
            // "ISTANBUL" becomes "Istanbul".
            if (currentAndFuturePeriodTransactionItem.getCityName().length() > 1) {
                GBTextView gBTextView = this.cityText;
                StringBuilder cityBuilder = new StringBuilder();
                cityBuilder.append(currentAndFuturePeriodTransactionItem.getCityName().substring(0, 1));
                cityBuilder.append(currentAndFuturePeriodTransactionItem.getCityName().substring(1, currentAndFuturePeriodTransactionItem.getCityName().length()).toLowerCase());
                gBTextView.setText(cityBuilder.toString());
            } else {
                this.cityText.setText(currentAndFuturePeriodTransactionItem.getCityName());
            }
            // compareTo ignores BigDecimal scale, so 0.00 counts as zero. The row shows "-" when
            // the current instalment is zero or the total is at most one; otherwise instalment 2
            // of 6 gives "2/6 " plus the installment string.
            if (currentAndFuturePeriodTransactionItem.getTransactionInstalmentCount().compareTo(BigDecimal.ZERO) == 0 || currentAndFuturePeriodTransactionItem.getTotalInstalmentCount().compareTo(BigDecimal.ONE) <= 0) {
                this.installmentText.setText("-");
            } else {
                TextView textView = this.installmentText;
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append(currentAndFuturePeriodTransactionItem.getTransactionInstalmentCount());
                stringBuilder5.append("/");
                stringBuilder5.append(currentAndFuturePeriodTransactionItem.getTotalInstalmentCount());
                stringBuilder5.append(" ");
                stringBuilder5.append(BonusApplication.getCurrentActivity().getResources().getString(com.solrotro.bonusapp.R.string.installment));
                textView.setText(stringBuilder5.toString());
            }
            String rewardValue = currentAndFuturePeriodTransactionItem.getRewardValue();
            // A null or blank reward hides the reward column for this row instead of showing empty
            // text.
            if (rewardValue == null || rewardValue.trim().length() <= 0) {
                int i11 = modCounter + 71;
                flowCounter = i11 % 128;
                i11 %= 2;
                this.rewardText.setVisibility(View.GONE);
            } else {
                this.rewardText.setText(currentAndFuturePeriodTransactionItem.getRewardValue());
            }
            this.valueLayout.setVisibility(View.VISIBLE);
            this.valueText.setText(currentAndFuturePeriodTransactionItem.getTransactionValue());
            // Adds "#" to the item's RGB code, so "FF0000" becomes "#FF0000"; Color.parseColor
            // throws IllegalArgumentException for text it cannot parse.
            this.valueText.setTextColor(Color.parseColor(new StringBuilder().append("#").append(currentAndFuturePeriodTransactionItem.getRgbCode()).toString()));
            // The identity comparison with the list's last element hides the divider only under
            // the final row.
            if (currentAndFuturePeriodTransactionItem == items.get(items.size() - 1)) {
                this.hLine1.setVisibility(View.GONE);
            }
            this.binding.transactionContainer.addView(this.itemView);
            // Set visible after each row because the empty case above hides the container.
            this.binding.transactionContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes when the activity's period transaction data changes to a non-null value; a change
     * to null is ignored.
     */
    final Observable.OnPropertyChangedCallback periodListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable item, int property) {
            if (((ObservableField) item).get() != null) {
                CardTransactionsFragment.this.refreshPeriods();
            }
        }
    };
    /**
     * Refreshes when the parent's selected currency code becomes non-null, including when this
     * fragment's own currency picker sets it.
     */
    final Observable.OnPropertyChangedCallback currencyListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable item, int property) {
            if (((ObservableField) item).get() != null) {
                CardTransactionsFragment.this.refreshPeriods();
            }
        }
    };

    /**
     * Replaces the map on every call and appends items to their currency's list in input order, so
     * items with codes X, Y, X give X mapped to items 1 and 3 and Y mapped to item 2.
     */
    private void groupByCurrency(CurrentAndFuturePeriodTrxOutput data) {
        this.transactionsByCurrency = new HashMap<>();
        for (CurrentAndFuturePeriodTransactionItem currentAndFuturePeriodTransactionItem : data.getTransactionList()) {
            int i = flowCounter + 103;
            modCounter = i % 128;
            i %= 2;
            // Creates a currency's list the first time its code is seen, so the add below always
            // finds a list.
            if (this.transactionsByCurrency.get(currentAndFuturePeriodTransactionItem.getTransactionCurrencyCode()) == null) {
                this.transactionsByCurrency.put(currentAndFuturePeriodTransactionItem.getTransactionCurrencyCode(), new ArrayList<>());
                int i2 = flowCounter + 27;
                modCounter = i2 % 128;
                i2 %= 2;
            }
            this.transactionsByCurrency.get(currentAndFuturePeriodTransactionItem.getTransactionCurrencyCode()).add(currentAndFuturePeriodTransactionItem);
            int i3 = modCounter + 21;
            flowCounter = i3 % 128;
            i3 %= 2;
        }
    }

    /**
     * Builds a digital slip request from the tapped transaction's retrieval reference number, card
     * id and merchant number, plus the stored card's holder name and the screen density letter. It
     * then executes the request with SlipRequestListener handling the result.
     */
    private void requestDigitalSlip(CurrentAndFuturePeriodTransactionItem trxItem) {
        // Uses response spec 351 and the same service code that the period fetch sends.
        ServiceClient requester = new ServiceClient(ResponseSpecRegistry.getSpec(351), serviceCode());
        DigitalSlipDetailWithHeaderInput param = new DigitalSlipDetailWithHeaderInput();
        DigitalSlipDetailInput requestData = new DigitalSlipDetailInput();
        requestData.setRetRefNum(trxItem.getRetReferenceNumber());
        requestData.setCardID(trxItem.getCardId());
        requestData.setCardHolderName(this.selectedCardItem.getCardHolderName());
        requestData.setDensity(DisplayUtils.getDensityLetter(BonusApplication.getCurrentActivity()));
        requestData.setMerchantId(trxItem.getMerchantNo());
        param.setRequestData(requestData);
        requester.listener = new SlipRequestListener();
        requester.execute(param);
        int i = modCounter + 51;
        flowCounter = i % 128;
        int parity = i % 2;
    }

    /**
     * Shows the period header and current period date, wires the period picker and sets the
     * currency label. The currency picker is wired only when the card type is "C".
     */
    private void setupSelectors() {
        this.binding.periodHeader.setVisibility(View.VISIBLE);
        showPeriodDate(this.cardDetailsViewModel.getSelectedPeriodPosition().get());
        this.binding.periodSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    View inflate = LayoutInflater.from(BonusApplication.getCurrentActivity()).inflate(com.solrotro.bonusapp.R.layout.picker_statement_period, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(BonusApplication.getCurrentActivity());
                    builder.setCustomTitle(inflate);
                    builder.setCancelable(true);
                    ListView listView = (ListView) inflate.findViewById(com.solrotro.bonusapp.R.id.listview_pickerStatementPeriod);
                    // Builds one picker entry per statement period as "day month year" from the
                    // parsed statement date, in the same order as the periods, so a list position
                    // maps to the same index.
                    String[] strArr = new String[CardTransactionsFragment.this.cardDetailsViewModel.getStatementPeriods().size()];
                    for (int i = 0; i < CardTransactionsFragment.this.cardDetailsViewModel.getStatementPeriods().size(); i++) {
                        String[] parsedStatementDate = CardTransactionsFragment.this.cardDetailsViewModel.getParsedStatementDate(CardTransactionsFragment.this.cardDetailsViewModel.getStatementPeriods().get(i).getStatementDate());
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(parsedStatementDate[0]);
                        stringBuilder.append(" ");
                        stringBuilder.append(parsedStatementDate[1]);
                        stringBuilder.append(" ");
                        stringBuilder.append(parsedStatementDate[2]);
                        strArr[i] = stringBuilder.toString();
                    }
                    listView.setAdapter(new PickerAdapter(BonusApplication.getCurrentActivity().getApplicationContext(), strArr));
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
                            Callback.onItemClick(clickedView);
                            try {
                                // Dismisses through the field, which holds this picker because it
                                // was assigned right before show().
                                CardTransactionsFragment.this.dialog.dismiss();
                                // The chosen position is saved before the comparison, even when no
                                // refetch follows.
                                CardTransactionsFragment.this.cardDetailsViewModel.setSelectedPeriodPosition(position);
                                // Nothing is refetched when the displayed period text equals the
                                // chosen period's raw statement date string.
                                if (!TextUtils.equals(CardTransactionsFragment.this.binding.textPeriodDate.getText().toString(), CardTransactionsFragment.this.cardDetailsViewModel.getStatementPeriods().get(position).getStatementDate())) {
                                    CardTransactionsFragment.this.showPeriodDate(position);
                                    String[] parsedStatementDate = CardTransactionsFragment.this.cardDetailsViewModel.getParsedStatementDate(CardTransactionsFragment.this.cardDetailsViewModel.getStatementPeriods().get(position).getStatementDate());
                                    String day = parsedStatementDate[0];
                                    String monthName = parsedStatementDate[1];
                                    // Fills the total-debt template with "day month", turns each
                                    // literal backslash-n pair into a real newline and parses the
                                    // HTML down to plain text.
                                    String statementDateText = Html.fromHtml(VMMoreMenu.fillPlaceholders(CardTransactionsFragment.this.resources.getString(com.solrotro.bonusapp.R.string.card_info_term_total_debt), new StringBuilder().append(day).append(" ").append(monthName).toString()).replaceAll("\\\\n", "\\\n")).toString();
                                    CardTransactionsFragment.this.cardDetailsViewModel.setFuturePaymentStatementDate(statementDateText);
                                    VMCardDetailsMain viewModel = CardTransactionsFragment.this.cardDetailsViewModel;
                                    StatementAssetsOutput period = CardTransactionsFragment.this.cardDetailsViewModel.getStatementPeriods().get(position);
                                    // Asks the activity view model to load the chosen period's
                                    // transactions with this fragment's service code.
                                    viewModel.fetchCurrentAndFuturePeriodTxnService(period, CardTransactionsFragment.serviceCode());
                                }
                            } finally {
                                Callback.onItemClick();
                            }
                        }
                    });
                    CardTransactionsFragment.this.dialog = builder.create();
                    CardTransactionsFragment.this.dialog.show();
                } finally {
                    Callback.onClick();
                }
            }
        });
        TextView textView = this.binding.textCurrency;
        String str = this.cardDetailsViewModel.getSelectedCurrencyForFuturePayment().get();
        String currencyName;
        if (GBApplication.getInstance() != null) {
            currencyName = DisplayFormatUtils.currencyName(str, GBApplication.getInstance().getResources());
        } else {
            int i1 = modCounter + 5;
            flowCounter = i1 % 128;
            i1 %= 2;
            currencyName = "TL";
        }
        textView.setText(currencyName);
        // For any card type other than "C", the method returns here, so the currency selector gets
        // no listener from this call.
        if (!"C".equals(this.cardDetailsViewModel.getCardItem().get().getCardType())) {
            return;
        }
        this.binding.currencySelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    View inflate = LayoutInflater.from(BonusApplication.getCurrentActivity()).inflate(com.solrotro.bonusapp.R.layout.picker_currency_code, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(BonusApplication.getCurrentActivity());
                    builder.setCustomTitle(inflate);
                    builder.setCancelable(true);
                    ListView listView = (ListView) inflate.findViewById(com.solrotro.bonusapp.R.id.listview_pickerCurrencyCode);
                    // Three fixed options in this order; the clicked position indexes this array,
                    // and these strings are the ones that updateFuturePaymentTotal compares
                    // against.
                    final String[] currencyNames = new String[]{CardTransactionsFragment.this.resources.getString(com.solrotro.bonusapp.R.string.currency_949), CardTransactionsFragment.this.resources.getString(com.solrotro.bonusapp.R.string.currency_840), CardTransactionsFragment.this.resources.getString(com.solrotro.bonusapp.R.string.currency_978)};
                    listView.setAdapter(new PickerAdapter(BonusApplication.getCurrentActivity().getApplicationContext(), currencyNames));
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
                            Callback.onItemClick(clickedView);
                            try {
                                CardTransactionsFragment.this.dialog.dismiss();
                                CardTransactionsFragment.this.binding.textCurrency.setText(currencyNames[position]);
                                // Converts the chosen display name back to the value stored as the
                                // selected currency in both view models.
                                String selectedCode = DisplayFormatUtils.write(currencyNames[position], GBApplication.getInstance().getResources());
                                CardTransactionsFragment.this.cardDetailsViewModel.setSelectedCurrencyForFuturePayment(selectedCode);
                                // Updates the total before setting the parent's code, and setting
                                // that code then fires currencyListener and a full refresh.
                                CardTransactionsFragment.this.updateFuturePaymentTotal();
                                CardTransactionsFragment.this.futurePaymentsViewModel.setSelectedCurrencyCode(selectedCode);
                            } finally {
                                Callback.onItemClick();
                            }
                        }
                    });
                    CardTransactionsFragment.this.dialog = builder.create();
                    CardTransactionsFragment.this.dialog.show();
                } finally {
                    Callback.onClick();
                }
            }
        });
        int i2 = flowCounter + 117;
        modCounter = i2 % 128;
        i2 %= 2;
    }

    /**
     * Picks the total by matching the currency label's text against the three currency name
     * strings, and shows the formatted amount, a space and the currency name. If no string
     * matches, the previous value stays.
     */
    private void updateFuturePaymentTotal() {
        boolean equals = this.binding.textCurrency.getText().toString().equals(this.resources.getString(com.solrotro.bonusapp.R.string.currency_949));
        if (equals) {
            VMCardDetailsMain viewModel = this.cardDetailsViewModel;
            StringBuilder stringBuilder = new StringBuilder();
            // The first currency name uses the TL total, the second the USD total and the third
            // the EUR total from the current period data.
            stringBuilder.append(VMMoreMenu.formatDecimal(this.cardDetailsViewModel.getCurrentAndFuturePeriodTrx().get().getTlTotalAmount()));
            stringBuilder.append(" ");
            stringBuilder.append(this.resources.getString(com.solrotro.bonusapp.R.string.currency_949));
            viewModel.setFuturePaymentValueWithCurrency(stringBuilder.toString());
            int i = modCounter + 113;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int i3 = 84 / 0;
            }
            return;
        }
        if (this.binding.textCurrency.getText().toString().equals(this.resources.getString(com.solrotro.bonusapp.R.string.currency_840))) {
            VMCardDetailsMain viewModel2 = this.cardDetailsViewModel;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(VMMoreMenu.formatDecimal(this.cardDetailsViewModel.getCurrentAndFuturePeriodTrx().get().getUsdTotalAmount()));
            stringBuilder2.append(" ");
            stringBuilder2.append(this.resources.getString(com.solrotro.bonusapp.R.string.currency_840));
            viewModel2.setFuturePaymentValueWithCurrency(stringBuilder2.toString());
            return;
        }
        if (this.binding.textCurrency.getText().toString().equals(this.resources.getString(com.solrotro.bonusapp.R.string.currency_978))) {
            VMCardDetailsMain viewModel3 = this.cardDetailsViewModel;
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(VMMoreMenu.formatDecimal(this.cardDetailsViewModel.getCurrentAndFuturePeriodTrx().get().getEurTotalAmount()));
            stringBuilder3.append(" ");
            stringBuilder3.append(this.resources.getString(com.solrotro.bonusapp.R.string.currency_978));
            viewModel3.setFuturePaymentValueWithCurrency(stringBuilder3.toString());
        }
        int i2 = modCounter + 15;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((CardTransactionsFragment) null).baseHashCode();
        }
    }

    /**
     * Shows the statement period at the given index as "day month year"; the index must be within
     * the statement period list.
     */
    private void showPeriodDate(int selectedPeriodPosition) {
        String[] parsedStatementDate = this.cardDetailsViewModel.getParsedStatementDate(this.cardDetailsViewModel.getStatementPeriods().get(selectedPeriodPosition).getStatementDate());
        String day = parsedStatementDate[0];
        String monthName = parsedStatementDate[1];
        String year = parsedStatementDate[2];
        this.binding.textPeriodDate.setText(new StringBuilder().append(day).append(" ").append(monthName).append(" ").append(year).toString());
        int i = flowCounter + 81;
        modCounter = i % 128;
        if (i % 2 != 0) {
            ((CardTransactionsFragment) null).baseHashCode();
        }
    }

    /**
     * Returns the fixed service code "CBL4" that both the period fetch and the digital slip
     * request send.
     */
    public static String serviceCode() {
        int i = modCounter + 55;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = modCounter + 79;
        flowCounter = i2 % 128;
        i2 %= 2;
        return "CBL4";
    }

    // Decodes characters from encodedChars with the given key into out[0]
    private static void decode(char key, int length, int offset, Object[] out) {
        String result;
        // The lock serializes every decode, because DecoderState.index is a shared static used as
        // the loop counter.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Each output character is the source character XORed with index times stringKey
                // and with key, then narrowed to a 16-bit char.
                chars[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * stringKey ^ key);
                DecoderState.index++;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Drives the loading indicator around the slip request and opens the slip screen on success.
     * Every callback casts the current activity to BaseBonusActivity, so that must be its type.
     */
    final class SlipRequestListener implements ServiceClient.Listener {
        private SlipRequestListener() {
        }

        @Override
        public final void onStarted() {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showLoading();
        }

        @Override
        public final void onCanceled() {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        }

        /**
         * Hides the loading indicator before showing the error, passing false as the second
         * argument.
         */
        @Override
        public final void onErrorOccured(ErrorOutput error) {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showError(error, false);
        }

        @Override
        public final void onReceived(BaseOutputBean outputBean) {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
            // The response must be a DigitalSlipDetailWithHeaderOutput, or this cast throws.
            DigitalSlipDetailOutput slipDetail = ((DigitalSlipDetailWithHeaderOutput) outputBean).getResponseData();
            Intent intent = new Intent(BonusApplication.getCurrentActivity(), DigitalSlipActivity.class);
            // The family extra is "SF" or "MS" when one of those checks matches and is left out
            // otherwise; the SF check is tried first.
            if (CardRewardChecks.isTypeSf(CardTransactionsFragment.this.selectedCardItem.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "SF");
            } else if (CardRewardChecks.isTypeMs(CardTransactionsFragment.this.selectedCardItem.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "MS");
            }
            intent.putExtra("PRODUCT_TYPE", CardTransactionsFragment.this.selectedCardItem.getCardType());
            // Passes the slip format text and the stored card's type to the slip screen, which is
            // started from the current activity.
            intent.putExtra("DIGITAL_SLIP_DETAIL", slipDetail.getSlipFormat());
            BonusApplication.getCurrentActivity().startActivity(intent);
        }
    }
}
