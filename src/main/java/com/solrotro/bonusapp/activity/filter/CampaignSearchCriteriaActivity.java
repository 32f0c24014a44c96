/*
 * Lets the user choose values for one campaign search criterion (mall, sector with its firms, or
 * campaign type), picked by an intent extra, and writes the choice back to ParamStore for the
 * calling screen. onCreate reads the stored codes for that criterion and copies them into the
 * selected lists, which the list rows are marked from. loadParameters fetches the options through
 * ParameterCache and bindAdapter shows them in a CriteriaAdapter. Search turns the selection into
 * MerchantParameterHolder lists in ParamStore and returns RESULT_OK. Back rebuilds the store from
 * the codes read at start, or leaves it empty after a clear, and returns RESULT_CANCELED.
 */
package com.solrotro.bonusapp.activity.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import agent.Callback;
import common.CriteriaAdapter;
import o.VMMoreMenu;
import common.VisilabsBridge;
import o.ParamStore;
import o.ParameterCache;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.MerchantParameterHolder;

public class CampaignSearchCriteriaActivity extends BaseBonusActivity {

	/**
	 * Holder for the list view and the two buttons; filled in onCreate before loadParameters,
	 * which bindAdapter relies on.
	 */
	private Views												views;
	/**
	 * Codes read from ParamStore at start; each criterion replaces only its own list, so the
	 * others keep these empty defaults for the copies made in onCreate.
	 */
	protected ArrayList<String>									sectorCodes				= new ArrayList<String>();
	protected ArrayList<BigDecimal>								mallCodes				= new ArrayList<BigDecimal>();
	protected ArrayList<String>									campaignTypeCodes		= new ArrayList<String>();
	protected ArrayList<BigDecimal>								firmCodes				= new ArrayList<BigDecimal>();
	/**
	 * Stays empty when the extra is absent, so no criteria branch anywhere in the class matches.
	 */
	private String												criteriaType			= "";
	/**
	 * Working selections, copied from the code lists in onCreate so that toggling rows leaves the
	 * original codes intact until search assigns them back.
	 */
	protected ArrayList<String>									selectedSectorCodes;
	protected ArrayList<BigDecimal>								selectedMallCodes;
	protected ArrayList<String>									selectedCampaignTypeCodes;
	/**
	 * Caps checked by isSelectionLimitReached; with 5, a fifth selected item already counts as the
	 * limit reached.
	 */
	private int													maxMall					= 5;
	private int													maxSector				= 5;
	private int													maxCampaignType			= 5;
	/**
	 * Options for each criterion, filled by the ParameterCache callbacks; they stay empty until a
	 * non-null response arrives, so nothing is matched or listed before then.
	 */
	protected List<MerchantParameterOutput>						sectorParameters		= new ArrayList<MerchantParameterOutput>();
	protected List<MerchantParameterOutput>						mallParameters			= new ArrayList<MerchantParameterOutput>();
	protected List<MerchantParameterOutput>						firmParameters			= new ArrayList<MerchantParameterOutput>();
	protected List<MerchantParameterOutput>						campaignTypeParameters	= new ArrayList<MerchantParameterOutput>();
	/**
	 * Set by the clear button; tells onBackPressed to leave the store empty instead of restoring
	 * the codes read at start.
	 */
	protected boolean											changed					= false;

	
	@Override
	public final String getScreenCode() {
		return null;
	}


