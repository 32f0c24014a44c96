/*
 * Shows the user's card or limit application traces in an expandable list, loads each
 * application's step details when its group is opened, and falls back to an empty state with an
 * apply button. onCreate picks the request type and login level, builds the views and may take a
 * prefetched list from ParamStore. onContentReady then either calls the list service or reuses
 * that list, and showContent chooses between the list and the empty state. Opening a group goes
 * through loadTaskDetail, which answers from detailCache or calls the detail service. Each list or
 * detail response replaces serviceToken, and the next detail request sends the new value. In limit
 * mode the empty state also loads the customer's cards to pick the card that the apply button
 * uses.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceDetailInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceListInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceListWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailVarItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.SessionInfo;
import common.VisilabsBridge;
import common.CardApplyTraceAdapter;
import common.CardApplyTraceItem;
import agent.Callback;
import core.ServiceClient;
import misc.LimitIncrementLauncher;
import o.CardApplyNavigation;
import common.DecoderState;
import o.ParamStore;
import o.ParameterCache;
import responses.ResponseSpecRegistry;

public class CardApplyTraceActivity extends BaseBonusActivity {

    /**
     * The card-or-limit branches test only against this value, so any requestType other than "I"
     * gets the card screen. The login waiver in onCreate, however, tests for CARD_REQUEST_TYPE, so
     * an unknown type gets the card UI but keeps login level 1.
     */
    private static String LIMIT_REQUEST_TYPE = "I";
    private static String CARD_REQUEST_TYPE = "L";
    /**
     * Keyed by module code concatenated with request key value. loadTaskDetail fills it from
     * detail responses, and nothing shown here removes entries, so reopening an application reuses
     * its first response for the life of the activity.
     */
    public HashMap<String, CardApplicationTraceDetailOutput> detailCache;
    /**
     * When non-null, onContentReady shows it without calling the list service. It comes either
     * from ParamStore in onCreate or from a list service response.
     */
    public CardApplicationTraceListOutput listOutput;
    /**
     * Set only by the limit-mode empty-state card lookup. The limit branch of the apply button
     * reads its masked number and id, and in limit mode the button is made visible only after this
     * has been assigned.
     */
    CardItem selectedCard;
    /**
     * Starts empty and is replaced by every list and detail response. Each detail request sends
     * the latest value.
     */
    String serviceToken;
    String requestType;
    List<CardApplyTraceItem> taskList;
    CardApplyTraceAdapter adapter;
    private ViewHolder views;
    /**
     * -1 means no group is open. It holds the last group the user opened so that a rebuilt list
     * can scroll back to it.
     */
    private int selectedGroupPosition;
    /**
     * Set by onActivityResult and consumed by the next onContentReady, so each set skips exactly
     * one load.
     */
    private boolean skipNextLoad;

    public CardApplyTraceActivity() {
        serviceToken = "";
        requestType = CARD_REQUEST_TYPE;
        detailCache = new HashMap<>();
        selectedGroupPosition = -1;
        skipNextLoad = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requiredLoginLevel = 1;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the key is absent. Null or blank falls back to card
            // tracing: extras without "requestType" end up as "L", and no extras at all keep the
            // constructor's "L".
            requestType = bundle.getString("requestType");
            if (requestType == null || requestType.trim().isEmpty()) {
                requestType = CARD_REQUEST_TYPE;
            }
        }
        // Login is waived only for card tracing by a user who is not logged in and whose session
        // has no user token. Limit tracing always keeps requiredLoginLevel 1.
        if (getLoginLevel() == 0
                && BonusApplication.getUserSession() != null
                && (SessionInfo.getUserToken() == null || SessionInfo.getUserToken().trim().isEmpty()) && CARD_REQUEST_TYPE
                .equals(requestType)) this.requiredLoginLevel = 0;
        // Both requiredLoginLevel assignments come before super.onCreate, so anything the base
        // activity reads there sees the final value.
        super.onCreate(savedInstanceState);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions sideMenuConfig) {
                sideMenuConfig.setMode(3);
            }
        });
        // The content layout must be in place before the findViewById calls below, which look up
        // views inside it.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_apply_trace, null));
        if (LIMIT_REQUEST_TYPE.equals(requestType)) {
            setHeaderTitle(getString(R.string.menu_limit_apply_trace));
            // Any analytics exception is swallowed, so screen setup continues even if the load
            // event fails.
            try {
                HashMap<String, String> em = new HashMap<String, String>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_limitbasvurutakip", em);
            } catch (Exception e) {
            }
        } else {
            setHeaderTitle(getString(R.string.menu_card_apply_trace));
            try {
                HashMap<String, String> em = new HashMap<String, String>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_kartbasvurutakip", em);
            } catch (Exception e) {
            }
        }

        views = new ViewHolder();
        views = new ViewHolder();
        // Each view is looked up once here and kept in the holder for the list and empty-state
        // code.
        views.applyButton = (GBButton) findViewById(R.id.button_apply);
        views.emptyLayout = (RelativeLayout) findViewById(R.id.layout_noCardApply);
        views.listView = (ExpandableListView) findViewById(R.id.listview_cardApply);
        views.emptyIcon = (ImageView) findViewById(R.id.image_noApplyIcon);
        views.emptyTitle = (GBTextView) findViewById(R.id.text_noApplyInfoTitle);
        views.emptyText = (GBTextView) findViewById(R.id.text_noApply);

        // Limit traces are drawn without dividers between groups; card traces keep the layout's
        // default.
        if (LIMIT_REQUEST_TYPE.equals(requestType)) {
            views.listView.setDividerHeight(0);
        }

        views.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This call and the one in the finally block bracket the handler body, so the pair
                // runs even when the click is refused below.
                Callback.onClick(view);
                try {
                    // A refused click returns here, and the finally block still runs.
                    if (!isClickAllowed()) return;

                    if (LIMIT_REQUEST_TYPE.equals(requestType)) {
                        // Leaving for an apply flow restores login level 1 in both modes. onResume
                        // only ever raises the level, so the waiver does not come back after the
                        // user returns.
                        requiredLoginLevel = 1;

                        LimitIncrementLauncher.open(CardApplyTraceActivity.this, selectedCard.getCardMaskedNumber(),
                                selectedCard.getCardId(), "B");
                        HashMap<String, String> em = new HashMap<String, String>();
                        em.put("OM.ButtonAction", "LimitBasvuruTakipHemenBasvur");
                        VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                .sendEvent("mobile_limitbasvurutakip", em);
                    } else {
                        requiredLoginLevel = 1;
                        new CardApplyNavigation().launch(CardApplyTraceActivity.this, null);
                        HashMap<String, String> em = new HashMap<String, String>();
                        em.put("OM.ButtonAction", "KartBasvuruTakipHemenBasvur");
                        VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                .sendEvent("mobile_kartbasvurutakip", em);

                    }
                } finally {
                    Callback.onClick();
                }
            }
        });


        // A list prefetched under "cardApplyData" makes the list service call unnecessary. Its
        // service token becomes the starting token for detail requests.
        if (ParamStore.get("cardApplyData") != null) {
            listOutput = (CardApplicationTraceListOutput) ParamStore.get("cardApplyData");
            serviceToken = listOutput.getServiceToken();
        }

    }

    @Override
    public final void onContentReady() {
        // Returning here leaves whatever content is already on screen untouched.
        if (skipNextLoad) {
            skipNextLoad = false;
            return;
        }
        if (listOutput == null) {
            // Uses response spec 151 under the screen code "CATL", the same code returned by
            // getScreenCode.
            ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(151), "CATL");
            final CardApplicationTraceListWithHeaderInput cardApplicationTraceListWithHeaderInput = new CardApplicationTraceListWithHeaderInput();
            final CardApplicationTraceListInput requestData = new CardApplicationTraceListInput();
            requestData.setRequestType(requestType);
            // Only the request type and the RSA key index carry values. Captcha, OTP, national id
            // and phone are sent as empty strings.
            requestData.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
            requestData.setCaptcha("");
            requestData.setEncryptedOtpCode("");
            requestData.setNationalIdStr("");
            requestData.setPhoneNumStr("");
            cardApplicationTraceListWithHeaderInput.setRequestData(requestData);
            disclaimerActivity.listener = new ServiceClient.Listener() {

                @Override
                public final void onStarted() {
                    showLoading();
                }

                @Override
                public final void onReceived(final BaseOutputBean baseOutputBean) {
                    // A response of any other type leaves listOutput as it was, null on a first
                    // load, so showContent then shows the empty state.
                    if (baseOutputBean instanceof CardApplicationTraceListWithHeaderOutput) {
                        final CardApplicationTraceListOutput responseData = ((CardApplicationTraceListWithHeaderOutput) baseOutputBean).getResponseData();
                        listOutput = responseData;
                        serviceToken = responseData.getServiceToken();
                    }
                    // Content is built before the loading indicator is removed.
                    showContent();
                    hideLoading();
                }

                @Override
                public final void onErrorOccured(final ErrorOutput errorOutput) {
                    hideLoading();
                    showError(errorOutput, true);
                }

                @Override
                public final void onCanceled() {
                    hideLoading();
                }

            };
            disclaimerActivity.execute(cardApplicationTraceListWithHeaderInput);
        } else {
            showContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the waived-login case, a user token that has appeared since then means the user
        // logged in meanwhile, so the login waiver ends.
        if (this.requiredLoginLevel == 0) {
            final String userToken = SessionInfo.getUserToken();
            if (userToken != null && !userToken.trim().isEmpty()) this.requiredLoginLevel = 1;
        }
    }

    final void showContent() {
        // An absent list and a list with zero entries both lead to the empty state.
        if (listOutput == null || listOutput.getCardApplicationTraceList().size() == 0) {
            showEmptyState();
        } else {
            showCardList();
        }
    }

    private void showCardList() {
        views.emptyLayout.setVisibility(View.GONE);
        views.listView.setVisibility(View.VISIBLE);
        // Rebuilt from listOutput on every call, so every group starts collapsed with no detail.
        // Cached detail is copied back only when a group is clicked again.
        taskList = new ArrayList<>();
        for (final CardApplicationTraceListItem item : listOutput.getCardApplicationTraceList()) {
            CardApplyTraceItem mCardApplyTraceAdapterHeaderTask = new CardApplyTraceItem();
            mCardApplyTraceAdapterHeaderTask.traceListItem = item;
            mCardApplyTraceAdapterHeaderTask.expanded = false;
            // typeCode passes the request type on to the adapter for each row.
            mCardApplyTraceAdapterHeaderTask.typeCode = this.requestType;
            taskList.add(mCardApplyTraceAdapterHeaderTask);
        }
        adapter = new CardApplyTraceAdapter(this, taskList);
        views.listView.setAdapter(adapter);
        // Scrolls back to the last opened group, although that group itself is now collapsed.
        if (selectedGroupPosition != -1) {
            views.listView.setSelection(selectedGroupPosition);
        }
        views.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                GBApplication.isLogEnabled();

                // Copies the list but not its elements, so flag changes on viewtask also change
                // the same object in taskList and in the adapter.
                List<CardApplyTraceItem> tasks = new ArrayList<>(taskList);
                CardApplyTraceItem viewtask = tasks.get(groupPosition);
                boolean loadDetail = true;
                // Clicking an open group closes it. loadDetail stays true in that case, so the
                // refresh and the detail analytics below also run on collapse, using the detail
                // items already stored on the item.
                if (viewtask.expanded) {
                    viewtask.expanded = false;
                    CardApplyTraceActivity.this.selectedGroupPosition = -1;
                } else {
                    CardApplyTraceActivity.this.selectedGroupPosition = groupPosition;
                    viewtask.expanded = true;
                    // loadTaskDetail returns true only on a cache hit. On a network fetch it
                    // returns false, and its response handler does the refresh and analytics
                    // itself, so they happen once either way.
                    loadDetail = loadTaskDetail(viewtask, groupPosition);
                }
                if (loadDetail) {
                    // Swaps the adapter's contents for the copy. It holds the same item objects,
                    // now with updated flags, and notifyDataSetChanged redraws the rows.
                    adapter.getItems().clear();
                    adapter.getItems().addAll(tasks);
                    adapter.notifyDataSetChanged();
                    try {
                        // Builds "step,status;" for each detail item. For example, steps 1 and 2
                        // with statuses A and B give "1,A;2,B;".
                        String anal = "";
                        for (CardApplicationTraceDetailItem item : viewtask.detailItems) {
                            anal += item.getStepCode() + "," + item.getStatusCode() + ";";
                        }
                        HashMap<String, String> em = new HashMap<String, String>();
                        if (LIMIT_REQUEST_TYPE.equals(requestType)) {
                            em.put("OM.urun_action", "LimitBasvuruTakipDetay");
                            // The product number of the clicked application goes into the detail
                            // event alongside the step string.
                            em.put("OM.urun", viewtask.traceListItem.getProductNum());
                            em.put("OM.urun_LimitBasvuruAdimStatu", anal);
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_limitbasvurutakip", em);

                            HashMap<String, String> em2 = new HashMap<String, String>();
                            em2.put("OM.ButtonAction", "LimitBasvuruTakipDetay");
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_limitbasvurutakip", em2);
                        } else {
                            em.put("OM.urun_action", "KartBasvuruTakipDetay");
                            em.put("OM.urun", viewtask.traceListItem.getProductNum());
                            em.put("OM.urun_KartBasvuruAdimStatu", anal);
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_kartbasvurutakip", em);

                            HashMap<String, String> em2 = new HashMap<String, String>();
                            em2.put("OM.ButtonAction", "KartBasvuruTakipDetay");
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_kartbasvurutakip", em2);
                        }

                    } catch (Exception e) {
                    }
                }
                // Returning false leaves the click unconsumed, so ExpandableListView still
                // performs its own expand or collapse after this handler.
                return false;
            }
        });
        views.listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int toExpandGroupPosition) {
                // Expand events that arrive before an adapter is set are ignored.
                if (views.listView.getExpandableListAdapter() == null)
                    return;
                List<CardApplyTraceItem> tasks = new ArrayList(taskList);
                // Collapses every other group and clears its expanded flag, so at most one
                // application is open at a time.
                for (int i = 0; i < tasks.size(); i++) {
                    if (i != toExpandGroupPosition) {
                        CardApplyTraceItem mCardApplyTraceItem = tasks.get(i);
                        mCardApplyTraceItem.expanded = false;
                        views.listView.collapseGroup(i);
                    }
                }
                // Moves the selection to the group that was just expanded.
                views.listView.setSelectedGroup(toExpandGroupPosition);
            }
        });
    }

    private void showEmptyState() {
        views.emptyLayout.setVisibility(View.VISIBLE);
        views.listView.setVisibility(View.GONE);
        if (LIMIT_REQUEST_TYPE.equals(requestType)) {
            // Limit mode swaps the empty-state text, title and icon for limit-specific ones.
            views.emptyText.setText(getString(R.string.limit_apply_trace_info));
            views.emptyTitle.setText(getString(R.string.menu_limit_apply_trace));
            views.emptyIcon.setImageResource(R.drawable.limit_popup_icon);
            // Hidden until the card lookup below finds an eligible card whose product family
            // allows it.
            views.applyButton.setVisibility(View.GONE);

            // Collects the customer's cards that pass the status and type checks below.
            final List<CardItem> kartlar = new ArrayList<CardItem>();
            final ParameterCache.BeanCallback cardListTask = new ParameterCache.BeanCallback() {
                // Control-flow counters
                private int flowState;
                private int flowStep = 1;
                private final long charMask = -2059488765589811320L;
                private final char[] encodedChars = {'A'};

                @Override
                public void accept(final BaseOutputBean baseOutputBean) {
                    int step = flowStep + 69;
                    flowState = step % 128;
                    if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
                        int next = flowState + 51;
                        flowStep = next % 128;
                        // A response with no data ends the lookup, and the apply button stays
                        // hidden.
                        if (((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData() == null) return;
                        if (((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList() != null
                                && ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList().size() > 0) {
                            for (CardItem card : ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList()) {
                                // Decodes the card status to compare against
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char mask = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 1);
                                int offset = android.os.Process.myPid() >> 22;
                                int length = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                Object[] decoded = new Object[1];
                                decode(mask, offset, length, decoded);
                                // A card is kept only when its status equals the decoded string
                                // and its type is "C". Every other card is skipped.
                                if (!((String) decoded[0]).intern().equals(card.getCardStatus())) continue;
                                if (!"C".equals(card.getCardType())) continue;
                                int check = flowState + 99;
                                flowStep = check % 128;
                                kartlar.add(card);
                                if (check % 2 == 0) {
                                    int i3 = 19 / 0;
                                }
                            }
                            if (kartlar != null) {
                                int after = flowStep + 41;
                                flowState = after % 128;
                                if (kartlar.size() > 0) {
                                    // Sorts the eligible cards by ordering number, and the first
                                    // one becomes the card the apply button uses.
                                    Collections.sort(kartlar, new CardOrderComparator());
                                    selectedCard = kartlar.get(0);
                                    // Loads the "branchList" parameter under the same screen code
                                    // to find the product family of the selected card.
                                    ParameterCache.load("branchList", "CATL",
                                            new ParameterCache.BeanCallback() {
                                                @Override
                                                public void accept(
                                                        final BaseOutputBean baseOutputBean) {
                                                    ProductRelationWithHeaderOutput response = (ProductRelationWithHeaderOutput) baseOutputBean;
                                                    // Defaults to "B", so a null response, missing data
                                                    // or no matching family still shows the button. A
                                                    // family match replaces it with that family's
                                                    // personal/commercial indicator.
                                                    String personal = "B";
                                                    if (response != null && response.getResponseData() != null)
                                                        for (ProductFamilyListItem item : response.getResponseData().getProductFamilyList()) {
                                                            if (item.getFamilyParameterCode().equals(selectedCard.getFamilyParameterCode())) {
                                                                personal = item.getPersonalCommercialIndicator();
                                                                break;

                                                            }
                                                        }
                                                    // The apply button appears only when the resolved
                                                    // indicator is "B".
                                                    if ("B".equals(personal))
                                                        views.applyButton.setVisibility(View.VISIBLE);
                                                }
                                            });
                                }
                            }
                        }
                    }
                }

                // Each output char is the encoded char at index plus offset, XORed with index
                // times charMask and with mask. The loop counter lives in the shared DecoderState,
                // so the lock stops concurrent callers from interleaving on it. The string comes
                // back through result[0].
                private void decode(char mask, int offset, int length, Object[] result) {
                    String s;
                    synchronized (DecoderState.lock) {
                        char[] chars = new char[length];
                        DecoderState.index = 0;
                        while (DecoderState.index < length) {
                            chars[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index
                                    + offset] ^ DecoderState.index * charMask ^ mask);
                            DecoderState.index++;
                        }
                        s = new String(chars);
                    }
                    result[0] = s;
                }
            }; {
                // This brace pair is an ordinary block in showEmptyState. It starts the card list
                // load with the callback built just above, and only in limit mode.
                ParameterCache.load("cardList", "CATL",
                        cardListTask);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result code means the next content load is skipped
        if (resultCode == 120789) {
            skipNextLoad = true;
            return;
        }
        // Every other result code goes to the base activity's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final String getScreenCode() {
        // The same code is passed to every service client and parameter load on this screen.
        return "CATL";
    }

    private boolean loadTaskDetail(final CardApplyTraceItem task, final int groupPosition) {
        // Builds the cache key from module code and request key value, matching the key used when
        // the response is stored.
        final String cacheKey = task.traceListItem.getModuleCode() + task.traceListItem.getRequestKeyValue();
        // On a cache hit, every detail field is copied onto the item and true is returned, so the
        // click handler refreshes the list and logs at once without a network call.
        if (detailCache.containsKey(cacheKey)) {
            CardApplicationTraceDetailOutput cached = detailCache.get(cacheKey);
            task.detailItems = cached.getCardApplicationTraceDetail();
            task.expanded = true;
            task.deliveryDate = cached.getDeliveryDate();
            task.deliveryPerson = cached.getDeliveryPerson();
            task.deliveryReason = cached.getDeliveryReason();
            task.deliveryFirmUrl = cached.getDeliveryFirmUrl();
            task.remainingTime = cached.getRemainingTime();
            task.barcodeId = cached.getBarcodeId();
            task.cardId = cached.getCardId();
            task.deliveryAddress = cached.getDeliveryAddress();
            task.deliveryType = cached.getDeliveryType();
            task.cardType = cached.getCardType();
            task.updateableAddressFlag = cached.getUpdateableAddressFlag();
            return true;
        }
        // Uses response spec 152 for the detail request, under the same screen code.
        ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(152), "CATL");
        final CardApplicationTraceDetailWithHeaderInput input = new CardApplicationTraceDetailWithHeaderInput();
        CardApplicationTraceDetailInput data = new CardApplicationTraceDetailInput();
        data.setModuleCode(task.traceListItem.getModuleCode());
        data.setSubModuleCode(task.traceListItem.getSubModuleCode());
        data.setRequestKeyValue(task.traceListItem.getRequestKeyValue());
        // Sends the latest token, which comes from the list response or from the previous detail
        // response.
        data.setServiceToken(serviceToken);
        input.setRequestData(data);
        disclaimerActivity.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onReceived(final BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof CardApplicationTraceDetailWithHeaderOutput) {
                    CardApplicationTraceDetailOutput fullOutput =
                            ((CardApplicationTraceDetailWithHeaderOutput) baseOutputBean).getResponseData();
                    // Pruning runs only when the checkup indicator is "Y" (any case) and there are
                    // more than two steps. The pruned list is the one cached, so later cache hits
                    // also see it. For example, four steps where step 3 has only empty values
                    // leave three.
                    if ("Y".equalsIgnoreCase(task.traceListItem.getCheckupInd())
                            && fullOutput.getCardApplicationTraceDetail().size() > 2)
                        removeEmptyVarSteps(fullOutput.getCardApplicationTraceDetail());
                    detailCache.put(cacheKey, fullOutput);
                    serviceToken = fullOutput.getServiceToken();
                    // Updates the item at the group position captured when the request was made,
                    // looked up in the current taskList.
                    List<CardApplyTraceItem> tasks = new ArrayList<>(taskList);
                    CardApplyTraceItem viewtask = tasks.get(groupPosition);
                    viewtask.expanded = true;
                    viewtask.detailItems = fullOutput.getCardApplicationTraceDetail();
                    viewtask.deliveryDate = fullOutput.getDeliveryDate();
                    viewtask.deliveryPerson = fullOutput.getDeliveryPerson();
                    viewtask.deliveryReason = fullOutput.getDeliveryReason();
                    viewtask.deliveryFirmUrl = fullOutput.getDeliveryFirmUrl();
                    viewtask.remainingTime = fullOutput.getRemainingTime();
                    viewtask.barcodeId = fullOutput.getBarcodeId();
                    viewtask.cardId = fullOutput.getCardId();
                    viewtask.deliveryAddress = fullOutput.getDeliveryAddress();
                    viewtask.deliveryType = fullOutput.getDeliveryType();
                    viewtask.cardType = fullOutput.getCardType();
                    viewtask.updateableAddressFlag = fullOutput.getUpdateableAddressFlag();

                    // The response handler refreshes the list itself, because the click handler
                    // skipped that step when this method returned false.
                    adapter.getItems().clear();
                    adapter.getItems().addAll(tasks);
                    adapter.notifyDataSetChanged();
                    try {
                        String anal = "";
                        for (CardApplicationTraceDetailItem item : fullOutput.getCardApplicationTraceDetail()) {
                            anal += item.getStepCode() + "," + item.getStatusCode() + ";";
                        }
                        // Sends the same detail analytics as a cache-hit click. Failures are
                        // swallowed, so the list stays refreshed either way.
                        HashMap<String, String> em = new HashMap<String, String>();
                        if (LIMIT_REQUEST_TYPE.equals(requestType)) {
                            em.put("OM.urun_action", "LimitBasvuruTakipDetay");
                            em.put("OM.urun", viewtask.traceListItem.getProductNum());
                            em.put("OM.urun_LimitBasvuruAdimStatu", anal);
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_limitbasvurutakip", em);
                            HashMap<String, String> em2 = new HashMap<String, String>();
                            em2.put("OM.ButtonAction", "LimitBasvuruTakipDetay");
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_limitbasvurutakip", em2);
                        } else {
                            em.put("OM.urun_action", "KartBasvuruTakipDetay");
                            em.put("OM.urun", viewtask.traceListItem.getProductNum());
                            em.put("OM.urun_KartBasvuruAdimStatu", anal);
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_kartbasvurutakip", em);
                            HashMap<String, String> em2 = new HashMap<String, String>();
                            em2.put("OM.ButtonAction", "KartBasvuruTakipDetay");
                            VisilabsBridge.getInstance(CardApplyTraceActivity.this)
                                    .sendEvent("mobile_kartbasvurutakip", em2);
                        }

                    } catch (Exception e) {
                    }
                }
                hideLoading();
            }

            @Override
            public final void onErrorOccured(final ErrorOutput errorOutput) {
                hideLoading();
                // Unlike the list error, this call passes false as the second argument to
                // showError.
                showError(errorOutput, false);
            }

            @Override
            public final void onCanceled() {
                hideLoading();
            }

        };
        disclaimerActivity.execute(input);
        // False tells the click handler to skip its refresh and analytics, which the response
        // handler above performs when data arrives.
        return false;
    }

    // Drops step 3 and 4 entries whose variables are all empty
    private static void removeEmptyVarSteps(ArrayList<CardApplicationTraceDetailItem> items) {
        // An explicit iterator is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<CardApplicationTraceDetailItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            CardApplicationTraceDetailItem item = iterator.next();
            // Entries whose step is not 3 or 4, and entries with a null variable list, are always
            // kept.
            if (!("3".equalsIgnoreCase(item.getStepCode()) || "4".equalsIgnoreCase(item.getStepCode()))
                    || item.getVarList() == null) {
                continue;
            }

            int emptycount = 0;
            for (CardApplicationTraceDetailVarItem copyVar : item.getVarList()) {
                if (copyVar.getVariableValue().isEmpty()) {
                    ++emptycount;
                }
            }
            // An empty variable list gives a count of 0, which equals its size of 0, so a step 3
            // or 4 entry with no variables is also removed.
            if (emptycount == item.getVarList().size()) {
                iterator.remove();
            }
        }
    }

    /**
     * Holds the views looked up once in onCreate, for use by the list and empty-state code.
     */
    final static class ViewHolder {
        GBButton applyButton;
        RelativeLayout emptyLayout;
        ExpandableListView listView;
        ImageView emptyIcon;
        GBTextView emptyTitle;
        GBTextView emptyText;
    }

    /**
     * A raw comparator that casts both arguments to CardItem and orders them ascending by
     * preferred ordering number, so the lowest number sorts first.
     */
    public final class CardOrderComparator implements Comparator {
        @Override
        public final int compare(final Object o, final Object o2) {
            return ((CardItem) o).getOrderingPreferedNumber().compareTo(((CardItem) o2).getOrderingPreferedNumber());
        }
    }
}
