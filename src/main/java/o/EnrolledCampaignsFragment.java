/*
 * Shows the campaigns one card is enrolled in, as a list where each row can open a detail
 * fragment. loadCampaigns gets the list from ParamStore first, then from the activity's cardCache
 * entry for this card, and otherwise from the service. CampaignListListener then builds one row
 * per campaign with bindCampaignItem, adds a spacer below a short list and attaches the scroll
 * listener. Each row's CampaignItemClickListener adds a HIM, SIM or TIM detail fragment into the
 * row, or collapses the row and lets RemoveCampaignCallback remove that fragment. The isAnimating
 * flag is shared by the scroll, animation and collapse callbacks, and the card and campaign ids
 * travel through arguments and saved state under the same three keys.
 */
package o;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import agent.Callback;
import common.VisilabsBridge;
import core.CampaignTraceTimFragment;

/**
 * Fields are package-visible so helper classes in this package, such as RemoveCampaignCallback,
 * can read and set them directly.
 */
public class EnrolledCampaignsFragment extends BaseTraceFragment {
    /**
     * True while a scroll or collapse animation runs. scrollToView sets it, and resetAnimating,
     * AnimationEndListener and RemoveCampaignCallback clear it.
     */
    boolean isAnimating;
    /**
     * Set when binding finds and opens the preselected campaign's row.
     */
    boolean selectedCampaignOpened;
    GBTextView titleText;
    String statusCode;
    /**
     * Average row height: the list's measured height divided by the number of campaigns,
     * recomputed on each received list.
     */
    int itemHeight;
    View sideLineView;
    LinearLayout detailLayout;
    LinearLayout headerLayout;
    View headerView;
    View rootView;
    GBTextView metricTypeText;
    GBTextView metricText;
    String statusDescription;
    ImageView dropDownIcon;

    /**
     * Set once the tab has loaded its list, so showing the tab again does not load it again.
     */
    public boolean dataLoaded;
    public boolean shouldRefresh;
    private String cardNumMasked;
    /**
     * Kept when the view is recreated. Only its listLayout is repointed in onCreateView.
     */
    private ViewHolder viewHolder;
    private String cardId;
    /**
     * Row to open automatically while binding. bindCampaignItem matches it with a case-sensitive
     * equals.
     */
    private String selectedCampaignId;
    int campaignIndex;
    /**
     * Last list shown. It is set on each received response, and findCampaignIndex reads it.
     */
    com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput campaignListOutput;

    public EnrolledCampaignsFragment() {
        campaignIndex = 0;
        isAnimating = false;
        selectedCampaignOpened = false;
    }

