/*
 * Shows a selectable list of customer cards for a one-day closure flow, either cards that can be
 * closed (screenType 0) or timed-closed cards that can be reopened (any other screenType).
 * onCreate reads the card list from the host activity's intent, filterCards keeps the qualifying
 * cards in closedCards, and, if any remain, loadBranches and then loadCustomer fill
 * productRelations and customerInfo through ParameterCache. onViewCreated adds a header and a
 * CardAdapter, and row taps and checkbox changes keep selectedCards, keyed by index into
 * closedCards, in step with the button state. The button rebuilds permissionItems and productNames
 * from that selection and starts either the permission screen or the confirm screen, and row
 * countdown timers live in rowTimers until onDestroyView cancels them.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardCloseOneDayActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardCloseOneDayConfirmActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.CardInternetPermissionActivity;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import agent.Callback;
import common.DecoderState;
import common.VisilabsBridge;

/**
 * A ListFragment whose rows are the filtered cards, with one header row above them.
 */
public class CardCloseOneDayFragment
        extends ListFragment {
    /**
     * Read by decode; picks the chars path when useFirstPath is false.
     */
    public static boolean useSecondPath = true;
    // Flow counters; their parity picks between paths, some of which deliberately throw.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Lookup table indexed by decode; each output char is a table entry minus cipherShift.
     */
    public static char[] cipherTable = {'\u00f2', '\u00f6'};
    /**
     * When true, decode reads only its bytes argument, which is why callers pass null for chars
     * and codes.
     */
    public static boolean useFirstPath = true;
    public static int cipherShift = 177;
    /**
     * Message inside the empty-state layout, replaced only in screenType 1.
     */
    GBTextView closedEmptyDesc;
    /**
     * Product explanation text per selected index, filled by rebuildSelection and passed to the
     * next screen.
     */
    TreeMap<Integer, String> productNames = new TreeMap<>();
    private Button closeButton;
    /**
     * Set by the loadCustomer callback; while it is null, isKtcCitizen returns false.
     */
    private CustomerInformationWithHeaderOutput customerInfo;
    /**
     * Taken once in onCreate so each row timer can subtract the time already spent on this screen
     * from the card's remaining time.
     */
    private long screenStartTime;
    /**
     * Cards kept by filterCards, in allCards order; adapter positions and selectedCards keys index
     * into this list.
     */
    private List<CardListForCloseListItem> closedCards = new ArrayList<>();
    private TextView warningText;
    /**
     * 0 means the closing flow; most checks treat any other value as the reopen flow, but a few
     * test for exactly 1.
     */
    private int screenType;
    private List<CardListForCloseListItem> allCards = new ArrayList<>();
    /**
     * Set by the loadBranches callback; rebuildSelection and CardAdapter.getView look products up
     * in it.
     */
    private ProductRelationWithHeaderOutput productRelations;
    /**
     * Keys are indexes into closedCards, so a TreeMap iterates the selection in list order; it is
     * Serializable, which lets it go into an intent extra.
     */
    TreeMap<Integer, CardListForCloseListItem> selectedCards = new TreeMap<>();
    /**
     * At most one running timer per row position, so re-rendering a row can stop the old one.
     */
    private final Map<Integer, CountDownTimer> rowTimers = new HashMap<>();
    /**
     * Rebuilt on every button press; only filled in the closing flow.
     */
    List<CardInternetPermissionItem> permissionItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        flowCounter = (flowSeed + 105) % 128;
        super.onCreate(bundle);
        // getInt returns 0 when the argument is missing, so an absent screenType falls into the
        // closing flow.
        this.screenType = this.getArguments().getInt("screenType");
        this.screenStartTime = System.currentTimeMillis();
        // The host activity must put the full card list under this key as a Serializable list of
        // CardListForCloseListItem.
        this.allCards = (List) this.getActivity().getIntent().getSerializableExtra("customerCardList");
        // Has to run before the emptiness checks below, which all read closedCards.
        this.filterCards();
        if (this.screenType == 1) {
            flowCounter = (flowSeed + 103) % 128;
            if (!this.closedCards.isEmpty()) {
                flowSeed = (flowCounter + 73) % 128;
                // In the reopen flow, if there are closed cards, the host pager is moved to its
                // second page.
                CardCloseOneDayActivity.getPagerHolder().pager.setCurrentItem(1);
            }
        }
        if (!this.closedCards.isEmpty()) {
            // Product and customer data are fetched only when at least one row will be shown.
            this.loadBranches();
        }
        flowCounter = (flowSeed + 45) % 128;
    }

    /**
     * Returns true only when the card status matches the string decode produces, compared without
     * case, and the main/supplementary code is not "S".
     */
    private static boolean isEligible(CardListForCloseListItem card) {
        String cardStatus = card.getCardStatus();
        Object[] result = new Object[1];
        // decode places its result string in result[0], which is read on the next line.
        CardCloseOneDayFragment.decode(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), new byte[]{-127}, result);
        if (cardStatus.equalsIgnoreCase(((String) result[0]).intern())) {
            int step = flowCounter + 3;
            flowSeed = step % 128;
            boolean isSupplementary = card.getMainSuppVrtCode().equalsIgnoreCase("S");
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                if (!isSupplementary) {
                    flowCounter = (flowSeed + 45) % 128;
                    return true;
                }
            } else if (!isSupplementary) {
                flowCounter = (flowSeed + 45) % 128;
                return true;
            }
        }
        flowCounter = (flowSeed + 29) % 128;
        flowCounter = (flowSeed + 45) % 128;
        return false;
    }

    /**
     * Returns true when the provision status is "Z", equals the decoded string, or is empty; any
     * other status makes it false, so "X" gives false unless it equals the decoded value.
     */
    private static boolean isProvisionAllowed(CardListForCloseListItem card) {
        boolean allowed = true;
        if (!card.getProvisionStatus().equalsIgnoreCase("Z")) {
            flowSeed = (flowCounter + 47) % 128;
            String provisionStatus = card.getProvisionStatus();
            Object[] result = new Object[1];
            // Same decode call pattern as in isEligible, with a different offset and byte.
            CardCloseOneDayFragment.decode(null, null, 126 - TextUtils.indexOf("", '0'), new byte[]{-126}, result);
            if (!provisionStatus.equalsIgnoreCase(((String) result[0]).intern())) {
                flowCounter = (flowSeed + 81) % 128;
                if (!card.getProvisionStatus().equalsIgnoreCase("")) {
                    flowSeed = (flowCounter + 93) % 128;
                    allowed = false;
                }
            }
        }
        return allowed;
    }

    /**
     * Returns true for provision status "T" with time still left; which time counts as left
     * depends on the parity of step.
     */
    private static boolean isTimedClosure(CardListForCloseListItem card) {
        if (card.getProvisionStatus().equalsIgnoreCase("T")) {
            int step = flowCounter + 117;
            flowSeed = step % 128;
            long remainingTime = card.getRemainingTimeForClose().longValue();
            // With an even step the card needs more than 1 ms left, otherwise more than 0 ms, so a
            // card with exactly 1 ms left passes only on an odd step.
            boolean hasTimeLeft = step % 2 == 0 ? remainingTime > 1L : remainingTime > 0L;
            if (hasTimeLeft) {
                flowSeed = (flowCounter + 1) % 128;
                return true;
            }
        }
        flowCounter = (flowSeed + 39) % 128;
        return false;
    }

    /**
     * Appends to closedCards without clearing it, so it is meant to run once per fragment
     * instance, as onCreate does.
     */
    private void filterCards() {
        for (CardListForCloseListItem card : this.allCards) {
            flowSeed = (flowCounter + 97) % 128;
            if (!CardCloseOneDayFragment.isEligible(card)) continue;
            flowSeed = (flowCounter + 53) % 128;
            // Any non-zero screenType keeps eligible cards that are on a timed closure; screenType
            // 0 keeps eligible cards whose provision status allows closing.
            if (this.screenType != 0) {
                if (CardCloseOneDayFragment.isTimedClosure(card)) {
                    this.closedCards.add(card);
                }
                continue;
            }
            if (!CardCloseOneDayFragment.isProvisionAllowed(card)) continue;
            int step = flowSeed + 9;
            flowCounter = step % 128;
            this.closedCards.add(card);
            if (step % 2 != 0) {
                ((CardCloseOneDayFragment) null).superHashCode();
            }
        }
    }

    /**
     * Requests the product relation data; loadCustomer is started only from inside this callback,
     * so customer data is requested after the product data arrives.
     */
    private void loadBranches() {
        ParameterCache.load("branchList", CardCloseOneDayFragment.cardGroupCode(), bean -> {
            flowSeed = (flowCounter + 25) % 128;
            this.productRelations = (ProductRelationWithHeaderOutput) bean;
            this.loadCustomer();
            flowCounter = (flowSeed + 77) % 128;
        });
        int step = flowSeed + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((CardCloseOneDayFragment) null).superHashCode();
        }
    }

    private void loadCustomer() {
        // Stores the customer information that isKtcCitizen later reads.
        ParameterCache.load("customerInfo", CardCloseOneDayFragment.cardGroupCode(), bean -> {
            int first = flowCounter + 55;
            flowSeed = first % 128;
            this.customerInfo = (CustomerInformationWithHeaderOutput) bean;
            if (first % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int second = flowCounter + 21;
            flowSeed = second % 128;
            if (second % 2 == 0) {
                ((CardCloseOneDayFragment) null).superHashCode();
            }
        });
        int step = flowSeed + 77;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        flowSeed = (flowCounter + 59) % 128;
        // Inflated with a null parent; the fragment manager attaches the returned view itself.
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_card_close_one_day_new, null);
        RelativeLayout fullBody = (RelativeLayout) rootView.findViewById(R.id.card_close_full_body);
        LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(R.id.one_day_closed_empty);
        this.closedEmptyDesc = (GBTextView) rootView.findViewById(R.id.one_day_closed_empty_desc);
        // With cards, the list body is shown and the empty-state layout is hidden; otherwise the
        // reverse.
        if (!this.closedCards.isEmpty()) {
            emptyLayout.setVisibility(View.GONE);
            fullBody.setVisibility(View.VISIBLE);
            flowSeed = (flowCounter + 77) % 128;
        } else {
            flowCounter = (flowSeed + 55) % 128;
            // Only the reopen flow changes the empty-state text; the closing flow keeps the
            // layout's own text.
            if (this.screenType == 1) {
                int step = flowSeed + 91;
                flowCounter = step % 128;
                this.closedEmptyDesc.setText(this.getString(R.string.one_day_closed_empty));
                if (step % 2 != 0) {
                    ((CardCloseOneDayFragment) null).superHashCode();
                }
            }
            emptyLayout.setVisibility(View.VISIBLE);
            fullBody.setVisibility(View.GONE);
        }
        this.closeButton = (Button) rootView.findViewById(R.id.close_cards);
        // The same button opens the selected cards in the reopen flow.
        if (this.screenType == 1) {
            this.closeButton.setText(this.getString(R.string.open_selected_cards));
        }
        this.warningText = (GBTextView) rootView.findViewById(R.id.warning_text);
        // Logs the press for the current flow, rebuilds the per-selection data, then opens the
        // permission screen if there are permission items, or else the confirm screen.
        this.closeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    if (CardCloseOneDayFragment.this.screenType == 0) {
                        CardCloseOneDayFragment.this.logButtonAction("mobile_kartkayipcalinti_gecicikapama_yenikapamatalebi", "KartKayipCalintiSeciliKartlariKapat");
                    } else {
                        CardCloseOneDayFragment.this.logButtonAction("mobile_kartkayipcalinti_gecicikapama_kapatilankartlariniz", "KartKayipCalintiSeciliKartlariAc");
                    }
                    // Must run before both hasPermissionItems and the screen launch, since both
                    // read permissionItems and productNames.
                    CardCloseOneDayFragment.this.rebuildSelection();
                    if (CardCloseOneDayFragment.this.hasPermissionItems()) {
                        CardCloseOneDayFragment.this.openPermissionScreen();
                    } else {
                        CardCloseOneDayFragment.this.openConfirmScreen();
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        return rootView;
    }

    /**
     * Used only when hasPermissionItems is true; the permission screen gets the selection, the
     * product names and the items that need a decision.
     */
    protected final void openPermissionScreen() {
        Intent intent = new Intent(this.getActivity(), CardInternetPermissionActivity.class);
        intent.putExtra("screenCode", CardCloseOneDayFragment.cardGroupCode());
        intent.putExtra("screenType", this.screenType);
        intent.putParcelableArrayListExtra("cardInternetPermissions", (ArrayList) this.permissionItems);
        intent.putExtra("selectedCards", this.selectedCards);
        intent.putExtra("productNames", this.productNames);
        this.startActivity(intent);
        flowCounter = (flowSeed + 69) % 128;
    }

    /**
     * Used when no permission step is needed; the selection and product names go straight to the
     * confirm screen.
     */
    protected final void openConfirmScreen() {
        Intent intent = new Intent(this.getActivity(), CardCloseOneDayConfirmActivity.class);
        intent.putExtra("screenType", this.screenType);
        intent.putExtra("selectedCards", this.selectedCards);
        intent.putExtra("productNames", this.productNames);
        this.startActivity(intent);
        int step = flowCounter + 125;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 27 / 0;
        }
    }

    /**
     * For each selected card, records its product name and, in the closing flow, may add a
     * permission item; product lookups read productRelations, so the product data must have
     * loaded.
     */
    protected final void rebuildSelection() {
        this.permissionItems.clear();
        for (Map.Entry<Integer, CardListForCloseListItem> entry : this.selectedCards.entrySet()) {
            flowCounter = (flowSeed + 53) % 128;
            ProductListItem productListItem = ParameterCache.findProductListItem(entry.getValue().getProductNum(), this.productRelations);
            if (this.screenType == 0) {
                // The product family supplies the personal/commercial indicator tested below.
                ProductFamilyListItem productFamilyListItem = ParameterCache.findProductFamilyItem(productListItem.getFamilyParameterCode(), this.productRelations);
                // Customers whose citizen text is "KTC" never get permission items.
                if (!isKtcCitizen()) {
                    flowSeed = (flowCounter + 105) % 128;
                    if (CardRewardChecks.isTypeB(productFamilyListItem.getPersonalCommercialIndicator())) {
                        CardInternetPermissionItem permissionItem = new CardInternetPermissionItem();
                        // The item code is the selection index, which ties it back to
                        // selectedCards on the next screen.
                        permissionItem.code = entry.getKey().intValue();
                        permissionItem.name = productListItem.getExplanationText();
                        // The shown value is the masked card number formatted according to the
                        // main/supplementary code.
                        permissionItem.value = CardRewardChecks.formatByType(entry.getValue().getCardNumMasked(), entry.getValue().getMainSuppVrtCode());
                        permissionItem.label = entry.getValue().getMainSuppVrtCode();
                        this.permissionItems.add(permissionItem);
                        flowSeed = (flowCounter + 57) % 128;
                    }
                }
            }
            this.productNames.put(entry.getKey(), productListItem.getExplanationText());
        }
    }

    /**
     * Returns true only in the closing flow when rebuildSelection produced at least one permission
     * item.
     */
    protected final boolean hasPermissionItems() {
        int step = flowCounter + 33;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            if (this.screenType != 0) {
                return false;
            }
        } else {
            int type = this.screenType;
            ((CardCloseOneDayFragment) null).superHashCode();
            if (type != 0) {
                return false;
            }
        }
        if (!this.permissionItems.isEmpty()) {
            flowSeed = (flowCounter + 113) % 128;
            flowCounter = (flowSeed + 115) % 128;
            return true;
        }
        return false;
    }

    /**
     * Trims the citizen text and compares it with "KTC" case-sensitively, so " KTC " matches but
     * "ktc" does not; null customerInfo or null text gives false.
     */
    private boolean isKtcCitizen() {
        if (this.customerInfo == null) {
            return false;
        }
        int step = flowSeed + 23;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            String citizenText = this.customerInfo.getResponseData().getCitizenText();
            int length = ((Object[]) null).length;
            if (citizenText != null) {
                return TextUtils.equals("KTC", this.customerInfo.getResponseData().getCitizenText().trim());
            }
        } else if (this.customerInfo.getResponseData().getCitizenText() != null) {
            return TextUtils.equals("KTC", this.customerInfo.getResponseData().getCitizenText().trim());
        }
        flowCounter = (flowSeed + 53) % 128;
        return false;
    }

    /**
     * Adds the header and the adapter; if the fragment has no activity it returns before either is
     * set up.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int step = flowCounter + 69;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            FragmentActivity activity = this.getActivity();
            ((CardCloseOneDayFragment) null).superHashCode();
            if (activity == null) {
                return;
            }
        } else if (this.getActivity() == null) {
            return;
        }
        // "layout_inflater" is the system service name for a LayoutInflater.
        View headerView = ((LayoutInflater) this.getActivity().getSystemService("layout_inflater")).inflate(R.layout.header_card_close_one_day_layout, null, false);
        TextView descText = (GBTextView) headerView.findViewById(R.id.tv_one_day_close_desc);
        // The reopen flow uses the closed-cards texts for both header labels; the closing flow
        // joins two string parts into one description.
        if (this.screenType == 1) {
            int next = flowCounter + 65;
            flowSeed = next % 128;
            descText.setText(this.getText(R.string.one_day_closed_cards_desc));
            ((GBTextView) headerView.findViewById(R.id.card_close_text_for_list)).setText(this.getText(R.string.closed_status_cards));
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            descText.setText(this.getText(R.string.one_day_close_desc_part1).toString() + this.getText(R.string.one_day_close_desc_part2).toString());
            flowSeed = (flowCounter + 3) % 128;
        }
        // The header is added before setListAdapter below, the order older ListView versions
        // require.
        this.getListView().addHeaderView(headerView);
        // Row taps log the selection for the current flow, toggle the row's card in selectedCards
        // and sync the button state.
        this.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Callback.onItemClick(itemView);
                try {
                    if (CardCloseOneDayFragment.this.screenType == 0) {
                        CardCloseOneDayFragment.this.logButtonAction("mobile_kartkayipcalinti_gecicikapama_yenikapamatalebi", "KartKayipCalintiYeniKapamaKartSecim");
                    } else {
                        CardCloseOneDayFragment.this.logButtonAction("mobile_kartkayipcalinti_gecicikapama_kapatilankartlariniz", "KartKayipCalintiKapatilanKartlarinizKartSecim");
                    }
                    CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.close_bulk_card_checkbox);
                    // Position 0 is the header view.
                    if (position != 0) {
                        // ListView positions count the header, so position 3 maps to index 2 in
                        // closedCards.
                        int index = position - 1;
                        if (!CardCloseOneDayFragment.this.selectedCards.containsKey(index)) {
                            CardCloseOneDayFragment.this.selectedCards.put(index, closedCards.get(index));
                            // setChecked also fires the row checkbox listener, which puts or
                            // removes the same index; both agree because that checkbox's tag is
                            // this index.
                            checkBox.setChecked(true);
                        } else {
                            CardCloseOneDayFragment.this.selectedCards.remove(index);
                            checkBox.setChecked(false);
                        }
                    }
                    // An empty selection disables the button and shows the warning; any selection
                    // reverses both.
                    if (CardCloseOneDayFragment.this.selectedCards.isEmpty()) {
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
        // The adapter reads closedCards directly, so row positions line up with selectedCards
        // keys.
        this.setListAdapter(new CardAdapter(this.getActivity(), this.closedCards));
    }

    @Override
    public void onDestroyView() {
        // Stops every row timer so none of them keeps updating views after this fragment's view is
        // gone.
        for (CountDownTimer timer : this.rowTimers.values()) {
            timer.cancel();
        }
        this.rowTimers.clear();
        super.onDestroyView();
    }

    /**
     * Sends a named analytics event through the bridge singleton, with the button action under the
     * key "OM.ButtonAction".
     */
    private void logButtonAction(String eventName, String buttonAction) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OM.ButtonAction", buttonAction);
        VisilabsBridge.getInstance((BaseBonusActivity) this.getActivity()).sendEvent(eventName, params);
        int step = flowCounter + 105;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((CardCloseOneDayFragment) null).superHashCode();
        }
    }

    // Decodes an obfuscated string through the cipher table and stores it in result[0].
    private static void decode(char[] chars, int[] codes, int offset, byte[] bytes, Object[] result) {
        String decoded;
        // DecoderState.length and DecoderState.index are shared static fields used as loop
        // counters, so the whole decode holds DecoderState.lock.
        synchronized (DecoderState.lock) {
            char[] table = cipherTable;
            int shift = cipherShift;
            if (useFirstPath) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Reads the input from the end, so with bytes b0, b1, b2 the first output char
                    // comes from b2; each value plus offset indexes the table, then cipherShift is
                    // subtracted.
                    out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + offset] - shift);
                    DecoderState.index++;
                }
                decoded = new String(out);
            } else if (useSecondPath) {
                char[] out = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The chars and codes paths also read in reverse, but subtract offset instead
                    // of adding it.
                    out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                decoded = new String(out);
            } else {
                char[] out = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                decoded = new String(out);
            }
        }
        // Written outside the lock because decoded is a local value.
        result[0] = decoded;
    }

    /**
     * Returns the constant "CTC", used as the ParameterCache key and as the permission screen's
     * screen code.
     */
    private static String cardGroupCode() {
        int step = flowCounter + 91;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 99 / 0;
        }
        return "CTC";
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Renders one row per card from its own list; getCount is overridden because nothing is passed
     * to the ArrayAdapter superclass's own list.
     */
    public final class CardAdapter
            extends ArrayAdapter<CardItem> {
        List<CardListForCloseListItem> cards;
        private final Activity activity;

        public CardAdapter(Activity activity, List<CardListForCloseListItem> list) {
            super(activity, R.layout.item_bulk_payment_card);
            this.activity = activity;
            this.cards = list;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView.
            View itemView = this.activity.getLayoutInflater().inflate(R.layout.item_bulk_card_close, null);
            TextView holderNameText = (GBTextView) itemView.findViewById(R.id.bulk_card_holder_name);
            TextView closeStatusText = (GBTextView) itemView.findViewById(R.id.bulk_card_close_status);
            holderNameText.setText(CardRewardChecks.formatByType(this.cards.get(position).getCardNumMasked(), this.cards.get(position).getMainSuppVrtCode()));
            // Looks up the product in productRelations to get the row's card name.
            ProductListItem productListItem = ParameterCache.findProductListItem(this.cards.get(position).getProductNum(), CardCloseOneDayFragment.this.productRelations);
            ((GBTextView) itemView.findViewById(R.id.bulk_card_name)).setText(productListItem.getExplanationText());
            if (CardCloseOneDayFragment.this.screenType == 0) {
                closeStatusText.setText(CardCloseOneDayFragment.this.getString(R.string.card_status_open));
            } else {
                closeStatusText.setText(CardCloseOneDayFragment.this.getString(R.string.card_status_passive));
            }
            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.close_bulk_card_checkbox);
            checkBox.setFocusable(false);
            // The tag holds the row position, which the checked-change listener below uses as the
            // closedCards index.
            checkBox.setTag(Integer.valueOf(position));
            // Restores the checked state from selectedCards; this runs before the listener is
            // attached, so it cannot fire the listener and change the selection.
            checkBox.setChecked(CardCloseOneDayFragment.this.selectedCards.containsKey(position));
            // Only reopen rows show the status color, timer icon and countdown.
            if (CardCloseOneDayFragment.this.screenType == 1) {
                CardCloseOneDayFragment.this.getResources();
                closeStatusText.setTextColor(-1354923);
                ((ImageView) itemView.findViewById(R.id.timer_image)).setVisibility(View.VISIBLE);
                final GBTextView timeLeftText = (GBTextView) itemView.findViewById(R.id.bulk_closed_cards_timeleft);
                // Counts down from the card's remaining time minus the time spent on screen,
                // ticking each second; 3,600,000 ms remaining and 60,000 ms elapsed gives
                // 3,540,000 ms.
                CountDownTimer countDownTimer = new CountDownTimer(this.cards.get(position).getRemainingTimeForClose().longValue() - (System.currentTimeMillis() - CardCloseOneDayFragment.this.screenStartTime), 1000L){

                    @Override
                    public final void onTick(long millisUntilFinished) {
                        // 3,725,000 ms gives 3725 seconds, split into 1 hour, a remainder of 125,
                        // 2 minutes and 5 seconds, shown as "1 saat 2 dakika 5 saniye".
                        int totalSeconds = (int) millisUntilFinished / 1000;
                        int hours = totalSeconds / 3600;
                        int rest = totalSeconds % 3600;
                        int minutes = rest / 60;
                        timeLeftText.setText("" + hours + " saat " + minutes + " dakika " + rest % 60 + " saniye");
                    }

                    @Override
                    public final void onFinish() {
                        timeLeftText.setText(CardCloseOneDayFragment.this.getString(R.string.one_day_timer_finish));
                    }
                };
                // Map.put returns the timer this position held before, and that timer is cancelled
                // so a re-rendered row runs only one countdown.
                CountDownTimer previousTimer = CardCloseOneDayFragment.this.rowTimers.put(position, countDownTimer);
                if (previousTimer != null) {
                    previousTimer.cancel();
                }
                countDownTimer.start();
                timeLeftText.setVisibility(View.VISIBLE);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The tag doubles as the selectedCards key and the closedCards index, the same
                    // list this adapter shows.
                    Integer tag = (Integer) compoundButton.getTag();
                    if (compoundButton.isChecked()) {
                        CardCloseOneDayFragment.this.selectedCards.put(tag, closedCards.get(tag.intValue()));
                    } else {
                        CardCloseOneDayFragment.this.selectedCards.remove(tag);
                    }
                    // Same button and warning state as the row-tap handler keeps.
                    if (CardCloseOneDayFragment.this.selectedCards.isEmpty()) {
                        closeButton.setEnabled(false);
                        warningText.setVisibility(View.VISIBLE);
                        return;
                    }
                    closeButton.setEnabled(true);
                    warningText.setVisibility(View.GONE);
                }
            });
            return itemView;
        }

        @Override
        public final int getCount() {
            // A null list shows no rows instead of failing.
            List<CardListForCloseListItem> list = this.cards;
            return list == null ? 0 : list.size();
        }

    }

}
