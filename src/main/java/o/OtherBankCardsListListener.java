/*
 * Keeps an other bank cards list response in ParameterCache and its JSON in
 * ParameterCache.otherBankCardsJson and in preferences under "OtherBankCardsList", then tells
 * callback and then readCallback. Start and cancel events are passed on to readCallback. Errors
 * are handled according to cardType: for "SFT1" an empty list takes the place of the error, and
 * for any other value the error goes to readCallback and then to ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import com.google.gson.Gson;

import java.util.ArrayList;
import core.ServiceClient;

final class OtherBankCardsListListener implements ServiceClient.Listener {
    final ServiceClient.Listener val$readCallback;
    final Gson val$gson;
    final ParameterCache.BeanCallback val$callback;
    /**
     * cardType is compared with equals called on the literal, so a null cardType takes the normal
     * error path.
     */
    final String val$cardType;

    OtherBankCardsListListener(ServiceClient.Listener readCallback, Gson gson, ParameterCache.BeanCallback callback, String cardType) {
        this.val$readCallback = readCallback;
        this.val$gson = gson;
        this.val$callback = callback;
        this.val$cardType = cardType;
    }

    @Override
    public final void onStarted() {
        // readCallback sees the start and cancel events too, unlike in most of the other parameter
        // listeners.
        this.val$readCallback.onStarted();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The bean is cached before the try, so it stays set even when serialization, saving or a
        // callback throws.
        ParameterCache.otherBankCardsList = baseOutputBean;
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.setOtherBankCardsJson(this.val$gson.toJson(object));
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "OtherBankCardsList", ParameterCache.otherBankCardsJson);
            this.val$callback.accept(baseOutputBean);
            // readCallback runs after callback; if callback throws, readCallback never receives
            // this response.
            this.val$readCallback.onReceived(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        if("SFT1".equals(this.val$cardType)) {
            // This card type answers an error with an empty list instead
            OtherBankCardsListWithHeaderOutput headerOutput = new OtherBankCardsListWithHeaderOutput();
            OtherBankCardsListOutput listOutput = new OtherBankCardsListOutput();
            // The response holds an empty list, not null, so consumers can iterate it. It is not
            // cached in ParameterCache or saved to preferences, and pendingSink is not told.
            listOutput.setOtherBankCardOutputList(new ArrayList<>());
            headerOutput.setResponseData(listOutput);
            this.val$callback.accept(headerOutput);
            this.val$readCallback.onReceived(headerOutput);
            return;
        }
        // readCallback hears of the error before the shared pendingSink does.
        this.val$readCallback.onErrorOccured(errorOutput);
        GBApplication.isLogEnabled();
        if(ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }

    @Override
    public final void onCanceled() {
        this.val$readCallback.onCanceled();
    }
}
