/*
 * Shows the upper product groups of one card family as a priority-sorted list with a footer
 * button, and routes taps to the product group screen. onCreate reads the family code and group
 * name from the intent extras and builds the views. It then asks ParameterCache for the branch
 * list, whose callback fills productItems with entries of that family, and turns productItems into
 * ProductGroupItem rows for the adapter. Tapping a row or the footer sends an analytics event
 * through VisilabsBridge and launches CardProductGroupRoute with a Bundle describing the
 * selection.
 */
package com.solrotro.bonusapp.activity.cards;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductUpperGroupListItem;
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
import o.FontUtils;
import o.CardUpperProductGroupAdapter;
import o.ProductGroupItem;
import o.CardProductGroupRoute;
import o.VMMoreMenu;
import common.DecoderState;
import o.ParameterCache;

public class CardUpperProductGroupActivity extends BaseBonusActivity {
    /**
     * Multiplied by the character index and XORed into each character that decodeString builds.
     */
    public static long decodeMultiplier = -5218937161378254744L;
    private static int flowState = 1;
    /**
     * Key characters read by decodeString at its offset plus the index; it holds a single entry.
     */
    public static char[] decodeKey = {'E'};
    private static int lastFlowState = 0;
    private ButtonWithRightArrowView footerButton;

