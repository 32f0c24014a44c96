/*
 * Shows the missed campaigns of one card inside a CampaignTraceActivity. loadMissedCampaigns first
 * looks in the activity's cardCache under the masked card number and the card id; a cached error
 * or list is replayed through a ResponseCallback, and otherwise the list is requested from the
 * service. ResponseCallback caches each result and then either shows a message in the wrapper or
 * requests merchant parameters. With those parameters, CampaignListCallback adds explanation texts
 * to the items and sets the list adapter. Scroll events from the list are relayed to the host's
 * ExpandListener, and loading needs the views from onCreateView.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.merchangparameterlist.MerchantParameterListInput;
import com.solrotro.bonusapp.data.input.campaign.merchangparameterlist.MerchantParameterListInputWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.missedcampaignlist.MissedCampaignListInput;
import com.solrotro.bonusapp.data.input.campaign.missedcampaignlist.MissedCampaignWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.campaign.missedcampaignlist.MissedCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.missedcampaignlist.MissedCampaignWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import listeners.OnDetectScrollListener;

public class MissedCampaignsFragment extends Fragment {

    /**
     * Both scroll handlers skip the call when this is null.
     */
    CampaignTraceActivity.ExpandListener callback;

    /**
     * Set once the tab has loaded its list, so showing the tab again does not load it again.
     */
    public boolean dataLoaded;
    private View rootView;
    /**
     * Created on the first onCreateView and reused afterwards; its view fields are reassigned on
     * each inflation.
     */
    private Views views;
    public boolean loaded;
    /**
     * Restored from the arguments in onCreate; with cardId it forms the cache key and the request
     * body.
     */
    private String cardNumMasked;
    private String cardId;

    /**
     * Function code sent with both service calls this fragment makes.
     */
    private static final String FUNCTION_CODE = "KKT2";
    private static final String ARG_CARD_ID = "cardId";
    private static final String ARG_CARD_NUM_MASKED = "cardNumMasked";

    /**
     * Builds the fragment for one card. The callback receives the list view's scroll events; a
     * fragment the system recreates has none.
     */
    public static MissedCampaignsFragment newInstance(String cardId, String cardNumMasked, CampaignTraceActivity.ExpandListener callback) {
        MissedCampaignsFragment fragment = new MissedCampaignsFragment();
        fragment.cardNumMasked = cardNumMasked;
        fragment.cardId = cardId;
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putString(ARG_CARD_ID, cardId);
        args.putString(ARG_CARD_NUM_MASKED, cardNumMasked);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments hold the same values newInstance set directly, but only the arguments
        // survive a system recreation.
        if (args != null) {
            cardId = args.getString(ARG_CARD_ID);
            cardNumMasked = args.getString(ARG_CARD_NUM_MASKED);
        }
    }

    static final class Views {
        LinearLayout wrapper;
        GBListView listView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // a container.
        rootView = inflater.inflate(R.layout.fragment_missed_campaigns, null);


        if (views == null) {
            views = new Views();
        }

        views.listView = (GBListView) rootView.findViewById(R.id.enrolled_campaigns_list_view);
        views.wrapper = (LinearLayout) rootView.findViewById(R.id.missed_campaign_fragment_wrapper);

        views.listView.setOnDetectScrollListener(new OnDetectScrollListener() {
            @Override
            public void onScrollUp(){
                if (callback != null) {
                    callback.onExpand();
                }
            }

            @Override
            public void onScrollDown() {
                if (callback != null) {
                    callback.onCollapse();
                }
            }
        });

        return rootView;
    }

    public final void loadMissedCampaigns() {

        String key = buildKey();
        // Responses already fetched for this card are served from the activity's cache
        final Map<String, BaseOutputBean> cache = ((CampaignTraceActivity) getActivity()).cardCache;
        if (cache != null) {
            BaseOutputBean cachedResponse = cache.get(key);
            if (cachedResponse != null) {
                // Cached entries go through the same callback a live call uses. onStarted comes
                // first, so the loading indicator it shows is hidden again by the result handlers.
                final ResponseCallback responseCallback = new ResponseCallback();
                if (cachedResponse instanceof ErrorOutput) {
                    responseCallback.onStarted();
                    responseCallback.onErrorOccured((ErrorOutput) cachedResponse);
                    return;

                } else if (cachedResponse instanceof MissedCampaignWithHeaderOutput) {
                    responseCallback.onStarted();
                    responseCallback.onReceived(cachedResponse);
                    return;
                }
            }
        }
        // The request carries the same masked number and card id that make up the cache key.
        ServiceClient activity = new ServiceClient(ResponseSpecRegistry.getSpec(41), FUNCTION_CODE);
        MissedCampaignWithHeaderInput request = new MissedCampaignWithHeaderInput();
        MissedCampaignListInput body = new MissedCampaignListInput();
        body.setCardNumMasked(cardNumMasked);
        body.setCardId(cardId);
        request.setRequestData(body);
        activity.listener = new ResponseCallback();
        activity.execute(request);
    }

    private String buildKey() {
        // Example: cardNumMasked "AB**" and cardId "7" give "AB**#7"; a null field appears as the
        // text "null".
        return cardNumMasked + "#" + cardId;
    }

    final class ResponseCallback implements ServiceClient.Listener {
        /**
         * Captured when the callback is built, so the handlers use the activity attached at
         * request time, while their getActivity() checks look at the current attachment.
         */
        CampaignTraceActivity traceActivity = (CampaignTraceActivity) getActivity();

        private ResponseCallback() {
        }

        @Override
        public void onReceived(BaseOutputBean result) {
            // Drops the response if the fragment is detached by the time it arrives; nothing is
            // cached then.
            if (getActivity() == null) {
                return;
            }

            // Cached before any processing, so later loads for this card replay it without a
            // network call.
            traceActivity.cardCache.put(keyOf(MissedCampaignsFragment.this), result);
            // The cast relies on the list call returning this type; the cache path checks the type
            // before calling here.
            final MissedCampaignWithHeaderOutput campaignListResponse = (MissedCampaignWithHeaderOutput) result;

            // Empty list: shows the empty layout with the server's response message and stops; no
            // merchant parameters are fetched.
            if (campaignListResponse.getResponseData().getCampaignList().isEmpty()) {
                LinearLayout view = new LinearLayout(getActivity());
                View.inflate(getActivity(), R.layout.fragment_no_missed_campaigns, view);

                GBTextView emptyTextView = view.findViewById(R.id.empty_text);
                GBTextView emptyTextView2 = view.findViewById(R.id.empty_text_second);

                // Only the second text gets the regular font; the first keeps the layout's
                // typeface.
                emptyTextView2.setTypeface(FontUtils.loadTypeface(getActivity(), "Metropolis-Regular.otf"));

                emptyTextView.setText(result.getResponseHeader().getResponseMsg());
                // Clears the wrapper's current children before adding the message view.
                views.wrapper.removeAllViews();
                views.wrapper.addView(view);
                traceActivity.hideLoading();
                return;
            }

            // Fetches merchant parameters of type "03", which supply the explanation texts. The
            // campaign response is handed to the callback because this second call's result holds
            // only parameters.
            ServiceClient activity = new ServiceClient(ResponseSpecRegistry.getSpec(47), FUNCTION_CODE);
            MerchantParameterListInputWithHeaderInput request = new MerchantParameterListInputWithHeaderInput();

            final MerchantParameterListInput body = new MerchantParameterListInput();
            body.setParameterType("03");
            request.setRequestData(body);
            activity.listener = new CampaignListCallback(campaignListResponse);
            activity.execute(request, false);
        }

        @Override
        public void onErrorOccured(ErrorOutput errorOutput) {

            if (getActivity() == null) {
                return;
            }

            // Errors are cached too, so reopening the same card shows the same message again
            // without retrying.
            traceActivity.cardCache.put(keyOf(MissedCampaignsFragment.this), errorOutput);

            LinearLayout view = new LinearLayout(traceActivity);
            View.inflate(traceActivity, R.layout.fragment_no_missed_campaigns, view);

            GBTextView emptyTextView = view.findViewById(R.id.empty_text);
            GBTextView emptyTextView2 = view.findViewById(R.id.empty_text_second);
            emptyTextView2.setTypeface(FontUtils.loadTypeface(traceActivity, "Metropolis-Regular.otf"));
            // A client app error with reason and return code both "2" is shown as a
            // connection-settings message; any other error shows the server's response message.
            if ("2".equals(errorOutput.getReasonCode()) && "2".equals(errorOutput.getReturnCode()) && "CLIENT_APP_ERROR".equals(errorOutput.getErrorType().name())) {
                emptyTextView.setText(R.string.err_msg_check_connection_settings);
            } else {
                emptyTextView.setText(errorOutput.getResponseMsg());
            }
            views.wrapper.removeAllViews();
            views.wrapper.addView(view);
            traceActivity.hideLoading();
        }

        @Override
        public void onCanceled() {
            // Only hides the loading indicator; nothing is cached, so the next load tries again.
            traceActivity.hideLoading();
        }

        @Override
        public void onStarted() {
            // Paired with the hideLoading calls in the result handlers and in
            // CampaignListCallback.
            traceActivity.showLoading();
        }
    }

    static String keyOf(MissedCampaignsFragment f) {
        return f.buildKey();
    }

    static String functionCode() {
        return FUNCTION_CODE;
    }

    /**
     * Returns the explanation text of the first parameter whose code equals id as an integer, so
     * id "007" matches code "7". A null or blank id, or no match, gives "". The id and every
     * compared code must parse as integers, or NumberFormatException is thrown.
     */
    static String findParameterExplText(ArrayList<MerchantParameterOutput> list, String id) {
        boolean idIsEmpty = id == null || id.trim().length() <= 0;
        if (!idIsEmpty) {
            for (MerchantParameterOutput item : list) {
                if (Integer.parseInt(id) == Integer.parseInt(item.getParameterCode())) {
                    return item.getParameterExplText();
                }
            }
        }
        return "";
    }

    final class CampaignListCallback implements ServiceClient.Listener {
        private MissedCampaignWithHeaderOutput response;
        /**
         * Captured at construction, like traceActivity in ResponseCallback.
         */
        BaseBonusActivity activity = (BaseBonusActivity) MissedCampaignsFragment.this.getActivity();

        public CampaignListCallback(MissedCampaignWithHeaderOutput response) {
            this.response = response;
        }


        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            activity.showError(errorOutput, false);
        }

        @Override
        public void onCanceled() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onReceived(BaseOutputBean result) {
            if (MissedCampaignsFragment.this.getActivity() == null) {
                return;
            }
            final List<MissedCampaignItem> orderedCampaigns = new ArrayList<>();

            // Builds one item per campaign in server order, each recording its index j.
            for (int j = 0; j < response.getResponseData().getCampaignList().size(); j++) {

                MissedCampaignOutput item = response.getResponseData().getCampaignList().get(j);

                String campaignActionType = item.getActionType();
                MissedCampaignItem attr = new MissedCampaignItem(j, item);

                // These action types show the explanation text of the campaign's first firm
                if ("65".equals(campaignActionType) || "66".equals(campaignActionType)) {
                    // The result of this call is the merchant parameter list; it is cast again for
                    // each matching campaign.
                    MerchantParameterListWithHeaderOutput merchantList = (MerchantParameterListWithHeaderOutput) result;
                    String firmId = null;
                    // Only the first firm id is used. With no firm ids, firmId is "", so the
                    // lookup returns "" and the item's text is empty.
                    if (item.getFirmId() != null && !item.getFirmId().isEmpty()) {
                        firmId = item.getFirmId().get(0).toString();
                    } else {
                        firmId = "";
                    }

                    String parameterExplText = findParameterExplText(merchantList.getResponseData().getParameterList(), firmId);

                    attr.text = parameterExplText;
                }

                orderedCampaigns.add(attr);
            }

            // Builds the adapter from the ordered items, replacing any adapter set before.
            TransactionInstallmentPaymentPlan adapter = new TransactionInstallmentPaymentPlan(MissedCampaignsFragment.this.getActivity(), orderedCampaigns);
            views.listView.setAdapter(adapter);
            // Ends the loading that ResponseCallback.onStarted began for the whole two-call chain.
            activity.hideLoading();
        }

    }
}
