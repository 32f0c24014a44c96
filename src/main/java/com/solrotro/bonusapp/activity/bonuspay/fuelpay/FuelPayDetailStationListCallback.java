/*
 * Receives the merchant station list for FuelPayDetailActivity, publishes it to ParamStore and the
 * activity, reloads the saved station history from preferences and filters it. It then drives the
 * next steps: nearest-station selection, the card list during initialization, and access$5600.
 * These follow-up steps run for any received response, so a response of another type keeps the
 * previously loaded stationList.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import android.content.Context;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationListWithHeaderOutput;

import core.ServiceClient;
import o.ParamStore;
import o.PreferenceConfig;

/**
 * Handles the station-list response for FuelPayDetailActivity; showLoading is only passed on to
 * selectNearestStation once the response is handled.
 */
final class FuelPayDetailStationListCallback implements ServiceClient.Listener {
    final boolean showLoading;
    final FuelPayDetailActivity detailActivity;
    FuelPayDetailStationListCallback(FuelPayDetailActivity detailActivity, boolean showLoading) {
        this.detailActivity = detailActivity;
        this.showLoading = showLoading;
    }
    @Override
    public void onStarted() {
        // No progress is shown while the activity's kvkkPopupPending flag is set.
        if (!detailActivity.kvkkPopupPending)
            detailActivity.showProgress();
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof MerchantStationListWithHeaderOutput) {
            detailActivity.stationList = ((MerchantStationListWithHeaderOutput) baseOutputBean).getResponseData();
            ParamStore.put("stationList", detailActivity.stationList.getStationList());
            Context applicationContext = detailActivity.getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // Uses the custom preferences file when PreferenceConfig.preferencesName is set and
            // falls back to the package-named file otherwise; getString yields null when no
            // StationHistory entry was ever saved.
            detailActivity.selectedStationNumsRaw = (preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).getString("StationHistory", null);
            FuelPayDetailActivity.filterStationHistory(detailActivity);
        }
        // Progress is hidden before selectNearestStation, which receives the showLoading flag
        // given to the constructor.
        detailActivity.hideProgress();
        FuelPayDetailActivity.selectNearestStation(detailActivity, showLoading);
        // This follow-up call runs only while isActivityInitialization is set.
        if (detailActivity.isActivityInitialization)
            FuelPayDetailActivity.loadCardList(detailActivity);
        FuelPayDetailActivity.access$5600(detailActivity);
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        // On failure the access$4000 call comes first, then the error is shown with the true flag
        // and progress is hidden; nearest-station selection and card loading do not run.
        FuelPayDetailActivity.access$4000(detailActivity);
        detailActivity.showError(errorOutput, true);
        detailActivity.hideProgress();
    }

    @Override
    public void onCanceled() {
        detailActivity.hideProgress();
    }

}
