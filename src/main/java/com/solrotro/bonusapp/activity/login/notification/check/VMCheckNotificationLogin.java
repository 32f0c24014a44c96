/*
 * Drives a screen that confirms or rejects a pending login notification. prepareViewModel fetches
 * the notification detail for masterNotificationId and screenCode. A successful reply fills the
 * session LiveData, stores the challenge and remaining seconds, and starts a one-second countdown
 * that publishes both a raw second count and an "mm:ss" string. callNotificationUpdate later sends
 * a status code with the same notification id and the stored OTP. Callers must set screenCode and
 * masterNotificationId before prepareViewModel, set otpCode before callNotificationUpdate, and
 * call stopTimer only once a timer exists.
 */
package com.solrotro.bonusapp.activity.login.notification.check;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.login.NotificationLoginDetailInput;
import com.solrotro.bonusapp.data.input.generic.login.NotificationLoginDetailInputWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.login.NotificationLoginUpdateInput;
import com.solrotro.bonusapp.data.input.generic.login.NotificationLoginUpdateInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.login.NotificationLoginDetailOutput;
import com.solrotro.bonusapp.data.output.generic.login.NotificationLoginDetailOutputWithHeaderOutput;

import java.util.concurrent.TimeUnit;

import o.TimestampFormatUtils;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the notification ids, the OTP and challenge as plain fields, and exposes screen state as
 * MutableLiveData that views observe and service callbacks write.
 */
public final class VMCheckNotificationLogin extends BaseViewModel {
    /**
     * Countdown length in seconds; 90 is used only until a detail reply replaces it with the
     * server's remaining time.
     */
    private int countDownStartValue = 90;
    /**
     * The String fields start as "" rather than null, and their setters reject null, so the
     * request builders never see a null id, code or challenge.
     */
    private String masterNotificationId = "";
    private String otpCode = "";
    private String screenCode = "";
    private String challenge = "";
    /**
     * Seconds left on the timer, or -1 once the countdown has finished.
     */
    private final MutableLiveData<Integer> countDown = new MutableLiveData<>();
    /**
     * Stays null until startTimer runs; getCountDownTimer throws while it is null, so stopTimer
     * before startTimer fails.
     */
    public CountDownTimer countDownTimer;
    /**
     * The remaining time as zero-padded "mm:ss", ending at "00:00".
     */
    private final MutableLiveData<String> countDownTimeString = new MutableLiveData<>();

    public final MutableLiveData<Integer> getCountDown() {
        int i = flowState + 91;
        flowToggle = i % 128;
        int parity = i % 2;
        MutableLiveData<Integer> liveValue = this.countDown;
        if (parity == 0) {
            return liveValue;
        }
        int i1 = 61 / 0;
        return liveValue;
    }

