/*
 * Receives the city/region parameter list requested by loadDistricts and builds the district combo
 * from it. Only parameters whose code matches an entry of the activity's branchCodes are kept, so
 * districts without branches never appear. The kept entries are sorted with the activity's Turkish
 * collator and shown by formatted name. When exactly one remains, it is selected through
 * selectDistrict.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import android.view.View;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import core.ServiceClient;
import o.VMMoreMenu;

final class BranchSelectForApplyActivity$4 implements ServiceClient.Listener {
    final BranchSelectForApplyActivity activity;

    BranchSelectForApplyActivity$4(BranchSelectForApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            ParameterListOutput responseData = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData();
            activity.districts = new ArrayList();
            // branchCodes holds one entry per branch, so several branches in one region repeat a
            // code; the set drops the repeats. Its unordered iteration does not matter because the
            // list is sorted afterwards.
            for (String regionCode : new HashSet<>(Arrays.asList(activity.branchCodes))) {
                for (ParameterOutput item : responseData.getParameterList()) {
                    // Codes are compared ignoring case, and a parameter repeated in the reply
                    // would be added once per repeat.
                    if (item.getParameterCode().equalsIgnoreCase(regionCode)) {
                        activity.districts.add(item);
                    }
                }
            }
            Collections.sort(activity.districts, activity.new ParameterValueComparator());
            String[] districtNames = new String[activity.districts.size()];
            for (int i = 0; i < activity.districts.size(); i++) {
                // Names use the same formatName call that selectDistrict matches against, so the
                // combo text maps back to its parameter.
                districtNames[i] = VMMoreMenu.formatName(activity.districts.get(i).getParameterValue(), ' ');
            }
            activity.views.districtCombo.setComboboxDialogContent(districtNames);
            activity.views.districtLayout.setVisibility(View.VISIBLE);
            // With a single district there is no choice to make, so it is selected directly, which
            // in turn builds the branch list.
            if (districtNames.length == 1) {
                activity.views.districtCombo.setSelectedText(districtNames[0]);
                activity.selectDistrict(districtNames[0]);
            }
        }
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
    }

    @Override
    public void onCanceled() {
    }
}
