/*
 * Shows a campaign tracking screen with a card carousel on top and two tabs below, which list the
 * joined and missed campaigns for the selected card. onContentReady reads the intent extras and
 * chooses how to load the cards. With no campaign id, or with both a campaign id and a card
 * reference, it loads the cached card list through CardListListener. With a campaign id but no
 * card reference, it first asks the service for the campaign's cards and hands them to
 * SelectedCardResolver. Picking a card rebuilds the tab adapter. Its fragments call
 * ExpandCallback, which slides the carousel wrapper in or out, guarded by the shared expanded and
 * animating flags.
 */
package com.solrotro.bonusapp.activity.campaigntrace;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListInput;
import com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.cardlist.CampaignCardListInput;
import com.solrotro.bonusapp.data.input.campaign.cardlist.CampaignCardListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.CarouselCardItem;
import o.SelectedCardResolver;
import o.EnrolledCampaignsFragment;
import o.MissedCampaignsFragment;
import o.CampaignTabTrackingTask;
import core.ServiceClient;
import androidx.fragment.app.FragmentStatePagerAdapter;
import agent.Callback;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;

public class CampaignTraceActivity extends BaseBonusActivity {

	/**
	 * True while the carousel wrapper is open. It is flipped when a slide starts, not when it
	 * ends, so the next toggle already sees the new state.
	 */
	private boolean expanded;
	/**
	 * Set when a slide starts and cleared in that slide's done callback. Every toggle checks it,
	 * so taps or scroll events that arrive during an animation are dropped.
	 */
	boolean animating;
	/**
	 * Tab index that is reapplied whenever a card is selected, and updated by the page listener in
	 * CardListListener. Switching cards therefore keeps the same tab.
	 */
	public int currentPage;

	/**
	 * Assigned by TabsAdapter.getItem when the pager creates the tab, and null until then. The
	 * page listener null-checks both fragment fields.
	 */
	private EnrolledCampaignsFragment joinedFragment;
	private MissedCampaignsFragment missedFragment;

	/**
	 * Starts as "" but can become null when the extra is missing. Every check treats null and
	 * blank the same way.
	 */
	private String campaignId;
	/**
	 * Card id to preselect in the carousel. When it is blank, the first sorted card is selected
	 * instead.
	 */
	String cardRefNum;
	String cardNumMasked;

	/**
	 * Set by CardListListener and by CarouselSelectionListener. It must be set before the pager
	 * asks for a page, because TabsAdapter.getItem reads its cardId and cardNumber.
	 */
	public CarouselCardItem selectedCard;

	/**
	 * Replaced with an empty map in every onResume, so entries last only until the next resume.
	 */
	public Map<String, BaseOutputBean> cardCache;

	public Map<String, BaseOutputBean> trackingCache;

	CampaignViews views;
	private String familyCode;
	/**
	 * Stays true until clearFirstLoad is called; helper classes read it through isFirstLoad.
	 */
	private boolean firstLoad;

	public CampaignTraceActivity() {
		this.campaignId = "";
		this.firstLoad = true;
		this.animating = false;
		this.currentPage = 0;
		this.familyCode = "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = LayoutInflater.from(this).inflate(R.layout.activity_campaign_trace, null);
		this.setContentLayout(rootView);
		this.setHeaderTitle(this.getResources().getString(R.string.campaign_trace));
		// Sets the login level this screen requires; getLoginLevel is compared with 2 further
		// down.
		this.requiredLoginLevel = 1;
		// Each missing key yields null, which the blank checks in onContentReady treat the same as
		// an empty value.
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			this.campaignId = extras.getString("campaign_id");
			this.cardNumMasked = extras.getString("campaign_card_num_masked");
			this.cardRefNum = extras.getString("campaign_card_ref_num");
			this.familyCode = extras.getString("family_parameter_code");
		}

		// The views holder is created only once, then every field is looked up again from the new
		// content view.
		if (this.views == null) {
			this.views = new CampaignViews();
		}

