/*
 * Handles the result of an Istanbul card list service call for a BaseBonusActivity. It shows a
 * loading indicator when the call starts and hides it on success, error and cancel. On success it
 * opens the add-card screen with the card load info when the list has no cards, and otherwise
 * opens the card detail screen with the whole response. Errors are passed to the activity's
 * showError.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.istanbulcard.add.AddIstanbulCardActivity;
import com.solrotro.bonusapp.activity.istanbulcard.detail.IstanbulCardDetailActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;

import java.io.Serializable;
import responses.ResponseSpecRegistry;
import core.ServiceClient;

public final class IstanbulCardListCallback implements ServiceClient.Listener {

    private final BaseBonusActivity activity;
    public ServiceClient disclaimer;

    public IstanbulCardListCallback(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;

        // Builds the service client from response spec 321 with the code "IST1" and only stores
        // it, since nothing in this class starts the call.
        ServiceClient src = ServiceClient.of(ResponseSpecRegistry.getSpec(321), "IST1");
        this.disclaimer = src;
    }

    @Override
    public void onStarted() {
        this.activity.showLoading();
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        this.activity.hideLoading();
        // A response of any other type is ignored once the loading indicator is hidden.
        if (baseOutputBean instanceof IstanbulCardListOutputWithHeaderOutput) {
            IstanbulCardListOutputWithHeaderOutput outputWithHeader = (IstanbulCardListOutputWithHeaderOutput) baseOutputBean;
            IstanbulCardListOutput responseData = outputWithHeader.getResponseData();
            BonusActivityHolder activityHolder = new BonusActivityHolder(this.activity);

            // With no cards, the add screen gets only the load info; otherwise the detail screen
            // gets the full response object under its own extra key.
            if (responseData.getIstCards().isEmpty()) {
                IstanbulCardLoadInfo cardLoadInfo = responseData.getIstCardLoadInfo();
                Context context = activityHolder.activity;
                Intent addIstanbulCardIntent = new Intent(context, AddIstanbulCardActivity.class);
                addIstanbulCardIntent.putExtra("istanbul.card.load.info.extra", (Serializable) cardLoadInfo);
                // The intent is launched through the application instance, while the activity only
                // supplies the context used to build the intent.
                BonusApplication.getInstance().startActivity(addIstanbulCardIntent);
            } else {
                Context context = activityHolder.activity;
                Intent istanbulCardDetailIntent = new Intent(context, IstanbulCardDetailActivity.class);
                istanbulCardDetailIntent.putExtra("istanbul.card.list.extra", (Serializable) outputWithHeader);
                BonusApplication.getInstance().startActivity(istanbulCardDetailIntent);
            }
        }
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        this.activity.hideLoading();
        this.activity.showError(errorOutput, false);
    }

    @Override
    public void onCanceled() {
        this.activity.hideLoading();
    }
}