    public final MutableLiveData<String> getCountDownTimeString() {
        int i = flowToggle + 87;
        flowState = i % 128;
        int parity = i % 2;
        MutableLiveData<String> liveValue = this.countDownTimeString;
        int i3 = flowToggle + 49;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return liveValue;
        }
        ((VMCheckNotificationLogin) null).superHashCode();
        return liveValue;
    }

    private final MutableLiveData<String> loginDeviceName = new MutableLiveData<>();

    public final MutableLiveData<String> getLoginDeviceName() {
        flowToggle = (flowState + 81) % 128;
        int i = flowState + 23;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            return this.loginDeviceName;
        }
        int length = ((Object[]) null).length;
        return this.loginDeviceName;
    }

    private final MutableLiveData<String> loginDeviceDate = new MutableLiveData<>();

    public final MutableLiveData<String> getLoginDeviceDate() {
        int i = flowToggle + 35;
        flowState = i % 128;
        int parity = i % 2;
        MutableLiveData<String> liveValue = this.loginDeviceDate;
        int i3 = flowToggle + 75;
        flowState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return liveValue;
        }
        ((VMCheckNotificationLogin) null).superHashCode();
        return liveValue;
    }

    private final MutableLiveData<String> sessionName = new MutableLiveData<>();

    public final MutableLiveData<String> getSessionName() {
        flowToggle = (flowState + 35) % 128;
        if (!(flowToggle % 2 != 0)) {
            return this.sessionName;
        }
        MutableLiveData<String> liveValue = this.sessionName;
        int length = ((Object[]) null).length;
        return liveValue;
    }

    private final MutableLiveData<String> info = new MutableLiveData<>();

    public final MutableLiveData<String> getInfo() {
        flowState = (flowToggle + 65) % 128;
        MutableLiveData<String> liveValue;
        if ((flowState % 2 == 0 ? '/' : 28) != 28) {
            liveValue = this.info;
            int length = ((Object[]) null).length;
        } else {
            liveValue = this.info;
        }
        int i = flowToggle + 99;
        flowState = i % 128;
        int parity = i % 2;
        return liveValue;
    }

    /**
     * Starts false and becomes true when the detail call ends in error, cancellation or a matching
     * reply, so it marks the call as finished, not as successful.
     */
    private final MutableLiveData<Boolean> isDetailServiceReady = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isDetailServiceReady() {
        int i = flowToggle + 73;
        flowState = i % 128;
        int parity = i % 2;
        MutableLiveData<Boolean> liveValue = this.isDetailServiceReady;
        int i3 = flowState + 85;
        flowToggle = i3 % 128;
        int parity2 = i3 % 2;
        return liveValue;
    }

    /**
     * Receives the ErrorOutput from a failed detail or update call.
     */
    private final MutableLiveData<ErrorOutput> errorLive = new MutableLiveData<>();

    public final MutableLiveData<ErrorOutput> getErrorLive() {
        flowState = (flowToggle + 55) % 128;
        MutableLiveData<ErrorOutput> liveValue;
        if (flowState % 2 == 0) {
            liveValue = this.errorLive;
            int length = ((Object[]) null).length;
        } else {
            liveValue = this.errorLive;
        }
        int i = flowToggle + 107;
        flowState = i % 128;
        if (i % 2 != 0) {
            return liveValue;
        }
        ((VMCheckNotificationLogin) null).superHashCode();
        return liveValue;
    }

    public final int getCountDownStartValue() {
        flowState = (flowToggle + 91) % 128;
        if (flowState % 2 != 0) {
            return this.countDownStartValue;
        }
        int length = ((Object[]) null).length;
        return this.countDownStartValue;
    }

    /**
     * startTimer reads this value when it builds the timer, so a change after startTimer does not
     * affect a running countdown.
     */
    public final void setCountDownStartValue(int countDownStartValue) {
        flowToggle = (flowState + 57) % 128;
        this.countDownStartValue = countDownStartValue;
        if (flowToggle % 2 != 0) {
            ((VMCheckNotificationLogin) null).superHashCode();
        }
        flowState = (flowToggle + 23) % 128;
        int parity = flowState % 2;
    }

    public final String getMasterNotificationId() {
        flowToggle = (flowState + 115) % 128;
        int i = flowToggle + 123;
        flowState = i % 128;
        if (i % 2 != 0) {
            return this.masterNotificationId;
        }
        ((VMCheckNotificationLogin) null).superHashCode();
        return this.masterNotificationId;
    }

    /**
     * Intrinsics.checkNotNullParameter throws NullPointerException on null, so the stored id is
     * never null.
     */
    public final void setMasterNotificationId(String masterNotificationId) {
        flowState = (flowToggle + 119) % 128;
        if (!(flowState % 2 == 0)) {
            Intrinsics.checkNotNullParameter(masterNotificationId, "");
            this.masterNotificationId = masterNotificationId;
        } else {
            Intrinsics.checkNotNullParameter(masterNotificationId, "");
            this.masterNotificationId = masterNotificationId;
            ((VMCheckNotificationLogin) null).superHashCode();
        }
        int i = flowToggle + 55;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final String getScreenCode() {
        flowState = (flowToggle + 17) % 128;
        flowToggle = (flowState + 55) % 128;
        if (flowToggle % 2 == 0) {
            return this.screenCode;
        }
        int length = ((Object[]) null).length;
        return this.screenCode;
    }

    public final void setScreenCode(String screenCode) {
        flowState = (flowToggle + 57) % 128;
        int parity = flowState % 2;
        Intrinsics.checkNotNullParameter(screenCode, "");
        this.screenCode = screenCode;
        flowToggle = (flowState + 59) % 128;
        int parity2 = flowToggle % 2;
    }

    public final String getOtpCode() {
        flowToggle = (flowState + 1) % 128;
        if (flowToggle % 2 == 0) {
            return this.otpCode;
        }
        String otpCode = this.otpCode;
        int i1 = 70 / 0;
        return otpCode;
    }

    public final void setOtpCode(String otpCode) {
        flowState = (flowToggle + 49) % 128;
        int parity = flowState % 2;
        Intrinsics.checkNotNullParameter(otpCode, "");
        this.otpCode = otpCode;
        flowState = (flowToggle + 119) % 128;
        int parity2 = flowState % 2;
    }

    public final String getChallenge() {
        flowState = (flowToggle + 87) % 128;
        if (flowState % 2 != 0) {
            return this.challenge;
        }
        String challenge = this.challenge;
        int length = ((Object[]) null).length;
        return challenge;
    }

    public final void setChallenge(String challenge) {
        flowState = (flowToggle + 47) % 128;
        if (!(flowState % 2 == 0)) {
            Intrinsics.checkNotNullParameter(challenge, "");
            this.challenge = challenge;
        } else {
            Intrinsics.checkNotNullParameter(challenge, "");
            this.challenge = challenge;
            int i1 = 22 / 0;
        }
        int i = flowToggle + 93;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i2 = 74 / 0;
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the null branch never
     * actually returns null; callers either get a timer or an exception.
     */
    public final CountDownTimer getCountDownTimer() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            int i = flowToggle + 7;
            flowState = i % 128;
            if (i % 2 == 0) {
                ((VMCheckNotificationLogin) null).superHashCode();
            }
            return null;
        }
        int i = flowState + 11;
        flowToggle = i % 128;
        return countDownTimer;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        flowState = (flowToggle + 43) % 128;
        int parity = flowState % 2;
        // Null is rejected here, which is why countDownTimer, once set, stays non-null.
        Intrinsics.checkNotNullParameter(countDownTimer, "<set-?>");
        this.countDownTimer = countDownTimer;
        flowToggle = (flowState + 17) % 128;
        int parity2 = flowToggle % 2;
    }

    /**
     * Entry point for the screen; it only starts the asynchronous detail request, and results
     * arrive later through the LiveData fields.
     */
    public final void prepareViewModel() {
        flowToggle = (flowState + 57) % 128;
        callNotificationDetail();
        int i = flowState + 79;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a detail request that carries only the master notification id, wraps it in the header
     * input, and runs it through a ServiceClient bound to response spec 295 and the current screen
     * code.
     */
    private final void callNotificationDetail() {
        ServiceClient serviceCaller = new ServiceClient(ResponseSpecRegistry.getSpec(295), this.screenCode);
        NotificationLoginDetailInputWithHeaderInput notificationLoginDetailInputWithHeaderInput = new NotificationLoginDetailInputWithHeaderInput();
        NotificationLoginDetailInput notificationLoginDetailInput = new NotificationLoginDetailInput();
        NotificationLoginDetailInput notificationLoginDetailInput2 = notificationLoginDetailInput;
        notificationLoginDetailInput2.setMasterNotifId(this.masterNotificationId);
        notificationLoginDetailInputWithHeaderInput.setRequestData(notificationLoginDetailInput);
        // The listener is assigned before execute so that no callback can be missed; each callback
        // uses postValue, which delivers the value on the main thread.
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The ready flag is set before the error is posted, so observers waiting for
                // completion are released on failure too.
                VMCheckNotificationLogin.this.isDetailServiceReady().postValue(true);
                VMCheckNotificationLogin.this.getErrorLive().postValue(errorOutput);
            }

            @Override
            public final void onStarted() {
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Replies of any other type are ignored, which leaves isDetailServiceReady false
                // and starts no timer.
                if (baseOutputBean instanceof NotificationLoginDetailOutputWithHeaderOutput) {
                    NotificationLoginDetailOutput responseData = ((NotificationLoginDetailOutputWithHeaderOutput) baseOutputBean).getResponseData();
                    // The remaining time must be stored before startTimer below, because the timer
                    // length is taken from countDownStartValue when the timer is built.
                    VMCheckNotificationLogin.this.setCountDownStartValue(responseData.getRemainingTime());
                    // The raw session date is converted for display by
                    // TimestampFormatUtils.formatDateTime before it is posted.
                    VMCheckNotificationLogin.this.getLoginDeviceDate().postValue(TimestampFormatUtils.formatDateTime(responseData.getSessionDate()));
                    VMCheckNotificationLogin.this.getSessionName().postValue(responseData.getSessionName());
                    VMCheckNotificationLogin vMCheckNotificationLogin = VMCheckNotificationLogin.this;
                    String challenge = responseData.getChallenge();
                    // A null challenge in the reply throws here, so setChallenge always receives a
                    // non-null value.
                    Intrinsics.checkNotNullExpressionValue(challenge, "");
                    vMCheckNotificationLogin.setChallenge(challenge);
                    VMCheckNotificationLogin.this.isDetailServiceReady().postValue(true);
                    // The timer starts only after the flag and the fields are posted, so the
                    // countdown always reflects the remaining time from this reply.
                    VMCheckNotificationLogin.this.startTimer();
                }
            }

            @Override
            public final void onCanceled() {
                // A cancelled call only closes the loading state; no error is posted.
                VMCheckNotificationLogin.this.isDetailServiceReady().postValue(true);
            }
        };
        serviceCaller.execute((BaseInputBean) notificationLoginDetailInputWithHeaderInput);
        int i = flowToggle + 83;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Sends the user's decision on the notification through response spec 296. A false argument
     * sends status "D", and true sends a status code built by decodeString. The request also
     * carries the master notification id and the stored OTP, which is "" if setOtpCode was never
     * called.
     */
    public final void callNotificationUpdate(boolean z) {
        ServiceClient serviceCaller = new ServiceClient(ResponseSpecRegistry.getSpec(296), this.screenCode);
        NotificationLoginUpdateInputWithHeaderInput notificationLoginUpdateInputWithHeaderInput = new NotificationLoginUpdateInputWithHeaderInput();
        NotificationLoginUpdateInput notificationLoginUpdateInput = new NotificationLoginUpdateInput();
        // The inner input is attached to the wrapper before its fields are set, so the wrapper
        // holds the same object that the following setters fill.
        notificationLoginUpdateInputWithHeaderInput.setRequestData(notificationLoginUpdateInput);
        if (!z) {
            notificationLoginUpdateInput.setStatusCode("D");
        } else {
            flowToggle = (flowState + 47) % 128;
            short shift = (short) (-51 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int offset = TextUtils.indexOf("", "") - 486378663;
            int charSeed = 761486719 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            byte mask = (byte) Drawable.resolveOpacity(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int lengthSeed = -64 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            // decodeString writes its output into objArr[0], and the string is interned before it
            // is used as the status code.
            decodeString(shift, offset, charSeed, mask, lengthSeed, objArr);
            notificationLoginUpdateInput.setStatusCode(((String) objArr[0]).intern());
            flowState = (flowToggle + 77) % 128;
        }
        notificationLoginUpdateInput.setMasterNotifId(this.masterNotificationId);
        notificationLoginUpdateInput.setOtpCode(this.otpCode);
        // Only errors are forwarded, to errorLive; success and cancellation produce no state
        // change in this class.
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMCheckNotificationLogin.this.getErrorLive().postValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
            }

            @Override
            public final void onStarted() {
            }
        };
        serviceCaller.execute((BaseInputBean) notificationLoginUpdateInputWithHeaderInput);
    }

    /**
     * Creates a new timer on each call and stores it through setCountDownTimer, so stopTimer
     * cancels only the most recently created timer.
     */
    public final void startTimer() {
        // Multiplying by 1000L makes the product a long, so large second counts cannot overflow
        // int. For example, 90 becomes 90000 ms, ticking every 1000 ms.
        setCountDownTimer(new CountDownTimer(this.countDownStartValue * 1000L, 1000L) {
            @Override
            public final void onFinish() {
                // -1 sits outside the 0-and-up range that onTick produces, so observers can tell
                // that the countdown has ended apart from a zero tick.
                VMCheckNotificationLogin.this.getCountDown().setValue(-1);
                VMCheckNotificationLogin.this.getCountDownTimeString().setValue("00:00");
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                // Integer division truncates, so 75400 ms left gives 75.
                VMCheckNotificationLogin.this.getCountDown().setValue((int) (millisUntilFinished / 1000L));
                // Whole minutes plus the seconds left over after them: 75400 ms gives 1 minute and
                // 75 - 60 = 15 seconds, shown as "01:15"; %02d pads single digits, so 5000 ms
                // shows as "00:05".
                VMCheckNotificationLogin.this.getCountDownTimeString().setValue(
                        String.format("%02d:%02d",
                                Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
            }
        });
        // The timer is read back through the getter, which cannot return null here because
        // setCountDownTimer just stored a non-null timer.
        getCountDownTimer().start();
        flowState = (flowToggle + 3) % 128;
        int parity = flowState % 2;
    }

    public final void stopTimer() {
        flowState = (flowToggle + 3) % 128;
        int parity = flowState % 2;
        // Throws if startTimer has never run, because the getter refuses a null timer.
        getCountDownTimer().cancel();
        flowToggle = (flowState + 55) % 128;
        int parity2 = flowToggle % 2;
    }

    // Decodes a string from the encoded tables and stores it in result[0].
    private static void decodeString(short shift, int offset, int charSeed, byte mask, int lengthSeed, Object[] result) {
        String decoded;
        // All of DecoderState's working fields are shared statics, so the whole decode holds
        // DecoderState.lock to keep concurrent calls from mixing their index and character state.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            // The length comes from lengthSeed plus decodeLengthBase; only the sum -1 switches to
            // reading the length from the table.
            int length = lengthSeed + decodeLengthBase;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // writeTable takes priority whenever it is non-null; readTable is consulted only
                // when writeTable is null.
                if (writeTable != null) {
                    length = (byte) (writeTable[decodeOffset + offset] + decodeLengthBase);
                } else {
                    length = (short) (readTable[decodeOffset + offset] + decodeLengthBase);
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (length > 0) {
                // Decoding walks the table downward from this index; the extra 1 skips the slot
                // that held the length when it was read from the table.
                DecoderState.index = offset + length - 2 + decodeOffset + (lengthFromTable != 0 ? 1 : 0);
                // The first character comes from charSeed plus decodeCharBase alone, with no table
                // entry.
                DecoderState.current = (char) (charSeed + decodeCharBase);
                builder.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                // Each later character is the previous character plus the table value after adding
                // shift and XOR with mask, so one wrong entry shifts every character after it.
                while (DecoderState.count < length) {
                    if (writeTable != null) {
                        byte value = writeTable[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = readTable[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            decoded = builder.toString();
        }
        // The result is stored after the lock is released; only the local builder output is needed
        // at this point.
        result[0] = decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Control-flow counters updated by the accessors.
    private static int flowState = 1;
    private static int flowToggle;
    /**
     * These public static values feed every decodeString call, so changing any of them changes
     * every string it produces.
     */
    public static int decodeOffset = 486378663;
    public static int decodeLengthBase = 66;
    public static int decodeCharBase = -761486654;
    /**
     * decodeString uses readTable only when writeTable is null.
     */
    public static byte[] writeTable = {0};
    public static short[] readTable;
}