    private ListHolder holder;
    /**
     * Trimmed family code from the intent, left empty when there are no extras or no such key; it
     * filters the loaded items and is passed on by the footer click.
     */
    private String familyParameterCode = "";
    /**
     * Trimmed group name used as the header title, filled into the footer text and passed on by
     * the footer click.
     */
    private String upperGroupName = "";
    /**
     * Filled only by the loadBranchList callback; being final, the callback and buildItemList work
     * on the same list object.
     */
    private final List<ProductUpperGroupListItem> productItems = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        int i = flowState + 73;
        lastFlowState = i % 128;
        Object obj = null;
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_card_upper_product_group, null);
        setContentLayout(inflate);
        Bundle extras = getIntent().getExtras();
        if (i % 2 != 0) {
            int i1 = 85 / 0;
        }
        if (extras != null) {
            int i2 = flowState + 83;
            lastFlowState = i2 % 128;
            String string = extras.getString("family_parameter_code");
            if (i2 % 2 != 0) {
                obj.hashCode();
            }
            // A missing code becomes an empty string, so the later equals calls on
            // familyParameterCode never run on null.
            this.familyParameterCode = string != null ? string.trim() : "";
            String string2 = extras.getString("card_upper_product_group_name");
            if (string2 != null) {
                this.upperGroupName = string2.trim();
            } else {
                int i3 = flowState + 119;
                lastFlowState = i3 % 128;
                if (i3 % 2 != 0) {
                    int i6 = 77 / 0;
                }
                this.upperGroupName = "";
            }
            int i4 = flowState + 57;
            lastFlowState = i4 % 128;
        }
        this.requiredLoginLevel = 0;
        setHeaderTitle(this.upperGroupName);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions toolbarOptions) {
                toolbarOptions.setMode(3);
            }
        });
        this.holder = new ListHolder((byte) 0);
        // isInEditMode is true in a layout preview, where loading data and building the adapter
        // are skipped; the analytics calls below still run.
        if (!inflate.isInEditMode()) {
            setupViews();
            // The rows are built right after the load request, so they contain only items that the
            // cache callback has already added to productItems by then.
            loadBranchList();
            CardUpperProductGroupAdapter adapter = new CardUpperProductGroupAdapter(getApplicationContext(), buildItemList(this.familyParameterCode));
            this.holder.listView.setAdapter(adapter);
        }
        // Analytics failures are swallowed so they cannot stop the screen from opening.
        try {
            HashMap hashMap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ust_urun_grup_listeleme", hashMap);
        } catch (Exception unused) {
        }
        try {
            // Joins the raw upper group codes with a pipe, e.g. codes A, B and C give A|B|C; with
            // no items the value sent is an empty string.
            Iterator<ProductUpperGroupListItem> iterator = this.productItems.iterator();
            String str3 = "";
            while (iterator.hasNext()) {
                int i5 = lastFlowState + 51;
                flowState = i5 % 128;
                ProductUpperGroupListItem upperGroupParameterCode = iterator.next();
                if (TextUtils.isEmpty(str3)) {
                    str3 = upperGroupParameterCode.getUpperGroupParameterCode();
                } else {
                    str3 = new StringBuilder().append(str3).append("|").append(upperGroupParameterCode.getUpperGroupParameterCode()).toString();
                }
            }
            HashMap hashMap2 = new HashMap();
            hashMap2.put("OM.urunustgrouplist", str3);
            hashMap2.put("OM.urun_action", "UrunUstGrupListeleme");
            VisilabsBridge.getInstance(this).sendEvent("mobile_ust_urun_grup_listeleme", hashMap2);
        } catch (Exception unused2) {
        }
    }

    /**
     * Turns productItems into adapter rows. Each kept item contributes its trimmed explanation
     * text as header, str as parameter code, its trimmed upper group code and its priority, and
     * the rows are then sorted by ascending priority. onCreate passes familyParameterCode itself,
     * so the family check below passes for every item and the view indicator check alone decides
     * which items stay.
     */
    private List<ProductGroupItem> buildItemList(String str) {
        List arrayList = new ArrayList();
        Object obj = null;
        Iterator<ProductUpperGroupListItem> iterator = this.productItems.iterator();
        while (iterator.hasNext()) {
            int i = lastFlowState + 21;
            flowState = i % 128;
            ProductUpperGroupListItem productUpperGroupListItem = iterator.next();
            if (!this.familyParameterCode.equals(str)) {
                continue;
            }
            int i2 = flowState + 123;
            lastFlowState = i2 % 128;
            // Only items whose view indicator matches the decoded value are listed
            Object[] objArr = new Object[1];
            if (i2 % 2 != 0) {
                // The branch only changes the arguments passed to decodeString; either way the
                // result is read from objArr[0].
                decodeString(TextUtils.getCapsMode("", 1, 0), (char) (getPackageName().codePointAt(6) % 102), 1 >> Color.green(0), objArr);
            } else {
                decodeString(TextUtils.getCapsMode("", 0, 0), (char) (getPackageName().codePointAt(6) - 114), 1 - Color.green(0), objArr);
            }
            if (!((String) objArr[0]).intern().equals(productUpperGroupListItem.getViewIndicator())) {
                continue;
            }
            String explanationText = productUpperGroupListItem.getExplanationText();
            String str3;
            // Null explanation text and a null upper code both become empty strings, so
            // ProductGroupItem never receives null text.
            if (explanationText == null) {
                str3 = "";
            } else {
                str3 = explanationText.trim();
                int i3 = flowState + 97;
                lastFlowState = i3 % 128;
            }
            String upperGroupParameterCode = productUpperGroupListItem.getUpperGroupParameterCode();
            String trim = upperGroupParameterCode != null ? upperGroupParameterCode.trim() : "";
            BigDecimal priorityNumber = productUpperGroupListItem.getPriorityNumber();
            // A missing priority counts as zero, so such rows sort ahead of rows with positive
            // priorities.
            if (priorityNumber == null) {
                int i4 = lastFlowState + 73;
                flowState = i4 % 128;
                if (i4 % 2 == 0) {
                    obj.hashCode();
                }
                priorityNumber = BigDecimal.ZERO;
            }
            arrayList.add(new ProductGroupItem(str3, str, trim, priorityNumber));
            int i5 = flowState + 119;
            lastFlowState = i5 % 128;
        }
        // Collections.sort is stable, so rows with equal priority keep their order from
        // productItems; for example, priorities 3, null and 1 come out as 0, 1 and 3.
        Collections.sort(arrayList, new SortKeyComparator((byte) 0));
        return arrayList;
    }

    /**
     * Builds a string of i2 characters into objArr[0]; character k is decodeKey[k + i] XOR (k *
     * decodeMultiplier) XOR c, narrowed to a char.
     */
    private static void decodeString(int i, char c, int i2, Object[] objArr) {
        String str;
        // DecoderState.index is a shared static loop counter, so the whole loop runs under
        // DecoderState.lock; without it, two threads decoding at once would overwrite each other's
        // index.
        synchronized (DecoderState.lock) {
            char[] cArr = new char[i2];
            DecoderState.index = 0;
            while (DecoderState.index < i2) {
                cArr[DecoderState.index] = (char) ((int) (decodeKey[DecoderState.index + i] ^ (DecoderState.index * decodeMultiplier) ^ c));
                DecoderState.index++;
            }
            str = new String(cArr);
        }
        objArr[0] = str;
    }

    /**
     * setupFooter must run before setupListeners, because the listeners are attached to the list
     * view and footer button that setupFooter assigns; in the reverse order both would still be
     * null.
     */
    private void setupViews() {
        int i = lastFlowState + 113;
        flowState = i % 128;
        setupFooter();
        setupListeners();
        int i3 = flowState + 75;
        lastFlowState = i3 % 128;
    }

    /**
     * Assigns holder.listView and footerButton and adds the footer, all before onCreate calls
     * setAdapter. The footer is inflated with the list view as parent for its layout params but is
     * not attached there; it is added through addFooterView with null data, so getItemAtPosition
     * returns null for the footer row.
     */
    private void setupFooter() {
        int i = flowState + 125;
        lastFlowState = i % 128;
        this.holder.listView = (ListView) findViewById(R.id.card_upper_product_group_list_view);
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_card_upper_product_group_footer, this.holder.listView, false);
        // The footer layout's first child must be the ButtonWithRightArrowView, or this cast
        // fails.
        this.footerButton = (ButtonWithRightArrowView) viewGroup.getChildAt(0);
        this.footerButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        // The footer text is the bottom-text string resource with the group name filled into it.
        this.footerButton.btnText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.cards_uppergroup_bottomtext), this.upperGroupName));
        this.holder.listView.addFooterView(viewGroup, null, true);
        int i2 = flowState + 93;
        lastFlowState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Row taps go to ItemClickListener and footer button taps go to FooterClickListener.
     */
    private void setupListeners() {
        this.holder.listView.setOnItemClickListener(new ItemClickListener((byte) 0));
        this.footerButton.setmOnClickListener(new FooterClickListener((byte) 0));
        int i = lastFlowState + 117;
        flowState = i % 128;
        if ((i % 2 == 0 ? '+' : '_') != '+') {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Handles row taps: logs an analytics button action for four known upper codes, then opens the
     * product group screen for the tapped row.
     */
    final class ItemClickListener implements AdapterView.OnItemClickListener {
        private ItemClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // This opening Callback call is paired with the closing one below, which runs on the
            // normal path and also before a caught throwable is rethrown.
            Callback.onItemClick(view);
            try {
                CardProductGroupRoute navigator = new CardProductGroupRoute();
                ProductGroupItem item = (ProductGroupItem) adapterView.getItemAtPosition(i);
                // A tap on the footer row, or a row with no data, gives null here, so no event is
                // sent and no navigation starts.
                String upperParameterCode = item != null ? item.upperParameterCode : null;
                if ("TERCIH".equals(upperParameterCode)) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("OM.ButtonAction", "BonusEnCokTercihEdilenler");
                    VisilabsBridge.getInstance(CardUpperProductGroupActivity.this).sendEvent("mobile_ust_urun_grup_listeleme", hashMap);
                } else if ("PRESTIJ".equals(upperParameterCode)) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("OM.ButtonAction", "BonusKartinaPrestijKat");
                    VisilabsBridge.getInstance(CardUpperProductGroupActivity.this).sendEvent("mobile_ust_urun_grup_listeleme", hashMap2);
                } else if ("TARZ".equals(upperParameterCode)) {
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("OM.ButtonAction", "BonusTarziniYansit");
                    VisilabsBridge.getInstance(CardUpperProductGroupActivity.this).sendEvent("mobile_ust_urun_grup_listeleme", hashMap3);
                } else if ("TAKIM".equals(upperParameterCode)) {
                    HashMap hashMap4 = new HashMap();
                    hashMap4.put("OM.ButtonAction", "BonusTakiminaDestekOl");
                    VisilabsBridge.getInstance(CardUpperProductGroupActivity.this).sendEvent("mobile_ust_urun_grup_listeleme", hashMap4);
                }
                // The route receives the row's header, parameter code and upper code, with this
                // class named as the trigger source.
                if (item != null) {
                    String header = item.header;
                    String parameterCode = item.parameterCode;
                    String selectedUpperParameterCode = item.upperParameterCode;
                    Bundle bundle = new Bundle();
                    bundle.putString("card_product_group_activity_trigger_source", "CardUpperProductGroupActivity");
                    bundle.putString("card_product_group_header", header);
                    bundle.putString("card_product_group_selected_parameter_code", parameterCode);
                    bundle.putString("card_product_group_selected_upper_parameter_code", selectedUpperParameterCode);
                    navigator.extras = bundle;
                    navigator.useFlags = false;
                    navigator.launch(CardUpperProductGroupActivity.this, null);
                }
                Callback.onItemClick();
            } catch (Throwable th) {
                Callback.onItemClick();
                throw th;
            }
        }

        ItemClickListener(byte b) {
            this();
        }
    }

    /**
     * Handles the footer button by opening the product group screen for the whole family, without
     * an upper code.
     */
    final class FooterClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private FooterClickListener() {
        }

        FooterClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(View view) {
            // isClickAllowed gates both the event and the navigation, so a refused click does
            // nothing.
            if (CardUpperProductGroupActivity.this.isClickAllowed()) {
                HashMap hashMap = new HashMap();
                hashMap.put("OM.ButtonAction", "BonusTumBonusAilesiKartlari");
                VisilabsBridge.getInstance(CardUpperProductGroupActivity.this).sendEvent("mobile_ust_urun_grup_listeleme", hashMap);
                CardProductGroupRoute navigator = new CardProductGroupRoute();
                Bundle bundle = new Bundle();
                // Here the trigger source is CardsActivity rather than this class, and the header
                // is the upper group name.
                bundle.putString("card_product_group_activity_trigger_source", "CardsActivity");
                bundle.putString("card_product_group_header", CardUpperProductGroupActivity.this.upperGroupName);
                bundle.putString("card_product_group_selected_parameter_code", CardUpperProductGroupActivity.this.familyParameterCode);
                navigator.extras = bundle;
                navigator.useFlags = false;
                navigator.launch(CardUpperProductGroupActivity.this, null);
            }
        }
    }

    /**
     * Orders rows by priority with BigDecimal.compareTo, so 1.0 and 1.00 compare as equal; any
     * element that is not a ProductGroupItem fails the cast.
     */
    final class SortKeyComparator implements Comparator<Object> {
        private SortKeyComparator() {
        }

        SortKeyComparator(byte b) {
            this();
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((ProductGroupItem) obj).priority.compareTo(((ProductGroupItem) obj2).priority);
        }
    }

    /**
     * Holds the list view that setupFooter finds and that setupListeners and onCreate use
     * afterwards.
     */
    static final class ListHolder {
        ListView listView;

        private ListHolder() {
        }

        ListHolder(byte b) {
            this();
        }
    }

    /**
     * Asks ParameterCache for the branchList entry under this screen's code. The callback appends
     * every upper group item whose family code equals familyParameterCode; nothing clears
     * productItems, so a repeated callback would add duplicates. Any other bean type adds nothing
     * and only checks the log flag.
     */
    private void loadBranchList() {
        ParameterCache.load("branchList", getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                    for (ProductUpperGroupListItem productUpperGroupListItem : ((ProductRelationWithHeaderOutput) baseOutputBean).getResponseData().getProductUpperGroupList()) {
                        if (CardUpperProductGroupActivity.this.familyParameterCode.equals(productUpperGroupListItem.getFamilyParameterCode())) {
                            CardUpperProductGroupActivity.this.productItems.add(productUpperGroupListItem);
                        }
                    }
                } else {
                    GBApplication.isLogEnabled();
                }
            }
        });
        int i = flowState + 17;
        lastFlowState = i % 128;
    }

    /**
     * The returned screen code is also the key that loadBranchList passes to ParameterCache.
     */
    @Override
    public final String getScreenCode() {
        int i = flowState + 1;
        lastFlowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 52 / 0;
        }
        return "CCN2";
    }

    /**
     * Apart from the counter updates, this only queries whether logging is enabled.
     */
    @Override
    public final void onContentReady() {
        int i = lastFlowState + 31;
        flowState = i % 128;
        GBApplication.isLogEnabled();
        int i4 = lastFlowState + 49;
        flowState = i4 % 128;
    }

    /**
     * Adds nothing to the base pause handling beyond the counter updates.
     */
    @Override
    public void onPause() {
        int i = flowState + 33;
        lastFlowState = i % 128;
        super.onPause();
        int i2 = flowState + 51;
        lastFlowState = i2 % 128;
    }
}
