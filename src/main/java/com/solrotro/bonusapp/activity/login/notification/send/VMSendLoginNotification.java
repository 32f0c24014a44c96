/*
 * Drives the login-notification screen: prepareModel fills display LiveData from the LoginOutput,
 * reads server parameters, builds both timers and sends the notification request. When that
 * request succeeds, its listener stores the notification id, derives the countdown from the
 * session and expiry timestamps, starts the timers and starts a one-second interval that polls the
 * notification status. Each poll's NotificationCheckListener posts to notificationStatus, and the
 * observer registered in the initializer clears the polling subscription as soon as the status is
 * anything other than "W". setLoginOutput must be called before prepareModel, or getLoginOutput
 * throws.
 */
package com.solrotro.bonusapp.activity.login.notification.send;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.login.LoginNotificationCheckInput;
import com.solrotro.bonusapp.data.input.generic.login.LoginNotificationCheckInputWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.login.SendLoginNotificationInput;
import com.solrotro.bonusapp.data.input.generic.login.SendLoginNotificationInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;
import com.solrotro.bonusapp.data.output.generic.login.SendLoginNotificationOutputWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.Chronology;
import org.joda.time.DateTime;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import o.VMMoreMenu;
import o.TimestampFormatUtils;
import core.ServiceClient;
import responses.ResponseSpecRegistry;

public final class VMSendLoginNotification extends ViewModel {
    /**
     * Set to 1000 in the initializer; used for both unit conversions and as the tick interval of
     * both timers.
     */
    private final long millisecondMultiplier;
    private CountDownTimer parameterCountDownTimer;
    private CountDownTimer statusCountDownTimer;
    private final MutableLiveData<String> nameLive = new MutableLiveData<>();
    private final MutableLiveData<String> lastTransactionTimeLive = new MutableLiveData<>();
    private final MutableLiveData<String> lastWrongLoginTimeLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isWrongLoginExpandedLive = new MutableLiveData<>();
    private final MutableLiveData<String> sentDeviceInfoLive = new MutableLiveData<>();
    private final MutableLiveData<String> sessionNameLive = new MutableLiveData<>();
    private final MutableLiveData<String> sessionTimeLive = new MutableLiveData<>();
    private final MutableLiveData<Integer> statusTime = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isTimeout = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSendAgainActive = new MutableLiveData<>();
    private final MutableLiveData<String> errorDateText = new MutableLiveData<>();
    private final MutableLiveData<Integer> wrongListSize = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(false);
    private final MutableLiveData<String> notificationStatus = new MutableLiveData<>();
    /**
     * Any status other than "W" clears the polling subscription, so a final answer or an error
     * ends polling.
     */
    private final Observer<String> notificationStatusObserver = (String status) -> {
        Intrinsics.checkNotNullParameter(status, "");
        if (!TextUtils.equals(status, "W")) stopNotificationCheck();
    };
    private final ArrayList<String> wrongLoginList = new ArrayList<>();
    private final ArrayList<String> deviceList = new ArrayList<>();
    private int selectedDeviceIndex;
    /**
     * Seconds left for the notification; 12 until calculateCountDown replaces it, and read by both
     * the status timer and the poll schedule.
     */
    private int countDown = 12;
    private String screenCode = "";
    /**
     * Seconds between status polls; prepareModel replaces the default from the
     * OYMA_SERVICE_CALL_TIME parameter.
     */
    private long notificationStatusCheckPeriod = 3L;
    private String notificationId = "";
    public LoginOutput loginOutput;
    public ServiceClient sendMobileNotificationAsyncTask;

    /**
     * Holds the polling subscription; clear keeps it reusable, while dispose in onCleared makes
     * the isDisposed check in the send listener skip any late reply.
     */
    private final CompositeDisposable compositeDisposable;

    {
        millisecondMultiplier = 1000L;
        // observeForever needs no lifecycle owner, which is why onCleared removes the observer
        // itself.
        notificationStatus.observeForever(notificationStatusObserver);
        compositeDisposable = new CompositeDisposable();
    }

    public final MutableLiveData<String> getNameLive() {
        return nameLive;
    }