		this.views.carousel = this.findViewById(R.id.gbc_card_carousel);
		this.views.tabStrip = this.findViewById(R.id.tab_campaign_trace);
		this.views.viewPager = this.findViewById(R.id.viewpager_campaign_trace);
		this.views.collapseWrapper = this.findViewById(R.id.carousel_collapse_wrapper);
		this.views.expandButton = this.findViewById(R.id.carousel_expand_button);
		this.views.tabStrip.setFaceliftDesign();
		CampaignTraceActivity activity = this;
		// Opens only when shrunk and idle. Setting expanded to true before the animation
		// starts means a second tap is rejected even before animating is read again.
		this.views.expandButton.setOnClickListener((view) -> {
			Callback.onClick(view);
			try {
				if (activity.isClickAllowed() && !activity.expanded && !activity.animating) {
					activity.animating = true;
					activity.expanded = true;
					activity.views.expandButton.invalidate();
					// Opens the wrapper again; the end callback hides the expand button.
					VMMoreMenu.slideOut(activity.views.collapseWrapper, new VMMoreMenu.Callback() {
						@Override
						public final void onDone() {
							CampaignTraceActivity.this.animating = false;
							VMMoreMenu.collapse(CampaignTraceActivity.this.views.expandButton, null);
						}
					});
				}
			} finally {
				Callback.onClick();
			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Both caches are recreated here, so a return to the screen starts with empty maps.
		this.cardCache = new HashMap<>();
		this.trackingCache = new HashMap<>();
	}

	@Override
	public final void onContentReady() {
		this.loadOnResume = false;

		String campaignId = this.campaignId;
		// No campaign id means every active card is shown; loadCampaignAt then looks for the first
		// card that has tracked campaigns.
		if (campaignId == null || campaignId.trim().length() == 0) {
			ParameterCache.load("cardList", "KTK1", new CardListListener(this));
			return;
		}
		String cardRefNum = this.cardRefNum;
		// A campaign id without a card reference first fetches that campaign's cards (spec 32,
		// request type "G", filtered by family code). CardListCallback continues from there.
		if (cardRefNum == null || cardRefNum.trim().length() == 0) {
			ResponseSpec serviceCode = ResponseSpecRegistry.getSpec(32);
			ServiceClient call = new ServiceClient(serviceCode, "KTK1");
			CampaignCardListWithHeaderInput input = new CampaignCardListWithHeaderInput();
			CampaignCardListInput input1 = new CampaignCardListInput();
			input1.setCampaignId(this.campaignId);
			input1.setRequestType("G");
			input1.setProductFamilyNum(this.familyCode);
			input.setRequestData(input1);
			call.listener = new CardListCallback();
			call.execute(input);
			return;
		}
		// Campaign id and card reference are both present, so the cached list is used and the
		// carousel opens directly on that card.
		ParameterCache.load("cardList", "KTK1", new CardListListener(this));
	}

	// Requests the tracking list card by card, starting at pos, and shows the carousel
	// on the first card that has campaigns or on the first card once all were tried.
	static void loadCampaignAt(CampaignTraceActivity activity, List<CarouselCardItem> list, int pos) {
		if (pos < list.size()) {
			ResponseSpec serviceCode = ResponseSpecRegistry.getSpec(30);
			ServiceClient call = new ServiceClient(serviceCode, "KTK1");
			CampaignAppTrackingListWithHeaderInput input = new CampaignAppTrackingListWithHeaderInput();
			CampaignAppTrackingListInput input1 = new CampaignAppTrackingListInput();
			input1.setCardNumMasked(list.get(pos).cardNumber);
			input1.setCardId(list.get(pos).cardId);
			input.setRequestData(input1);
			// Each callback either ends the chain or calls this method again with nextPos. For
			// example, with three cards and none returning campaigns, the calls run for positions
			// 0, 1, 2 and then 3, and position 3 falls to the else branch, which opens card 0.
			final int nextPos = pos + 1;
			call.listener = new ServiceClient.Listener() {
				@Override
				public final void onStarted() {
					activity.showLoading();
				}

				@Override
				public final void onReceived(BaseOutputBean output) {
					CampaignAppTrackingListWithHeaderOutput headerOutput = (CampaignAppTrackingListWithHeaderOutput) output;
					if (headerOutput.getResponseData().getCampaignAppList() != null && !headerOutput.getResponseData().getCampaignAppList().isEmpty()) {
						// The non-empty response is stored under this key so it can be read later
						// without another request.
						ParamStore.put("CAMPAIGN_TRACE_CAMPAIGN_LIST_OUTPUT", output);
						CarouselComponent carousel = activity.views.carousel;
						FragmentManager fragmentManager = activity.getSupportFragmentManager();
						// nextPos - 1 equals pos, so the carousel opens on the card whose request
						// returned campaigns.
						String cardId = list.get(nextPos - 1).cardId;
						carousel.setItems(activity, fragmentManager, cardId, list, "KTK1", activity.new CarouselSelectionListener(), null);
						activity.hideLoading();
						return;
					}
					CampaignTraceActivity.loadCampaignAt(activity, list, nextPos);
				}

				@Override
				public final void onErrorOccured(ErrorOutput output) {
					String reasonCode = output.getReasonCode();
					if (reasonCode != null) {
						// These four reason codes clear the session and end it. Reason 88999 ends
						// the session only when the app state status is 2. A null reason code, or
						// 88999 with any other status, moves on to the next card.
						if (!reasonCode.equals("88997") && !reasonCode.equals("9393") && !reasonCode.equals("99001") && !reasonCode.equals("88998")) {
							if (!output.getReasonCode().equals("88999")) {
								CampaignTraceActivity.loadCampaignAt(activity, list, nextPos);
								return;
							}
							if (BaseBonusActivity.getLoginLevel() == 2) {
								BonusApplication.getInstance().setLoginLevel(1);
								activity.handleSessionEnd();
								return;
							}
							CampaignTraceActivity.loadCampaignAt(activity, list, nextPos);
						} else {
							BonusApplication.getInstance().clearSession();
							activity.handleSessionEnd();
						}
					} else {
						CampaignTraceActivity.loadCampaignAt(activity, list, nextPos);
					}
				}

				@Override
				public final void onCanceled() {
					// A canceled request is treated like an empty result and moves on to the next
					// card.
					CampaignTraceActivity.loadCampaignAt(activity, list, nextPos);
				}
			};
			call.execute(input);
		} else {
			// Every card has been tried. list.get(0) needs a non-empty list, which
			// CardListListener guarantees by returning early when no cards match.
			CarouselComponent carousel = activity.views.carousel;
			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			String cardId = list.get(0).cardId;
			carousel.setItems(activity, fragmentManager, cardId, list, "KTK1", activity.new CarouselSelectionListener(), null);
			activity.hideLoading();
		}

	}

	/**
	 * Each reload gets a new listener, so its own card list starts empty.
	 */
	public static void reloadCardList(CampaignTraceActivity activity) {
		ParameterCache.load("cardList", "KTK1", new CardListListener(activity));
	}

	/**
	 * These static accessors give classes outside this one read and write access to the activity's
	 * otherwise private state.
	 */
	public static CarouselCardItem getSelectedCard(CampaignTraceActivity activity) {
		return activity.selectedCard;
	}

	public static boolean isFirstLoad(CampaignTraceActivity activity) {
		return activity.firstLoad;
	}

	public static void setCardNumMasked(CampaignTraceActivity activity, String cardNumMasked) {
		activity.cardNumMasked = cardNumMasked;
	}

	public static EnrolledCampaignsFragment getJoinedFragment(CampaignTraceActivity activity) {
		return activity.joinedFragment;
	}

	public static void setCardRefNum(CampaignTraceActivity activity, String cardRefNum) {
		activity.cardRefNum = cardRefNum;
	}

	public static void clearFirstLoad(CampaignTraceActivity activity) {
		activity.firstLoad = false;
	}

	public static MissedCampaignsFragment getMissedFragment(CampaignTraceActivity activity) {
		return activity.missedFragment;
	}

	public static void setCampaignId(CampaignTraceActivity activity, String campaignId) {
		activity.campaignId = campaignId;
	}

	@Override
	public final String getScreenCode() {
		return "KTK1";
	}

	/**
	 * Holds the views looked up in onCreate; every field is assigned there before any listener can
	 * read it.
	 */
	static final class CampaignViews {
		CarouselComponent carousel;
		PagerSlidingTabStrip tabStrip;
		LinearLayout collapseWrapper;
		LinearLayout expandButton;
		GBViewPager viewPager;

		private CampaignViews() {
		}
	}

	public final class ExpandCallback implements ExpandListener {

		@Override
		public void onExpand() {
			// Closes an open wrapper. It slides the wrapper in with a 160 dp value and, once done,
			// shows the expand button again so the user can reopen it.
			if (CampaignTraceActivity.this.expanded && !CampaignTraceActivity.this.animating) {
				CampaignTraceActivity.this.animating = true;
				CampaignTraceActivity.this.expanded = false;
				VMMoreMenu.slideIn(CampaignTraceActivity.this.views.collapseWrapper, new VMMoreMenu.Callback() {
					@Override
					public final void onDone() {
						CampaignTraceActivity.this.animating = false;
						VMMoreMenu.expand(CampaignTraceActivity.this.views.expandButton, null);
					}
				}, VMMoreMenu.dpToPx(CampaignTraceActivity.this, 160));
			}

		}

		@Override
		public void onCollapse() {
			// Does the same as a tap on the expand button: it opens a closed, idle wrapper and
			// hides the button after the slide.
			if (!CampaignTraceActivity.this.expanded && !CampaignTraceActivity.this.animating) {
				CampaignTraceActivity.this.animating = true;
				CampaignTraceActivity.this.expanded = true;
				VMMoreMenu.slideOut(CampaignTraceActivity.this.views.collapseWrapper, new VMMoreMenu.Callback() {
					@Override
					public final void onDone() {
						CampaignTraceActivity.this.animating = false;
						VMMoreMenu.collapse(CampaignTraceActivity.this.views.expandButton, null);
					}
				});
			}

		}
	}

	public final class CarouselSelectionListener implements common.CarouselSelectionListener {
		public final CampaignTraceActivity activity = CampaignTraceActivity.this;

		@Override
		public final void onItemSelected(CarouselCardItem card, int cardIndex) {
			CampaignTraceActivity.this.selectedCard = card;
			// A new adapter on every selection makes the pager rebuild both fragments for the
			// newly selected card.
			TabsAdapter adapter = new TabsAdapter(CampaignTraceActivity.this.getSupportFragmentManager());
			CampaignTraceActivity.this.views.viewPager.setAdapter(adapter);
			CampaignTraceActivity.this.views.tabStrip.setViewPager(CampaignTraceActivity.this.views.viewPager);
			// Reopens the tab that was shown before the card changed.
			CampaignTraceActivity.this.views.viewPager.setCurrentItem(CampaignTraceActivity.this.currentPage);
			(new Handler()).postDelayed(new CampaignTabTrackingTask(this), 200L);
		}

		@Override
		public final void onDragStarted() {
		}
	}

	public interface ExpandListener {
		void onExpand();

		void onCollapse();
	}

	/**
	 * Provides two pages, joined campaigns at 0 and missed campaigns at 1, with titles taken from
	 * string resources.
	 */
	final class TabsAdapter extends FragmentStatePagerAdapter {
		private final String[] titles;

		@Override
		public final CharSequence getPageTitle(int position) {
			return this.titles[position];
		}

		@Override
		public final int getCount() {
			return this.titles.length;
		}

		@Override
		public final Fragment getItem(int position) {
			// Each created fragment is also stored in the activity, so the page listener can start
			// its loading on the first visit.
			if (position == 0) {
				CampaignTraceActivity activity = CampaignTraceActivity.this;
				activity.joinedFragment = EnrolledCampaignsFragment.newInstance(CampaignTraceActivity.getSelectedCard(activity).cardId,
						CampaignTraceActivity.getSelectedCard(CampaignTraceActivity.this).cardNumber,
						CampaignTraceActivity.this.campaignId);
				// The joined fragment receives its ExpandCallback after creation, while the missed
				// fragment receives it through newInstance.
				CampaignTraceActivity.getJoinedFragment(CampaignTraceActivity.this).listener = new ExpandCallback();
				return CampaignTraceActivity.getJoinedFragment(CampaignTraceActivity.this);
			}
			if (position == 1) {
				CampaignTraceActivity activity = CampaignTraceActivity.this;
				activity.missedFragment = MissedCampaignsFragment.newInstance(CampaignTraceActivity.getSelectedCard(activity).cardId,
						CampaignTraceActivity.getSelectedCard(CampaignTraceActivity.this).cardNumber,
						new ExpandCallback());
				return CampaignTraceActivity.getMissedFragment(CampaignTraceActivity.this);
			}
			// getCount is always 2, so the pager never asks for this position.
			return null;
		}

		@Override
		public final Parcelable saveState() {
			// Returning null saves no page state, so pages are always rebuilt through getItem.
			return null;
		}

		public TabsAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
			this.titles = new String[]{CampaignTraceActivity.this.getResources().getString(R.string.campaign_joinedcampaigns), CampaignTraceActivity.this.getResources().getString(R.string.campaign_missedcampaigns)};
		}
	}

	/**
	 * Handles the spec 32 reply. Unlike loadCampaignAt, it does not show loading in onStarted.
	 */
	public final class CardListCallback implements ServiceClient.Listener {
		public final CampaignTraceActivity activity = CampaignTraceActivity.this;

		@Override
		public final void onStarted() {
		}

		@Override
		public final void onReceived(BaseOutputBean output) {
			ArrayList<CampaignCardOutput> campaignCardList = ((CampaignCardListWithHeaderOutput) output).getResponseData().getCampaignCardList();
			// Loads the cached customer card list and lets SelectedCardResolver combine it with
			// the campaign's card list.
			ParameterCache.load("cardList", "KTK1", new SelectedCardResolver(this, campaignCardList));
		}

		@Override
		public final void onErrorOccured(ErrorOutput output) {
			// A failed campaign card request shows the error and stops the loading indicator,
			// leaving the carousel empty.
			CampaignTraceActivity.this.showError(output, true);
			CampaignTraceActivity.this.hideLoading();
		}

		@Override
		public final void onCanceled() {
		}
	}
}
