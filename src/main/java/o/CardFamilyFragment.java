/*
 * Shows the card product families for one tab and opens the matching group screen when a family is
 * tapped. onCreateView inflates the layout, binds the ListView and its click listener, then
 * loadFamilies asks ParameterCache for the "branchList"/"CCN1" bean; its callback sorts families
 * by priority and keeps those of the tab's ownership indicator that contain groups. The adapter is
 * set only if cardList already holds entries when loadFamilies returns. On a tap,
 * ItemClickListener sends an analytics event for the family, then counts that family's upper
 * groups and product groups to choose one of three launchers. cardList, upperGroupList and
 * groupList are instance state written by the ParameterCache callbacks and read by the click path.
 */
package o;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductUpperGroupListItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.DecoderState;
import agent.Callback;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardFamilyFragment extends Fragment {
    /**
     * Static, so shared by every instance; each update takes the result modulo 128, keeping it in
     * 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source characters that decode copies from, starting at the offset given in its first int
     * argument.
     */
    public static char[] keyA = {'"'};
    /**
     * Tab index read from the arguments in onCreate; 1 selects commercial ("T") families and
     * tracking labels, 0 selects personal ones.
     */
    private int position;

    /**
     * Rebuilds fragment.groupList from a cached bean, keeping the groups of one family whose view
     * indicator equals a string produced by decodeXor. A bean of any other type returns before the
     * list is touched, so groupList keeps its earlier contents.
     */
    static final class ProductGroupCallback implements ParameterCache.BeanCallback {
        private static int stateC = 0;
        private static int stateD = 1;
        /**
         * XOR inputs for decodeXor; seed is multiplied by the character index, so each position
         * gets a different value.
         */
        public static long seed = -3003549526088919260L;
        public static char[] keyB = new char[]{'E'};

        private final CardFamilyFragment fragment;
        /**
         * When null or blank, no item passes the filter and groupList ends up empty after the
         * clear.
         */
        private final String familyParameterCode;

        ProductGroupCallback(CardFamilyFragment fragment, String familyParameterCode) {
            this.fragment = fragment;
            this.familyParameterCode = familyParameterCode;
        }

        @Override
        public final void accept(BaseOutputBean baseOutputBean) {
            stateD = (stateC + 123) % 128;
            if (stateD % 2 == 0) {
                boolean isOutput = baseOutputBean instanceof ProductRelationWithHeaderOutput;
                Object obj = 70 / 0;
                if (!isOutput) {
                    GBApplication.isLogEnabled();
                    return;
                }
            } else if (!(baseOutputBean instanceof ProductRelationWithHeaderOutput)) {
                GBApplication.isLogEnabled();
                return;
            }
            // Reading the list from the response comes after the type check, so the cast cannot
            // fail here.
            List<ProductGroupListItem> productGroupList = ((ProductRelationWithHeaderOutput) baseOutputBean).getResponseData().getProductGroupList();
            // Cleared before refilling so repeated loads do not pile up duplicates; the clear
            // happens even when no item matches.
            fragment.groupList.clear();
            for (ProductGroupListItem productGroupListItem : productGroupList) {
                String str = familyParameterCode;
                if (str != null && str.trim().length() > 0) {
                    stateD = (stateC + 5) % 128;
                    stateC = (stateD + 99) % 128;
                    stateC = (stateD + 53) % 128;
                    // Only groups belonging to the requested family go on to the view indicator
                    // check.
                    if (!familyParameterCode.equals(productGroupListItem.getFamilyParameterCode())) {
                        continue;
                    }
                    stateC = (stateD + 81) % 128;
                    if (stateC % 2 != 0) {
                        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >>> 46;
                        char mask = (char) TextUtils.indexOf("", "");
                        // SystemClock.uptimeMillis counts from boot and is normally positive, so
                        // the sign test gives length 1 and a one-character decoded string.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int length = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                        Object[] decoded = new Object[1];
                        decodeXor(offset, mask, length, decoded);
                        if (!((String) decoded[0]).intern().equals(productGroupListItem.getViewIndicator())) {
                            continue;
                        }
                    } else {
                        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        char mask = (char) TextUtils.indexOf("", "");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int length = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                        Object[] decoded = new Object[1];
                        decodeXor(offset, mask, length, decoded);
                        // The decoded string is interned before comparison; equals still compares
                        // by content, so the outcome depends only on the characters.
                        if (!((String) decoded[0]).intern().equals(productGroupListItem.getViewIndicator())) {
                            continue;
                        }
                    }
                    // Reached only for groups of the requested family whose view indicator
                    // matched.
                    fragment.groupList.add(productGroupListItem);
                }
            }
        }

        // Decodes an obfuscated string from keyB into objArr[0].
        private static void decodeXor(int i, char c, int i2, Object[] objArr) {
            String str;
            // DecoderState.index is shared static state, so the loop runs under its lock
            // to keep concurrent decodes from interleaving. The result is written to objArr[0]
            // after the lock is released.
            synchronized (DecoderState.lock) {
                char[] cArr = new char[i2];
                DecoderState.index = 0;
                while (DecoderState.index < i2) {
                    // The XOR runs in long arithmetic because seed is a long; the cast to char
                    // keeps only the low 16 bits of the result.
                    cArr[DecoderState.index] = (char) (int) (keyB[DecoderState.index + i] ^ DecoderState.index * seed ^ c);
                    DecoderState.index++;
                }
                str = new String(cArr);
            }
            objArr[0] = str;
        }
    }

    /**
     * Tracks the tapped family for analytics, then opens the upper-group screen, the product-group
     * list or a single group's screen, depending on how many of each the cached data holds for
     * that family.
     */
    final class ItemClickListener implements AdapterView.OnItemClickListener {
        private ItemClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long id) {
            // Paired with the argument-less Callback.onItemClick calls at the end of the try and
            // in the catch, so the closing call runs whether navigation succeeds or throws.
            Callback.onItemClick(view);
            try {
                // Items are the CardProductGroup objects that loadFamilies built, so familyCode
                // and header come from the cached family data.
                CardProductGroup familyItem = (CardProductGroup) adapterView.getItemAtPosition(itemPosition);
                // Each known family code maps to its own OM.ButtonAction value; any other code
                // sends no event but still goes on to navigation below.
                if ("BONUS".equals(familyItem.familyCode)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "KartlarBonus");
                    VisilabsBridge.getInstance((BaseBonusActivity) CardFamilyFragment.this.getActivity()).sendEvent("mobile_kartlar_content", hashMap);
                } else if ("MS".equals(familyItem.familyCode)) {
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put("OM.ButtonAction", "KartlarMS");
                    VisilabsBridge.getInstance((BaseBonusActivity) CardFamilyFragment.this.getActivity()).sendEvent("mobile_kartlar_content", hashMap2);
                } else if ("AMEX".equals(familyItem.familyCode)) {
                    HashMap<String, String> hashMap3 = new HashMap<>();
                    hashMap3.put("OM.ButtonAction", "KartlarAmericanExpress");
                    VisilabsBridge.getInstance((BaseBonusActivity) CardFamilyFragment.this.getActivity()).sendEvent("mobile_kartlar_content", hashMap3);
                } else if ("MONEY".equals(familyItem.familyCode)) {
                    HashMap<String, String> hashMap4 = new HashMap<>();
                    hashMap4.put("OM.ButtonAction", "KartlarMoney");
                    VisilabsBridge.getInstance((BaseBonusActivity) CardFamilyFragment.this.getActivity()).sendEvent("mobile_kartlar_content", hashMap4);
                } else if ("FLEXI".equals(familyItem.familyCode)) {
                    HashMap<String, String> hashMap5 = new HashMap<>();
                    hashMap5.put("OM.ButtonAction", "KartlarFlexi");
                    VisilabsBridge.getInstance((BaseBonusActivity) CardFamilyFragment.this.getActivity()).sendEvent("mobile_kartlar_content", hashMap5);
                } else if ("PARACARD".equals(familyItem.familyCode)) {
                    HashMap<String, String> hashMap6 = new HashMap<>();
                    hashMap6.put("OM.ButtonAction", "KartlarParacard");
                    VisilabsBridge.getInstance((BaseBonusActivity) CardFamilyFragment.this.getActivity()).sendEvent("mobile_kartlar_content", hashMap6);
                }
                // Filters the cached upper groups to this family and to the decoded view
                // indicator; the result is a new list, empty if nothing matches.
                List<ProductUpperGroupListItem> upperGroups = CardFamilyFragment.selectUpperGroups(CardFamilyFragment.getUpperGroupList(CardFamilyFragment.this), familyItem.familyCode);
                Bundle bundle = new Bundle();
                BaseActivityLauncher navigator;
                // Fewer than two upper groups falls through to a choice by product groups; two or
                // more always open the upper-group screen.
                if (upperGroups.size() < 2) {
                    // Runs ParameterCache again through ProductGroupCallback and returns groupList
                    // as it stands once that call returns.
                    List<ProductGroupListItem> productGroups = CardFamilyFragment.requestProductGroups(CardFamilyFragment.this, familyItem.familyCode);
                    // Several groups: the list screen receives the family header and code and is
                    // launched with useFlags set.
                    if (productGroups.size() > 1) {
                        navigator = new CardProductGroupRoute();
                        bundle.putString("card_product_group_activity_trigger_source", "CardsActivity");
                        bundle.putString("card_product_group_header", familyItem.header);
                        bundle.putString("card_product_group_selected_parameter_code", familyItem.familyCode);
                        navigator.extras = bundle;
                        navigator.useFlags = true;
                        navigator.launch(CardFamilyFragment.getRootView(CardFamilyFragment.this).getContext(), null);
                    } else {
                        // Reached with zero or one group; with zero, get(0) throws
                        // IndexOutOfBoundsException, which the catch passes on after the closing
                        // callback.
                        ProductGroupListItem productGroupListItem = productGroups.get(0);
                        if (productGroupListItem != null) {
                            navigator = new CardProductGroupLauncher();
                            bundle.putString("card_product_group_selected_parameter_code", familyItem.familyCode);
                            bundle.putString("card_product_group_selected_group_parameter_code", productGroupListItem.getGroupParameterCode());
                            navigator.extras = bundle;
                            navigator.useFlags = false;
                            navigator.launch(CardFamilyFragment.getRootView(CardFamilyFragment.this).getContext(), null);
                        }
                    }
                } else {
                    // The upper-group screen receives the family code and uses the family header
                    // as its name.
                    navigator = new CardUpperProductGroupRoute();
                    bundle.putString("family_parameter_code", familyItem.familyCode);
                    bundle.putString("card_upper_product_group_name", familyItem.header);
                    navigator.extras = bundle;
                    navigator.useFlags = false;
                    navigator.launch(CardFamilyFragment.getRootView(CardFamilyFragment.this).getContext(), null);
                }
                Callback.onItemClick();
            } catch (Throwable th) {
                Callback.onItemClick();
                // Rethrown unchanged after the closing callback, so the caller sees the original
                // failure.
                throw th;
            }
        }
    }

    /**
     * Orders families by ascending priority number using the BigDecimal-style compareTo of
     * getPriorityNumber, so lower numbers are listed first.
     */
    final class PriorityComparator implements Comparator {
        private PriorityComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((ProductFamilyListItem) obj).getPriorityNumber().compareTo(((ProductFamilyListItem) obj2).getPriorityNumber());
        }
    }

    /**
     * Holds the ListView found in the inflated layout so later steps can reach it without another
     * lookup.
     */
    static final class ViewHolder {
        ListView listView;

        private ViewHolder() {
        }
    }

    /**
     * All three lists start empty rather than null, so the callbacks can clear them and
     * onCreateView can read cardList before any data arrives.
     */
    public CardFamilyFragment() {
        ArrayList arrayList = new ArrayList();
        this.cardList = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.upperGroupList = arrayList2;
        this.groupList = new ArrayList();
    }

    /**
     * The position goes into the arguments Bundle so it is still there when the framework
     * recreates the fragment; onCreate reads it back.
     */
    public static CardFamilyFragment newInstance(int i) {
        CardFamilyFragment fragment = new CardFamilyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        fragment.setArguments(bundle);
        counterB = (counterA + 13) % 128;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        counterB = (counterA + 57) % 128;
        if (counterB % 2 != 0) {
            super.onCreate(savedInstanceState);
            // Needs arguments set through newInstance; getArguments() returns null for a fragment
            // created any other way.
            position = getArguments().getInt("position");
            return;
        }
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        Object obj = 31 / 0;
    }

    private ViewHolder holder;
    private List<CardProductGroup> cardList;
    private List<ProductUpperGroupListItem> upperGroupList;
    List<ProductGroupListItem> groupList;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_card_family, null);
        holder = new ViewHolder();
        // Must follow the inflate and the holder creation, because bindListView reads rootView and
        // writes holder.listView.
        setupList();
        // Position 1 loads "T" families; 0 and any other value load "B" families.
        cardList = loadFamilies(position == 1 ? "T" : "B");
        if (cardList != null) {
            counterA = (counterB + 85) % 128;
            // An empty or unfilled list leaves the ListView without an adapter, so it shows
            // nothing.
            if (!(cardList.size() <= 0)) {
                CardProductGroupAdapter adapter = new CardProductGroupAdapter(rootView.getContext(), cardList);
                holder.listView.setAdapter(adapter);
            }
        }
        counterB = (counterA + 55) % 128;
        if (counterB % 2 != 0) {
            return rootView;
        }
        Object obj = 21 / 0;
        return rootView;
    }

    /**
     * Binding comes before the listener step because setItemClickListener calls holder.listView.
     */
    private void setupList() {
        counterB = (counterA + 85) % 128;
        if (counterB % 2 == 0) {
            bindListView();
            setItemClickListener();
            Object obj = 54 / 0;
            return;
        }
        bindListView();
        setItemClickListener();
    }

    private void bindListView() {
        counterB = (counterA + 97) % 128;
        // Uses the view inflated in onCreateView; calling this before the inflate would read a
        // null rootView.
        holder.listView = (ListView) rootView.findViewById(R.id.cards_list_view_product_families);
        counterA = (counterB + 1) % 128;
    }

    private void setItemClickListener() {
        // ItemClickListener is an inner class, so each tap reads this fragment's lists and root
        // view.
        holder.listView.setOnItemClickListener(new ItemClickListener());
        counterA = (counterB + 91) % 128;
        if (counterA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private List<CardProductGroup> loadFamilies(final String selectedOwnershipIndicator) {
        CardsActivity cardsActivity = (CardsActivity) getActivity();
        // The callback fills cardList and upperGroupList from the cached bean; a bean of another
        // type leaves both unchanged.
        ParameterCache.load("branchList", "CCN1", new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                    ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) baseOutputBean;
                    List productFamilyList = productRelationWithHeaderOutput.getResponseData().getProductFamilyList();
                    // Cleared first so the list reflects only this response.
                    getCardList(CardFamilyFragment.this).clear();
                    // The response's upper group list replaces the field that the click listener
                    // later filters.
                    setUpperGroupList(CardFamilyFragment.this, productRelationWithHeaderOutput.getResponseData().getProductUpperGroupList());
                    // Collections.sort reorders the response list in place, so cardList is built
                    // in ascending priority order.
                    Collections.sort(productFamilyList, new PriorityComparator());
                    for (ProductFamilyListItem productFamilyListItem : (List<ProductFamilyListItem>) productFamilyList) {
                        // For example, on tab "B" a family with indicator "B" and containsGroup
                        // "Y" is kept, while a "T" family or one marked "N" is skipped.
                        if (selectedOwnershipIndicator.equals(productFamilyListItem.getPersonalCommercialIndicator()) && "Y".equals(productFamilyListItem.getContainsGroupIndicator())) {
                            BigDecimal productImageId = productFamilyListItem.getCmsImageId();
                            String productName = productFamilyListItem.getExplanationText();
                            String productDesc = productFamilyListItem.getCmsShortText();
                            String productCode = productFamilyListItem.getFamilyParameterCode();
                            String cardOwnership = productFamilyListItem.getPersonalCommercialIndicator();
                            getCardList(CardFamilyFragment.this).add(new CardProductGroup(productImageId, productName, productDesc, productCode, cardOwnership));
                        }
                    }
                    // Tracking runs only for position 0, and only after cardList is built, so the
                    // family codes it sends are the filtered ones.
                    if (getArguments().getInt("position") == 0) {
                        trackPage();
                    }
                } else {
                    GBApplication.isLogEnabled();
                }
            }
        });
        // Returns the field itself; it holds entries only if the callback has already run by this
        // point.
        List<CardProductGroup> list = cardList;
        counterB = (counterA + 13) % 128;
        return list;
    }

    /**
     * Returns a new list of the upper groups of one family whose view indicator equals the decoded
     * string; it is empty when the input is null or empty or the code is null or blank.
     */
    private static List<ProductUpperGroupListItem> filterUpperGroups(List<ProductUpperGroupListItem> productUpperGroupList, String familyParameterCode) {
        List<ProductUpperGroupListItem> _cardGroupList = new ArrayList();
        boolean z = true;
        if (productUpperGroupList != null && productUpperGroupList.size() > 0) {
            counterB = (counterA + 59) % 128;
            if (counterB % 2 == 0) {
                Object obj = 92 / 0;
            }
            if (familyParameterCode != null) {
                // z stays true for a null code and becomes true for a blank one, and either case
                // skips the loop.
                z = !(familyParameterCode.trim().length() > 0);
            }
            if (!z) {
                for (ProductUpperGroupListItem item : productUpperGroupList) {
                    if (familyParameterCode.equals(item.getFamilyParameterCode())) {
                        counterB = (counterA + 117) % 128;
                        Object[] decoded = new Object[1];
                        // The indicator to match comes from decode with fixed arguments, so it is
                        // the same string on every call.
                        decode(new int[]{0, 1, 0, 1}, new byte[]{1}, false, decoded);
                        if (((String) decoded[0]).intern().equals(item.getViewIndicator())) {
                            counterA = (counterB + 5) % 128;
                            _cardGroupList.add(item);
                        }
                    }
                }
            }
        }
        return _cardGroupList;
    }

    private List<ProductGroupListItem> loadProductGroups(final String familyParameterCode) {
        CardsActivity cardsActivity = (CardsActivity) getActivity();
        // Reuses the same cached bean as loadFamilies, but filters its product group list instead
        // of its families.
        ParameterCache.load("branchList", "CCN1", new ProductGroupCallback(this, familyParameterCode));
        // Returns groupList as it stands after the load call; the caller reads its size right
        // away.
        List<ProductGroupListItem> list = groupList;
        counterB = (counterA + 105) % 128;
        return list;
    }

    /**
     * Sends two analytics events: the tab's button action, then a listing event with the tab name
     * and every listed family code. Any exception is recorded to Crashlytics and not rethrown.
     */
    public final void trackPage() {
        try {
            String _buttonAction;
            String _OM_nameOfFamilyParamCode = "";
            String _cardTypeAction;
            if (position == 0) {
                _cardTypeAction = "KartlarBireyselKartlar";
                _buttonAction = "Bireysel";
            } else if (position != 1) {
                _cardTypeAction = "";
                _buttonAction = "";
            } else {
                counterA = (counterB + 85) % 128;
                _cardTypeAction = "KartlarTicariKartlar";
                _buttonAction = "Ticari";
                counterB = (counterA + 15) % 128;
            }
            if (cardList != null) {
                counterB = (counterA + 101) % 128;
                if (cardList.size() > 0) {
                    counterB = (counterA + 1) % 128;
                    // Joins family codes with "|" in list order; for families BONUS, MS and AMEX
                    // the value becomes "BONUS|MS|AMEX".
                    for (CardProductGroup cardsProductGroupHeaderDisplay : cardList) {
                        // An empty accumulator marks the first code, so no leading separator is
                        // written.
                        if (_OM_nameOfFamilyParamCode.equals("")) {
                            counterA = (counterB + 57) % 128;
                            _OM_nameOfFamilyParamCode = cardsProductGroupHeaderDisplay.familyCode;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append(_OM_nameOfFamilyParamCode);
                            sb.append("|");
                            sb.append(cardsProductGroupHeaderDisplay.familyCode);
                            _OM_nameOfFamilyParamCode = sb.toString();
                        }
                    }
                }
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", _cardTypeAction);
            // The cast needs the host activity to be a BaseBonusActivity; a ClassCastException
            // here ends in the catch below.
            VisilabsBridge.getInstance((BaseBonusActivity) getActivity()).sendEvent("mobile_kartlar_content", hashMap);
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put("OM.urun_action", "KartGenelBilgilerListeleme");
            hashMap2.put("OM.urun_kartlisteleme_tab", _buttonAction);
            hashMap2.put("OM.urunailelist", _OM_nameOfFamilyParamCode);
            VisilabsBridge.getInstance((BaseBonusActivity) getActivity()).sendEvent("mobile_kartlar_content", hashMap2);
        } catch (Exception e) {
            Throwable th = e;
            e.getMessage();
            // Recording the exception and not rethrowing keeps a tracking failure from escaping
            // the ParameterCache callback that calls this method.
            FirebaseCrashlytics.getInstance().recordException(th);
        }
    }

    // Decodes an obfuscated string from keyA into objArr[0].
    private static void decode(int[] iArr, byte[] bArr, boolean z, Object[] objArr) {
        String str;
        // DecoderState.index is shared between calls, so the whole decode holds the lock.
        synchronized (DecoderState.lock) {
            // The int array packs start offset, character count, a subtracted delta and a
            // left-rotation amount, in that order.
            int start = iArr[0];
            int count = iArr[1];
            int delta = iArr[2];
            int rotate = iArr[3];
            char[] cArr = new char[count];
            // Takes count characters of keyA starting at start; the range must lie inside keyA.
            System.arraycopy(keyA, start, cArr, 0, count);
            if (bArr != null) {
                char[] cArr2 = new char[count];
                DecoderState.index = 0;
                char last = '\0';
                while (DecoderState.index < count) {
                    if (bArr[DecoderState.index] == (byte) 1) {
                        // Each output is twice the input plus the flag bit, minus the previous
                        // output; for inputs x0, x1 with flags 1, 0 this gives 2*x0+1, then 2*x1
                        // minus that first result.
                        cArr2[DecoderState.index] = (char) (((cArr[DecoderState.index] << 1) + 1) - last);
                    } else {
                        cArr2[DecoderState.index] = (char) ((cArr[DecoderState.index] << 1) - last);
                    }
                    last = cArr2[DecoderState.index];
                    DecoderState.index = DecoderState.index + 1;
                }
                cArr = cArr2;
            }
            // Rotates left by rotate positions: "abcd" with rotate 1 becomes "bcda", since the
            // first rotate characters move to the end.
            if (rotate > 0) {
                char[] cArr3 = new char[count];
                System.arraycopy(cArr, 0, cArr3, 0, count);
                System.arraycopy(cArr3, 0, cArr, count - rotate, rotate);
                System.arraycopy(cArr3, rotate, cArr, 0, count - rotate);
            }
            // Reverses the characters when the flag is set, after the rotation step.
            if (z) {
                char[] cArr4 = new char[count];
                DecoderState.index = 0;
                while (DecoderState.index < count) {
                    cArr4[DecoderState.index] = cArr[(count - DecoderState.index) - 1];
                    DecoderState.index = DecoderState.index + 1;
                }
                cArr = cArr4;
            }
            // Subtracts delta from every character as the last step, after unpacking, rotation and
            // reversal.
            if (delta > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < count) {
                    cArr[DecoderState.index] = (char) (cArr[DecoderState.index] - iArr[2]);
                    DecoderState.index = DecoderState.index + 1;
                }
            }
            str = new String(cArr);
        }
        objArr[0] = str;
    }

    /**
     * Static accessor that lets ItemClickListener reach rootView to get a Context for launching
     * screens.
     */
    static View getRootView(CardFamilyFragment fragment) {
        counterB = (counterA + 109) % 128;
        View view = fragment.rootView;
        if (counterB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counterB = (counterA + 39) % 128;
        return view;
    }

    /**
     * Thin wrapper around filterUpperGroups used by the click listener; it returns the filtered
     * list unchanged.
     */
    static List<ProductUpperGroupListItem> selectUpperGroups(List<ProductUpperGroupListItem> list, String familyParameterCode) {
        counterB = (counterA + 27) % 128;
        List<ProductUpperGroupListItem> result = filterUpperGroups(list, familyParameterCode);
        counterB = (counterA + 57) % 128;
        return result;
    }

    /**
     * Gives the anonymous ParameterCache callback the fragment's current cardList, the list it
     * clears and fills.
     */
    static List<CardProductGroup> getCardList(CardFamilyFragment fragment) {
        counterB = (counterA + 125) % 128;
        List<CardProductGroup> list = fragment.cardList;
        if (counterB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Returns the current upperGroupList, which setUpperGroupList may have replaced with the
     * response's list.
     */
    static List<ProductUpperGroupListItem> getUpperGroupList(CardFamilyFragment fragment) {
        counterB = (counterA + 65) % 128;
        List<ProductUpperGroupListItem> list = fragment.upperGroupList;
        if (counterB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counterA = (counterB + 123) % 128;
        return list;
    }

    /**
     * Triggers a fresh product-group load for the family and returns groupList as
     * loadProductGroups left it.
     */
    static List<ProductGroupListItem> requestProductGroups(CardFamilyFragment fragment, String familyParameterCode) {
        counterA = (counterB + 13) % 128;
        List<ProductGroupListItem> list = fragment.loadProductGroups(familyParameterCode);
        if (counterA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Replaces the field outright, so the click listener afterwards filters the newest response's
     * upper groups.
     */
    static void setUpperGroupList(CardFamilyFragment fragment, List<ProductUpperGroupListItem> list) {
        counterB = (counterA + 47) % 128;
        fragment.upperGroupList = list;
        counterA = (counterB + 77) % 128;
    }

}
