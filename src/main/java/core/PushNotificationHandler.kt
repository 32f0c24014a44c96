/*
 * Turns incoming push messages into NotificationListLineMobileOutput objects and sends each one
 * either to a system notification or, when the app is in front with the screen on, to in-app
 * broadcasts or a follow-up server call. parseMessage splits the message key on '#' into
 * navigation, destination, instance id, a decryption marker and a master id, and passes the alert
 * text through decryptPush when the marker matches. postNotification drops a repeat of the same
 * text inside a short window and then lets handleNotification pick the route. Three ServiceClient
 * instances carry registration, push-operation and log requests, and their listeners update
 * session key data, the shared notifications map and unread counts. The companion's two decoder
 * routines rebuild strings from static tables and key arrays, and each holds a shared lock while
 * it runs.
 */
package core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.start.StartActivity
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationInput
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationWithHeaderInput
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationInput
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationWithHeaderInput
import com.solrotro.bonusapp.data.input.notification.pushoperation.PushNotificationOperationInput
import com.solrotro.bonusapp.data.input.notification.pushoperation.PushNotificationOperationWithHeaderInput
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput
import com.solrotro.bonusapp.data.output.notification.pushoperation.PushNotificationOperationOutput
import com.solrotro.bonusapp.data.output.notification.pushoperation.PushNotificationOperationWithHeaderOutput
import com.huawei.hms.push.RemoteMessage

import java.nio.charset.Charset
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance holds the duplicate-suppression state and the three service clients, so repeated
 * postNotification calls must go through the same instance for the time window to work.
 */
class PushNotificationHandler {
      /**
       * Written by parseMessage and read later by decryptPush when it logs a failure. A message
       * with no '#' part leaves this at the previous message's value.
       */
      private var destinationUrl:String = "";
      /**
       * Set to true by the registration listener's onStarted and cleared on error or cancel;
       * nothing in this class reads it.
       */
      private var sending:Boolean = false;
      /**
       * Set to true when a registration response arrives and cleared on error.
       */
      private var busy:Boolean = false;
      /**
       * Time of the last notification that got through postNotification's repeat check, in
       * System.currentTimeMillis units; zero means none yet.
       */
      private var lastSentTime:Long = 0;
      /**
       * Trimmed text of the last notification that got through, compared with the next one's text
       * to drop repeats.
       */
      private var lastInformationText:String? = null;
      /**
       * Sends the log requests built by logOperation; this class never assigns it a listener.
       */
      lateinit var logOperationTask:ServiceClient;
      /**
       * Sends device registration; registerDevice points its listener at callback before each
       * execute.
       */
      lateinit var registrationCaller:ServiceClient;
      /**
       * Sends push-operation requests; sendPushOperation installs a new PushResponseCallback for
       * each request.
       */
      private lateinit var notificationCaller:ServiceClient;
      /**
       * Last error passed to the registration listener's onErrorOccured; stays set until another
       * error replaces it.
       */
      private var lastError:com.solrotro.bonusapp.base.output.ErrorOutput? = null;

      /**
       * Runs before callback below is initialised, since Kotlin runs property initialisers and
       * init blocks in declaration order; nothing here touches callback.
       */
      init {
          // Each client is built from a spec looked up by number in ResponseSpecRegistry; the
          // three specs differ, so the clients must not be swapped.
          this.logOperationTask = ServiceClient(responses.ResponseSpecRegistry.getSpec(123), "");
          this.registrationCaller = ServiceClient(responses.ResponseSpecRegistry.getSpec(92), "");
          this.notificationCaller = ServiceClient(responses.ResponseSpecRegistry.getSpec(44), "");
      }

      /**
       * Listener for registration only: its onReceived casts the result to
       * RegistrationWithHeaderOutput, so attaching it to another client would throw
       * ClassCastException.
       */
      private var callback:ServiceClient.Listener = object: ServiceClient.Listener {
              // Marks a request as in flight; only the error and cancel paths clear the flag
              // again.
              override fun onStarted() {
                      GBApplication.isLogEnabled();
                      this@PushNotificationHandler.setSending(true);
                  }

              // Copies the key label value and index from the response into the session, but only
              // when a session exists; blank values are skipped, so the earlier values stay in
              // place.
              override fun onReceived(baseOutputBean:com.solrotro.bonusapp.base.bean.BaseOutputBean) {
                      GBApplication.isLogEnabled();
                      this@PushNotificationHandler.setBusy(true);
                      // An unchecked cast: any other output type throws here before any session
                      // data is touched.
                      val output:RegistrationWithHeaderOutput = baseOutputBean as RegistrationWithHeaderOutput;
                      // With no session the response is dropped, so nothing is written to
                      // HsmKeyStore or preferences either.
                      if (com.solrotro.bonusapp.application.BonusApplication.getSessionData() != null) {
                          val readenKey:String? = output.getResponseData().getHsmKeyLabelValue();
                          // A non-blank label is written to three places: HsmKeyStore, the
                          // "RsaKeyValue" preference and the session's title field.
                          if (readenKey != null && readenKey.trim().isNotEmpty()) {
                              common.HsmKeyStore.setHsmKeyLabelValue(output.getResponseData().getHsmKeyLabelValue());
                              val session = com.solrotro.bonusapp.application.BonusApplication.getSessionData();
                              val keyValue:String? = output.getResponseData().getHsmKeyLabelValue();
                              // Persisted under "RsaKeyValue" so the value is still there after a
                              // restart.
                              o.PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "RsaKeyValue", keyValue);
                              session.title = keyValue;
                          }
                          // The index is handled on its own, so a response can update the index
                          // without the label, or the other way round.
                          val readenIndex:String? = output.getResponseData().getHsmKeyLabelIndex();
                          if (readenIndex != null && readenIndex.trim().isNotEmpty()) {
                              com.solrotro.bonusapp.application.BonusApplication.getSessionData().setRsaKeyIndex(output.getResponseData().getHsmKeyLabelIndex());
                          }
                      }
                  }

