/*
 * Binds each favourited campaign into a list row with its banner, image, favourite toggle,
 * location button, share button and one action button. The action button's label, colours and date
 * line come from the campaign's indicator flags, a per-campaign special-action map and a countdown
 * against the end date. The constructor shows the host's loading indicator and starts filling that
 * map, and getView hides the indicator after each bind. Listeners are created fresh on every bind
 * and capture that row's item. A favourite toggle goes through a service call whose response flips
 * the item's flag and redraws, while sharing runs on a background thread.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Telephony;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import agent.Callback;
import common.VisilabsBridge;
import misc.DisplayUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import common.CampaignDetailRoute;

/**
 * Rows are built from CampaignListItemPlaceholder items, each pairing a campaign with a mutable
 * favourite flag; getView reads both, and the favourite listener writes the flag back.
 */
public final class CampaignFavouritesAdapter extends ArrayAdapter<CampaignListItemPlaceholder> {

    private final String placeholder;
    /**
     * Number of days before the end date at which the countdown label starts; it is unboxed on
     * every bind, and a larger value opens the countdown window earlier.
     */
    private Integer dayOffset;

    /**
     * Host screen used to inflate rows, read resources and fonts, toggle the loading indicator and
     * launch every follow-up screen; the listeners reach it through the outer instance.
     */
    com.solrotro.bonusapp.activity.favourites.FavouritesActivity activity;
    /**
     * Reassigned on each getView call to the holder of the row being bound; each recycled view
     * keeps its own holder in its tag.
     */
    private ViewHolder holder;
    /**
     * Set by the favourite listener to the clicked row's campaign and read again when that
     * request's response arrives; because there is one field for the whole adapter, it holds
     * whichever campaign was clicked most recently.
     */
    com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput selectedCampaign;
    /**
     * Receives a row's adapter position whenever that row's action button is clicked, before any
     * routing happens.
     */
    public PositionListener positionListener;
    FirebaseCrashlytics status;
    // Campaign id -> "buttonText;actionScreenCode;..." for campaigns with a special action button
    Map<String, String> campaignStates = new HashMap<>();

    public interface PositionListener {
        void onPositionSelected(int i);
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups; it is stored as
     * the row view's tag.
     */
    static final class ViewHolder {
        LinearLayout messageWrapper;
        androidx.appcompat.widget.AppCompatTextView messageText;
        ImageView campaignImage;
        LinearLayout linearLayout1;
        LinearLayout favoriteLayout;
        LinearLayout enrollFollowLayout;
        FrameLayout whereLayout;
        ImageButton favoriteImage;
        GBTextView favoriteText;
        GBTextView whereLabel;
        androidx.appcompat.widget.AppCompatTextView enrollFollowText;
        androidx.appcompat.widget.AppCompatTextView enrollFollowSubText;
        ImageButton shareButton;

        ViewHolder() {
        }
    }

    /**
     * The list is handed to ArrayAdapter, which backs getItem and getPosition, and num becomes the
     * countdown offset. Loading is shown here and hidden at the end of getView, so the indicator
     * stays up until the first row is bound.
     */
    public CampaignFavouritesAdapter(com.solrotro.bonusapp.activity.favourites.FavouritesActivity activity, List<CampaignListItemPlaceholder> list, Integer num, PositionListener positionListener2) {
        super(activity, 0, list);
        this.placeholder = "";
        this.status = FirebaseCrashlytics.getInstance();
        this.activity = activity;
        this.dayOffset = num;
        this.positionListener = positionListener2;
        activity.showLoading();
        if (this.campaignStates.size() == 0) {
            // Asks ParameterCache for the entry keyed by these two codes and passes it the live
            // campaignStates map, so binds and clicks read whatever has been put into that map by
            // the time they run.
            ParameterCache.load("specialCampaign", "KFV1", new VMCheckUpItem(this.campaignStates));
        }
    }

