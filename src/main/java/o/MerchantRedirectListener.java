/*
 * Follows one service call for a merchant redirect: loading is shown on start and hidden on a
 * result, an error or a cancel. When the result is a SingleParameterWithHeaderOutput, it shows a
 * redirect dialog that can't be cancelled, sends a page-load event to Visilabs with the merchant
 * name, and two seconds later posts OpenUrlAction with the dialog, the output and the helper.
 * merchantName should be set before the result arrives; otherwise "" is sent.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Handler;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.singleparameter.SingleParameterWithHeaderOutput;

import java.util.HashMap;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.VisilabsBridge;
import kotlin.jvm.internal.Intrinsics;
import navigation.ActivityHolder;

public final class MerchantRedirectListener implements ServiceClient.Listener {
    private final BaseBonusActivity activity;
    public ServiceClient disclaimer;
    private final ActivityHolder helper;
    public String merchantName;

    public MerchantRedirectListener(BaseBonusActivity baseBonusActivity, Context context) {
        Intrinsics.checkNotNullParameter(baseBonusActivity, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.activity = baseBonusActivity;
        this.context = context;
        // ActivityHolder gets the same activity and context; its activity is the one the dialog is
        // built on.
        this.helper = new ActivityHolder(baseBonusActivity, context);
        ServiceClient disclaimerActivity = ServiceClient.of(ResponseSpecRegistry.getSpec(126), "NDTL");
        Intrinsics.checkNotNullExpressionValue(disclaimerActivity, "");
        Intrinsics.checkNotNullParameter(disclaimerActivity, "");
        this.disclaimer = disclaimerActivity;
    }

    private final Context context;

    @Override
    public final void onStarted() {
        this.activity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        this.activity.hideLoading();
        // Any other output type only hides the loading indicator.
        if (baseOutputBean instanceof SingleParameterWithHeaderOutput) {
            ActivityHolder setcancelprocess = this.helper;
            SingleParameterWithHeaderOutput singleParameterWithHeaderOutput = (SingleParameterWithHeaderOutput) baseOutputBean;
            String str = this.merchantName;
            if (str == null) {
                str = "";
            }
            Intrinsics.checkNotNullParameter(singleParameterWithHeaderOutput, "");
            Intrinsics.checkNotNullParameter(str, "");
            try {
                Dialog dialog = new Dialog((Context) setcancelprocess.getActivity());
                // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_redirect_url);
                HashMap hashMap = new HashMap();
                hashMap.put("OM.page", "merchant_yonlendirme_info");
                hashMap.put("OM.cmp_merhant_yonlendirme", str);
                // The event goes through the app's current activity, which must be non-null and a
                // BaseBonusActivity; otherwise checkNotNull or the cast throws, and neither is
                // caught, since the catch only takes ActivityNotFoundException.
                Activity currentActivity = BonusApplication.getCurrentActivity();
                Intrinsics.checkNotNull(currentActivity);
                VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendOnLoad("mobile_merchant_yonlendirme_info", hashMap);
                dialog.show();
                // new Handler() binds to the calling thread's looper, so onReceived has to run on
                // a thread that has one; after 2000 ms OpenUrlAction runs with the dialog, the
                // output and the helper.
                new Handler().postDelayed(new OpenUrlAction(dialog, singleParameterWithHeaderOutput, setcancelprocess), 2000L);
            } catch (ActivityNotFoundException unused) {
            }
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.activity.hideLoading();
    }

    @Override
    public final void onCanceled() {
        this.activity.hideLoading();
    }
}