    public final MutableLiveData<String> getLastTransactionTimeLive() {
        return lastTransactionTimeLive;
    }

    public final MutableLiveData<String> getLastWrongLoginTimeLive() {
        return lastWrongLoginTimeLive;
    }

    public final MutableLiveData<Boolean> isWrongLoginExpandedLive() {
        return isWrongLoginExpandedLive;
    }

    public final MutableLiveData<String> getSentDeviceInfoLive() {
        return sentDeviceInfoLive;
    }

    public final MutableLiveData<String> getSessionNameLive() {
        return sessionNameLive;
    }

    public final MutableLiveData<String> getSessionTimeLive() {
        return sessionTimeLive;
    }

    public final MutableLiveData<Integer> getStatusTime() {
        return statusTime;
    }

    public final MutableLiveData<Boolean> isTimeout() {
        return isTimeout;
    }

    public final MutableLiveData<Boolean> isSendAgainActive() {
        return isSendAgainActive;
    }

    public final MutableLiveData<String> getErrorDateText() {
        return errorDateText;
    }

    public final MutableLiveData<Integer> getWrongListSize() {
        return wrongListSize;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return errorOutputLive;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    public final MutableLiveData<String> getNotificationStatus() {
        return notificationStatus;
    }

    public final ArrayList<String> getWrongLoginList() {
        return wrongLoginList;
    }

    public final ArrayList<String> getDeviceList() {
        return deviceList;
    }

    /**
     * Throws when setLoginOutput has not been called yet, instead of returning null.
     */
    public final LoginOutput getLoginOutput() {
        LoginOutput loginOutput = this.loginOutput;
        if (loginOutput != null) {
            return loginOutput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setLoginOutput(LoginOutput loginOutput) {
        Intrinsics.checkNotNullParameter(loginOutput, "");
        this.loginOutput = loginOutput;
    }

    public final int getSelectedDeviceIndex() {
        return selectedDeviceIndex;
    }

    public final void setSelectedDeviceIndex(int selectedDeviceIndex) {
        this.selectedDeviceIndex = selectedDeviceIndex;
    }

    public final int getCountDown() {
        return countDown;
    }

    public final void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public final String getScreenCode() {
        return screenCode;
    }

    public final void setScreenCode(String screenCode) {
        Intrinsics.checkNotNullParameter(screenCode, "");
        this.screenCode = screenCode;
    }

    public final long getNotificationStatusCheckPeriod() {
        return notificationStatusCheckPeriod;
    }

    public final void setNotificationStatusCheckPeriod(long notificationStatusCheckPeriod) {
        this.notificationStatusCheckPeriod = notificationStatusCheckPeriod;
    }

    public final String getNotificationId() {
        return notificationId;
    }

    public final void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public final ServiceClient getSendMobileNotificationAsyncTask() {
        ServiceClient sendMobileNotificationAsyncTask = this.sendMobileNotificationAsyncTask;
        if (sendMobileNotificationAsyncTask != null) {
            return sendMobileNotificationAsyncTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setSendMobileNotificationAsyncTask(ServiceClient sendMobileNotificationAsyncTask) {
        Intrinsics.checkNotNullParameter(sendMobileNotificationAsyncTask, "");
        this.sendMobileNotificationAsyncTask = sendMobileNotificationAsyncTask;
    }

    /**
     * setValue is used here, so this must run on the main thread. Wrong-login and device entries
     * are appended without clearing, so a second call adds them again; deviceList.get(0) throws
     * when the login output lists no devices.
     */
    public final void prepareModel(SendLoginNotificationInputWithHeaderInput baseInput) {
        Intrinsics.checkNotNullParameter(baseInput, "");
        this.nameLive.setValue(VMMoreMenu.formatName(getLoginOutput().getNameText() + " " + getLoginOutput().getSurnameText(), null));
        this.lastTransactionTimeLive.setValue(TimestampFormatUtils.formatDateTime(getLoginOutput().getLastOperationTime()));
        List<String> lastWrongAttempts = getLoginOutput().getWrongAttemptList();
        Intrinsics.checkNotNullExpressionValue(lastWrongAttempts, "");
        // Shows the first attempt formatted, or "-" when the list is empty.
        this.lastWrongLoginTimeLive.setValue(((Collection<?>) lastWrongAttempts).isEmpty() ^ true ? TimestampFormatUtils.formatDateTime(getLoginOutput().getWrongAttemptList().get(0)) : "-");
        List<String> wrongAttemptList = getLoginOutput().getWrongAttemptList();
        Intrinsics.checkNotNullExpressionValue(wrongAttemptList, "");
        Iterator<String> it = wrongAttemptList.iterator();
        while (it.hasNext()) {
            this.wrongLoginList.add(TimestampFormatUtils.formatDateTime(it.next()));
        }
        this.wrongListSize.setValue(this.wrongLoginList.size());
        addDevicesFromOutput();
        this.sentDeviceInfoLive.setValue(this.deviceList.get(0));
        this.selectedDeviceIndex = 0;
        // A missing parameter fails checkNotNull, and a non-numeric value makes parseLong throw.
        Object read = BonusApplication.getParameters().get("OYMA_SERVICE_CALL_TIME");
        Intrinsics.checkNotNull(read);
        this.notificationStatusCheckPeriod = Long.parseLong((String) read);
        // Timers must exist before the request, because the send listener's onStarted calls
        // cancelTimers, which throws on timers that were never built.
        initTimers();
        sendMobileNotification(baseInput);
    }

    public final void sendMobileNotification(SendLoginNotificationInputWithHeaderInput baseInput) {
        Intrinsics.checkNotNullParameter(baseInput, "");
        // Each call replaces the stored client with a new one, so only the latest request's
        // listener is reachable through the getter.
        setSendMobileNotificationAsyncTask(new ServiceClient(ResponseSpecRegistry.getSpec(293), this.screenCode));
        getSendMobileNotificationAsyncTask().listener = (ServiceClient.Listener) new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMSendLoginNotification.this.isServiceCalling().postValue(true);
                VMSendLoginNotification.this.stopNotificationCheck();
                VMSendLoginNotification.this.cancelTimers();
            }

            @Override
            public final void onCanceled() {
                VMSendLoginNotification.this.isServiceCalling().postValue(false);
                VMSendLoginNotification.this.stopNotificationCheck();
                VMSendLoginNotification.this.cancelTimers();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutput) {
                // When the button timeout is positive, "send again" is disabled until the
                // parameter timer's onFinish enables it; with 0 it is left as is.
                Object read = BonusApplication.getParameters().get("MOBILE_LOGIN_BUTTON_TIMEOUT");
                Intrinsics.checkNotNull(read);
                if (Integer.parseInt((String) read) > 0) {
                    VMSendLoginNotification.this.isSendAgainActive().postValue(false);
                }
                // Proceeds only for the expected output type while the view model is not cleared.
                // setNotificationId precedes startNotificationCheck so polls carry the new id, and
                // calculateCountDown precedes startTimers because the timers are rebuilt from
                // countDown.
                if (baseOutput instanceof SendLoginNotificationOutputWithHeaderOutput && !VMSendLoginNotification.this.compositeDisposable.isDisposed()) {
                    VMSendLoginNotification.this.getSessionNameLive().postValue(((SendLoginNotificationOutputWithHeaderOutput) baseOutput).getResponseData().getSessionName());
                    VMSendLoginNotification.this.getSessionTimeLive().postValue(TimestampFormatUtils.formatDateTime(((SendLoginNotificationOutputWithHeaderOutput) baseOutput).getResponseData().getSessionInstanceId()));
                    VMSendLoginNotification.this.setNotificationId(((SendLoginNotificationOutputWithHeaderOutput) baseOutput).getResponseData().getNotfId());
                    VMSendLoginNotification.this.calculateCountDown(((SendLoginNotificationOutputWithHeaderOutput) baseOutput));
                    VMSendLoginNotification.this.startTimers();
                    VMSendLoginNotification.this.startNotificationCheck();
                }
                VMSendLoginNotification.this.isServiceCalling().postValue(false);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMSendLoginNotification.this.isServiceCalling().postValue(false);
                VMSendLoginNotification.this.stopNotificationCheck();
                VMSendLoginNotification.this.cancelTimers();
                VMSendLoginNotification.this.getErrorOutputLive().postValue(errorOutput);
            }
        };
        SendLoginNotificationInput input = new SendLoginNotificationInput();
        List<DeviceTokenize> tokenizedDeviceList = getLoginOutput().getTokenizedDeviceList();
        Intrinsics.checkNotNullExpressionValue(tokenizedDeviceList, "");
        // An out-of-range selectedDeviceIndex gives null, in which case no request is sent and
        // isServiceCalling is left unchanged.
        DeviceTokenize deviceTokenize = kotlin.collections.CollectionsKt.getOrNull(tokenizedDeviceList, this.selectedDeviceIndex);
        if (deviceTokenize != null) {
            input.setSentDeviceId(deviceTokenize.getDeviceId());
            input.setRequestDeviceName(VMMoreMenu.formatName(Build.MANUFACTURER, null));
            baseInput.setRequestData(input);
            getSendMobileNotificationAsyncTask().execute((BaseInputBean) baseInput);
        }
    }

    /**
     * Each poll uses a new client whose listener maps the reply onto notificationStatus.
     */
    public final void notificationCheck() {
        ServiceClient checkTask = new ServiceClient(ResponseSpecRegistry.getSpec(294), this.screenCode);
        checkTask.listener = (ServiceClient.Listener) new VMSendLoginNotification$NotificationCheckListener(this);
        LoginNotificationCheckInputWithHeaderInput input = new LoginNotificationCheckInputWithHeaderInput();
        LoginNotificationCheckInput checkInput = new LoginNotificationCheckInput();
        checkInput.setNotificationId(this.notificationId);
        input.setRequestData(checkInput);
        checkTask.execute((BaseInputBean) input);
    }

    /**
     * interval emits 0, 1, 2… starting one second after subscribing, delivered on the main thread.
     * With countDown 12 and period 3, remaining values 9, 6, 3, 1 and 0 trigger polls; ticks
     * continue past zero, so -3, -6… poll too until the status observer or a cancel clears the
     * subscription. The period must be non-zero because the modulo divides by it.
     */
    public final void startNotificationCheck() {
        Observable<Long> interval = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation()).subscribeOn(Schedulers.io());
        Disposable disposable = interval.observeOn(AndroidSchedulers.mainThread()).doOnError(VMSendLoginNotification$ThrowableConsumer.INSTANCE).subscribe(new Consumer() {
            @Override
            public final void accept(Object tick) {
                long longValue = ((Number) tick).longValue();
                long countDown = (((long) VMSendLoginNotification.this.getCountDown()) - longValue) - 1;
                if (countDown == 1) {
                    VMSendLoginNotification.this.notificationCheck();
                } else if (countDown % VMSendLoginNotification.this.getNotificationStatusCheckPeriod() == 0) {
                    VMSendLoginNotification.this.notificationCheck();
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        this.compositeDisposable.add(disposable);
    }

    /**
     * clear disposes the current subscription but keeps the container usable for the next
     * startNotificationCheck.
     */
    public final void stopNotificationCheck() {
        this.compositeDisposable.clear();
    }

    /**
     * Toggles the flag, treating an unset value as collapsed: null or false becomes true, true
     * becomes false.
     */
    public final void changeWrongLoginExpand() {
        MutableLiveData<Boolean> expandedLive = this.isWrongLoginExpandedLive;
        boolean expanded = true;
        if (expandedLive.getValue() != null) {
            Boolean value = this.isWrongLoginExpandedLive.getValue();
            if (!Intrinsics.areEqual((Object) value, (Object) false)) {
                expanded = false;
            }
        }
        expandedLive.setValue(expanded);
    }

    /**
     * Rebuilds both timers before starting them so they pick up the latest countDown and timeout
     * parameter; setValue requires the main thread.
     */
    public final void startTimers() {
        this.isTimeout.setValue(false);
        initTimers();
        CountDownTimer statusTimer = this.statusCountDownTimer;
        CountDownTimer timer = null;
        if (statusTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            statusTimer = null;
        }
        statusTimer.start();
        CountDownTimer parameterTimer = this.parameterCountDownTimer;
        if (parameterTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            timer = parameterTimer;
        }
        timer.start();
    }

    /**
     * Throws if initTimers has never run, which prepareModel guards against by building the timers
     * before sending.
     */
    public final void cancelTimers() {
        CountDownTimer statusTimer = this.statusCountDownTimer;
        CountDownTimer timer = null;
        if (statusTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            statusTimer = null;
        }
        statusTimer.cancel();
        CountDownTimer parameterTimer = this.parameterCountDownTimer;
        if (parameterTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            timer = parameterTimer;
        }
        timer.cancel();
    }

    private final void initTimers() {
        initStatusCountDown();
        initParameterCountDown();
    }

    private final void addDevicesFromOutput() {
        List<DeviceTokenize> tokenizedDeviceList = getLoginOutput().getTokenizedDeviceList();
        Intrinsics.checkNotNullExpressionValue(tokenizedDeviceList, "");
        for (DeviceTokenize deviceTokenize : tokenizedDeviceList) {
            this.deviceList.add(deviceTokenize.getDeviceName() + " - " + TimestampFormatUtils.formatDateTime(deviceTokenize.getLastLoginTimestamp()));
        }
    }

    /**
     * Counts down countDown seconds in 1000 ms ticks, publishing the remaining time truncated to
     * whole seconds (e.g. 11999 ms shows 11) and 0 at the end.
     */
    private final void initStatusCountDown() {
        this.statusCountDownTimer = new CountDownTimer(secondToMilisecond(this.countDown), this.millisecondMultiplier) {
            @Override
            public final void onTick(long millisUntilFinished) {
                VMSendLoginNotification.this.getStatusTime().setValue(Integer.valueOf(VMSendLoginNotification.this.millisecondToSecond(millisUntilFinished)));
            }

            @Override
            public final void onFinish() {
                VMSendLoginNotification.this.getStatusTime().setValue(0);
            }
        };
    }

    /**
     * Runs for the MOBILE_LOGIN_BUTTON_TIMEOUT seconds and only acts on finish, re-enabling "send
     * again".
     */
    private final void initParameterCountDown() {
        Object read = BonusApplication.getParameters().get("MOBILE_LOGIN_BUTTON_TIMEOUT");
        Intrinsics.checkNotNull(read);
        int parseInt = Integer.parseInt((String) read);
        this.parameterCountDownTimer = new CountDownTimer(secondToMilisecond(parseInt), this.millisecondMultiplier) {
            @Override
            public final void onTick(long millisUntilFinished) {
            }

            @Override
            public final void onFinish() {
                VMSendLoginNotification.this.isSendAgainActive().setValue(true);
            }
        };
    }

    /**
     * Widens to long before multiplying so large second counts cannot overflow int.
     */
    private final long secondToMilisecond(int seconds) {
        return ((long) seconds) * this.millisecondMultiplier;
    }

    /**
     * Integer division truncates toward zero, so 1999 ms gives 1.
     */
    private final int millisecondToSecond(long millis) {
        return (int) (millis / this.millisecondMultiplier);
    }

    /**
     * Countdown is the gap between expiry and session timestamps, e.g. 10:00:00 to 10:02:00 gives
     * 120000 ms, so 120 seconds; an expiry before the session time gives a negative value.
     */
    private final void calculateCountDown(SendLoginNotificationOutputWithHeaderOutput sendLoginOutput) {
        DateTime sessionTime = TimestampFormatUtils.parseTimestamp(sendLoginOutput.getResponseData().getSessionInstanceId());
        long millis = sessionTime.toDateTime((Chronology) null).getMillis();
        DateTime expireTime = TimestampFormatUtils.parseTimestamp(sendLoginOutput.getResponseData().getNotifExpireTimestamp());
        this.countDown = millisecondToSecond(expireTime.toDateTime((Chronology) null).getMillis() - millis);
    }

    /**
     * Disposing makes later adds dispose at once and stops the send listener from acting on late
     * replies; the timers are null-checked because prepareModel may never have built them.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
        if (this.statusCountDownTimer != null) this.statusCountDownTimer.cancel();
        if (this.parameterCountDownTimer != null) this.parameterCountDownTimer.cancel();
        this.notificationStatus.removeObserver(this.notificationStatusObserver);
    }
}