    /**
     * Binds one row: reuses or inflates the view, then sets banner, image, share, favourite and
     * location state, and finally picks the action button's style and its two text lines. Most
     * properties are set again on each bind because a recycled row keeps whatever the previous
     * campaign left on it.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        CampaignListItemPlaceholder item = getItem(i);
        // A null convertView means there is no row to recycle, so the layout is inflated without
        // attaching it to the parent, since the list adds it itself, and a new holder is filled.
        if (view == null) {
            this.holder = new ViewHolder();
            view2 = LayoutInflater.from(this.activity).inflate(R.layout.activity_favourites_list_item, viewGroup, false);
            this.holder.messageWrapper = (LinearLayout) view2.findViewById(R.id.activity_favourites_list_item_layout_message_wrapper);
            this.holder.messageText = (androidx.appcompat.widget.AppCompatTextView) view2.findViewById(R.id.activity_favourites_list_item_text_view_message);
            this.holder.campaignImage = (ImageView) view2.findViewById(R.id.activity_favourites_list_item_image_view_campaign);
            this.holder.linearLayout1 = (LinearLayout) view2.findViewById(R.id.linearLayout1);
            this.holder.whereLayout = (FrameLayout) view2.findViewById(R.id.layout_where);
            this.holder.favoriteLayout = (LinearLayout) view2.findViewById(R.id.layout_favorite);
            this.holder.favoriteImage = (ImageButton) view2.findViewById(R.id.image_favorite);
            this.holder.favoriteText = (GBTextView) view2.findViewById(R.id.text_favorite);
            this.holder.whereLabel = (GBTextView) view2.findViewById(R.id.whereIsLabel);
            this.holder.enrollFollowLayout = (LinearLayout) view2.findViewById(R.id.layout_enrollFollow);
            this.holder.enrollFollowText = (androidx.appcompat.widget.AppCompatTextView) view2.findViewById(R.id.text_enrollFollow);
            this.holder.enrollFollowSubText = (androidx.appcompat.widget.AppCompatTextView) view2.findViewById(R.id.text_enrollFollowSub);
            this.holder.shareButton = (ImageButton) view2.findViewById(androidx.core.R.id.icon);
            view2.setTag(this.holder);
        } else {
            // A recycled row carries the holder stored in its tag when it was inflated.
            this.holder = (ViewHolder) view.getTag();
            view2 = view;
        }
        com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput campaignOutput = item.campaign;
        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int i2 = point.x;
        // The banner band is one sixth of the screen width after removing 10dp. For example, on a
        // 1080px-wide screen where dpToPx(10) gives 30, the band is (1080 - 30) / 6 = 175px. The
        // share button's offset uses the same value.
        int messageHeight = (i2 - DisplayUtils.dpToPx(10)) / 6;
        // Only portfolio campaigns, with a null-safe "Y" comparison, show the text band; all
        // others clear the text and collapse the band.
        if ("Y".equals(campaignOutput.getPortfolioInd())) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the banner text shrinks from 14dp down to
            // 1dp in 1dp steps to fit the fixed-height band.
            this.holder.messageText.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
            this.holder.messageText.setTypeface(FontUtils.loadTypeface(this.activity, "Metropolis-Light.otf"));
            String bannerText = campaignOutput.getBannerText();
            if (bannerText == null) {
                bannerText = "";
            }
            // The regex matches a literal backslash followed by n, not a real newline. Text
            // holding those two characters between "Big" and "Deal", wrapped in p tags, comes out
            // as "Big Deal". Only bare p tags are stripped here; any other markup is left to
            // Html.fromHtml.
            String replaceAll = bannerText.trim().replaceAll("\\\\n", " ").replaceAll("<p>", "").replaceAll("</p>", "").trim();
            this.holder.messageText.setText(Html.fromHtml(replaceAll));
            ViewGroup.LayoutParams layoutParams = this.holder.messageWrapper.getLayoutParams();
            layoutParams.height = messageHeight;
            this.holder.messageWrapper.setLayoutParams(layoutParams);
            // The band's background must be a GradientDrawable, or this cast throws; its fill is
            // recoloured on every bind with the colour returned by buildThemeColor.
            GradientDrawable gradientDrawable = (GradientDrawable) this.holder.messageWrapper.getBackground();
            BonusApplication.getInstance();
            gradientDrawable.setColor(BonusApplication.buildThemeColor("", false).getColor());
            this.holder.messageWrapper.setVisibility(View.VISIBLE);
        } else {
            this.holder.messageText.setText("");
            this.holder.messageWrapper.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.holder.shareButton.getLayoutParams();
        // The bottom margin lifts the share button messageHeight plus 5dp above the row's bottom,
        // so it clears the banner band. The margin is applied even when the band is collapsed.
        layoutParams2.setMargins(0, 0, DisplayUtils.dpToPx(5), messageHeight + DisplayUtils.dpToPx(5));
        this.holder.shareButton.setLayoutParams(layoutParams2);
        // Loads the campaign image by its id, showing the dummy drawable while loading and on
        // failure; the id goes through toString, so it must be non-null.
        BonusApplication.getImageLoader()
                .load(ImagePathBuilder.buildFileName(campaignOutput.getImageId().toString(), "B", "G", this.activity, true))
                .placeholder(R.drawable.dummy_campaign_image)
                .error(R.drawable.dummy_campaign_image)
                .into(this.holder.campaignImage, null);
        // Only an explicit "N", in any case, hides sharing; null or any other value shows the
        // button.
        if ("N".equalsIgnoreCase(campaignOutput.getShowShareInd())) {
            this.holder.shareButton.setVisibility(View.GONE);
        } else {
            this.holder.shareButton.setVisibility(View.VISIBLE);
        }
        // The item's favourite flag, not the campaign data, picks the active or inactive icon and
        // its label, so a toggle only has to flip the flag and redraw.
        if (item.favourite) {
            this.holder.favoriteImage.setBackgroundResource(R.drawable.campaigncard_favorite_active);
            this.holder.favoriteText.setText(this.activity.getResources().getString(R.string.campaign_favorite));
        } else {
            this.holder.favoriteImage.setBackgroundResource(R.drawable.campaigncard_favorite_inactive);
            this.holder.favoriteText.setText(this.activity.getResources().getString(R.string.campaign_add_favorite));
        }
        this.holder.enrollFollowText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
        this.holder.enrollFollowSubText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
        this.holder.favoriteText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));
        this.holder.whereLabel.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));
        // The location button is disabled, with no listener and 30% opacity, for customer type 2
        // or when the where indicator is not "Y"; otherwise it is enabled at full opacity.
        if (BonusApplication.getInstance().customerType == 2 || !"Y".equals(item.campaign.getButtonWhereInd())) {
            this.holder.whereLayout.setOnClickListener(null);
            this.holder.whereLayout.setAlpha(0.3f);
        } else {
            this.holder.whereLayout.setOnClickListener(new WhereClickListener(item.campaign));
            this.holder.whereLayout.setAlpha(1.0f);
        }
        // New listeners are built on every bind so each one captures this row's current item, not
        // an item left over from a recycled row.
        this.holder.favoriteLayout.setOnClickListener(new FavouriteClickListener(item));
        this.holder.enrollFollowLayout.setOnClickListener(new EnrollFollowClickListener(item));
        this.holder.shareButton.setOnClickListener(new ShareClickListener(campaignOutput));
        com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput campaignOutput2 = item.campaign;
        // Default margins for both action-button lines; the negative values pull the two lines
        // toward each other, and the branches below may replace them.
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
        layoutParams3.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
        this.holder.enrollFollowText.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.holder.enrollFollowSubText.getLayoutParams();
        layoutParams4.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-3), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(3));
        this.holder.enrollFollowSubText.setLayoutParams(layoutParams4);
        // End dates arrive as day.month.year strings. parseDateTime gives midnight at the start of
        // that day in the default time zone, and an unparseable value throws
        // IllegalArgumentException.
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        DateTime endDate = dateFormatter.parseDateTime(campaignOutput2.getEndDate());
        DateTime today = new DateTime();
        // From this date on the campaign counts as ending soon
        DateTime reminderDate = endDate.plusDays(-this.dayOffset.intValue());
        // The special-action entry for this campaign, or "" when it has none; a non-empty entry
        // forces the enroll style even when the enroll indicator is not "Y".
        String str = this.campaignStates.get(campaignOutput2.getCampaignId()) != null ? this.campaignStates.get(campaignOutput2.getCampaignId()) : "";
        String str2 = "";
        String string;
        // There are three styles. The enroll style is used when the enroll indicator is "Y" or a
        // special entry exists. The follow style is used when only the follow indicator is "Y".
        // Otherwise the date-only style on last_day_shape is used.
        if (!"Y".equals(campaignOutput2.getButtonEnrollInd()) && str.length() <= 0) {
            if ("Y".equals(campaignOutput2.getButtonFollowInd())) {
                this.holder.enrollFollowLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.follow_button_shape));
                this.holder.enrollFollowText.setTextColor(-8865494);
                this.holder.enrollFollowSubText.setTextColor(-8865494);
                this.holder.enrollFollowSubText.setVisibility(View.VISIBLE);
                string = this.activity.getResources().getString(R.string.follow_button_text);
                // Before the reminder date, the sub line shows the last-day label followed by the
                // formatted end date.
                if (today.compareTo(reminderDate) < 0) {
                    str2 = this.activity.getResources().getString(R.string.last_day) + " " + DisplayFormatUtils.formatDate((Context) this.activity, dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate));
                } else if (!((dateFormatter == null ? today.toString() : dateFormatter.print(today)).equals(dateFormatter == null ? reminderDate.toString() : dateFormatter.print(reminderDate)) || today.compareTo(reminderDate) > 0) || today.compareTo(endDate) >= 0) {
                    // At or after the end, the same printed day shows only the last-day label, and
                    // a later day shows the finished label with the date. Comparing printed dates
                    // lets any time on the end day count as that day.
                    if ((dateFormatter == null ? today.toString() : dateFormatter.print(today)).equals(dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate))) {
                        str2 = this.activity.getResources().getString(R.string.last_day);
                    } else if (today.compareTo(endDate) > 0) {
                        str2 = this.activity.getString(R.string.campaign_finish_date) + " " + DisplayFormatUtils.formatDate((Context) this.activity, dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate));
                    }
                } else {
                    // In the countdown window, the count is the days from today's midnight to the
                    // end date, plus one to include the end day. For example, at noon on day 8
                    // with an end of day 10, daysBetween gives 2 and the label shows 3.
                    str2 = VMMoreMenu.fillPlaceholders(this.activity.getResources().getString(R.string.campaign_finish_x_day), Integer.valueOf(Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays() + 1));
                }
                // The follow style always keeps two lines: a sub line capped at 10dp under a main
                // line of up to 17dp.
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
                layoutParams5.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
                this.holder.enrollFollowText.setLayoutParams(layoutParams5);
                this.holder.enrollFollowSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                this.holder.enrollFollowSubText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
                this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                this.holder.enrollFollowText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
            } else {
                // Date-only style: with no button action, the date status itself becomes the main
                // line, and the sub line carries a date only when there is one.
                this.holder.enrollFollowLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.last_day_shape));
                this.holder.enrollFollowText.setTextColor(-9211021);
                this.holder.enrollFollowSubText.setTextColor(-9211021);
                this.holder.enrollFollowSubText.setVisibility(View.VISIBLE);
                // Before the reminder, the last-day label sits on the main line with the end date
                // beneath it.
                if (today.compareTo(reminderDate) < 0) {
                    string = this.activity.getResources().getString(R.string.last_day);
                    str2 = DisplayFormatUtils.formatDate((Context) this.activity, dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate));
                } else if (!((dateFormatter == null ? today.toString() : dateFormatter.print(today)).equals(dateFormatter == null ? reminderDate.toString() : dateFormatter.print(reminderDate)) || today.compareTo(reminderDate) > 0) || today.compareTo(endDate) >= 0) {
                    // On the same printed day as the end, only the last-day label shows. On a
                    // later day, the finished label sits over the end date. The remaining case
                    // leaves both lines empty.
                    if (!(dateFormatter == null ? today.toString() : dateFormatter.print(today)).equals(dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate))) {
                        if (today.compareTo(endDate) > 0) {
                            string = this.activity.getResources().getString(R.string.campaign_finish_date);
                            str2 = DisplayFormatUtils.formatDate((Context) this.activity, dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate));
                        } else {
                            string = "";
                            str2 = "";
                        }
                    } else {
                        string = this.activity.getResources().getString(R.string.last_day);
                        str2 = "";
                    }
                } else {
                    // Inside the countdown window, the day count is the whole message, for example
                    // 3 when today is day 8 and the end is day 10.
                    string = VMMoreMenu.fillPlaceholders(this.activity.getResources().getString(R.string.campaign_finish_x_day), Integer.valueOf(Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays() + 1));
                    str2 = "";
                }
                // An empty sub line is collapsed, and the main line is pushed down 12dp and
                // allowed up to 17dp so it takes the freed space.
                if (str2.equalsIgnoreCase("")) {
                    this.holder.enrollFollowSubText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
                    layoutParams6.setMargins(5, DisplayUtils.dpToPx(12), 5, 0);
                    this.holder.enrollFollowText.setLayoutParams(layoutParams6);
                    this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                    this.holder.enrollFollowText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
                } else {
                    // With a date present, the roles swap: the main line shrinks to at most 10dp
                    // as a caption, and the sub line, pulled up by a -9dp top margin, becomes the
                    // 17dp headline.
                    LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
                    layoutParams7.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(3));
                    this.holder.enrollFollowText.setLayoutParams(layoutParams7);
                    LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) this.holder.enrollFollowSubText.getLayoutParams();
                    layoutParams8.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-9), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(17));
                    this.holder.enrollFollowSubText.setLayoutParams(layoutParams8);
                    this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                    this.holder.enrollFollowText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
                    this.holder.enrollFollowSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                    this.holder.enrollFollowSubText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
                }
            }
        } else {
            // Enroll style: text on the enroll shape uses -1, the ARGB value for opaque white.
            this.holder.enrollFollowLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.enroll_button_shape));
            this.holder.enrollFollowText.setTextColor(-1);
            this.holder.enrollFollowSubText.setVisibility(View.VISIBLE);
            this.holder.enrollFollowSubText.setTextColor(-1);
            string = this.activity.getResources().getString(R.string.enroll_button_text);
            // A special entry replaces the enroll text with its first semicolon-separated field,
            // upper-cased under Turkish locale rules, so a lower-case i becomes a dotted capital
            // rather than a plain I.
            if (str.length() > 0) {
                string = str.split(";")[0].toUpperCase(new Locale("TR"));
            }
            // The date rules match the follow style. Before the reminder, the sub line shows the
            // last-day label plus the end date. At or after the end, it shows the last-day label
            // on the end day or the finished label plus the date afterward. Otherwise it shows the
            // countdown.
            if (today.compareTo(reminderDate) < 0) {
                str2 = this.activity.getString(R.string.last_day) + " " + DisplayFormatUtils.formatDate(this.activity, dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate));
            } else if (!((dateFormatter == null ? today.toString() : dateFormatter.print(today)).equals(dateFormatter == null ? reminderDate.toString() : dateFormatter.print(reminderDate)) || today.compareTo(reminderDate) > 0) || today.compareTo(endDate) >= 0) {
                if ((dateFormatter == null ? today.toString() : dateFormatter.print(today)).equals(dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate))) {
                    str2 = this.activity.getResources().getString(R.string.last_day);
                } else if (today.compareTo(endDate) > 0) {
                    str2 = this.activity.getResources().getString(R.string.campaign_finish_date) + " " + DisplayFormatUtils.formatDate(this.activity, dateFormatter == null ? endDate.toString() : dateFormatter.print(endDate));
                } else {
                    str2 = "";
                }
            } else {
                str2 = VMMoreMenu.fillPlaceholders(this.activity.getResources().getString(R.string.campaign_finish_x_day), Integer.valueOf(Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays() + 1));
            }
            LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
            layoutParams9.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
            this.holder.enrollFollowText.setLayoutParams(layoutParams9);
            this.holder.enrollFollowSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            this.holder.enrollFollowSubText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli.ttf"));
            this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            this.holder.enrollFollowText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
        }
        // Both texts are set once after all the branches, so each branch only has to choose them.
        this.holder.enrollFollowText.setText(string);
        this.holder.enrollFollowSubText.setText(str2);
        // z is true when neither the follow nor the enroll indicator is "Y". This covers the
        // date-only style and special entries on campaigns that have neither indicator.
        boolean z = !("Y".equals(campaignOutput2.getButtonFollowInd()) || "Y".equalsIgnoreCase(campaignOutput2.getButtonEnrollInd()));
        // A show-date indicator of "N", in any case, collapses the sub line and tightens the main
        // line, but only for campaigns with an enroll or follow indicator; date-only rows keep
        // their date.
        if ("N".equalsIgnoreCase(campaignOutput2.getShowDateInd()) && !z) {
            this.holder.enrollFollowSubText.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) this.holder.enrollFollowText.getLayoutParams();
            layoutParams10.setMargins(DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(5), 0);
            this.holder.enrollFollowText.setLayoutParams(layoutParams10);
            this.holder.enrollFollowText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            this.holder.enrollFollowText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Black.ttf"));
        }
        // Runs on every bind, so it also runs after each later redraw, including those triggered
        // by notifyDataSetChanged.
        this.activity.hideLoading();
        return view2;
    }

    /**
     * Opens the campaign's location map. The click passes through the host's click check, the
     * location permission, the device location setting and a global service flag, in that order.
     */
    final class WhereClickListener implements View.OnClickListener {
        com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput campaign;

