/*
 * Lets the user search malls, sectors, campaign types and firms and pick one as a campaign filter
 * criterion. onCreate reads the previously chosen sector and firm ids from saved state or
 * ParamStore and wires the views. It then loads four parameter lists in a chain, and the last
 * response builds a sorted list of MerchantParameterHolder items for SearchAdapter. Typing filters
 * that adapter. Tapping an item stores the item, plus related sectors, in ParamStore and finishes
 * with RESULT_OK. The intent's search type picks the list: "All" shows every kind, while any other
 * value shows firms only, and "Firm" also restricts firms to the already selected sectors.
 */
package com.solrotro.bonusapp.activity.filter;

import o.TemplateDefinition;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import agent.Callback;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.ParamStore;
import o.ParameterCache;
import o.MerchantParameterHolder;
import o.SearchAdapter;

public class CampaignCriteriaSearchActivity extends BaseBonusActivity {

    /**
     * Screen code passed to every ParameterCache.load call and returned by getScreenCode.
     */
    private static final String SCREEN_ID = "KFL1";

	/**
	 * Builds the selection result from a tapped row; the Callback call in the finally block runs
	 * on every exit, including the early returns.
	 */
	private final class ResultItemClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(final AdapterView<?> arg0, final View view, final int position, final long id) {
			Callback.onItemClick(view);
			try {
				if (isClickAllowed()) {
					MerchantParameterHolder selectedItem;
					final List<MerchantParameterHolder> itemList = new ArrayList<MerchantParameterHolder>();
					try {
						selectedItem = (MerchantParameterHolder) views.resultsListView.getItemAtPosition(position);
						// A holder missing its parameter or type is ignored; nothing is stored and
						// the screen stays open.
						if (selectedItem == null || selectedItem.parameter == null || selectedItem.type == null) {
							return;
						}
					} catch (Exception e) {
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
						return;
					}
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(views.searchBox.getWindowToken(), 0);
					// Result order is the tapped item, then its sector when it is a firm, then the
					// sectors of previously selected firms.
					itemList.add(selectedItem);
					if ("Firm".equals(selectedItem.type)) {
						// Firm selected then find its sector and add it to the criteria as well
						if (sectors != null) {
							String sectorId;
							for (MerchantParameterOutput sector : sectors) {
								sectorId = selectedItem.parameter.getSectorId();
								// The firm's sector id is trimmed before the comparison, so a
								// sector id of " 12 " matches a sector whose code is "12"; the
								// sector code itself is not trimmed.
								sectorId = (sectorId == null ? "" : sectorId.trim());
								if (sectorId.equals(sector.getParameterCode())) {
									itemList.add(new MerchantParameterHolder(sector, "Sector"));
									break;
								}
							}
						}
					}
					// The list is not de-duplicated, so the same sector can appear more than once.
					itemList.addAll(getSelectedSectorItems());
					// The chosen items travel through ParamStore; the activity result carries only
					// RESULT_OK.
					ParamStore.put("CAMPAIGN_SEARCH_CRITERIA_SEARCH_SELECTED_ITEMS", itemList);
					setResult(RESULT_OK);
					CampaignCriteriaSearchActivity.this.finish();
				}
			} finally {
				Callback.onItemClick();
			}
		}
	}

	private final class SearchTextWatcher implements TextWatcher {
		private SearchTextWatcher() {
		}

		public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		/**
		 * Filters on every keystroke. Before onSearchResponse creates the adapter, this call fails
		 * and the exception is swallowed; onSearchResponse later reapplies any typed text.
		 */
		public final void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s != null) {
				try {
					CampaignCriteriaSearchActivity.this.adapter.getFilter().filter(s);
					return;
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
					return;
				}
			}
			// Reached only when the text is null; this empties the list view.
			CampaignCriteriaSearchActivity.this.views.resultsListView.setAdapter(null);
		}

		public final void afterTextChanged(Editable s) {
		}
	}

	/**
	 * Orders campaign types by ascending order number before they are converted.
	 */
	private final class OrderNumComparator implements Comparator<ParameterOutput>{
		@Override
		public int compare(final ParameterOutput lhs, final ParameterOutput rhs) {
			return lhs.getOrderNum().compareTo(rhs.getOrderNum());
		}
	}

	/**
	 * Holds the view references found once in onCreate.
	 */
	private static final class Views{
		private ImageView screenshotImageView;
		private EditText searchBox;
		private GBTextView noResultsTextView;
		private GBListView resultsListView;
		private GBTextView titleTextView;
	}

	private ArrayAdapter<MerchantParameterHolder> adapter;
	private Views views;

	/**
	 * malls, sectors and firms start empty and are replaced as each chained load completes, so all
	 * three are filled before onSearchResponse runs.
	 */
	public List<MerchantParameterOutput> malls = new ArrayList<MerchantParameterOutput>();
	public List<MerchantParameterOutput> sectors = new ArrayList<MerchantParameterOutput>();
	public List<MerchantParameterOutput> firms = new ArrayList<MerchantParameterOutput>();
	protected List<MerchantParameterOutput> campaignTypes;

	/**
	 * Sector codes chosen earlier; this may be null after assignment from the Bundle or
	 * ParamStore, and every use checks for that.
	 */
	protected ArrayList<String> selectedSectorIds = new ArrayList<String>();

	/**
	 * Firm ids chosen earlier, matched against firm codes parsed as BigDecimal.
	 */
	protected ArrayList<BigDecimal> selectedFirmIds = new ArrayList<BigDecimal>();

	/**
	 * Stays "" when the intent has no type, which gives the firm-only, unrestricted list and the
	 * generic title.
	 */
	private String searchType = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requiredLoginLevel = 0;
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.activity_campaign_criteria_search, null));
		setScreenListener(new TemplateDefinition(this));
		initHeader();
		// Saved state takes priority over ParamStore, so a recreated screen keeps the lists
		// written in onSaveInstanceState.
		if(savedInstanceState != null){
			selectedSectorIds =(ArrayList<String>) savedInstanceState.getSerializable("criteriaSectorList");
			selectedFirmIds = (ArrayList<BigDecimal>) savedInstanceState.getSerializable("criteriaFirmList");
		}else{
			selectedSectorIds = (ArrayList<String>) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
			selectedFirmIds = (ArrayList<BigDecimal>) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
		}
		if (getIntent().hasExtra("campaign_criteria_search_activity_type")) {
			searchType = getIntent().getStringExtra("campaign_criteria_search_activity_type");
		}
		views = new Views();
		views.screenshotImageView = (ImageView) findViewById(R.id.activity_campaign_criteria_search_image_view_screenshot);
		views.searchBox = (EditText) findViewById(R.id.activity_campaign_criteria_search_edit_text_search_box);
		views.noResultsTextView = (GBTextView) findViewById(R.id.activity_campaign_criteria_search_text_view_no_results);
		views.resultsListView = (GBListView) findViewById(R.id.activity_campaign_criteria_search_list_view_search_results);
		views.titleTextView = (GBTextView) findViewById(R.id.activityHeaderTitleTextView_search);
		// Only the firm search sets a hint and its own title.
		if (searchType.equals("Firm")) {
			views.searchBox.setHint(getResources().getString(R.string.campaign_search_firm));
			views.titleTextView.setText(getResources().getString(R.string.firm_search));
		} else {
			views.titleTextView.setText(getResources().getString(R.string.filter_it));
		}
		views.titleTextView.setBackgroundResource(android.R.color.transparent);
		views.titleTextView.setVisibility(View.VISIBLE);
		views.titleTextView.setTypeface(o.FontUtils.loadTypeface(CampaignCriteriaSearchActivity.this, "Roboto-Regular.ttf"));
		views.searchBox.setTypeface(o.FontUtils.loadTypeface(getApplicationContext(), "Muli.ttf"));
		try {
			// The screenshot fills the background; if it fails to load, the screen continues
			// without it.
			views.screenshotImageView.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), o.ScreenshotHeaderMode.WITHHEADER));
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}
		views.searchBox.requestFocus();
		views.searchBox.addTextChangedListener(new SearchTextWatcher());
		views.resultsListView.setOnItemClickListener(new ResultItemClickListener());
		// Malls, sectors and firms are loaded one after another, then the campaign types, whose
		// response builds the search list.
		ParameterCache.load("avmList", SCREEN_ID, mallBean -> {
			malls = parameterList(mallBean);
			ParameterCache.load("sectorList", SCREEN_ID, sectorBean -> {
				sectors = parameterList(sectorBean);
				ParameterCache.load("merchantList", SCREEN_ID, firmBean -> {
					firms = parameterList(firmBean);
					ParameterCache.load("campaignTypeList", SCREEN_ID, this::onSearchResponse);
				});
			});
		});
	}

	/**
	 * Casts to MerchantParameterListWithHeaderOutput, so any other bean type throws
	 * ClassCastException.
	 */
	private static List<MerchantParameterOutput> parameterList(BaseOutputBean bean) {
		return bean == null ? new ArrayList<MerchantParameterOutput>() : ((MerchantParameterListWithHeaderOutput) bean).getResponseData().getParameterList();
	}

	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
		// Stored under the same keys onCreate reads back.
		outState.putSerializable("criteriaSectorList", selectedSectorIds);
		outState.putSerializable("criteriaFirmList", selectedFirmIds);
    }

	public final void onRequestFailed() {
        // Only consults the log flag; no screen state changes.
        GBApplication.isLogEnabled();
	}

	/**
	 * A null response leaves the list and adapter untouched.
	 */
	public final void onSearchResponse(BaseOutputBean response) {
		if (response != null) {
			ParameterListWithHeaderOutput output = (ParameterListWithHeaderOutput) response;
			List<ParameterOutput> campList = output.getResponseData().getParameterList();
			// Sorts the response's own list in place.
			Collections.sort(campList, new OrderNumComparator());
			campaignTypes = new ArrayList<MerchantParameterOutput>();
			// Campaign types are copied into MerchantParameterOutput, with the value as the
			// explanation text, so they share the holder, sorting and filtering used for the other
			// kinds.
			for (ParameterOutput camp : campList) {
				MerchantParameterOutput campType = new MerchantParameterOutput();
				campType.setParameterCode(camp.getParameterCode());
				campType.setParameterExplText(camp.getParameterValue());
				campaignTypes.add(campType);
			}
			// Display all things only for the general search
			final List<MerchantParameterHolder> searchItemList = new ArrayList<MerchantParameterHolder>();
			if (searchType.equals("All")) {
				for (MerchantParameterOutput mall : malls) {
					String parameterExplText = mall.getParameterExplText();
					// An item is kept only when both its explanation text and its code are
					// non-blank.
					if (parameterExplText != null && parameterExplText.trim().length() > 0 && mall.getParameterCode() != null && mall.getParameterCode().trim().length() > 0) {
						searchItemList.add(new MerchantParameterHolder(mall, "Mall"));
					}
				}
				for (MerchantParameterOutput sector : sectors) {
					String parameterExplText = sector.getParameterExplText();
					if (parameterExplText != null && parameterExplText.trim().length() > 0 && sector.getParameterCode() != null && sector.getParameterCode().trim().length() > 0) {
						searchItemList.add(new MerchantParameterHolder(sector, "Sector"));
					}
				}
				for (MerchantParameterOutput type : campaignTypes) {
					String parameterExplText = type.getParameterExplText();
					if (parameterExplText != null && parameterExplText.trim().length() > 0 && type.getParameterCode() != null && type.getParameterCode().trim().length() > 0) {
						searchItemList.add(new MerchantParameterHolder(type, "CampaignType"));
					}
				}
			}
			for (MerchantParameterOutput firm : firms) {
				String parameterExplText = firm.getParameterExplText();
				if (parameterExplText != null && parameterExplText.trim().length() > 0 && firm.getParameterCode() != null && firm.getParameterCode().trim().length() > 0) {
					if (searchType.equals("Firm")) {
						// Keeps a firm if its untrimmed sector id equals any selected sector. For
						// example, with selected ["5","7"], a firm in sector "7" is added once and
						// a firm in sector "3" is dropped.
						if (selectedSectorIds != null && !selectedSectorIds.isEmpty()) {
							for (String sectorId : selectedSectorIds) {
								String sectorCode = firm.getSectorId();
								if (sectorCode != null && sectorCode.equals(sectorId)) {
									searchItemList.add(new MerchantParameterHolder(firm, "Firm"));
									break;
								}
							}
						} else {
							searchItemList.add(new MerchantParameterHolder(firm, "Firm"));
						}
					} else {
						searchItemList.add(new MerchantParameterHolder(firm, "Firm"));
					}
				}
			}
			// Sorting by normalized text mixes all kinds into one alphabetical list.
			Collections.sort(searchItemList, new SortKeyComparator());
			adapter = new SearchAdapter(CampaignCriteriaSearchActivity.this, searchItemList);
			views.resultsListView.setAdapter(adapter);
			// Reapplies text typed while the lists were still loading.
			if (views.searchBox.getText().length() > 0) {
				adapter.getFilter().filter(views.searchBox.getText());
			}
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		}
	}

    /**
     * Returns the sectors of previously selected firms whose sector is not already selected. For
     * example, with firm 10 in sector "4" and selected sectors ["2"], the result is sector "4".
     * Any exception, such as a non-numeric firm code, yields an empty list.
     */
    private List<MerchantParameterHolder> getSelectedSectorItems() {
		final List<MerchantParameterHolder> items = new ArrayList<MerchantParameterHolder>();
		try {
			List<MerchantParameterOutput> selectedFirms = new ArrayList<MerchantParameterOutput>();
			if (selectedFirmIds != null && !selectedFirmIds.isEmpty()) {
				for (BigDecimal firmId : selectedFirmIds) {
					for (MerchantParameterOutput firm : firms) {
						// BigDecimal.equals also compares scale, so an id of 5 does not match the
						// code "5.0".
						if (firmId.equals(new BigDecimal(firm.getParameterCode()))) {
							if (selectedSectorIds == null || selectedSectorIds.isEmpty() || !selectedSectorIds.contains(firm.getSectorId())) {
								selectedFirms.add(firm);
							}
							// Stops at the first firm with that id, whether or not it was added.
							break;
						}
					}
				}
			}
			if (!selectedFirms.isEmpty() && sectors != null && !sectors.isEmpty()) {
				for (MerchantParameterOutput firm : selectedFirms) {
					for (MerchantParameterOutput sector : sectors) {
						String sectorId = firm.getSectorId();
						sectorId = (sectorId == null ? "" : sectorId.trim());
						if (sectorId.equals(sector.getParameterCode())) {
							items.add(new MerchantParameterHolder(sector, "Sector"));
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.getLocalizedMessage();
            GBApplication.isLogEnabled();
			items.clear();
		}
		return items;
	}

	/**
	 * Orders holders by their normalized explanation text.
	 */
	public final class SortKeyComparator implements Comparator<MerchantParameterHolder>{
		@Override
		public int compare(final MerchantParameterHolder lhs, final MerchantParameterHolder rhs) {
			return lhs.normalizedExplText.compareTo(rhs.normalizedExplText);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(views.searchBox.getWindowToken(), 0);
	}

	@Override
	public final String getScreenCode() {
		return SCREEN_ID;
	}
}
