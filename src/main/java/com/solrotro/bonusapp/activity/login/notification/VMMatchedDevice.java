package com.solrotro.bonusapp.activity.login.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;

import java.util.List;

/**
 * The matched-device screen's state: the login answer, the devices it lists and whether the
 * customer ticked the approval box (bound to the screen's checkbox).
 */
public final class VMMatchedDevice extends ViewModel {
    private final MutableLiveData<Boolean> approve = new MutableLiveData<>();
    private List<DeviceTokenize> deviceTokenizeList;
    private LoginOutput loginOutput;

    public final MutableLiveData<Boolean> isApprove() {
        return approve;
    }

    public final List<DeviceTokenize> getDeviceTokenizeList() {
        return deviceTokenizeList;
    }

    public final void setDeviceTokenizeList(List<DeviceTokenize> list) {
        deviceTokenizeList = list;
    }

    public final LoginOutput getLoginOutput() {
        return loginOutput;
    }

    public final void setLoginOutput(LoginOutput output) {
        loginOutput = output;
    }
}
