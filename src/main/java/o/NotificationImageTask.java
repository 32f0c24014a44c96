/*
 * Downloads a campaign image on a background thread and then builds an expanded notification from
 * it on the UI thread. downloadImage stores the detail object in a field and fetches the image
 * from a URL built from its image id. onPostExecute reads that same field to fill a custom layout
 * with the image, text and enroll button. For type "C1" it adds a PendingIntent that opens
 * StartActivity; other types without an image fall back to a big-text style. The finished
 * notification, the held data object and the detail's output are passed to a static method reached
 * by reflection.
 */
package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RemoteViews;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.solrotro.bonusapp.utils.NotificationDetailObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import common.ClassResolver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

final class NotificationImageTask extends AsyncTask {
    final Object data;
    /**
     * Set on the background thread in downloadImage and read in onPostExecute, so it must be
     * assigned before the post-execute step runs.
     */
    NotificationDetailObject detail;

    public NotificationImageTask(Object data) {
        this.data = data;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        // Callers must pass NotificationDetailObject instances; only the first one is used.
        return downloadImage((NotificationDetailObject[]) args);
    }

    @Override
    protected final void onPostExecute(Object result) {
        try {
            Bitmap bitmap = (Bitmap)result;
            Context ctx = BonusApplication.getInstance().getApplicationContext();
            String packageName = ctx.getPackageName();
            int layoutId = R.layout.notification_campaign_view;
            RemoteViews remoteViews = new RemoteViews(packageName, layoutId);

            Resources resources = GBApplication.getInstance().getResources();

            // A null bitmap, which is what a failed download returns, leaves the image view in its
            // layout default state.
            if (bitmap != null) {
                int imageViewId = R.id.notif_campaign_image;
                remoteViews.setImageViewBitmap(imageViewId, bitmap);
                int imageViewId2 = R.id.notif_campaign_image;
                remoteViews.setViewVisibility(imageViewId2, View.VISIBLE);
            }

            // The notification is built before the layout is finished, and the RemoteViews is
            // attached afterward as its expanded view.
            Notification notification = detail.builder.build();

            int buttonId = R.id.notif_campaign_button;
            String buttonText = resources.getString(R.string.enroll_button_text_small);
            remoteViews.setTextViewText(buttonId, buttonText);

            int textId = R.id.notif_campaign_text;
            String detailText = detail.text;
            remoteViews.setTextViewText(textId, detailText);

            notification.bigContentView = remoteViews;

            String detailType = detail.type;
            // Only type "C1" gets a clickable, visible enroll button; every other type keeps the
            // button as the layout defines it.
            if ("C1".equals(detailType)) {
                Context context2 = BonusApplication.getInstance().getApplicationContext();
                Class<StartActivity> cls = StartActivity.class;
                Intent intent = new Intent(context2, cls);

                intent.putExtra("notification_start_activity", true);

                String key = "notification_start_activity_action_object";
                intent.putExtra(key, detail);

                int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
                intent.setFlags(flags);

                // The request code is the hash of the information text plus the current time as a
                // string, so notifications created at different seconds get different
                // PendingIntents instead of replacing each other. The hash may be negative.
                String infoText = detail.output.getInformationText();
                String dateStr = new Date().toString();
                String combined = infoText + dateStr;
                int requestCode = combined.hashCode();

                int pendingIntentFlags = 0;
                // From API 31 the PendingIntent is single-use and immutable; below that no flags
                // are set.
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntentFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                }

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        BonusApplication.getInstance().getApplicationContext(),
                        requestCode, intent, pendingIntentFlags);

                int buttonId2 = R.id.notif_campaign_button;
                remoteViews.setOnClickPendingIntent(buttonId2, pendingIntent);

                int buttonId3 = R.id.notif_campaign_button;
                remoteViews.setViewVisibility(buttonId3, View.VISIBLE);
            } else {
                // With no image, the custom-layout notification is replaced by a freshly built
                // big-text one, so the RemoteViews attached above is not on the object handed on
                // below.
                if (bitmap == null) {
                    Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(detail.builder);
                    String detailText2 = detail.text;
                    notification = bigTextStyle.bigText(detailText2).build();
                }
            }

            Object target = this.data;
            NotificationListLineMobileOutput lineOutput = detail.output;

            // hands the notification over through a reflective static call
            try {
                // The static method is found by name through ClassResolver with a resolved first
                // parameter type plus Notification and NotificationListLineMobileOutput, and is
                // invoked with the held data, the notification and the detail output.
                Object[] invokeArgs = new Object[]{target, notification, lineOutput};

                int offset = 60 - KeyEvent.keyCodeFromString("");
                int length = 31 - ExpandableListView.getPackedPositionGroup(0L);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();

                ((Class) ClassResolver.resolve(offset, length,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getDeclaredMethod(
                                "IconCompatParcelizer",
                                (Class) ClassResolver.resolve(60 - TextUtils.getOffsetAfter("", 0),
                                        30 - android.os.Process.getGidForName(""), (char) View.resolveSize(0, 0)),
                                Notification.class,
                                NotificationListLineMobileOutput.class
                        ).invoke(null, invokeArgs);
                return;
            } catch (Throwable ex) {
                // The cause of an invocation failure is rethrown when present, otherwise the
                // reflection error itself is rethrown.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private Bitmap downloadImage(NotificationDetailObject ... details) {
        detail = details[0];
        try {
            NotificationDetailObject detail = details[0];
            String imageId = detail.imageId;
            // The URL comes from UrlBuilder using the image id, the two short strings, the
            // application context and true for the last flag.
            String baseUrl = "B";
            String suffix = "G";
            Context context = BonusApplication.getInstance().getApplicationContext();
            boolean includeVersion = true;

            String url = UrlBuilder.build(imageId, baseUrl, suffix, context, includeVersion);

            URL imageUrl = new URL(url);
            URLConnection connection = imageUrl.openConnection();

            ConnectionHelper.prepare(connection);

            // The connection is cast to HttpsURLConnection, so a non-HTTPS URL throws
            // ClassCastException, which is caught and recorded below.
            HttpsURLConnection httpsConn = (HttpsURLConnection) connection;
            httpsConn.setDoInput(true);
            httpsConn.connect();

            // The stream is closed by try-with-resources, and the connection is then disconnected
            // in finally, whether or not decoding succeeds.
            try (InputStream inputStream = ConnectionHelper.openStream(httpsConn)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                return bitmap;
            } finally {
                httpsConn.disconnect();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Any download or decode failure yields null, which onPostExecute treats as having no
            // image.
            return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
