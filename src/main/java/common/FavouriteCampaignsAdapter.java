/*
 * Binds a list of favourite campaigns into rows on the favourites screen. Each row has an optional
 * banner, the campaign image, a favourite (remove) button, a location button, an
 * enroll/follow/detail button with end-date text, and a share button. getView styles the recycled
 * row and attaches new per-item listener objects that capture that row's campaign. Two pieces of
 * state are shared: enrollCodes, passed to ParameterCache in the constructor and read by getView
 * and CampaignClickListener, and campaigns, the adapter's own backing list.
 * FavouriteRemoveListener shrinks campaigns after a successful service reply. Sharing runs on a
 * background thread.
 */
package common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Telephony;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationInput;
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import agent.Callback;
import misc.DisplayUtils;
import o.FontUtils;
import o.ParameterCache;
import o.BaseActivityLauncher;
import o.CampaignEnrollmentHelper;
import o.DisplayFormatUtils;
import o.ImagePathBuilder;
import o.PreferenceConfig;
import o.PushScreenRouter;
import o.VMCheckUpItem;
import o.VMMoreMenu;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Row adapter over the same list that callers pass in. Removals made through the campaigns field
 * therefore change what the adapter shows once notifyDataSetChanged runs.
 */
public final class FavouriteCampaignsAdapter extends ArrayAdapter<CampaignOutput> {
    /**
     * ListView that shows these rows. The remove listener uses it to find the on-screen child for
     * a list index so it can fade that row out.
     */
    ListView listView;
    /**
     * Holder of the row currently being bound. getView reassigns it on every call, so it only
     * refers to the right row during a single getView run.
     */
    private ViewHolder holder;
    /**
     * Called by CampaignClickListener with the adapter position of the clicked campaign, before
     * that click's navigation starts.
     */
    public PositionListener onRemoveListener;
    // campaign id -> "buttonText;screenCode;..."
    Map<String, String> enrollCodes = new HashMap<>();
    /**
     * Number of days before the end date at which the countdown text starts. getView subtracts it
     * from the parsed end date to get shiftedEndDate.
     */
    private Integer dayOffset;
    /**
     * Host screen. It supplies resources, fonts, progress and dialog calls, and permission
     * handling, and it launches every screen the listeners open.
     */
    FavouritesActivity activity;
    /**
     * Same list object that the constructor passes to ArrayAdapter. FavouriteRemoveListener
     * removes entries from it directly.
     */
    List<CampaignOutput> campaigns;
    private final String label = "";
    /**
     * Tab-level adapter. It is notified only when the last campaign has been removed from this
     * list, so the tabs can rebuild.
     */
    FavouritesActivity.TabsAdapter removeListener;

    /**
     * Callback that receives an adapter position. It may receive -1 if the campaign is no longer
     * in the list, because ArrayAdapter.getPosition uses indexOf.
     */
    public interface PositionListener {
        void onItemRemoved(int position);
    }

    /**
     * Stores the collaborators, shows the activity's progress indicator, and hands enrollCodes to
     * ParameterCache so the map can be filled for the parameter group. Until the map has an entry
     * for a campaign, both getView and the click listener treat that campaign as having no code.
     */
    public FavouriteCampaignsAdapter(FavouritesActivity favouritesActivity, List<CampaignOutput> list, Integer dayOffset, FavouritesActivity.TabsAdapter removeListener, ListView listView, PositionListener onRemoveListener) {
        super(favouritesActivity, 0, list);
        this.activity = favouritesActivity;
        this.campaigns = list;
        this.dayOffset = dayOffset;
        this.removeListener = removeListener;
        this.listView = listView;
        this.onRemoveListener = onRemoveListener;
        // The progress shown here is hidden again at the end of getView.
        favouritesActivity.showProgress();
        // The map was created empty by its field initializer just above, so this load is requested
        // on every construction.
        if (enrollCodes.size() == 0) {
            ParameterCache.load("specialCampaign", "KFV1", new VMCheckUpItem(this.enrollCodes));
        }
    }

