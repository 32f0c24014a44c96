package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import o.CampaignDetail;
import o.CampaignFavouriteOperationOutput;
import o.GetCampaignDetailWithHeaderOutput;
import o.getMerchantGeoCodeLat;
import o.onReceive;
import o.setOneTimeCode;
import o.setWoMenuCancelInd;
import o.setWoMenuEnrollmentFeeInd;

/**
 * Loads the shopping loan info contract and exposes its body through htmlData.
 */
public final class VMShoppingLoanInfo extends BaseViewModel {

    private final MutableLiveData<String> htmlData =
            new MutableLiveData<>();


    public final MutableLiveData<String> getHtmlData() {
        return htmlData;
    }

    public final void callLoanShoppingInfoService() {

        setWoMenuEnrollmentFeeInd outData = new setWoMenuEnrollmentFeeInd();

        setWoMenuCancelInd.RemoteActionCompatParcelizer reader = new setWoMenuCancelInd.RemoteActionCompatParcelizer();
        // The path is appended straight after this value, so the host_name resource must end with
        // a slash.
        String hostname = GBApplication.IntentSenderRequest().getResources().getString(R.string.host_name);

        setWoMenuCancelInd inputType = reader.read(hostname + "shoppingloan/infoContract.json").read();

        // Fetch the contract asynchronously and publish its body as the HTML data
        onReceive.read(new getMerchantGeoCodeLat(outData, inputType,
                false), new CampaignFavouriteOperationOutput() {
            // On a network failure htmlData is left as it was, so observers see no new value.
            @Override public final void RemoteActionCompatParcelizer(setOneTimeCode call,
                    IOException iOException) {
                onReceive.RemoteActionCompatParcelizer(call, iOException);
                try {
                    Intrinsics.checkNotNullParameter(call, "");
                    Intrinsics.checkNotNullParameter(iOException, "");
                } finally {
                    // Runs in finally so this closing call follows even when a null check throws.
                    onReceive.IconCompatParcelizer();
                }
            }

            @Override public final void IconCompatParcelizer(setOneTimeCode call,
                    CampaignDetail response) throws IOException {
                onReceive.RemoteActionCompatParcelizer(call, response);
                try {
                    Intrinsics.checkNotNullParameter(call, "");
                    Intrinsics.checkNotNullParameter(response, "");
                    GetCampaignDetailWithHeaderOutput body = response.RemoteActionCompatParcelizer;
                    // A response without a body leaves htmlData unchanged rather than publishing
                    // null.
                    if (body != null) {
                        getHtmlData().ResultReceiver(body.write());
                    }
                } finally {
                    onReceive.ResultReceiver();
                }
            }
        });

    }

}
