/*
 * Handles a city picked in the branch selection combo. When the picked name differs from the
 * current city, it finds the matching city, clears the district and branch choices and all three
 * combos' error marks, hides the branch layout and requests that city's branch list. Names are
 * compared after passing each city's parameter value through VMMoreMenu.formatName with a space
 * character. The request's listener is a callback class of the activity, which receives the branch
 * list response.
 */
package o;

import android.content.Intent;

import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity$3;
import com.solrotro.bonusapp.data.input.generic.branches.BranchesListInput;
import com.solrotro.bonusapp.data.input.generic.branches.BranchesListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;

import java.util.Iterator;
import responses.ResponseSpecRegistry;
import core.ServiceClient;

public final class BranchSelectionListener implements DialogSelectCombobox.ItemSelectedListener {
    public final BranchSelectForApplyActivity activity;

    public BranchSelectionListener(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void onItemSelected(String s) {
        BranchSelectForApplyActivity branchSelectForApplyActivity = this.activity;
        ParameterOutput parameterOutput = branchSelectForApplyActivity.selectedCity;
        // Picking the city that is already selected does nothing; when no city is selected yet,
        // the search below always runs.
        if (!(parameterOutput != null && s.equals(VMMoreMenu.formatName(parameterOutput.getParameterValue(), ' ')))) {
            // Linear search in list order: the first city whose formatted name equals the picked
            // text becomes selectedCity. If none matches, selectedCity keeps its earlier value.
            Iterator<ParameterOutput> iterator = branchSelectForApplyActivity.cities.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ParameterOutput next = iterator.next();
                if (VMMoreMenu.formatName(next.getParameterValue(), ' ').equals(s)) {
                    branchSelectForApplyActivity.selectedCity = next;
                    break;
                }
            }
            // With no earlier city and no match, nothing is reset and no request is sent.
            if (branchSelectForApplyActivity.selectedCity != null) {
                // District and branch belong to the previous city, so both are cleared along with
                // their error marks before the new list arrives.
                branchSelectForApplyActivity.selectedDistrict = null;
                branchSelectForApplyActivity.views.districtCombo.setErroneous(false);
                branchSelectForApplyActivity.views.districtError.setVisibility(View.GONE);
                branchSelectForApplyActivity.selectedBranch = null;
                branchSelectForApplyActivity.views.branchCombo.setErroneous(false);
                branchSelectForApplyActivity.views.branchError.setVisibility(View.GONE);
                branchSelectForApplyActivity.views.cityCombo.setErroneous(false);
                branchSelectForApplyActivity.views.cityError.setVisibility(View.GONE);
                branchSelectForApplyActivity.views.branchLayout.setVisibility(View.GONE);
                Intent intent = branchSelectForApplyActivity.getIntent();
                // Uses response spec 158 and function code "CALO". The card id and type come from
                // the launching intent's "cardID" and "cardType" extras. The city code sent is the
                // city's order number, not its display value.
                ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(158), "CALO");
                BranchesListWithHeaderInput branchesListWithHeaderInput = new BranchesListWithHeaderInput();
                BranchesListInput branchesListInput = new BranchesListInput();
                branchesListInput.setCityCode(branchSelectForApplyActivity.selectedCity.getOrderNum());
                branchesListInput.setCardId(intent.getStringExtra("cardID"));
                branchesListInput.setCardType(intent.getStringExtra("cardType"));
                branchesListWithHeaderInput.setRequestData(branchesListInput);
                disclaimerActivity.listener = new BranchSelectForApplyActivity$3(branchSelectForApplyActivity);
                disclaimerActivity.execute(branchesListWithHeaderInput);
            }
        }
    }
}