    /**
     * Binds one row. Steps: reuse or inflate the view, set the banner and image, enable or disable
     * the location button, attach fresh listeners, then choose the button style and the two text
     * lines. The choice between enroll, follow and plain styles depends on the indicator flags, on
     * any enroll code, and on where today falls relative to the end date and the countdown start.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The item comes from the adapter's backing list, which is the same object as campaigns.
        CampaignOutput item = getItem(position);
        View v;
        // A new row is inflated only when the ListView has no recycled view to offer. The holder
        // caches every child lookup and is stored as the row's tag for reuse.
        if (convertView == null) {
            this.holder = new ViewHolder((byte) 0);
            v = LayoutInflater.from(this.activity).inflate(R.layout.activity_favourites_list_item, parent, false);
            this.holder.messageWrapper = (LinearLayout) v.findViewById(R.id.activity_favourites_list_item_layout_message_wrapper);
            this.holder.messageText = (AppCompatTextView) v.findViewById(R.id.activity_favourites_list_item_text_view_message);
            this.holder.campaignImage = (ImageView) v.findViewById(R.id.activity_favourites_list_item_image_view_campaign);
            this.holder.contentLayout = (LinearLayout) v.findViewById(R.id.linearLayout1);
            this.holder.whereLayout = (FrameLayout) v.findViewById(R.id.layout_where);
            this.holder.favoriteLayout = (LinearLayout) v.findViewById(R.id.layout_favorite);
            this.holder.favoriteButton = (ImageButton) v.findViewById(R.id.image_favorite);
            this.holder.favoriteText = (GBTextView) v.findViewById(R.id.text_favorite);
            this.holder.whereIsLabel = (GBTextView) v.findViewById(R.id.whereIsLabel);
            this.holder.enrollFollowLayout = (LinearLayout) v.findViewById(R.id.layout_enrollFollow);
            this.holder.enrollFollowText = (AppCompatTextView) v.findViewById(R.id.text_enrollFollow);
            this.holder.enrollFollowSubText = (AppCompatTextView) v.findViewById(R.id.text_enrollFollowSub);
            this.holder.shareButton = (ImageButton) v.findViewById(androidx.core.R.id.icon);
            v.setTag(this.holder);
        } else {
            // A recycled row carries its holder in the tag, so no findViewById calls are needed.
            // Every property set below must be set on both branches of any condition, or a value
            // from the previous item would stay on the row.
            this.holder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        // The screen width in pixels sets the banner height used below, and the share button's
        // bottom margin depends on it.
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // If the display is 1080 px wide and dpToPx(10) returns 30, f is (1080 − 30) / 6 = 175.
        // The subtraction and division are integer arithmetic done before the float conversion, so
        // any remainder is dropped.
        float f = (size.x - DisplayUtils.dpToPx(10)) / 6;
        String str = "";
        // Only items with portfolio indicator "Y" show the banner. All others clear its text and
        // collapse the wrapper with GONE, so a recycled row does not keep an old banner.
        if ("Y".equals(item.getPortfolioInd())) {
            // Auto-sizes the banner text between 1 and 14 sp in steps of 1, so long texts shrink
            // to fit the fixed wrapper height.
            this.holder.messageText.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
            this.holder.messageText
                    .setTypeface(FontUtils.loadTypeface(this.activity, "Metropolis-Light.otf"));
            String bannerText = item.getBannerText();
            // A null banner becomes empty. The regex \\n matches a literal backslash followed by n
            // in the server text, not a newline, and each occurrence is replaced with a space.
            // Paragraph tags are stripped before Html.fromHtml so they add no extra block spacing.
            String message = (bannerText == null ? "" : bannerText.trim()).replaceAll("\\\\n", " ").replaceAll("<p>", "")
                    .replaceAll("</p>", "").trim();
            this.holder.messageText.setText(Html.fromHtml(message));
            // The banner wrapper is forced to height f, so its height tracks the screen width
            // rather than the text length.
            ViewGroup.LayoutParams layoutParams = this.holder.messageWrapper.getLayoutParams();
            layoutParams.height = (int) f;
            this.holder.messageWrapper.setLayoutParams(layoutParams);
            // The wrapper's background is cast to GradientDrawable, so the layout must give it a
            // shape drawable. Its fill is set to the application's theme colour.
            GradientDrawable gradientDrawable = (GradientDrawable) this.holder.messageWrapper.getBackground();
            BonusApplication.getInstance();
            gradientDrawable.setColor(BonusApplication.buildThemeColor("", false).getColor());
            this.holder.messageWrapper.setVisibility(View.VISIBLE);
        } else {
            this.holder.messageText.setText("");
            this.holder.messageWrapper.setVisibility(View.GONE);
        }
        // The share button's bottom margin is f plus 5 dp. This margin is applied whether or not
        // the banner is shown for this item.
        ViewGroup.MarginLayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.holder.shareButton.getLayoutParams();
        layoutParams2.setMargins(0, 0, DisplayUtils.dpToPx(5), ((int) f) + DisplayUtils.dpToPx(5));
        this.holder.shareButton.setLayoutParams(layoutParams2);
        // Loads the campaign image by a file name built from its image id. The same dummy drawable
        // is used while loading and on failure, so a recycled row never shows the previous
        // campaign's picture.
        BonusApplication.getImageLoader()
                .load(ImagePathBuilder.buildFileName(item.getImageId().toString(), "B", "G", this.activity, true))
                .placeholder(R.drawable.dummy_campaign_image)
                .error(R.drawable.dummy_campaign_image).into(this.holder.campaignImage, null);
        // The heart is always drawn as active, because every row in this list is a favourite.
        // Tapping it removes the item rather than toggling it.
        this.holder.favoriteButton.setBackgroundResource(R.drawable.favori_active);
        this.holder.favoriteText.setText(this.activity.getResources().getString(R.string.campaign_favorite));
        this.holder.favoriteText.setTypeface(
                FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));
        this.holder.whereIsLabel.setTypeface(
                FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));
        this.holder.enrollFollowText
                .setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
        this.holder.enrollFollowSubText
                .setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
        // The location button is disabled, with its listener cleared and alpha 0.3, when the
        // customer type is 2 or the item's where indicator is not "Y". Otherwise it gets a fresh
        // WhereClickListener and full opacity, which resets a recycled row.
        if (BonusApplication.getInstance().customerType == 2 || !"Y".equals(item.getButtonWhereInd())) {
            this.holder.whereLayout.setOnClickListener(null);
            this.holder.whereLayout.setAlpha(0.3f);
        } else {
            this.holder.whereLayout.setOnClickListener(new WhereClickListener(item));
            this.holder.whereLayout.setAlpha(1.0f);
        }
        // New listener instances are created on every bind so that each one captures the item now
        // shown in the row, not the one previously bound to the recycled view.
        this.holder.favoriteLayout.setOnClickListener(new FavouriteRemoveListener(item));
        this.holder.enrollFollowLayout.setOnClickListener(new CampaignClickListener(item));
        this.holder.shareButton.setOnClickListener(new ShareClickListener(item));
        // Default margins for the two button text lines. The negative bottom and top margins pull
        // the lines toward each other. Later branches may override them.
        ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
        marginLayoutParams.setMargins(DisplayUtils.dpToPx(5),
                DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                DisplayUtils.dpToPx(-5));
        this.holder.enrollFollowText.setLayoutParams(marginLayoutParams);
        ViewGroup.MarginLayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.holder.enrollFollowSubText.getLayoutParams();
        layoutParams3.setMargins(DisplayUtils.dpToPx(5),
                DisplayUtils.dpToPx(-3), DisplayUtils.dpToPx(5),
                DisplayUtils.dpToPx(3));
        this.holder.enrollFollowSubText.setLayoutParams(layoutParams3);
        // The end date must arrive as dd.MM.yyyy. It parses to midnight at the start of that day,
        // and the same formatter prints dates back for the same-day comparisons below.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        DateTime endDate = formatter.parseDateTime(item.getEndDate());
        DateTime today = new DateTime();
        // shiftedEndDate is the start of the countdown window. With dayOffset 5, it is midnight
        // five days before the end date.
        DateTime shiftedEndDate = endDate.plusDays(-this.dayOffset.intValue());
        String endDateToString2;
        // The enroll code stored for this campaign id, or "" when none is present. A non-empty
        // code forces the enroll-style button even if the enroll indicator is not "Y".
        if (this.enrollCodes.get(item.getCampaignId()) != null) {
            endDateToString2 = this.enrollCodes.get(item.getCampaignId());
        } else {
            endDateToString2 = "";
        }
        String string;
        // Non-enroll path, taken when the enroll indicator is not "Y" and there is no enroll code.
        // Items with follow "Y" get the follow style; all others get the grey last-day style.
        if (!"Y".equals(item.getButtonEnrollInd()) && endDateToString2.length() <= 0) {
            // Follow style. The button text is the follow label, and the date text goes on the sub
            // line below it.
            if ("Y".equals(item.getButtonFollowInd())) {
                this.holder.enrollFollowLayout
                        .setBackground(this.activity.getResources().getDrawable(R.drawable.follow_button_shape));
                this.holder.enrollFollowText.setTextColor(-8865494);
                this.holder.enrollFollowSubText.setTextColor(-8865494);
                this.holder.enrollFollowSubText.setVisibility(View.VISIBLE);
                string = this.activity.getResources().getString(R.string.follow_button_text);
                // Three cases. If today is before shiftedEndDate, the sub line shows the last-day
                // label plus the end date. If today is at or after endDate's midnight, it shows
                // the last-day label when the printed days match, or the finish label plus the end
                // date when today is later. Otherwise today is inside the countdown window and the
                // remaining-days text is shown.
                if (today.compareTo(shiftedEndDate) < 0) {
                    str = this.activity.getResources().getString(R.string.last_day) + " "
                            + DisplayFormatUtils.formatDate(this.activity,
                                    formatter == null ? endDate.toString() : formatter.print(endDate));
                } else if (!(formatter == null ? today.toString() : formatter.print(today))
                        .equals(formatter == null ? shiftedEndDate.toString() : formatter.print(shiftedEndDate))
                        && today.compareTo(shiftedEndDate) <= 0
                        || today.compareTo(endDate) >= 0) {
                    // Same printed day as the end date, so the end day itself: show only the
                    // last-day label.
                    if ((formatter == null ? today.toString() : formatter.print(today))
                            .equals(formatter == null ? endDate.toString() : formatter.print(endDate))) {
                        str = this.activity.getResources().getString(R.string.last_day);
                    } else if (today.compareTo(endDate) > 0) {
                        str = this.activity.getResources().getString(R.string.campaign_finish_date) + " "
                                + DisplayFormatUtils.formatDate(this.activity,
                                        formatter == null ? endDate.toString() : formatter.print(endDate));
                    }
                } else {
                    // daysBetween counts whole days from today's midnight to the end date's
                    // midnight. With the end date three days ahead, days is 3 and the placeholder
                    // gets 4, which counts today as well.
                    int days = Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays();
                    str = VMMoreMenu.fillPlaceholders(this.activity.getResources()
                            .getString(R.string.campaign_finish_x_day), Integer.valueOf(days + 1));
                }
                // Restores the default text margins and auto-size ranges: 10 sp maximum for the
                // sub line and 17 sp for the main line. This undoes any layout a recycled row kept
                // from the grey style's single-line case.
                marginLayoutParams = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
                marginLayoutParams.setMargins(DisplayUtils.dpToPx(5),
                        DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                        DisplayUtils.dpToPx(-5));
                this.holder.enrollFollowText.setLayoutParams(marginLayoutParams);
                // The sub line keeps the smaller range and lighter font, and the follow label
                // keeps the larger, heavier one.
                this.holder.enrollFollowSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                this.holder.enrollFollowSubText.setTypeface(
                        FontUtils.loadTypeface(this.activity, "Muli.ttf"));
                this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                this.holder.enrollFollowText.setTypeface(FontUtils
                        .loadTypeface(this.activity, "Muli-Black.ttf"));
            } else {
                // Grey style, for items with neither enroll nor follow and no code. Here the date
                // text usually goes in the main line (string), and str holds any secondary text.
                this.holder.enrollFollowLayout
                        .setBackground(this.activity.getResources().getDrawable(R.drawable.last_day_shape));
                this.holder.enrollFollowText.setTextColor(-9211021);
                this.holder.enrollFollowSubText.setTextColor(-9211021);
                this.holder.enrollFollowSubText.setVisibility(View.VISIBLE);
                // Before the countdown window, the main line is the last-day label and the sub
                // line is the formatted end date.
                if (today.compareTo(shiftedEndDate) < 0) {
                    string = this.activity.getResources().getString(R.string.last_day);
                    str = DisplayFormatUtils.formatDate(this.activity,
                            formatter == null ? endDate.toString() : formatter.print(endDate));
                } else if (!(formatter == null ? today.toString() : formatter.print(today))
                        .equals(formatter == null ? shiftedEndDate.toString() : formatter.print(shiftedEndDate))
                        && today.compareTo(shiftedEndDate) <= 0
                        || today.compareTo(endDate) >= 0) {
                    // At or after endDate. A later day shows the finish label with the end date
                    // below it. The same printed day shows only the last-day label, with an empty
                    // sub line.
                    if (!(formatter == null ? today.toString() : formatter.print(today))
                            .equals(formatter == null ? endDate.toString() : formatter.print(endDate))) {
                        // Past the end day: finish label on the main line and the end date on the
                        // sub line. If neither test matches, both lines stay empty.
                        if (today.compareTo(endDate) > 0) {
                            string = this.activity.getResources().getString(R.string.campaign_finish_date);
                            str = DisplayFormatUtils.formatDate(this.activity,
                                    formatter == null ? endDate.toString() : formatter.print(endDate));
                        } else {
                            str = "";
                            string = "";
                        }
                    } else {
                        string = this.activity.getResources().getString(R.string.last_day);
                        str = "";
                    }
                } else {
                    // Inside the countdown window, the remaining-days text uses the same days + 1
                    // count as the other styles. Here it becomes the main line and the sub line is
                    // empty.
                    int days = Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays();
                    string = VMMoreMenu.fillPlaceholders(this.activity.getResources()
                            .getString(R.string.campaign_finish_x_day), Integer.valueOf(days + 1));
                    str = "";
                }
                // When the sub line is empty, it is hidden and the main line is vertically centred
                // with zero top and bottom margins at the larger size. When it has text, the main
                // line shrinks to 10 sp and the sub line grows to 17 sp, so the value stands out.
                if (str.equalsIgnoreCase("")) {
                    this.holder.enrollFollowSubText.setVisibility(View.GONE);
                    marginLayoutParams = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
                    marginLayoutParams.setMargins(DisplayUtils.dpToPx(5), 0,
                            DisplayUtils.dpToPx(5), 0);
                    this.holder.enrollFollowText.setLayoutParams(marginLayoutParams);
                    this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                    this.holder.enrollFollowText.setTypeface(FontUtils
                            .loadTypeface(this.activity, "Muli-Black.ttf"));
                } else {
                    // A 10 dp top margin on the main line and a −9 dp top margin on the sub line
                    // bring the two lines close together for the two-line layout.
                    ViewGroup.MarginLayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.holder.enrollFollowText
                            .getLayoutParams();
                    layoutParams4.setMargins(DisplayUtils.dpToPx(5),
                            DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(5),
                            DisplayUtils.dpToPx(3));
                    this.holder.enrollFollowText.setLayoutParams(layoutParams4);
                    ViewGroup.MarginLayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.holder.enrollFollowSubText
                            .getLayoutParams();
                    layoutParams5.setMargins(DisplayUtils.dpToPx(5),
                            DisplayUtils.dpToPx(-9), DisplayUtils.dpToPx(5),
                            DisplayUtils.dpToPx(17));
                    this.holder.enrollFollowSubText.setLayoutParams(layoutParams5);
                    this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                    this.holder.enrollFollowText
                            .setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
                    this.holder.enrollFollowSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                    this.holder.enrollFollowSubText.setTypeface(FontUtils
                            .loadTypeface(this.activity, "Muli-Black.ttf"));
                }
            }
        } else {
            // Enroll style, used when the enroll indicator is "Y" or an enroll code exists. Both
            // lines use white text.
            this.holder.enrollFollowLayout
                    .setBackground(this.activity.getResources().getDrawable(R.drawable.enroll_button_shape));
            this.holder.enrollFollowText.setTextColor(-1);
            this.holder.enrollFollowSubText.setVisibility(View.VISIBLE);
            this.holder.enrollFollowSubText.setTextColor(-1);
            String enrollText = this.activity.getResources().getString(R.string.enroll_button_text);
            // The button text is the first ;-separated field of the enroll code, upper-cased with
            // Turkish locale rules so that i maps to the dotted capital İ. Without a code, it is
            // the standard enroll label.
            string = endDateToString2.length() > 0
                    ? endDateToString2.split(";")[0].toUpperCase(new Locale("TR"))
                    : enrollText;
            // Same three-way date selection as the follow style, with the label, date or
            // remaining-days text written to the sub line.
            if (today.compareTo(shiftedEndDate) < 0) {
                str = this.activity.getResources().getString(R.string.last_day) + " "
                        + DisplayFormatUtils.formatDate(this.activity,
                                formatter == null ? endDate.toString() : formatter.print(endDate));
            } else if (!(formatter == null ? today.toString() : formatter.print(today))
                    .equals(formatter == null ? shiftedEndDate.toString() : formatter.print(shiftedEndDate))
                    && today.compareTo(shiftedEndDate) <= 0
                    || today.compareTo(endDate) >= 0) {
                if ((formatter == null ? today.toString() : formatter.print(today))
                        .equals(formatter == null ? endDate.toString() : formatter.print(endDate))) {
                    str = this.activity.getResources().getString(R.string.last_day);
                } else if (today.compareTo(endDate) > 0) {
                    str = this.activity.getResources().getString(R.string.campaign_finish_date) + " "
                            + DisplayFormatUtils.formatDate(this.activity,
                                    formatter == null ? endDate.toString() : formatter.print(endDate));
                }
            } else {
                // Example: with the end date two days after today's midnight, days is 2 and the
                // text is filled with 3.
                int days = Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays();
                str = VMMoreMenu.fillPlaceholders(this.activity.getResources()
                        .getString(R.string.campaign_finish_x_day), Integer.valueOf(days + 1));
            }
            marginLayoutParams = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
            marginLayoutParams.setMargins(DisplayUtils.dpToPx(5),
                    DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                    DisplayUtils.dpToPx(-5));
            this.holder.enrollFollowText.setLayoutParams(marginLayoutParams);
            this.holder.enrollFollowSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            this.holder.enrollFollowSubText
                    .setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
            this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            this.holder.enrollFollowText.setTypeface(FontUtils
                    .loadTypeface(this.activity, "Muli-Black.ttf"));
        }
        // string and str are assigned on every branch above, except the enroll and follow finish
        // case, where str keeps the "" it was given at the start.
        this.holder.enrollFollowText.setText(string);
        this.holder.enrollFollowSubText.setText(str);
        // i is 1 when the item has follow "Y" (exact match) or enroll "Y" (case-insensitive), and
        // 0 otherwise.
        int i = (!("Y".equals(item.getButtonFollowInd()))
                && !("Y".equalsIgnoreCase(item.getButtonEnrollInd())))
                        ? 0
                        : 1;
        // For enroll or follow items whose show-date indicator is "N", the sub line is hidden and
        // the main line is centred. This overrides whatever date layout the branches above chose.
        if ("N".equalsIgnoreCase(item.getShowDateInd()) && i != 0) {
            this.holder.enrollFollowSubText.setVisibility(View.GONE);
            marginLayoutParams = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
            marginLayoutParams.setMargins(DisplayUtils.dpToPx(5), 0,
                    DisplayUtils.dpToPx(5), 0);
            this.holder.enrollFollowText.setLayoutParams(marginLayoutParams);
            this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            this.holder.enrollFollowText
                    .setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
        }
        // The share button is hidden only for an explicit "N" (any case). Any other value,
        // including null, shows it.
        if ("N".equalsIgnoreCase(item.getShowShareInd())) {
            this.holder.shareButton.setVisibility(View.GONE);
        } else {
            this.holder.shareButton.setVisibility(View.VISIBLE);
        }
        // Hides the progress shown in the constructor. This runs after each row is bound.
        this.activity.hideProgress();
        return v;
    }

    /**
     * Caches one row's child views so that recycled rows skip findViewById. It is stored as the
     * view tag.
     */
    static final class ViewHolder {
        LinearLayout enrollFollowLayout;
        AppCompatTextView enrollFollowSubText;
        AppCompatTextView enrollFollowText;
        LinearLayout favoriteLayout;
        ImageButton favoriteButton;
        GBTextView favoriteText;
        ImageButton shareButton;
        GBTextView whereIsLabel;
        AppCompatTextView messageText;
        ImageView campaignImage;
        LinearLayout contentLayout;
        LinearLayout messageWrapper;
        FrameLayout whereLayout;

