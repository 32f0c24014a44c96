/*
 * A ViewModel for the card PIN screen that holds the screen's values as LiveData and runs one PIN
 * check against a remote service. The caller stores the encrypted PIN and key index through the
 * setters, then calls callCardPinVerify. The service client's callbacks turn the request's
 * progress into LiveData changes: a busy flag while it runs, then a success flag or an error
 * object. The getters return the live objects themselves, so the view can both observe and write
 * them.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.verifypin.CardPinVerifyInput;
import com.solrotro.bonusapp.data.input.card.verifypin.CardPinVerifyInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;

import core.ServiceClient;
import responses.ResponseSpecRegistry;

/**
 * The card-PIN step of a login from an unmatched device: the entered PIN and its error line, the
 * customer's name, and card/cardPinVerify with the encrypted PIN; the screen moves on when the
 * check succeeds and shows the error otherwise.
 */
public final class VMCardPassword extends ViewModel {
    private final MutableLiveData<String> cardPasswordLive = new MutableLiveData<>();
    private final MutableLiveData<String> nameLive = new MutableLiveData<>();
    /**
     * The Boolean flags start at false, so observers get a defined value before any call; the
     * other live values start unset.
     */
    private final MutableLiveData<Boolean> error = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> serviceCalling = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> verifySuccess = new MutableLiveData<>(false);
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();
    /**
     * Only stored and returned here; the PIN check does not read it.
     */
    private LoginOutput loginOutput;
    /**
     * Set this and keyIndex before callCardPinVerify, which sends whatever they hold, null if
     * never set.
     */
    private String encryptedPassword;
    private String keyIndex;

    public final MutableLiveData<String> getCardPasswordLive() {
        return cardPasswordLive;
    }

    public final MutableLiveData<String> getNameLive() {
        return nameLive;
    }

    public final MutableLiveData<Boolean> isError() {
        return error;
    }

    public final MutableLiveData<String> getErrorText() {
        return errorText;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return serviceCalling;
    }

    public final MutableLiveData<Boolean> isVerifySuccess() {
        return verifySuccess;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return errorOutputLive;
    }

    public final LoginOutput getLoginOutput() {
        return loginOutput;
    }

    public final void setLoginOutput(LoginOutput output) {
        loginOutput = output;
    }

    public final void setEncryptedPassword(String value) {
        encryptedPassword = value;
    }

    public final void setKeyIndex(String value) {
        keyIndex = value;
    }

    /**
     * Sends the encrypted card PIN with its key index to card/cardPinVerify.
     */
    public final void callCardPinVerify() {
        CardPinVerifyInput input = new CardPinVerifyInput();
        input.setEncryptedPin(encryptedPassword);
        input.setKeyIndex(keyIndex);
        CardPinVerifyInputWithHeaderInput request = new CardPinVerifyInputWithHeaderInput();
        request.setRequestData(input);
        // A new client is built on each call, with its response spec looked up by a fixed registry
        // key.
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(297));
        client.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                // LiveData.setValue must run on the main thread, so these callbacks have to arrive
                // there.
                serviceCalling.setValue(true);
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                serviceCalling.setValue(false);
                // Nothing in this class resets the flag to false, so after one success it stays
                // true.
                verifySuccess.setValue(true);
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                serviceCalling.setValue(false);
                // The error path leaves verifySuccess as it was and only publishes the error
                // object.
                errorOutputLive.setValue(errorOutput);
            }

            @Override
            public void onCanceled() {
                // A cancel clears the busy flag and publishes no error.
                serviceCalling.setValue(false);
            }
        };
        // The listener is assigned before execute, so it is in place when callbacks begin.
        client.execute(request);
    }
}
