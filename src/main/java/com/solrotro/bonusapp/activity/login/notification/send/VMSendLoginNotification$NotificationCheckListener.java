/*
 * Receives the result of one login-notification status poll and turns the response header's return
 * and reason codes into a status string, posted on the owning view model's notificationStatus
 * LiveData. Replies are acted on only when they are status-check outputs; errors post a status and
 * then forward the ErrorOutput to the view model's error LiveData. Status strings not written
 * literally are rebuilt by the private decode helper from the encoded char table, under a lock
 * shared with other users of DecoderState. The view model watches notificationStatus and stops
 * polling for any value other than "W".
 */
package com.solrotro.bonusapp.activity.login.notification.send;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginNotificationCheckOutputWithHeaderOutput;

import core.ServiceClient;
import common.DecoderState;

public final class VMSendLoginNotification$NotificationCheckListener implements ServiceClient.Listener {
    /**
     * Static counters shared by every listener instance; each callback reassigns one from the
     * other as a value in 0..127.
     */
    private static int state = 1;
    private static int tempState;
    /**
     * Input table and multiplier for decode: each output char is one entry XORed with its index
     * times this seed and a per-call key.
     */
    public static char[] encoded = {'\ue96e', '\u0b46'};
    public static long seed = 8331407030887446237L;
    /**
     * Owning view model; every status and error update goes through its LiveData.
     */
    final VMSendLoginNotification notification;

    VMSendLoginNotification$NotificationCheckListener(VMSendLoginNotification notification) {
        this.notification = notification;
    }

    @Override
    public final void onStarted() {
        int counter = tempState + 49;
        state = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void onCanceled() {
        int counter = state + 71;
        tempState = counter % 128;
        if ((counter % 2 != 0 ? 'X' : 18) != 18) {
            try {
                int crash = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutput) {
        // skip ends up 0 only when baseOutput is a status-check output, so any other output type
        // posts nothing.
        int skip;
        int counter = tempState + 117;
        state = counter % 128;
        int parity = counter % 2;
        if (parity == 0) {
            boolean isCheckOutput = baseOutput instanceof LoginNotificationCheckOutputWithHeaderOutput;
            try {
                ((VMSendLoginNotification$NotificationCheckListener) null).superHashCode();
                if (isCheckOutput) {
                    skip = 0;
                } else {
                    skip = 1;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (!(baseOutput instanceof LoginNotificationCheckOutputWithHeaderOutput)) {
            skip = 1;
        } else {
            skip = 0;
        }
        if (skip != 1) {
            int counter2 = tempState + 91;
            state = counter2 % 128;
            int parity2 = counter2 % 2;
            LoginNotificationCheckOutputWithHeaderOutput checkOutput = (LoginNotificationCheckOutputWithHeaderOutput) baseOutput;
            // Codes are compared with TextUtils.equals, which treats a null against "1" as
            // unequal, so a missing code falls through to the later branches.
            String returnCode = checkOutput.getResponseHeader().getReturnCode();
            String reasonCode = checkOutput.getResponseHeader().getReasonCode();
            if (TextUtils.equals(returnCode, "1") && TextUtils.equals(reasonCode, "1")) {
                MutableLiveData<String> notificationStatus = this.notification.getNotificationStatus();
                int offset = View.MeasureSpec.getSize(0) + 1;
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                char key = (char) (2823 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1));
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1) + 1;
                Object[] result = new Object[1];
                // decode writes the rebuilt status into result[0]; intern makes equal status
                // strings share one instance.
                decode(offset, key, length, result);
                notificationStatus.postValue(((String) result[0]).intern());
            } else {
                // Return "1" with reason "2" posts "W", the one value the view model's observer
                // lets through without stopping the poll.
                if ((TextUtils.equals(returnCode, "1") ? '+' : '<') != '<' && TextUtils.equals(reasonCode, "2")) {
                    int counter3 = tempState + 113;
                    state = counter3 % 128;
                    int parity3 = counter3 % 2;
                    this.notification.getNotificationStatus().postValue("W");
                } else if (!TextUtils.equals(returnCode, "3") || (TextUtils.equals(reasonCode, "5") ? ' ' : 1) == 1) {
                    MutableLiveData<String> notificationStatus2 = this.notification.getNotificationStatus();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int offset2 = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    char key2 = (char) (59690 - TextUtils.indexOf("", '0', 0));
                    int length2 = KeyEvent.normalizeMetaState(0) + 1;
                    Object[] result2 = new Object[1];
                    decode(offset2, key2, length2, result2);
                    notificationStatus2.postValue(((String) result2[0]).intern());
                } else {
                    this.notification.getNotificationStatus().postValue("I");
                }
            }
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        int counter = tempState + 45;
        state = counter % 128;
        int parity = counter % 2;
        // The status is posted before the error; both use postValue, so observers receive them
        // later on the main thread.
        MutableLiveData<String> notificationStatus = this.notification.getNotificationStatus();
        int indexOf = TextUtils.indexOf("", "", 0);
        char keyRepeatTimeout = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59691);
        int trimmedLength = TextUtils.getTrimmedLength("") + 1;
        Object[] result = new Object[1];
        decode(indexOf, keyRepeatTimeout, trimmedLength, result);
        notificationStatus.postValue(((String) result[0]).intern());
        this.notification.getErrorOutputLive().postValue(errorOutput);
        int counter2 = state + 69;
        tempState = counter2 % 128;
        if ((counter2 % 2 != 0 ? '(' : ']') != ']') {
            try {
                int crash = 73 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Copies length chars starting at encoded[offset], XORing each with index*seed and key and
     * keeping the low 16 bits; offset+length must not exceed the table's two entries. The lock is
     * held because the loop index lives in the shared DecoderState.index, so two threads decoding
     * at once would overwrite each other's index.
     */
    private static void decode(int offset, char key, int length, Object[] result) {
        String str;
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                chars[DecoderState.index] = (char) (int) (encoded[DecoderState.index + offset] ^ DecoderState.index * seed ^ key);
                DecoderState.index++;
            }
            str = new String(chars);
        }
        result[0] = str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
