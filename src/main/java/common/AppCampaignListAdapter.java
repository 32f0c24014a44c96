/*
 * Supplies the click handlers and view holders for a RecyclerView adapter that lists campaigns and
 * wall items inside a BaseBonusActivity. Each click listener first checks the activity's
 * isClickAllowed gate, then does one of three things. The share handler downloads and caches the
 * campaign image on a worker thread and opens a chooser limited to selected apps. The wallet
 * handler records an analytics action and routes to a screen through the shared PushScreenRouter.
 * The location handler asks for location permission and then opens MapForWhereActivity.
 */
package common;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Telephony;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import o.ImagePathBuilder;
import o.PushScreenRouter;

public final class AppCampaignListAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public static char CHAR_KEY_A = '\u7b54';
  public static char CHAR_KEY_B = '\uec03';
  Callback callback;
  AdapterListener adapterListener;
  private final int maxCount;
  private boolean load;
  private List<Object> items;
  final BaseBonusActivity activity;

  /**
   * Holds one campaign and, on click, builds a filtered share chooser for it. All network, file
   * and chooser work runs on a new background thread.
   */
  final class ShareClickListener
    implements View.OnClickListener
  {
    AppCampaignOutput campaign;

    public ShareClickListener(AppCampaignOutput paramAppCampaignOutput)
    {
      this.campaign = paramAppCampaignOutput;
    }

    @Override
    public final void onClick(View paramView)
    {
      // The agent.Callback hooks bracket the handler. The no-argument call sits in finally, so it
      // also runs after an early return or an exception.
      agent.Callback.onClick(paramView);
      try
      {
        // A null campaign or a refused click does nothing. No thread is started in either case.
        if (AppCampaignListAdapter.this.activity.isClickAllowed() && this.campaign != null)
        {
          // Any exception inside run is caught and logged only when logging is enabled. A failed
          // download or file lookup ends silently, with no chooser shown.
          new Thread()
          {
            @Override
            public final void run()
            {
              super.run();
              try
              {
                String str3 = AppCampaignListAdapter.this.familyParameterCode;
                // A null or blank code falls back to "G". For example, "  " trims to length 0 and
                // gives "G", while "A1" is used as it is.
                String str2 = ((str3 == null) || (str3.trim().length() <= 0)) ? "G" : AppCampaignListAdapter.this.familyParameterCode;
                String imageUrl = ImagePathBuilder.buildFileName(ShareClickListener.this.campaign.getImageId() + "", "B", str2, AppCampaignListAdapter.this.activity, true);
                // The returned path is used only as a gate for the code below. The stream attached
                // later always points at images/image.png under the cache directory.
                String imagePath = ShareImageHelper.saveToCache(ShareImageHelper.download(AppCampaignListAdapter.this.activity, imageUrl), ShareClickListener.this.campaign.getCampaignId(), AppCampaignListAdapter.this.activity);

                String smsPackage;
                // The default SMS package can only be queried from API 19 on. Below that, the
                // literal "sms" is used as the match fragment.
                if (Build.VERSION.SDK_INT >= 19)
                  smsPackage = Telephony.Sms.getDefaultSmsPackage(AppCampaignListAdapter.this.activity);
                else
                  smsPackage = "sms";
                // Devices without a default SMS app return null
                if (smsPackage == null)
                  smsPackage = "sms";

                // A null or blank cache path skips sharing entirely.
                if ((imagePath != null) && (imagePath.trim().length() > 0))
                {
                  List<Intent> arrayList = new ArrayList<>();
                  // This probe intent is used only to ask which activities accept plain-text SEND.
                  // It is never started itself.
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.SEND");
                  intent.setType("text/plain");

                  PackageManager pm = AppCampaignListAdapter.this.activity.getPackageManager();
                  List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

                  if (!resInfo.isEmpty())
                  {
                    // Offer only the listed share targets
                    for (ResolveInfo localResolveInfo : resInfo)
                    {
                      // Matching is by substring on the package name. When smsPackage is "sms",
                      // any package whose name contains "sms" is kept.
                      String str5 = localResolveInfo.activityInfo.packageName;
                      if ((!str5.contains("com.facebook.katana")) && (!str5.contains(".android.gm")) && (!str5.contains(".outlook")) && (!str5.contains(".yahoo.mobile.client.android.mail")) && (!str5.contains(".mms")) && (!str5.contains("com.twitter.android")) && (!str5.contains("com.facebook.orca")) && (!str5.contains("com.whatsapp")) && (!str5.contains("com.google.android.apps.docs")) && (!str5.contains(smsPackage)))
                        continue;

                      // Each kept target gets its own intent with an explicit component. This lets
                      // the chooser list it directly instead of resolving it again.
                      Intent localIntent1 = new Intent();
                      localIntent1.setComponent(new ComponentName(str5, localResolveInfo.activityInfo.name));
                      // The "AppName" extra carries the target's label, which the comparator below
                      // sorts on.
                      localIntent1.putExtra("AppName", localResolveInfo.loadLabel(pm).toString());
                      localIntent1.setAction("android.intent.action.SEND");
                      localIntent1.putExtra("android.intent.extra.TEXT", "https://www.bank.example/bonusflas?source=paylas&type=20&parameterId=" + ShareClickListener.this.campaign.getCampaignId());
                      // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION. It lets the target read
                      // the FileProvider image URI.
                      localIntent1.addFlags(1);
                      localIntent1.putExtra("android.intent.extra.SUBJECT", ShareClickListener.this.campaign.getShortText());
                      localIntent1.setType("text/plain");
                      // Attach the cached campaign image where the target accepts it
                      if ((((!str5.contains(smsPackage)) && (!str5.contains("yahoo")) && (!str5.contains("mms")) && (!str5.contains("com.whatsapp"))) || (Build.VERSION.SDK_INT > 21))
                          && (!str5.contains("com.linkedin.android")) && (!str5.contains("facebook")))
                      {
                        // Setting this type replaces the text/plain set just above for targets
                        // that get the image.
                        localIntent1.setType("image/jpeg");
                        File localFile1 = new File(AppCampaignListAdapter.this.activity.getCacheDir(), "images");
                        File localFile2 = new File(localFile1, "image.png");
                        // getUriForFile throws if the file lies outside the paths configured for
                        // this authority. That exception reaches the outer catch and no chooser
                        // opens.
                        localIntent1.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(AppCampaignListAdapter.this.activity.getApplicationContext(), "com.solrotro.bonusapp.fileprovider", localFile2));
                      }
                      localIntent1.setPackage(str5);
                      arrayList.add(localIntent1);
                    }

                    // If no installed app matched, nothing is sent: no analytics event and no
                    // chooser.
                    if (!arrayList.isEmpty())
                    {
                      // Targets are sorted ascending by label using case-sensitive String
                      // ordering.
                      Collections.sort(arrayList, new Comparator<Intent>()
                      {
                        @Override
                        public int compare(Intent paramIntent1, Intent paramIntent2)
                        {
                          return paramIntent1.getStringExtra("AppName").compareTo(paramIntent2.getStringExtra("AppName"));
                        }
                      });

                      // The share analytics event fires only once at least one target exists.
                      HashMap<String, String> localHashMap = new HashMap<>();
                      localHashMap.put("OM.ButtonAction", "KampanyaPaylas");
                      VisilabsBridge.getInstance(AppCampaignListAdapter.this.activity).sendEvent("mobile_kmp_detay", localHashMap);

                      // The first sorted intent becomes the chooser's base target and the rest
                      // become initial intents. remove(0) keeps it from appearing twice. For
                      // example, targets A, B and C give base A with B and C as extras.
                      Intent localIntent5 = Intent.createChooser(arrayList.remove(0), AppCampaignListAdapter.this.activity.getString(R.string.share_campaign));
                      localIntent5.putExtra("android.intent.extra.INITIAL_INTENTS", arrayList.toArray(new Parcelable[0]));
                      // Above API 21 the chooser starts for a result with request code 114.
                      // Otherwise it is wrapped in a second chooser and started without a result.
                      if (Build.VERSION.SDK_INT > 21)
                      {
                        AppCampaignListAdapter.this.activity.startActivityForResult(localIntent5, 114);
                        return;
                      }
                      AppCampaignListAdapter.this.activity.startActivity(Intent.createChooser(localIntent5, AppCampaignListAdapter.this.activity.getString(R.string.share_campaign)));
                      return;
                    }
                  }
                }
              }
              catch (Exception localException)
              {
                String message = localException.getLocalizedMessage();
                if (GBApplication.isLogEnabled())
                  Log.e("AppCampaignListAdapter", message, localException);
              }
            }
          }.start();
        }
      }
      finally
      {
        agent.Callback.onClick();
      }
    }
  }

  /**
   * Routes a wall button click to a screen. The constructor takes the screen code, then the screen
   * parameters, then the button code.
   */
  final class WalletClickListener
    implements View.OnClickListener
  {
    private String actionScreenCode;
    private String buttonCode;
    private String screenParameters;

    public WalletClickListener(String paramString1, String paramString2, String paramString3)
    {
      this.actionScreenCode = paramString1;
      this.screenParameters = paramString2;
      this.buttonCode = paramString3;
    }

    @Override
    public final void onClick(View paramView)
    {
      agent.Callback.onClick(paramView);
      try
      {
        // With no activity, the click is ignored.
        if (AppCampaignListAdapter.this.activity != null)
        {
          if (!AppCampaignListAdapter.this.activity.isClickAllowed())
            return;
          String str1;
          // Eight fixed button codes map to named analytics actions. Any other code falls back to
          // a prefix plus the screen code, so "40000" with screen code "X1" yields
          // "mobile_wallnotif_X1".
          switch (this.buttonCode)
          {
            case "32001":
              str1 = "AnasayfaPCMLimitTeklifiHemenArtir";
              break;
            case "32003":
              str1 = "AnasayfaPCMEkstreAtlatHemenAtlat";
              break;
            case "32005":
              str1 = "AnasayfaPCMEkstreTaksitlendirHemenTaksitlendir";
              break;
            case "32007":
              str1 = "AnasayfaPCMIslemErteleHemenErtele";
              break;
            case "32009":
              str1 = "AnasayfaPCMIslemTaksitlendirHemenTaksitlendir";
              break;
            case "32011":
              str1 = "AnasayfaPCMTaksitliParaTaksitSec";
              break;
            case "32012":
              str1 = "AnasayfaPCMTaksitliNakitAvansHemenKullan";
              break;
            case "32013":
              str1 = "AnasayfaPCMNakitAvansHemenKullan";
              break;
            default:
              str1 = "mobile_wallnotif_" + this.actionScreenCode;
              break;
          }
          if (!str1.equalsIgnoreCase(""))
          {
            HashMap<String, String> localHashMap = new HashMap<>();
            localHashMap.put("OM.ButtonAction", str1);
            VisilabsBridge.getInstance(AppCampaignListAdapter.this.activity).sendEvent("mobile_home", localHashMap);
          }
          // Packs the screen code and parameters into a notification object so the push router can
          // open the same screen a push would.
          MessengerPushNotificationOutput localMessengerPushNotificationOutput = new MessengerPushNotificationOutput();
          localMessengerPushNotificationOutput.setActionScreenCode(this.actionScreenCode);
          localMessengerPushNotificationOutput.setScreenParameters(this.screenParameters);
          BaseBonusActivity localActivity = AppCampaignListAdapter.this.activity;
          // The router is created with this activity only on first use. Later clicks reuse the
          // existing instance whatever activity is current.
          if (PushScreenRouter.instance == null)
            PushScreenRouter.instance = new PushScreenRouter(localActivity);
          PushScreenRouter.instance.startScreen(localMessengerPushNotificationOutput);
        }
      }
      finally
      {
        agent.Callback.onClick();
      }
    }
  }

  /**
   * Looks up the campaign row views by id when the holder is built. The title comes from an
   * androidx.core id.
   */
  public final class CampaignHolder extends RecyclerView.ViewHolder {
    ConstraintLayout specialLayout;
    CustomViewPager pager;
    androidx.appcompat.widget.AppCompatTextView titleView;
    CampaignHolder(View v) {
        super(v);
        specialLayout = v.findViewById(R.id.special_for_you_layout);
        pager = v.findViewById(R.id.list_pager);
        titleView = v.findViewById(androidx.core.R.id.title);
    }
}

  /**
   * Looks up the wall row views by id when the holder is built. The text view uses an
   * androidx.core id.
   */
  public final class WallHolder extends RecyclerView.ViewHolder {
    LinearLayout wallLayout;
    ImageView wallIcon;
    androidx.appcompat.widget.AppCompatTextView titleView;

    WallHolder(View v) {
        super(v);
        wallLayout = v.findViewById(R.id.wall_layout);
        wallIcon = v.findViewById(R.id.image_wallIcon);
        titleView = v.findViewById(androidx.core.R.id.text);
    }
}
  /**
   * Opens the campaign's location map after a permission check, a location-enabled check and a
   * service-flag check, in that order.
   */
  final class WhereClickListener
    implements View.OnClickListener
  {
    final AppCampaignOutput campaignOutput;

    public WhereClickListener(AppCampaignOutput paramAppCampaignOutput)
    {
      this.campaignOutput = paramAppCampaignOutput;
    }

    @Override
    public final void onClick(View paramView)
    {
      agent.Callback.onClick(paramView);
      try
      {
        if (AppCampaignListAdapter.this.activity != null)
        {
          if (!AppCampaignListAdapter.this.activity.isClickAllowed())
            return;
          // The result arrives later through this callback, so every branch below runs after the
          // click handler has returned.
          AppCampaignListAdapter.this.activity.requestLocationPermission(new BaseBonusActivity.LocationPermissionCallback()
          {
            @Override
            public final void onGranted()
            {
              // If location is off, the settings dialog is shown and no map opens.
              if (AppCampaignListAdapter.this.activity.isLocationEnabled())
              {
                WhereClickListener listener = WhereClickListener.this;
                String status = BonusApplication.getWhereServiceFlag();
                String str1 = "";
                // The service flag must equal "Y" ignoring case and surrounding spaces. A null
                // flag counts as "" and shows the unavailable dialog, while " y " proceeds.
                if (!"Y".equalsIgnoreCase(status == null ? "" : status.trim()))
                {
                  listener.getOuter().activity.showWhereUnavailableDialog();
                  return;
                }
                HashMap<String, String> localHashMap = new HashMap<>();
                localHashMap.put("OM.ButtonAction", "AnasayfaNerede");
                VisilabsBridge.getInstance(listener.getOuter().activity).sendEvent("mobile_home", localHashMap);

                Intent localIntent = new Intent(listener.getOuter().activity, MapForWhereActivity.class);
                String str7 = listener.campaignOutput.getCampaignId();
                // A null campaign id is sent as an empty string, and any other id is trimmed.
                localIntent.putExtra("campaign_where_campaign_id", str7 != null ? str7.trim() : str1);
                // The family code is passed unchanged and may be null, unlike the share path,
                // which falls back to "G".
                localIntent.putExtra("map_merchant_campaign_detail_family_parameter_code", listener.getOuter().familyParameterCode);
                listener.getOuter().activity.startActivity(localIntent);
                return;
              }
              AppCampaignListAdapter.this.activity.showLocationSettingsDialog();
            }

            @Override
            public final void onDenied()
            {
              AppCampaignListAdapter.this.activity.showPermissionDeniedDialog();
            }

            // Dismissing the permission prompt leaves the screen as it is.
            @Override
            public final void onDismissed()
            {
            }
          });
        }
      }
      finally
      {
        agent.Callback.onClick();
      }
    }

    /**
     * Gives the anonymous permission callback a reference to the enclosing adapter.
     */
    final AppCampaignListAdapter getOuter()
    {
      return AppCampaignListAdapter.this;
    }
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