              // Resets both flags and records the error; the try block only touches application
              // state and swallows anything it throws.
              override fun onErrorOccured(errorOutput:com.solrotro.bonusapp.base.output.ErrorOutput) {
                      this@PushNotificationHandler.setLastError(errorOutput);
                      this@PushNotificationHandler.setSending(false);
                      this@PushNotificationHandler.setBusy(false);
                      try {
                          GBApplication.isLogEnabled();
                          GBApplication.getInstance();
                        } catch (ex:Exception){
                          ex.localizedMessage;
                          GBApplication.isLogEnabled();
                        }
                  }

              // Cancelling clears sending but leaves busy unchanged.
              override fun onCanceled() {
                      GBApplication.isLogEnabled();
                      this@PushNotificationHandler.setSending(false);
                  }
          };

      /**
       * Plain setters used by the listener through this@PushNotificationHandler.
       */
      fun setLastError(lastError:com.solrotro.bonusapp.base.output.ErrorOutput?) {
          this.lastError = lastError;
      }

      fun setBusy(busy:Boolean) {
          this.busy = busy;
      }

      fun setSending(sending:Boolean) {
          this.sending = sending;
      }

      /**
       * Stores the push token and, when it is usable, registers it with the server through
       * registrationCaller.
       */
      fun registerDevice(deviceToken:String?) {
          // Saved before the null and blank check, so a null or blank token still overwrites the
          // stored "GCM_REGISTRATION_ID" value.
          o.PreferenceConfig.saveString(GBApplication.getInstance(), "GCM_REGISTRATION_ID", deviceToken);
          // A null or blank token ends here: it is saved, but no request is sent.
          if (deviceToken == null || deviceToken.trim().isEmpty()) {
              return;
          }
          // The registration payload carries the location indicator, the token and a request type;
          // it is wrapped in a header input before sending.
          val obj:RegistrationInput = RegistrationInput(GBApplication.getInstance());
          obj.setLocationInd(if (o.VMMoreMenu.isLocationEnabled(GBApplication.getInstance())) "" else "");
          obj.setDeviceTokenText(deviceToken);
          obj.setRequestType("");
          val input:RegistrationWithHeaderInput = RegistrationWithHeaderInput();
          input.setRequestData(obj);
          // Set before execute so the registration callbacks reach this handler's listener.
          this.registrationCaller.listener = this.callback;
          this.registrationCaller.execute(input);
      }

      /**
       * Entry point for a parsed notification: drops repeats, records what got through, then hands
       * off to handleNotification. Any exception on the way is caught and swallowed.
       */
      fun postNotification(baseContext:Context, notification:NotificationListLineMobileOutput, mNotificationManager:NotificationManager) {
          GBApplication.isLogEnabled();
          try {
              // The same text shown again within 7.5 seconds is skipped
              if (System.currentTimeMillis() - this.lastSentTime < 7500 && this.lastInformationText == notification.getInformationText()) {
                  // Example: text "A" shown at t=0; "A" again at t=5000 ms is dropped here because
                  // 5000 < 7500; "A" at t=8000 ms gets through.
                  notification.getInstanceId();
                  GBApplication.isLogEnabled();
                  return;
              }
              // Only updated when the notification gets through, so the window is counted from the
              // last one shown, not from the last one dropped.
              this.lastSentTime = System.currentTimeMillis();
              // Stored trimmed, while the check above compares against the raw text of the next
              // notification.
              this.lastInformationText = notification.getInformationText()?.trim() ?: "";
              // Runs after the state update, so a failure inside handleNotification still leaves
              // this text counted as sent.
              this.handleNotification(baseContext, notification, mNotificationManager);
          } catch (ex:Exception) {
              ex.localizedMessage;
              GBApplication.isLogEnabled();
          }
      }

      /**
       * Picks the route: a system notification when the app is in the background or the screen is
       * off; otherwise in-app handling that needs a current activity and non-blank text.
       */
      private fun handleNotification(baseContext:Context, notification:NotificationListLineMobileOutput, mNotificationManager:NotificationManager) {
          // Checked first, so a backgrounded app always gets a system notification whatever the
          // screen state.
          if (BaseBonusActivity.isAppInForeground() == false) {
              this.showNotification(baseContext, notification, mNotificationManager);
              return;
          }
          // Looks up the power service by its string name; when the device is not interactive the
          // user cannot see in-app UI, so the system notification is used.
          val mPowerManager:PowerManager = baseContext.getSystemService("power") as PowerManager;
          if (mPowerManager.isInteractive() == false) {
              this.showNotification(baseContext, notification, mNotificationManager);
              return;
          }
          // In the foreground with no current activity, or with blank text, the notification is
          // neither shown nor stored.
          if (com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() != null) {
              val informationText:String? = notification.getInformationText();
              if (informationText != null && informationText.trim().isNotEmpty()) {
                  // This destination value also sends a broadcast with action "61" and a "message"
                  // extra. It still falls through to the category check below.
                  if ("61" == notification.getDestinationURL()) {
                      val shakeit:Intent = Intent("61");
                      shakeit.putExtra("message", "message");
                      baseContext.sendBroadcast(shakeit);
                  }
                  // A category that differs from the fixed marker goes to the server with
                  // sendPushOperation; PushResponseCallback then stores it and broadcasts.
                  if ("" != notification.getCategory()) {
                      this.sendPushOperation(notification, baseContext);
                      return;
                  }
                  // Keyed by instance id, so the first notification with a given id is kept and
                  // later ones with that id are ignored.
                  if (com.solrotro.bonusapp.application.BonusApplication.getNotifications().containsKey(notification.getInstanceId()) == false) {
                      com.solrotro.bonusapp.application.BonusApplication.getNotifications().put(notification.getInstanceId(), notification);
                  }
                  // Broadcast "101" after the map update, so receivers that read the map see the
                  // new entry.
                  baseContext.sendBroadcast(Intent("101"));
              }
          }
      }

      /**
       * Builds the tap intent, the channel and the builder, then leaves the posting to a class
       * resolved at runtime.
       */
      private fun showNotification(baseContext:Context, notification:NotificationListLineMobileOutput, mNotificationManager:NotificationManager) {
          // Opens StartActivity with flags that mark the launch as coming from a notification and
          // with the notification itself as a Parcelable extra.
          val intent:Intent = Intent(baseContext, StartActivity::class.java);
          intent.putExtra("notification_start_activity", true);
          intent.putExtra("notification_start_activity_notif_object", notification as Parcelable);
          intent.setFlags(603979776);
          val informationText:String? = notification.getInformationText();
          val date:Date = Date();
          // The request code is the hash of the text plus the current Date, so two notifications,
          // even with the same text, usually get separate PendingIntents and do not overwrite each
          // other's extras.
          val pendingIntent:PendingIntent = PendingIntent.getActivity(baseContext,
                  StringBuilder().append(informationText).append(date).toString().hashCode(), intent, pendingIntentFlags());
          // Default channel id; it is replaced by the resource channel id only on the custom-sound
          // branch.
          var channelId:String = baseContext.getString(R.string.bnsflsh_default_sound);
          var builder:Notification.Builder = Notification.Builder(baseContext);
          // Channels exist only from API 26. Below that the builder made just above has no
          // channel, and the sound and lights come only from the builder calls.
          if (Build.VERSION.SDK_INT >= 26) {
              // Removes this channel id on every call before one of the two channels below is
              // created.
              mNotificationManager.deleteNotificationChannel("bnsflsh_default_channel");
              val attributes:AudioAttributes = AudioAttributes.Builder().setUsage(5).build();
              val soundFile:String? = notification.getSoundFile();
              // Chooses a channel that plays a sound bundled with the app (an android.resource URI
              // built from the package name) or one that plays the system default sound.
              if (soundFile != null && soundFile.contains("")) {
                  channelId = baseContext.getString(R.string.default_notification_channel_id);
                  val channel:NotificationChannel = NotificationChannel(channelId, baseContext.getString(R.string.push_settings_bonus), 4);
                  val packageName:String = baseContext.getPackageName();
                  channel.setSound(Uri.parse(StringBuilder().append("android.resource://").append(packageName).append("").toString()), attributes);
                  channel.enableLights(true);
                  channel.enableVibration(true);
                  mNotificationManager.createNotificationChannel(channel);
              } else {
                  val channel:NotificationChannel = NotificationChannel(channelId, baseContext.getString(R.string.push_settings_name), 4);
                  channel.setSound(RingtoneManager.getDefaultUri(2), attributes);
                  channel.enableLights(true);
                  channel.enableVibration(true);
                  mNotificationManager.createNotificationChannel(channel);
              }
              // Rebuilt with the channel id, because a builder made without one posts to no
              // channel on API 26 and above.
              builder = Notification.Builder(baseContext, channelId);
          }
          builder.setLights(-16711936, 300, 300);
          builder.setContentText(notification.getInformationText());
          builder.setColor(Color.parseColor(""));
          builder.setVisibility(0);
          builder.setSmallIcon(R.drawable.bonusflas_logo_silhouette);
          builder.setWhen(System.currentTimeMillis());
          // Tapping the notification dismisses it, and updates to it do not alert again.
          builder.setAutoCancel(true);
          builder.setOnlyAlertOnce(true);
          builder.setContentIntent(pendingIntent);
          // The notification is posted by a class that is looked up at runtime
          val handler:Any? = try {
              (common.ClassResolver.resolve(60 - View.MeasureSpec.getSize(0), 31 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                      KeyEvent.normalizeMetaState(0).toChar()) as Class<*>)
                  .getMethod("read").invoke(null);
          } catch (ex:Throwable) {
              // The reflective call wraps errors, so the cause is rethrown to let callers see the
              // original exception instead of the wrapper. This step returns the handler object
              // used below.
              throw ex.cause ?: ex;
          }
          // Calls read(notification, manager, builder) on the handler; the builder must be fully
          // configured before this call.
          try {
              (common.ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() shr 8) + 60, 31 - Color.green(0),
                      TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                  .getMethod("read", NotificationListLineMobileOutput::class.java, NotificationManager::class.java, Notification.Builder::class.java)
                  .invoke(handler, notification, mNotificationManager, builder);
          } catch (ex:Throwable) {
              // Same unwrapping as above; unlike postNotification, this method catches nothing, so
              // a failure reaches postNotification's catch.
              throw ex.cause ?: ex;
          }
      }

      /**
       * Sends three free-form values to the server on logOperationTask. No listener is set, so the
       * result is not handled here.
       */
      private fun logOperation(logValue1:String?, logValue2:String?, logValue3:String?) {
          val logInput:LogOperationInput = LogOperationInput();
          logInput.setLogRequestType("");
          logInput.setLogValue1(logValue1);
          logInput.setLogValue2(logValue2);
          logInput.setLogValue3(logValue3);
          val input:LogOperationWithHeaderInput = LogOperationWithHeaderInput();
          input.setRequestData(logInput);
          // Fire and forget: decryptPush returns its fallback whether or not this request
          // succeeds.
          this.logOperationTask.execute(input);
      }

      /**
       * Builds a notification from a push message, or returns null when the payload is not JSON or
       * lacks a readable nested "data" object.
       */
      fun parseMessage(baseContext:Context, remoteMessage:RemoteMessage) : NotificationListLineMobileOutput? {
          val notification:NotificationListLineMobileOutput = NotificationListLineMobileOutput();
          // A null payload becomes the text "null", and the JSON parse below then fails and
          // returns null.
          val rawData:String = (remoteMessage.getData() as String?).toString();
          // Payload text that is not a JSON object makes the constructor throw, and the method
          // returns null.
          val jsonData:JSONObject = try {
              JSONObject(rawData);
          } catch (ex:Exception) {
              ex.localizedMessage;
              return null;
          }
          // The alert text sits inside the "data" field, which is itself parsed as JSON. A missing
          // or malformed field returns null, while a missing "alert" gives optString's empty
          // default.
          val notificationText:String = try {
              JSONObject(jsonData.get("data").toString()).optString("alert");
          } catch (ex:Exception) {
              ex.localizedMessage;
              return null;
          }
          // optString never throws for a missing key; it returns its default, so these fields are
          // always set.
          notification.setMessageKeyText(jsonData.optString(""));
          notification.setCategory(jsonData.optString(""));
          notification.setImage(jsonData.optString(""));
          // The sound name is read before the split, so every notification carries it, even when
          // the later fields are absent.
          try {
              notification.setSoundFile(jsonData.optString("sound"));
          } catch (ex:JSONException) {
              notification.setSoundFile("");
          }
          // Example: key "1#promo#42#x#7" splits into ["1","promo","42","x","7"]. That gives
          // navigation 1, destination "promo", instance "42", marker "x" and master id "7".
          val parts:Array<String> = Regex("#").split(notification.getMessageKeyText(), 0).toTypedArray();
          // Only the exact part "1" selects navigation 1; every other first part, an empty one
          // included, gives 0.
          if ("1" == parts[0]) {
              notification.setNtfNavigation(1);
          } else {
              notification.setNtfNavigation(0);
          }
          // With one part only, the destination, instance id and information text are never set on
          // the notification.
          if (parts.size > 1) {
              // Also stored in the field, so decryptPush, called just below, logs this message's
              // destination.
              destinationUrl = parts[1];
              notification.setDestinationURL(destinationUrl);
              notification.setInstanceId(parts.getOrNull(2));
              // The fourth part, compared ignoring case with a fixed marker, decides whether the
              // alert is decrypted. A missing fourth part gives null here, and the comparison is
              // then false.
              if (parts.getOrNull(3).equals("", true)) {
                  val decrypted:String = this.decryptPush(baseContext, notification, notificationText);
                  // decryptPush returns the fallback when it fails; then the category is reset and
                  // a localised error text replaces the message.
                  if (decrypted.equals("", true)) {
                      notification.setCategory("");
                      notification.setInformationText(baseContext.getString(R.string.push_decrypt_error));
                  } else {
                      notification.setInformationText(decrypted);
                  }
              } else {
                  notification.setInformationText(notificationText);
              }
          }
          // The master id is only set when there are five or more parts.
          if (parts.size > 4) {
              notification.setMasterNotifId(parts[4]);
          }
          // The id is the hash of the text plus a formatted local timestamp, so the same text
          // received at another time usually gets a different id.
          val informationText:String? = notification.getInformationText();
          val timestamp:String = java.time.format.DateTimeFormatter.ofPattern("").format(java.time.LocalDateTime.now());
          notification.setNotificationId(StringBuilder().append(informationText).append(timestamp).toString().hashCode());
          return notification;
      }

      /**
       * Sends the notification's instance id to the server; the reply is handled by a
       * PushResponseCallback bound to this notification.
       */
      private fun sendPushOperation(notification:NotificationListLineMobileOutput, baseContext:Context) {
          val logInput:PushNotificationOperationInput = PushNotificationOperationInput();
          logInput.setUpdateIndicator("");
          // The instance id comes from parseMessage's third '#' part and may be null.
          logInput.setNotificationId(notification.getInstanceId());
          val shift:Short = ((KeyEvent.getMaxKeyCode() shr 16) + 39).toShort();
          val currentThreadTimeMillis:Long = SystemClock.currentThreadTimeMillis();
          val charOffset:Int = (ViewConfiguration.getJumpTapTimeout() shr 16) - 749704749;
          val xorKey:Byte = (TextUtils.getOffsetAfter("", 0) + 93).toByte();
          val lengthOffset:Int = TextUtils.indexOf("", '0', 0) - 89;
          val requestType:Array<Any?> = arrayOfNulls<Any>(1);
          // Fills requestType[0] with a string built by decodeString from the arguments computed
          // above; the result is interned before use.
          decodeString(shift, -1648019800 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                  charOffset, xorKey, lengthOffset, requestType);
          logInput.setRequestType((requestType[0] as String).intern());
          val input:PushNotificationOperationWithHeaderInput = PushNotificationOperationWithHeaderInput();
          input.setRequestData(logInput);
          // A new listener per request, so the response handler sees the notification that
          // triggered it; the client keeps only the listener set last.
          this.notificationCaller.listener = PushResponseCallback(notification, baseContext);
          this.notificationCaller.execute(input);
      }

      /**
       * Decrypts messageContent with the stored key. Any Exception, including a failed marker
       * check, is logged and gives the fallback, but an Error still propagates.
       */
      private fun decryptPush(appContext:Context, notification:NotificationListLineMobileOutput, messageContent:String) : String {
          val fallback:String = "";
          // With no key available, no decryption is tried and the fallback is returned without
          // logging.
          val keysJson:String? = this.readEncryptionKey(appContext);
          if (keysJson != null) {
              try {
                  // Both the message and the key text go through the same reflective static
                  // method, whose return values are then used as the cipher input and as the key
                  // material.
                  val encryptedBytes:Any? = try {
                      (common.ClassResolver.resolve(25 - Color.alpha(0), (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                              251 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                          .getMethod("RemoteActionCompatParcelizer", String::class.java).invoke(null, messageContent);
                  } catch (ex:Throwable) {
                      // Each reflective block rethrows the cause of the invocation error, so the
                      // outer catch logs the real exception's class name.
                      throw ex.cause ?: ex;
                  }
                  val keyBytes:Any? = try {
                      (common.ClassResolver.resolve(25 - Color.argb(0, 0, 0, 0), (android.os.Process.myPid() shr 22).toChar(),
                              (android.os.Process.myPid() shr 22) + 251) as Class<*>)
                          .getMethod("RemoteActionCompatParcelizer", String::class.java).invoke(null, keysJson);
                  } catch (ex:Throwable) {
                      throw ex.cause ?: ex;
                  }
                  // The decoder's inputs here and below are computed from framework calls, and the
                  // decoded names are interned before reflective use.
                  val complexToFraction:Float = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                  val algorithmName:Array<Any?> = arrayOfNulls<Any>(1);
                  // Decodes the algorithm name used for the key object built next.
                  decodeChars((46642 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                          charArrayOf(), charArrayOf(), TextUtils.indexOf("", ""), charArrayOf(), algorithmName);
                  val algorithm:String = (algorithmName[0] as String).intern();
                  // Builds the key object through a (ByteArray, String) constructor of a class
                  // whose name is decoded at runtime, from the key bytes and the algorithm name.
                  val secretKey:Any? = try {
                      val keySpecClassName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeChars((Color.red(0) + 30961).toChar(), charArrayOf(), charArrayOf(),
                              -1831203190 - TextUtils.getTrimmedLength(""), charArrayOf(), keySpecClassName);
                      Class.forName((keySpecClassName[0] as String).intern())
                          .getDeclaredConstructor(ByteArray::class.java, String::class.java).newInstance(keyBytes, algorithm);
                  } catch (ex:Throwable) {
                      throw ex.cause ?: ex;
                  }
                  // Looks up a static factory by a decoded name and calls it with the
                  // transformation "DESede/CBC/ISO10126Padding"; this object is initialised and
                  // run below.
                  val cipher:Any? = try {
                      val cipherClassName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeChars((TextUtils.getOffsetAfter("", 0) + 5119).toChar(), charArrayOf(), charArrayOf(),
                              -1166879168 - AndroidCharacter.getMirror('0').code, charArrayOf(), cipherClassName);
                      val cipherClass:Class<*> = Class.forName((cipherClassName[0] as String).intern());
                      val factoryName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeChars(View.combineMeasuredStates(0, 0).toChar(), charArrayOf(), charArrayOf(),
                              KeyEvent.getModifierMetaStateMask().toByte() + 942597760, charArrayOf(), factoryName);
                      cipherClass.getMethod((factoryName[0] as String).intern(), String::class.java).invoke(null, "DESede/CBC/ISO10126Padding");
                  } catch (ex:Throwable) {
                      throw ex.cause ?: ex;
                  }
                  // Builds the parameter object from a freshly allocated 8-byte array; the array
                  // length must match the 8-byte block of the transformation above.
                  val iv:Any? = try {
                      val ivBytes:ByteArray = ByteArray(8);
                      val ivClassName:Array<Any?> = arrayOfNulls<Any>(1);
                      val scrollFriction:Float = ViewConfiguration.getScrollFriction();
                      decodeChars(KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(),
                              1223532386 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf(), ivClassName);
                      Class.forName((ivClassName[0] as String).intern()).getDeclaredConstructor(ByteArray::class.java).newInstance(ivBytes);
                  } catch (ex:Throwable) {
                      throw ex.cause ?: ex;
                  }
                  // Resolves a three-argument method (int, key type, parameter type), all found by
                  // decoded names, and calls it on cipher with 2, the key and the parameters. It
                  // has to run before the final call below.
                  try {
                      val cipherClassName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeChars((android.os.Process.getGidForName("") + 5120).toChar(), charArrayOf(), charArrayOf(),
                              -1166879216 - TextUtils.getTrimmedLength(""), charArrayOf(), cipherClassName);
                      val cipherClass:Class<*> = Class.forName((cipherClassName[0] as String).intern());
                      val initName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeChars((((android.os.Process.getThreadPriority(0) + 20) shr 6) + 32483).toChar(), charArrayOf(), charArrayOf(),
                              TextUtils.getOffsetBefore("", 0), charArrayOf(), initName);
                      val methodName:String = (initName[0] as String).intern();
                      // The array is filled slot by slot because slots 1 and 2 are only known
                      // after their type names are decoded.
                      val parameterTypes:Array<Class<*>?> = arrayOfNulls<Class<*>>(3);
                      parameterTypes[0] = Int::class.javaPrimitiveType;
                      val complexToFloat:Float = TypedValue.complexToFloat(0);
                      val keyTypeName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeString((55 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toShort(),
                              -1648019802 - android.os.Process.getGidForName(""),
                              (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 749704725,
                              (-82 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                              -74 - (ViewConfiguration.getScrollBarSize() shr 8), keyTypeName);
                      parameterTypes[1] = Class.forName((keyTypeName[0] as String).intern());
                      val convertQuartSecToDecDegrees:Double = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                      val specTypeName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeString((106 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                              KeyEvent.normalizeMetaState(0) - 1648019785,
                              android.os.Process.getGidForName("") - 749704724,
                              (-41 - MotionEvent.axisFromString("")).toByte(),
                              (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) - 50, specTypeName);
                      parameterTypes[2] = Class.forName((specTypeName[0] as String).intern());
                      // Reflective lookup needs the exact parameter types; a mismatch makes
                      // getMethod throw NoSuchMethodException, which is logged by the outer catch.
                      cipherClass.getMethod(methodName, *parameterTypes).invoke(cipher, 2, secretKey, iv);
                  } catch (ex:Throwable) {
                      throw ex.cause ?: ex;
                  }
                  // Runs the operation over encryptedBytes through a single-array method found by
                  // a decoded name, and casts the result to ByteArray.
                  val decryptedBytes:ByteArray = try {
                      val cipherClassName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeChars((5119 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), charArrayOf(), charArrayOf(),
                              TextUtils.lastIndexOf("", '0', 0, 0) - 1166879215, charArrayOf(), cipherClassName);
                      val cipherClass:Class<*> = Class.forName((cipherClassName[0] as String).intern());
                      val currentThreadTimeMillis:Long = SystemClock.currentThreadTimeMillis();
                      val convertQuartSecToDecDegrees:Double = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                      val finalName:Array<Any?> = arrayOfNulls<Any>(1);
                      decodeString(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 36).toShort(),
                              KeyEvent.keyCodeFromString("") - 1648019745,
                              -749704730 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                              (94 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte(),
                              -84 - Color.alpha(0), finalName);
                      cipherClass.getMethod((finalName[0] as String).intern(), ByteArray::class.java).invoke(cipher, encryptedBytes) as ByteArray;
                  } catch (ex:Throwable) {
                      throw ex.cause ?: ex;
                  }
                  // The decrypted bytes are read with a named charset; an unsupported name throws,
                  // and the outer catch logs it.
                  val charset:Charset = Charset.forName("");
                  val bs:String = String(decryptedBytes, charset);
                  // The last two characters mark a valid decryption
                  if (bs.substring(bs.length - 2).equals("", true) == false) {
                      // A wrong suffix means the key or the data did not match, so an "A0 error"
                      // entry with the instance id and destination is logged.
                      this.logOperation("A0 error", notification.getInstanceId(), destinationUrl);
                      return fallback;
                  }
                  // Drops the two marker characters. Example: an 8-character result returns its
                  // first 6; a result shorter than 2 characters throws in the check above and is
                  // logged.
                  return bs.substring(0, bs.length - 2);
              } catch (ex:Exception) {
                  // Logs only the exception's simple class name, not its message.
                  this.logOperation(ex.javaClass.simpleName, notification.getInstanceId(), destinationUrl);
              }
          }
          // Reached when no key is available or after any caught exception.
          return fallback;
      }

      /**
       * Returns the symmetric key text from a token container fetched reflectively with the
       * context, or null on any failure.
       */
      private fun readEncryptionKey(baseContext:Context) : String? {
          val tokenData:GTTokenDataContainer?;
          // Resolving or invoking the provider can throw; an Exception becomes null here, while an
          // Error propagates.
          try {
              tokenData = try {
                  (common.ClassResolver.resolve(28 - TextUtils.indexOf("", '0'), ((KeyEvent.getMaxKeyCode() shr 16) + 8728).toChar(),
                          -16777107 - Color.rgb(0, 0, 0)) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", Context::class.java).invoke(null, baseContext) as GTTokenDataContainer?;
              } catch (ex:Throwable) {
                  throw ex.cause ?: ex;
              }
          } catch (ex:Exception) {
              // Callers treat null as "no key", so decryptPush skips decryption.
              return null;
          }
          try {
              // A container without an encryption token also gives null, so every missing-data
              // case looks the same to the caller.
              if (tokenData == null || tokenData.getEncryptionToken() == null) {
                  return null;
              }
              return tokenData.getEncryptionToken().getSymmetricKey();
          } catch (ex:Exception) {
              return null;
          }
      }

      /**
       * Flags for the tap PendingIntent: on API 31 and above one more flag bit is ORed with the
       * bit used on older versions.
       */
      private fun pendingIntentFlags() : Int {
          if(Build.VERSION.SDK_INT >= 31) {
              return 67108864.toInt() or 1073741824.toInt();
            } else {
              return 1073741824;
            };
      }

      /**
       * Handles one push-operation reply for the notification it was built with; appContext is
       * used to broadcast once the reply is stored.
       */
      private class PushResponseCallback(private val notification:NotificationListLineMobileOutput, private val appContext:Context) : ServiceClient.Listener {

              override fun onStarted() {
                      GBApplication.isLogEnabled();
                  }

              /**
               * Only the header output type is processed; any other type is ignored without error.
               */
              override fun onReceived(baseOutputBean:com.solrotro.bonusapp.base.bean.BaseOutputBean) {
                      if (baseOutputBean is PushNotificationOperationWithHeaderOutput) {
                          val output:PushNotificationOperationOutput = baseOutputBean.getResponseData();
                          // A new copy of the original, except that the message key comes from the
                          // server's screen parameters, so the stored entry reflects the server's
                          // navigation data.
                          val sender:NotificationListLineMobileOutput = NotificationListLineMobileOutput();
                          sender.setInformationText(this.notification.getInformationText());
                          sender.setMessageKeyText(output.getScreenParameters());
                          sender.setCategory(this.notification.getCategory());
                          sender.setImage(this.notification.getImage());
                          sender.setSoundFile(this.notification.getSoundFile());
                          sender.setNtfNavigation(this.notification.getNtfNavigation());
                          sender.setDestinationURL(this.notification.getDestinationURL());
                          sender.setInstanceId(this.notification.getInstanceId());
                          sender.setMasterNotifId(this.notification.getMasterNotifId());
                          // Same rule as handleNotification: the first entry for an instance id
                          // wins.
                          if (com.solrotro.bonusapp.application.BonusApplication.getNotifications().containsKey(sender.getInstanceId()) == false) {
                              com.solrotro.bonusapp.application.BonusApplication.getNotifications().put(sender.getInstanceId(), sender);
                          }
                          // Broadcast "101" tells listeners the notifications map changed, after
                          // the put above.
                          this.appContext.sendBroadcast(Intent("101"));
                          // The server's unread count replaces the local one before the activities
                          // are asked to refresh.
                          GBApplication.setUnreadNotificationCount(output.getUnreadNotificationCount());
                          // Any BaseBonusActivity redraws its badge from the count stored just
                          // above.
                          if (com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() != null
                                  && com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() is BaseBonusActivity) {
                              (com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() as BaseBonusActivity).refreshNotificationCount();
                          }
                          // Matched by class name, so a subclass of SpecialActivity does not
                          // match; when it matches, this runs after the base refresh.
                          if (com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity()?.javaClass?.name == "com.solrotro.bonusapp.activity.special.SpecialActivity") {
                              (com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() as com.solrotro.bonusapp.activity.special.SpecialActivity).updateNotificationCount();
                          }
                      }
                  }

              /**
               * Errors and cancels are not acted on: the notification is neither stored nor
               * broadcast.
               */
              override fun onErrorOccured(errorOutput:com.solrotro.bonusapp.base.output.ErrorOutput) {
                      GBApplication.isLogEnabled();
                  }

              override fun onCanceled() {
                      GBApplication.isLogEnabled();
                  }
          }

      companion object {
          /**
           * XORed into every character that decodeChars produces.
           */
          @JvmField var xorKeyInt:Int = 0;
          /**
           * Added to lengthOffset in decodeString; a sum of -1 makes the length come from the
           * table instead.
           */
          @JvmField var lengthKey:Int = 0;
          /**
           * Read only when encodedBytes is null.
           */
          @JvmField var encodedShorts:ShortArray? = null;
          /**
           * When not null, this byte table takes precedence over encodedShorts in decodeString.
           */
          @JvmField var encodedBytes:ByteArray? = null;
          /**
           * Another XOR term for decodeChars output.
           */
          @JvmField var xorKeyChar:Char = '\u0000';
          /**
           * Added to charOffset to form decodeString's first character.
           */
          @JvmField var charBase:Int = 0;
          /**
           * The 64-bit XOR term in decodeChars; the result is cut to Int and then to Char.
           */
          @JvmField var xorKeyLong:Long = 0;
          /**
           * Added to the caller's offset to find table positions in decodeString.
           */
          @JvmField var decodeOffset:Int = 0;

          /**
           * Runs when the companion is first loaded, so the keys are set before any decode call.
           */
          init {
              initDecoderKeys();
          }

          /**
           * Resets every key field to its fixed start value; calling it again undoes any change
           * made to them at runtime.
           */
          @JvmStatic fun initDecoderKeys() {
              decodeOffset = 1648019801;
              lengthKey = 91;
              charBase = 749704831;
              encodedBytes = byteArrayOf();
              xorKeyInt = 0;
              xorKeyChar = '\u0000';
              xorKeyLong = 4649442915751725807L;
          }

          // Builds a string from the encoded table, walking it backwards
          private fun decodeString(shift:Short, offset:Int, charOffset:Int, xorKey:Byte, lengthOffset:Int, out:Array<Any?>) {
              // All working values live in the shared DecoderState, so the lock keeps concurrent
              // decodes from overwriting each other's index and characters.
              val result:String = synchronized(common.DecoderState.lock) {
                  val builder:StringBuilder = StringBuilder();
                  // Example with lengthKey 91: a lengthOffset of -88 gives length 3, while -92
                  // gives -1 and sends the length lookup to the table.
                  var length:Int = lengthOffset + lengthKey;
                  // Remembered because a length read from the table shifts the start index one
                  // slot further.
                  val fromTable:Boolean = length == -1;
                  if (fromTable) {
                      if (encodedBytes != null) {
                          // The table entry plus lengthKey, truncated to the table's element
                          // width, becomes the length.
                          length = (encodedBytes!![decodeOffset + offset] + lengthKey).toByte().toInt();
                      } else {
                          length = (encodedShorts!![decodeOffset + offset] + lengthKey).toShort().toInt();
                      }
                  }
                  // A zero or negative length returns an empty string without reading the table.
                  if (length > 0) {
                      // Reading runs backwards from here. Example: offset 0, length 3, no table
                      // length, decodeOffset D: it reads D+1, then D.
                      common.DecoderState.index = offset + length - 2 + decodeOffset + (if (fromTable) 1 else 0);
                      // The first character comes from the arguments alone, so a length of 1 reads
                      // nothing from the table.
                      common.DecoderState.current = (charOffset + charBase).toChar();
                      builder.append(common.DecoderState.current);
                      common.DecoderState.previous = common.DecoderState.current;
                      common.DecoderState.count = 1;
                      // Each pass adds one character, so the loop runs length-1 times.
                      while (common.DecoderState.count < length) {
                          if (encodedBytes != null) {
                              // Post-decrement moves the index back one slot per character.
                              val value:Byte = encodedBytes!![common.DecoderState.index--];
                              // Each character is the previous one plus a delta: (entry + shift),
                              // truncated to a byte, XOR xorKey.
                              common.DecoderState.current = common.DecoderState.previous + ((value + shift).toByte().toInt() xor xorKey.toInt());
                          } else {
                              val value:Short = encodedShorts!![common.DecoderState.index--];
                              common.DecoderState.current = common.DecoderState.previous + ((value + shift).toShort().toInt() xor xorKey.toInt());
                          }
                          builder.append(common.DecoderState.current);
                          common.DecoderState.previous = common.DecoderState.current;
                          common.DecoderState.count++;
                      }
                  }
                  builder.toString();
              }
              // The result goes out through the one-element array, and callers read out[0].
              out[0] = result;
          }

          // Builds a string from encoded characters with a rolling key
          private fun decodeChars(seed:Char, data:CharArray, state:CharArray, increment:Int, key:CharArray, out:Array<Any?>) {
              // Works on copies, so the caller's key and state arrays are left unchanged.
              val result:String = synchronized(common.DecoderState.lock) {
                  // Indices 0 to 3 of both copies are read, so each needs at least four elements.
                  val keyCopy:CharArray = key.clone();
                  val stateCopy:CharArray = state.clone();
                  // The seed is mixed only into key slot 0, before the first round.
                  keyCopy[0] = (seed.code xor keyCopy[0].code).toChar();
                  // The increment, cut to a Char, is added to state slot 2.
                  stateCopy[2] = stateCopy[2] + increment.toChar().code;
                  val length:Int = data.size;
                  val decoded:CharArray = CharArray(length);
                  common.DecoderState.position = 0;
                  // One output character per input character; empty data gives an empty string.
                  while (common.DecoderState.position < length) {
                      // Example at position 0: next is 2 and last is 3; at position 1 they are 3
                      // and 0. This rotates through the four slots.
                      val next:Int = (common.DecoderState.position + 2) % 4;
                      val last:Int = (common.DecoderState.position + 3) % 4;
                      // The new key character is (key[p%4] * 32718 + state[next]) mod 65535.
                      common.DecoderState.current = ((keyCopy[common.DecoderState.position % 4].code * 32718 + stateCopy[next].code) % 65535).toChar();
                      // The carry, computed from the old key[last] before it is overwritten, goes
                      // into state[last].
                      stateCopy[last] = ((keyCopy[last].code * 32718 + stateCopy[next].code) / 65535).toChar();
                      keyCopy[last] = common.DecoderState.current;
                      val index:Int = common.DecoderState.position;
                      val encoded:Char = data[common.DecoderState.position];
                      // XORs the fresh key character with the data character and the three
                      // companion XOR terms, then truncates to a 16-bit Char.
                      decoded[index] = (keyCopy[last].code.toLong() xor encoded.code.toLong() xor xorKeyLong
                              xor xorKeyInt.toLong() xor xorKeyChar.code.toLong()).toInt().toChar();
                      common.DecoderState.position++;
                  }
                  String(decoded);
              }
              // Same out-parameter pattern as decodeString: callers cast out[0] to String.
              out[0] = result;
          }
      }
}