        public WhereClickListener(com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput campaignOutput) {
            this.campaign = campaignOutput;
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) is matched by the no-argument call in finally, so the pair
            // brackets the handler even when it throws.
            Callback.onClick(view);
            try {
                // Clicks are ignored unless activity.isClickAllowed() returns true.
                if (CampaignFavouritesAdapter.this.activity != null && CampaignFavouritesAdapter.this.activity.isClickAllowed()) {
                    // The permission callback decides the outcome later; once the request is made,
                    // this click does nothing more.
                    CampaignFavouritesAdapter.this.activity.requestLocationPermission(new BaseBonusActivity.LocationPermissionCallback() {
                        @Override
                        public final void onGranted() {
                            if (CampaignFavouritesAdapter.this.activity.isLocationEnabled()) {
                                // A null flag is treated as empty and the flag is trimmed, so only
                                // "Y" in any case, with optional surrounding spaces, opens the
                                // map.
                                String whereEnabled = BonusApplication.getWhereServiceFlag();
                                if (whereEnabled == null) {
                                    whereEnabled = "";
                                }
                                if (!"Y".equalsIgnoreCase(whereEnabled.trim())) {
                                    CampaignFavouritesAdapter.this.activity.showWhereUnavailableDialog();
                                    return;
                                }
                                // getOuter() returns the same adapter as
                                // CampaignFavouritesAdapter.this, so both forms reach the same
                                // activity.
                                Intent intent = new Intent(getOuter().activity, MapForWhereActivity.class);
                                String campaignId = WhereClickListener.this.campaign.getCampaignId();
                                if (campaignId == null) {
                                    campaignId = "";
                                }
                                // A missing campaign id is sent as an empty string rather than
                                // null.
                                intent.putExtra("campaign_where_campaign_id", campaignId.trim());
                                getOuter().activity.startActivity(intent);
                                return;
                            }
                            // Reached when permission is granted but device location is switched
                            // off.
                            CampaignFavouritesAdapter.this.activity.showLocationSettingsDialog();
                        }

                        @Override
                        public final void onDenied() {
                            CampaignFavouritesAdapter.this.activity.showPermissionDeniedDialog();
                        }

                        // Dismissing the permission prompt does nothing.
                        @Override
                        public final void onDismissed() {
                        }
                    });
                }
            } finally {
                Callback.onClick();
            }
        }

