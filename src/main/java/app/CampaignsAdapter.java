/*
 * Binds a mixed list of campaign cards, notification rows, swipeable carousels, an AVM suggestion
 * prompt and a "show more" footer into a RecyclerView, choosing the layout for each row from the
 * holder's view type. onBindViewHolder shifts the position past an optional header, casts the
 * matching entry of items to its model and fills the holder. Carousel rows wire a ViewPager whose
 * page changes call updatePagerPadding, which records the selected page in pagerPositions at the
 * adapter position stored in the pager's tag. Button handlers send tracking events, write shared
 * preferences and redraw through notifyDataSetChanged. Several handlers cast the activity to
 * CampaignsActivity, so the adapter expects to be hosted by one.
 */
package app;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputOne;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import o.PreferenceConfig;
import o.VMMoreMenu;
import common.VisilabsBridge;
import misc.DisplayUtils;
import agent.Callback;
import o.FontUtils;

public final class CampaignsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static char keyCharFirst = '\uebc8';
    public static char keyCharSecond = '\u7b54';
    public static char keyCharThird = '\u0014';
    // Counters that only drive the opaque branch checks below.
    static int flowCounter = 1;
    static int flowResult;
    public static char keyCharFourth = '\uec03';
    View headerView;
    ItemActionListener actionListener;
    private final int primaryCount;
    private final int secondaryCount;
    private final int tertiaryCount;
    /**
     * When true, position 0 is the header view and every item is bound at its adapter position
     * minus one.
     */
    private boolean hasHeader;
    private boolean secondaryEnabled;
    /**
     * Row models indexed by the shifted position: CampaignItem for type 0, NotificationOutputOne
     * or NotificationOutputTwo for notification rows, and an ArrayList of CampaignItem or
     * NotificationOutput for a carousel row.
     */
    private List<Object> items;
    /**
     * Current page of each carousel, indexed by shifted position; updatePagerPadding writes it
     * with set, so the list must already hold an entry at every carousel position.
     */
    private List<Integer> pagerPositions;
    private AdapterStatus status;
    /**
     * Cast to CampaignsActivity for carousel scroll callbacks and the AVM parameter, and used as
     * the context for fonts, strings and preferences.
     */
    final BaseBonusActivity activity;
    /**
     * Selects the themed carousel background and is the key stored in CampaignsActivity's
     * expanded-carousel map once the footer is tapped.
     */
    private final String pageKey;

    /**
     * Holder for view type 5, the footer whose wrapper click expands the list to every item.
     */
    public final class ButtonFooterHolder extends RecyclerView.ViewHolder {
        GBTextView buttonText;
        LinearLayout buttonWrapper;

        ButtonFooterHolder(View view) {
            super(view);
            this.buttonText = (GBTextView) view.findViewById(R.id.btnText);
            this.buttonWrapper = (LinearLayout) view.findViewById(R.id.buttonWithRightArrowWrapper);
        }
    }

    /**
     * Holder for carousel rows; pageChangeListener keeps the last listener attached so that a
     * rebind can detach it before adding a new one.
     */
    public final class CarouselHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        AppCompatTextView title;
        CustomViewPager pager;
        ViewPager.OnPageChangeListener pageChangeListener;

        CarouselHolder(View view) {
            super(view);
            this.layout = (ConstraintLayout) view.findViewById(R.id.special_for_you_layout);
            this.pager = (CustomViewPager) view.findViewById(R.id.list_pager);
            this.title = (AppCompatTextView) view.findViewById(androidx.core.R.id.title);
        }
    }

    /**
     * Holder for view type 4, the AVM suggestion with a message and yes/no buttons.
     */
    public final class AvmSuggestionHolder extends RecyclerView.ViewHolder {
        GBTextView message;
        GBButton noButton;
        GBButton yesButton;

        AvmSuggestionHolder(View view) {
            super(view);
            this.message = (GBTextView) view.findViewById(R.id.textView);
            this.yesButton = (GBButton) view.findViewById(R.id.button);
            this.noButton = (GBButton) view.findViewById(R.id.button2);
        }
    }

    /**
     * Holder for both notification row kinds; bindWallIcon fills wallIcon and wallLayout.
     */
    public final class NotificationHolder extends RecyclerView.ViewHolder {
        AppCompatTextView messageText;
        LinearLayout wallLayout;
        ImageView wallIcon;

        NotificationHolder(View view) {
            super(view);
            this.wallLayout = (LinearLayout) view.findViewById(R.id.wall_layout);
            this.wallIcon = (ImageView) view.findViewById(R.id.image_wallIcon);
            this.messageText = (AppCompatTextView) view.findViewById(androidx.core.R.id.text);
        }
    }

    /**
     * Dispatches on holder.getItemViewType() rather than on the model, so the holder's type and
     * the entry at the shifted position must agree, or a cast throws ClassCastException. With a
     * header, adapter position 3 reads items.get(2).
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header takes position 0, so items start one position later.
        if (this.hasHeader && position != 0) {
            position--;
        }
        int viewType = holder.getItemViewType();
        int one = 1;
        // View type 0 is a campaign card: bindCampaign fills the view, and bindCampaignActions
        // wires its clicks and receives the shifted position.
        if ((viewType != 0 ? 0 : 1) != 0) {
            CampaignHolder campaignHolder = (CampaignHolder) holder;
            CampaignItem item = (CampaignItem) this.items.get(position);
            bindCampaign(campaignHolder, item);
            bindCampaignActions(campaignHolder, item, position);
        } else {
            // The parity of the sum picks the test: an even sum checks for view type 1 and an odd
            // one for view type 0.
            int step = flowCounter + 55;
            flowResult = step % 128;
            if (step % 2 != 0 ? viewType == 0 : (viewType != 1 ? 0 : 1) == 1) {
                NotificationHolder notificationHolder = (NotificationHolder) holder;
                NotificationOutput output = (NotificationOutputOne) this.items.get(position);
                // Auto-size lets the message shrink from at most 14 down to 1 in steps of 1, in
                // unit 1 (TypedValue.COMPLEX_UNIT_DIP), so long text fits the row instead of being
                // cut off.
                notificationHolder.messageText.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
                notificationHolder.messageText.setTypeface(FontUtils.loadTypeface(this.activity, "Metropolis-Light.otf"));
                notificationHolder.messageText.setText(output.getMessageText());
                bindWallIcon(output, notificationHolder);
                bindNotificationClick(output, notificationHolder);
                return;
            }
            // Type 2 rows bind exactly like the branch above but read a NotificationOutputTwo.
            if (viewType == 2) {
                NotificationHolder notificationHolder = (NotificationHolder) holder;
                NotificationOutput output = (NotificationOutputTwo) this.items.get(position);
                notificationHolder.messageText.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 1);
                notificationHolder.messageText.setTypeface(FontUtils.loadTypeface(this.activity, "Metropolis-Light.otf"));
                notificationHolder.messageText.setText(output.getMessageText());
                bindWallIcon(output, notificationHolder);
                bindNotificationClick(output, notificationHolder);
                return;
            }
            int nextStep = flowCounter + 21;
            flowResult = nextStep % 128;
            // Parity again picks the test: an odd sum checks for view type 2 and an even one for
            // view type 3, each by matching the marker number chosen on a hit.
            if (nextStep % 2 != 0 ? (viewType != 2 ? 38 : 73) == 73 : (viewType != 3 ? 52 : 68) == 68) {
                CarouselHolder carouselHolder = (CarouselHolder) holder;
                carouselHolder.title.setAutoSizeTextTypeUniformWithConfiguration(1, 20, 1, 1);
                carouselHolder.title.setTypeface(FontUtils.loadTypeface(this.activity, "Metropolis-Bold.otf"));
                String carouselName;
                int size;
                // A carousel entry is a list whose first element decides where the title comes
                // from; the list must be non-empty, or get(0) throws.
                if (((ArrayList) this.items.get(position)).get(0) instanceof CampaignItem) {
                    ArrayList list = (ArrayList) this.items.get(position);
                    carouselName = ((CampaignItem) list.get(0)).campaign.getCarouselName();
                    size = list.size();
                } else {
                    ArrayList list = (ArrayList) this.items.get(position);
                    carouselName = ((NotificationOutput) list.get(0)).getCarouselName();
                    size = list.size();
                }
                carouselHolder.title.setText(carouselName);
                // The constraints are copied from the layout here, edited below and written back
                // with applyTo, so the dimension ratio change takes effect only once applyTo runs.
                LayoutConstraints constraints = new LayoutConstraints();
                constraints.cloneFrom(carouselHolder.layout);
                prepareCarousel(position, carouselHolder);
                // Fewer than two pages: a single static card on an opaque white background (-1),
                // with a dark title, paging off, 5 dp padding on both sides and the taller 100:105
                // ratio.
                if ((size >= 2 ? 0 : one) != 0) {
                    carouselHolder.title.setTextColor(-13421773);
                    carouselHolder.layout.setBackgroundColor(-1);
                    carouselHolder.pager.setPadding(DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(5), 0);
                    carouselHolder.pager.setPagingEnabled(Boolean.FALSE);
                    constraints.getConstraint(carouselHolder.pager.getId()).layout.dimensionRatio = "100:105";
                } else {
                    // Two or more pages: paging on and a white title over the page's theme
                    // background at alpha 128 of 255. A 31 dp right padding with clipToPadding off
                    // lets the next page show at the edge.
                    constraints.getConstraint(carouselHolder.pager.getId()).layout.dimensionRatio = "100:95";
                    carouselHolder.pager.setPagingEnabled(Boolean.TRUE);
                    carouselHolder.title.setTextColor(-1);
                    boolean alternate = useAlternateBackground();
                    BonusApplication.getInstance();
                    Drawable background = BonusApplication.buildThemeColor(this.pageKey, alternate);
                    background.setAlpha(128);
                    carouselHolder.layout.setBackground(background);
                    carouselHolder.pager.setPadding(DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(31), 0);
                    carouselHolder.pager.setClipToPadding(false);
                    carouselHolder.pager.setPageMargin(0);
                }
                constraints.applyTo(carouselHolder.layout);
                // The limit comes from a remote parameter and falls back to the page count; with
                // size 4 and no usable parameter it is 4.
                int limit = getCarouselLimit(size);
                // The position is stored as the tag so that updatePagerPadding knows which slot of
                // pagerPositions to write.
                carouselHolder.pager.setTag(String.valueOf(position));
                ViewPager pager = carouselHolder.pager;
                ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public final void onPageScrolled(int page, float offset, int offsetPixels) {
                        // The current page goes to the activity on every scroll step unless the
                        // application reports that scrolling is to be ignored.
                        if (!BonusApplication.isPageScrollIgnored()) {
                            ((CampaignsActivity) CampaignsAdapter.this.activity).onCarouselScrolled(page);
                        }
                    }

                    @Override
                    public final void onPageSelected(int page) {
                        // Callback.afterPageSelected runs on both a normal return and an
                        // exception, so the before and after calls stay paired.
                        Callback.onPageSelected();
                        try {
                            CampaignsAdapter.this.updatePagerPadding(carouselHolder, page);
                            Callback.afterPageSelected();
                            return;
                        } catch (Throwable th) {
                            Callback.afterPageSelected();
                            throw th;
                        }
                    }

                    @Override
                    public final void onPageScrollStateChanged(int state) {
                    }
                };
                // Recycled holders keep their pager. Removing the old listener stops page changes
                // from updating padding and positions for a row this holder no longer shows.
                if (carouselHolder.pageChangeListener != null) {
                    pager.removeOnPageChangeListener(carouselHolder.pageChangeListener);
                }
                carouselHolder.pageChangeListener = pageChangeListener;
                pager.addOnPageChangeListener(pageChangeListener);
                bindCarouselPages(carouselHolder, position, size, limit);
                int lastStep = flowCounter + 7;
                flowResult = lastStep % 128;
                int parity = lastStep % 2;
                return;
            }
            if (viewType == 4) {
                // The message fills the placeholders of the localized template with the parameter
                // explanation text from CampaignsActivity.
                AvmSuggestionHolder suggestionHolder = (AvmSuggestionHolder) holder;
                suggestionHolder.message.setText(VMMoreMenu.fillPlaceholders(this.activity.getString(R.string.avm_campaigns_text),
                        ((CampaignsActivity) this.activity).getAvmParameter().getParameterExplText()));
                suggestionHolder.message.setTypeface(FontUtils.loadTypeface(GBApplication.getInstance().getApplicationContext(), "Muli-Bold.ttf"));
                suggestionHolder.yesButton.setTypeface(FontUtils.loadTypeface(GBApplication.getInstance().getApplicationContext(), "Muli-Bold.ttf"));
                suggestionHolder.noButton.setTypeface(FontUtils.loadTypeface(GBApplication.getInstance().getApplicationContext(), "Muli-Bold.ttf"));
                // Yes sends a tracking event, marks the suggestion handled in the activity, runs
                // avmCampaign and starts AvmCampaignTask; this handler does not call
                // notifyDataSetChanged.
                suggestionHolder.yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Callback.onClick(view);
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.ButtonAction", "AVMKampanyasiOneriEvet");
                            VisilabsBridge.getInstance(CampaignsAdapter.this.activity).sendEvent("mobile_home", hashMap);
                            CampaignsActivity.onAvmSuggestionHandled();
                            CampaignsAdapter.this.avmCampaign();
                            new AvmCampaignTask().execute(new Void[0]);
                            Callback.onClick();
                            return;
                        } catch (Throwable th) {
                            Callback.onClick();
                            throw th;
                        }
                    }
                });
                // No sends its own event, marks the suggestion handled, runs avmCampaign and
                // redraws, then records the refusal in preferences.
                suggestionHolder.noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Callback.onClick(view);
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.ButtonAction", "AVMKampanyasiOneriHayir");
                            VisilabsBridge.getInstance(CampaignsAdapter.this.activity).sendEvent("mobile_home", hashMap);
                            CampaignsActivity.onAvmSuggestionHandled();
                            CampaignsAdapter.this.avmCampaign();
                            CampaignsAdapter.this.notifyDataSetChanged();
                            // The banned-mall set is read from and saved to the fixed default
                            // preference file. The count below uses
                            // PreferenceConfig.preferencesName when that is set, so the two values
                            // can sit in different files.
                            SharedPreferences sharedPreferences = CampaignsAdapter.this.activity.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                            Set<String> stringSet = sharedPreferences.getStringSet("bannedMalls", new HashSet<>());
                            Context applicationContext = GBApplication.getInstance().getApplicationContext();
                            String prefsName = PreferenceConfig.preferencesName;
                            int bannedCount = (prefsName == null
                                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : applicationContext.getSharedPreferences(prefsName, 0)).getInt("bannedMallsCount", 0);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            CampaignsAdapter.this.saveBannedMalls(stringSet, edit);
                            // commit writes the set synchronously, before the count is touched.
                            edit.commit();
                            // A stored count of 2 becomes 3; apply writes it asynchronously and
                            // the new value is passed to onBannedMallsCountChanged.
                            int newCount = bannedCount + 1;
                            Context countContext = GBApplication.getInstance().getApplicationContext();
                            String countPrefsName = PreferenceConfig.preferencesName;
                            SharedPreferences.Editor edit2 = (countPrefsName == null
                                    ? countContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                                    : countContext.getSharedPreferences(countPrefsName, 0)).edit()
                                    .putInt("bannedMallsCount", newCount);
                            if (Build.VERSION.SDK_INT >= 9) {
                                edit2.apply();
                            } else {
                                edit2.commit();
                            }
                            CampaignsAdapter.onBannedMallsCountChanged(newCount);
                            Callback.onClick();
                            return;
                        } catch (Throwable th) {
                            Callback.onClick();
                            throw th;
                        }
                    }
                });
                return;
            }
            if (viewType == 5) {
                ButtonFooterHolder footerHolder = (ButtonFooterHolder) holder;
                footerHolder.buttonText.setTextSize(1, 16.0f);
                footerHolder.buttonText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-ExtraBold.ttf"));
                // Setting displayLimit to the full item count lets showAllCampaigns and the redraw
                // show every item. The page key is then stored with "1" in the expanded-carousel
                // map.
                footerHolder.buttonWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Callback.onClick(view);
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.ButtonAction", "AnasayfaDahaFazlaKampanyaGoster");
                            VisilabsBridge.getInstance(CampaignsAdapter.this.activity).sendEvent("mobile_home", hashMap);
                            CampaignsAdapter adapter = CampaignsAdapter.this;
                            adapter.displayLimit = adapter.items.size();
                            CampaignsAdapter.this.showAllCampaigns();
                            CampaignsAdapter.this.notifyDataSetChanged();
                            CampaignsActivity.getExpandedCarousels().put(CampaignsAdapter.this.pageKey, "1");
                            Callback.onClick();
                            return;
                        } catch (Throwable th) {
                            Callback.onClick();
                            throw th;
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads FC_CAROUSEL_CMP_NTF from the application parameters and parses it as an int, first
     * advancing flowCounter from flowResult. A missing key, a non-string value or non-numeric text
     * throws inside the try, is caught and returns defaultLimit, so "six" yields the given page
     * count. When the step sum is odd, the parsed value is returned straight away, so "6" yields
     * 6.
     */
    private static int getCarouselLimit(int defaultLimit) {
        int step = flowResult + 23;
        flowCounter = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        int parseInt;
        try {
            if (parity != 1) {
                return Integer.parseInt((String) BonusApplication.getParameters().get("FC_CAROUSEL_CMP_NTF"));
            }
            parseInt = Integer.parseInt((String) BonusApplication.getParameters().get("FC_CAROUSEL_CMP_NTF"));
        } catch (Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return defaultLimit;
        }
        try {
            int length = ((Object[]) null).length;
            return parseInt;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sets the pager padding so that neighbouring pages show on the open side, then records the
     * page. With 4 pages, page 3 gets 31 dp left and 5 dp right, page 0 gets 5/31, and pages 1 and
     * 2 get 18/18. With a single page, page 0 is also the last page, so the first branch wins with
     * 31/5.
     */
    private void updatePagerPadding(CarouselHolder carouselHolder, int page) {
        int step = flowResult + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        // Requires the pager to have an adapter set; a null from getAdapter() would throw here.
        int pageCount = carouselHolder.pager.getAdapter().getCount();
        int one = 1;
        if ((page == pageCount - 1 ? 1 : 0) != 0) {
            carouselHolder.pager.setPadding(DisplayUtils.dpToPx(31), 0, DisplayUtils.dpToPx(5), 0);
            int nextStep = flowCounter + 51;
            flowResult = nextStep % 128;
            int nextParity = nextStep % 2;
        } else if ((page != 0 ? 0 : one) != 0) {
            carouselHolder.pager.setPadding(DisplayUtils.dpToPx(5), 0, DisplayUtils.dpToPx(31), 0);
        } else {
            carouselHolder.pager.setPadding(DisplayUtils.dpToPx(18), 0, DisplayUtils.dpToPx(18), 0);
        }
        // The tag holds the position set during binding. The page is stored at that index of
        // pagerPositions, which throws if the list is shorter.
        int parseInt = Integer.parseInt((String) carouselHolder.pager.getTag());
        this.pagerPositions.set(parseInt, page);
    }
}