        private ViewHolder() {
        }

        /**
         * The byte argument is ignored. This constructor only delegates to the private no-argument
         * one.
         */
        ViewHolder(byte b) {
            this();
        }
    }

    /**
     * Shares one campaign. It starts a background thread that caches the campaign image, builds
     * one targeted ACTION_SEND intent for each matching installed app, and opens a chooser listing
     * them.
     */
    final class ShareClickListener implements View.OnClickListener {
        CampaignOutput campaign;

        public ShareClickListener(CampaignOutput campaign) {
            this.campaign = campaign;
        }

        @Override
        public final void onClick(View v) {
            // Callback.onClick(v) opens the click and Callback.onClick() closes it. Every exit
            // below, including a thrown error, calls the closing form once.
            Callback.onClick(v);
            try {
                // Nothing is shared if the activity refuses clicks at the moment or the listener
                // has no campaign.
                if (FavouriteCampaignsAdapter.this.activity.isClickAllowed() && this.campaign != null) {
                    // The network and disk work runs off the UI thread. onClick returns right
                    // after start(), so any failure inside is only recorded in the catch at the
                    // end of run.
                    new Thread() {
                        @Override
                        public final void run() {
                            String emptyType = "";
                            super.run();
                            try {
                                // The trimmed empty literal has length 0, so this expression
                                // yields "G". The image is requested with the same type letters
                                // that getView uses.
                                String imageType = ("".trim().length() > 0 ? 0 : 1) == 1 ? "G" : emptyType;
                                String imageUrl = ImagePathBuilder.buildFileName(String.valueOf(ShareClickListener.this.campaign.getImageId()), "B",
                                        imageType, FavouriteCampaignsAdapter.this.activity, true);
                                // Downloads the campaign bitmap and saves it to the app cache
                                // under the campaign id. An empty or null result means nothing is
                                // shared at all.
                                String savedImage = VMMoreMenu.saveBitmapToCache(
                                        VMMoreMenu.loadBitmap(FavouriteCampaignsAdapter.this.activity,
                                                imageUrl),
                                        ShareClickListener.this.campaign.getCampaignId(),
                                        FavouriteCampaignsAdapter.this.activity);
                                // The default SMS app's package name is used as one more match
                                // fragment. "sms" is the fallback on older platforms and when the
                                // call returns null.
                                String smsPackage = Build.VERSION.SDK_INT >= 19
                                        ? Telephony.Sms.getDefaultSmsPackage(FavouriteCampaignsAdapter.this.activity)
                                        : "sms";
                                // Devices without a default SMS app return null
                                if (smsPackage == null) {
                                    smsPackage = "sms";
                                }
                                // Only when an image was saved does the code go on to build
                                // intents.
                                boolean hasImage = savedImage != null && savedImage.trim().length() > 0;
                                if (hasImage) {
                                    List arrayList = new ArrayList<>();
                                    Intent intent = new Intent();
                                    // Lists every activity that handles plain-text ACTION_SEND.
                                    // Only these are candidates for the targeted intents.
                                    intent.setAction("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    PackageManager packageManager = FavouriteCampaignsAdapter.this.activity.getPackageManager();
                                    List<ResolveInfo> queryIntentActivities = packageManager
                                            .queryIntentActivities(intent, 0);
                                    // An empty query result, or an empty list after filtering,
                                    // means run ends without opening any chooser.
                                    if (!queryIntentActivities.isEmpty()) {
                                        for (ResolveInfo resolveInfo : queryIntentActivities) {
                                            String packageName = resolveInfo.activityInfo.packageName;
                                            // Apps whose package name contains none of the listed
                                            // fragments, and not the SMS package, are skipped. The
                                            // chooser therefore only offers this fixed set of
                                            // targets.
                                            if (!(packageName.contains("com.facebook.katana")
                                                    || packageName.contains(".android.gm")
                                                    || packageName.contains(".outlook")
                                                    || packageName.contains(
                                                            ".yahoo.mobile.client.android.mail")
                                                    || packageName.contains(".mms")
                                                    || packageName.contains("com.twitter.android")
                                                    || packageName.contains("com.facebook.orca")
                                                    || packageName.contains("com.whatsapp")
                                                    || packageName.contains("com.google.android.apps.docs")
                                                    || packageName.contains(smsPackage))) {
                                                continue;
                                            }
                                            Intent intent2 = new Intent();
                                            // Each intent targets one exact activity by component
                                            // and package, so choosing it opens that app directly.
                                            intent2.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                                            // The app's visible label is stored as an extra. It is
                                            // used only to sort the intents alphabetically below.
                                            intent2.putExtra("AppName", resolveInfo.loadLabel(packageManager).toString());
                                            intent2.setAction("android.intent.action.SEND");
                                            // The shared text is a link that ends with the
                                            // campaign id, and the campaign's short text is sent
                                            // as the subject.
                                            StringBuilder stringBuilder = new StringBuilder(
                                                    "https://www.bank.example/bonusflas?source=paylas&type=20&parameterId=");
                                            stringBuilder.append(ShareClickListener.this.campaign.getCampaignId());
                                            intent2.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                                            // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION,
                                            // which lets the receiving app read the content URI
                                            // attached below.
                                            intent2.addFlags(1);
                                            intent2.putExtra("android.intent.extra.SUBJECT", ShareClickListener.this.campaign.getShortText());
                                            intent2.setType("text/plain");
                                            // The image is attached unless the package matches one
                                            // of the excluded fragments. On API 22 and later, the
                                            // SMS, mms, yahoo and whatsapp exclusions are lifted,
                                            // but the linkedin and facebook exclusions still
                                            // apply. Intents without the image stay text/plain.
                                            if ((!packageName.contains(smsPackage)
                                                    && !packageName.contains("yahoo")
                                                    && !packageName.contains("mms")
                                                    && !packageName.contains("com.whatsapp")
                                                    || Build.VERSION.SDK_INT > 21)
                                                    && !packageName.contains("com.linkedin.android")
                                                    && !packageName.contains("facebook")) {
                                                intent2.setType("image/jpeg");
                                                // The stream points at images/image.png in the cache
                                                // directory, exposed through the FileProvider whose
                                                // authority is the package name plus
                                                // ".fileprovider". The manifest must declare a
                                                // provider with that authority and a path covering
                                                // this folder.
                                                File file = new File(
                                                        FavouriteCampaignsAdapter.this.activity.getCacheDir(),
                                                        "images");
                                                File file2 = new File(file, "image.png");
                                                intent2.putExtra("android.intent.extra.STREAM",
                                                        FileProvider.getUriForFile(
                                                                FavouriteCampaignsAdapter.this.activity,
                                                                String.valueOf(FavouriteCampaignsAdapter.this.activity
                                                                        .getPackageName())
                                                                        + ".fileprovider",
                                                                file2));
                                            }
                                            // Setting the package as well as the component keeps
                                            // the intent bound to that single app.
                                            intent2.setPackage(packageName);
                                            arrayList.add(intent2);
                                        }
                                        // The chooser is built only when at least one app passed
                                        // the filter.
                                        if (!arrayList.isEmpty()) {
                                            // Sorts by the stored AppName label. The chooser's
                                            // primary intent is therefore the alphabetically first
                                            // app, and the rest follow in label order.
                                            Collections.sort(arrayList,
                                                    new Comparator() {
                                                        @Override
                                                        public final int compare(Object obj, Object obj2) {
                                                            Intent intent = (Intent) obj;
                                                            Intent intent2 = (Intent) obj2;
                                                            return intent.getStringExtra("AppName")
                                                                    .compareTo(intent2.getStringExtra("AppName"));
                                                        }
                                                    });
                                            // Sends an analytics event for the share action before
                                            // the chooser opens.
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("OM.ButtonAction", "KampanyaPaylas");
                                            VisilabsBridge.getInstance(FavouriteCampaignsAdapter.this.activity)
                                                    .sendEvent("mobile_kmp_detay", map);
                                            // The first intent becomes the chooser target. The
                                            // remaining ones go in EXTRA_INITIAL_INTENTS, so every
                                            // filtered app appears once.
                                            Intent intent3 = (Intent) arrayList.remove(0);
                                            Intent createChooser = Intent.createChooser(intent3,
                                                    FavouriteCampaignsAdapter.this.activity
                                                            .getString(R.string.share_campaign));
                                            // toArray with a Parcelable[0] seed returns a
                                            // correctly typed array that holds all the remaining
                                            // intents.
                                            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                                                    (Parcelable[]) arrayList
                                                            .toArray(new Parcelable[0]));
                                            // On API 22 and later, the chooser is started for a
                                            // result with request code 115. On older versions, the
                                            // chooser is wrapped in a second chooser and started
                                            // without a result.
                                            if (Build.VERSION.SDK_INT > 21) {
                                                FavouriteCampaignsAdapter.this.activity
                                                        .startActivityForResult(createChooser, 115);
                                                return;
                                            }
                                            FavouriteCampaignsAdapter.this.activity.startActivity(
                                                    Intent.createChooser(createChooser,
                                                            FavouriteCampaignsAdapter.this.activity
                                                                    .getString(R.string.share_campaign)));
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.getLocalizedMessage();
                                GBApplication.isLogEnabled();
                                // Failures during download, saving or intent building are not
                                // shown to the user. They are only reported to Crashlytics.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }.start();
                    // The thread has been started but not finished, so this closing call runs
                    // before the share work completes.
                    Callback.onClick();
                    return;
                }
                Callback.onClick();
                return;
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Opens the map of locations for one campaign after checking location permission, the device
     * location setting and the service flag, in that order.
     */
    final class WhereClickListener implements View.OnClickListener {
        CampaignOutput campaign;

        public WhereClickListener(CampaignOutput campaign) {
            this.campaign = campaign;
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (FavouriteCampaignsAdapter.this.activity != null
                        && FavouriteCampaignsAdapter.this.activity.isClickAllowed()) {
                    // The permission request is asynchronous. Its outcome arrives in one of the
                    // three callbacks below, after onClick has already returned.
                    FavouriteCampaignsAdapter.this.activity.requestLocationPermission(new BaseBonusActivity.LocationPermissionCallback() {
                        @Override
                        public final void onGranted() {
                            // With the permission granted but location turned off on the device,
                            // the user is sent to the settings dialog instead of the map.
                            if (FavouriteCampaignsAdapter.this.activity.isLocationEnabled()) {
                                String mapIndicator = BonusApplication.getWhereServiceFlag();
                                String emptyId = "";
                                // The where-service flag must trim to "Y", ignoring case. A null
                                // or any other value shows the unavailable dialog and opens no
                                // map.
                                if (!"Y".equalsIgnoreCase(mapIndicator == null ? "" : mapIndicator.trim())) {
                                    FavouriteCampaignsAdapter.this.activity.showWhereUnavailableDialog();
                                    return;
                                }
                                WhereClickListener listener = WhereClickListener.this;
                                // The map screen receives the trimmed campaign id, or "" when the
                                // id is null.
                                Intent intent = new Intent(listener.outer().activity,
                                        MapForWhereActivity.class);
                                String campaignId = listener.campaign.getCampaignId();
                                intent.putExtra("campaign_where_campaign_id",
                                        campaignId != null ? campaignId.trim() : emptyId);
                                listener.outer().activity.startActivity(intent);
                                return;
                            }
                            // Reached only when device location is disabled.
                            FavouriteCampaignsAdapter.this.activity.showLocationSettingsDialog();
                        }

                        @Override
                        public final void onDenied() {
                            // A denied permission shows a dialog. A dismissed request does
                            // nothing.
                            FavouriteCampaignsAdapter.this.activity.showPermissionDeniedDialog();
                        }

                        @Override
                        public final void onDismissed() {
                        }
                    });
                    Callback.onClick();
                    return;
                }
                Callback.onClick();
                return;
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }

        /**
         * Returns the enclosing adapter. The granted callback uses it to reach the activity
         * through the listener.
         */
        final FavouriteCampaignsAdapter outer() {
            return FavouriteCampaignsAdapter.this;
        }
    }

    /**
     * Removes one campaign from the favourites. It calls the favourite-operation service, and on a
     * successful reply fades out and deletes the row, marks cached data stale, and flags the
     * activity to reload.
     */
    final class FavouriteRemoveListener implements View.OnClickListener {
        CampaignOutput campaign;

        public FavouriteRemoveListener(CampaignOutput campaign) {
            this.campaign = campaign;
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (FavouriteCampaignsAdapter.this.activity != null
                        && FavouriteCampaignsAdapter.this.activity.isClickAllowed()) {
                    if (this.campaign != null) {
                        // Service definition 35 is paired with the same parameter group code
                        // "KFV1" that the constructor uses for enrollCodes.
                        ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(35);
                        FavouritesActivity favouritesActivity = FavouriteCampaignsAdapter.this.activity;
                        // The request carries the campaign id as the favourite id, with favourite
                        // type "C" and request type "02". These are the values this service
                        // receives for a campaign favourite removal.
                        ServiceClient serviceCall = new ServiceClient(serviceDefinition, "KFV1");
                        CampaignFavouriteOperationInput campaignFavouriteOperationInput = new CampaignFavouriteOperationInput();
                        campaignFavouriteOperationInput.setFavouriteId(this.campaign.getCampaignId());
                        campaignFavouriteOperationInput.setFavouriteType("C");
                        campaignFavouriteOperationInput.setRequestType("02");
                        CampaignFavouriteOperationWithHeaderInput campaignFavouriteOperationWithHeaderInput = new CampaignFavouriteOperationWithHeaderInput();
                        campaignFavouriteOperationWithHeaderInput.setRequestData(campaignFavouriteOperationInput);
                        // Every callback path ends in hideProgress, so the progress started in
                        // onStarted is cleared on success, error and cancel alike.
                        serviceCall.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onStarted() {
                                FavouriteCampaignsAdapter.this.activity.showProgress();
                            }

                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                // The list is changed only for a reply of the expected type that
                                // carries response data. Any other reply just hides the progress.
                                if ((baseOutputBean instanceof CampaignFavouriteOperationWithHeaderOutput)
                                        && ((CampaignFavouriteOperationWithHeaderOutput) baseOutputBean).getResponseData() != null) {
                                    int i = 0;
                                    // Linear search by campaign id. Only the first match is
                                    // removed, because the loop breaks after handling it.
                                    while (i < FavouriteCampaignsAdapter.this.campaigns.size()) {
                                        if (!FavouriteRemoveListener.this.campaign.getCampaignId()
                                                .equals(FavouriteCampaignsAdapter.this.campaigns.get(i).getCampaignId())) {
                                            i++;
                                            continue;
                                        }
                                        try {
                                            // Fades the on-screen row for 500 ms before it is
                                            // removed, so the user sees which item disappears.
                                            Animation loadAnimation = AnimationUtils.loadAnimation(FavouriteCampaignsAdapter.this.activity,
                                                    android.R.anim.fade_out);
                                            loadAnimation.setDuration(500L);
                                            // The child index is the list index minus the first
                                            // visible position. If the row is scrolled off screen,
                                            // getChildAt returns null and the call throws, which
                                            // sends control to the catch that removes the item at
                                            // once.
                                            FavouriteCampaignsAdapter.this.listView.getChildAt(i - FavouriteCampaignsAdapter.this.listView.getFirstVisiblePosition()).startAnimation(loadAnimation);
                                            // Captures the object, not the index, so the delayed
                                            // removal still removes the right campaign even if the
                                            // list changes during the 500 ms.
                                            final CampaignOutput removed = FavouriteCampaignsAdapter.this.campaigns.get(i);
                                            // The row is removed only after the fade has run for
                                            // its 500 ms, removing the campaign found above. campaigns
                                            // is the same list handed to the ArrayAdapter
                                            // constructor, so removing from it and calling
                                            // notifyDataSetChanged updates this adapter.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    FavouriteCampaignsAdapter.this.campaigns.remove(removed);
                                                    FavouriteCampaignsAdapter.this.notifyDataSetChanged();
                                                    if (FavouriteCampaignsAdapter.this.campaigns.size() == 0) {
                                                        FavouriteCampaignsAdapter.this.removeListener.notifyDataSetChanged();
                                                    }
                                                }
                                            }, loadAnimation.getDuration());
                                        } catch (Exception e) {
                                            // Fallback when the animation cannot run: removes by
                                            // index immediately, and notifies the tab adapter when
                                            // the list becomes empty, the same as the delayed
                                            // path.
                                            FavouriteCampaignsAdapter.this.campaigns.remove(i);
                                            FavouriteCampaignsAdapter.this.notifyDataSetChanged();
                                            if (FavouriteCampaignsAdapter.this.campaigns.size() == 0) {
                                                FavouriteCampaignsAdapter.this.removeListener.notifyDataSetChanged();
                                            }
                                        }
                                        // Stops after the first matching campaign. If no campaign
                                        // matched, the loop simply ends and only the cache and
                                        // reload flags below are set.
                                        break;
                                    }
                                    // Marks both favourites and campaigns as updated, so other
                                    // screens know their data is stale.
                                    BonusApplication.setFavouritesUpdated(true);
                                    BonusApplication.setCampaignsUpdated(true);
                                    Context context = FavouriteCampaignsAdapter.this.activity;
                                    // Uses the configured preferences file name, or the default
                                    // name when none is set.
                                    String str = PreferenceConfig.preferencesName;
                                    SharedPreferences sharedPreferences;
                                    if (str == null) {
                                        sharedPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                                    } else {
                                        sharedPreferences = context.getSharedPreferences(str, 0);
                                    }
                                    // Resetting LastCampaignCallTime to 0 makes the stored
                                    // last-fetch time the minimum. apply saves asynchronously;
                                    // commit is used only below API 9.
                                    SharedPreferences.Editor edit = sharedPreferences.edit().putLong("LastCampaignCallTime", 0L);
                                    if (Build.VERSION.SDK_INT >= 9) {
                                        edit.apply();
                                    } else {
                                        edit.commit();
                                    }
                                    // Tells the activity to reload its data later.
                                    FavouriteCampaignsAdapter.this.activity.pendingReload = true;
                                }
                                // Runs for every reply, including those that did not change the
                                // list.
                                FavouriteCampaignsAdapter.this.activity.hideProgress();
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                // Shows the service error and hides the progress. The list is left
                                // unchanged on errors.
                                FavouriteCampaignsAdapter.this.activity.showError(errorOutput, false);
                                FavouriteCampaignsAdapter.this.activity.hideProgress();
                            }

                            @Override
                            public final void onCanceled() {
                                FavouriteCampaignsAdapter.this.activity.hideProgress();
                            }
                        };
                        // The request runs asynchronously. The analytics event below is sent right
                        // away, before the server has replied.
                        serviceCall.execute(campaignFavouriteOperationWithHeaderInput);
                        try {
                            // Sends the removed campaign id as an analytics event. A failure here
                            // is only reported to Crashlytics, so it cannot stop the removal
                            // request already in flight.
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.cmp_fav_rem", this.campaign.getCampaignId());
                            VisilabsBridge.getInstance(FavouriteCampaignsAdapter.this.activity).sendEvent("mobile_favoriler", hashMap);
                        } catch (Exception e2) {
                            e2.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        }
                    }
                    Callback.onClick();
                    return;
                }
                Callback.onClick();
                return;
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Handles the enroll, follow or detail button. It first reports the row position, then
     * dispatches in priority order: enroll code, enroll flag, follow flag, and otherwise the
     * campaign detail screen.
     */
    final class CampaignClickListener implements View.OnClickListener {
        private CampaignOutput campaign;

        public CampaignClickListener(CampaignOutput campaign) {
            this.campaign = campaign;
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (FavouriteCampaignsAdapter.this.activity != null
                        && FavouriteCampaignsAdapter.this.activity.isClickAllowed()) {
                    if (this.campaign != null) {
                        String str;
                        // Same lookup as in getView, so the button opens what its label shows: a
                        // campaign with a code shows the code's text and follows the code's
                        // screen.
                        if (FavouriteCampaignsAdapter.this.enrollCodes.get(this.campaign.getCampaignId()) != null) {
                            str = FavouriteCampaignsAdapter.this.enrollCodes.get(this.campaign.getCampaignId());
                        } else {
                            str = "";
                        }
                        // The position comes from ArrayAdapter.getPosition, which is -1 when the
                        // campaign is no longer in the list.
                        FavouriteCampaignsAdapter.this.onRemoveListener.onItemRemoved(FavouriteCampaignsAdapter.this.getPosition(this.campaign));
                        // The code must have at least two ;-separated fields. Field 1 is the
                        // action screen code passed to the push-screen router.
                        if (str.length() > 0) {
                            String[] split = str.split(";");
                            MessengerPushNotificationOutput messengerPushNotificationOutput = new MessengerPushNotificationOutput();
                            messengerPushNotificationOutput.setActionScreenCode(split[1]);
                            // Screen code "79" receives the campaign id, and "03" receives
                            // parameters built from the split fields. Any other code receives an
                            // empty parameter string.
                            if ("79".equalsIgnoreCase(split[1])) {
                                messengerPushNotificationOutput.setScreenParameters(this.campaign.getCampaignId());
                            } else if ("03".equalsIgnoreCase(split[1])) {
                                messengerPushNotificationOutput.setScreenParameters(BaseBonusActivity.buildScreenParameters(split));
                            } else {
                                messengerPushNotificationOutput.setScreenParameters("");
                            }
                            FavouritesActivity favouritesActivity = FavouriteCampaignsAdapter.this.activity;
                            // The router is created lazily, once, with the activity present at
                            // that moment. Later clicks reuse that instance, including its
                            // captured activity.
                            if (PushScreenRouter.instance == null) {
                                PushScreenRouter.instance = new PushScreenRouter(favouritesActivity);
                            }
                            PushScreenRouter.instance.startScreen(messengerPushNotificationOutput);
                        } else if ("Y".equals(this.campaign.getButtonEnrollInd())) {
                            // The enrollment helper is also a lazily created shared instance. It
                            // enrolls using the campaign id and this activity, with an empty final
                            // argument.
                            if (CampaignEnrollmentHelper.instance == null) {
                                CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
                            }
                            CampaignEnrollmentHelper.instance.enroll(this.campaign.getCampaignId(), FavouriteCampaignsAdapter.this.activity, "");
                        } else if ("Y".equals(this.campaign.getButtonFollowInd())) {
                            // Follow items open the campaign tracking screen, with the campaign id
                            // as an extra.
                            Intent intent = new Intent(FavouriteCampaignsAdapter.this.activity, CampaignTraceActivity.class);
                            intent.putExtra("campaign_id", this.campaign.getCampaignId());
                            FavouriteCampaignsAdapter.this.activity.startActivity(intent);
                        } else {
                            // Fallback for items with no code and neither flag: opens the campaign
                            // detail screen with the campaign id and an empty family parameter
                            // code.
                            Bundle bundle = new Bundle();
                            bundle.putString("campaign_id", this.campaign.getCampaignId());
                            bundle.putString("family_parameter_code", "");
                            BaseActivityLauncher request = CampaignDetailRoute.create();
                            // The launcher runs with useFlags false and these extras, and with no
                            // input bean.
                            request.useFlags = false;
                            request.extras = bundle;
                            request.launch((Context) FavouriteCampaignsAdapter.this.activity, (BaseInputBean) null);
                        }
                    }
                    Callback.onClick();
                    return;
                }
                Callback.onClick();
                return;
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }
}
