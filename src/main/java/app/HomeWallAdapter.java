/*
 * Builds the rows of a home-page list that is backed by one mixed list of campaign cards, two
 * kinds of notification rows and horizontal carousels, where a carousel row's element is itself an
 * ArrayList. getItemViewType picks the row kind from the element's class. getView inflates a row
 * or reuses a recycled one, fills its holder and attaches listeners that capture the bound item.
 * The enroll-button text depends on parameterMap, which is filled asynchronously from the
 * "specialCampaign" parameters, and bindEnrollButton derives the button's label and date line from
 * the campaign's end date. Carousel adapters and their selected pages are cached in two lists
 * indexed by row position, and the click listeners send tracking events before calling services or
 * starting screens through the host activity.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Telephony;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationInput;
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.messengeroperation.CampaignMessengerOperationInput;
import com.solrotro.bonusapp.data.input.campaign.messengeroperation.CampaignMessengerOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.messengeroperation.CampaignMessengerOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputOne;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import common.CampaignItem;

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
import responses.ResponseSpec;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import common.VisilabsBridge;
import misc.DisplayUtils;
import agent.Callback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.PushScreenRouter;
import o.ImagePathBuilder;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import common.CampaignDetailRoute;
import o.DisplayFormatUtils;
import o.MessengerLimitChecker;
import o.AdjustEventSender;
import o.CampaignEnrollmentHelper;

public final class HomeWallAdapter extends ArrayAdapter<Object> {
    /**
     * The carousel adapter most recently reattached or created in getView; every carousel bind
     * overwrites it, so it tracks the last bound carousel row rather than a particular visible
     * one.
     */
    CarouselAdapter currentCarouselAdapter;
    /**
     * Holds the same list object that is handed to the ArrayAdapter superclass. getView expects
     * each element to be a CampaignItem, a NotificationOutputOne, a NotificationOutputTwo or a
     * non-empty ArrayList that forms a carousel row.
     */
    public List<Object> items;
    /**
     * Upper bound on the rows reported by getCount. It defaults to 30 and is replaced by the
     * HOMEPAGE_MAX_CAMPAIGN_COUNT parameter only when that value parses as an int.
     */
    public int maxCampaignCount;
    /**
     * Whether campaign cards may enable their where button; it is also passed to campaign detail
     * as campaign_detail_is_where_available.
     */
    boolean showWhereButton;
    private float density;
    /**
     * Row kinds returned by getItemViewType. The values 0 to 3 must stay below getViewTypeCount's
     * 4, because the list view keeps one recycle bin per type value.
     */
    private final int TYPE_NOTIFICATION_ONE = 0;
    private final int TYPE_NOTIFICATION_TWO = 1;
    private final int TYPE_CAMPAIGN = 2;
    private final int TYPE_CAROUSEL = 3;
    /**
     * Product family code. A null or blank value falls back to "G" when campaign image paths are
     * built. The code also selects the theme color and highlight, and it is forwarded to the
     * detail, trace, enroll and map screens.
     */
    final String familyCode;
    private final LayoutInflater inflater;
    /**
     * Maps a campaign id to a ';'-separated string whose first segment is the enroll button text
     * and whose second is the screen code opened on click. It stays empty until the
     * specialCampaign parameter load returns a parameter list.
     */
    Map<String, String> parameterMap;
    /**
     * Host activity, used for inflation, strings, drawables, progress and errors, and for gating
     * every click through isClickAllowed.
     */
    final BaseBonusActivity activity;
    /**
     * View whose window position places the messenger popup. A successful favourite toggle sets it
     * to the clicked button, and it must be non-null before showMessengerPopup runs.
     */
    View anchorView;
    /**
     * Last selected page of each carousel, indexed by list position; a stored 0 means there is no
     * page to restore on rebind.
     */
    List<Integer> carouselPositions;
    /**
     * Cached CarouselAdapter for each list position, null until that carousel row is first bound,
     * so a row that scrolls away and back reuses its adapter and pages.
     */
    private List<CarouselAdapter> carouselAdapters;
    /**
     * Optional listener that is told about an item after a favourite toggle succeeds; it may stay
     * null.
     */
    public ItemClickCallback itemCallback;
    /**
     * Crashlytics instance held by the adapter; the catch blocks below call
     * FirebaseCrashlytics.getInstance() directly instead.
     */
    FirebaseCrashlytics appStatus;

    /**
     * str is the family code and z enables the where button. Each element gets one slot in both
     * per-position lists, so getView can get and set by position from the first bind on. A missing
     * HOMEPAGE_MAX_CAMPAIGN_COUNT makes parseInt(null) throw, and a non-numeric one throws as
     * well; both are swallowed and the cap stays 30.
     */
    public HomeWallAdapter(BaseBonusActivity baseBonusActivity, List<Object> list, String str, boolean z) {
        super(baseBonusActivity, 0, list);
        this.maxCampaignCount = 30;
        this.parameterMap = new HashMap<>();
        this.items = new ArrayList<>();
        this.carouselAdapters = new ArrayList<>();
        this.carouselPositions = new ArrayList<>();
        this.appStatus = FirebaseCrashlytics.getInstance();
        this.activity = baseBonusActivity;
        this.items = list;
        for (int i = 0; i < list.size(); i++) {
            this.carouselAdapters.add(null);
            this.carouselPositions.add(Integer.valueOf(0));
        }
        this.familyCode = str;
        this.showWhereButton = z;
        this.density = baseBonusActivity.getResources().getDisplayMetrics().density;
        // The inflater is looked up once by the "layout_inflater" service name and reused for
        // every row kind.
        this.inflater = (LayoutInflater) baseBonusActivity.getSystemService("layout_inflater");
        try {
            this.maxCampaignCount = Integer.parseInt(BonusApplication.getParameters().get("HOMEPAGE_MAX_CAMPAIGN_COUNT"));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Dispatches on getItemViewType. Each branch inflates its layout when there is no view to
     * reuse and caches the looked-up children in a holder stored as the view's tag, or else reads
     * the holder back from the recycled view. An unknown type returns convertView unchanged.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        View itemView;
        // Campaign card branch.
        if (itemViewType == 2) {
            ViewHolders.CampaignHolder holder;
            if (convertView == null) {
                itemView = inflater.inflate(R.layout.item_campaign_list, parent, false);
                holder = new ViewHolders().new CampaignHolder();
                // Every new card gets 5dp side margins. This runs only at inflation, so a recycled
                // card keeps the margins it already has.
                View campaignLayout = (ConstraintLayout) itemView.findViewById(R.id.constraint_campaign_layout);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) campaignLayout.getLayoutParams();
                layoutParams.leftMargin = DisplayUtils.dpToPx(5);
                layoutParams.rightMargin = DisplayUtils.dpToPx(5);
                campaignLayout.setLayoutParams(layoutParams);
                holder.image = (ImageView) itemView.findViewById(R.id.campaign_image);
                holder.enrollText = (AppCompatTextView) itemView.findViewById(R.id.text_enrollFollow);
                holder.enrollSubText = (AppCompatTextView) itemView.findViewById(R.id.text_enrollFollowSub);
                holder.enrollLayout = (LinearLayout) itemView.findViewById(R.id.layout_enrollFollow);
                holder.favouriteButton = (GBButton) itemView.findViewById(R.id.button_favourite);
                holder.whereButton = (GBButton) itemView.findViewById(R.id.button_where);
                holder.portfolioLayout = (LinearLayout) itemView.findViewById(R.id.layout_portfoy);
                holder.portfolioName = (AppCompatTextView) itemView.findViewById(R.id.text_namePortfoy);
                // The share button is found by androidx.core's icon id, so the campaign card
                // layout must use that id for it.
                holder.shareButton = (ImageButton) itemView.findViewById(androidx.core.R.id.icon);
                // Auto-size lets the portfolio name shrink from 14 down to 1 in steps of 1 (unit
                // 1, dp) until the banner text fits its box.
                holder.portfolioName.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
                holder.portfolioName.setTypeface(FontUtils.loadTypeface(activity, "Metropolis-Light.otf"));
                itemView.setTag(holder);
            } else {
                holder = (ViewHolders.CampaignHolder) convertView.getTag();
                itemView = convertView;
            }
            // The element must be a CampaignItem here, because getItemViewType already returned
            // the campaign type for this position.
            final CampaignItem item = (CampaignItem) items.get(position);
            if (item != null) {
                holder.favouriteButton.setTextSize(1, 10.0F);
                holder.favouriteButton.setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Bold.ttf"));
                holder.whereButton.setTextSize(1, 10.0F);
                holder.whereButton.setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Bold.ttf"));
                AppCampaignOutput campaign = item.campaign;
                if (campaign != null) {
                    // A null or blank family code uses "G" in the image file name. The same
                    // placeholder drawable is shown while the image loads and when it fails.
                    String family = familyCode != null && familyCode.trim().length() > 0 ? familyCode : "G";
                    BonusApplication.getImageLoader()
                            .load(ImagePathBuilder.buildFileName(campaign.getImageId().toString(), "B", family, activity, true))
                            .placeholder(R.drawable.dummy_campaign_image)
                            .error(R.drawable.dummy_campaign_image)
                            .into(holder.image, null);
                    // Only campaigns whose portfolio indicator is "Y" show the banner strip. Other
                    // cards set the strip INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    if ("Y".equals(campaign.getPortfolioInd())) {
                        holder.portfolioName.setText(campaign.getBannerText());
                        boolean highlighted;
                        // The highlight flag comes from CampaignsActivity's parallel family-code
                        // and highlight lists. A family code that is missing from the list gives
                        // indexOf -1, get(-1) throws, and the catch falls back to false. A blank
                        // family code, or an empty code list, also gives false.
                        if (familyCode != null && familyCode.trim().length() > 0
                                && CampaignsActivity.getFamilyCodes().size() > 0) {
                            try {
                                int index = CampaignsActivity.getFamilyCodes().indexOf(familyCode);
                                highlighted = CampaignsActivity.getFamilyHighlights().get(index);
                            } catch (Exception e) {
                                e.getLocalizedMessage();
                                GBApplication.isLogEnabled();
                                highlighted = false;
                            }
                        } else {
                            highlighted = false;
                        }
                        // The strip's layout background must be a GradientDrawable, because it is
                        // cast and then recolored with the family theme color on every bind.
                        GradientDrawable background = (GradientDrawable) holder.portfolioLayout.getBackground();
                        BonusApplication.getInstance();
                        background.setColor(BonusApplication.buildThemeColor(familyCode, highlighted).getColor());
                        holder.portfolioLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.portfolioLayout.setVisibility(View.INVISIBLE);
                    }
                    // The label and star drawable follow item.favourite. FavouriteClickListener
                    // flips that flag after a successful request and then triggers a rebind
                    // through notifyDataSetChanged.
                    if (item.favourite) {
                        holder.favouriteButton.setText(activity.getString(R.string.campaign_favorite));
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.campaigncard_favorite_active);
                        holder.favouriteButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    } else {
                        holder.favouriteButton.setText(activity.getString(R.string.campaign_add_favorite));
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.campaigncard_favorite_inactive);
                        holder.favouriteButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                }
            }
            // While parameterMap is empty, each campaign bind requests the specialCampaign list
            // and binds the enroll button inside the callback, using the holder captured when the
            // request was made. Once any entry exists, binding happens right away.
            if (parameterMap.size() == 0) {
                // The enroll button texts come from the "specialCampaign" parameters, loaded once
                final ViewHolders.CampaignHolder boundHolder = holder;
                ParameterCache.load("specialCampaign", activity.getPageCode(), new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean bean) {
                        // A response that is not a parameter list leaves the map empty and the
                        // enroll button unbound for this row.
                        if (bean instanceof ParameterListWithHeaderOutput) {
                            for (ParameterOutput parameter : ((ParameterListWithHeaderOutput) bean).getResponseData()
                                    .getParameterList()) {
                                parameterMap.put(parameter.getParameterCode(), parameter.getParameterValue());
                            }
                            bindEnrollButton(boundHolder, item.campaign);
                        }
                    }
                });
            } else if (item != null) {
                bindEnrollButton(holder, item.campaign);
            }
            if (item != null) {
                // The image and the portfolio strip open campaign detail. The enroll area routes
                // by CampaignClickListener's order of checks.
                holder.portfolioLayout.setOnClickListener(new DetailClickListener(item.campaign.getCampaignId(), familyCode));
                holder.image.setOnClickListener(new DetailClickListener(item.campaign.getCampaignId(), familyCode));
                holder.enrollLayout.setOnClickListener(new CampaignClickListener(item.campaign));
                // The where button is active only when customerType is not 2, the adapter allows
                // it and the campaign's where indicator is "Y". Otherwise its listener is removed
                // and it is drawn at 30% opacity, which also clears a listener left over from a
                // recycled card.
                if (BonusApplication.getInstance().customerType != 2 && showWhereButton
                        && "Y".equals(item.campaign.getButtonWhereInd())) {
                    WhereClickListener whereClickListener = new WhereClickListener(item.campaign);
                    holder.whereButton.setOnClickListener(whereClickListener);
                    holder.whereButton.setAlpha(1.0F);
                } else {
                    holder.whereButton.setOnClickListener(null);
                    holder.whereButton.setAlpha(0.3F);
                }
                // Listeners are rebuilt on every bind, so each one captures the current item and
                // holder rather than those the recycled view showed before.
                holder.favouriteButton.setOnClickListener(new FavouriteClickListener(item, holder));
                holder.shareButton.setOnClickListener(new ShareClickListener(item.campaign));
            }
        } else if (itemViewType == 1) {
            // Second-kind notification row; its text auto-sizes up to 14, against 13 for the first
            // kind.
            ViewHolders.NotificationTwoHolder holder;
            if (convertView == null) {
                itemView = inflater.inflate(R.layout.item_wall_notif_two_unit, parent, false);
                holder = new ViewHolders().new NotificationTwoHolder();
                holder.text = (AppCompatTextView) itemView.findViewById(androidx.core.R.id.text);
                holder.text.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
                holder.text.setTypeface(FontUtils.loadTypeface(activity, "Metropolis-Light.otf"));
                holder.layout = (LinearLayout) itemView.findViewById(R.id.wall_layout);
                holder.icon = (ImageView) itemView.findViewById(R.id.image_wallIcon);
                itemView.setTag(holder);
            } else {
                holder = (ViewHolders.NotificationTwoHolder) convertView.getTag();
                // A recycled view without a tag, such as a carousel row view that never sets one,
                // cannot supply a holder, so a fresh row is inflated instead of reusing it.
                if (holder == null) {
                    itemView = inflater.inflate(R.layout.item_wall_notif_two_unit, parent, false);
                    holder = new ViewHolders().new NotificationTwoHolder();
                    holder.text = (AppCompatTextView) itemView.findViewById(androidx.core.R.id.text);
                    holder.text.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
                    holder.text.setTypeface(FontUtils.loadTypeface(activity, "Metropolis-Light.otf"));
                    holder.layout = (LinearLayout) itemView.findViewById(R.id.wall_layout);
                    holder.icon = (ImageView) itemView.findViewById(R.id.image_wallIcon);
                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                }
            }
            // The cast confirms the element's class, and after that only the shared
            // NotificationOutput accessors are used.
            NotificationOutput notification = (NotificationOutputTwo) items.get(position);
            holder.text.setText(notification.getMessageText());
            // An unknown image name gives 0, and the icon view then keeps whatever drawable it
            // already shows.
            int iconRes = iconForType(notification.getImageName());
            if (iconRes != 0) {
                holder.icon.setImageResource(iconRes);
            }
            String actionScreenCode = notification.getActionScreenCode();
            // A null or blank action screen code makes the row unclickable. The listener is
            // cleared explicitly so that a recycled row does not keep the previous row's target.
            if (actionScreenCode != null && actionScreenCode.trim().length() > 0) {
                holder.layout.setOnClickListener(new NotificationClickListener(notification.getActionScreenCode(),
                        notification.getScreenParameters(), notification.getNotificationType()));
            } else {
                holder.layout.setOnClickListener(null);
            }
        } else if (itemViewType == 0) {
            // First-kind notification row. This branch reads the recycled view's tag without a
            // null check, so a reused view here has to carry a NotificationOneHolder.
            ViewHolders.NotificationOneHolder holder;
            if (convertView == null) {
                itemView = inflater.inflate(R.layout.item_wall_notif_one_unit, parent, false);
                holder = new ViewHolders().new NotificationOneHolder();
                holder.text = (AppCompatTextView) itemView.findViewById(androidx.core.R.id.text);
                holder.text.setAutoSizeTextTypeUniformWithConfiguration(1, 13, 1, 1);
                holder.text.setTypeface(FontUtils.loadTypeface(activity, "Metropolis-Light.otf"));
                holder.layout = (LinearLayout) itemView.findViewById(R.id.wall_layout);
                holder.icon = (ImageView) itemView.findViewById(R.id.image_wallIcon);
                itemView.setTag(holder);
            } else {
                holder = (ViewHolders.NotificationOneHolder) convertView.getTag();
                itemView = convertView;
            }
            NotificationOutput notification = (NotificationOutputOne) items.get(position);
            holder.text.setText(notification.getMessageText());
            int iconRes = iconForType(notification.getImageName());
            if (iconRes != 0) {
                holder.icon.setImageResource(iconRes);
            }
            String actionScreenCode = notification.getActionScreenCode();
            if (actionScreenCode != null && actionScreenCode.trim().length() > 0) {
                holder.layout.setOnClickListener(new NotificationClickListener(notification.getActionScreenCode(),
                        notification.getScreenParameters(), notification.getNotificationType()));
            } else {
                holder.layout.setOnClickListener(null);
            }
        } else if (itemViewType == 3) {
            // Carousel row. Its view never gets a tag, so its children are looked up again on
            // every bind.
            if (convertView == null) {
                itemView = inflater.inflate(R.layout.view_pager_list_view, parent, false);
            } else {
                itemView = convertView;
            }
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.special_for_you_layout);
            final CustomViewPager viewPager = (CustomViewPager) itemView.findViewById(R.id.list_pager);
            TextView title = (TextView) itemView.findViewById(androidx.core.R.id.title);
            title.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Bold.otf"));
            String carouselName;
            int size;
            // The row element is an ArrayList that must be non-empty. Its first element decides
            // whether the title comes from a campaign's or a notification's carousel name, and
            // size is its element count.
            if (((ArrayList) items.get(position)).get(0) instanceof CampaignItem) {
                ArrayList list = (ArrayList) items.get(position);
                carouselName = ((CampaignItem) list.get(0)).campaign.getCarouselName();
                size = list.size();
            } else {
                ArrayList list = (ArrayList) items.get(position);
                carouselName = ((NotificationOutput) list.get(0)).getCarouselName();
                size = list.size();
            }
            title.setText(carouselName);
            // Screen width in pixels comes from the default display's metrics and density from the
            // resources, so their quotient is the width in dp.
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            float screenDensity = activity.getResources().getDisplayMetrics().density;
            // Card height scales with the screen width in dp
            float cardHeight = metrics.widthPixels / screenDensity / 300.0F * 250.0F;
            // Example: a 1080px-wide screen at density 3 is 360dp wide, so cardHeight is 300 and
            // pagerHeight is 346dp, that is 46dp more than the card.
            int pagerHeight = (int) (46.0F + cardHeight);
            layoutParams.height = DisplayUtils.dpToPx(pagerHeight);
            viewPager.setLayoutParams(layoutParams);
            // A carousel with one item gets a flat style with no theme background tint. The outer
            // layout becomes pagerHeight+65 dp and the pager 35dp less than that, which is 411dp
            // and 376dp in the example above.
            if (size < 2) {
                title.setTextColor(-13421773);
                ViewGroup.LayoutParams layoutParams1 = layout.getLayoutParams();
                layout.setBackgroundColor(-1);
                pagerHeight += 65;
                layoutParams1.height = DisplayUtils.dpToPx(pagerHeight);
                layoutParams.height = DisplayUtils.dpToPx(pagerHeight - 35);
                viewPager.setLayoutParams(layoutParams);
                viewPager.setPadding(DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(5), 0);
                layout.setLayoutParams(layoutParams1);
            } else {
                title.setTextColor(-1);
                ViewGroup.LayoutParams layoutParams1 = layout.getLayoutParams();
                layoutParams1.height = DisplayUtils.dpToPx((int) cardHeight + 95);
                layout.setLayoutParams(layoutParams1);
                boolean highlighted;
                // Same highlight lookup as the card's portfolio strip: a missing family code, an
                // empty list or a failed lookup gives false.
                if (familyCode != null && familyCode.trim().length() > 0 && CampaignsActivity.getFamilyCodes().size() > 0) {
                    try {
                        int index = CampaignsActivity.getFamilyCodes().indexOf(familyCode);
                        highlighted = CampaignsActivity.getFamilyHighlights().get(index);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        highlighted = false;
                    }
                } else {
                    highlighted = false;
                }
                BonusApplication.getInstance();
                Drawable drawable = BonusApplication.buildThemeColor(familyCode, highlighted);
                drawable.setAlpha(128);
                layout.setBackground(drawable);
                viewPager.setPadding(DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(31), 0);
                viewPager.setClipToPadding(false);
                viewPager.setPageMargin(0);
            }
            int visibleCount;
            // FC_CAROUSEL_CMP_NTF supplies the count passed to the carousel adapter as
            // visibleCount. A missing or non-numeric value throws in parseInt and falls back to
            // the full list size.
            try {
                visibleCount = Integer.parseInt(BonusApplication.getParameters().get("FC_CAROUSEL_CMP_NTF"));
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                visibleCount = size;
            }
            // A cached adapter for this position is reattached, and a saved page is restored only
            // when it is nonzero.
            if (carouselAdapters.get(position) != null && carouselAdapters.size() > 0) {
                viewPager.setAdapter(currentCarouselAdapter = carouselAdapters.get(position));
                // The tag records which list position this pager currently shows. The page
                // listener reads it back because the same pager view is recycled across carousel
                // rows.
                viewPager.setTag(String.valueOf(position));
                if (carouselPositions.get(position).intValue() != 0) {
                    viewPager.setCurrentItem(carouselPositions.get(position).intValue());
                }
            } else {
                (currentCarouselAdapter = new CarouselAdapter(activity, (ArrayList) items.get(position), familyCode,
                        size, visibleCount, viewPager)).setPosition(position);
                // The new adapter is built over this row's list with the family code, size and
                // visible count, and it is cached so that later binds of this position reuse it.
                carouselAdapters.set(position, currentCarouselAdapter);
                carouselPositions.add(Integer.valueOf(0));
                viewPager.setAdapter(currentCarouselAdapter);
                viewPager.setTag(String.valueOf(position));
                // The listener is added only when a new adapter is created. Because it reads the
                // position from the pager's tag instead of capturing it, it stays correct after
                // the pager is recycled for another carousel row.
                ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public final void onPageSelected(int page) {
                        Callback.onPageSelected();
                        try {
                            // Padding follows the selected page so that a neighbouring card shows.
                            // The last page gets 31dp left and 5dp right, the first page the
                            // reverse, and middle pages 18dp on both sides.
                            if (page == viewPager.getAdapter().getCount() - 1) {
                                viewPager.setPadding(DisplayUtils.dpToPx(31), 0,
                                        DisplayUtils.dpToPx(5), 0);
                            } else if (page == 0) {
                                viewPager.setPadding(DisplayUtils.dpToPx(5), 0,
                                        DisplayUtils.dpToPx(31), 0);
                            } else {
                                viewPager.setPadding(DisplayUtils.dpToPx(18), 0,
                                        DisplayUtils.dpToPx(18), 0);
                            }
                            // Stores the selected page under the position held in the pager's tag,
                            // so a later rebind of that row can restore it.
                            int carouselIndex = Integer.valueOf((String) viewPager.getTag()).intValue();
                            carouselPositions.set(carouselIndex, page);
                        } finally {
                            Callback.afterPageSelected();
                        }
                    }

                    @Override
                    public final void onPageScrolled(int page, float offset, int offsetPixels) {
                    }

                    @Override
                    public final void onPageScrollStateChanged(int state) {
                    }
                };
                viewPager.addOnPageChangeListener(pageChangeListener);
            }
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    /**
     * Maps a notification image name to a drawable resource. Any other name returns 0, which the
     * callers treat as meaning no icon. A null name throws NullPointerException because the switch
     * is on a String.
     */
    private static int iconForType(String notificationType) {
        switch (notificationType) {
            case "notifKampanya":
                return R.drawable.etiket;
            case "notifNakitAvans":
                return R.drawable.nakit_avans;
            case "notifSonOdemeTarihi2":
                return R.drawable.kart;
            case "notifNakitSayac":
                return R.drawable.unlem_notif;
            case "notifSonOdemeTarihi":
                return R.drawable.cuzdan;
            case "notifLimitTeklif":
                return R.drawable.limit_teklif;
            case "notifTipsAndTricks":
                return R.drawable.ampul;
            case "notifLokasyon":
                return R.drawable.konum;
            case "notifFavori":
                return R.drawable.yildiz;
            case "notifHarcamaBildirim":
                return R.drawable.notif_harcama_bildirim;
            case "notifTaksitliPara":
                return R.drawable.taksitlipara;
            case "notifEkstreAtlat":
                return R.drawable.ekstre_atlat_islem_ertele;
            case "notifTaksitliNakitAvans":
                return R.drawable.taksitli_nakit_avans;
            case "notifIslemTaksitlendir":
                return R.drawable.ekstre_islem_taksitlendir;
        }
        return 0;
    }

    @Override
    public final int getCount() {
        // Reports at most maxCampaignCount rows, so elements beyond the cap, carousels included,
        // are never shown; a null list reports 0. With 45 elements and the default cap, it returns
        // 30.
        return this.items == null ? 0 : this.items.size() <= this.maxCampaignCount ? this.items.size() : this.maxCampaignCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // The checks run in this order. Any element that is not a CampaignItem,
        // NotificationOutputTwo or ArrayList is treated as a first-kind notification.
        if (this.items.get(i) instanceof CampaignItem) {
            return this.TYPE_CAMPAIGN;
        }
        if (this.items.get(i) instanceof NotificationOutputTwo) {
            return this.TYPE_NOTIFICATION_TWO;
        }
        return this.items.get(i) instanceof ArrayList ? this.TYPE_CAROUSEL : this.TYPE_NOTIFICATION_ONE;
    }

    /**
     * Sets the enroll area's style, label and date line for one campaign. The enroll style applies
     * when the enroll indicator is "Y" or parameterMap holds an entry for the campaign, the follow
     * style when the follow indicator is "Y", and a last-day style otherwise. Each style derives
     * its text from the end date compared with today and with a warning date. The margins are
     * reset first because recycled holders keep whatever margins an earlier campaign set.
     */
    final void bindEnrollButton(ViewHolders.CampaignHolder holder, AppCampaignOutput campaign) {
        ViewGroup.MarginLayoutParams textParams = (LinearLayout.LayoutParams) holder.enrollText.getLayoutParams();
        textParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
        holder.enrollText.setLayoutParams(textParams);
        ViewGroup.MarginLayoutParams subTextParams = (LinearLayout.LayoutParams) holder.enrollSubText.getLayoutParams();
        subTextParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-3),
                DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(3));
        holder.enrollSubText.setLayoutParams(subTextParams);
        int warningDays;
        // CAMPAIGN_WARNING_DAY sets the warning window in days. A null parameter map gives 10. A
        // missing key makes parseInt(null) throw NumberFormatException, as does a non-numeric
        // value, and both give 10 after the exception is reported to Crashlytics.
        try {
            if (BonusApplication.getParameters() != null) {
                warningDays = Integer.parseInt(BonusApplication.getParameters().get("CAMPAIGN_WARNING_DAY"));
            } else {
                warningDays = 10;
            }
        } catch (NumberFormatException e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
            warningDays = 10;
        }
        // End dates must use the dd.MM.yyyy format. parseDateTime returns midnight at the start of
        // that day in the default zone, so today >= endDate holds from the start of the end day
        // on. A date in any other format throws out of this method.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        DateTime endDate = formatter.parseDateTime(campaign.getEndDate());
        DateTime today = new DateTime();
        // Example: with 10 warning days, warningDate is midnight ten days before the end day.
        DateTime warningDate = endDate.plusDays(-warningDays);
        // A stored specialCampaign entry for this campaign switches the button to the enroll style
        // with custom text, even when the enroll indicator is not "Y".
        Object storedValue = parameterMap.get(campaign.getCampaignId());
        String subText = "";
        String enrollValue;
        if (storedValue != null) {
            enrollValue = parameterMap.get(campaign.getCampaignId());
        } else {
            enrollValue = "";
        }
        String text;
        // With neither an enroll indicator nor a stored entry, the button takes the follow style
        // or the last-day style.
        if (!"Y".equals(campaign.getButtonEnrollInd()) && enrollValue.length() <= 0) {
            if ("Y".equals(campaign.getButtonFollowInd())) {
                holder.enrollLayout.setBackground(activity.getResources().getDrawable(R.drawable.follow_button_shape));
                holder.enrollText.setTextColor(-8865494);
                holder.enrollSubText.setTextColor(-8865494);
                holder.enrollSubText.setVisibility(View.VISIBLE);
                text = activity.getString(R.string.follow_button_text);
                // Before the warning date, the follow button's subtext is the last-day label
                // followed by the formatted end date.
                if (today.compareTo(warningDate) < 0) {
                    subText = new StringBuilder().append(activity.getString(R.string.last_day))
                            .append(" ")
                            .append(DisplayFormatUtils.formatDate(activity,
                                    formatter == null ? endDate.toString() : formatter.print(endDate))).toString();
                } else if (!(formatter == null ? today.toString() : formatter.print(today))
                        .equals(formatter == null ? warningDate.toString() : formatter.print(warningDate))
                        && today.compareTo(warningDate) <= 0
                        || today.compareTo(endDate) >= 0) {
                    // Past the first test today is not before warningDate, so this branch is
                    // reached once today reaches endDate's midnight. On the end day the subtext is
                    // just the last-day label; after that day it is the finish label with the
                    // date.
                    if ((formatter == null ? today.toString() : formatter.print(today))
                            .equals(formatter == null ? endDate.toString() : formatter.print(endDate))) {
                        subText = activity.getString(R.string.last_day);
                    } else if (today.compareTo(endDate) > 0) {
                        subText = new StringBuilder()
                                .append(activity.getString(R.string.campaign_finish_date))
                                .append(" ")
                                .append(DisplayFormatUtils.formatDate(activity,
                                        formatter == null ? endDate.toString() : formatter.print(endDate))).toString();
                    }
                } else {
                    // Inside the warning window and before the end day, the subtext counts days as
                    // daysBetween from today's midnight to endDate, plus one. Three days before
                    // the end day it shows 4, counting the end day itself.
                    int days = Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays();
                    subText = VMMoreMenu.fillPlaceholders(activity.getString(R.string.campaign_finish_x_day),
                            Integer.valueOf(days + 1));
                }
                ViewGroup.MarginLayoutParams textParams2 = (LinearLayout.LayoutParams) holder.enrollText.getLayoutParams();
                textParams2.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                        DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
                holder.enrollText.setLayoutParams(textParams2);
                // The follow style pairs a subtext that auto-sizes up to 10 with a label that
                // auto-sizes up to 17.
                holder.enrollSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                holder.enrollSubText.setTypeface(FontUtils.loadTypeface(activity, "Muli.ttf"));
                holder.enrollText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                holder.enrollText.setTypeface(FontUtils.loadTypeface(activity, "Muli-Black.ttf"));
            } else {
                // Last-day style, using the same date cases, but here the label itself carries the
                // date message. The subtext is the formatted end date before the warning date and
                // after the end day, and it is empty on the end day and inside the window.
                holder.enrollLayout.setBackground(activity.getResources().getDrawable(R.drawable.last_day_shape));
                holder.enrollText.setTextColor(-9211021);
                holder.enrollSubText.setTextColor(-9211021);
                holder.enrollSubText.setVisibility(View.VISIBLE);
                // Before the warning date, the label reads last day and the subtext shows the end
                // date.
                if (today.compareTo(warningDate) < 0) {
                    text = activity.getString(R.string.last_day);
                    subText = DisplayFormatUtils.formatDate(activity,
                            formatter == null ? endDate.toString() : formatter.print(endDate));
                } else if (!(formatter == null ? today.toString() : formatter.print(today))
                        .equals(formatter == null ? warningDate.toString() : formatter.print(warningDate))
                        && today.compareTo(warningDate) <= 0
                        || today.compareTo(endDate) >= 0) {
                    if (!(formatter == null ? today.toString() : formatter.print(today))
                            .equals(formatter == null ? endDate.toString() : formatter.print(endDate))) {
                        if (today.compareTo(endDate) > 0) {
                            text = activity.getString(R.string.campaign_finish_date);
                            subText = DisplayFormatUtils.formatDate(activity,
                                    formatter == null ? endDate.toString() : formatter.print(endDate));
                        } else {
                            subText = "";
                            text = "";
                        }
                    } else {
                        text = activity.getString(R.string.last_day);
                        subText = "";
                    }
                } else {
                    // Inside the window the label shows the day count (daysBetween plus one) and
                    // the subtext stays empty.
                    int days = Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays();
                    text = VMMoreMenu.fillPlaceholders(activity.getString(R.string.campaign_finish_x_day),
                            Integer.valueOf(days + 1));
                    subText = "";
                }
                // With no subtext, the subtext view is hidden and the label gets a 12dp top
                // margin. Its side margins here are 5 raw pixels, not dp.
                if (subText.equalsIgnoreCase("")) {
                    holder.enrollSubText.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams textParams2 = (LinearLayout.LayoutParams) holder.enrollText.getLayoutParams();
                    textParams2.setMargins(5, DisplayUtils.dpToPx(12), 5, 0);
                    holder.enrollText.setLayoutParams(textParams2);
                    holder.enrollText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                    holder.enrollText.setTypeface(FontUtils.loadTypeface(activity, "Muli-Black.ttf"));
                } else {
                    // With a subtext the roles swap: the label becomes the small line that
                    // auto-sizes up to 10, and the subtext becomes the large line that auto-sizes
                    // up to 17, pulled up by a -13dp top margin.
                    ViewGroup.MarginLayoutParams textParams2 = (LinearLayout.LayoutParams) holder.enrollText.getLayoutParams();
                    textParams2.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(3),
                            DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                    holder.enrollText.setLayoutParams(textParams2);
                    ViewGroup.MarginLayoutParams subTextParams2 = (LinearLayout.LayoutParams) holder.enrollSubText.getLayoutParams();
                    subTextParams2.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-13),
                            DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(20));
                    holder.enrollSubText.setLayoutParams(subTextParams2);
                    holder.enrollText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
                    holder.enrollText.setTypeface(FontUtils.loadTypeface(activity, "Muli.ttf"));
                    holder.enrollSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
                    holder.enrollSubText.setTypeface(FontUtils.loadTypeface(activity, "Muli-Black.ttf"));
                }
            }
        } else {
            // Enroll style. Its subtext follows the same date cases as the follow style: last day
            // plus the date before the warning window, a day count inside it, and last day or the
            // finish date from the end day on.
            holder.enrollLayout.setBackground(activity.getResources().getDrawable(R.drawable.enroll_button_shape));
            holder.enrollText.setTextColor(-1);
            holder.enrollSubText.setVisibility(View.VISIBLE);
            holder.enrollSubText.setTextColor(-1);
            // The label is the stored entry's first ';' segment uppercased under Turkish locale
            // rules, so i becomes İ. With no entry, the default enroll text is used.
            String enrollText = activity.getString(R.string.enroll_button_text);
            // A stored parameter holds "<button text>;<screen code>;..."
            text = enrollValue.length() > 0 ? enrollValue.split(";")[0].toUpperCase(new Locale("TR")) : enrollText;
            if (today.compareTo(warningDate) < 0) {
                subText = new StringBuilder().append(activity.getString(R.string.last_day))
                        .append(" ")
                        .append(DisplayFormatUtils.formatDate(activity,
                                formatter == null ? endDate.toString() : formatter.print(endDate))).toString();
            } else if (!(formatter == null ? today.toString() : formatter.print(today))
                    .equals(formatter == null ? warningDate.toString() : formatter.print(warningDate))
                    && today.compareTo(warningDate) <= 0
                    || today.compareTo(endDate) >= 0) {
                if ((formatter == null ? today.toString() : formatter.print(today))
                        .equals(formatter == null ? endDate.toString() : formatter.print(endDate))) {
                    subText = activity.getString(R.string.last_day);
                } else if (today.compareTo(endDate) > 0) {
                    subText = new StringBuilder()
                            .append(activity.getString(R.string.campaign_finish_date))
                            .append(" ")
                            .append(DisplayFormatUtils.formatDate(activity,
                                    formatter == null ? endDate.toString() : formatter.print(endDate))).toString();
                }
            } else {
                int days = Days.daysBetween(today.withTimeAtStartOfDay(), endDate).getDays();
                subText = VMMoreMenu.fillPlaceholders(activity.getString(R.string.campaign_finish_x_day),
                        Integer.valueOf(days + 1));
            }
            ViewGroup.MarginLayoutParams textParams2 = (LinearLayout.LayoutParams) holder.enrollText.getLayoutParams();
            textParams2.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5),
                    DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(-5));
            holder.enrollText.setLayoutParams(textParams2);
            holder.enrollSubText.setAutoSizeTextTypeUniformWithConfiguration(1, 10, 1, 1);
            holder.enrollSubText.setTypeface(FontUtils.loadTypeface(activity, "Muli.ttf"));
            holder.enrollText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            holder.enrollText.setTypeface(FontUtils.loadTypeface(activity, "Muli-Black.ttf"));
        }
        // Both texts are set after all the branches, so every bind overwrites whatever a recycled
        // holder showed.
        holder.enrollText.setText(text);
        holder.enrollSubText.setText(subText);
        // When the campaign hides dates and has an enroll or follow button, the subtext is hidden
        // whatever was computed, and the label takes the no-subtext layout with a 12dp top margin.
        boolean hasButton = "Y".equals(campaign.getButtonFollowInd()) || "Y".equalsIgnoreCase(campaign.getButtonEnrollInd());
        if ("N".equalsIgnoreCase(campaign.getShowDateInd()) && hasButton) {
            holder.enrollSubText.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams textParams2 = (LinearLayout.LayoutParams) holder.enrollText.getLayoutParams();
            textParams2.setMargins(5, DisplayUtils.dpToPx(12), 5, 0);
            holder.enrollText.setLayoutParams(textParams2);
            holder.enrollText.setAutoSizeTextTypeUniformWithConfiguration(1, 17, 1, 1);
            holder.enrollText.setTypeface(FontUtils.loadTypeface(activity, "Muli-Black.ttf"));
        }
        // Share visibility is set on every bind, so a recycled holder never keeps the previous
        // campaign's state.
        if ("N".equalsIgnoreCase(campaign.getShowShareInd())) {
            holder.shareButton.setVisibility(View.GONE);
            return;
        }
        holder.shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the messenger popup next to anchorView in one of three modes. Mode 1 shows the
     * always-notify checkbox and sets messengerAccepted to true, mode 2 hides the checkbox and
     * sets it to false, and mode 3 shows the success text and also sets it to false. That flag
     * decides what PopupNotifyListener does when the notify button is pressed. Any other mode
     * value keeps the layout's defaults with a 250dp height.
     */
    static void showMessengerPopup(HomeWallAdapter adapter, CampaignItem item, int mode) {
        View popupView = ((LayoutInflater) adapter.activity.getSystemService("layout_inflater"))
                .inflate(R.layout.item_favourites_messenger_popup_notify, null);
        View topShape = (LinearLayout) popupView.findViewById(R.id.shape_campaign_top);
        View bottomShape = (LinearLayout) popupView.findViewById(R.id.shape_campaign_bottom);
        View content = (LinearLayout) popupView.findViewById(R.id.popup_notify_content);
        View checkboxLayout = (LinearLayout) popupView.findViewById(R.id.item_favourites_messenger_popup_notify_checkbox_layout);
        View alwaysCheckbox = (GBCheckbox) popupView.findViewById(R.id.item_favourites_messenger_popup_notify_checkbox_always);
        ButtonWithRightArrowView notifyButton = (ButtonWithRightArrowView) popupView.findViewById(R.id.item_favourites_messenger_popup_notify_button_notify);
        notifyButton.setFaceliftDesign();
        View closeButton = (LinearLayout) popupView.findViewById(R.id.item_favourites_messenger_popup_notify_image_view_close_button);
        ImageView warningIcon = (ImageView) popupView.findViewById(R.id.uyari_icon);
        TextView titleText = (GBTextView) popupView.findViewById(R.id.messenger_title);
        GBTextView contentText = (GBTextView) popupView.findViewById(R.id.item_favourites_messenger_popup_notify_text_view_content);
        String messageText = item.messageText;
        // A null message text shows as empty, and HTML in the text is rendered.
        contentText.setText(Html.fromHtml(messageText == null ? "" : messageText.trim()));
        DisplayMetrics metrics = new DisplayMetrics();
        adapter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int popupHeight;
        // Mode 1 needs 270dp for the checkbox row; every other mode uses 250dp.
        if (mode == 1) {
            popupHeight = 270;
            checkboxLayout.setVisibility(View.VISIBLE);
            item.messengerAccepted = true;
            warningIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.uyari_icon2));
            titleText.setText(adapter.activity.getString(R.string.campaignmessenger_campaignmessenger));
            notifyButton.btnText.setText(adapter.activity.getString(R.string.campaign_messenger_accepted));
        } else {
            if (mode == 2) {
                checkboxLayout.setVisibility(View.GONE);
                item.messengerAccepted = false;
                warningIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.uyari_icon2));
                titleText.setText(adapter.activity.getString(R.string.campaignmessenger_campaignmessenger));
                notifyButton.btnText.setText(adapter.activity.getString(R.string.campaignmessenger_campaignmessenger));
            } else if (mode == 3) {
                checkboxLayout.setVisibility(View.GONE);
                item.messengerAccepted = false;
                warningIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.check_tebrikler2));
                titleText.setText(adapter.activity.getString(R.string.campaign_messenger_definitionsuccess));
                notifyButton.btnText.setText(adapter.activity.getString(R.string.campaignmessenger_campaignmessenger));
                String description = adapter.activity.getString(R.string.campaign_messenger_definitiondesc_new);
                String settings = adapter.activity.getString(R.string.campaign_messenger_settings);
                // When the description contains the settings phrase, that phrase is made bold,
                // colored and underlined, at the offsets found in the description string.
                if (description.contains(settings)) {
                    Spanned spanned = Html.fromHtml(description);
                    SpannableString spannableString = new SpannableString(spanned);
                    int start = description.indexOf(settings);
                    int end = settings.length() + start;
                    spannableString.setSpan(new StyleSpan(1), start, end, 33);
                    spannableString.setSpan(new ForegroundColorSpan(-16777216), start, end, 33);
                    spannableString.setSpan(new UnderlineSpan(), start, end, 0);
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(Html.fromHtml(description));
                }
            }
            popupHeight = 250;
        }
        int[] location = new int[2];
        adapter.anchorView.getLocationInWindow(location);
        int popupY;
        // Show below the anchor when it fits on screen, above it otherwise
        if (location[1] + adapter.anchorView.getHeight() + DisplayUtils.dpToPx(popupHeight) < metrics.heightPixels) {
            popupY = location[1] + adapter.anchorView.getHeight();
            topShape.setVisibility(View.VISIBLE);
            bottomShape.setVisibility(View.GONE);
            content.setBackgroundResource(R.drawable.item_fav_mes_pop_top_bg);
        } else {
            // Example: an anchor at 1500px that is 100px tall, with a 250dp popup (750px at
            // density 3) on a 2200px screen. 1500+100+750 is not below 2200, so the popup goes
            // above with popupY = 1500-750 = 750.
            popupY = location[1] - DisplayUtils.dpToPx(popupHeight);
            topShape.setVisibility(View.GONE);
            bottomShape.setVisibility(View.VISIBLE);
            content.setBackgroundResource(R.drawable.item_fav_mes_pop_bottom_bg);
        }
        int widthPixels = metrics.widthPixels;
        int horizontalMargin = DisplayUtils.dpToPx(20);
        int heightPx = DisplayUtils.dpToPx(popupHeight);
        // A negative popupY grows the window by twice the overshoot, so popupY -100 with a 750px
        // height gives 950px.
        int windowHeight = popupY < 0 ? heightPx - popupY * 2 : heightPx;
        // The width is the screen width minus 20dp, and the 10dp x offset below leaves equal gaps
        // on both sides. true makes the window focusable.
        final PopupWindow window = new PopupWindow(popupView, widthPixels - horizontalMargin, windowHeight, true);
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        // A background drawable is set so that the popup receives touches that land outside it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only outside touches are consumed, and they dismiss the popup; all other touches
                // go to the popup's own views.
                if (motionEvent.getAction() != MotionEvent.ACTION_OUTSIDE) {
                    return false;
                }
                window.dismiss();
                return true;
            }
        });
        window.setFocusable(true);
        // Gravity 0 places the popup at absolute coordinates in anchorView's window.
        window.showAtLocation(adapter.anchorView, 0, DisplayUtils.dpToPx(10), popupY);
        // Handlers are attached after the popup is shown. The notify button's action depends on
        // the item.messengerAccepted value set above.
        notifyButton.setmOnClickListener(adapter.new PopupNotifyListener(item, window));
        alwaysCheckbox.setOnClickListener(adapter.new AlwaysNotifyListener(item));
        // Only the success popup closes when its text is tapped.
        if (mode == 3) {
            contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    window.dismiss();
                }
            });
        }
        // The close button dismisses the popup in every mode.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
    }

    @Override
    public final int getViewTypeCount() {
        // Must cover the four row kinds that getItemViewType returns, 0 through 3.
        return 4;
    }

    /**
     * Handles the enroll area. A stored specialCampaign entry takes priority and opens its screen
     * code. Otherwise the enroll indicator starts enrollment, the follow indicator opens the trace
     * screen, and anything else opens campaign detail, each after a tracking event.
     */
    final class CampaignClickListener implements View.OnClickListener {
        private AppCampaignOutput campaign;

        public CampaignClickListener(AppCampaignOutput campaignOutput) {
            this.campaign = campaignOutput;
        }

        @Override
        public final void onClick(View view) {
            // Paired with the Callback.onClick() call in finally, so the closing call runs on
            // every return path, the early returns included.
            Callback.onClick(view);
            try {
                if (activity == null) {
                    return;
                }

                // Clicks are dropped while the activity does not allow them.
                if (!activity.isClickAllowed()) {
                    return;
                }

                if (campaign != null) {
                    // A campaign with no stored entry is treated as an empty string, which skips
                    // the entry route.
                    String parameter = parameterMap.get(campaign.getCampaignId()) != null
                            ? parameterMap.get(campaign.getCampaignId())
                            : "";

                    if (parameter.length() > 0) {
                        // The entry must have at least two ';' segments, because the second one is
                        // used as the screen code.
                        String[] parts = parameterMap.get(campaign.getCampaignId()).split(";");
                        MessengerPushNotificationOutput messengerOutput = new MessengerPushNotificationOutput();
                        messengerOutput.setActionScreenCode(parts[1]);

                        // Screen "79" gets the campaign id as its parameter, "03" gets parameters
                        // built from all segments, and any other code gets none. Only "79" and the
                        // other codes send a tracking event here.
                        if ("79".equals(parts[1])) {
                            messengerOutput.setScreenParameters(campaign.getCampaignId());
                            HashMap<String, String> params = new HashMap<>();
                            params.put("OM.ButtonAction", "MerchantYonlendirme");
                            VisilabsBridge.getInstance(activity).sendEvent("mobile_home", params);
                        } else if ("03".equalsIgnoreCase(parts[1])) {
                            messengerOutput.setScreenParameters(BaseBonusActivity.buildScreenParameters(parts));
                        } else {
                            messengerOutput.setScreenParameters("");
                            HashMap<String, String> params = new HashMap<>();
                            params.put("OM.ButtonAction", "AnasayfaHemenOde");
                            VisilabsBridge.getInstance(activity).sendEvent("mobile_home", params);
                        }

                        BaseBonusActivity currentActivity = activity;
                        // PushScreenRouter is created once, with whichever activity first needs
                        // it, and reused after that.
                        if (PushScreenRouter.instance == null) {
                            PushScreenRouter.instance = new PushScreenRouter(currentActivity);
                        }
                        PushScreenRouter.instance.startScreen(messengerOutput);
                    } else if ("Y".equals(campaign.getButtonEnrollInd())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("OM.ButtonAction", "AnasayfaKampanyaKatil");
                        VisilabsBridge.getInstance(activity).sendEvent("mobile_home", params);
                        // The enrollment helper is created lazily and shared. Enrollment runs
                        // against BonusApplication's current activity, not necessarily this
                        // adapter's activity.
                        if (CampaignEnrollmentHelper.instance == null) {
                            CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
                        }
                        CampaignEnrollmentHelper.instance.enroll(campaign.getCampaignId(),
                                (BaseBonusActivity) BonusApplication.getCurrentActivity(),
                                familyCode);
                    } else if ("Y".equals(campaign.getButtonFollowInd())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("OM.ButtonAction", "AnasayfaKampanyaTakip");
                        VisilabsBridge.getInstance(activity).sendEvent("mobile_home", params);
                        // The trace screen is launched from the current activity with the campaign
                        // id and family code as extras.
                        Intent intent = new Intent(BonusApplication.getCurrentActivity(),
                                CampaignTraceActivity.class);
                        intent.putExtra("campaign_id", campaign.getCampaignId());
                        intent.putExtra("family_parameter_code", familyCode);
                        BonusApplication.getCurrentActivity().startActivity(intent);
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("OM.ButtonAction", "AnasayfaKampanyaDetay");
                        VisilabsBridge.getInstance(activity).sendEvent("mobile_home", params);
                        Bundle bundle = new Bundle();
                        bundle.putString("campaign_id", campaign.getCampaignId());
                        bundle.putString("family_parameter_code", familyCode);

                        CampaignDetailRoute detailInput = CampaignDetailRoute.create();
                        // The detail route gets only the bundle; flags are off and no input bean
                        // is passed.
                        detailInput.useFlags = false;
                        detailInput.extras = bundle;
                        detailInput.launch(BonusApplication.getCurrentActivity(), null);
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Opens campaign detail for a captured campaign id and family code, and tells it whether the
     * where button is allowed, after the click gate and a tracking event. It launches from this
     * adapter's activity rather than from BonusApplication's current one.
     */
    final class DetailClickListener implements View.OnClickListener {
        private final String campaignId;
        private final String familyCode;

        public DetailClickListener(String str, String str2) {
            this.campaignId = str;
            this.familyCode = str2;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (HomeWallAdapter.this.activity != null) {
                    if (!HomeWallAdapter.this.activity.isClickAllowed()) {
                        return;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "AnasayfaKampanyaDetay");
                    VisilabsBridge.getInstance(HomeWallAdapter.this.activity).sendEvent("mobile_home", hashMap);
                    CampaignDetailRoute navigator = CampaignDetailRoute.create();
                    Bundle bundle = new Bundle();
                    bundle.putString("campaign_id", this.campaignId);
                    bundle.putString("family_parameter_code", this.familyCode);
                    // This is the only detail launch here that passes the where-availability flag.
                    bundle.putBoolean("campaign_detail_is_where_available", HomeWallAdapter.this.showWhereButton);
                    navigator.extras = bundle;
                    navigator.launch((Context) HomeWallAdapter.this.activity, (BaseInputBean) null);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Toggles a campaign's favourite state through a service call. The card changes only when the
     * response header's return code is "1".
     */
    final class FavouriteClickListener implements View.OnClickListener {
        CampaignItem item;
        AppCampaignOutput campaign;
        ViewHolders.CampaignHolder holder;

        public FavouriteClickListener(CampaignItem campaignItem, ViewHolders.CampaignHolder holder) {
            this.item = campaignItem;
            this.campaign = campaignItem.campaign;
            this.holder = holder;
        }

        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                if (activity != null) {
                    if (!activity.isClickAllowed()) {
                        return;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "AnasayfaFavorile");
                    VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap);
                    // The campaign list cached in CampaignsActivity, and the filtered list when
                    // filtering is on, are cleared before the request is sent, whatever its
                    // outcome.
                    CampaignsActivity.getCampaignList().clear();
                    if (CampaignsActivity.isFiltered()) {
                        CampaignsActivity.getFilteredCampaignList().clear();
                    }
                    // The request spec comes from ResponseSpecRegistry by its id, and the page
                    // code identifies the calling screen.
                    ServiceClient disclaimer = new ServiceClient(ResponseSpecRegistry.getSpec(35),
                            activity.getPageCode());
                    CampaignFavouriteOperationInput favInput = new CampaignFavouriteOperationInput();
                    favInput.setFavouriteId(this.campaign.getCampaignId());
                    favInput.setFavouriteType("C");
                    // compareTo ignores scale, so a zero firm id written as 0.00 is sent as
                    // BigDecimal.ZERO; any other id is sent unchanged.
                    if (this.campaign.getFirmId().compareTo(BigDecimal.ZERO) == 0) {
                        favInput.setFirmId(BigDecimal.ZERO);
                    } else {
                        favInput.setFirmId(this.campaign.getFirmId());
                    }
                    // Request type "02" is sent while the item is a favourite and "01" while it is
                    // not.
                    if (this.item.favourite) {
                        favInput.setRequestType("02");
                    } else {
                        favInput.setRequestType("01");
                    }
                    HomeWallAdapter adapter = HomeWallAdapter.this;
                    AppCampaignOutput appCampaignOutput = this.campaign;
                    // Page codes ANA1 and DMP1 send different event names and family keys, and
                    // other pages send no favourite event. A failure while sending is recorded to
                    // Crashlytics and does not stop the request.
                    try {
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        if ("ANA1".equals(adapter.activity.getPageCode())) {
                            if (this.item.favourite) {
                                hashMap2.put("OM.cmp_fav_rem", appCampaignOutput.getCampaignId());
                                hashMap2.put("OM.cmp_fav_rem_fam", adapter.familyCode);
                            } else {
                                hashMap2.put("OM.cmp_fav", appCampaignOutput.getCampaignId());
                                hashMap2.put("OM.cmp_fav_fam", adapter.familyCode);
                            }
                            VisilabsBridge.getInstance(adapter.activity).sendEvent("mobile_home", hashMap2);
                        } else if ("DMP1".equals(adapter.activity.getPageCode())) {
                            if (this.item.favourite) {
                                hashMap2.put("OM.cmp_fav_rem", appCampaignOutput.getCampaignId());
                                hashMap2.put("OM.cmp_fav_rem_urunaile", adapter.familyCode);
                            } else {
                                hashMap2.put("OM.cmp_fav", appCampaignOutput.getCampaignId());
                                hashMap2.put("OM.cmp_fav_urunaile", adapter.familyCode);
                            }
                            VisilabsBridge.getInstance(adapter.activity).sendEvent("mobile_map_isyeri", hashMap2);
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    CampaignFavouriteOperationWithHeaderInput headerInput = new CampaignFavouriteOperationWithHeaderInput();
                    headerInput.setRequestData(favInput);
                    // onStarted shows progress, and each of the other three callbacks hides it.
                    disclaimer.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            activity.showProgress();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean bean) {
                            HeaderOutput responseHeader = bean.getResponseHeader();
                            // On success the local flag flips, the clicked view becomes the popup
                            // anchor, the optional callback is told, and the list rebinds to show
                            // the new state. Any other return code leaves the card unchanged but
                            // still hides progress.
                            if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                                item.favourite = !item.favourite;
                                anchorView = view;
                                if (itemCallback != null) {
                                    itemCallback.onItemUpdated(item);
                                }
                                notifyDataSetChanged();
                            }
                            activity.hideProgress();
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            // Errors are shown through the activity and leave the favourite flag
                            // untouched.
                            activity.showError(errorOutput, false);
                            activity.hideProgress();
                        }

                        @Override
                        public final void onCanceled() {
                            activity.hideProgress();
                        }
                    };
                    disclaimer.execute(headerInput);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Receives a campaign item after a successful request has flipped its favourite flag.
     */
    public interface ItemClickCallback {
        void onItemUpdated(CampaignItem campaignItem);
    }

    /**
     * Handles the popup's notify button. It dismisses the popup, then sends the messenger request
     * when item.messengerAccepted is true, or starts a messenger limit check when it is false.
     */
    final class PopupNotifyListener implements ButtonWithRightArrowView.OnClickCallback {
        final BaseBonusActivity activity = HomeWallAdapter.this.activity;
        private CampaignItem item;
        private PopupWindow popup;

        public PopupNotifyListener(CampaignItem campaignItem, PopupWindow popupWindow) {
            this.item = campaignItem;
            this.popup = popupWindow;
        }

        @Override
        public final void onClick(View view) {
            BaseFragmentActivity currentActivity = this.activity;
            if (currentActivity != null && currentActivity.isClickAllowed()) {
                this.popup.dismiss();
                if (this.item.messengerAccepted) {
                    ResponseSpec service = ResponseSpecRegistry.getSpec(40);
                    BaseBonusActivity requestActivity = this.activity;
                    ServiceClient disclaimerActivity = new ServiceClient(service, requestActivity.getPageCode());
                    CampaignMessengerOperationInput campaignMessengerOperationInput = new CampaignMessengerOperationInput();
                    campaignMessengerOperationInput.setRequestType("01");
                    // The always-notify state, toggled by AlwaysNotifyListener, becomes the
                    // auto-insert flag "Y" or "N" in both the request and the tracking event.
                    boolean autoNotify = this.item.autoNotify;
                    String str = "N";
                    if (autoNotify) {
                        campaignMessengerOperationInput.setAutoMessengerInsertInd("Y");
                        str = "Y";
                    } else {
                        campaignMessengerOperationInput.setAutoMessengerInsertInd("N");
                    }
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.cmp_haberci_add", "FRM_" + this.item.campaign.getFirmId());
                        hashMap.put("OM.cmp_haberci_otomatikekle_flag", str);
                        VisilabsBridge.getInstance(this.activity).sendEvent("OM.cmp_haberci_add", hashMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The request lists only this campaign's firm.
                    List<BigDecimal> firmIds = new ArrayList<>();
                    firmIds.add(this.item.campaign.getFirmId());
                    campaignMessengerOperationInput.setFirmIdList(firmIds);
                    CampaignMessengerOperationWithHeaderInput campaignMessengerOperationWithHeaderInput = new CampaignMessengerOperationWithHeaderInput();
                    campaignMessengerOperationWithHeaderInput.setRequestData(campaignMessengerOperationInput);
                    disclaimerActivity.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            PopupNotifyListener.this.activity.showProgress();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean baseOutputBean) {
                            List<String> keys = new ArrayList<>();
                            keys.add("FirmID");
                            List<String> values = new ArrayList<>();
                            values.add(PopupNotifyListener.this.item.campaign.getFirmId().toString());
                            // An event carrying the firm id is reported before the response type
                            // is checked, so it fires for any received response.
                            AdjustEventSender.read("yzu5kr", keys, values);
                            if (baseOutputBean instanceof CampaignMessengerOperationWithHeaderOutput) {
                                HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                                // Return code "1" shows the success popup in mode 3, which depends
                                // on anchorView still being set.
                                if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                                    HomeWallAdapter.showMessengerPopup(HomeWallAdapter.this, PopupNotifyListener.this.item, 3);
                                }
                            }
                            PopupNotifyListener.this.activity.hideProgress();
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            PopupNotifyListener.this.activity.showError(errorOutput, false);
                            PopupNotifyListener.this.activity.hideProgress();
                        }

                        @Override
                        public final void onCanceled() {
                            PopupNotifyListener.this.activity.hideProgress();
                        }
                    };
                    disclaimerActivity.execute(campaignMessengerOperationWithHeaderInput);
                    return;
                }
                // Reached when messengerAccepted is false, as it is after a popup in mode 2 or 3
                // has been shown for the item.
                new MessengerLimitChecker(HomeWallAdapter.this.activity).fetchMessengerLimit();
            }
        }
    }

    /**
     * Flips item.autoNotify on each allowed checkbox click. The flag is read only when the notify
     * button sends the request, so the checkbox view's own checked state is never consulted.
     */
    final class AlwaysNotifyListener implements View.OnClickListener {
        private CampaignItem item;

        public AlwaysNotifyListener(CampaignItem campaignItem) {
            this.item = campaignItem;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (HomeWallAdapter.this.activity != null && HomeWallAdapter.this.activity.isClickAllowed()) {
                    // XOR with true toggles the flag.
                    this.item.autoNotify ^= true;
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Shares a campaign through a chooser limited to selected apps. The image download, caching
     * and intent building run on a new thread.
     */
    final class ShareClickListener implements View.OnClickListener {
        AppCampaignOutput campaign;

        public ShareClickListener(AppCampaignOutput appCampaignOutput) {
            this.campaign = appCampaignOutput;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (HomeWallAdapter.this.activity.isClickAllowed() && this.campaign != null) {
                    // The thread is started only for an allowed click with a non-null campaign.
                    new Thread() {
                        @Override
                        public final void run() {
                            super.run();
                            try {
                                String str = HomeWallAdapter.this.familyCode;
                                // The same "G" family fallback as the card image is used, so the
                                // path matches the one the card loaded.
                                String family = str != null && str.trim().length() > 0 ? HomeWallAdapter.this.familyCode : "G";
                                String imageUrl = ImagePathBuilder.buildFileName(new StringBuilder().append(ShareClickListener.this.campaign.getImageId()).toString(), "B", family, HomeWallAdapter.this.activity, true);
                                // When the cached image path is null or blank, nothing is shown
                                // and no error is reported.
                                String imagePath = VMMoreMenu.saveBitmapToCache(VMMoreMenu.loadBitmap(HomeWallAdapter.this.activity, imageUrl), ShareClickListener.this.campaign.getCampaignId(), HomeWallAdapter.this.activity);
                                String defaultSmsPackage;
                                // API 19 and up ask for the default SMS app's package. Older
                                // versions, or a null answer, use "sms", which is matched below as
                                // a substring of package names.
                                if (Build.VERSION.SDK_INT >= 19) {
                                    defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(HomeWallAdapter.this.activity);
                                } else {
                                    defaultSmsPackage = "sms";
                                }
                                if (defaultSmsPackage == null) {
                                    defaultSmsPackage = "sms";
                                }
                                if (imagePath != null && imagePath.trim().length() > 0) {
                                    List arrayList = new ArrayList<>();
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    PackageManager packageManager = HomeWallAdapter.this.activity.getPackageManager();
                                    // The candidates are the activities that accept a plain-text
                                    // SEND intent.
                                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                                    if (!queryIntentActivities.isEmpty()) {
                                        for (ResolveInfo resolveInfo : queryIntentActivities) {
                                            String packageName = resolveInfo.activityInfo.packageName;
                                            // Only a fixed set of sharing apps is offered
                                            if (!packageName.contains("com.facebook.katana")
                                                    && !packageName.contains(".android.gm")
                                                    && !packageName.contains(".outlook")
                                                    && !packageName.contains(".yahoo.mobile.client.android.mail")
                                                    && !packageName.contains(".mms")
                                                    && !packageName.contains("com.twitter.android")
                                                    && !packageName.contains("com.facebook.orca")
                                                    && !packageName.contains("com.whatsapp")
                                                    && !packageName.contains("com.google.android.apps.docs")
                                                    && !packageName.contains(defaultSmsPackage)) {
                                                continue;
                                            }
                                            // Each kept app gets an explicit intent that carries
                                            // its label for sorting, the campaign share link with
                                            // its id, the short text as subject, and flag 1 to
                                            // grant read access to the attached URI.
                                            Intent shareIntent = new Intent();
                                            shareIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                                            shareIntent.putExtra("AppName", resolveInfo.loadLabel(packageManager).toString());
                                            shareIntent.setAction("android.intent.action.SEND");
                                            shareIntent.putExtra("android.intent.extra.TEXT", "https://www.bank.example/share?source=paylas&type=20&parameterId=" + ShareClickListener.this.campaign.getCampaignId());
                                            shareIntent.addFlags(1);
                                            shareIntent.putExtra("android.intent.extra.SUBJECT", ShareClickListener.this.campaign.getShortText());
                                            shareIntent.setType("text/plain");
                                            // On API 22 and up, every kept app except two excluded
                                            // package fragments gets the image attached with type
                                            // image/jpeg. On API 21 and lower, the default SMS
                                            // package and three more fragments are also kept
                                            // text-only.
                                            if ((!packageName.contains(defaultSmsPackage)
                                                    && !packageName.contains("yahoo") && !packageName.contains("mms")
                                                    && !packageName.contains("com.whatsapp")
                                                    || Build.VERSION.SDK_INT > 21)
                                                    && !packageName.contains("com.linkedin.android")
                                                    && !packageName.contains("facebook")) {
                                                shareIntent.setType("image/jpeg");
                                                // The stream always points at images/image.png in
                                                // the cache directory, through the app's
                                                // FileProvider authority, whichever campaign is
                                                // being shared.
                                                File file = new File(HomeWallAdapter.this.activity.getCacheDir(), "images");
                                                File imageFile = new File(file, "image.png");
                                                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(HomeWallAdapter.this.activity.getApplicationContext(), "com.solrotro.bonusapp.fileprovider", imageFile));
                                            }
                                            shareIntent.setPackage(packageName);
                                            arrayList.add(shareIntent);
                                        }
                                        if (!arrayList.isEmpty()) {
                                            // Intents are sorted by app label. The first becomes
                                            // the chooser target and the rest are passed as
                                            // initial intents, so each kept app appears once.
                                            Collections.sort(arrayList, new Comparator() {
                                                @Override
                                                public final int compare(Object obj, Object obj2) {
                                                    Intent intent = (Intent) obj;
                                                    Intent intent2 = (Intent) obj2;
                                                    return intent.getStringExtra("AppName").compareTo(intent2.getStringExtra("AppName"));
                                                }
                                            });
                                            HashMap<String, String> hashMap = new HashMap<>();
                                            hashMap.put("OM.ButtonAction", "KampanyaPaylas");
                                            VisilabsBridge.getInstance(HomeWallAdapter.this.activity).sendEvent("mobile_kmp_detay", hashMap);
                                            Intent createChooser = Intent.createChooser((Intent) arrayList.remove(0), HomeWallAdapter.this.activity.getString(R.string.share_campaign));
                                            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                                            // API 22 and up start the chooser for a result with
                                            // request code 114; older versions wrap it in a second
                                            // chooser.
                                            if (Build.VERSION.SDK_INT > 21) {
                                                HomeWallAdapter.this.activity.startActivityForResult(createChooser, 114);
                                                return;
                                            }
                                            HomeWallAdapter.this.activity.startActivity(Intent.createChooser(createChooser, HomeWallAdapter.this.activity.getString(R.string.share_campaign)));
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.getLocalizedMessage();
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
     * Opens a notification's target screen through PushScreenRouter with its screen code and
     * parameters. Some notification types send a named tracking event first.
     */
    final class NotificationClickListener implements View.OnClickListener {
        private String screenCode;
        private String screenParameters;
        private String notificationType;

        public NotificationClickListener(String screenCode, String screenParameters, String notificationType) {
            this.screenCode = screenCode;
            this.screenParameters = screenParameters;
            this.notificationType = notificationType;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (activity == null) {
                    return;
                }

                if (!activity.isClickAllowed()) {
                    return;
                }

                String action = "";
                // notificationType must be non-null, because a switch on a null String throws
                // NullPointerException. Unlisted types leave action empty and send no event.
                switch (notificationType) {
                    case "32001":
                        action = "AnasayfaPCMLimitTeklifiHemenArtir";
                        break;
                    case "32003":
                        action = "AnasayfaPCMEkstreAtlatHemenAtlat";
                        break;
                    case "32005":
                        action = "AnasayfaPCMEkstreTaksitlendirHemenTaksitlendir";
                        break;
                    case "32007":
                        action = "AnasayfaPCMIslemErteleHemenErtele";
                        break;
                    case "32009":
                        action = "AnasayfaPCMIslemTaksitlendirHemenTaksitlendir";
                        break;
                    case "32011":
                        action = "AnasayfaPCMTaksitliParaTaksitSec";
                        break;
                    case "32012":
                        action = "AnasayfaPCMTaksitliNakitAvansHemenKullan";
                        break;
                    case "32013":
                        action = "AnasayfaPCMNakitAvansHemenKullan";
                        break;
                }

                if (!action.equalsIgnoreCase("")) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("OM.ButtonAction", action);
                    VisilabsBridge.getInstance(activity).sendEvent("mobile_home", params);
                }

                // Only the screen code and parameters are copied into the push output that the
                // router receives.
                MessengerPushNotificationOutput notificationOutput = new MessengerPushNotificationOutput();
                notificationOutput.setActionScreenCode(screenCode);
                notificationOutput.setScreenParameters(screenParameters);

                BaseBonusActivity currentActivity = activity;
                // The same lazily created router as in CampaignClickListener, built with this
                // adapter's activity only if none exists yet.
                if (PushScreenRouter.instance == null) {
                    PushScreenRouter.instance = new PushScreenRouter(currentActivity);
                }
                PushScreenRouter.instance.startScreen(notificationOutput);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Opens the merchant map for a campaign once location permission is granted, location is
     * enabled and the where-service flag is "Y". Each failed check shows its own dialog instead.
     */
    final class WhereClickListener implements View.OnClickListener {
        final AppCampaignOutput campaign;

        public WhereClickListener(AppCampaignOutput campaignOutput) {
            this.campaign = campaignOutput;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (activity == null) {
                    return;
                }
                if (!activity.isClickAllowed()) {
                    return;
                }

                // The permission result arrives through the callback, so the checks below run
                // later than this click.
                activity.requestLocationPermission(new BaseBonusActivity.LocationPermissionCallback() {

                    @Override
                    public final void onGranted() {
                        if (activity.isLocationEnabled()) {
                            WhereClickListener listener = WhereClickListener.this;
                            String whereAvailable = BonusApplication.getWhereServiceFlag();
                            // A null flag counts as empty. Anything other than "Y" after trimming,
                            // in any letter case, shows the unavailable dialog.
                            if (!"Y".equalsIgnoreCase(whereAvailable == null ? "" : whereAvailable.trim())) {
                                listener.outerAdapter().activity.showWhereUnavailableDialog();
                                return;
                            }
                            HashMap<String, String> params = new HashMap<>();
                            params.put("OM.ButtonAction", "AnasayfaNerede");
                            VisilabsBridge.getInstance(listener.outerAdapter().activity).sendEvent("mobile_home", params);
                            Intent whereIntent = new Intent(listener.outerAdapter().activity, MapForWhereActivity.class);
                            String campaignId = listener.campaign.getCampaignId();
                            // The campaign id is trimmed, and a null id is sent as an empty
                            // string.
                            whereIntent.putExtra("campaign_where_campaign_id", campaignId != null ? campaignId.trim() : "");
                            whereIntent.putExtra("map_merchant_campaign_detail_family_parameter_code", listener.outerAdapter().familyCode);
                            listener.outerAdapter().activity.startActivity(whereIntent);
                            return;
                        }
                        // Reached when permission is granted but location is off.
                        activity.showLocationSettingsDialog();
                    }

                    @Override
                    public final void onDenied() {
                        activity.showPermissionDeniedDialog();
                    }

                    // Dismissing the permission request does nothing.
                    @Override
                    public final void onDismissed() {
                    }
                });
            } finally {
                Callback.onClick();
            }
        }

        /**
         * Lets the anonymous permission callback reach the enclosing adapter's activity and family
         * code through the captured listener.
         */
        final HomeWallAdapter outerAdapter() {
            return HomeWallAdapter.this;
        }
    }
}
