/*
 * Push message service that handles token updates and incoming messages through one shared
 * PushNotificationHandler. On a new token it reads the stored registration id from shared
 * preferences and registers the device only when none is stored or the token differs. On a message
 * it parses the payload into a notification output, then either posts a system notification or,
 * for destination "60", hands the information text to a handler class resolved and called by
 * reflection. Failures in that reflective path are rethrown unchecked with their original cause.
 */
package com.solrotro.bonusapp.hms;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Process;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import common.ClassResolver;
import core.PushNotificationHandler;
import o.PreferenceConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HmsNotificationService extends HmsMessageService {

  /**
   * Shared by both callbacks for registration, parsing and posting, so one handler instance lives
   * as long as the service.
   */
  private PushNotificationHandler notificationChecker = new PushNotificationHandler();
  /**
   * Overwritten with the stored registration id on each token update, then with the new token when
   * registration is triggered.
   */
  private String lastToken = "";

  public static final Companion Companion = new Companion((byte) 0);

  /**
   * HMS token update
   *
   * @param token new token
   */
  @Override
  public final void onNewToken(String token) {
    // A null token ends handling right after the superclass call, so nothing is read or
    // registered.
    super.onNewToken(token);
    if (token == null) {
      return;
    } else {
      boolean hasStoredToken = true;
      Context activityContext = (Context) GBApplication.getInstance();
      String preferenceName = PreferenceConfig.preferencesName;
      // Falls back to a fixed preferences file when no configured name exists; mode 0 opens it as
      // private to the app.
      SharedPreferences activityPreference = preferenceName == null ? activityContext.getSharedPreferences(
              "com.solrotro.bonusapp.preferences", 0)
              : activityContext.getSharedPreferences(preferenceName,
                      0);
      // Reads the stored id into lastToken, so the comparison below is against the persisted
      // value, not an earlier in-memory token.
      CharSequence activityToken = lastToken = activityPreference.getString("GCM_REGISTRATION_ID", null);
      // A missing or zero-length stored id counts as no token, which forces registration.
      if ((activityToken == null || activityToken.length() == 0)) {
        hasStoredToken = false;
      }
      // For example, stored "abc" with new "abc" skips registration, while new "xyz" registers it;
      // this method itself never writes the preference.
      if (!hasStoredToken || !Intrinsics.areEqual(token, lastToken)) {
        lastToken = token;
        notificationChecker.registerDevice(token);
      }
    }
  }

  /**
   * HMS Notification Service
   *
   * @param remoteMessage remote message
   */
  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    if (remoteMessage != null) {
      remoteMessage.getData();
    }
    Object systemService = getSystemService("notification");
    // Throws if the system returns no notification service, before any message is parsed.
    Intrinsics.checkNotNull(systemService);
    NotificationManager notificationManager = (NotificationManager) systemService;
    if (remoteMessage != null) {
      PushNotificationHandler checker = this.notificationChecker;
      Context applicationContext = getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "");
      NotificationListLineMobileOutput output = checker.parseMessage(applicationContext, remoteMessage);
      // A null parse result ends handling without posting anything.
      if (output != null) {
        if (Intrinsics.areEqual("60", output.getDestinationURL())) {
          // Destination "60" hands the information text to a reflectively resolved handler
          try {
            Class targetClass = (Class) ClassResolver.resolve(60 - Color.blue(0), 31 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (AndroidCharacter.getMirror('0') - 48));
            // Invoking read with a null target means it is called as a static method; its result
            // is the instance whose ResultReceiver method receives the text.
            Object instance = targetClass.getMethod("read", (Class[]) null).invoke((Object) null, (Object[]) null);
            Object[] args = new Object[1];
            String informationText = output.getInformationText();
            args[0] = informationText;
            ((Class) ClassResolver.resolve(60 - View.resolveSizeAndState(0, 0, 0), 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (Process.myTid() >> 22))).getMethod("ResultReceiver", new Class[]{String.class}).invoke(instance, args);
          } catch (Throwable error) {
            // Reflection wraps the handler's exceptions, so the cause is rethrown when present,
            // otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            throw rethrow(cause != null ? cause : error);
          }
        } else {
          PushNotificationHandler checker2 = this.notificationChecker;
          Context applicationContext2 = getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext2, "");
          // Every destination other than "60" is posted as a system notification.
          checker2.postNotification(applicationContext2, output, notificationManager);
          return;
        }
      } else {
        return;
      }
    }
    return;
  }

  /**
   * The unchecked generic cast lets any Throwable, including checked ones, escape without a throws
   * clause; callers write throw rethrow(...) so the compiler sees that branch end, and no value is
   * ever returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds no state; the byte constructor only delegates to the private one, and the static
   * Companion field holds an instance.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
      this();
    }
  }
}
