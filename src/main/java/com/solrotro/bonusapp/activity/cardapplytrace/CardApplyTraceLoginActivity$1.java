/*
 * Fills the activity's phone-code selector from the GSM code list that ParameterCache returns. If
 * the response cannot be read, it uses the built-in default codes instead.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.PhoneCodes;
import o.ParameterCache;

final class CardApplyTraceLoginActivity$1 implements ParameterCache.BeanCallback {

    final CardApplyTraceLoginActivity activity;

    CardApplyTraceLoginActivity$1(CardApplyTraceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {

        String[] codes;

        try {
            final ParameterListWithHeaderOutput parameterListWithHeaderOutput = (ParameterListWithHeaderOutput) baseOutputBean;
            final List<ParameterOutput> parameterList = parameterListWithHeaderOutput.getResponseData().getParameterList();

            // The array keeps the list's order, so a list of three parameters gives a
            // three-element array. An empty list gives an empty array, not the defaults.
            codes = new String[parameterList.size()];
            for (int index = 0; index < parameterList.size(); index++) {
                codes[index] = parameterList.get(index).getParameterCode();
            }
        } catch (Exception exception) {
            // Any failure lands here, such as a response of another type or null response data or
            // list. The exception is recorded in Crashlytics and PhoneCodes.getDefaults() supplies
            // the codes.
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
            Thread currentThread = Thread.currentThread();
            FirebaseCrashlytics.getInstance().recordException(exception);
            codes = PhoneCodes.getDefaults();
        }

        activity.views.phoneText.setPhoneCodes(codes);
    }

}