        final CampaignFavouritesAdapter getOuter() {
            return CampaignFavouritesAdapter.this;
        }
    }

    /**
     * Builds a chooser of selected sharing apps, each given the campaign link, the subject and,
     * where allowed, the cached campaign image; all of this work runs on a new background thread.
     */
    final class ShareClickListener implements View.OnClickListener {
        com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput campaign;

        public ShareClickListener(com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput campaignOutput) {
            this.campaign = campaignOutput;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // Nothing happens for a null campaign or when the host refuses the click.
                if (CampaignFavouritesAdapter.this.activity.isClickAllowed() && this.campaign != null) {
                    new Thread() {
                        @Override
                        public final void run() {
                            String str;
                            String str2;
                            super.run();
                            try {
                                if ("".trim().length() > 0) {
                                    str2 = "";
                                } else {
                                    str2 = "G";
                                }
                                // Builds the image address for this campaign with the same size
                                // arguments that getView uses; the id goes through String.valueOf
                                // here.
                                String imageUrl = ImagePathBuilder.buildFileName(String.valueOf(ShareClickListener.this.campaign.getImageId()), "B", str2, CampaignFavouritesAdapter.this.activity, true);
                                // Loads the bitmap from that address and writes it to the cache
                                // under the campaign id. The returned path only decides whether
                                // sharing goes ahead: an empty or null path ends the thread with
                                // no visible effect.
                                String imagePath = VMMoreMenu.saveBitmapToCache(VMMoreMenu.loadBitmap((Context) CampaignFavouritesAdapter.this.activity, imageUrl), ShareClickListener.this.campaign.getCampaignId(), CampaignFavouritesAdapter.this.activity);
                                // Telephony.Sms.getDefaultSmsPackage exists from API 19. Below
                                // that, or when no default SMS app is set, the fragment "sms" is
                                // used for matching instead.
                                if (Build.VERSION.SDK_INT >= 19) {
                                    str = Telephony.Sms.getDefaultSmsPackage(CampaignFavouritesAdapter.this.activity);
                                } else {
                                    str = "sms";
                                }
                                if (str == null) {
                                    str = "sms";
                                }
                                if (imagePath != null && imagePath.trim().length() > 0) {
                                    ArrayList arrayList = new ArrayList();
                                    PackageManager packageManager = CampaignFavouritesAdapter.this.activity.getPackageManager();
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    // Finds every activity that accepts a plain-text SEND, then
                                    // keeps only those whose package name contains one of the
                                    // listed fragments or the SMS package found above.
                                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                                    if (!queryIntentActivities.isEmpty()) {
                                        for (ResolveInfo resolveInfo : queryIntentActivities) {
                                            String str3 = resolveInfo.activityInfo.packageName;
                                            // Only the supported sharing apps are offered
                                            if (!(str3.contains("com.facebook.katana") || str3.contains(".android.gm") || str3.contains(".outlook") || str3.contains(".yahoo.mobile.client.android.mail") || str3.contains(".mms") || str3.contains("com.twitter.android") || str3.contains("com.facebook.orca") || str3.contains("com.whatsapp") || str3.contains("com.google.android.apps.docs") || str3.contains(str))) {
                                                continue;
                                            }
                                            // The app label is stored as the AppName extra so the
                                            // targets can be sorted by it later.
                                            CharSequence loadLabel = resolveInfo.loadLabel(packageManager);
                                            Intent intent2 = new Intent();
                                            intent2.setComponent(new ComponentName(str3, resolveInfo.activityInfo.name));
                                            intent2.putExtra("AppName", loadLabel.toString());
                                            intent2.setAction("android.intent.action.SEND");
                                            // The shared text is a link carrying the campaign id,
                                            // and the subject is the campaign's short text.
                                            intent2.putExtra("android.intent.extra.TEXT", "https://www.bank.example/share?source=paylas&type=20&parameterId=" + ShareClickListener.this.campaign.getCampaignId());
                                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
                                            // the target app read the content URI attached below.
                                            intent2.addFlags(1);
                                            intent2.putExtra("android.intent.extra.SUBJECT", ShareClickListener.this.campaign.getShortText());
                                            intent2.setType("text/plain");
                                            // The image is attached, and the type switched to
                                            // image/jpeg, for every package except those matching
                                            // "facebook" or "com.linkedin.android". On API 21 and
                                            // below, the SMS package, "yahoo", "mms" and the last
                                            // listed messaging fragment are also left without it.
                                            if ((!(str3.contains(str) || str3.contains("yahoo") || str3.contains("mms") || str3.contains("com.whatsapp")) || Build.VERSION.SDK_INT > 21) && !str3.contains("com.linkedin.android") && !str3.contains("facebook")) {
                                                intent2.setType("image/jpeg");
                                                // The attached file is always images/image.png under
                                                // the cache directory, exposed through the
                                                // FileProvider whose authority is the package name
                                                // plus ".fileprovider". getUriForFile throws if no
                                                // matching provider path is configured, and the
                                                // catch below records that.
                                                File file = new File(CampaignFavouritesAdapter.this.activity.getCacheDir(), "images");
                                                File file2 = new File(file, "image.png");
                                                intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(CampaignFavouritesAdapter.this.activity, CampaignFavouritesAdapter.this.activity.getPackageName() + ".fileprovider", file2));
                                            }
                                            // Pinning the package keeps each intent on its own app
                                            // inside the chooser.
                                            intent2.setPackage(str3);
                                            arrayList.add(intent2);
                                        }
                                        if (!arrayList.isEmpty()) {
                                            // Sorts targets by label with String.compareTo, which
                                            // is case-sensitive, so upper-case labels sort before
                                            // lower-case ones.
                                            Collections.sort(arrayList, new Comparator() {
                                                @Override
                                                public final int compare(Object obj, Object obj2) {
                                                    return ((Intent) obj).getStringExtra("AppName").compareTo(((Intent) obj2).getStringExtra("AppName"));
                                                }
                                            });
                                            // The analytics event for the share action is sent
                                            // only when at least one target exists.
                                            HashMap hashMap = new HashMap();
                                            hashMap.put("OM.ButtonAction", "KampanyaPaylas");
                                            VisilabsBridge.getInstance(CampaignFavouritesAdapter.this.activity).sendEvent("mobile_kmp_detay", hashMap);
                                            // The first sorted target becomes the chooser's base
                                            // intent, and the remaining ones are offered through
                                            // EXTRA_INITIAL_INTENTS.
                                            Intent intent3 = (Intent) arrayList.remove(0);
                                            Intent createChooser = Intent.createChooser(intent3, CampaignFavouritesAdapter.this.activity.getString(R.string.share_campaign));
                                            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                                            // Above API 21, the chooser is started for a result
                                            // with request code 115; otherwise it is wrapped in a
                                            // second chooser and started without a result.
                                            if (Build.VERSION.SDK_INT > 21) {
                                                CampaignFavouritesAdapter.this.activity.startActivityForResult(createChooser, 115);
                                            } else {
                                                CampaignFavouritesAdapter.this.activity.startActivity(Intent.createChooser(createChooser, CampaignFavouritesAdapter.this.activity.getString(R.string.share_campaign)));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while loading, caching or building the intents ends
                                // the share and is recorded with Crashlytics; nothing is shown to
                                // the user.
                                e.getLocalizedMessage();
                                GBApplication.isLogEnabled();
                                e.getMessage();
                                GBApplication.isLogEnabled();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }.start();
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Adds or removes the row's campaign as a favourite through a service call. The local flag is
     * flipped, and cached campaign data marked stale, only when the server answers with data.
     */
    final class FavouriteClickListener implements View.OnClickListener {
        CampaignListItemPlaceholder item;

        public FavouriteClickListener(CampaignListItemPlaceholder listItem) {
            this.item = listItem;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (CampaignFavouritesAdapter.this.activity != null && CampaignFavouritesAdapter.this.activity.isClickAllowed()) {
                    CampaignListItemPlaceholder listItem = this.item;
                    if (listItem != null) {
                        // Stored on the adapter so the response handler below can read the
                        // campaign id after this click has returned.
                        CampaignFavouritesAdapter.this.selectedCampaign = listItem.campaign;
                        if (CampaignFavouritesAdapter.this.selectedCampaign != null) {
                            // The client is built from spec 35 and a code string; the request
                            // input is built next and sent by execute at the end.
                            ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(35), "KHB1");
                            com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationInput campaignFavouriteOperationInput = new com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationInput();
                            campaignFavouriteOperationInput.setFavouriteId(CampaignFavouritesAdapter.this.selectedCampaign.getCampaignId());
                            campaignFavouriteOperationInput.setFavouriteType("C");
                            HashMap<String, String> hashMap = new HashMap<>();
                            // The request type and analytics key depend on the current flag: a row
                            // already marked favourite sends "02" with the removal-named key, and
                            // any other row sends "01".
                            if (this.item.favourite) {
                                campaignFavouriteOperationInput.setRequestType("02");
                                hashMap.put("OM.cmp_fav_rem", CampaignFavouritesAdapter.this.selectedCampaign.getCampaignId());
                            } else {
                                campaignFavouriteOperationInput.setRequestType("01");
                                hashMap.put("OM.cmp_fav", CampaignFavouritesAdapter.this.selectedCampaign.getCampaignId());
                            }
                            // An analytics failure is recorded but does not stop the request.
                            try {
                                VisilabsBridge.getInstance(CampaignFavouritesAdapter.this.activity).sendEvent("mobile_haberci", hashMap);
                            } catch (Exception e) {
                                e.getLocalizedMessage();
                                GBApplication.isLogEnabled();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            // The campaign's first firm, if it has any, is sent as the firm id;
                            // with no firms the field stays unset.
                            if (this.item.campaign.getFirmList() != null && CampaignFavouritesAdapter.this.selectedCampaign.getFirmList().size() > 0) {
                                campaignFavouriteOperationInput.setFirmId(CampaignFavouritesAdapter.this.selectedCampaign.getFirmList().get(0));
                            }
                            com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderInput campaignFavouriteOperationWithHeaderInput = new com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderInput();
                            campaignFavouriteOperationWithHeaderInput.setRequestData(campaignFavouriteOperationInput);
                            // The callbacks show loading when the request starts and hide it on
                            // every ending: a response, an error or a cancel.
                            disclaimerActivity.listener = new ServiceClient.Listener() {
                                @Override
                                public final void onStarted() {
                                    CampaignFavouritesAdapter.this.activity.showLoading();
                                }

                                @Override
                                public final void onReceived(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
                                    if (baseOutputBean instanceof com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput) {
                                        com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput campaignFavouriteOperationWithHeaderOutput = (com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput) baseOutputBean;
                                        // A response of the expected type with null response data
                                        // changes nothing, but loading is still hidden.
                                        if (campaignFavouriteOperationWithHeaderOutput.getResponseData() != null) {
                                            // This extra event fires only when adding, meaning the
                                            // flag was still false before the toggle below.
                                            if (!FavouriteClickListener.this.item.favourite) {
                                                List<String> arrayList = new ArrayList<>();
                                                arrayList.add("CampaignID");
                                                List<String> arrayList2 = new ArrayList<>();
                                                arrayList2.add(CampaignFavouritesAdapter.this.selectedCampaign.getCampaignId());
                                                AdjustEventSender.read("sjhbda", arrayList, arrayList2);
                                            }
                                            CampaignListItemPlaceholder campaignListItemPlaceholder = FavouriteClickListener.this.item;
                                            // The flag flips only after a successful response, and
                                            // notifyDataSetChanged rebinds the rows so the icon
                                            // and label follow it.
                                            campaignListItemPlaceholder.favourite = !campaignListItemPlaceholder.favourite;
                                            CampaignFavouritesAdapter.this.notifyDataSetChanged();
                                            // Both global flags mark favourites and campaign data
                                            // as changed for any code that reads them.
                                            BonusApplication.setFavouritesUpdated(true);
                                            BonusApplication.setCampaignsUpdated(true);
                                            // Uses the configured preference file name, falling
                                            // back to the default name when none is set.
                                            Context context = CampaignFavouritesAdapter.this.activity;
                                            String str = PreferenceConfig.preferencesName;
                                            // Resetting the time forces the campaign list to be reloaded
                                            SharedPreferences.Editor edit = (str == null
                                                    ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                                    : context.getSharedPreferences(str, 0)).edit()
                                                    .putLong("LastCampaignCallTime", 0L);
                                            // apply exists from API 9 and writes asynchronously,
                                            // while commit writes synchronously on older releases.
                                            if (Build.VERSION.SDK_INT >= 9) {
                                                edit.apply();
                                            } else {
                                                edit.commit();
                                            }
                                            CampaignFavouritesAdapter.this.activity.pendingReload = true;
                                        }
                                    }
                                    CampaignFavouritesAdapter.this.activity.hideLoading();
                                }

                                @Override
                                public final void onErrorOccured(ErrorOutput errorOutput) {
                                    // An error leaves the favourite flag unchanged; the host shows
                                    // the error and then hides loading.
                                    CampaignFavouritesAdapter.this.activity.showError(errorOutput, false);
                                    CampaignFavouritesAdapter.this.activity.hideLoading();
                                }

                                @Override
                                public final void onCanceled() {
                                    CampaignFavouritesAdapter.this.activity.hideLoading();
                                }
                            };
                            disclaimerActivity.execute(campaignFavouriteOperationWithHeaderInput);
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Routes the action button. A special entry goes to the push screen router; otherwise the
     * enroll, follow and campaign detail paths are tried in that order.
     */
    final class EnrollFollowClickListener implements View.OnClickListener {
        private CampaignListItemPlaceholder item;

        public EnrollFollowClickListener(CampaignListItemPlaceholder listItem) {
            this.item = listItem;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (CampaignFavouritesAdapter.this.activity != null && CampaignFavouritesAdapter.this.activity.isClickAllowed() && this.item != null) {
                    // The position is reported before routing, even when the click then opens
                    // another screen; getPosition finds the item with equals in the adapter's
                    // list.
                    CampaignFavouritesAdapter.this.positionListener.onPositionSelected(CampaignFavouritesAdapter.this.getPosition(this.item));
                    String str = CampaignFavouritesAdapter.this.campaignStates.get(this.item.campaign.getCampaignId()) != null ? CampaignFavouritesAdapter.this.campaignStates.get(this.item.campaign.getCampaignId()) : "";
                    if (str.length() > 0) {
                        // The entry's second field is the action screen code, so a special entry
                        // must contain at least one semicolon.
                        String[] split = str.split(";");
                        MessengerPushNotificationOutput messengerPushNotificationOutput = new MessengerPushNotificationOutput();
                        messengerPushNotificationOutput.setActionScreenCode(split[1]);
                        // Code "79" passes the campaign id as the screen parameters, "03" passes
                        // what buildScreenParameters makes of all the fields, and any other code
                        // passes an empty string.
                        if ("79".equalsIgnoreCase(split[1])) {
                            messengerPushNotificationOutput.setScreenParameters(this.item.campaign.getCampaignId());
                        } else if ("03".equalsIgnoreCase(split[1])) {
                            messengerPushNotificationOutput.setScreenParameters(BaseBonusActivity.buildScreenParameters(split));
                        } else {
                            messengerPushNotificationOutput.setScreenParameters("");
                        }
                        com.solrotro.bonusapp.activity.favourites.FavouritesActivity favouritesActivity = CampaignFavouritesAdapter.this.activity;
                        // The router is a lazily created shared instance, built with the activity
                        // of the first click that needs it.
                        if (PushScreenRouter.instance == null) {
                            PushScreenRouter.instance = new PushScreenRouter(favouritesActivity);
                        }
                        PushScreenRouter.instance.startScreen(messengerPushNotificationOutput);
                        return;
                    } else if ("Y".equals(this.item.campaign.getButtonEnrollInd())) {
                        if (CampaignEnrollmentHelper.instance == null) {
                            CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
                        }
                        CampaignEnrollmentHelper.instance.enroll(this.item.campaign.getCampaignId(), CampaignFavouritesAdapter.this.activity, "");
                    } else if ("Y".equals(this.item.campaign.getButtonFollowInd())) {
                        Intent intent = new Intent(CampaignFavouritesAdapter.this.activity, CampaignTraceActivity.class);
                        intent.putExtra("campaign_id", this.item.campaign.getCampaignId());
                        CampaignFavouritesAdapter.this.activity.startActivity(intent);
                    } else {
                        // With neither indicator, the campaign detail route is launched with the
                        // id in its extras and useFlags turned off.
                        Bundle bundle = new Bundle();
                        bundle.putString("campaign_id", this.item.campaign.getCampaignId());
                        BaseActivityLauncher route = CampaignDetailRoute.create();
                        route.useFlags = false;
                        route.extras = bundle;
                        route.launch((Context) CampaignFavouritesAdapter.this.activity, (BaseInputBean) null);
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
