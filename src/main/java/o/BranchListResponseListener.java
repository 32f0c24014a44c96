/*
 * Fills the branch-selection activity's city combobox from a parameter-list response: it hides the
 * loading indicator, stores the parameter list in the activity's cities field, sorts it in place,
 * and builds a matching array of formatted display names.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;

import java.util.Collections;

public final class BranchListResponseListener implements ParameterCache.BeanCallback {
    public final BranchSelectForApplyActivity activity;

    public BranchListResponseListener(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        this.activity.hideLoading();
        // Any bean that is not a ParameterListWithHeaderOutput makes this cast throw
        // ClassCastException.
        this.activity.cities = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        Collections.sort(this.activity.cities, this.activity.new ParameterValueComparator());
        // The array is built after sorting, so combobox entry i matches element i of cities.
        String[] strArr = new String[this.activity.cities.size()];
        for (int i = 0; i < this.activity.cities.size(); i++) {
            strArr[i] = VMMoreMenu.formatName(this.activity.cities.get(i).getParameterValue(), ' ');
        }
        this.activity.views.cityCombo.setComboboxDialogContent(strArr);
    }
}
