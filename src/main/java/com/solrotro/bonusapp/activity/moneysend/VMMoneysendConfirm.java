/*
 * Backs the money-send confirmation screen: it runs two second-by-second countdowns whose lengths
 * come from app parameters, and it calls the provision service, publishing everything through
 * LiveData. The constructor builds the service client, reads both timer lengths, creates the two
 * CountDownTimers from them and starts them, in that order, because each step reads what the
 * previous one set. callProvisionService registers this view model as the client's listener. The
 * listener callbacks then flip isServiceCalling and isProvisionServiceSuccess or post an error.
 * onCleared cancels both timers.
 */
package com.solrotro.bonusapp.activity.moneysend;

import android.os.CountDownTimer;
import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moneysend.MoneysendProvisionWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendProvisionWithHeaderOutput;

import java.util.Date;

import o.MoneysendPaymentDataWrapper;
import core.ServiceClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import responses.ResponseSpecRegistry;

public final class VMMoneysendConfirm extends BaseViewModel implements ServiceClient.Listener {

    public static final Factory Companion = new Factory((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMMoneysendConfirm.class).getSimpleName();
    public ServiceClient confirmAsyncTask;
    public CountDownTimer falconCountDownTimer;
    /**
     * Serves both as the milliseconds-per-second factor and as the countdown tick interval, so
     * each tick is one second.
     */
    private final long millisecondMultiplier = 1000;
    /**
     * Whole seconds left on the conversion countdown, ending at 0.
     */
    private final MutableLiveData<Integer> conversionStatusTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> falconStatusTime = new MutableLiveData<>();
    public CountDownTimer statusCountDownTimer;
    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isProvisionServiceSuccess = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isTimeout = new MutableLiveData<>(Boolean.FALSE);
    private MoneysendPaymentDataWrapper moneysendData;
    private ServiceClient moneysendProvisionTask;
    private Integer conversionTime;
    private Integer falconTime;

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    public final MutableLiveData<Boolean> isProvisionServiceSuccess() {
        return this.isProvisionServiceSuccess;
    }

    public final MutableLiveData<Boolean> isTimeout() {
        return this.isTimeout;
    }

    public final MutableLiveData<Integer> getConversionStatusTime() {
        return this.conversionStatusTime;
    }

    public final MutableLiveData<Integer> getFalconStatusTime() {
        return this.falconStatusTime;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the timer was
     * never created; the other getters of this kind below behave the same.
     */
    public final CountDownTimer getStatusCountDownTimer() {
        CountDownTimer countDownTimer = this.statusCountDownTimer;
        if (countDownTimer != null) {
            return countDownTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setStatusCountDownTimer(CountDownTimer countDownTimer) {
        Intrinsics.checkNotNullParameter(countDownTimer, "");
        this.statusCountDownTimer = countDownTimer;
    }

    public final CountDownTimer getFalconCountDownTimer() {
        CountDownTimer countDownTimer = this.falconCountDownTimer;
        if (countDownTimer != null) {
            return countDownTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setFalconCountDownTimer(CountDownTimer countDownTimer) {
        Intrinsics.checkNotNullParameter(countDownTimer, "");
        this.falconCountDownTimer = countDownTimer;
    }

    public final ServiceClient getConfirmAsyncTask() {
        ServiceClient asyncTasks = this.confirmAsyncTask;
        if (asyncTasks != null) {
            return asyncTasks;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setConfirmAsyncTask(ServiceClient asyncTasks) {
        Intrinsics.checkNotNullParameter(asyncTasks, "");
        this.confirmAsyncTask = asyncTasks;
    }

    public final MoneysendPaymentDataWrapper getMoneysendData() {
        return this.moneysendData;
    }

    public final void setMoneysendData(MoneysendPaymentDataWrapper moneysendData) {
        this.moneysendData = moneysendData;
    }

    public final Integer getConversionTime() {
        return this.conversionTime;
    }

    public final void setConversionTime(Integer num) {
        this.conversionTime = num;
    }

    public final Integer getFalconTime() {
        return this.falconTime;
    }

    public final void setFalconTime(Integer num) {
        this.falconTime = num;
    }

    public VMMoneysendConfirm() {
        // Order matters: the timers are built from conversionTime and falconTime, and startTimers
        // needs both timers to exist.
        setTasks();
        setMoneysendTimers();
        setConversionStatusCountDown();
        setFalconStatusCountDown();
        startTimers();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }
    }

    private final void setTasks() {
        // Built once here and reused by every callProvisionService call, tagged with the screen
        // code MNYC.
        this.moneysendProvisionTask = new ServiceClient(ResponseSpecRegistry.getSpec(349), "MNYC");
    }

    public final void setMoneysendTimers() {
        // Both parameters must be present and hold numeric strings. A missing value fails
        // checkNotNull and a non-number throws NumberFormatException, so the constructor fails
        // too.
        Object obj = BonusApplication.getParameters().get("MONEYSEND_CONVERSION_TIMER");
        Intrinsics.checkNotNull(obj);
        this.conversionTime = Integer.valueOf(Integer.parseInt((String) obj));
        Object obj2 = BonusApplication.getParameters().get("MONEYSEND_FALCON_TIMER");
        Intrinsics.checkNotNull(obj2);
        this.falconTime = Integer.valueOf(Integer.parseInt((String) obj2));
    }

    private final void setConversionStatusCountDown() {
        Integer num = this.conversionTime;
        if (num != null) {
            // Example: a conversion time of 30 gives a 30000 ms timer ticking every 1000 ms; a
            // tick with 29640 ms left posts 29 because the division truncates.
            setStatusCountDownTimer(new CountDownTimer(secondToMilisecond(num.intValue()), this.millisecondMultiplier) {
                @Override
                public final void onFinish() {
                    // onFinish posts 0 so observers always get a final zero, whatever the last
                    // tick posted.
                    VMMoneysendConfirm.this.getConversionStatusTime().setValue(0);
                }

                @Override
                public final void onTick(long millisUntilFinished) {
                    VMMoneysendConfirm.this.getConversionStatusTime().setValue(VMMoneysendConfirm.this.millisecondToSecond(millisUntilFinished));
                }
            });
        }
    }

    private final void setFalconStatusCountDown() {
        Integer num = this.falconTime;
        if (num != null) {
            // Same pattern as the conversion countdown, driven by falconTime and published to
            // falconStatusTime.
            setFalconCountDownTimer(new CountDownTimer(secondToMilisecond(num.intValue()), this.millisecondMultiplier) {
                @Override
                public final void onFinish() {
                    VMMoneysendConfirm.this.getFalconStatusTime().setValue(0);
                }

                @Override
                public final void onTick(long millisUntilFinished) {
                    VMMoneysendConfirm.this.getFalconStatusTime().setValue(VMMoneysendConfirm.this.millisecondToSecond(millisUntilFinished));
                }
            });
        }
    }

    public final void startTimers() {
        // Resets the timeout flag before starting, so a restart begins from a non-timed-out state.
        this.isTimeout.setValue(Boolean.FALSE);
        getStatusCountDownTimer().start();
        getFalconCountDownTimer().start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Fields are read directly rather than through the getters, which would throw if a timer
        // had not been created.
        if (this.statusCountDownTimer != null) {
            this.statusCountDownTimer.cancel();
        }
        if (this.falconCountDownTimer != null) {
            this.falconCountDownTimer.cancel();
        }
    }

    private final long secondToMilisecond(int i) {
        // Widened to long before multiplying so that large second values cannot overflow int.
        return ((long) i) * this.millisecondMultiplier;
    }

    private final int millisecondToSecond(long j) {
        // Integer division drops the remainder, e.g. 1999 ms becomes 1.
        return (int) (j / this.millisecondMultiplier);
    }

    public final void callProvisionService(MoneysendProvisionWithHeaderInput moneysendProvisionWithHeaderInput) {
        Intrinsics.checkNotNullParameter(moneysendProvisionWithHeaderInput, "");
        ServiceClient asyncTasks = this.moneysendProvisionTask;
        ServiceClient asyncTasks2 = null;
        if (asyncTasks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            asyncTasks = null;
        }
        // The listener is set before execute so that onStarted and the later callbacks reach this
        // view model.
        asyncTasks.listener = this;
        ServiceClient asyncTasks3 = this.moneysendProvisionTask;
        if (asyncTasks3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            asyncTasks2 = asyncTasks3;
        }
        asyncTasks2.execute((BaseInputBean) moneysendProvisionWithHeaderInput);
    }

    @Override
    public final void onStarted() {
        // Marks the request as running so observers see the call in flight.
        this.isServiceCalling.setValue(Boolean.TRUE);
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Only a provision output updates the last date and the success flag; any other output
        // type leaves them as they were, but the calling flag is still cleared.
        if (baseOutputBean instanceof MoneysendProvisionWithHeaderOutput) {
            GBApplication.setLastDate(new Date());
            MutableLiveData<Boolean> provisionSuccess = this.isProvisionServiceSuccess;
            MoneysendProvisionWithHeaderOutput moneysendProvisionWithHeaderOutput = (MoneysendProvisionWithHeaderOutput) baseOutputBean;
            // Success needs both codes equal to "1"; return code "1" with reason code "2" posts
            // false.
            provisionSuccess.setValue(Boolean.valueOf(moneysendProvisionWithHeaderOutput.getResponseHeader().getReturnCode().equals("1") && moneysendProvisionWithHeaderOutput.getResponseHeader().getReasonCode().equals("1")));
        }
        this.isServiceCalling.setValue(Boolean.FALSE);
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput2) {
        // A null error is not posted, yet both flags are still reset to false.
        if (errorOutput2 != null) {
            this.errorOutput.setValue(errorOutput2);
        }
        this.isServiceCalling.setValue(Boolean.FALSE);
        this.isProvisionServiceSuccess.setValue(Boolean.FALSE);
    }

    @Override
    public final void onCanceled() {
        // Cancelling counts as not successful and ends the calling state.
        this.isServiceCalling.setValue(Boolean.FALSE);
        this.isProvisionServiceSuccess.setValue(Boolean.FALSE);
    }
}
