/*
 * Shows a list of card product groups. onCreate reads a trigger source, a header and two selection
 * codes, loads parameter data for screen "CCN3", and turns matching ProductGroupListItem entries
 * into CardProductGroup rows in the items list that backs the list adapter. Entries are sorted by
 * priority number, then filtered by upper group code when the trigger source is
 * "CardUpperProductGroupActivity", or by family code when it is "CardsActivity"; in both cases the
 * view indicator must also match. Tapping a row sends a button event for known group codes, then
 * launches the next screen with that row's family and group codes.
 */
package com.solrotro.bonusapp.activity.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import o.CardProductGroup;
import agent.Callback;
import o.CardProductGroupAdapter;
import o.CardProductGroupLauncher;
import core.ServiceClient;
import o.ParameterCache;
import common.DecoderState;
import o.BaseActivityLauncher;

public class CardProductGroupActivity extends BaseBonusActivity {
    /**
     * Created in onCreate; its listView is set only outside the layout editor's edit mode.
     */
    private ListHolder holder;
    /**
     * Chooses the filtering branch in the load callback; any value other than the two names
     * checked there leaves the list empty.
     */
    String triggerSource = "";
    private String headerText = "";
    /**
     * Family code that rows must match when the trigger source is "CardsActivity".
     */
    String selectedParameterCode = "";
    /**
     * Upper group code that rows must match when the trigger source is
     * "CardUpperProductGroupActivity".
     */
    String selectedUpperParameterCode = "";
    /**
     * Filled by the load callback and passed to the adapter, then read again for the list event in
     * onCreate, so all three see the same list object.
     */
    final ArrayList<CardProductGroup> items = new ArrayList<>();

    static final class ListHolder {
        ListView listView;

        private ListHolder() {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.activity_card_product_group, null);
        setContentLayout(view);

