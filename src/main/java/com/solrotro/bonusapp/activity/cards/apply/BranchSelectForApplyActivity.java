/*
 * Screen where the user picks a city, then a district, then a branch, and hands the choice back to
 * the calling activity. onContentReady loads the city list, and the $3 and $4 listeners fill
 * allBranches, branchCodes and districts. selectDistrict and selectBranch then narrow these down
 * as the combos change. State sits in package-visible fields so those listener classes can read
 * and write it. Each stage relies on the one before: districts need branchCodes, and branches need
 * a chosen district.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import common.VisilabsBridge;
import o.BranchSelectSaveListener;
import o.CityDialogSelectListener;
import o.BranchListResponseListener;
import o.BranchSelectionListener;
import agent.Callback;
import o.UtilNetworking;
import o.DistrictDialogSelectListener;
import core.ServiceClient;
import o.VMMoreMenu;
import o.ParameterCache;
import responses.ResponseSpecRegistry;

public class BranchSelectForApplyActivity extends BaseBonusActivity {
    /**
     * One composite code per entry of allBranches, in the same order: the selected city's
     * parameter code followed by the two-digit region code.
     */
    String[] branchCodes;
    /**
     * Branches of the chosen district; null until selectDistrict has run, and selectBranch
     * searches only this list.
     */
    private List<BranchesListItem> branchesInDistrict;
    List<BranchesListItem> allBranches;
    public String serviceId;
    public List<ParameterOutput> cities;
    List<ParameterOutput> districts;
    public Views views;
    public BranchesListItem selectedBranch;
    public ParameterOutput selectedDistrict;
    public ParameterOutput selectedCity;
    public String buttonActionKey, actionKey;
    
    {
        buttonActionKey = "OM.ButtonAction";
        actionKey = "OM.urun_action";
        serviceId = "mobile_vadesigelenkartsubeduzenleme";
    }

    /**
     * Maps the text picked in the branch combo back to a branch by comparing it, ignoring case,
     * with each branch name formatted as in selectDistrict with trailing whitespace removed. The
     * first match wins. If nothing matches, selectedBranch keeps its value, which selectDistrict
     * resets to null whenever the district changes. Must run after selectDistrict, because
     * branchesInDistrict is null before that.
     */
    public final void selectBranch(String content) {
        Iterator<BranchesListItem> it = this.branchesInDistrict.iterator();
        while (true) {
            if (it.hasNext()) {
                BranchesListItem branch = it.next();
                if (VMMoreMenu.formatName(branch.getName(), ' ').replaceAll("\\s+$", "").equalsIgnoreCase(content)) {
                    this.selectedBranch = branch;
                    break;
                }
            } else {
                break;
            }
        }
        // Error markers are only cleared here, never set.
        if (this.selectedBranch != null) {
            this.views.branchCombo.setErroneous(false);
            this.views.branchError.setVisibility(View.GONE);
        }
    }

    @Override
    public final String getScreenCode() {
        return "CALO";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // initialises.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(receiver -> receiver.setMode(4));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_branch_select, null));
        setHeaderTitle(getString(R.string.branch_select_title));
        this.views = new Views();
        this.loadOnResume = true;
        HashMap<String, String> params = new HashMap<>();
        params.put(this.actionKey, "VadesiGelenKartSubeDuzenle");
        VisilabsBridge.getInstance(this).sendOnLoad(this.serviceId, params);
        showLoading();
        this.views.cityCombo = (DialogSelectCombobox) findViewById(R.id.activity_branch_select_city_combo);
        this.views.cityError = (GBTextView) findViewById(R.id.activity_branch_select_city_error);
        this.views.districtLayout = (LinearLayout) findViewById(R.id.activity_branch_select_district);
        this.views.districtCombo = (DialogSelectCombobox) findViewById(R.id.activity_branch_select_district_combo);
        this.views.districtError = (GBTextView) findViewById(R.id.activity_branch_select_district_error);
        this.views.branchLayout = (LinearLayout) findViewById(R.id.activity_branch_select_branch);
        this.views.branchCombo = (DialogSelectCombobox) findViewById(R.id.activity_branch_select_branch_combo);
        this.views.branchError = (GBTextView) findViewById(R.id.activity_branch_select_branch_error);
        this.views.confirmButton = (GBButton) findViewById(R.id.branch_select_confirm_button);
        // Without a selected branch the screen still closes but sets no result, so the caller gets
        // Activity's default canceled result. With a branch, selectedDistrict and selectedCity are
        // dereferenced, so they must be set whenever a branch is.
        this.views.confirmButton.setOnClickListener(view -> {
            Callback.onClick(view);
            // The finally block makes the closing Callback.onClick call run even if building the
            // result throws.
            try {
                if (this.selectedBranch != null) {
                    Intent result = new Intent();
                    result.putExtra("selected_branch", this.selectedBranch);
                    result.putExtra("selected_district", this.selectedDistrict.getParameterValue());
                    result.putExtra("selected_city", this.selectedCity.getParameterValue());
                    setResult(Activity.RESULT_OK, result);
                }
                finish();
            } finally {
                Callback.onClick();
            }
        });
        this.views.cityCombo.setmOnItemSelected(new BranchSelectionListener(this));
        this.views.districtCombo.setmOnItemSelected(new DistrictDialogSelectListener(this));
        // Branch picks go straight to selectBranch, while city and district picks use separate
        // listener classes.
        this.views.branchCombo.setmOnItemSelected(content -> selectBranch(content));
        this.views.cityCombo.setmOnComboCliked(new CityDialogSelectListener(this));
        this.views.districtCombo.setmOnComboCliked(new UtilNetworking(this));
        this.views.branchCombo.setmOnComboCliked(new BranchSelectSaveListener(this));
    }

    /**
     * Holds the screen's views, looked up once in onCreate.
     */
    public static final class Views {
        public LinearLayout branchLayout;
        GBButton confirmButton;
        public DialogSelectCombobox branchCombo, cityCombo, districtCombo;
        public GBTextView branchError, cityError, districtError;
        LinearLayout districtLayout;
    }

    /**
     * Rebuilds the branch list only when the picked text differs from the current district's raw
     * parameter value. The text is matched against district names passed through formatName, the
     * same way $4 built the combo entries. A district code splits after three characters: "03405"
     * gives city 34 and region 5, so only branches with cityCode 34 and regionCode 5 are listed. A
     * single resulting branch is selected automatically.
     */
    public final void selectDistrict(String content) {
        if (this.selectedDistrict == null || (!content.equals(this.selectedDistrict.getParameterValue()))) {
            for (ParameterOutput item : this.districts) {
                if (VMMoreMenu.formatName(item.getParameterValue(), ' ').equals(content)) {
                    this.selectedDistrict = item;
                    break;
                }
            }
            if (this.selectedDistrict != null) {
                this.views.districtCombo.setErroneous(false);
                this.views.districtError.setVisibility(View.GONE);
                // District parameter code: 3-digit city code followed by the region code
                int cityCode = Integer.parseInt(this.selectedDistrict.getParameterCode().substring(0, 3));
                // Integer parsing drops the leading zero that $3 added, so the value compares
                // directly with the numeric region code.
                int districtCode = Integer.parseInt(this.selectedDistrict.getParameterCode().substring(3));
                this.branchesInDistrict = new ArrayList();
                // Cleared so a branch from the previous district cannot be confirmed.
                this.selectedBranch = null;
                for (BranchesListItem item1 : this.allBranches) {
                    if (item1.getCityCode().intValue() == cityCode && item1.getRegionCode().intValue() == districtCode) {
                        this.branchesInDistrict.add(item1);
                    }
                }
                String[] branchNames = new String[this.branchesInDistrict.size()];
                for (int i = 0; i < this.branchesInDistrict.size(); i++) {
                    branchNames[i] = VMMoreMenu.formatName(this.branchesInDistrict.get(i).getName(), ' ').replaceAll("\\s+$", "");
                }
                this.views.branchCombo.setComboboxDialogContent(branchNames);
                this.views.branchLayout.setVisibility(View.VISIBLE);
                if (branchNames.length == 1) {
                    this.views.branchCombo.setSelectedText(branchNames[0]);
                    selectBranch(branchNames[0]);
                }
            }
        }
    }

    /**
     * Orders districts by trimmed display value under Turkish collation, so letters such as Ç, Ğ,
     * İ, Ö, Ş and Ü sort by the Turkish alphabet rather than by code point.
     */
    public final class ParameterValueComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            ParameterOutput parameter1 = (ParameterOutput) o2;
            return Collator.getInstance(new Locale("tr", "TR")).compare(((ParameterOutput) o1).getParameterValue().trim(), parameter1.getParameterValue().trim());
        }
    }

    public void continueForSelectedBranch(View view) {
    }

    // Requests the city/region parameter list; the result fills the district combo
    static void loadDistricts(BranchSelectForApplyActivity activity) {
        // Uses the same screen code that getScreenCode returns. The listener is attached before
        // execute so the reply reaches $4, which reads branchCodes; this call must therefore
        // follow their construction in $3.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(91), "CALO");
        ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("CITY_REGION_LIST");
        parameterListInput.setParameterCode("");
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        serviceRequest.listener = new BranchSelectForApplyActivity$4(activity);
        serviceRequest.execute(parameterListWithHeaderInput, false);
    }

    @Override
    public final void onContentReady() {
        // Starts the selection flow once content is ready by loading the city list group through
        // the cache, with the result passed to BranchListResponseListener.
        ParameterCache.load("CITY_TR_LIST", getScreenCode(), new BranchListResponseListener(this));
    }
}
