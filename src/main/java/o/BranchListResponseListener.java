package o;

import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;

import java.util.Collections;

public final class BranchListResponseListener implements ServiceExecutor.ResponseListener {
    public final BranchSelectForApplyActivity activity;

    public BranchListResponseListener(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void onResponse(BaseOutputBean baseOutputBean) {
        this.activity.onResponseReceived();
        // Any other response type fails this cast.
        this.activity.parameterList = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        // Sorting must come before the labels are built, so combobox entry i matches parameterList
        // item i.
        Collections.sort(this.activity.parameterList, this.activity.new ParameterComparator());
        String[] strArr = new String[this.activity.parameterList.size()];
        for (int i = 0; i < this.activity.parameterList.size(); i++) {
            // Each label is the parameter value formatted with a space as the separator argument.
            strArr[i] = StringFormatter.format(this.activity.parameterList.get(i).getParameterValue(), ' ');
        }
        this.activity.binding.branchCombobox.setComboboxDialogContent(strArr);
    }
}