        requiredLoginLevel = 0;
        // A saved state takes priority over the intent, and its values are used exactly as
        // onSaveInstanceState wrote them, with no trimming; the keys must stay in step with those
        // written there.
        if (bundle != null) {
            triggerSource = bundle.getString("activityTriggerSource");
            headerText = bundle.getString("headerText");
            selectedParameterCode = bundle.getString("selectedFamilyParameterCode");
            selectedUpperParameterCode = bundle.getString("selectedUpperGroupParameterCode");
        } else {
            // With no extras at all, the four fields keep their initial empty strings.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Each extra is read the same way: a missing value becomes "" and any other value
                // is trimmed, so " CardsActivity " still selects the CardsActivity branch.
                String trim;
                String string = extras.getString("card_product_group_activity_trigger_source");
                if (string == null) {
                    trim = "";
                } else {
                    trim = string.trim();
                }
                triggerSource = trim;

                String trim2;
                String string2 = extras.getString("card_product_group_header");
                if (string2 == null) {
                    trim2 = "";
                } else {
                    trim2 = string2.trim();
                }
                headerText = trim2;

                String trim3;
                String string3 = extras.getString("card_product_group_selected_parameter_code");
                if (string3 == null) {
                    trim3 = "";
                } else {
                    trim3 = string3.trim();
                }
                selectedParameterCode = trim3;

                String trim4;
                String string4 = extras.getString("card_product_group_selected_upper_parameter_code");
                if (string4 == null) {
                    trim4 = "";
                } else {
                    trim4 = string4.trim();
                }
                selectedUpperParameterCode = trim4;
            }
        }
        setHeaderTitle(headerText);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions headerOptions) {
                headerOptions.setMode(2);
            }
        });
        holder = new ListHolder();
        // In the layout editor's preview, isInEditMode is true, so the list, the data load and the
        // adapter are all skipped there.
        if (!view.isInEditMode()) {
            holder.listView = (ListView) findViewById(R.id.card_product_group_list_view);
            holder.listView.setOnItemClickListener(new ItemClickListener());

            // Requests the "branchList" parameter under the same screen code that getScreenCode
            // returns. Rows are added to items only inside this callback.
            ParameterCache.load("branchList", "CCN3", new ParameterCache.BeanCallback() {

                @Override
                public final void accept(BaseOutputBean baseOutputBean) {
                    // Only a ProductRelationWithHeaderOutput bean produces rows; any other bean
                    // just triggers the log-enabled check and leaves items unchanged.
                    if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                        List<ProductGroupListItem> productGroupList = ((ProductRelationWithHeaderOutput) baseOutputBean).getResponseData().getProductGroupList();
                        // Sorts the response's own list in place, so rows appear in ascending
                        // priority order; for example, priorities 3, 1, 2 become 1, 2, 3.
                        Collections.sort(productGroupList, new PriorityComparator());
                        if (triggerSource.equals("CardUpperProductGroupActivity")) {
                            Iterator<ProductGroupListItem> it = productGroupList.iterator();
                            while (it.hasNext()) {
                                // counterBase is 1 and nothing shown writes it, so i is 76 and
                                // counterState is 76. Because 76 is even, the test below is true
                                // and the branch at the next line runs on every pass.
                                int i = counterBase + 75;
                                counterState = i % 128;
                                ProductGroupListItem next;
                                if ((i % 2 != 0 ? 1 : 0) != 1) {
                                    next = it.next();
                                    // Skips any entry whose upper group code differs from the
                                    // selected one; comparing from the selected code means a null
                                    // code on the entry simply does not match.
                                    if (!selectedUpperParameterCode.equals(next.getUpperGroupParameterCode())) continue;
                                } else {
                                    next = it.next();
                                    boolean equals = selectedUpperParameterCode.equals(next.getUpperGroupParameterCode());
                                    try {
                                        int quotient = 10 / 0;
                                    } catch (Throwable th) {
                                        throw th;
                                    }
                                    if (!equals) continue;
                                }
                                // With counterBase at 1, i3 is 22, which is even, so the else
                                // branch performs the view-indicator check.
                                int i3 = counterBase + 21;
                                counterState = i3 % 128;
                                if (i3 % 2 != 0) {
                                    char[] chars = {'\ua8a9'};
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(1);
                                    int multiplier = 54851 >>> (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    Object[] objArr = new Object[1];
                                    decodeString(chars, multiplier, objArr);
                                    if ((((String) objArr[0]).intern().equals(next.getViewIndicator()) ? 0 : 1) == 1) continue;
                                } else {
                                    char[] chars = {'\ua8a9'};
                                    // getPackedPositionForGroup(0) returns 0, so the multiplier
                                    // passed to decodeString is 54851.
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int multiplier = 54851 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    Object[] objArr = new Object[1];
                                    decodeString(chars, multiplier, objArr);
                                    // The 23/85 pair only encodes match or no match: a view
                                    // indicator that differs from the decoded text skips the
                                    // entry.
                                    if ((((String) objArr[0]).intern().equals(next.getViewIndicator()) ? 23 : 85) != 23) continue;
                                }
                                // The field names do not follow the getters: productCode takes the
                                // CMS image id, header takes the explanation text, and banner
                                // takes the CMS short text.
                                CardProductGroup cardProductGroupItem = new CardProductGroup();
                                cardProductGroupItem.productCode = next.getCmsImageId();
                                cardProductGroupItem.header = next.getExplanationText();
                                cardProductGroupItem.banner = next.getCmsShortText();
                                cardProductGroupItem.familyCode = next.getFamilyParameterCode();
                                cardProductGroupItem.upperGroupParameterCode = next.getUpperGroupParameterCode();
                                cardProductGroupItem.groupParameterCode = next.getGroupParameterCode();
                                items.add(cardProductGroupItem);
                            }
                        } else if (triggerSource.equals("CardsActivity")) {
                            Iterator<ProductGroupListItem> it2 = productGroupList.iterator();
                            // The loop condition is always true, so each continue goes back to the
                            // hasNext check, and the callback returns once the iterator is
                            // exhausted.
                            do {
                                if (!it2.hasNext()) {
                                    return;
                                }
                                ProductGroupListItem next2 = it2.next();
                                // This branch filters on the family parameter code instead of the
                                // upper group code.
                                if (!selectedParameterCode.equals(next2.getFamilyParameterCode())) continue;
                                char[] chars = {'\ua8a9'};
                                // Shifting the pressed-state duration right by 16 bits adds
                                // nothing for any duration below 65536, which leaves the
                                // multiplier at 54851.
                                int multiplier = (ViewConfiguration.getPressedStateDuration() >> 16) + 54851;
                                Object[] objArr = new Object[1];
                                decodeString(chars, multiplier, objArr);
                                if (!((String) objArr[0]).intern().equals(next2.getViewIndicator())) continue;
                                // Builds the row with the same field mapping as the upper-group
                                // branch.
                                CardProductGroup cardProductGroupItem2 = new CardProductGroup();
                                ProductGroupListItem productGroupListItem = next2;
                                cardProductGroupItem2.productCode = productGroupListItem.getCmsImageId();
                                cardProductGroupItem2.header = productGroupListItem.getExplanationText();
                                cardProductGroupItem2.banner = productGroupListItem.getCmsShortText();
                                cardProductGroupItem2.familyCode = productGroupListItem.getFamilyParameterCode();
                                cardProductGroupItem2.upperGroupParameterCode = productGroupListItem.getUpperGroupParameterCode();
                                cardProductGroupItem2.groupParameterCode = productGroupListItem.getGroupParameterCode();
                                items.add(cardProductGroupItem2);
                            } while (true);
                        }

                    } else {
                        GBApplication.isLogEnabled();
                    }
                }

                // XORed into every character by decodeString, so changing it changes every text
                // that decodeString returns.
                public static long seedKey = -2860173290868856596L;

                // Decodes an obfuscated character array into out[0].
                private static void decodeString(char[] chars, int multiplier, Object[] out) {
                    String str;
                    // DecoderState.key and DecoderState.index are shared static fields. Holding
                    // the lock keeps two concurrent calls from overwriting each other's loop index
                    // or key mid-decode.
                    synchronized (DecoderState.lock) {
                        DecoderState.key = multiplier;
                        char[] decoded = new char[chars.length];
                        DecoderState.index = 0;
                        while (DecoderState.index < chars.length) {
                            // Each character is XORed with its index times the key and with
                            // seedKey; the char cast keeps only the low 16 bits of the result.
                            decoded[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                                    ^ DecoderState.index * DecoderState.key ^ seedKey);
                            DecoderState.index++;
                        }
                        str = new String(decoded);
                    }
                    out[0] = str;
                }

                // Read by the branch tests in accept but never assigned after this line;
                // counterState is written there but not read.
                private static int counterBase = 1;
                private static int counterState = 0;
            });

            // The adapter receives the same items list that the callback fills.
            CardProductGroupAdapter productGroupAdapter = new CardProductGroupAdapter(getApplicationContext(), items);
            holder.listView.setAdapter(productGroupAdapter);
        }
        // Sends the page-load event; any exception is swallowed, so an analytics failure cannot
        // stop onCreate.
        try {
            HashMap hashMap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_urun_grup_listeleme", hashMap);
        } catch (Exception unused) {
        }
        try {
            // Joins the group codes of the rows present at this point with "|". For codes BONUS
            // and BGOLD the result is "BONUS|BGOLD", and an empty list sends "".
            Iterator<CardProductGroup> it = items.iterator();
            String str = "";
            while (it.hasNext()) {
                CardProductGroup next = it.next();
                if (str.equals("")) {
                    str = next.groupParameterCode;
                } else {
                    str = str + "|" + next.groupParameterCode;
                }
            }
            HashMap hashMap2 = new HashMap();
            hashMap2.put("OM.urungruplist", str);
            hashMap2.put("OM.urun_action", "UrunGrupListeleme");
            VisilabsBridge.getInstance(this).sendEvent("mobile_urun_grup_listeleme", hashMap2);
        } catch (Exception ignored) {
        }

    }

    /**
     * These four keys are the ones onCreate reads when it receives a non-null bundle; they differ
     * from the intent extra keys.
     */
    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        saveInstanceState.putString("activityTriggerSource", triggerSource);
        saveInstanceState.putString("headerText", headerText);
        saveInstanceState.putString("selectedFamilyParameterCode", selectedParameterCode);
        saveInstanceState.putString("selectedUpperGroupParameterCode", selectedUpperParameterCode);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final String getScreenCode() {
        // Matches the screen code passed to ParameterCache.load in onCreate.
        return "CCN3";
    }

    final class ItemClickListener implements AdapterView.OnItemClickListener {
        private ItemClickListener() {
        }

        /**
         * Callback.onItemClick(view) is paired with the no-argument Callback.onItemClick(), which
         * runs both on normal exit and before an exception is rethrown.
         */
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            Callback.onItemClick(view);
            try {
                CardProductGroup cardProductGroupItem = (CardProductGroup) adapterView.getItemAtPosition(i);
                if (cardProductGroupItem != null) {
                    // Each known group code maps to one button-action name sent under the same
                    // event as the list. Any other code sends no event but still navigates.
                    if ("BONUS".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("OM.ButtonAction", "KartlarBonusBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap);
                    } else if ("BGOLD".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("OM.ButtonAction", "KartlarBonusBonusGold");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap2);
                    } else if ("BFLEXI".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap3 = new HashMap();
                        hashMap3.put("OM.ButtonAction", "KartlarBonusBonusFlexi");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap3);
                    } else if ("BGENC".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap4 = new HashMap();
                        hashMap4.put("OM.ButtonAction", "KartlarBonusBonusGenc");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap4);
                    } else if ("BPLTN".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap5 = new HashMap();
                        hashMap5.put("OM.ButtonAction", "KartlarBonusBonusPlatinum");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap5);
                    } else if ("BAMEX".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap6 = new HashMap();
                        hashMap6.put("OM.ButtonAction", "KartlarBonusBonusAmericanExpress");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap6);
                    } else if ("SEFFAFP".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap7 = new HashMap();
                        hashMap7.put("OM.ButtonAction", "KartlarBonusSeffafBonusPlatinum");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap7);
                    } else if ("BCEVREP".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap8 = new HashMap();
                        hashMap8.put("OM.ButtonAction", "KartlarBonusCevreciBonusPlatinum");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap8);
                    } else if ("AYNALIP".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap9 = new HashMap();
                        hashMap9.put("OM.ButtonAction", "KartlarBonusAynaliBonusPlatinum");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap9);
                    } else if ("ALTIN".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap10 = new HashMap();
                        hashMap10.put("OM.ButtonAction", "KartlarBonusAltinBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap10);
                    } else if ("SEFFAF".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap11 = new HashMap();
                        hashMap11.put("OM.ButtonAction", "KartlarBonusSeffafBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap11);
                    } else if ("BCEVRE".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap12 = new HashMap();
                        hashMap12.put("OM.ButtonAction", "KartlarBonusCevreciBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap12);
                    } else if ("AYNALI".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap13 = new HashMap();
                        hashMap13.put("OM.ButtonAction", "KartlarBonusAynaliBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap13);
                    } else if ("TRINK".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap14 = new HashMap();
                        hashMap14.put("OM.ButtonAction", "KartlarBonusTrink");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap14);
                    } else if ("BJKBONUS".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap15 = new HashMap();
                        hashMap15.put("OM.ButtonAction", "KartlarBonusBJKBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap15);
                    } else if ("FBBONUS".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap16 = new HashMap();
                        hashMap16.put("OM.ButtonAction", "KartlarBonusFBBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap16);
                    } else if ("GSBONUS".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap17 = new HashMap();
                        hashMap17.put("OM.ButtonAction", "KartlarBonusGSBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap17);
                    } else if ("TSBONUS".equals(cardProductGroupItem.groupParameterCode)) {
                        HashMap hashMap18 = new HashMap();
                        hashMap18.put("OM.ButtonAction", "KartlarBonusTSBonus");
                        VisilabsBridge.getInstance(CardProductGroupActivity.this).sendEvent("mobile_urun_grup_listeleme", hashMap18);
                    }
                    // Launches the next screen with this row's family code under the key that
                    // onCreate reads as the selected parameter code, plus its group code under a
                    // separate key.
                    BaseActivityLauncher navigation = new CardProductGroupLauncher();
                    Bundle bundle = new Bundle();
                    bundle.putString("card_product_group_selected_parameter_code", cardProductGroupItem.familyCode);
                    bundle.putString("card_product_group_selected_group_parameter_code", cardProductGroupItem.groupParameterCode);
                    navigation.extras = bundle;
                    navigation.useFlags = false;
                    navigation.launch(CardProductGroupActivity.this, null);
                }
                Callback.onItemClick();
            } catch (Throwable th) {
                Callback.onItemClick();
                throw th;
            }
        }
    }

    /**
     * Raw comparator: both arguments must be ProductGroupListItem, or the casts throw.
     * Collections.sort is stable, so items with equal priorities keep their response order.
     */
    final class PriorityComparator implements Comparator {
        private PriorityComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((ProductGroupListItem) obj).getPriorityNumber().compareTo(((ProductGroupListItem) obj2).getPriorityNumber());
        }
    }
}
