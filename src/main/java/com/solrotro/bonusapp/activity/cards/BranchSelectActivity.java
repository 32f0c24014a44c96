/*
 * Lets the user pick a city, then a district, then a branch, and returns or forwards that choice
 * for a card. onContentReady fills the city combo from the cached city list. Picking a city asks
 * the service for that city's branches, then for the city-region parameter list, and keeps only
 * the districts that have branches. Picking a district filters the branches to that district. The
 * selected* fields and the fetched lists are shared by all these callbacks, and changing a higher
 * level clears the selections below it. continueForSelectedBranch checks each visible level, then
 * either sets the activity result or opens the delivery screen.
 */
package com.solrotro.bonusapp.activity.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.branches.BranchesListInput;
import com.solrotro.bonusapp.data.input.generic.branches.BranchesListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import o.ParameterCache;
import common.VisilabsBridge;
import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class BranchSelectActivity extends BaseBonusActivity {
	BranchSelectViews views;

	/**
	 * Cities sorted with the Turkish comparator, looked up by their formatted display name when
	 * the city combo reports a choice.
	 */
	List<ParameterOutput> cities;
	/**
	 * Only the districts of the selected city that have at least one branch, rebuilt after each
	 * branch-list response.
	 */
	List<ParameterOutput> districts;
	/**
	 * Every branch of the selected city from the last branch-list response; onDistrictSelected
	 * filters this list.
	 */
	List<BranchesListItem> branches;
	/**
	 * Branches of the selected district; onBranchSelected searches only this list, so a district
	 * must be chosen first.
	 */
	private List<BranchesListItem> filteredBranches;
	/**
	 * One code per branch, so it can hold duplicates: the city parameter code followed by the
	 * branch region code padded to two digits.
	 */
	String[] districtCodes;

	/**
	 * These stay null until a choice is made; continueForSelectedBranch treats null as a missing
	 * selection.
	 */
	ParameterOutput selectedCity;
	ParameterOutput selectedDistrict;
	BranchesListItem selectedBranch;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requiredLoginLevel = 2;
		super.onCreate(savedInstanceState);
		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public void configure(BaseBonusActivity.HeaderOptions options) {
				options.setMode(4);
			}
		});
		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_branch_select, null));

		setHeaderTitle(getString(R.string.branch_select_title));

		views = new BranchSelectViews();

		loadOnResume = true;

		HashMap<String,String> map = new HashMap<>();
		map.put("OM.urun_action", "VadesiGelenKartSubeDuzenle");
		VisilabsBridge.getInstance(this)
				.sendOnLoad("mobile_vadesigelenkartsubeduzenleme",map);
		// Loading stays visible until the city list arrives in onContentReady.
		showLoading();

		views.cityCombo = (DialogSelectCombobox)findViewById(R.id.activity_branch_select_city_combo);
		views.cityError = (GBTextView)findViewById(R.id.activity_branch_select_city_error);

		views.districtLayout = (LinearLayout)findViewById(R.id.activity_branch_select_district);
		views.districtCombo = (DialogSelectCombobox)findViewById(R.id.activity_branch_select_district_combo);
		views.districtError = (GBTextView)findViewById(R.id.activity_branch_select_district_error);

		views.branchLayout = (LinearLayout)findViewById(R.id.activity_branch_select_branch);
		views.branchCombo = (DialogSelectCombobox)findViewById(R.id.activity_branch_select_branch_combo);
		views.branchError = (GBTextView)findViewById(R.id.activity_branch_select_branch_error);

		views.cityCombo.setmOnItemSelected(new DialogSelectCombobox.ItemSelectedListener() {
			@Override
			public void onItemSelected(String item) {				
				// Acts only when the chosen name differs from the current city's formatted name,
				// so choosing the same city again does not refetch branches.
				if (selectedCity == null || !item.equals(VMMoreMenu.formatName(selectedCity.getParameterValue(), ' '))) {
					for (ParameterOutput city : cities) {
						if (VMMoreMenu.formatName(city.getParameterValue(), ' ').equals(item)) {
							selectedCity = city;
							break;
						}
					}
					// A new city clears the district and branch selections and their error marks,
					// and hides the branch row until a district is picked.
					if (selectedCity != null) {
						selectedDistrict = null;
						views.districtCombo.setErroneous(false);
						views.districtError.setVisibility(View.GONE);
						selectedBranch = null;
						views.branchCombo.setErroneous(false);
						views.branchError.setVisibility(View.GONE);
						views.cityCombo.setErroneous(false);
						views.cityError.setVisibility(View.GONE);
						views.branchLayout.setVisibility(View.GONE);
						
						final Intent intent = getIntent();
								
						// The request sends the city's order number as the city code, together
						// with the card id and card type passed in the starting intent.
						ServiceClient request = new ServiceClient(
								ResponseSpecRegistry.getSpec(158), "CALO");
						BranchesListWithHeaderInput input = new BranchesListWithHeaderInput();
						BranchesListInput req = new BranchesListInput();
						req.setCityCode(selectedCity.getOrderNum());
						req.setCardId(intent.getStringExtra("cardID"));
						req.setCardType(intent.getStringExtra("cardType"));	
						input.setRequestData(req);
						request.listener = new ServiceClient.Listener() {
							
							@Override
							public void onStarted() {
								showLoading();
							}
							
							@Override
							public void onReceived(BaseOutputBean response) {
								if (response instanceof BranchesListWithHeaderOutput) {
									hideLoading();
									branches = ((BranchesListWithHeaderOutput) response).getResponseData().getBranchesList();
									// With no branches there is nothing to pick. A dialog explains
									// why, worded for delivery types "2" and "3" or otherwise, and
									// any answer closes the activity. The return skips the
									// district request.
									if (branches.size() == 0) {
										
										String text = "";
										
										if ("2".equalsIgnoreCase(getIntent().getStringExtra("deliveryTypeForApplication"))|| "3".equalsIgnoreCase(getIntent().getStringExtra("deliveryTypeForApplication"))) {
											text = getString(R.string.card_apply_trace_no_branch);
										}else {
											text = getString(R.string.expired_card_no_district_popup);
										}
										
										GTDialog gtDialog = GTDialog.newInstance("", text,
												0, GTDialog.DialogType.DEFAULT,
												getString(R.string.ok), true);
										gtDialog.setCancelable(true);
										gtDialog.dialogType = 3;
										gtDialog.resultListener = new GTDialog.OnDialogResultListener() {
											@Override
											public void onResult(int which,
													boolean shouldUpdate) {
												finish();
											}
										};
										gtDialog.show(getFragmentManager(), "CAN_UPDATE_DIALOG");
										
										return;
									}
									
									// Example: city code "034" with region 5 gives "034" + "0" +
									// "5" = "03405", and region 12 gives "03412". Only one-digit
									// regions are padded.
									districtCodes = new String[branches.size()];
									int districtCntr = 0;
									for (BranchesListItem branch : branches) {
										
										if(branch.getRegionCode().toPlainString().length()==1) {
											districtCodes[districtCntr++] = new StringBuilder().append(selectedCity.getParameterCode()).append("0").append(branch.getRegionCode().toPlainString()).toString();
										}else {
											districtCodes[districtCntr++] = new StringBuilder().append(selectedCity.getParameterCode()).append(branch.getRegionCode().toPlainString()).toString();
										}
										
									}
									
									// Nested inside the branch callback because the district
									// filter below needs districtCodes built from the branches.
									ServiceClient requestDist
										= new ServiceClient(ResponseSpecRegistry.getSpec(91), "CALO");
									ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
									ParameterListInput parameterListInput = new ParameterListInput();
									parameterListInput.setGroupNameText("CITY_REGION_LIST");
									parameterListInput.setParameterCode("");
									
									parameterListWithHeaderInput.setRequestData(parameterListInput);
									requestDist.listener = new ServiceClient.Listener() {
										
										@Override
										public void onStarted() {
											
										}
										
										@Override
										public void onReceived(BaseOutputBean response) {
											if (response instanceof ParameterListWithHeaderOutput) {
												ParameterListOutput bnr = ((ParameterListWithHeaderOutput) response).getResponseData();
												districts = new ArrayList<>();
												
												// Deduplicated so that a district with several
												// branches is added once. Each remaining code is
												// matched case-insensitively against the whole
												// region list.
												Set<String> districtCodesUnique = new HashSet<>(Arrays.asList(districtCodes));
												
												for (String code : districtCodesUnique) {
													for (ParameterOutput district : bnr.getParameterList()) {
														if (district.getParameterCode().equalsIgnoreCase(code)) {
															districts.add(district);
														}
													}
												}
												
												Collections.sort(districts, new TurkishComparator());
												int size = districts.size();
												String[] dialog_district = new String[size];
												for (int i = 0; i < districts.size(); i++) {
													dialog_district[i] = VMMoreMenu.formatName(districts.get(i).getParameterValue(), ' ');
												}
												views.districtCombo.setComboboxDialogContent(dialog_district);
												views.districtLayout.setVisibility(View.VISIBLE);
												
												// A single district is selected automatically, which
												// in turn filters the branches and may auto-select a
												// lone branch.
												if (size == 1) {
													//programmatically district secilir
													views.districtCombo.setSelectedText(dialog_district[0]);
													onDistrictSelected(dialog_district[0]);
												}												
												
											}
										}
										
										@Override
										public void onErrorOccured(ErrorOutput errorOutput) {
											GBApplication.isLogEnabled();
											showError(errorOutput, true);
										}
										
										@Override
										public void onCanceled() {
											
										}
									};
									requestDist.execute(parameterListWithHeaderInput, false);
								}
							}
							
							@Override
							public void onErrorOccured(ErrorOutput errorOutput) {
								// Clears the loading shown by onStarted as well as reporting the
								// error.
								showError(errorOutput, true);
								hideLoading();
							}
							
							@Override
							public void onCanceled() {
								hideLoading();
							}
						};
						
						request.execute(input);
					}
				}				
			}
		});

		// A new district clears the branch choice before the branches are filtered again.
		views.districtCombo.setmOnItemSelected(new DialogSelectCombobox.ItemSelectedListener() {
			@Override
			public void onItemSelected(String item) {
				selectedBranch = null;
				views.branchCombo.setErroneous(false);
				views.branchError.setVisibility(View.GONE);
				onDistrictSelected(item);
			}
		});

		views.branchCombo.setmOnItemSelected(new DialogSelectCombobox.ItemSelectedListener() {
			@Override
			public void onItemSelected(String item) {
				onBranchSelected(item);
			}
		});
		
		// These combo-click listeners only send analytics events, a button action and an on-load
		// action naming the level, and do not change any selection.
		views.cityCombo.setmOnComboCliked(new DialogSelectCombobox.ComboClickListener() {
			@Override
			public void onComboClicked() {
				HashMap<String,String> oMParameters = new HashMap<>();
				oMParameters.put("OM.ButtonAction", "AdresDuzenlemeIl");
				VisilabsBridge.getInstance(BranchSelectActivity.this)
						.sendEvent("mobile_vadesigelenkartsubeduzenleme",oMParameters);
				HashMap<String,String> oM_urun_action = new HashMap<>();
				oM_urun_action.put("OM.urun_action", "VadesiGelenKartSubeSecimiIl");
				VisilabsBridge.getInstance(BranchSelectActivity.this)
						.sendOnLoad("mobile_vadesigelenkartsubeduzenleme",oM_urun_action);
			}
		});
		
		views.districtCombo.setmOnComboCliked(new DialogSelectCombobox.ComboClickListener() {
			@Override
			public void onComboClicked() {
				HashMap<String,String> oMParameters = new HashMap<>();
				oMParameters.put("OM.ButtonAction", "AdresDuzenlemeIlce");
				VisilabsBridge.getInstance(BranchSelectActivity.this)
						.sendEvent("mobile_vadesigelenkartsubeduzenleme",oMParameters);
				HashMap<String,String> oM_urun_action = new HashMap<>();
				oM_urun_action.put("OM.urun_action", "VadesiGelenKartSubeSecimiIlce");
				VisilabsBridge.getInstance(BranchSelectActivity.this)
						.sendOnLoad("mobile_vadesigelenkartsubeduzenleme",oM_urun_action);
			}
		});
		
		views.branchCombo.setmOnComboCliked(new DialogSelectCombobox.ComboClickListener() {
			@Override
			public void onComboClicked() {
				HashMap<String,String> oMParameters = new HashMap<>();
				oMParameters.put("OM.ButtonAction", "AdresDuzenlemeSube");
				VisilabsBridge.getInstance(BranchSelectActivity.this)
						.sendEvent("mobile_vadesigelenkartsubeduzenleme",oMParameters);
				HashMap<String,String> oM_urun_action = new HashMap<>();
				oM_urun_action.put("OM.urun_action", "VadesiGelenKartSubeSecimiSube");
				VisilabsBridge.getInstance(BranchSelectActivity.this)
						.sendOnLoad("mobile_vadesigelenkartsubeduzenleme",oM_urun_action);
			}
		});
		
	}

	@Override
	public final String getScreenCode() {
		return "CALO";
	}

	@Override
	public final void onContentReady() {
		// The callback casts the result to ParameterListWithHeaderOutput without checking. It
		// hides the loading started in onCreate and sorts the returned list in place before
		// showing the formatted names.
		ParameterCache
				.load("CITY_TR_LIST","CALO", new ParameterCache.BeanCallback(){
					@Override
					public void accept(BaseOutputBean baseOutputBean){
						hideLoading();
						ParameterListOutput bnr = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData();
						cities = bnr.getParameterList();
						Collections.sort(cities,new TurkishComparator());
						String[] dialog_city = new String[cities.size()];
						for (int i = 0; i < cities.size(); i++) {
							dialog_city[i] = VMMoreMenu.formatName(cities.get(i).getParameterValue(), ' ');
						}
						views.cityCombo.setComboboxDialogContent(dialog_city);
					}
				});
	}

	/**
	 * Finds the district by its formatted name. It then splits the parameter code and parses both
	 * parts as integers, so leading zeros drop: "03405" gives city 34 and district 5. These are
	 * compared with each branch's city and region codes through intValue.
	 */
	public final void onDistrictSelected(String item) {
		if (selectedDistrict == null || !item.equals(selectedDistrict.getParameterValue())) {
			for (ParameterOutput district : districts) {
				if (VMMoreMenu.formatName(district.getParameterValue(), ' ').equals(item)) {
					selectedDistrict = district;
					break;
				}
			}	
			if (selectedDistrict != null) {
				views.districtCombo.setErroneous(false);
				views.districtError.setVisibility(View.GONE);

				// the parameter code holds the 3-digit city code followed by the district code
				int cityCodeBnr = Integer.valueOf(selectedDistrict.getParameterCode().substring(0, 3));
				int districtCodeBnr = Integer.valueOf(selectedDistrict.getParameterCode().substring(3));
				filteredBranches = new ArrayList<>();
				for (BranchesListItem branch : branches) {
					if (branch.getCityCode().intValue() == cityCodeBnr && branch.getRegionCode().intValue() == districtCodeBnr) {
						filteredBranches.add(branch);
					}
				}
				// Display names are formatted and trailing whitespace is stripped.
				// onBranchSelected applies the same transform so that it can match these strings
				// back to branches.
				String [] dialog_branches = new String [filteredBranches.size()];
				for (int i=0; i < filteredBranches.size(); i++) {
					dialog_branches[i] = VMMoreMenu.formatName(filteredBranches.get(i).getName(), ' ').replaceAll("\\s+$", "");
				}
				views.branchCombo.setComboboxDialogContent(dialog_branches);
				views.branchLayout.setVisibility(View.VISIBLE);
				
				// A lone branch is selected automatically, just as a lone district is.
				if (dialog_branches.length == 1) {
					//programmatically branch secilir
					views.branchCombo.setSelectedText(dialog_branches[0]);
					onBranchSelected(dialog_branches[0]);
				}
			}
		}
	}

	/**
	 * Matches case-insensitively against filteredBranches. If nothing matches, selectedBranch
	 * keeps its current value and the error marks stay as they are.
	 */
	public final void onBranchSelected(String item) {
		for (BranchesListItem branch : filteredBranches) {
			if (VMMoreMenu.formatName(branch.getName(), ' ').replaceAll("\\s+$", "").equalsIgnoreCase(item)) {
				selectedBranch = branch;
				break;
			}
		}	
		if (selectedBranch != null) {
			views.branchCombo.setErroneous(false);
			views.branchError.setVisibility(View.GONE);
		}
	}

	/**
	 * Checks from the top down and stops at the first missing choice, marking that combo and
	 * showing its error. District and branch are required only while their rows are visible.
	 */
	public void continueForSelectedBranch(View view) {

		if (selectedCity == null) {
			views.cityCombo.setErroneous(true);
			views.cityError.setVisibility(View.VISIBLE);
			return;
		}
		if (views.districtLayout.getVisibility() == View.VISIBLE) {
			if (selectedDistrict == null) {
				views.districtCombo.setErroneous(true);
				views.districtError.setVisibility(View.VISIBLE);
				return;
			}
		}
		if (views.branchLayout.getVisibility() == View.VISIBLE) {
			if (selectedBranch == null) {
				views.branchCombo.setErroneous(true);
				views.branchError.setVisibility(View.VISIBLE);
				return;
			}
		}
		
		// Defaults to empty so that a missing extra takes the result path instead of failing in
		// equalsIgnoreCase.
		String deliveryCargo ="";
		
		if (getIntent().getStringExtra("deliveryTypeForApplication")!=null) {
			deliveryCargo = getIntent().getStringExtra("deliveryTypeForApplication");
		}
		
		// For any delivery type other than "2", the branch, city and district go back to the
		// caller and the activity finishes. For "2" they are forwarded with the card extras to
		// ExpiredCardDeliveryActivity, and this activity stays open.
		if (!deliveryCargo.equalsIgnoreCase("2"))
		{
			Intent intent = new Intent();
			intent.putExtra("result", selectedBranch);
			intent.putExtra("city", selectedCity.getParameterValue());
			intent.putExtra("district", selectedDistrict.getParameterValue());
			setResult(RESULT_OK, intent);
			finish();
		}else {
			Intent intent =  new Intent(BonusApplication.getAppContext(),
					ExpiredCardDeliveryActivity.class);
			intent.putExtra("cardID", getIntent().getStringExtra("cardID"));
			intent.putExtra("barcodeId", getIntent().getStringExtra("barcodeId"));
			intent.putExtra("deliveryTypeForApplication", getIntent().getStringExtra("deliveryTypeForApplication"));
			intent.putExtra("result", selectedBranch);
			intent.putExtra("city", selectedCity.getParameterValue());
			intent.putExtra("district", selectedDistrict.getParameterValue());
			startActivity(intent);
		}
		
	}

	/**
	 * Orders parameters by their trimmed values using Turkish collation, so letters such as Ç, Ş
	 * and İ sort in Turkish alphabet order. Both arguments must be ParameterOutput, and a new
	 * collator is created on every comparison.
	 */
	public final class TurkishComparator implements Comparator<Object> {
	    @Override
	    public int compare(Object arg0, Object arg1) {
	    	ParameterOutput left = (ParameterOutput)arg0;
	    	ParameterOutput right = (ParameterOutput)arg1;
	        Collator trCollator = Collator.getInstance(new Locale("tr", "TR"));
	        return trCollator.compare(left.getParameterValue().trim(), right.getParameterValue().trim());
	    }
	}

	/**
	 * Holds the views looked up once in onCreate. The visibility of the district and branch rows
	 * also tells continueForSelectedBranch which levels to require.
	 */
	public static final class BranchSelectViews {
		DialogSelectCombobox cityCombo, districtCombo, branchCombo;
		GBTextView cityError, districtError, branchError;
		LinearLayout districtLayout, branchLayout;
	}
}