	@Override
	public final void onContentReady() {}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.activity_campaign_search_criteria, null);
		setContentLayout(contentView);

		// get criteria type
		Intent i = getIntent();
		// The extra decides which ParamStore keys are read, which title is shown and which service
		// loadParameters calls.
		if (i.hasExtra("campaign_search_criteria_activity_type")) {
			criteriaType = getIntent().getStringExtra("campaign_search_criteria_activity_type");
		}

		// get selected criteria and set activity bar name
		if (criteriaType.equals("Mall")) {
			mallCodes = (ArrayList<BigDecimal>) ParamStore.get("MAP_SEARCH_CRITERIA_MALL_LIST");
			setHeaderTitle(getResources().getString(R.string.filter_avm));
		} else if (criteriaType.equals("Sector")) {
			sectorCodes = (ArrayList<String>) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
			firmCodes = (ArrayList<BigDecimal>) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
			setHeaderTitle(getResources().getString(R.string.filter_sector));
		} else if (criteriaType.equals("CampaignType")) {
			campaignTypeCodes = (ArrayList<String>) ParamStore.get("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST");
			setHeaderTitle(getResources().getString(R.string.filter_campaign_type));
			// An error while sending the on-load event is reported to Crashlytics and the screen
			// carries on loading.
			try {
				HashMap<String, String> params = new HashMap<String, String>();
				VisilabsBridge.getInstance(this).sendOnLoad("mobile_KampanyaAraKampanyaTuru", params);
			} catch (Exception e) {
				e.getLocalizedMessage();
				GBApplication.getInstance();
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}

		// The copies must follow the branch above, since for the criterion in use the source list
		// is the one just read from ParamStore.
		selectedCampaignTypeCodes = new ArrayList<String>(campaignTypeCodes);
		selectedSectorCodes = new ArrayList<String>(sectorCodes);
		selectedMallCodes = new ArrayList<BigDecimal>(mallCodes);

		// bind views
		views = new Views();
		views.listView = (ListView) findViewById(R.id.listview_criteria);
		views.searchButton = (GBButton) findViewById(R.id.activity_campaign_search_button_search);
		views.clearButton = (GBButton) findViewById(R.id.activity_campaign_search_button_clear);
		views.clearButton.setOnClickListener(new ClearClickListener());
		views.searchButton.setOnClickListener(new SearchClickListener());

		// load params and bind list view
		loadParameters();

	}


	@Override
	public void onBackPressed() {

		// After a clear the stored lists are emptied again, so leaving with back keeps the cleared
		// state.
		if (changed) {

			// delete session data
			if (criteriaType.equals("Sector")) {
				ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<MerchantParameterHolder>());
				ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<MerchantParameterHolder>());
			} else if (criteriaType.equals("Mall")) {
				ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", new ArrayList<MerchantParameterHolder>());
			} else if (criteriaType.equals("CampaignType")) {
				ParamStore.put("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST", new ArrayList<MerchantParameterHolder>());
			}

		} else {

			// load old data to session
			if (criteriaType.equals("Sector")) {
				// Rebuilds holders from the codes read at start, so leaving without searching
				// restores the previous selection; codes with no matching option are dropped, and
				// the break adds at most one holder per code.
				List<MerchantParameterHolder> sessionList = new ArrayList<MerchantParameterHolder>();
				if (sectorCodes != null && !sectorCodes.isEmpty())
					for (String sectorCode : sectorCodes)
						for (MerchantParameterOutput sectorParameter : sectorParameters)
							if (sectorCode.equals(sectorParameter.getParameterCode())) {
								sessionList.add(new MerchantParameterHolder(sectorParameter, "Sector"));
								break;
							}
				ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", sessionList);

				List<MerchantParameterHolder> sessionFirmList = new ArrayList<MerchantParameterHolder>();
				if (firmCodes != null && !firmCodes.isEmpty())
					for (BigDecimal firmCode : firmCodes)
						for (MerchantParameterOutput firmParameter : firmParameters)
							if (padFirmCode(firmCode.toString()).equals(firmParameter.getParameterCode())) {
								sessionFirmList.add(new MerchantParameterHolder(firmParameter, "Firm"));
								break;
							}
				ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", sessionFirmList);

			} else if (criteriaType.equals("Mall")) {
				List<MerchantParameterHolder> sessionList = new ArrayList<MerchantParameterHolder>();
				if (mallCodes != null && !mallCodes.isEmpty())
					for (BigDecimal mallCode : mallCodes)
						for (MerchantParameterOutput mallParameter : mallParameters)
							if (mallCode.equals(new BigDecimal(mallParameter.getParameterCode()))) {
								sessionList.add(new MerchantParameterHolder(mallParameter, "Mall"));
								break;
							}
				ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", sessionList);
			} else if (criteriaType.equals("CampaignType")) {
				List<MerchantParameterHolder> sessionList = new ArrayList<MerchantParameterHolder>();
				if (campaignTypeCodes != null && !campaignTypeCodes.isEmpty())
					for (String campaignTypeCode : campaignTypeCodes)
						for (MerchantParameterOutput campaignTypeParameter : campaignTypeParameters)
							if (campaignTypeCode.equals(campaignTypeParameter.getParameterCode())) {
								sessionList.add(new MerchantParameterHolder(campaignTypeParameter, "CampaignType"));
								break;
							}
				ParamStore.put("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST", sessionList);
			}
		}

		// Both back paths report RESULT_CANCELED; only the search button returns RESULT_OK.
		setResult(Activity.RESULT_CANCELED);
		finish();
	}


	// left-pads the firm code with zeros to five characters
	private static String padFirmCode(String firmCode) {
		String str = "";
		for (int i = 0; i < 5 - firmCode.length(); i++) {
			str += "0";
		}

		str += firmCode;
		return str;
	}


	/**
	 * Each branch loads only the options its criterion needs; when output is null the callback
	 * returns and no adapter is set.
	 */
	private void loadParameters() {

		if (criteriaType.equals("Sector")) {
			// The merchant list is requested only after the sector list arrives, so bindAdapter
			// runs once both sectorParameters and firmParameters are filled.
			ParameterCache.load(
					"sectorList",
					null,
					output -> {
						// return if no output was received
						if (output == null) {
							return;
						}

						// acquire parameter list
						sectorParameters = ((MerchantParameterListWithHeaderOutput) output).getResponseData().getParameterList();

						// call the parameter service
						ParameterCache.load(
								"merchantList",
								null,
								merchantOutput -> {
									// return if no output was received
									if (merchantOutput == null) {
										return;
									}

									// acquire parameter list
									firmParameters = ((MerchantParameterListWithHeaderOutput) merchantOutput).getResponseData().getParameterList();
									bindAdapter();
								}
						);
					}
			);
		} else if (criteriaType.equals("Mall")) {
			// call the parameter service
			ParameterCache.load(
					"avmList",
					null,
					output -> {
						// return if no output was received
						if (output == null) {
							return;
						}

						// acquire parameter list
						mallParameters = ((MerchantParameterListWithHeaderOutput) output).getResponseData().getParameterList();
						bindAdapter();
					}
			);
		} else if (criteriaType.equals("CampaignType")) {
			// call the parameter service
			ParameterCache.load(
					"campaignTypeList",
					null,
					output -> {
						// return if no output was received
						if (output == null) {
							return;
						}

						// acquire parameter list
						List<ParameterOutput> list = ((ParameterListWithHeaderOutput) output).getResponseData().getParameterList();
						Collections.sort(list, new ParameterOrderComparator());
						campaignTypeParameters = new ArrayList<MerchantParameterOutput>();
						for (ParameterOutput parameter : list) {
							MerchantParameterOutput campaignType = new MerchantParameterOutput();
							campaignType.setParameterCode(parameter.getParameterCode());
							campaignType.setParameterExplText(parameter.getParameterValue());
							campaignTypeParameters.add(campaignType);
						}

						bindAdapter();
					}
			);
		}
	}


	/**
	 * Wraps each option in a holder marked selected when its code is in the working selection,
	 * then replaces the list's adapter; the three branches differ only in the option list, the
	 * selection list and how codes are compared.
	 */
	private void bindAdapter() {
		if (criteriaType.equals("Mall")) {
			ArrayList<MerchantParameterHolder> selectableList = new ArrayList<MerchantParameterHolder>();
			MerchantParameterHolder selectable;
			for (MerchantParameterOutput parameter : mallParameters) {
				selectable = new MerchantParameterHolder();
				selectable.parameter = parameter;

				if ( selectedMallCodes != null && !selectedMallCodes.isEmpty())
					for (BigDecimal mallCode : selectedMallCodes)
						if (mallCode.equals(new BigDecimal(selectable.parameter.getParameterCode()))) {
							selectable.selected = true;
							break;
						}

				selectableList.add(selectable);
			}

			CriteriaAdapter adapter = new CriteriaAdapter(CampaignSearchCriteriaActivity.this, selectableList, criteriaType);

			views.listView.setAdapter(adapter);
		} else if (criteriaType.equals("Sector")) {
			ArrayList<MerchantParameterHolder> selectableList = new ArrayList<MerchantParameterHolder>();
			MerchantParameterHolder selectable;
			for (MerchantParameterOutput parameter : sectorParameters) {
				selectable = new MerchantParameterHolder();
				selectable.parameter = parameter;

				if ( selectedSectorCodes != null && !selectedSectorCodes.isEmpty())
					for (String sectorCode : selectedSectorCodes)
						if (sectorCode.equals(selectable.parameter.getParameterCode())) {
							selectable.selected = true;
							break;
						}

				selectableList.add(selectable);
			}

			CriteriaAdapter adapter = new CriteriaAdapter(CampaignSearchCriteriaActivity.this, selectableList, criteriaType);

			views.listView.setAdapter(adapter);
		} else if (criteriaType.equals("CampaignType")) {
			ArrayList<MerchantParameterHolder> selectableList = new ArrayList<MerchantParameterHolder>();
			MerchantParameterHolder selectable;
			for (MerchantParameterOutput parameter : campaignTypeParameters) {
				selectable = new MerchantParameterHolder();
				selectable.parameter = parameter;

				if ( selectedCampaignTypeCodes != null && !selectedCampaignTypeCodes.isEmpty())
					for (String campaignTypeCode : selectedCampaignTypeCodes)
						if (campaignTypeCode.equals(selectable.parameter.getParameterCode())) {
							selectable.selected = true;
							break;
						}

				selectableList.add(selectable);
			}

			CriteriaAdapter adapter = new CriteriaAdapter(CampaignSearchCriteriaActivity.this, selectableList, criteriaType);

			views.listView.setAdapter(adapter);
		}

	}


	// return true if the selection limit is reached
	public final boolean isSelectionLimitReached() {
		boolean limitReached = false;
		if (criteriaType.equals("Mall") && selectedMallCodes.size() >= maxMall) {
			limitReached = true;
			showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_mall_message), maxMall), getString(R.string.ok), false);
		}

		if (criteriaType.equals("Sector") && selectedSectorCodes.size() >= maxSector) {
			limitReached = true;
			showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_sector_message), maxSector), getString(R.string.ok), false);
		}

		// Only one criterion can match, so returning early here gives the same result as setting
		// the flag.
		if (criteriaType.equals("CampaignType") && selectedCampaignTypeCodes.size() >= maxCampaignType) {
			showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_sector_message), maxCampaignType), getString(R.string.ok), false);
			return true;
		}

		return limitReached;
	}


	/**
	 * Clears the flag set by the clear button, so a later back press restores the start codes
	 * again instead of keeping the store empty.
	 */
	public final void resetChanged() {
		changed = false;
	}


	/**
	 * Returns the working list itself, not a copy, so a caller that changes it changes what search
	 * will save.
	 */
	public final ArrayList<BigDecimal> getSelectedMallCodes() {
		return selectedMallCodes;
	}


	public final ArrayList<String> getSelectedSectorCodes() {
		return selectedSectorCodes;
	}


	public final ArrayList<String> getSelectedCampaignTypeCodes() {
		return selectedCampaignTypeCodes;
	}


	private static final class Views {

		ListView	listView;
		GBButton	searchButton;
		GBButton	clearButton;
	}

	/**
	 * {@link android.view.View.OnClickListener} for the clear button.
	 */
	private final class ClearClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			// Each click is wrapped between Callback.onClick(v) and Callback.onClick(), with the
			// second in finally so it runs even if the body returns or throws.
			Callback.onClick(v);
			try {
				// When isClickAllowed returns false, nothing is cleared and changed stays false.
				if (!isClickAllowed())
					return;
				// verileri sil
				changed = true;
				if (criteriaType.equals("CampaignType")) {
					ParamStore.put("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST", new ArrayList<MerchantParameterHolder>());
					selectedCampaignTypeCodes.clear();
					campaignTypeCodes.clear();
				} else if (criteriaType.equals("Sector")) {
					ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<MerchantParameterHolder>());
					ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<MerchantParameterHolder>());
					selectedSectorCodes.clear();
					sectorCodes.clear();
				} else if (criteriaType.equals("Mall")) {
					ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", new ArrayList<MerchantParameterHolder>());
					selectedMallCodes.clear();
					mallCodes.clear();
				}
				// Reloads the options so that bindAdapter builds a new adapter from the now empty
				// selection; the notify below refreshes the adapter that is already set.
				loadParameters();
				if (views.listView.getAdapter() != null)
					((CriteriaAdapter) views.listView.getAdapter()).notifyDataSetChanged();
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * {@link android.view.View.OnClickListener} for the search button.
	 */
	private final class SearchClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			Callback.onClick(v);
			try {
				if (criteriaType.equals("Sector")) {
					// The working list becomes the saved codes by reference, and the holders
					// written to ParamStore are built from it in the order the codes were
					// selected.
					sectorCodes = selectedSectorCodes;

					List<MerchantParameterHolder> sessionList = new ArrayList<MerchantParameterHolder>();
					if (sectorCodes != null && !sectorCodes.isEmpty())
						for (String sectorCode : sectorCodes)
							for (MerchantParameterOutput sectorParameter : sectorParameters)
								if (sectorCode.equals(sectorParameter.getParameterCode())) {
									sessionList.add(new MerchantParameterHolder(sectorParameter, "Sector"));
									break;
								}

					// Firm holders are rebuilt only when firm codes were read at start; otherwise
					// the firm entry in ParamStore is left as it was.
					if (firmCodes != null && !firmCodes.isEmpty()) {
						List<MerchantParameterHolder> sessionFirmList = new ArrayList<MerchantParameterHolder>();
						ArrayList<BigDecimal> firmCodesSmall = new ArrayList<BigDecimal>(firmCodes);
						if (firmCodesSmall != null && !firmCodesSmall.isEmpty())
							for (BigDecimal firmCode : firmCodesSmall)
								for (MerchantParameterOutput firmParameter : firmParameters)
									if (padFirmCode(firmCode.toString()).equals(firmParameter.getParameterCode())) {
										boolean isFound = false;
										if (sectorCodes != null && !sectorCodes.isEmpty())
											for (String sectorCode : sectorCodes)
												if (sectorCode.equals(firmParameter.getSectorId())) {
													isFound = true;
													break;
												}
										if (isFound)
											sessionFirmList.add(new MerchantParameterHolder(firmParameter, "Firm"));
									}
						ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", sessionFirmList);
					}
					ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", sessionList);
				} else if (criteriaType.equals("Mall")) {
					mallCodes = selectedMallCodes;
					List<MerchantParameterHolder> sessionList = new ArrayList<MerchantParameterHolder>();
					if (mallCodes != null && !mallCodes.isEmpty())
						for (BigDecimal mallCode : mallCodes)
							for (MerchantParameterOutput mallParameter : mallParameters)
								if (mallCode.equals(new BigDecimal(mallParameter.getParameterCode()))) {
									sessionList.add(new MerchantParameterHolder(mallParameter, "Mall"));
									break;
								}
					ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", sessionList);
				} else if (criteriaType.equals("CampaignType")) {
					// Sends the confirm event before saving the campaign type selection; unlike
					// the on-load event, this call is not wrapped in a try.
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("OM.ButtonAction", "KampanyaTuruOnayla");
					VisilabsBridge.getInstance(CampaignSearchCriteriaActivity.this).sendEvent("mobile_KampanyaAraKampanyaTuru", params);

					campaignTypeCodes = selectedCampaignTypeCodes;
					List<MerchantParameterHolder> sessionList = new ArrayList<MerchantParameterHolder>();
					if (campaignTypeCodes != null && !campaignTypeCodes.isEmpty())
						for (String campaignTypeCode : campaignTypeCodes)
							for (MerchantParameterOutput campaignTypeParameter : campaignTypeParameters)
								if (campaignTypeCode.equals(campaignTypeParameter.getParameterCode())) {
									sessionList.add(new MerchantParameterHolder(campaignTypeParameter, "CampaignType"));
									break;
								}
					ParamStore.put("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST", sessionList);
				}
				setResult(Activity.RESULT_OK);
				finish();
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Sorts parameters in ascending order of their order number; the raw Comparator casts both
	 * arguments, so it only works on ParameterOutput lists such as the one in loadParameters.
	 */
	final class ParameterOrderComparator implements Comparator{
		@Override
		public final int compare(Object lhs, Object rhs) {
			ParameterOutput parameterOutput1 = (ParameterOutput) lhs;
			ParameterOutput parameterOutput2 = (ParameterOutput) rhs;
			return parameterOutput1.getOrderNum().compareTo(parameterOutput2.getOrderNum());
		}
	}
}