    /**
     * Stores the three values under the keys that onCreate and onSaveInstanceState use, so a
     * recreated fragment reads the same values back from saved state.
     */
    public static EnrolledCampaignsFragment newInstance(String cardId, String cardNumMasked, String selectedCampaignId) {
        EnrolledCampaignsFragment fragment = new EnrolledCampaignsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("enrolledcardNumMasked", cardNumMasked);
        arguments.putString("enrolledcardId", cardId);
        arguments.putString("enrolledselectedCampaignId", selectedCampaignId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved bundle is used. On first creation the values come from the
        // arguments, so the fragment must be built through newInstance or getArguments() returns
        // null here.
        if (savedInstanceState != null) {
            cardNumMasked = savedInstanceState.getString("enrolledcardNumMasked");
            cardId = savedInstanceState.getString("enrolledcardId");
            selectedCampaignId = savedInstanceState.getString("enrolledselectedCampaignId");
        } else {
            cardNumMasked = this.getArguments().getString("enrolledcardNumMasked");
            cardId = this.getArguments().getString("enrolledcardId");
            selectedCampaignId = this.getArguments().getString("enrolledselectedCampaignId");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("enrolledcardNumMasked", cardNumMasked);
        outState.putString("enrolledcardId", cardId);
        outState.putString("enrolledselectedCampaignId", selectedCampaignId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container applies the root's layout params.
        rootView = inflater.inflate(R.layout.fragment_layout_enrolled_campaigns, null);
        // The holder may outlive the old view, but listLayout must point into the new view, so it
        // is reassigned every time.
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
        }

        viewHolder.listLayout = (LinearLayout)rootView.findViewById(R.id.enrollment_list_layout_wrapper);
        return rootView;
    }

    /**
     * Replays a cached result through the same listener a live request uses. A cached ErrorOutput
     * goes to onErrorOccured and a cached list goes to onReceived, each after onStarted so the
     * progress shown there is hidden again. Only when neither ParamStore nor the cache has data
     * does it send a request.
     */
    public final void loadCampaigns() {
        String key = cacheKey();
        // The casts to the hosting activity below need an attached activity. When the fragment is
        // detached, nothing is loaded.
        if (this.getActivity() == null) {
            return;
        }

        CampaignTraceActivity activity = (CampaignTraceActivity)this.getActivity();
        campaignListOutput = (com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput)ParamStore.get("CAMPAIGN_TRACE_CAMPAIGN_LIST_OUTPUT");
        CampaignListListener listener = new CampaignListListener();
        BaseOutputBean cachedOutput;
        if (campaignListOutput == null) {
            if (activity.cardCache != null) {
                cachedOutput = activity.cardCache.get(key);
                if (cachedOutput != null) {
                    if (cachedOutput instanceof ErrorOutput) {
                        listener.onStarted();
                        listener.onErrorOccured((ErrorOutput) cachedOutput);
                        return;
                    }

                    if (cachedOutput instanceof com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput) {
                        listener.onStarted();
                        listener.onReceived(cachedOutput);
                        return;
                    }
                }
            }

            // The request carries the masked card number and the card id. Its result goes to a new
            // CampaignListListener, which stores it in cardCache under cacheKey.
            ResponseSpec service = ResponseSpecRegistry.getSpec(30);
            ServiceClient request = new ServiceClient(service, ((com.solrotro.bonusapp.activity.base.BaseBonusActivity)this.getActivity()).getScreenCode());
            com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderInput input = new com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderInput();
            com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListInput requestData = new com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListInput();
            requestData.setCardNumMasked(cardNumMasked);
            requestData.setCardId(cardId);
            input.setRequestData(requestData);
            request.listener = new CampaignListListener();
            request.execute(input);
        } else {
            // The ParamStore list is shown without calling onStarted first. onReceived still
            // stores it in cardCache.
            listener.onReceived(campaignListOutput);
        }

    }

    /**
     * Sets the side line to 5 dp wide and full height (-1 is MATCH_PARENT), with a 5 dp bottom
     * margin in landscape (orientation 2) and 1 dp otherwise. Without an activity the orientation
     * is 0, so the 1 dp margin is used. Does nothing while sideLineView is null.
     */
    @Override
    public final void refreshLayout() {
        int orientation = this.getActivity() != null ? this.getResources().getConfiguration().orientation : 0;
        if (this.sideLineView == null) {
            return;
        }

        ViewGroup.MarginLayoutParams params;
        if (orientation == 2) {
            params = new LinearLayout.LayoutParams(VMMoreMenu.dpToPx(this.getContext(), 5), -1);
            params.setMargins(0, 0, 0, VMMoreMenu.dpToPx(this.getContext(), 5));
            this.sideLineView.setLayoutParams(params);
        } else {
            params = new LinearLayout.LayoutParams(VMMoreMenu.dpToPx(this.getContext(), 5), -1);
            params.setMargins(0, 0, 0, VMMoreMenu.dpToPx(this.getContext(), 1));
            this.sideLineView.setLayoutParams(params);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Key for cardCache. For example, masked number "AB**12" and id "7" give "AB**12#7". A null
     * part becomes the text "null".
     */
    private String cacheKey() {
        return cardNumMasked + "#" + cardId;
    }

    /**
     * Animates the detail container closed. The callback receives collapsedLine as its
     * expandedView and expandedLine as its collapsedView, so when the animation ends collapsedLine
     * is shown, expandedLine is hidden and the fragment tagged campaignId is removed.
     */
    static void collapseDetail(EnrolledCampaignsFragment fragment, LinearLayout detailContainer, String campaignId, View collapsedLine, View expandedLine) {
        VMMoreMenu.collapse(detailContainer, new RemoveCampaignCallback(fragment, campaignId, collapsedLine, expandedLine));
    }

    /**
     * Sets the flag before posting ScrollToBottomTask to the calling thread's looper, so the
     * scroll runs only after the current callback, which has just added the rows, returns.
     */
    static void scrollToView(EnrolledCampaignsFragment fragment, View target) {
        fragment.isAnimating = true;
        new Handler().post(new ScrollToBottomTask(fragment, target));
    }

    // Position of the campaign with the given id in the loaded list, 0 when it is not there.
    static int findCampaignIndex(EnrolledCampaignsFragment fragment, String campaignId) {
        int index = 0;
        for (int i = 0; i < fragment.campaignListOutput.getResponseData().getCampaignAppList().size(); i++) {
            // Ids are compared ignoring case, so "abc" matches "ABC", and the first match wins.
            if ((fragment.campaignListOutput.getResponseData()
                    .getCampaignAppList().get(i)).getCampaignId().equalsIgnoreCase(campaignId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * The row's tag must already hold its CampaignAppTrackingOutput. bindRemainingDays fills the
     * left label, metric and metric type, and returns a status. Statuses "0", "1" and "2" choose
     * the bar drawable for both line views; any other status leaves their inflated background.
     */
    static void bindCampaignItem(EnrolledCampaignsFragment fragment, View itemView, int position) {
        if (fragment.getActivity() != null) {
            LinearLayout itemWrapper = (LinearLayout)itemView.findViewById(R.id.enrolled_item_wrapper);
            CampaignAppTrackingOutput campaign = (CampaignAppTrackingOutput)itemView.getTag();
            GBTextView shortNameText = (GBTextView)itemView.findViewById(R.id.tv_enrolledcampaign_shortname);
            GBTextView bannerText = (GBTextView)itemView.findViewById(R.id.tv_enrolledcampaign_banner);
            LinearLayout campNumLayout = (LinearLayout)itemView.findViewById(R.id.layout_camp_num);
            View collapsedLine = itemView.findViewById(R.id.layout_camp_num_vert_line_collapse);
            View expandedLine = itemView.findViewById(R.id.layout_camp_num_vert_line_expanded);
            GBTextView leftLabel = (GBTextView)itemView.findViewById(R.id.left_side_lbl);
            GBTextView leftMetric = (GBTextView)itemView.findViewById(R.id.left_side_metric);
            GBTextView leftMetricType = (GBTextView)itemView.findViewById(R.id.left_side_metric_type);
            ImageView dropDown = (ImageView)itemView.findViewById(R.id.drop_down_ikon);
            String status = RewardTextHelper.bindRemainingDays(campaign.getCampaignEndDate(), leftLabel, leftMetric, leftMetricType, fragment.getResources(), campaign.getStatusCode());
            if ("0".equals(status)) {
                collapsedLine.setBackground(fragment.getResources().getDrawable(R.drawable.enrolled_campaign_item_left_bar_0));
                expandedLine.setBackground(fragment.getResources().getDrawable(R.drawable.enrolled_campaign_item_left_bar_0));
            } else if ("1".equals(status)) {
                collapsedLine.setBackground(fragment.getResources().getDrawable(R.drawable.enrolled_campaign_item_left_bar_1));
                expandedLine.setBackground(fragment.getResources().getDrawable(R.drawable.enrolled_campaign_item_left_bar_1));
            } else if ("2".equals(status)) {
                collapsedLine.setBackground(fragment.getResources().getDrawable(R.drawable.enrolled_campaign_item_left_bar_2));
                expandedLine.setBackground(fragment.getResources().getDrawable(R.drawable.enrolled_campaign_item_left_bar_2));
            }

            // The value derived from the status is passed to the click listener as its
            // statusDescription.
            String description = RewardTextHelper.colorForCode(status);
            LinearLayout itemContainer = (LinearLayout)itemView.findViewById(R.id.abcabc);
            // Both texts are parsed as HTML, so their markup is rendered rather than shown.
            shortNameText.setText(Html.fromHtml(campaign.getShortText()));
            bannerText.setText(Html.fromHtml(campaign.getBannerText()));
            // The last child of the R.id.abcabc container becomes this row's detail container.
            View lastChild = itemContainer.getChildAt(itemContainer.getChildCount() - 1);
            CampaignItemClickListener clickListener = fragment.new CampaignItemClickListener(campaign, lastChild, position, campNumLayout, leftLabel, leftMetric, leftMetricType, description, dropDown, collapsedLine, expandedLine);
            itemWrapper.setOnClickListener(clickListener);
            // The preselected row is opened through the same click path with a null view, as if it
            // had been tapped. Only an exact, case-sensitive id match opens it.
            if (campaign.getCampaignId().equals(fragment.selectedCampaignId)) {
                clickListener.onClick((View)null);
                fragment.selectedCampaignOpened = true;
                // Marker view that tells the list loader to scroll to the preselected campaign
                View marker = new View(fragment.getActivity());
                marker.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
                // onReceived looks the marker up by this same literal id, so the two values must
                // stay equal. The marker is added before its row, because onReceived adds the row
                // only after binding.
                marker.setId(19071988);
                fragment.viewHolder.listLayout.addView(marker);
            }

        }
    }

    /**
     * Each call registers another EnrolledScrollListener on the scroll view's tree observer.
     */
    static void attachScrollListener(EnrolledCampaignsFragment fragment) {
        ScrollView scrollView = fragment.rootView.findViewById(R.id.stmnt_scroll_view);
        ViewTreeObserver vto = scrollView.getViewTreeObserver();
        vto.addOnScrollChangedListener(new EnrolledScrollListener(fragment, scrollView));
    }

    static void resetAnimating(EnrolledCampaignsFragment fragment) {
        fragment.isAnimating = false;
    }

    /**
     * Clears isAnimating when the animation it is attached to finishes.
     */
    final class AnimationEndListener implements VMMoreMenu.Callback {
        // The marker constructor that o.SharingSettingsBinder (the opened item's hook) calls.
        AnimationEndListener(byte marker) {
        }

        @Override
        public final void onDone() {
            EnrolledCampaignsFragment.this.isAnimating = false;
        }
    }

    /**
     * Handles the list request's results. onReceived and onErrorOccured both store their result in
     * cardCache under cacheKey, which is what loadCampaigns later replays. Each of them, and
     * onCanceled, hides the progress that onStarted shows.
     */
    final class CampaignListListener implements ServiceClient.Listener {
        @Override
        public final void onStarted() {
            if (EnrolledCampaignsFragment.this.getActivity() != null) {
                ((CampaignTraceActivity)EnrolledCampaignsFragment.this.getActivity()).showProgress();
            }

        }

        @Override
        public final void onReceived(BaseOutputBean bean) {
            // When the fragment is detached, the response is dropped without being cached.
            if (EnrolledCampaignsFragment.this.getActivity() == null) {
                return;
            }

            CampaignTraceActivity activity = (CampaignTraceActivity)EnrolledCampaignsFragment.this.getActivity();
            activity.cardCache.put(EnrolledCampaignsFragment.this.cacheKey(), bean);
            // The bean must be the list-with-header output type. The cast assumes it.
            com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput output = (com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput)bean;
            EnrolledCampaignsFragment.this.campaignListOutput = output;
            // A null or empty list clears listLayout and shows the no-campaigns layout, with the
            // response header's message as its text.
            if (output.getResponseData().getCampaignAppList() == null || output.getResponseData().getCampaignAppList().isEmpty()) {
                LinearLayout emptyLayout = new LinearLayout(activity);
                View.inflate(activity, R.layout.fragment_no_campaigns, emptyLayout);
                GBTextView emptyText = (GBTextView)emptyLayout.findViewById(R.id.empty_text);
                GBTextView emptyTextSecond = (GBTextView)emptyLayout.findViewById(R.id.empty_text_second);
                emptyText.setText(bean.getResponseHeader().getResponseMsg());
                Typeface typeface = FontUtils.loadTypeface(activity, "Metropolis-Regular.otf");
                emptyTextSecond.setTypeface(typeface);
                EnrolledCampaignsFragment.this.viewHolder.listLayout.removeAllViews();
                EnrolledCampaignsFragment.this.viewHolder.listLayout.addView(emptyLayout);
            } else {
                // Rows are appended without clearing listLayout first. Each row is bound before it
                // is added.
                for (int index = 0; index < output.getResponseData().getCampaignAppList().size(); ++index) {
                    CampaignAppTrackingOutput campaign = output.getResponseData().getCampaignAppList().get(index);
                    LinearLayout itemLayout = new LinearLayout(activity);
                    View.inflate(activity, R.layout.item_enrolled_campaign_layout, itemLayout);
                    itemLayout.setTag(campaign);
                    bindCampaignItem(EnrolledCampaignsFragment.this, itemLayout, index);
                    EnrolledCampaignsFragment.this.viewHolder.listLayout.addView(itemLayout);
                }

                // measure(0, 0) measures with UNSPECIFIED in both directions, giving the list's
                // natural height. For example, 3 rows measuring 600 px give itemHeight 200. The
                // list is non-empty here, so the division is safe from zero.
                EnrolledCampaignsFragment.this.viewHolder.listLayout.measure(0, 0);
                int measuredHeight = EnrolledCampaignsFragment.this.viewHolder.listLayout.getMeasuredHeight();
                EnrolledCampaignsFragment fragment = EnrolledCampaignsFragment.this;
                int campaignCount = output.getResponseData().getCampaignAppList().size();
                fragment.itemHeight = measuredHeight / campaignCount;
                GBApplication.getInstance();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Fill the rest of the screen below a short list
                int spacerHeight = point.y - VMMoreMenu.dpToPx(activity, 150) - measuredHeight;
                // For example, a 1920 px display, 150 dp equal to 450 px and a 900 px list leave a
                // 570 px spacer. A list taller than the space left gets no spacer.
                if (spacerHeight > 0) {
                    View spacer = new View(activity);
                    spacer.setLayoutParams(new ViewGroup.LayoutParams(-1, spacerHeight));
                    EnrolledCampaignsFragment.this.viewHolder.listLayout.addView(spacer);
                }
            }

            // The marker exists only when binding opened the preselected campaign. In that case
            // the list scrolls to it and the scroll listener is attached 200 ms later; otherwise
            // the listener is attached at once.
            View marker = EnrolledCampaignsFragment.this.viewHolder.listLayout.findViewById(19071988);
            if (marker != null) {
                scrollToView(EnrolledCampaignsFragment.this, marker);
                (new Handler()).postDelayed(() -> attachScrollListener(EnrolledCampaignsFragment.this), 200L);
            } else {
                attachScrollListener(EnrolledCampaignsFragment.this);
            }

            activity.hideProgress();
        }

        @Override
        public final void onErrorOccured(ErrorOutput error) {
            if (EnrolledCampaignsFragment.this.getActivity() == null) {
                return;
            }

            CampaignTraceActivity activity = (CampaignTraceActivity)EnrolledCampaignsFragment.this.getActivity();
            // Caching the error makes later loadCampaigns calls for this card replay it instead of
            // sending a request.
            activity.cardCache.put(EnrolledCampaignsFragment.this.cacheKey(), error);
            LinearLayout emptyLayout = new LinearLayout(activity);
            View.inflate(activity, R.layout.fragment_no_campaigns, emptyLayout);
            GBTextView emptyText = (GBTextView)emptyLayout.findViewById(R.id.empty_text);
            GBTextView emptyTextSecond = (GBTextView)emptyLayout.findViewById(R.id.empty_text_second);
            // Only an error of type CLIENT_APP_ERROR whose reason and return codes are both "2"
            // gets the check-connection message. Any other error shows its own response message.
            if ("2".equals(error.getReasonCode()) && "2".equals(error.getReturnCode()) && "CLIENT_APP_ERROR".equals(error.getErrorType().name())) {
                emptyText.setText(R.string.err_msg_check_connection_settings);
            } else {
                emptyText.setText(error.getResponseMsg());
            }

            Typeface typeface = FontUtils.loadTypeface(activity, "Metropolis-Regular.otf");
            emptyTextSecond.setTypeface(typeface);
            // The list is cleared before the message is added, so no rows stay visible under it.
            EnrolledCampaignsFragment.this.viewHolder.listLayout.removeAllViews();
            EnrolledCampaignsFragment.this.viewHolder.listLayout.addView(emptyLayout);
            activity.hideProgress();
        }

        @Override
        public final void onCanceled() {
            if (EnrolledCampaignsFragment.this.getActivity() != null) {
                ((CampaignTraceActivity)EnrolledCampaignsFragment.this.getActivity()).hideProgress();
            }

        }
    }

    static final class ViewHolder {
        LinearLayout listLayout;
    }

    /**
     * Toggles one row's detail. If the detail container is visible it collapses it; otherwise it
     * adds the scenario's detail fragment into it. One instance is made per row in
     * bindCampaignItem and is also called directly, with a null view, for the preselected row.
     */
    final class CampaignItemClickListener implements android.view.View.OnClickListener {
        final CampaignAppTrackingOutput campaign;
        private int position;
        GBTextView metricText;
        GBTextView metricTypeText;
        LinearLayout campNumLayout;
        LinearLayout detailContainer;
        String statusDescription;
        GBTextView leftLabelView;
        View collapsedLine;
        View expandedLine;
        ImageView dropDownIcon;
        // The list this item belongs to, as o.SharingSettingsBinder and o.ScrollToOffsetRunnable reach it.
        final EnrolledCampaignsFragment outer = EnrolledCampaignsFragment.this;

        public CampaignItemClickListener(CampaignAppTrackingOutput campaign, View container, int position, LinearLayout campNumLayout, GBTextView leftLabelView, GBTextView metricText, GBTextView metricTypeText, String statusDescription, ImageView dropDownIcon, View collapsedLine, View expandedLine) {
            this.campaign = campaign;
            detailContainer = (LinearLayout)container;
            // Each row's container gets id position + 1, for example row 2 gets id 3, so every
            // detail fragment is added into its own row.
            detailContainer.setId(position + 1);
            this.position = position;
            this.metricTypeText = metricTypeText;
            this.metricText = metricText;
            this.leftLabelView = leftLabelView;
            this.campNumLayout = campNumLayout;
            this.statusDescription = statusDescription;
            this.dropDownIcon = dropDownIcon;
            this.collapsedLine = collapsedLine;
            this.expandedLine = expandedLine;
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick wraps the handler: it is called with the view on entry and with no
            // arguments on each exit, including before an exception is rethrown.
            Callback.onClick(view);

            try {
                HashMap<String, String> buttonData = new HashMap<>();
                // The dropdown event is sent on every tap, before checking whether the click is
                // allowed.
                buttonData.put("OM.ButtonAction", "KampanyaTakipKampanyaDropdown");
                VisilabsBridge.getInstance((BaseBonusActivity)EnrolledCampaignsFragment.this.getActivity()).sendEvent("mobile_katildiklarim", buttonData);
                FragmentActivity activity = EnrolledCampaignsFragment.this.getActivity();
                // The toggle runs only with an activity, and then only if clicks are allowed or
                // the fragment is added.
                if (activity != null && (((BaseBonusActivity)activity).isClickAllowed() || EnrolledCampaignsFragment.this.isAdded())) {
                    String campaignId = campaign.getCampaignId();
                    GBApplication.getInstance();
                    // The container's visibility decides the direction. Collapsing also restores
                    // the drop-down icon.
                    if (detailContainer.getVisibility() == View.VISIBLE) {
                        collapseDetail(EnrolledCampaignsFragment.this, detailContainer, campaignId, collapsedLine, expandedLine);
                        dropDownIcon.setBackground(EnrolledCampaignsFragment.this.getResources().getDrawable(R.drawable.drop_down_ikon));
                    } else {
                        FragmentManager fragmentManager;
                        FragmentTransaction transaction;
                        // Only scenario types HIM, SIM and TIM add a fragment. Each is tagged with
                        // the campaign id, which RemoveCampaignCallback later looks up, and gets a
                        // SharingSettingsBinder wrapping this listener. Other types add nothing
                        // but still send the campaign event.
                        if ("HIM".equals(campaign.getScenarioType())) {
                            CampaignTraceHimFragment himFragment = CampaignTraceHimFragment.newInstance(campaign, EnrolledCampaignsFragment.this.cardNumMasked, EnrolledCampaignsFragment.this.cardId);
                            himFragment.setUtil(new SharingSettingsBinder(this));
                            fragmentManager = EnrolledCampaignsFragment.this.getFragmentManager();
                            transaction = fragmentManager.beginTransaction();
                            transaction.add(detailContainer.getId(), himFragment, campaign.getCampaignId());
                            transaction.commit();
                        } else if ("SIM".equals(campaign.getScenarioType())) {
                            CampaignTraceSimFragment simFragment = CampaignTraceSimFragment.newInstance(campaign, EnrolledCampaignsFragment.this.cardNumMasked, EnrolledCampaignsFragment.this.cardId);
                            simFragment.util = new SharingSettingsBinder(this);
                            fragmentManager = EnrolledCampaignsFragment.this.getFragmentManager();
                            transaction = fragmentManager.beginTransaction();
                            transaction.add(detailContainer.getId(), simFragment, campaign.getCampaignId());
                            transaction.commit();
                        } else if ("TIM".equals(campaign.getScenarioType())) {
                            core.CampaignTraceTimFragment timFragment = core.CampaignTraceTimFragment.newInstance(campaign, EnrolledCampaignsFragment.this.cardNumMasked, EnrolledCampaignsFragment.this.cardId);
                            timFragment.util = new SharingSettingsBinder(this);
                            fragmentManager = EnrolledCampaignsFragment.this.getFragmentManager();
                            transaction = fragmentManager.beginTransaction();
                            transaction.add(detailContainer.getId(), timFragment, campaign.getCampaignId());
                            transaction.commit();
                        }

                        // Any exception while building or sending the campaign event is ignored,
                        // so it cannot stop the click.
                        try {
                            HashMap<String, String> campaignData = new HashMap<>();
                            campaignData.put("OM.cmp_id", campaign.getCampaignId());
                            campaignData.put("OM.cmp_aile", ((CardItem)CampaignTraceActivity.getSelectedCard((CampaignTraceActivity)activity).data).getFamilyParameterCode());
                            VisilabsBridge.getInstance((BaseBonusActivity)activity).sendEvent("mobile_katildiklarim", campaignData);
                        } catch (Exception ignored) {
                        }
                    }

                    // The side line layout is refreshed after either direction.
                    EnrolledCampaignsFragment.this.refreshLayout();
                    Callback.onClick();
                } else {
                    Callback.onClick();
                }

            } catch (Throwable throwable) {
                Callback.onClick();
                throw throwable;
            }
        }

    }
}
