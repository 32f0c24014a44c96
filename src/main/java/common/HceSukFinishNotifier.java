/*
 * Reacts to a status report in one of two ways, chosen by HceSettings.getMode. In mode 2 it gets
 * an object from the static read method of a class resolved at runtime, then passes the status id
 * and remaining count to that object's write method. In any other mode, once the remaining count
 * reaches zero, it schedules a local notification and an analytics event for five seconds later.
 * It returns true unless an exception escapes.
 */
package common;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.solrotro.bonusapp.gcm.GcmIntentService;

import java.math.BigDecimal;
import java.util.HashMap;

public final class HceSukFinishNotifier implements SukStatusListener {
    @Override
    public final boolean onSukStatus(SukStatus sukStatus) {
        try {
            if (HceSettings.getMode() == 2) {
                // Mode 2 hands the status to a class that is resolved at runtime
                Object instance;
                try {
                    // read is looked up with no parameter types and invoked statically with a null
                    // receiver. Its result becomes the receiver of write below.
                    instance = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8)
                            + 60, 30 - android.os.Process.getGidForName(""), (char) Color.alpha(0)))
                            .getMethod("read", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // When a reflective call fails, the cause carries the exception thrown inside
                    // the invoked method, so the cause is rethrown instead of the wrapper.
                    // Failures without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String id = sukStatus.getId();
                // The remaining count is wrapped in a BigDecimal to match the write(String,
                // BigDecimal) signature looked up below.
                BigDecimal count = new BigDecimal(sukStatus.getRemainingCount());
                try {
                    Object[] args = new Object[2];
                    args[1] = count;
                    args[0] = id;
                    int key = View.MeasureSpec.getMode(0) + 60;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(key,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30,
                            (char) TextUtils.getOffsetAfter("", 0))).getMethod("write", String.class, BigDecimal.class)
                            .invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (sukStatus.getRemainingCount() == 0) {
                // new Handler() binds to the calling thread's Looper, so this branch must run on a
                // thread that has one. The 5000 ms delay holds back both the notification and the
                // event.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        NotificationListLineMobileOutput notificationListLineMobileOutput = new NotificationListLineMobileOutput();
                        notificationListLineMobileOutput.setDestinationURL("61");
                        notificationListLineMobileOutput.setMessageKeyText("");
                        Context applicationContext = BonusApplication.getInstance().getApplicationContext();
                        notificationListLineMobileOutput.setInformationText(applicationContext.getString(R.string.hce_insufficient_suk));
                        notificationListLineMobileOutput.setLocationNotification(true);
                        // The notification gets a fixed destination and localized text from
                        // resources, then goes to the push notification code together with the
                        // system NotificationManager.
                        GcmIntentService.showNotification(applicationContext, notificationListLineMobileOutput, (NotificationManager) applicationContext.getSystemService("notification"));
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.event", "hce_suk_finish_notif");
                        // A current activity of another type makes this cast throw inside the
                        // Runnable, after onSukStatus has already returned true.
                        VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendEvent("hce_suk_finish_notif", hashMap);
                    }
                }, 5000L);
            }
            return true;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged through sneakyThrow. Its
            // RuntimeException return type only lets the call stand after throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
