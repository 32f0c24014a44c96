/*
 * Shows the campaigns of several merchants, or of one mall, reached from the map, and lets the
 * user expand one merchant at a time and open directions. onCreate either restores its state from
 * the saved bundle or reads it from ParamStore and the launching intent, then builds the layout
 * and sends an analytics load event. onContentReady asks ServiceClient for campaign details, turns
 * each reply item into an AppCampaignOutput in campaignList, and, when any arrive, starts loading
 * the "sectorList" parameters through ParameterCache with a callback that holds this activity. The
 * inner listener classes read the fields and views set up here.
 */
package com.solrotro.bonusapp.activity.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderInput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list.GetCampaignDetailListInput;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.CampaignDetail;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.GetCampaignDetailListOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.MerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftImageView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import core.ServiceClient;
import o.MerchantCampaignExpandableAdapter;
import o.VMMoreMenu;
import o.MultipleMerchantsCardDetailCallback;
import o.DebitStatementSelectionTask;
import o.MerchantParameterListCallback;
import o.ExpandableListAdapterWrapper;
import common.CampaignItem;
import app.HomeWallAdapter;
import common.VisilabsBridge;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class MultipleMerchantsCampaignDetailActivity extends BaseBonusActivity {

	/**
	 * Saved to and restored from the instance state bundle under the key "sectorList".
	 */
	public ArrayList<MerchantParameterOutput> sectorList;

	public ArrayList<LocationBasedMerchantCampaignOutput> merchantCampaigns;

	/**
	 * Typed as Object but filled only with AppCampaignOutput items in onReceived; cleared before
	 * each request so replies never pile up.
	 */
	public ArrayList<Object> campaignList;

	/**
	 * Each adapter here is searched by CampaignUpdateListener when a campaign changes, so every
	 * merchant list showing that campaign gets the new state.
	 */
	public Map<BigDecimal, HomeWallAdapter> merchantCampaignAdapters;

	public ExpandableListAdapterWrapper listAdapter;

	public MerchantCampaignExpandableAdapter merchantAdapter;

	/**
	 * Sent as the product family number of the detail request; a fresh start turns a missing extra
	 * into "".
	 */
	public String familyParameterCode;

	public ViewHolder viewHolder;

	public boolean whereButtonEnabled = false;

	/**
	 * When non-blank, only this one campaign id is requested instead of every campaign of
	 * dummyMerchant.
	 */
	private String campaignIdForWhere;

	/**
	 * Destination coordinates for directions and for the request header; intent extras can make
	 * these null, and MapClickListener checks for that.
	 */
	private String locationLatitude = "";

	private String locationLongitude = "";

	private BigDecimal mallId;

	private String mallName;

	/**
	 * merchantIds, screenType and avmIds are built in onCreate and reused by the click listeners
	 * for their analytics events.
	 */
	private String merchantIds = "";

	private String screenType = "";

	private String avmIds = "";

	/**
	 * Starts true, so the first onContentReady always requests, even when no reload is flagged.
	 */
	public boolean forceRequest = true;

	/**
	 * Holds the merchant whose campaign list supplies the campaign ids requested when no single
	 * campaign is given.
	 */
	private LocationBasedMerchantCampaignOutput dummyMerchant;

	/**
	 * The lists start empty and non-null, but a restore can replace them with whatever the bundle
	 * holds, including null.
	 */
	public MultipleMerchantsCampaignDetailActivity() {
		sectorList = new ArrayList<MerchantParameterOutput>();
		merchantCampaigns = new ArrayList<LocationBasedMerchantCampaignOutput>();
		campaignList = new ArrayList<Object>();
		merchantCampaignAdapters = new HashMap<BigDecimal, HomeWallAdapter>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so any use of it during the base class's onCreate already
		// sees zero.
		requiredLoginLevel = 0;
		super.onCreate(savedInstanceState);

		// Restoring reads the same keys that onSaveInstanceState writes, with unchecked casts back
		// to the stored types.
		if (savedInstanceState != null) {
			sectorList = (ArrayList<MerchantParameterOutput>) savedInstanceState.getSerializable("sectorList");
			merchantCampaigns = (ArrayList<LocationBasedMerchantCampaignOutput>) savedInstanceState.getSerializable("merchantList");
			campaignList = (ArrayList<Object>) savedInstanceState.getSerializable("campaignList");
			whereButtonEnabled = savedInstanceState.getBoolean("isWhereButtonOfCampaignsEnabled", false);
			campaignIdForWhere = savedInstanceState.getString("campaignIdForWhereFlow", "");
			locationLatitude = savedInstanceState.getString("locationLatitude", "");
			locationLongitude = savedInstanceState.getString("locationLongitude", "");
			mallName = savedInstanceState.getString("mallNameText", "");
			dummyMerchant = (LocationBasedMerchantCampaignOutput) savedInstanceState.getSerializable("dummyMerchantWithAllCampaigns");
			mallId = (BigDecimal) savedInstanceState.getSerializable("mallId");
			familyParameterCode = savedInstanceState.getString("familyParameterCode");
		} else {
			// On a fresh start merchantCampaigns can be null here; the analytics loop below then
			// throws, and the catch absorbs it.
			merchantCampaigns = (ArrayList<LocationBasedMerchantCampaignOutput>) ParamStore
					.get("LOCATION_BASED_MERCHANT_LIST");
			dummyMerchant = (LocationBasedMerchantCampaignOutput) ParamStore.get("LOCATION_BASED_MULTIPLE_MERCHANT_DUMMY_MERCHANT_WITH_ALL_CAMPAIGNS");
			mallName = ParamStore.get("LOCATION_BASED_MALL_NAME") == null ? "" : (String) ParamStore
					.get("LOCATION_BASED_MALL_NAME");
			// A missing mall id defaults to zero, so the "AVM_" text below never calls toString on
			// null in this path.
			mallId = ParamStore.get("LOCATION_BASED_MALL_ID") == null ? BigDecimal.ZERO
					: (BigDecimal) ParamStore.get("LOCATION_BASED_MALL_ID");
			campaignIdForWhere = getIntent().getStringExtra("merchant_campaign_detail_campaign_id_for_where");
			locationLatitude = getIntent().getStringExtra("merchant_campaign_detail_location_latitude");
			locationLongitude = getIntent().getStringExtra("merchant_campaign_detail_location_longitude");
			whereButtonEnabled = getIntent().getBooleanExtra("map_merchant_campaign_detail_where_button_enabled", false);
			String familyParameterCodeString = getIntent().getStringExtra("map_merchant_campaign_detail_family_parameter_code");
			familyParameterCode = familyParameterCodeString == null ? "" : familyParameterCodeString;
		}

		View mainLayout = LayoutInflater.from(this).inflate(R.layout.activity_multiple_merchants_campagin_detail,
				null);
		setContentLayout(mainLayout);
		setScreenListener(new MultipleMerchantsCardDetailCallback(this));
		// A blank or null mall name means a plain multi-merchant screen, so the generic title
		// string is used.
		setHeaderTitle(mallName == null || mallName.trim().length() <= 0 ? getString(R.string.map_selected_firms)
				: mallName);

		// The analytics block is wrapped so that a failure here never stops the screen from being
		// set up. A null merchantCampaigns throws on the loop and is caught, leaving merchantIds empty.
		try {
			merchantIds = "";
			for (LocationBasedMerchantCampaignOutput merchant : merchantCampaigns) {
				if (merchantIds.equals("")) {
					// The first id starts the string and later ids are joined with ";", so
					// merchants 5 and 9 give "MRC_5;MRC_9".
					merchantIds = "MRC_" + merchant.getMerchantId();
				} else {
					merchantIds += ";MRC_" + merchant.getMerchantId();
				}
			}

			HashMap<String, String> params = new HashMap<String, String>();
			// The screen type follows the mall name: with mall id 7 and a mall name, avmIds is
			// "AVM_7"; with no name, avmIds stays empty.
			if (mallName == null || mallName.trim().length() <= 0) {
				screenType = "CokluFirma";
				avmIds = "";
			} else {
				screenType = "Avm";
				avmIds = "AVM_" + mallId.toString();
			}

			params.put("OM.cmp_harita_ekrantipi", screenType);
			params.put("OM.cmp_harita_firmlist", merchantIds);
			params.put("OM.cmp_harita_avm", avmIds);
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_map_isyeri", params);
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
			// The exception is only reported to Crashlytics; the screen stays open with whatever
			// analytics strings were set before the failure.
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}



	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keys must match those read in onCreate.
		outState.putSerializable("sectorList", sectorList);
		outState.putSerializable("merchantList", merchantCampaigns);
		outState.putSerializable("campaignList", campaignList);
		outState.putBoolean("isWhereButtonOfCampaignsEnabled", whereButtonEnabled);
		outState.putString("campaignIdForWhereFlow", campaignIdForWhere);
		outState.putSerializable("dummyMerchantWithAllCampaigns", dummyMerchant);
		outState.putString("locationLatitude", locationLatitude);
		outState.putString("locationLongitude", locationLongitude);
		outState.putSerializable("mallId", mallId);
		outState.putString("mallNameText", mallName);
		outState.putString("familyParameterCode", familyParameterCode);
	}

	@Override
	public String getScreenCode() {
		return "DMP1";
	}

	@Override
	public void onContentReady() {
		GBApplication.isLogEnabled();
		// Runs when forceRequest is set or the application asks for a reload; otherwise the
		// current list is kept.
		if (forceRequest || BonusApplication.isReloadRequired()) {
			if (campaignList != null) {
				campaignList.clear();
			}
			ServiceClient worker = new ServiceClient(ResponseSpecRegistry.getSpec(2), "DMP1");
			ArrayList<String> campaignIdList = new ArrayList<String>();

			if (campaignIdForWhere == null || campaignIdForWhere.trim().length() <= 0) {
				// With no single campaign and no dummy merchant there is nothing to ask for, so
				// the method returns before any loading indicator is shown.
				if (dummyMerchant == null) {
					return;						
				}
				
				// A null or empty campaign list still sends the request, with an empty id list.
				if (dummyMerchant.getCampaignList() != null && !dummyMerchant.getCampaignList().isEmpty()) {
					for (MerchantCampaignOutput campaign : dummyMerchant.getCampaignList()) {
						campaignIdList.add(campaign.getCampaignId());
					}
				}
			} else {
				campaignIdList.add(campaignIdForWhere == null ? "" : campaignIdForWhere.trim());
			}

			GetCampaignDetailListInput requestData = new GetCampaignDetailListInput();
			// Merchant id is zero because campaigns are asked for by id, not by one merchant.
			requestData.setMerchantId(BigDecimal.ZERO);
			requestData.setCampaignIdList(campaignIdList);
			requestData.setProductFamilyNum(familyParameterCode);

			// Coordinates are only sent when the location flag is "Y"
			GetCampaignDetailListWithHeaderInput requestInput = new GetCampaignDetailListWithHeaderInput();
			// The flag is trimmed and compared ignoring case; a null flag counts as "" and sends
			// empty coordinates.
			requestInput
					.getRequestHeader()
					.setGeoCodeLat(
							"Y".equalsIgnoreCase(BonusApplication.getYesNoFlag() == null ? "" : BonusApplication.getYesNoFlag().trim()) ? locationLatitude
									: "");
			requestInput
					.getRequestHeader()
					.setGeoCodeLong(
							"Y".equalsIgnoreCase(BonusApplication.getYesNoFlag() == null ? "" : BonusApplication
									.getYesNoFlag().trim()) ? locationLongitude : "");
			requestInput.setRequestData(requestData);
			// onStarted shows the loading indicator, and each of the other three callbacks hides
			// it again, whatever the outcome.
			worker.listener = new ServiceClient.Listener() {

				@Override
				public void onStarted() {
					showLoading();
				}

				@Override
				public void onReceived(BaseOutputBean result) {
					// Only this output type is handled; any other result just hides the loading
					// indicator.
					if (result instanceof GetCampaignDetailListWithHeaderOutput) {
						GetCampaignDetailListOutput campaignDetails = ((GetCampaignDetailListWithHeaderOutput) result)
								.getResponseData();
						if (campaignDetails != null) {
							List<CampaignDetail> campaignDetailList = campaignDetails.getCampaignList();
							if (campaignDetailList != null && !campaignDetailList.isEmpty()) {
								for (CampaignDetail campaignoutput : campaignDetailList) {
									// Each detail is copied field by field. The where indicator is
									// always forced to "Y" and the start date is blanked.
									AppCampaignOutput appCampaignOutput = new AppCampaignOutput();
									appCampaignOutput.setBannerText(campaignoutput.getBannerText());
									appCampaignOutput.setButtonEnrollInd(campaignoutput.getButtonEnrollInd());
									appCampaignOutput.setButtonFollowInd(campaignoutput.getButtonFollowInd());
									appCampaignOutput.setButtonWhereInd("Y");
									appCampaignOutput.setCampaignId(campaignoutput.getCampaignId());
									appCampaignOutput.setEndDate(campaignoutput.getEndDate());
									appCampaignOutput.setFavouriteInd(campaignoutput.getFavouriteInd());
									appCampaignOutput.setFirmId(campaignoutput.getFirmId());
									appCampaignOutput.setImageId(campaignoutput.getImageId());
									appCampaignOutput.setPortfolioInd(campaignoutput.getPortfolioInd());
									appCampaignOutput.setShortText(campaignoutput.getShortText());
									appCampaignOutput.setShowDateInd(campaignoutput.getShowDateInd());
									appCampaignOutput.setShowShareInd(campaignoutput.getShowShareInd());
									appCampaignOutput.setStartDate("");
									campaignList.add(appCampaignOutput);
								}
							}


							// Sector parameters load only when at least one campaign arrived, so
							// an empty reply leaves the screen without that step.
							if (!campaignList.isEmpty()) {
								ParameterCache.load(
										"sectorList",
										"DMP1",
										new MerchantParameterListCallback(MultipleMerchantsCampaignDetailActivity.this));
							}
						}
					}

					hideLoading();
				}

				@Override
				public void onErrorOccured(ErrorOutput error) {
					showError(error, false);
					hideLoading();
				}

				@Override
				public void onCanceled() {
					hideLoading();
				}
			};
			worker.execute(requestInput);
		}
	}

	// Orders merchants by their normalized names
	public static int compareMerchantNames(LocationBasedMerchantCampaignOutput merchant1,
			LocationBasedMerchantCampaignOutput merchant2) {
		// Null names compare as "", and names are trimmed and passed through replaceTurkishChars
		// before a case-sensitive String.compareTo.
		String merchantNameText = merchant1.getMerchantNameText();
		merchantNameText = VMMoreMenu.replaceTurkishChars(merchantNameText == null ? "" : merchantNameText
				.trim());
		String otherMerchantNameText = merchant2.getMerchantNameText();
		otherMerchantNameText = VMMoreMenu.replaceTurkishChars(otherMerchantNameText == null ? "" : otherMerchantNameText
				.trim());
		return merchantNameText.compareTo(otherMerchantNameText);
	}

	/**
	 * Opens an external map view from the current location carried in the intent to the stored
	 * destination, then reports the click to analytics.
	 */
	public final class MapClickListener implements ButtonWithLeftImageView.OnClickCallback {

		@Override
		public void onClick() {
			String currentLatitude = getIntent().getStringExtra("map_current_location_latitude");
			String currentLongitude = getIntent().getStringExtra("map_current_location_longitude");

			// The coordinates are read first, but nothing further happens while clicks are not
			// allowed.
			if (!MultipleMerchantsCampaignDetailActivity.this.isClickAllowed()) {
				return;
			}

			// If any of the four coordinates is null or blank, the navigation button is disabled
			// and no map is opened.
			if ((currentLatitude == null || currentLatitude.trim().length() <= 0)
					|| (currentLongitude == null || currentLongitude.trim().length() <= 0)
					|| (locationLatitude == null || locationLatitude.trim().length() <= 0) 
					|| (locationLongitude == null || locationLongitude.trim().length() <= 0)) {
				viewHolder.navigationButton.setEnabled(false);
				return;
			}

			String parametersString = VMMoreMenu.buildMapsUrl(currentLatitude, currentLongitude,
					locationLatitude, locationLongitude);
			// A generic VIEW intent on the built URI lets whatever app handles that URI show the
			// route.
			Intent actionView = new Intent("android.intent.action.VIEW", Uri.parse(parametersString));
			startActivity(actionView);

			// Analytics failures are swallowed, so a failed event never undoes the map launch.
			try {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("OM.cmp_yoltarifi_merchant", merchantIds);
				param.put("OM.cmp_yoltarifi_avm", avmIds);
				param.put("OM.cmp_yoltarifi_ekrantipi", screenType);
				VisilabsBridge.getInstance(MultipleMerchantsCampaignDetailActivity.this).sendEvent("mobile_map_isyeri",
						param);
			} catch (Exception e) {
				e.getLocalizedMessage();
				GBApplication.isLogEnabled();
			}
		}
	}

	/**
	 * Pushes one campaign's new state into every merchant adapter that lists it.
	 */
	public final class CampaignUpdateListener implements HomeWallAdapter.ItemClickCallback {

		@Override
		public void onItemUpdated(CampaignItem object) {
			Iterator<Map.Entry<BigDecimal, HomeWallAdapter>> entryIterator = merchantCampaignAdapters
					.entrySet().iterator();
			while (entryIterator.hasNext()) {
				Map.Entry<BigDecimal, HomeWallAdapter> entry = entryIterator.next();
				HomeWallAdapter currentAdapter = entry.getValue();
				// Only the first matching item in each adapter is updated before the inner loop
				// breaks, but the outer loop goes on, so a campaign shown under two merchants is
				// updated in both, and the shared adapters are notified once per match.
				for (int i = 0; i < currentAdapter.items.size(); i++) {
					if (((CampaignItem) currentAdapter.items.get(i)).campaign.getCampaignId()
							.equals(object.campaign.getCampaignId())) {
						((CampaignItem) currentAdapter.items.get(i)).campaign = object.campaign;
						((CampaignItem) currentAdapter.items.get(i)).favourite = object.favourite;
						currentAdapter.notifyDataSetChanged();
						merchantAdapter.notifyDataSetChanged();
						listAdapter.notifyDataSetChanged();
						break;
					}
				}
			}
		}
	}

	/**
	 * Returning true marks the click as handled, so the list's own expand or collapse does not
	 * also run on top of the toggle done here.
	 */
	public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

		public final MultipleMerchantsCampaignDetailActivity outer = MultipleMerchantsCampaignDetailActivity.this;

		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			// Keep only one merchant group expanded
			for (int i = 0; i < listAdapter.getGroupCount(); i++) {
				if (viewHolder.merchantListView.isGroupExpanded(i)) {
					if (groupPosition != i) {
						viewHolder.merchantListView.collapseGroup(i);
					}
				}
			}
			if (viewHolder.merchantListView.isGroupExpanded(groupPosition)) {
				viewHolder.merchantListView.collapseGroup(groupPosition);
			} else {
				viewHolder.merchantListView.expandGroup(groupPosition);
				// The task is posted to the list view, so it runs on the UI thread after the
				// expand call has returned.
				viewHolder.merchantListView.post(new DebitStatementSelectionTask(this, groupPosition));

				try {
					HashMap<String, String> param = new HashMap<String, String>();
					param.put("OM.cmp_harita_firmasecim_ekrantipi", screenType);
					// This assumes group i of the merchant adapter is merchantCampaigns.get(i). For
					// example, merchant id 12 gives "FRM_12". Any failure here is caught, so the
					// expand still stands.
					param.put("OM.cmp_harita_firmasecim_firmid",
							"FRM_" + merchantCampaigns.get(groupPosition).getMerchantId().toPlainString());
					param.put("OM.cmp_harita_firmasecim_avm", avmIds);
					VisilabsBridge.getInstance(MultipleMerchantsCampaignDetailActivity.this).sendEvent("mobile_map_isyeri",
							param);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
				}
			}
			// Returned on both the collapse and the expand path.
			return true;
		}
	}

	/**
	 * Holds the screen's views; MapClickListener disables navigationButton, and GroupClickListener
	 * expands and collapses groups in merchantListView.
	 */
	public static final class ViewHolder {

		public GBTextView campaignTotalText;

		public ButtonWithLeftImageView navigationButton;

		public GBTextView campaignCountText;

		public ExpandableListView merchantListView;
	}
}
